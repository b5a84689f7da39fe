package com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.adapter.AbstractTableAdapter;
import com.example.myfilemanagers.DocView.files_support_documents.widgets.tableview.listener.ITableViewListener;

import java.util.List;

/**
 * Stand-in of the document library's table view: a grid that scrolls both ways, the column headers
 * as its first row and each row led by its row header. Cells are plain text of a fixed width.
 */
public class TableView extends FrameLayout {
    public AbstractTableAdapter adapter;
    public ITableViewListener listener;
    public final RecyclerView recyclerView;
    public String filterText = "";
    private final int cellWidth;
    private final int padding;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        scroll.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        adapter.tableView = this;
        recyclerView.setAdapter(new RowAdapter());
    }

    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    /** Shows only the rows with a cell containing text (ignoring case); empty shows all. */
    public void filter(String text) {
        filterText = text == null ? "" : text.toLowerCase();
        refresh();
    }

    public void refresh() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private boolean rowMatches(int row) {
        if (filterText.isEmpty()) {
            return true;
        }
        List cells = (List) adapter.cells.get(row);
        for (Object cell : cells) {
            String text = adapter.getCellText(cell);
            if (text != null && text.toLowerCase().contains(filterText)) {
                return true;
            }
        }
        return false;
    }

    private int[] visibleRows() {
        int count = 0;
        int[] rows = new int[adapter.cells.size()];
        for (int i = 0; i < adapter.cells.size(); i++) {
            if (rowMatches(i)) {
                rows[count++] = i;
            }
        }
        int[] result = new int[count];
        System.arraycopy(rows, 0, result, 0, count);
        return result;
    }

    private TextView cellView(Context context, boolean header) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        view.setMaxLines(3);
        if (header) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int[] rows = new int[0];

        @Override
        public int getItemCount() {
            if (adapter == null) {
                return 0;
            }
            rows = visibleRows();
            return rows.length + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            Context context = row.getContext();
            if (position == 0) {
                row.addView(cellView(context, true));
                for (int c = 0; c < adapter.columnHeaders.size(); c++) {
                    TextView view = cellView(context, true);
                    view.setText(adapter.getColumnHeaderText(adapter.columnHeaders.get(c)));
                    final int column = c;
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onColumnHeaderClicked(column);
                            }
                        }
                    });
                    adapter.onBindCellView(view, c, -1);
                    row.addView(view);
                }
                return;
            }
            final int dataRow = rows[position - 1];
            TextView header = cellView(context, true);
            if (dataRow < adapter.rowHeaders.size()) {
                header.setText(adapter.getRowHeaderText(adapter.rowHeaders.get(dataRow)));
            }
            header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRowHeaderClicked(dataRow);
                    }
                }
            });
            row.addView(header);
            List cells = (List) adapter.cells.get(dataRow);
            for (int c = 0; c < cells.size(); c++) {
                TextView view = cellView(context, false);
                view.setText(adapter.getCellText(cells.get(c)));
                final int column = c;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCellClicked(column, dataRow);
                        }
                    }
                });
                adapter.onBindCellView(view, c, dataRow);
                row.addView(view);
            }
        }
    }
}
