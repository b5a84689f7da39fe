package com.example.myfilemanagers.DocView.files_support_documents.dataType;

/** One cell of the CSV table: its id ("column-row") and text. */
public class Cell {
    public final String id;
    public final Object data;

    public Cell(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
