/*
 * Dialog button listener that starts UpdateService with the app name as "title" and the version's
 * APK address as "downloadUrl". Neither the dialog nor the pressed button is read, so this
 * listener never closes the dialog itself.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

final class DownloadClickListener implements DialogInterface.OnClickListener {
      DownloadClickListener(Context context, VersionInfo info) {
         this.context = context;
         this.info = info;
      }

      public void onClick(DialogInterface dialog, int which) {
            Intent i = new Intent(context, UpdateService.class);
            // The title is resolved from resources on each click, through the context kept at
            // construction.
            i.putExtra("title", context.getResources().getString(ResourceIds.app_name));
            i.putExtra("downloadUrl", info.getApkurl());
            context.startService(i);
      }

   final Context context;
   final VersionInfo info;
}
