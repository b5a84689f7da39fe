package helpers;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;

import java.util.ArrayList;

import model.FileItem;

/**
 * Click on a breadcrumb of the vault's file picker (kind 12): goes back to that folder, dropping
 * the deeper ones from pathStack, as onBackPressed does one level at a time.
 */
public final class ResourceHelper {
    public final AllFilesActivity activity;
    public final int kind;

    public ResourceHelper(AllFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        ArrayList<FileItem> stack = activity.pathStack;
        // The last crumb is the folder already shown.
        if (position < 0 || position >= stack.size() - 1) {
            return;
        }
        while (stack.size() > position + 1) {
            stack.remove(stack.size() - 1);
        }
        activity.showDirectory(stack.remove(position));
    }
}
