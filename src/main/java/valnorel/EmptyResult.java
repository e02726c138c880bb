/*
 * DataResult over the given holder that only adds the Marker3 type.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class EmptyResult extends DataResult implements Marker3 {
    EmptyResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
