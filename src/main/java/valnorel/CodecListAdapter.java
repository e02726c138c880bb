/*
 * Renders each codec in a list as a row with a checkbox and a name, built from the codec_list_item
 * layout. The checkbox reflects isActive and gets a CodecCheckBoxListener. A codec that is not
 * enabled has its checkbox disabled and its name drawn in a fixed color. For G729 alone, that
 * disabled name also gets a CodecTextClickListener.
 */
package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.CodecActivity;

import java.util.List;

public class CodecListAdapter extends ArrayAdapter<CodecBase> {
  final CodecActivity activity;
  
  public CodecListAdapter(CodecActivity codecActivity, Context context, List list) {
    super(context, R.layout.codec_list_item, R.id.codecItemNameId, list);
    activity = codecActivity;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.codec_list_item, parent, false);
    // Items are cast to AbstractCodec, so the list must hold only AbstractCodec instances or this
    // throws ClassCastException.
    AbstractCodec abstractCodec = (AbstractCodec)getItem(position);
    CheckBox checkBox = (CheckBox)view.findViewById(R.id.codecItemIsActiveId);
    TextView textView = (TextView)view.findViewById(R.id.codecItemNameId);
    if (abstractCodec.isActive) {
      checkBox.setChecked(true);
    } else {
      checkBox.setChecked(false);
    } 
    textView.setText(abstractCodec.name);
    checkBox.setOnClickListener(new CodecCheckBoxListener(this, abstractCodec, checkBox));
    // Enabled and disabled rows set both the checkbox state and the text color explicitly, so no
    // row keeps values from a different item.
    if (abstractCodec.isEnabled) {
      checkBox.setEnabled(true);
      textView.setTextColor(CodecLicense.ENABLED_COLOR);
    } else {
      checkBox.setEnabled(false);
      textView.setTextColor(-7829368);
      // enumName is compared with the enum constant's string form, so the click listener goes only
      // on disabled G729 rows.
      if (abstractCodec.enumName.equals(CodecType.CODEC_G729.toString()))
        textView.setOnClickListener(new CodecTextClickListener(this)); 
    } 
    return view;
  }
}
