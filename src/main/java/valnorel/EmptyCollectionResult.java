/*
 * DataResult over the given holder, adding only the EmptyCollectionType type and no buffer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class EmptyCollectionResult extends DataResult implements EmptyCollectionType {
    EmptyCollectionResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
