/*
 * Lists the files in the guide asset folder off the main thread and hands them to StartActivity;
 * doInBackground calls listGuideAssets, and onPostExecute calls applyGuideList on the main thread.
 * A non-empty list replaces activity.guideFileNames, and whatever the result, loginChecked is then
 * set and onDataUpdated(0) is called.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.IOException;

class GuideLoadTask extends AsyncTask<Void, Void, String[]> {
    final StartActivity activity;

    GuideLoadTask(StartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        return listGuideAssets(params);
    }

    @Override
    protected void onPostExecute(String[] guideFiles) {
        applyGuideList(guideFiles);
    }

    protected String[] listGuideAssets(Void... params) {
        AssetManager asset = this.activity.getResources().getAssets();
        String[] guideFiles = null;
        try {
            guideFiles = asset.list("guide");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return guideFiles;
    }

    protected void applyGuideList(String[] guideFiles) {
        if (guideFiles != null && guideFiles.length > 0) {
            this.activity.guideFileNames = guideFiles;
        }
        super.onPostExecute(guideFiles);
        this.activity.loginChecked = true;
        this.activity.onDataUpdated(0);
    }
}
