package app.location;

import permission.PermissionRequest;

/**
 * Prompts for a permission and tracks whether the result is shared.
 */
public interface PermissionSharing {
    Object requestPermission(PermissionRequest permission);

    boolean isShared();

    /**
     * Declares a checked Exception, so every caller must catch or rethrow it.
     */
    void setShared(boolean shared) throws Exception ;
}
