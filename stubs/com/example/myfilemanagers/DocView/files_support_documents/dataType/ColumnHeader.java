package com.example.myfilemanagers.DocView.files_support_documents.dataType;

/** A column header of the CSV table (from the file's first row). */
public class ColumnHeader extends Cell {
    public ColumnHeader(String id, String data) {
        super(id, data);
    }
}
