package com.example.myfilemanagers.DocView.files_support_documents.dataType;

/** A row header of the CSV table (the row number). */
public class RowHeader extends Cell {
    public RowHeader(String id, String data) {
        super(id, data);
    }
}
