/*
 * Feeds a list of strings to an AdapterView, one label row per entry. Recycled rows are reused,
 * and a LabelHolder kept in each row's tag means the label is looked up only once per created
 * view.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.util.ArrayList;

public final class StringListAdapter extends BaseAdapter {
 /**
  * Entries must be CharSequence, since getView casts each one; this is the caller's list, not a
  * copy.
  */
 public final ArrayList items;

 public StringListAdapter(ArrayList arrayList) {
  this.items = arrayList;
 }

 public final int getCount() {
  return this.items.size();
 }

 public final Object getItem(int i) {
  return this.items.get(i);
 }

 /**
  * Every row reports id 0, so ids cannot tell rows apart.
  */
 public final long getItemId(int i) {
  return 0L;
 }

 public final View getView(int i, View view, ViewGroup viewGroup) {
  LabelHolder labelHolder;
  if (view == null) {
   view = DialogUtils.inflate(viewGroup, R.layout.dialog_list_item, viewGroup, false);
   labelHolder = new LabelHolder();
   labelHolder.label = (TextView) view.findViewById(R.id.item_label);
   view.setTag(labelHolder);
  } else {
   labelHolder = (LabelHolder) view.getTag();
  }
  labelHolder.label.setText((CharSequence) this.items.get(i));
  return view;
 }
}
