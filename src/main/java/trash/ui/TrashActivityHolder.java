/*
 * Wraps a TrashActivity in a final public field and adds no behaviour of its own.
 */
package trash.ui;

import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;

public final class TrashActivityHolder {
    public final TrashActivity activity;

    public TrashActivityHolder(final TrashActivity activity) {
        this.activity = activity;
    }
}
