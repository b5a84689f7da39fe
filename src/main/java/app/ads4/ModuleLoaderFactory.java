/*
 * Makes a ModuleSelection from a Context, a string and a ModuleLoader.
 */
package app.ads4;

import android.content.Context;

import modules.ModuleSelection;

public interface ModuleLoaderFactory {
    ModuleSelection createLoader(Context context, String str, ModuleLoader moduleLoader);
}
