/*
 * Turns incoming binder transactions into calls on the IRoomService methods, which a concrete
 * subclass supplies. The constructor registers this object with attachInterface under the
 * room-service descriptor, so a same-process queryLocalInterface with that string returns it
 * directly. onTransact answers the interface query, then for codes 1001 to 1014 checks the
 * descriptor, reads arguments in the order the sender wrote them and calls the matching method;
 * any other code goes to Binder's own handling. Handled codes write nothing into the reply parcel.
 */
package valnorel;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public abstract class RoomServiceStub extends Binder implements IRoomService {

    public RoomServiceStub() {
      this.attachInterface(this, "com.google.android.gms.games.internal.IRoomService");
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every handled case sets this to true; only the default branch can leave it false,
        // through Binder's answer for an unrecognised code.
        boolean result = false;
        switch(code) {
          case 1598968902:  // INTERFACE_TRANSACTION
              reply.writeString("com.google.android.gms.games.internal.IRoomService");
              result = true;
              break;

          case 1001:
              // enforceInterface reads the descriptor token the sender wrote first and throws
              // SecurityException on a mismatch; it must come before any argument read so the
              // parcel position lines up.
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              // Two strong binders are read in sequence: the first is passed on untyped, the
              // second is wrapped by RoomServiceCallbacksStub.asInterface. Java evaluates
              // arguments left to right, so the parcel order decides which binder goes where.
              setRoomListener(data.readStrongBinder(), RoomServiceCallbacksStub.asInterface(data.readStrongBinder()));
              result = true;
              break;
          case 1002:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              onRoomConnecting();
              result = true;
              break;
          case 1003:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              onRoomConnected();
              result = true;
              break;
          case 1004:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onRoomStatus(data.readString(), data.readString(), data.readString());
              result = true;
              break;
          case 1005:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onRoomDisconnecting();
              result = true;
              break;
          case 1006:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              DataHolder dataHolder1;
              // A presence flag precedes the holder: nonzero means a DataHolder follows, zero
              // means null and nothing more for it. The boolean is read only after the holder is
              // consumed, so a parcel holding 0 then 1 yields onRoomData(null, true).
              if(data.readInt() != 0) {
                  dataHolder1 = DataHolder.CREATOR.readFromParcel(data);
              } else {
                  dataHolder1 = null;
              }
              this.onRoomData(dataHolder1, data.readInt() != 0);
              result = true;
              break;
          case 1007:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onRoomDisconnected();
              result = true;
              break;
          case 1008:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              // Booleans travel as ints, with any nonzero value meaning true.
              this.setRoomActive(data.readInt() != 0);
              result = true;
              break;
          case 1009:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              // createByteArray reads a length and then that many bytes, returning null when the
              // written length is negative; the string and the int are read after it.
              this.onMessageReceived(data.createByteArray(), data.readString(), data.readInt());
              result = true;
              break;
          case 1010:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onMessageArray(data.createByteArray(), data.createStringArray());
              result = true;
              break;
          case 1011:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onPeerStatus(data.readString(), data.readInt());
              result = true;
              break;
          case 1012:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onPeerConnected(data.readString(), data.readInt());
              result = true;
              break;
          case 1013:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onPeerJoined(data.readString());
              result = true;
              break;
          case 1014:
              data.enforceInterface("com.google.android.gms.games.internal.IRoomService");
              this.onPeerLeft(data.readString());
              result = true;
              break;
          default:
              result = super.onTransact(code, data, reply, flags);
              break;
        }
        return result;
    }
}
