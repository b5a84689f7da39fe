/*
 * Immutable key made of a non-empty string, two non-null ValueHolders, and a width and height of
 * which at least one is zero. equals and hashCode use all five fields, so equal keys hash alike.
 */
package app.media.codec;

import app.task.ValueHolder;

import android.text.TextUtils;

import util.Assertions;

public final class PairKey {
    public final String key;
    public final ValueHolder leftValue;
    public final ValueHolder rightValue;
    public final int width;
    public final int height;

    public PairKey(String key, ValueHolder leftValue, ValueHolder rightValue, int width, int height) {
        // At least one of width and height must be zero. A null or empty key string is rejected
        // with IllegalArgumentException.
        Assertions.checkArgument(width == 0 || height == 0);
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }
        this.key = key;
        // Throws on null
        leftValue.getClass();
        this.leftValue = leftValue;
        rightValue.getClass();
        this.rightValue = rightValue;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairKey.class != obj.getClass()) {
            return false;
        }
        PairKey that = (PairKey) obj;
        if (this.width != that.width || this.height != that.height || !this.key.equals(that.key) || !this.leftValue.equals(that.leftValue) || !this.rightValue.equals(that.rightValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold seeded with 17 (17 * 31 = 527), taking the fields in the order equals
        // checks them.
        return ((((((((this.width + 527) * 31) + this.height) * 31) + this.key.hashCode()) * 31) + this.leftValue.hashCode()) * 31) + this.rightValue.hashCode();
    }
}
