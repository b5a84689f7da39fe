package com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.filter;

import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.TableView;

/** Stand-in of the document library's table filter: rows are narrowed to those containing a text. */
public class Filter {
    public final TableView tableView;

    public Filter(TableView tableView) {
        this.tableView = tableView;
    }

    public void set(String text) {
        tableView.filter(text);
    }
}
