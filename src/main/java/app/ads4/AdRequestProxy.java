/*
 * Sends binder calls that each return a ServiceInterface from the remote side. Each method takes
 * the parcel from e2(), writes its arguments in a fixed order, and passes the parcel to s1 with
 * its own integer code. It then reads the reply with SharedHelpers.readBinderInterface. A Parcel
 * is read back by position, so the write order in each method must match what the receiving side
 * reads.
 */
package app.ads4;

import app.player.gesture.SharedHelpers;
import binder.ParcelWriter;
import wrapper.ObjectWrapper;
import wrapper.ServiceInterface;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.j5_2;

public final class AdRequestProxy extends j5_2 {
    public AdRequestProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ServiceInterface newBannerAd(ObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return SharedHelpers.readBinderInterface(s1(parcel, 2));
    }

    public final ServiceInterface newInterstitialAd(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper goes after the int; this is the only method in this class that sends
        // two wrappers.
        ParcelWriter.writeInterface(parcel, iObjectWrapper2);
        return SharedHelpers.readBinderInterface(s1(parcel, 8));
    }

    public final ServiceInterface newNativeAd(ObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return SharedHelpers.readBinderInterface(s1(parcel, 4));
    }

    public final ServiceInterface newRewardedAd(ObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, so the reader must read an
        // int at this position.
        parcel.writeInt(z ? 1 : 0);
        // The long is written last and takes the slot where the other methods have an int or a
        // wrapper.
        parcel.writeLong(j);
        return SharedHelpers.readBinderInterface(s1(parcel, 7));
    }
}
