/*
 * Adds SectionIndexer support to a list adapter by delegating to an optional indexer. With no
 * indexer set, it reports a single blank section and -1 positions. getSectionInfo reports whether
 * a position starts or ends a section, caching the answer for the last position asked in one
 * shared SectionInfo that setIndexer invalidates.
 */
package valnorel;

import android.content.Context;
import android.widget.SectionIndexer;

public abstract class SectionIndexerAdapter extends BaseContextAdapter implements SectionIndexer {
    protected Context mContext;
    private SectionIndexer indexer;
    private SectionInfo sectionInfo;
    public boolean sectionsEnabled;
    public int sectionOffset;

    public SectionIndexerAdapter(Context context) {
        super(context);
        sectionOffset = 0;
        sectionInfo = new SectionInfo();
        mContext = context;
    }

    public final void setSectionsEnabled(boolean enabled) {
        sectionsEnabled = enabled;
    }

    public final void setIndexer(SectionIndexer sectionIndexer) {
        indexer = sectionIndexer;
        sectionInfo.invalidate();
    }

    @Override
    public Object[] getSections() {
        return indexer == null ? new String[]{" "} : indexer.getSections();
    }

    @Override
    public int getPositionForSection(int i) {
        return indexer == null ? -1 : indexer.getPositionForSection(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return indexer == null ? -1 : indexer.getSectionForPosition(i);
    }

    /**
     * Returns the same object on every call, so callers must read it before the next call.
     * Example: with sections starting at 0 and 5, position 4 lies in section 0, and 5 - 1 = 4
     * marks it as the section end. Position 5 is a start, named by section 1.
     */
    public final SectionInfo getSectionInfo(int position) {
        if (sectionInfo.position == position) {
            return sectionInfo;
        }
        sectionInfo.position = position;
        if (sectionsEnabled) {
            int sectionForPosition = getSectionForPosition(position);
            if (sectionForPosition == -1 || getPositionForSection(sectionForPosition) != position) {
                sectionInfo.isSectionStart = false;
                sectionInfo.sectionName = null;
            } else {
                sectionInfo.isSectionStart = true;
                sectionInfo.sectionName = (String) getSections()[sectionForPosition];
            }
            sectionInfo.isSectionEnd = getPositionForSection(sectionForPosition + 1) + -1 == position;
        } else {
            sectionInfo.isSectionStart = false;
            sectionInfo.isSectionEnd = false;
            sectionInfo.sectionName = null;
        }
        return sectionInfo;
    }
}
