package com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.listener;

/** Stand-in of the document library's table view: taps on cells and headers. */
public interface ITableViewListener {
    void onCellClicked(int column, int row);

    void onColumnHeaderClicked(int column);

    void onRowHeaderClicked(int row);
}
