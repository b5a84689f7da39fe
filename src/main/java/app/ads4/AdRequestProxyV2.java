/*
 * Builds binder calls whose parcels hold a wrapper, a string, an int and a second wrapper, in that
 * order. The two methods write the same layout, so the code passed to s1 (2 or 3) is the only
 * difference between them.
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

public final class AdRequestProxyV2 extends j5_2 {
    public AdRequestProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Uses code 2, as newBannerAd does, but adds a trailing second wrapper.
     */
    public final ServiceInterface newBannerAdV2(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, iObjectWrapper2);
        return SharedHelpers.readBinderInterface(s1(parcel, 2));
    }

    public final ServiceInterface newInterstitialAdV2(ObjectWrapper iObjectWrapper, String str, int i, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = e2();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, iObjectWrapper2);
        return SharedHelpers.readBinderInterface(s1(parcel, 3));
    }
}
