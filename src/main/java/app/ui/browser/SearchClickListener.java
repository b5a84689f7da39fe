/*
 * Runs a web search on the text typed into the activity's URL field. When online, it hides the
 * keyboard, builds a search URL from the encoded text, shows the browser views, loads the URL,
 * then clears the field.
 */
package app.ui.browser;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.myfilemanagers.PrivateVault.PrivateBrowser.VaultPrivateBrowserActivity;
import com.example.myfilemanagers.R;

import app.ads4.AppUtils;

import java.net.URLEncoder;

public final class SearchClickListener implements View.OnClickListener {
    public final VaultPrivateBrowserActivity activity;

    public SearchClickListener(VaultPrivateBrowserActivity vaultPrivateBrowserActivity) {
        this.activity = vaultPrivateBrowserActivity;
    }

    @Override
    public void onClick(View view) {
        VaultPrivateBrowserActivity vaultPrivateBrowserActivity = this.activity;
        try {
            // Offline, it only shows a short toast and returns, so the field keeps its text.
            if (!AppUtils.isNetworkConnected(vaultPrivateBrowserActivity.activityInstance)) {
                Toast.makeText(vaultPrivateBrowserActivity, vaultPrivateBrowserActivity.getResources().getString(R.string.no_internet), 0).show();
                return;
            }
            ((InputMethodManager) vaultPrivateBrowserActivity.getSystemService("input_method")).hideSoftInputFromWindow(vaultPrivateBrowserActivity.urlEditText.getWindowToken(), 0);
            // URL-encoding makes the text safe for a query, so "cats & dogs" becomes
            // "cats+%26+dogs". encode declares a checked exception, which the catch below absorbs
            // along with any other failure.
            String str = "https://www.google.com/search?q=" + URLEncoder.encode(vaultPrivateBrowserActivity.urlEditText.getText().toString(), "UTF-8");
            // Empty input loads nothing and leaves the views as they are, but the field is still
            // cleared below.
            if (vaultPrivateBrowserActivity.urlEditText.getText().toString().length() > 0) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the toolbar is hidden while the web
                // view and its bars are shown.
                vaultPrivateBrowserActivity.toolbarLayout.setVisibility(8);
                vaultPrivateBrowserActivity.webView.setVisibility(0);
                vaultPrivateBrowserActivity.bottomBarLayout.setVisibility(0);
                vaultPrivateBrowserActivity.topBarLayout.setVisibility(0);
                vaultPrivateBrowserActivity.navigationLayout.setVisibility(0);
                vaultPrivateBrowserActivity.webView.loadUrl(str);
            }
            vaultPrivateBrowserActivity.urlEditText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
