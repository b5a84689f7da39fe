package com.example.myfilemanagers.DocView.files_support_documents.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * RTF reader of the document viewer: parses an RTF file into a tree of groups, control words and
 * text (root). RtfHtmlDataType turns the tree into HTML.
 */
public class RtfReader {
    public Group root;

    /** A {...} group: its items are Group, Control or String (text). */
    public static class Group {
        public final List<Object> items = new ArrayList<>();
    }

    /** A control word (\b, \par, \u8364 ...) or control symbol, with its numeric parameter if any. */
    public static class Control {
        public final String word;
        public final boolean hasParam;
        public final int param;

        public Control(String word, boolean hasParam, int param) {
            this.word = word;
            this.hasParam = hasParam;
            this.param = param;
        }
    }

    public void parse(File file) throws RtfParseException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            parse(data, read);
        } catch (IOException e) {
            throw new RtfParseException(e.getMessage());
        }
    }

    private void parse(byte[] data, int length) throws RtfParseException {
        List<Group> stack = new ArrayList<>();
        Group current = null;
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < length) {
            char c = (char) (data[i] & 0xff);
            if (c == '{') {
                Group group = new Group();
                flush(current, text);
                if (current != null) {
                    current.items.add(group);
                    stack.add(current);
                } else if (root == null) {
                    root = group;
                }
                current = group;
                i++;
            } else if (c == '}') {
                flush(current, text);
                current = stack.isEmpty() ? null : stack.remove(stack.size() - 1);
                i++;
            } else if (c == '\\') {
                flush(current, text);
                i++;
                if (i >= length) {
                    break;
                }
                char next = (char) (data[i] & 0xff);
                if (Character.isLetter(next)) {
                    int start = i;
                    while (i < length && Character.isLetter((char) (data[i] & 0xff))) {
                        i++;
                    }
                    String word = new String(data, start, i - start);
                    boolean hasParam = false;
                    int param = 0;
                    int sign = 1;
                    if (i < length && data[i] == '-') {
                        sign = -1;
                        i++;
                    }
                    while (i < length && Character.isDigit((char) (data[i] & 0xff))) {
                        hasParam = true;
                        param = param * 10 + (data[i] - '0');
                        i++;
                    }
                    if (i < length && data[i] == ' ') {
                        i++;
                    }
                    if (current != null) {
                        current.items.add(new Control(word, hasParam, sign * param));
                    }
                } else if (next == '\'' && i + 2 < length) {
                    int value = Integer.parseInt(new String(data, i + 1, 2), 16);
                    text.append((char) value);
                    i += 3;
                } else {
                    if (next == '\\' || next == '{' || next == '}') {
                        text.append(next);
                    } else if (current != null) {
                        current.items.add(new Control(String.valueOf(next), false, 0));
                    }
                    i++;
                }
            } else {
                if (c != '\r' && c != '\n') {
                    text.append(c);
                }
                i++;
            }
        }
        if (root == null) {
            throw new RtfParseException("not an RTF file");
        }
    }

    private static void flush(Group group, StringBuilder text) {
        if (group != null && text.length() > 0) {
            group.items.add(text.toString());
        }
        text.setLength(0);
    }
}
