/*
 * Creates the download folder and target file if needed, has UpdateService fetch the apk into that
 * file, then reports the outcome as a message on the service's handler.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.os.Message;

import unnamed.JsonLogger;

class DownloadTask implements Runnable {

   DownloadTask(UpdateService service) {
      this.service = service;
      message = service.handler.obtainMessage();
   }

   public void run() {
      message.what = 0;
      try {
         if (!service.downloadDir.exists()) {
            service.downloadDir.mkdirs();
         }

         if (!service.apkFile.exists()) {
            service.apkFile.createNewFile();
         }
         long updateTotalSize = service.downloadFile(service.downloadUrl, service.apkFile);
         // A zero-byte download sends no message at all.
         if (updateTotalSize > 0) {
            service.handler.sendMessage(message);
         }
      } catch (Exception e) {
         e.printStackTrace();
         JsonLogger.log("test" + e.getMessage());
         // Any failure is reported with what 1, including the null downloadDir or apkFile left
         // when external storage was not mounted.
         message.what = 1;
         service.handler.sendMessage(message);
      }
   }

   Message message;
   final UpdateService service;
}
