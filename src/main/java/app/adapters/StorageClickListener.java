/*
 * Handles a tap on the check view in a storage breadcrumb row by calling AppUtils.handleBackPress
 * on the StorageActivity held by StorageAdapter.host. The position argument is not kept. Every
 * action value takes the same call, and the cast throws if the host target is not a
 * StorageActivity.
 */
package app.adapters;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import R.AppUtils;

public final class StorageClickListener implements View.OnClickListener {
   public final int action;

   public StorageClickListener(int position, int action) {
      this.action = action;
   }

   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         AppUtils.handleBackPress((StorageActivity)StorageAdapter.host.target);
         break;
      case 1:
         AppUtils.handleBackPress((StorageActivity)StorageAdapter.host.target);
         break;
      case 2:
         AppUtils.handleBackPress((StorageActivity)StorageAdapter.host.target);
         break;
      default:
         AppUtils.handleBackPress((StorageActivity)StorageAdapter.host.target);
      }

   }
}
