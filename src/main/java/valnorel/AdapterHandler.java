/*
 * Forwards handler messages to the wrapped ItemAdapter: code 1 calls notifyDataSetChanged, code 2
 * calls reloadData, and any other code is ignored.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

class AdapterHandler extends Handler {

  final ItemAdapter owner;

  AdapterHandler(final ItemAdapter adapter) {
    owner = adapter;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        owner.notifyDataSetChanged();
        break;
      case 2:
        owner.reloadData();
        break;
    }
  }
}
