package com.example.myfilemanagers.DocView.files_support_documents.xs.system;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.myfilemanagers.DocView.files_support_documents.xs.res.ResKit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in of the office engine (not served): opens a document and shows its text in a scrolling
 * view. Plain-text files (.txt, .json, .xml, .html, .java, .kt, ...) are shown as they are; .docx,
 * .xlsx and .pptx are read from their XML parts (paragraphs, sheet rows, slide texts); the old
 * binary .doc, .xls and .ppt formats get a message instead.
 */
public class MainControl {
    public final IMainFrame frame;
    public final SysKit sysKit = new SysKit();
    public final Reader reader = new Reader();
    public final Find find = new Find();
    public TextView textView;
    public ScrollView scrollView;
    public Object officeToPicture;
    public boolean autoTest = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    public void openFile(final String path) {
        textView = new TextView(frame.getActivity());
        textView.setTextIsSelectable(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, frame.getActivity().getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.BLACK);
        scrollView = new ScrollView(frame.getActivity());
        scrollView.addView(textView);
        frame.showProgressBar(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = readText(path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reader.aborted) {
                            return;
                        }
                        textView.setText(text, TextView.BufferType.SPANNABLE);
                        frame.showProgressBar(false);
                        frame.openFileFinish();
                    }
                });
            }
        }).start();
    }

    /** The document's text, read by its extension. */
    public static String readText(String path) {
        String lower = path.toLowerCase();
        try {
            if (lower.endsWith(".docx") || lower.endsWith(".dotx") || lower.endsWith(".dotm") || lower.endsWith(".docm")) {
                return joinParts(path, "word/document.xml", "p", null);
            }
            if (lower.endsWith(".xlsx") || lower.endsWith(".xltx") || lower.endsWith(".xltm") || lower.endsWith(".xlsm")) {
                return readSheets(path);
            }
            if (lower.endsWith(".pptx") || lower.endsWith(".potx") || lower.endsWith(".potm") || lower.endsWith(".pptm")) {
                return joinParts(path, "ppt/slides/slide", "p", "Slide ");
            }
            if (lower.endsWith(".doc") || lower.endsWith(".xls") || lower.endsWith(".ppt") || lower.endsWith(".dot")
                    || lower.endsWith(".xlt") || lower.endsWith(".pot")) {
                return ResKit.instance().getLocalString("DIALOG_FORMAT_ERROR");
            }
            return new String(readAll(new FileInputStream(path)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("MainControl", "cannot read " + path, e);
            return ResKit.instance().getLocalString("DIALOG_FORMAT_ERROR");
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Text of the XML parts whose name starts with prefix, one line per element named lineTag. */
    private static String joinParts(String path, String prefix, String lineTag, String partTitle) throws Exception {
        StringBuilder text = new StringBuilder();
        try (ZipFile zip = new ZipFile(new File(path))) {
            TreeMap<Integer, ZipEntry> parts = new TreeMap<>();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.equals(prefix)) {
                    parts.put(0, entry);
                } else if (name.startsWith(prefix) && name.endsWith(".xml")) {
                    String number = name.substring(prefix.length(), name.length() - 4);
                    if (number.matches("\\d+")) {
                        parts.put(Integer.parseInt(number), entry);
                    }
                }
            }
            for (Integer key : parts.keySet()) {
                if (partTitle != null) {
                    text.append(partTitle).append(key).append('\n');
                }
                XmlPullParser parser = newParser(zip.getInputStream(parts.get(key)));
                StringBuilder line = new StringBuilder();
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "t".equals(localName(parser))) {
                        line.append(parser.nextText());
                    } else if (event == XmlPullParser.START_TAG && "tab".equals(localName(parser))) {
                        line.append('\t');
                    } else if (event == XmlPullParser.END_TAG && lineTag.equals(localName(parser))) {
                        text.append(line).append('\n');
                        line.setLength(0);
                    }
                }
                text.append('\n');
            }
        }
        return text.toString();
    }

    /** The cells of each sheet, tab-separated, one row a line; shared strings resolved. */
    private static String readSheets(String path) throws Exception {
        StringBuilder text = new StringBuilder();
        try (ZipFile zip = new ZipFile(new File(path))) {
            List<String> shared = new ArrayList<>();
            ZipEntry sharedEntry = zip.getEntry("xl/sharedStrings.xml");
            if (sharedEntry != null) {
                XmlPullParser parser = newParser(zip.getInputStream(sharedEntry));
                StringBuilder item = new StringBuilder();
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "t".equals(localName(parser))) {
                        item.append(parser.nextText());
                    } else if (event == XmlPullParser.END_TAG && "si".equals(localName(parser))) {
                        shared.add(item.toString());
                        item.setLength(0);
                    }
                }
            }
            List<String> sheets = new ArrayList<>();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("xl/worksheets/sheet") && name.endsWith(".xml")) {
                    sheets.add(name);
                }
            }
            Collections.sort(sheets);
            for (String sheet : sheets) {
                text.append(sheet.substring("xl/worksheets/".length(), sheet.length() - 4)).append('\n');
                XmlPullParser parser = newParser(zip.getInputStream(zip.getEntry(sheet)));
                String type = null;
                StringBuilder row = new StringBuilder();
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "c".equals(localName(parser))) {
                        type = parser.getAttributeValue(null, "t");
                    } else if (event == XmlPullParser.START_TAG && ("v".equals(localName(parser)) || "t".equals(localName(parser)))) {
                        String value = parser.nextText();
                        if ("s".equals(type)) {
                            int index = Integer.parseInt(value.trim());
                            value = index < shared.size() ? shared.get(index) : value;
                        }
                        if (row.length() > 0) {
                            row.append('\t');
                        }
                        row.append(value);
                    } else if (event == XmlPullParser.END_TAG && "row".equals(localName(parser))) {
                        text.append(row).append('\n');
                        row.setLength(0);
                    }
                }
                text.append('\n');
            }
        }
        return text.toString();
    }

    /** The element name without its namespace prefix (w:t -> t). */
    private static String localName(XmlPullParser parser) {
        String name = parser.getName();
        return name == null ? "" : name.substring(name.indexOf(':') + 1);
    }

    private static XmlPullParser newParser(InputStream in) throws Exception {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(false);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, "UTF-8");
        return parser;
    }

    public View getView() {
        return scrollView;
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public Reader getReader() {
        return reader;
    }

    public Find getFind() {
        return find;
    }

    public Dialog getDialog(android.app.Activity activity, int id) {
        return null;
    }

    public void setOffictToPicture(Object officeToPicture) {
        this.officeToPicture = officeToPicture;
    }

    public boolean isAutoTest() {
        return autoTest;
    }

    /** Action 1358954496 asks whether a search is showing. */
    public Object getActionValue(int actionID, Object obj) {
        if (actionID == 1358954496) {
            return find.active;
        }
        return null;
    }

    /** Action 1358954498 ends the search highlight. */
    public void actionEvent(int actionID, Object obj) {
        if (actionID == 1358954498) {
            find.clear();
        }
    }

    public void dispose() {
        reader.abortReader();
        textView = null;
        scrollView = null;
    }

    /** Drawing modes and the error log of the engine. */
    public static class SysKit {
        public final CalloutManager calloutManager = new CalloutManager();
        public final ErrorKit errorKit = new ErrorKit();

        public CalloutManager getCalloutManager() {
            return calloutManager;
        }

        public ErrorKit getErrorKit() {
            return errorKit;
        }
    }

    public static class CalloutManager {
        public int drawingMode;

        public void setDrawingMode(int mode) {
            drawingMode = mode;
        }
    }

    public static class ErrorKit {
        public void writerLog(Throwable e) {
            Log.e("MainControl", "error", e);
        }
    }

    public static class Reader {
        public boolean aborted;

        public void abortReader() {
            aborted = true;
        }
    }

    /** Finds a text in the document and highlights it, scrolling to it. */
    public class Find {
        public boolean active;
        public BackgroundColorSpan highlight;

        public boolean find(String query) {
            clear();
            if (textView == null || query == null || query.isEmpty()) {
                return false;
            }
            String content = textView.getText().toString().toLowerCase();
            int start = content.indexOf(query.toLowerCase());
            if (start < 0) {
                return false;
            }
            highlight = new BackgroundColorSpan(Color.YELLOW);
            ((Spannable) textView.getText()).setSpan(highlight, start, start + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textView.getLayout() != null) {
                scrollView.scrollTo(0, textView.getLayout().getLineTop(textView.getLayout().getLineForOffset(start)));
            }
            active = true;
            return true;
        }

        public void clear() {
            if (highlight != null && textView != null) {
                ((Spannable) textView.getText()).removeSpan(highlight);
            }
            highlight = null;
            active = false;
        }
    }
}
