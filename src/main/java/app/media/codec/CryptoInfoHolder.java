/*
 * Holds per-sample encryption data around a platform MediaCodec.CryptoInfo. The constructor
 * creates that CryptoInfo and, on SDK 24 or later, a companion object kept in frameworkCryptoInfo.
 * addClearBytes grows a clear-byte count that the CryptoInfo reads through a shared array.
 */
package app.media.codec;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.BuildVersion;
import com.google.android.gms.internal.ads.CryptoInfoWrapper;
import com.google.android.gms.internal.measurement.CryptoInfoCompat;

import time.Clock;
import util.CaptionDefaults;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public byte[] ivData;
    public byte[] keyData;
    public int cryptoMode;
    public final Object frameworkCryptoInfo;

    public int blocksToEncrypt;

    public int blocksToSkip;

    public int subSampleCount;
    public int[] encryptedBytes;
    public int[] clearBytes;

    /**
     * Mode 1 wraps the CryptoInfo in a CryptoInfoWrapper, and any other mode builds a
     * CryptoInfoCompat holding it plus a Clock. Below SDK 24, frameworkCryptoInfo is null in both
     * cases.
     */
    public CryptoInfoHolder(int mode) {
        switch (mode) {
            case 1: {
                MediaCodec.CryptoInfo info = this.cryptoInfo = new MediaCodec.CryptoInfo();
                frameworkCryptoInfo = BuildVersion.SDK_INT >= 24 ? new CryptoInfoWrapper(info) : null;
                break;
            }
            default: {
                MediaCodec.CryptoInfo info = this.cryptoInfo = new MediaCodec.CryptoInfo();
                CryptoInfoCompat compat;
                if (CaptionDefaults.SDK_INT >= 24) {
                    compat = new CryptoInfoCompat();
                    compat.info = info;
                    compat.data = Clock.create();
                } else {
                    compat = null;
                }
                frameworkCryptoInfo = compat;
                break;
            }
        }
    }

    public void addClearBytes(int value) {
        if (value == 0) {
            return;
        }
        // The array is created on first use and handed to cryptoInfo itself, so later additions
        // show up there without reassigning. A zero value never allocates it, and adding 3 then 5
        // leaves element 0 at 8.
        if (clearBytes == null) {
            this.clearBytes = new int[1];
            cryptoInfo.numBytesOfClearData = this.clearBytes;
        }
        this.clearBytes[0] += value;
    }
}
