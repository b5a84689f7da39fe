/*
 * Sends a request over a binder to create an ad manager. createAdManager packs its arguments into
 * a parcel from e2(), sends it with transaction code 2 through l4, and returns the binder read
 * from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.ra;

import wrapper.ObjectWrapper;

public final class AdManagerCreatorProxy extends j5_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(ObjectWrapper contextWrapper, AdSizeParcel adSizeParcel, String adUnitId, ra adapterCreator, int type) {
        Parcel parcel = this.e2();
        l5_2.e(parcel, contextWrapper);
        l5_2.c(parcel, adSizeParcel);
        parcel.writeString(adUnitId);
        l5_2.e(parcel, adapterCreator);
        // The remote side reads values in the order they were written, so this fixed integer must
        // stay between the adapter creator and the type.
        parcel.writeInt(244410000);
        parcel.writeInt(type);
        // Transaction code 2 returns the binder of the created ad manager.
        Parcel reply = this.l4(parcel, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
