/*
 * Reads init.json as text through the loader's context on a background thread, then on the main
 * thread parses it, passes it to AppDataLoader.onResponse with cmd 2 and calls the loader's
 * listener with onDataUpdated(2). If parsing throws IOException, the error is printed and neither
 * call is made.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import android.os.AsyncTask;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import unnamed.JsonUtils;
import unnamed.TextFileUtils;

class InitJsonTask extends AsyncTask {
    final AppDataLoader loader;

    InitJsonTask(AppDataLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return readInitJson((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        parseInitJson((String) result);
    }

    protected String readInitJson(Void... params) {
        return TextFileUtils.readText(this.loader.context, "init.json");
    }

    protected void parseInitJson(String result) {
        super.onPostExecute(result);
        try {
            JsonNode init = JsonUtils.parse(result);
            loader.onResponse(init, 2);
            loader.listener.onDataUpdated(2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
