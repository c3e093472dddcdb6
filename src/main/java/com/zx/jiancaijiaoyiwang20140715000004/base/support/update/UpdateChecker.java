/*
 * Decides whether a newer apk should be offered by comparing a local version with info's
 * apkversion, both parsed as floats. A newer server version shows a dialog wired to
 * DownloadClickListener and DismissClickListener. Otherwise it removes an apk named after app_name
 * from the external Download folder and, if asked, toasts that the app is current.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.support.update;

import android.content.Context;
import android.os.Environment;
import android.support.v4.app.FragmentManager;

import com.zx.jiancaijiaoyiwang20140715000004.entity.VersionInfo;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

import java.io.File;

import unnamed.ToastUtil;
import unnamed.DialogUtil;

/**
 * APP更新检查类
 */
public class UpdateChecker {
    public static void checkVersion(final Context context, 
                                    FragmentManager manager, VersionInfo info, boolean showToast) {
        float version = Float.valueOf(com.beanu.arad.a.a.a_3.c());
        float newversion = version;
        try{
            // If apkversion is null or not numeric, the exception is swallowed and newversion
            // stays equal to version, so no dialog appears.
            newversion = Float.valueOf(info.getApkversion());
        }catch(Exception e){
        }

        if (version < newversion) {
        	DialogUtil.showDialog(manager, 
            "新版本", info.getApkremark(), "更新", "取消", 
            new DownloadClickListener(context, info), new DismissClickListener());
        } else {
            File file = new File(new File(Environment.getExternalStorageDirectory(), "Download"),
                    context.getResources().getString(
                    ResourceIds.app_name)
                    + ".apk");

            if (file.exists()) {
                file.delete();
            }
            if(showToast) {
                ToastUtil.show(context, "此版本为最新版");
            }
        }
    }
}
