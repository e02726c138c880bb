/*
 * DataResult over the given holder that adds only the BoolResultType type.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class LoadResult extends DataResult implements BoolResultType {
    LoadResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
