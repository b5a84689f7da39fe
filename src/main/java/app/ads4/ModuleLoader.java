/*
 * Contract of two int-returning calls, each taking a Context and a string.
 */
package app.ads4;

import android.content.Context;

public interface ModuleLoader {
    int getModuleVersion(Context context, String str);

    int loadModule(String str, boolean z, Context context);
}
