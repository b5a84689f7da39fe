/*
 * Holds two strings and writes them to a parcel as fields 1 and 2, between the start and the
 * finish of an object header.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;
import util.ParcelWriter;

public final class ParcelablePair extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ClientParcelCreator(0);
    public final String first;
    public final String second;

    public ParcelablePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        // This closes the header begun at headerPosition, so both fields must be written before
        // this call.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
