/*
 * On a click, the codec's active flag takes the box's checked state. The Save button is then
 * enabled only if the activity still reports an enabled codec.
 */
package valnorel;

import android.view.View;
import android.widget.CheckBox;

import com.valnorel.android.ui.CodecActivity;

/**
 * A codec's box in the codec list: the codec is switched on or off; Save is possible while at
 * least one usable codec is on.
 */
class CodecCheckBoxListener implements View.OnClickListener {
    final CodecListAdapter adapter;
    final AbstractCodec codec;
    final CheckBox checkBox;

    CodecCheckBoxListener(CodecListAdapter adapter, AbstractCodec codec, CheckBox checkBox) {
        this.adapter = adapter;
        this.codec = codec;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        // isChecked already holds the state the click produced.
        codec.isActive = checkBox.isChecked();
        // Rechecked on every click, so unchecking the last enabled codec disables Save at once.
        CodecActivity.getSaveButton(adapter.activity).setEnabled(adapter.activity.hasEnabledCodecs());
    }
}
