/*
 * Forwards a click on a storage breadcrumb title to the shared host in StorageAdapter.host by
 * calling onPathSelected with the stored row position. Every action value, including ones outside
 * 0 to 2, makes that same call.
 */
package app.adapters;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final int position;

   public ActionClickListener(int position, int action) {
      this.action = action;
      this.position = position;
   }

   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         StorageAdapter.host.onPathSelected(this.position);
         break;
      case 1:
         StorageAdapter.host.onPathSelected(this.position);
         break;
      case 2:
         StorageAdapter.host.onPathSelected(this.position);
         break;
      default:
         StorageAdapter.host.onPathSelected(this.position);
      }

   }
}
