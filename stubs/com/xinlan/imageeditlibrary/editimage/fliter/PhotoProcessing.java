/*
 * Stand-in for the xinlan image-editor module's PhotoProcessing (native filters), which is not
 * on Maven and not served to this build. A small Java version of the one filter the app calls.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    private PhotoProcessing() {
    }

    /**
     * Skin smoothing and whitening, applied in place to a mutable bitmap. smoothValue (0-10) sets
     * the blur radius blended over the picture; whiteValue (0-10) lifts the tones along a log
     * curve. A value of 0 leaves that part out.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothValue, int whiteValue) {
        if (bitmap == null || !bitmap.isMutable()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int radius = Math.max(0, Math.min(10, smoothValue));
        if (radius > 0) {
            int[] blurred = boxBlur(pixels, width, height, radius);
            // Smoothing keeps half the detail so edges stay visible.
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = mix(pixels[i], blurred[i]);
            }
        }
        int white = Math.max(0, Math.min(10, whiteValue));
        if (white > 0) {
            int[] curve = new int[256];
            double beta = 1.0 + white;
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255.0 * Math.log(v / 255.0 * (beta - 1.0) + 1.0) / Math.log(beta));
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xff000000) | (curve[(p >> 16) & 0xff] << 16) | (curve[(p >> 8) & 0xff] << 8) | curve[p & 0xff];
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Filter number position of the editor's filter list, applied in place to a mutable bitmap,
     * which is returned: 1 mono (grey), 2 sepia, 3 vivid (more saturation), 4 cool (bluer tones).
     * Other numbers leave the picture as it is.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int position) {
        if (bitmap == null || !bitmap.isMutable() || position < 1 || position > 4) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            if (position == 1) {
                r = g = b = grey;
            } else if (position == 2) {
                int r0 = r, g0 = g, b0 = b;
                r = (int) (r0 * 0.393 + g0 * 0.769 + b0 * 0.189);
                g = (int) (r0 * 0.349 + g0 * 0.686 + b0 * 0.168);
                b = (int) (r0 * 0.272 + g0 * 0.534 + b0 * 0.131);
            } else if (position == 3) {
                r = grey + (r - grey) * 3 / 2;
                g = grey + (g - grey) * 3 / 2;
                b = grey + (b - grey) * 3 / 2;
            } else {
                r = r * 9 / 10;
                b = b + 25;
            }
            pixels[i] = (p & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    private static int mix(int a, int b) {
        int r = (((a >> 16) & 0xff) + ((b >> 16) & 0xff)) / 2;
        int g = (((a >> 8) & 0xff) + ((b >> 8) & 0xff)) / 2;
        int bl = ((a & 0xff) + (b & 0xff)) / 2;
        return (a & 0xff000000) | (r << 16) | (g << 8) | bl;
    }

    /** Separable box blur (horizontal, then vertical) with a sliding window. */
    private static int[] boxBlur(int[] src, int width, int height, int radius) {
        int[] tmp = new int[src.length];
        int[] out = new int[src.length];
        for (int y = 0; y < height; y++) {
            blurLine(src, tmp, y * width, 1, width, radius);
        }
        for (int x = 0; x < width; x++) {
            blurLine(tmp, out, x, width, height, radius);
        }
        return out;
    }

    private static void blurLine(int[] in, int[] out, int start, int step, int length, int radius) {
        int sumR = 0, sumG = 0, sumB = 0, count = 0;
        for (int i = 0; i <= Math.min(radius, length - 1); i++) {
            int p = in[start + i * step];
            sumR += (p >> 16) & 0xff;
            sumG += (p >> 8) & 0xff;
            sumB += p & 0xff;
            count++;
        }
        for (int i = 0; i < length; i++) {
            int p = in[start + i * step];
            out[start + i * step] = (p & 0xff000000) | ((sumR / count) << 16) | ((sumG / count) << 8) | (sumB / count);
            int add = i + radius + 1;
            if (add < length) {
                int q = in[start + add * step];
                sumR += (q >> 16) & 0xff;
                sumG += (q >> 8) & 0xff;
                sumB += q & 0xff;
                count++;
            }
            int remove = i - radius;
            if (remove >= 0) {
                int q = in[start + remove * step];
                sumR -= (q >> 16) & 0xff;
                sumG -= (q >> 8) & 0xff;
                sumB -= q & 0xff;
                count--;
            }
        }
    }
}
