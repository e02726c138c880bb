package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.FieldSpec;

/**
 * Stand-in for the Play Services app data search service stub, renamed into this package: turns
 * the service's binder into a {@link LightweightSearch}; a remote one gets a proxy that sends the
 * query (code 1) or the descriptor request (code 2). Field specs do not cross the process
 * boundary: only their number is sent.
 */
public final class LightweightSearchStub {
    static final String DESCRIPTOR = "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";

    private LightweightSearchStub() {
    }

    public static IInterface asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof LightweightSearch)
            return local;
        return new LightweightSearch() {
            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void submitQuery(LightweightSearchCallbacks callbacks, String query, FieldSpec[] fields) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                data.writeString(query);
                data.writeInt(fields == null ? -1 : fields.length);
                send(1, data);
            }

            @Override
            public void requestDescriptor(LightweightSearchCallbacks callbacks) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                send(2, data);
            }

            private void send(int code, Parcel data) {
                try {
                    binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                } finally {
                    data.recycle();
                }
            }
        };
    }
}
