// Stand-in for com.yaming.httpclient's AppHttpRequest: one form POST to the API server (api, session, parameters; JSON answer), answered on the main thread.
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;

public class AppHttpRequest<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-request");
        t.setDaemon(true);
        return t;
    });

    protected final Activity activity;
    protected final RequestCallBackAdapter<T> callback;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String apiName;

    public AppHttpRequest(Activity activity, RequestCallBackAdapter<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void add(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    public void request() {
        send(new LinkedHashMap<String, String>());
    }

    /** Sends api, session, the added parameters and extra (page fields). */
    protected void send(Map<String, String> extra) {
        final Map<String, String> fields = new LinkedHashMap<>();
        fields.put("api", apiName);
        if (!TextUtils.isEmpty(AppContext.session)) {
            fields.put("session", AppContext.session);
        }
        fields.putAll(params);
        fields.putAll(extra);
        String property = System.getProperty("api_url");
        final String url = property != null ? property : activity.getString(R.string.api_url);
        callback.beforeRequest();
        EXECUTOR.execute(() -> {
            String body = null;
            try {
                body = post(url, fields);
            } catch (Exception e) {
                body = null;
            }
            final String answer = body;
            new Handler(Looper.getMainLooper()).post(() -> deliver(answer));
        });
    }

    private static String post(String url, Map<String, String> fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    buf.write(buffer, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Hook for page requests: sees every answer that parsed as JSON. */
    protected void onAnswer(JSONObject json) {
    }

    private void deliver(String body) {
        Message msg = Message.obtain();
        JSONObject json = null;
        String info = null;
        T data = null;
        boolean ok = false;
        if (body != null) {
            try {
                json = new JSONObject(body);
                info = json.optString("ret_info", null);
                if (json.optInt("ret_code", -1) == 0) {
                    onAnswer(json);
                    data = callback.parse(json);
                    ok = true;
                }
            } catch (Exception e) {
                ok = false;
            }
        }
        msg.what = ok ? 200 : -1;
        callback.finishRequest(msg);
        if (ok) {
            callback.result(data);
            if (callback.getSuccess() > 0) {
                Toast.makeText(activity, callback.getSuccess(), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (TextUtils.isEmpty(info)) {
                info = activity.getString(callback.getError() > 0 ? callback.getError()
                        : body == null ? R.string.http_error : R.string.http_parse_error);
            }
            Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        }
    }
}
