package com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.adapter;

import android.widget.TextView;

import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the document library's table adapter: holds the column headers, row headers and
 * rows of cells that TableView shows. Subclasses give each item's text and may style the views.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    public TableView tableView;
    public List<CH> columnHeaders = new ArrayList<>();
    public List<RH> rowHeaders = new ArrayList<>();
    public List<List<C>> cells = new ArrayList<>();

    public void setAllItems(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells) {
        this.columnHeaders = columnHeaders != null ? columnHeaders : new ArrayList<CH>();
        this.rowHeaders = rowHeaders != null ? rowHeaders : new ArrayList<RH>();
        this.cells = cells != null ? cells : new ArrayList<List<C>>();
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public abstract String getColumnHeaderText(CH header);

    public abstract String getRowHeaderText(RH header);

    public abstract String getCellText(C cell);

    /** Called for every cell view TableView binds (row -1: a column header). */
    public void onBindCellView(TextView view, int column, int row) {
    }
}
