/*
 * Binder interface to a remote device-ID service. The Stub's asInterface returns the local
 * implementation when the binder is in the same process and otherwise wraps it in a Proxy. The
 * Proxy packs each call into a Parcel tagged with the interface descriptor and sends it with
 * transaction code 1 for getDeviceId or 3 for isSupported. It then rethrows any remote exception
 * and reads the reply.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;

  abstract class Stub extends Binder implements DeviceIdInterface {
    public static DeviceIdInterface asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        // This is the same descriptor string the Proxy writes as its interface token.
        IInterface local = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        return (DeviceIdInterface)(local != null && local instanceof DeviceIdInterface ? (DeviceIdInterface)local : new Proxy(binder));
      }
    }

    public static class Proxy implements DeviceIdInterface {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(3, data, reply, 0);

          reply.readException();
          // The boolean comes back as an int, and any non-zero value means supported.
          result = 0 != reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }
    }
  }
}
