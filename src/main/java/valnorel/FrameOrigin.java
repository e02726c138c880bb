/*
 * Tag telling the renderer which kind of source to add or remove.
 */
package valnorel;

public enum FrameOrigin
{
    SOURCE_CAMERA, SOURCE_LIBRARY, SOURCE_UNKNOWN;
}
