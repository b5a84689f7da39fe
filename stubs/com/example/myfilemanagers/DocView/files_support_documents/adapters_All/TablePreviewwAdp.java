package com.example.myfilemanagers.DocView.files_support_documents.adapters_All;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myfilemanagers.DocView.files_support_documents.dataType.Cell;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.ColumnHeader;
import com.example.myfilemanagers.DocView.files_support_documents.dataType.RowHeader;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.adapter.AbstractTableAdapter;

import app.ui.listeners.ActionClickListener;

/** Table adapter of the CSV viewer; a tapped cell shows its whole text. */
public class TablePreviewwAdp extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    public static void onItemClick(TablePreviewwAdp adapter, View view) {
        CharSequence text = ((TextView) view).getText();
        if (text != null && text.length() > 0) {
            Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String getColumnHeaderText(ColumnHeader header) {
        return String.valueOf(header.getData());
    }

    @Override
    public String getRowHeaderText(RowHeader header) {
        return String.valueOf(header.getData());
    }

    @Override
    public String getCellText(Cell cell) {
        return cell.getData() == null ? "" : String.valueOf(cell.getData());
    }

    @Override
    public void onBindCellView(TextView view, int column, int row) {
        if (row >= 0) {
            view.setOnClickListener(new ActionClickListener(this, 6));
        }
    }
}
