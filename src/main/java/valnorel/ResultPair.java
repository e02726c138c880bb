/*
 * Result that passes the DataHolder to DataResult and also views it through an ExtendedGameBuffer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ResultPair extends DataResult implements PairResultType {
    private final ExtendedGameBuffer buffer;

    ResultPair(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new ExtendedGameBuffer(dataHolder);
    }
}
