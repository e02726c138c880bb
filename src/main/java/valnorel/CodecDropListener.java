/*
 * Moves a dragged codec from one row to another in the adapter and redraws the list. Save is then
 * enabled only if an enabled codec remains.
 */
package valnorel;

import com.valnorel.android.ui.CodecActivity;

/**
 * A codec dragged to another place in the codec list: the list takes the new order, which Save
 * then stores.
 */
public class CodecDropListener implements DropListener {
    final CodecActivity activity;

    public CodecDropListener(CodecActivity activity) {
        this.activity = activity;
    }

    public void drop(int from, int to) {
        final CodecListAdapter adapter = CodecActivity.getCodecAdapter(activity);
        // With no adapter yet, or a drop onto the codec's own row, nothing moves.
        if (adapter == null || from == to) {
            return;
        }
        final CodecBase codec = adapter.getItem(from);
        // Removing first shifts the later rows up, so to is read against the shorter list: moving
        // row 1 to 3 in A,B,C,D gives A,C,D,B.
        adapter.remove(codec);
        adapter.insert(codec, to);
        adapter.notifyDataSetChanged();
        CodecActivity.getSaveButton(activity).setEnabled(activity.hasEnabledCodecs());
    }
}
