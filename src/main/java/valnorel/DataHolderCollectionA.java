/*
 * Adds the InvitationListener2 type to a DataHolderCollection built over the given holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderCollectionA extends DataHolderCollection implements InvitationListener2 {
    DataHolderCollectionA(DataHolder dataHolder) {
        super(dataHolder);
    }
}
