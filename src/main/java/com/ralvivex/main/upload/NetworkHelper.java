/*
 * Holds error-reporting helpers and network probes. The four report methods each record the
 * calling thread's name and hand the error to a different background task on a small fixed thread
 * pool, so they return at once. fetchIp finds the public IP by trying a list of lookup services in
 * order and falls back to the WiFi address. execCommand runs a command and gathers its output.
 */
package com.ralvivex.main.upload;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 检查网络状态, 上传错误日志
 */
public class NetworkHelper {

    static String cachedIp;
    /**
     * Order matters: fetchIp indexes this array and reads entries 0 and 1 as a JSON object wrapped
     * in other text, with the address under cip, and entry 2 as plain JSON under ip; an entry past
     * 2 is never parsed and only leads on to the next index.
     */
    public static String[] ipUrls = new String[] {
        "http://pv.sohu.com/cityjson",
        "http://pv.sohu.com/cityjson?ie=utf-8",
        "http://ip.chinaz.com/getip.aspx",
    };
    /**
     * The thread name is read before the handoff because inside the task the current thread would
     * be a pool thread.
     */
    public void reportError(final Exception e, final String serverData, final String filePath, final String callStack){
        final String threadName = Thread.currentThread().getName();
        ThreadPools.getSmallFixedPool().execute(new ReportV4DownloadErrorTask(this, e, filePath, callStack, serverData, threadName));
    }

    public void reportErrorDetail(final Exception e, final String serverData, final String filePath, final String callStack){
        final String threadName = Thread.currentThread().getName();
        ThreadPools.getSmallFixedPool().execute(new ReportV4ReaderErrorTask(this, e, filePath, callStack, serverData, threadName));
    }

    public void reportErrorSimple(final Exception e, final String serverData, final String callStack){
        final String threadName = Thread.currentThread().getName();
        ThreadPools.getSmallFixedPool().execute(new ReportSlideErrorTask(this, e, callStack, serverData, threadName));
    }

    /**
     * This is the variant the upload classes use; the exception may be null, since the completion
     * handler passes null when only the report text matters.
     */
    public void reportErrorFull(final Exception e, final String serverData, final String filePath, final String callStack){
        final String threadName = Thread.currentThread().getName();
        ThreadPools.getSmallFixedPool().execute(new ReportQiniuUploadErrorTask(this, e, filePath, callStack, serverData, threadName));
    }

    /**
     * 执行命令, 返回标准输出和错误输出, 每行以';'结尾。
     * 读取出错时会再次追加上一行并继续读取。
     */
    String execCommand(String cmd){
        Runtime rt = Runtime.getRuntime();
        Process wF = null;
        // If the command cannot be started the result is an empty string, the same as a command
        // with no output.
        try {
            wF = rt.exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        BufferedReader br = new BufferedReader(new InputStreamReader(wF.getInputStream()));
        BufferedReader errorbr = new BufferedReader(
                new InputStreamReader(wF.getErrorStream()));
        String line = "";
        StringBuilder sb = new StringBuilder("");
        // Standard output is drained completely before the error stream is read; with output lines
        // 'a' and 'b' the result starts 'a;b;'.
        while (true) {
            try {
                line = br.readLine();
                if (line == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppLog.logDebug("net", "line:" + line);
            sb.append(line).append(';');
        }
        while (true) {
            try {
                line = errorbr.readLine();
                if (line == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppLog.logDebug("net", "errorline:" + line);
            sb.append(line).append(';');
        }
        // The exit code is only logged. Output is returned whatever the status, and the exit is
        // awaited only after the output has been read.
        int wFResult = 0;
        try {
            wFResult = wF.waitFor();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AppLog.logDebug("net", "wF is :" + wFResult);
        try {
            br.close();
            errorbr.close();
            wF.getOutputStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        wF.destroy();
        AppLog.logDebug("net", "sb is" + sb.toString());
        return sb.toString();
    }

    /**
     * 依次尝试各个地址获取外网IP, 全部失败时返回WiFi的IP地址
     */
    public String fetchIp(Context context, int urlId){
        // Base case of the recursion: after index 2 fails, urlId is 3 and the WiFi address is
        // returned, so starting at 0 makes at most three HTTP attempts, each with 5000 ms connect
        // and read timeouts.
        if(urlId >= ipUrls.length){
            return getWifiIpAddress(context);
        }
        HttpURLConnection connection = null;
        try {
            URL url1 = new URL(ipUrls[urlId]);
            connection = (HttpURLConnection)url1.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();

            if(code == HttpURLConnection.HTTP_OK){
                InputStream is =connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String s = "";
                StringBuilder sb = new StringBuilder();
                while((s = br.readLine()) != null){
                    sb.append(s);
                }
                br.close();
                connection.disconnect();
                AppLog.logDebug("ip", sb.toString());
                if(urlId == 0 || urlId == 1){
                    // Keeps the text from the first '{' to the first '}', so a body like 'var x =
                    // {"cip": "…"};' yields the object; a body without braces throws and the next
                    // index is tried.
                    String cityJson = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1);
                    JSONObject jj = new JSONObject(cityJson);
                    return jj.getString("cip");
                }
                if(urlId == 2){
                    JSONObject jj = new JSONObject(sb.toString());
                    return jj.getString("ip");
                }
            }else{
                connection.disconnect();
                return fetchIp(context, urlId + 1);
            }
        }catch(Exception e){
            // Any failure here, such as a timeout, bad JSON or a missing field, moves on to the
            // next index and does not fail the call.
            if (connection != null) {
                connection.disconnect();
            }
            return fetchIp(context, urlId + 1);
        }
        return fetchIp(context, urlId + 1);
    }

    public String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            // This switches WiFi on as a side effect when it is off, before the connection's
            // address is read.
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = intToIp(ipAddress);
        return ip;
    }

    /**
     * The address int holds the first octet in its lowest byte, so bytes are taken from low to
     * high: 0x0101A8C0 gives 192.168.1.1. Masking each part with 0xFF keeps the sign-extending
     * shift from leaking into the top octet.
     */
    private static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }
}
