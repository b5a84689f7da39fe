package app.listeners;

import android.content.Context;

import java.security.MessageDigest;

import dialogs.DialogHelper;

/**
 * Only kind 4 reports the object passed to accept(); every other kind ignores it.
 */
public final class ImageLoadHandler implements io.reactivex.functions.Consumer /* Play services DynamiteModule and Glide Key internals, not rebuilt: g6.b_2, g6.c_2, h2.h */ {
    public final int kind;

    public ImageLoadHandler(int kind) {
        this.kind = kind;
    }

    /* Glide Key internals, not rebuilt.
    @Override
    public void a(byte[] messageDigest, Object keyCopy, MessageDigest isMatch) {

    }
    */

    /**
     * Compares the d() and c() values. The result c is 0 when both are 0, 1 when the c() value is
     * higher, and -1 otherwise. For example, 2 and 5 give 1, while 5 and 5 give -1.
     */
    /* Play services DynamiteModule (version policy, loader) internals, not rebuilt.
    @Override
    public E4.c_2 b(Context context, String moduleId, g6.b_2 factory) {
        E4.c_2 result = new E4.c_2();
        result.a = factory.d(context, moduleId);
        int compare = 1;
        int remoteVersion = factory.c(moduleId, true, context);
        result.b = remoteVersion;
        int localVersion = result.a;
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.c = 0;
                return result;
            }
        }
        if (localVersion >= remoteVersion) {
            compare = -1;
        }
        result.c = compare;
        return result;
    }

    @Override
    public int c(String namespace, boolean performUpdate, Context context) {
        return g6.d_2.d(namespace, performUpdate, context);
    }
    */

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 4:
                DialogHelper.reportError(o);
                throw null;
            default:
                // errors of the other kinds are ignored
                break;
        }
    }

    /* Play services DynamiteModule internals, not rebuilt.
    @Override
    public int d(Context context, String moduleId) {
        return g6.d_2.a(context, moduleId);
    }
    */
}
