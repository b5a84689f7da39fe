package com.example.myfilemanagers.DocView.files_support_documents.xs.system;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

/** Stand-in of the office engine's host interface: the screen that shows a MainControl. */
public interface IMainFrame {
    byte getWordDefaultView();

    boolean isZoomAfterLayoutForWord();

    byte getPageListViewMovingPosition();

    void changePage();

    void changeZoom();

    void error(int errorCode);

    Activity getActivity();

    Dialog onCreateDialog(int id);

    File getTemporaryDirectory();

    boolean doActionEvent(int actionID, Object obj);

    void showProgressBar(boolean show);

    void fullScreen(boolean isFullScreen);

    String getLocalString(String resName);

    int getTopBarHeight();

    int getBottomBarHeight();

    void updateToolsbarStatus();

    String getAppName();

    boolean isTouchZoom();

    Object getViewBackground();

    boolean onEventMethod(View view, MotionEvent event1, MotionEvent event2, float xValue, float yValue, byte state);

    boolean isShowTXTEncodeDlg();

    String getTXTDefaultEncode();

    void setWriteLog(boolean writeLog);

    boolean isThumbnail();

    void setThumbnail(boolean thumbnail);

    boolean isShowZoomingMsg();

    boolean isShowPasswordDlg();

    boolean isWriteLog();

    boolean isShowFindDlg();

    boolean isDrawPageNumber();

    void completeLayout();

    boolean isPopUpErrorDlg();

    void dispose();

    boolean isChangePage();

    boolean isIgnoreOriginalSize();

    boolean isShowProgressBar();

    void openFileFinish();

    void setIgnoreOriginalSize(boolean b);

    void setFindBackForwardState(boolean b);

    void updateViewImages(List viewList);
}
