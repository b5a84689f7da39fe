package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hide files, list them, unhide one. */
@RunWith(RobolectricTestRunner.class)
public class VaultFilesTest {
    @Test
    public void pickedFilesAreHiddenListedAndUnhidden() throws Exception {
        File docs = new File(VaultSteps.freshStart(), "Documents");
        docs.mkdirs();
        File report = new File(docs, "report.txt");
        File plan = new File(docs, "plan.txt");
        Files.write(report.toPath(), "q3".getBytes());
        Files.write(plan.toPath(), "trip".getBytes());
        VaultSteps.tapTile(VaultSteps.openVault(), "Files");
        AllFilesVaultActivity emptyList = VaultSteps.open(AllFilesVaultActivity.class);
        for (String pickerWord : new String[]{"Loading", "This folder is empty"}) {
            assertNull(pickerWord + " shown on the list", VaultSteps.findText(emptyList.getWindow().getDecorView(), pickerWord));
        }
        AllFilesVaultActivity.viewBinding.ivAddFiles.performClick();
        AllFilesActivity picker = VaultSteps.open(AllFilesActivity.class);
        VaultSteps.row((RecyclerView) picker.binding.d, 0);
        VaultSteps.tapTile(picker, "Documents");
        VaultSteps.row((RecyclerView) picker.binding.d, 0);
        VaultSteps.tapTile(picker, "report.txt");
        VaultSteps.tapTile(picker, "plan.txt");
        ((View) picker.binding.a).performClick();
        File vault = VaultSteps.vaultDir(".Hide_File");
        assertTrue("files not moved into the vault",
                VaultSteps.waitFor(() -> !report.exists() && !plan.exists() && vault.list() != null && vault.list().length == 2));
        for (File hidden : vault.listFiles()) {
            assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_File", "HIDE_PATH", hidden.getPath()) == 1));
        }

        Robolectric.buildActivity(AllFilesVaultActivity.class).setup();
        RecyclerView list = AllFilesVaultActivity.viewBinding.recyclerView;
        VaultSteps.row(list, 1);
        for (File hidden : vault.listFiles()) {
            assertNotNull("not listed: " + hidden.getName(), VaultSteps.findText(list, hidden.getName()));
        }
        String today = new java.text.SimpleDateFormat("MMM dd, yyyy").format(new java.util.Date());
        assertNotNull("no date on the rows", VaultSteps.findText(list, today));
        AllFilesVaultActivity.viewBinding.ivSort.performClick();
        assertEquals("Select|Sort|Recycle bin", com.example.myfilemanagers.files.Fx.popupItems());
        VaultSteps.longPressRow(list, 0);
        AllFilesVaultActivity.viewBinding.ivUnhide.performClick();
        assertTrue("file not back in its folder", VaultSteps.waitFor(() -> (report.exists() || plan.exists()) && vault.list().length == 1));
    }
}
