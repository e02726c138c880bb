/*
 * Handles a click on the codec screen. When the activity's intent carries account_id, the
 * adapter's codecs are packed into a ParcelEntry with 1-based order and attached to that same
 * intent, which is returned as the result before the activity finishes; otherwise the activity's
 * own save() runs.
 */
package valnorel;

import android.content.Intent;
import android.view.View;

import com.valnorel.android.common.model.ParcelEntry;
import com.valnorel.android.ui.CodecActivity;

public class CodecSaveClickListener
  implements View.OnClickListener
{
  /**
   * Activity whose intent, codec adapter and wide-codec selection are read on every click.
   */
  final CodecActivity activity;
  
  public CodecSaveClickListener(CodecActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = activity.getIntent();
    if (intent.hasExtra("account_id"))
    {
      ParcelEntry parcelEntry = new ParcelEntry();
      if (intent.getStringExtra("codec_type").equals("audio_codec"))
      {
        int n = CodecActivity.getCodecAdapter(activity).getCount();
        // Order is adapter position plus one, so the first listed codec gets order 1.
        for (int i1 = 0; i1 < n; i1++)
        {
          AudioAccountCodec audioCodec = CodecActivity.toCodecEntry(CodecActivity.getCodecAdapter(activity).getItem(i1));
          audioCodec.order = (i1 + 1);
          parcelEntry.addAudioCodec(audioCodec);
        }
        // IAX accounts also carry the extra codecs, ordered after the listed ones
        if ((intent.hasExtra("account_type")) && (intent.getStringExtra("account_type").equals(Protocol.PROTO_IAX.toString())))
        {
          int i = 0;
          // Extras continue numbering after the list: with 3 listed codecs, two selected extras
          // get orders 4 and 5.
          int j = n + 1;
          while (i < CodecActivity.getSelectedWideCodecs(activity).size())
          {
            CodecBase codec = (CodecBase)CodecActivity.getSelectedWideCodecs(activity).get(i);
            AudioAccountCodec extraAudioCodec = CodecActivity.toCodecEntry(codec);
            extraAudioCodec.order = j;
            parcelEntry.addAudioCodec(extraAudioCodec);
            i++;
            j++;
          }
        }
      }
      else
      {
        // Any codec_type other than audio_codec falls into this video branch.
        int k = CodecActivity.getCodecAdapter(activity).getCount();
        for (int i2 = 0; i2 < k; i2++)
        {
          CodecRecord videoCodec = CodecActivity.toCodecRecord(CodecActivity.getCodecAdapter(activity).getItem(i2));
          videoCodec.order = (i2 + 1);
          parcelEntry.addVideoCodec(videoCodec);
        }
      }
      intent.putExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList", parcelEntry);
      // -1 is Activity.RESULT_OK; the caller receives the intent now holding the packed codec
      // list.
      this.activity.setResult(-1, intent);
      this.activity.finish();
      // Returning here keeps save() from also running on the account path.
      return;
    }
    this.activity.save();
  }
}
