package com.example.myfilemanagers.DocView.files_support_documents.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * CSV parser of the document viewer: comma-separated fields, double-quoted fields may hold commas,
 * line breaks and doubled quotes. Each record becomes a String[].
 */
public class CSVReader {
    public final Context context;

    public CSVReader(Context context) {
        this.context = context;
    }

    public List<String[]> read(InputStream inputStream) {
        List<String[]> records = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            List<String> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean quoted = false;
            boolean any = false;
            int c;
            while ((c = reader.read()) != -1) {
                char ch = (char) c;
                any = true;
                if (quoted) {
                    if (ch == '"') {
                        reader.mark(1);
                        int next = reader.read();
                        if (next == '"') {
                            field.append('"');
                        } else {
                            quoted = false;
                            if (next != -1) {
                                reader.reset();
                            }
                        }
                    } else {
                        field.append(ch);
                    }
                } else if (ch == '"') {
                    quoted = true;
                } else if (ch == ',') {
                    fields.add(field.toString());
                    field.setLength(0);
                } else if (ch == '\n') {
                    fields.add(field.toString());
                    field.setLength(0);
                    records.add(fields.toArray(new String[0]));
                    fields.clear();
                    any = false;
                } else if (ch != '\r') {
                    field.append(ch);
                }
            }
            if (any) {
                fields.add(field.toString());
                records.add(fields.toArray(new String[0]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return records;
    }
}
