/*
 * Turns UpdateService's download result messages into notification updates and then stops that
 * service. A what of 0 offers the downloaded file for install, 1 reports failure, and any other
 * value stops the service named by mainIntent.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class DownloadResultHandler extends Handler {

   DownloadResultHandler(UpdateService service) {
         this.service = service;
   }

   public void handleMessage(Message msg) {
         switch(msg.what) {
            case 0:
                // 下载完成
                Uri uri = Uri.fromFile(service.apkFile);
                // ACTION_VIEW on the file URI with the package-archive MIME type lets a tap on the
                // notification open the installer.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(uri, "application/vnd.android.package-archive");

                service.pendingIntent = PendingIntent.getActivity(service,
                      0, i, 0);
                // Assigning DEFAULT_SOUND replaces any earlier defaults, so the finished notice
                // plays the default sound.
                service.notification.defaults = Notification.DEFAULT_SOUND;
                service.notification.setLatestEventInfo(service,
                      service.title, "下载完成,点击安装。", service.pendingIntent);
                // Id 0 is used in both outcomes, so each notice replaces the one already shown.
                service.notificationManager.notify(0, service.notification);
                service.stopSelf();
                return;
            case 1:
                service.notification.setLatestEventInfo(service,
                      service.title, "下载失败", service.pendingIntent);
                service.notificationManager.notify(0, service.notification);
                service.stopSelf();
                return;

            // No notice is posted for other values, only the two stops.
            default:
                service.stopService(service.mainIntent);
                service.stopSelf();
                return;
         }

   }

   final UpdateService service;
}
