/*
 * Hosts the office-document viewer. onCreate creates a MainControl and opens the intent's path
 * with it, and the openFileFinish callback places the control's view inside contentLayout. As the
 * IMainFrame, the activity answers the control's queries with fixed settings such as touch zoom,
 * dialogs, page numbers and GBK text encoding. It carries out action ids in doActionEvent,
 * including back, title change, share, find and callout drawing modes. dispose, called from
 * onDestroy, marks the activity disposed and drops the control, after which back handling goes
 * straight to AppUtils.
 */
package com.example.myfilemanagers.DocView.Activity;

import tags.AppSetIdHolder;

import app.viewer.clicks.ViewFilesRunnable;
import app.viewer.clicks.ViewFilesBackClick;
import app.viewer.clicks.ViewFilesDelayedClick;

import R.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.DocView.files_support_documents.xs.res.ResKit;
import com.example.myfilemanagers.DocView.files_support_documents.xs.system.IMainFrame;
import com.example.myfilemanagers.DocView.files_support_documents.xs.system.MainControl;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import app.adapter.FlagResetTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewFiles_Activity extends BaseThemedActivity implements IMainFrame {
    public ImageView backButton, actionButton;
    public TextView titleView;
    /**
     * writeLog starts true and is exposed through isWriteLog and setWriteLog.
     */
    public boolean isSharing = false, writeLog = true;
    public LinearLayout contentLayout;
    public String filePath, fileName,lastTitle;
    /**
     * thumbnail defaults to false and is only read and written through the IMainFrame accessors.
     */
    public boolean fromAppActivity = false, thumbnail;
    /**
     * Boxed colour int returned by getViewBackground.
     */
    public final Integer backgroundColor = -7829368;
    /**
     * Null after dispose; onBackPressed branches on that.
     */
    public MainControl mainControl;
    public ViewFiles_Activity self;
    /**
     * Set by dispose so that later toolbar updates return early.
     */
    public boolean disposed;

    @Override
    public final byte getWordDefaultView() {
        return 0;
    }

    @Override
    public final boolean isZoomAfterLayoutForWord() {
        return true;
    }

    @Override
    public final byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public final void changePage() {

    }

    @Override
    public final void changeZoom() {

    }

    @Override
    public final void error(final int errorCode) {
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * The control builds the dialog from the id.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        return this.mainControl.getDialog(this, id);
    }

    /**
     * Prefers the app-specific external directory and falls back to the internal files directory
     * when getExternalFilesDir returns null, for example when shared storage is unavailable.
     */
    @Override
    public final File getTemporaryDirectory() {
        File file = getExternalFilesDir(null);
        if (file == null) {
            return getFilesDir();
        }
        return file;
    }

    /**
     * Dispatches action ids. Every handled id returns true, and only ids that reach the switch's
     * default return false. Ids 15 and 268435464 are accepted with no effect.
     */
    @Override
    public final boolean doActionEvent(final int actionID, final Object obj) {
        if (actionID == 0) {
            onBackPressed();
        } else if (actionID != 15) {
            if (actionID == 20) {
                updateToolsbarStatus();
            } else if (actionID == 25) {
                // obj must be a String for this id.
                setTitle((String) obj);
            } else if (actionID != 268435464) {
                if (actionID == 536870913) {
                    // The single file Uri is wrapped in a list because SEND_MULTIPLE takes an
                    // ArrayList of streams.
                    final ArrayList < Uri > uris = new ArrayList < Uri > ();
                    final File file = new File(this.filePath);
                    uris.add(Uri.fromFile(file));
                    final Intent intent_ShareFile = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent_ShareFile.putExtra("android.intent.extra.STREAM", uris);
                    intent_ShareFile.setType("application/octet-stream");
                    startActivity(Intent.createChooser(intent_ShareFile, getResources().getText(2131952475)));
                } else if (actionID == 788529152) {
                    // Surrounding whitespace is dropped. An empty result skips the search, and
                    // both empty and unmatched text show the not-found toast.
                    String findText = ((String) obj).trim();
                    if (findText.length() <= 0 || !this.mainControl.getFind().find(findText)) {
                        Toast.makeText(this, getLocalString("DIALOG_FIND_NOT_FOUND"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (actionID == 1073741828) {
                        ((Integer) obj).intValue();
                        throw null;
                    }
                    View lstContainer;
                    ViewFilesRunnable runnable;
                    // Callout drawing modes: mode 1 plus a posted runnable for 536870937, and for
                    // 536870939 when obj is true. Mode 0 for 536870938 or a false toggle. Mode 2
                    // for 536870940 when true.
                    switch (actionID) {
                        case 536870937:
                            this.mainControl.getSysKit().getCalloutManager().setDrawingMode(1);
                            lstContainer = contentLayout;
                            runnable = new ViewFilesRunnable(this, 0);
                            break;
                        case 536870938:
                            this.mainControl.getSysKit().getCalloutManager().setDrawingMode(0);
                            return true;
                        case 536870939:
                            // obj must be a non-null Boolean; any other value throws here, since
                            // this case has no try.
                            if (!(Boolean) obj) {
                                this.mainControl.getSysKit().getCalloutManager().setDrawingMode(0);
                                return true;
                            }
                            this.mainControl.getSysKit().getCalloutManager().setDrawingMode(1);
                            lstContainer = contentLayout;
                            runnable = new ViewFilesRunnable(this, 1);
                            break;
                        case 536870940:
                            // Here a bad obj is caught and written to the control's error log
                            // instead of escaping.
                            try {
                                if (!(Boolean) obj) {
                                    this.mainControl.getSysKit().getCalloutManager().setDrawingMode(0);
                                    return true;
                                }
                                this.mainControl.getSysKit().getCalloutManager().setDrawingMode(2);
                                return true;
                            } catch (Exception e) {
                                this.mainControl.getSysKit().getErrorKit().writerLog(e);
                                return true;
                            }
                        default:
                            return false;
                    }
                    // Posting to contentLayout runs the runnable on the UI thread after the
                    // current event. Only the two cases that break out of the switch reach this
                    // point.
                    lstContainer.post(runnable);
                }
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        self=this;
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(2131361885), (ShimmerFrameLayout) findViewById(2131362916),
                    false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            LinearLayout bannerContainer = findViewById(2131361885);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(2131362916);
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, bannerContainer, shimmerFrameLayout, "SMALL");
        }
        // Created before openFile and before any listener can fire.
        mainControl = new MainControl(this);
        contentLayout = findViewById(2131361899);
        actionButton = findViewById(2131362305);
        titleView = findViewById(2131363179);
        backButton = findViewById(2131362264);

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("path");
            fileName = getIntent().getStringExtra("name");
            // Decides in onBackPressed whether the AppUtils back handling runs.
            fromAppActivity = getIntent().getBooleanExtra("fromAppActivity", false);
            titleView.setMaxLines(1);
            titleView.setText(fileName);
        }
        // The intent must carry a "path" extra, because a null filePath throws at toLowerCase.
        String docPath = filePath.toLowerCase();
        if (docPath.endsWith("doc") || docPath.endsWith("docx") || docPath.endsWith("txt")
                || docPath.endsWith("dot") || docPath.endsWith("dotx")  || docPath.endsWith("dotm")
                || docPath.endsWith("xls") || docPath.endsWith("xlsx") || docPath.endsWith("xlt") || docPath.endsWith("xltx")
                || docPath.endsWith("xltm") || docPath.endsWith("xlsm") || docPath.endsWith("ppt") || docPath.endsWith("pptx")
                || docPath.endsWith("pot") || docPath.endsWith("pptm") || docPath.endsWith("potx") || docPath.endsWith("potm")) {

        }
        if (docPath.endsWith("pdf")) {

        }
        // Opening is handed to the control with the original-case path.
        this.mainControl.openFile(this.filePath);
        this.mainControl.setOffictToPicture(new AppSetIdHolder(this, 4));
        backButton.setOnClickListener(new ViewFilesBackClick(this));
        actionButton.setOnClickListener(new ViewFilesDelayedClick(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.adConfig != null) {
            if (AdHelper.adConfig.appOpenOnSettings == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(11), 100);
            }
        }
    }

    @Override
    public final void showProgressBar(final boolean show) {
    }

    @Override
    public final void fullScreen(final boolean isFullScreen) {
    }

    /**
     * Localised strings come from the ResKit singleton; the find toast uses this too.
     */
    @Override
    public final String getLocalString(final String resName) {
        return ResKit.instance().getLocalString(resName);
    }

    @Override
    public final int getTopBarHeight() {
        return 0;
    }

    @Override
    public final int getBottomBarHeight() {
        return 0;
    }

    @Override
    public final void updateToolsbarStatus() {
        if (contentLayout == null) {
            return;
        }
        if (disposed) {
            return;
        }
        final int count = this.contentLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            this.contentLayout.getChildAt(i);
        }
    }

    @Override
    public final String getAppName() {
        return this.getString(2131951663);
    }

    @Override
    public final boolean isTouchZoom() {
        return true;
    }

    @Override
    public final Object getViewBackground() {
        return this.backgroundColor;
    }

    @Override
    public final boolean onEventMethod(final View view, final MotionEvent event1, final MotionEvent event2, final float xValue, final float yValue, final byte state) {
        return false;
    }

    @Override
    public final boolean isShowTXTEncodeDlg() {
        return true;
    }

    @Override
    public final String getTXTDefaultEncode() {
        return "GBK";
    }

    @Override
    public final void setWriteLog(final boolean writeLog) {
        this.writeLog = writeLog;
    }

    @Override
    public final boolean isThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final void setThumbnail(final boolean thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean isShowZoomingMsg() {
        return true;
    }

    @Override
    public final boolean isShowPasswordDlg() {
        return true;
    }

    @Override
    public final boolean isWriteLog() {
        return this.writeLog;
    }

    @Override
    public final boolean isShowFindDlg() {
        return true;
    }

    @Override
    public final boolean isDrawPageNumber() {
        return true;
    }

    @Override
    public final void completeLayout() {
    }

    @Override
    public final boolean isPopUpErrorDlg() {
        return true;
    }

    /**
     * Order matters. disposed is set first so updateToolsbarStatus stops touching the layout. The
     * control is then released and nulled, which switches onBackPressed to its direct AppUtils
     * branch.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.mainControl != null) {
            this.mainControl.dispose();
            this.mainControl = null;
        }
        if (this.contentLayout != null) {
            final int count = this.contentLayout.getChildCount();
            for (int i = 0; i < count; ++i) {
                this.contentLayout.getChildAt(i);
            }
            this.contentLayout = null;
        }
    }


    @Override
    public final boolean isChangePage() {
        return true;
    }

    @Override
    public final boolean isIgnoreOriginalSize() {
        return false;
    }

    /**
     * Releases the control before the activity's own teardown.
     */
    @Override
    public final void onDestroy() {
        this.dispose();
        super.onDestroy();
    }

    @Override
    public final boolean isShowProgressBar() {
        return true;
    }

    /**
     * Adds the control's view to contentLayout, filling it with match-parent width and height.
     */
    @Override
    public final void openFileFinish() {
        final View view = new View(getApplicationContext());
        view.setBackgroundColor(this.backgroundColor);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        contentLayout.addView(mainControl.getView(), layoutParams);
    }

    @Override
    public final void setIgnoreOriginalSize(final boolean b) {
    }

    @Override
    public final void setFindBackForwardState(final boolean b) {
    }

    @Override
    public final void updateViewImages(List viewList) {
    }

    /**
     * With a control, if action 1358954496 reports true, only the final action 1358954498 is sent.
     * Otherwise the reader is aborted, and AppUtils back handling runs only when the activity was
     * opened with fromAppActivity and the control is not auto-testing; then 1358954498 is sent.
     * Without a control, as after dispose, AppUtils handles back directly.
     */
    @Override
    public final void onBackPressed() {
        if (mainControl != null) {
            // Anything other than Boolean true, including null, counts as false.
            Object isSearch = mainControl.getActionValue(1358954496, null);
            if (isSearch != null && isSearch instanceof Boolean && (Boolean) isSearch) {
            } else {
                if (mainControl.getReader() != null)
                    mainControl.getReader().abortReader();
                if (mainControl == null || !mainControl.isAutoTest()) {
                    if (fromAppActivity) {
                        AppUtils.handleBackPress(self);
                    }
                }
            }
            mainControl.actionEvent(1358954498, null);
        } else {
            AppUtils.handleBackPress(self);
        }
    }

}
