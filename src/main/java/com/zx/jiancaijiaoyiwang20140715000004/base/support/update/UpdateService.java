/*
 * Android service that downloads an apk into the external Download folder and shows its progress
 * in notification 0. The file name comes from the start intent's title extra and the source from
 * its downloadUrl extra. onStartCommand fills the shared fields and starts a DownloadTask thread,
 * which calls downloadFile and posts the result to handler. downloadFile updates the notification
 * through those same fields, so it relies on onStartCommand having run first.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    String title;
    String downloadUrl;
    File downloadDir = null;// 存放下载文件的文件夹
    File apkFile = null;// 存放更新文件
    NotificationManager notificationManager = null;
    Notification notification = null;
    Intent mainIntent = null;
    PendingIntent pendingIntent = null;

    Handler handler = new DownloadResultHandler(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        title = intent.getStringExtra("title");
        downloadUrl = intent.getStringExtra("downloadUrl");

        // Without mounted external storage, downloadDir and apkFile stay null and the download
        // task ends in its failure branch.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            downloadDir = new File(Environment.getExternalStorageDirectory(),
                    "Download");
            apkFile = new File(downloadDir.getPath(), title + ".apk");

        }

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();
        try {
            mainIntent = new Intent(this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.MainActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);
        notification.icon = DrawableRes.ic_arrow_down_black;
        notification.tickerText = "开始下载";
        notification.setLatestEventInfo(this, title, "0%", pendingIntent);
        // Every progress update reuses id 0, so each one replaces this notification instead of
        // adding another.
        notificationManager.notify(0, notification);
        new Thread(new DownloadTask(this)).start();
        // Each start command launches another download thread. START_REDELIVER_INTENT asks the
        // system to restart the service with the same intent if it is killed.
        return START_REDELIVER_INTENT;
    }

    /**
     * 用HttpURLConnection请求网络，下载apk文件
     *
     * @param downurl http地址
     * @param file    存放文件
     * @return 下载的总字节数
     * @throws Exception 如果出现异常，直接抛出
     */
    public long downloadFile(String downurl, File file) throws Exception {
        long total = 0;// 总共下载了多少
        int notifiedPercent = 0;// 已通知的次数，进度超过此值时再通知
        int totalSize = 0;
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL myURL = new URL(downurl);
            httpConnection = (HttpURLConnection) myURL.openConnection();
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            httpConnection.setConnectTimeout(10000);// 设置请求超时时间
            httpConnection.setReadTimeout(20000);// 设置读取数据超时时间

            totalSize = httpConnection.getContentLength();

            int responseCode = httpConnection.getResponseCode();
            // Only a 404 is rejected explicitly; for other error codes getInputStream itself
            // throws.
            if (responseCode == HttpURLConnection.HTTP_NOT_FOUND)
                throw new Exception("fail!");

            is = httpConnection.getInputStream();

            // false truncates any earlier file instead of appending to it.
            fos = new FileOutputStream(file, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                total += readsize;
                // 首次或进度超过已通知次数时更新通知
                if (notifiedPercent == 0
                        || (int) (total * 100 / totalSize) > notifiedPercent) {
                    // notifiedPercent rises by one per notification, so it catches up with the
                    // real percentage one read at a time. For example, with a 100000-byte body and
                    // full 4096-byte reads, the first read always notifies and sets it to 1. The
                    // second read reaches 8 percent, so it notifies again and sets it to 2.
                    notifiedPercent++;

                    notification.setLatestEventInfo(this, "正在下载", (int) total * 100
                            / totalSize + "%", pendingIntent);
                    notificationManager.notify(0, notification);
                }
            }
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }

        return total;
    }
}
