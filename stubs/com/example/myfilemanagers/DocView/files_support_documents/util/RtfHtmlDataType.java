package com.example.myfilemanagers.DocView.files_support_documents.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns an RtfReader tree into HTML: paragraphs and line breaks, tabs, bold, italic, underline,
 * \\uN characters; font, colour and style tables, pictures and other destinations are skipped.
 */
public class RtfHtmlDataType {
    private static final Set<String> SKIPPED = new HashSet<>(Arrays.asList(
            "fonttbl", "colortbl", "stylesheet", "info", "pict", "header", "footer", "headerl", "headerr",
            "footerl", "footerr", "listtable", "listoverridetable", "rsidtbl", "generator", "themedata",
            "colorschememapping", "latentstyles", "datastore", "xmlnstbl", "object", "fldinst"));

    private StringBuilder html;
    private int skipChars;

    /** The document as HTML; withPage wraps it in an html page. */
    public String format(RtfReader.Group root, boolean withPage) {
        html = new StringBuilder();
        if (withPage) {
            html.append("<html><head><meta charset=\"utf-8\"></head><body>");
        }
        html.append("<p>");
        write(root, new boolean[3]);
        html.append("</p>");
        if (withPage) {
            html.append("</body></html>");
        }
        return html.toString();
    }

    private void write(RtfReader.Group group, boolean[] outer) {
        boolean[] style = outer.clone();
        boolean[] open = new boolean[3];
        boolean first = true;
        for (Object item : group.items) {
            if (item instanceof RtfReader.Control) {
                RtfReader.Control control = (RtfReader.Control) item;
                if (first && (SKIPPED.contains(control.word) || "*".equals(control.word))) {
                    break;
                }
                handle(control, style, open);
            } else if (item instanceof RtfReader.Group) {
                write((RtfReader.Group) item, style);
            } else {
                String text = (String) item;
                if (skipChars > 0) {
                    int skip = Math.min(skipChars, text.length());
                    text = text.substring(skip);
                    skipChars -= skip;
                }
                html.append(TextUtils.htmlEncode(text));
            }
            first = false;
        }
        String[] tags = {"b", "i", "u"};
        for (int k = 2; k >= 0; k--) {
            if (open[k]) {
                html.append("</").append(tags[k]).append('>');
            }
        }
    }

    private void handle(RtfReader.Control control, boolean[] style, boolean[] open) {
        String word = control.word;
        switch (word) {
            case "par":
                html.append("</p><p>");
                break;
            case "line":
                html.append("<br>");
                break;
            case "tab":
                html.append("&emsp;");
                break;
            case "b":
            case "i":
            case "ul":
            case "ulnone":
                int k = word.equals("b") ? 0 : word.equals("i") ? 1 : 2;
                boolean on = !word.equals("ulnone") && !(control.hasParam && control.param == 0);
                if (on && !style[k]) {
                    html.append('<').append(k == 0 ? "b" : k == 1 ? "i" : "u").append('>');
                    open[k] = true;
                } else if (!on && style[k] && open[k]) {
                    html.append("</").append(k == 0 ? "b" : k == 1 ? "i" : "u").append('>');
                    open[k] = false;
                }
                style[k] = on;
                break;
            case "u":
                int code = control.param < 0 ? control.param + 65536 : control.param;
                html.append("&#").append(code).append(';');
                skipChars = 1;
                break;
            case "~":
                html.append("&nbsp;");
                break;
            default:
                break;
        }
    }
}
