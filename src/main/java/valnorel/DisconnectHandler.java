/*
 * Listens for call events and, on a disconnect, unregisters the owning panel's handler from
 * EventBus and marks the call inactive.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

class DisconnectHandler extends Handler {
	final DialerPanel owner;

	DisconnectHandler(DialerPanel owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.what is cut to its low 8 bits before lookup, so for example 300 is read as 44.
		final CallEvent2 event = CallEvent2.fromByte((byte) msg.what);
		switch (event) {
		case CALL_DISCONNECT:
			EventBus.unregister(this.owner.mHandler);
			this.owner.setCallActive(false);
			break;
		default:
			break;
		}
	}

}
