/*
 * Mutable per-row section flags; a position of -1 marks the cached result as invalid.
 */
package valnorel;

public final class SectionInfo {
    public String sectionName;
    public boolean isSectionStart;
    public boolean isSectionEnd;
    int position = -1;

    public final void invalidate() {
        position = -1;
    }
}
