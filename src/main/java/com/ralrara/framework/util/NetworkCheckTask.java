/*
 * Checks connectivity off the main thread and reports a status code to a callback. startCheck
 * builds a new task and executes it; doInBackground runs checkNetwork, and onPostExecute hands the
 * result to the listener on the main thread, skipping a null listener.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkCheckTask extends AsyncTask<Integer, Integer, Integer> {

    private Context context;
    private NetworkCheckCallback listener;

    public NetworkCheckTask(Context context, NetworkCheckCallback listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * 检查网络
     *
     * @param contex
     * @return 0 能正常联网，1 无网络，2 需要处理代理
     */
    private int checkNetwork(Context contex) {
        int result;
        ConnectivityManager connectivityManager = (ConnectivityManager) contex.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        //有网络
        if (info != null && info.isConnected()) {
            HttpURLConnection con = null;
            try {
                // The probe URL can be overridden by the ralrara.probeUrl system property;
                // redirects are not followed, so a 3xx answer keeps its own code and ends as 1.
                con = (HttpURLConnection) new URL(System.getProperty("ralrara.probeUrl", "http://connect.rom.miui.com/generate_204")).openConnection();
                con.setInstanceFollowRedirects(false);
                // Connect and read each wait at most 3 seconds, so a stalled network costs about 6
                // seconds before ending as 1.
                con.setConnectTimeout(3000);
                con.setReadTimeout(3000);
                con.setUseCaches(false);
                // Codes of 400 and above make this throw, so they end in the IOException branch as
                // 1.
                con.getInputStream();
                if (con.getResponseCode() == 204) {
                    //有网络，并能正常联网
                    result = 0;
                } else if (con.getResponseCode() == 200) {
                    //需要处理代理
                    result = 2;
                } else {
                    //虽然连了WIFI， 但是数据可能有问题
                    result = 1;
                }
            } catch (IOException e) {
                //IO异常一般当做无网络
                result = 1;
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
        } else {
            //无网络
            result = 1;
        }

        return result;
    }

    /**
     * Builds a fresh task on each call because an AsyncTask instance can be executed only once.
     */
    public static void startCheck(Context context, NetworkCheckCallback listener) {
        NetworkCheckTask task = new NetworkCheckTask(context, listener);
        task.execute();
    }

    @Override
    protected Integer doInBackground(Integer... voids) {
        return checkNetwork(context);
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
