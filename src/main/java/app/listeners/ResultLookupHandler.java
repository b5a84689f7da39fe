package app.listeners;

import android.content.Context;

/* Play services / Firebase internals, not rebuilt:
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
*/

import dialogs.DialogHelper;

/**
 * kind chooses the comparison rule in b(), and only kind 2 reports the object passed to accept().
 */
public final class ResultLookupHandler implements io.reactivex.functions.Consumer /* Play services DynamiteModule and Firebase component internals, not rebuilt: h7.d_2, g6.c_2 */ {
    public final int kind;

    public ResultLookupHandler(int kind) {
        this.kind = kind;
    }

    /* Play services DynamiteModule version policy, not rebuilt.
    @Override
    public E4.c_2 b(Context context, String moduleId, g6.b_2 factory) {
        switch (kind) {
            // Kind 7: a nonzero c() value gives 1; failing that, a nonzero d() value gives -1. If
            // both are 0, c is left untouched.
            case 7:
                E4.c_2 result = new E4.c_2();
                if ((result.b = factory.c(moduleId, true, context)) != 0) {
                    result.c = 1;
                } else if ((result.a = factory.d(context, moduleId)) != 0) {
                    result.c = -1;
                }
                return result;

            default:
                E4.c_2 result2 = new E4.c_2();
                result2.a = factory.d(context, moduleId);
                // c() is called with true only when d() returned 0.
                if (result2.a != 0) {
                    result2.b = factory.c(moduleId, false, context);
                } else {
                    result2.b = factory.c(moduleId, true, context);
                }

                int compare = 1;
                int localVersion = 0;
                if (result2.a == 0) {
                    if (result2.b == 0) {
                        result2.c = 0;
                        return result2;
                    }
                } else {
                    localVersion = result2.a;
                }
                // A d() value of 3 against a c() value of 3 gives -1; 0 against 4 gives 1; 0
                // against 0 returned 0 above.
                if (localVersion >= result2.b) {
                    compare = -1;
                }
                result2.c = compare;
                return result2;
        }
    }
    */

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 2:
                DialogHelper.reportError(o);
                throw null;
            default:
                // errors of the other kinds are ignored
                break;
        }
    }

    /* Firebase analytics-connector component factory, not rebuilt.
    @Override
    public Object e(Qc container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
    */
}
