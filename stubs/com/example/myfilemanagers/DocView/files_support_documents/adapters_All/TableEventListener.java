package com.example.myfilemanagers.DocView.files_support_documents.adapters_All;

import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.TableView;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.listener.ITableViewListener;

/** Table taps of the CSV viewer: a row header tap scrolls that row to the top. */
public class TableEventListener implements ITableViewListener {
    public final TableView tableView;

    public TableEventListener(TableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public void onCellClicked(int column, int row) {
    }

    @Override
    public void onColumnHeaderClicked(int column) {
    }

    @Override
    public void onRowHeaderClicked(int row) {
        tableView.recyclerView.scrollToPosition(row + 1);
    }
}
