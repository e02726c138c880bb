/*
 * Wraps a DataHolder as a DataResult and also keeps an InvitationBuffer view over the same holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class SummaryDataResult extends DataResult implements MatchListener {
    private final InvitationBuffer summary;

    SummaryDataResult(DataHolder dataHolder) {
        super(dataHolder);
        summary = new InvitationBuffer(dataHolder);
    }
}
