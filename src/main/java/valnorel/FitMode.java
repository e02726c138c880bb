/*
 * Selects how VideoDisplayPosition fits a source frame into a target area.
 */
package valnorel;

public enum FitMode
{
    FIT_PAD, FIT_STRETCH, FIT_CROP;
}
