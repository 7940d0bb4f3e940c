package com.renvevik.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.renvevik.data.remote.ServerSetting;

/**
 * Plain HttpURLConnection calls for the legacy tasks (reading list, weather, Shabbat times).
 */
public class HttpUtil {

    static final int TIMEOUT_MS = 15000;

    /**
     * Sends one request and returns the response body as UTF-8 text.
     *
     * @param method  "GET" or "POST"
     * @param data    form fields; for POST they are sent as an application/x-www-form-urlencoded
     *                body, for GET they are added to the URL's query. May be null.
     * @param headers request headers, for example the engsso Cookie. May be null.
     * @return the body of a 2xx response, or null for any other status or a failed connection
     */
    public static String performHttpCall(String url, String method, Map<String, String> data,
                                         Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            String form = encodeForm(data);
            boolean post = "POST".equalsIgnoreCase(method);
            // The one server setting (stubs/ local server) applies to these URLs too.
            String target = ServerSetting.rewrite(url);
            if (!post && !form.isEmpty())
                target = target + (target.contains("?") ? "&" : "?") + form;

            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet())
                    connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (post) {
                byte[] body = form.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }

            int status = connection.getResponseCode();
            if (status < 200 || status >= 300)
                return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1)
                    buffer.write(chunk, 0, read);
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    /** "a=1&b=x+y" from the fields in map order; null values are sent as empty; null map gives "". */
    static String encodeForm(Map<String, String> data) throws java.io.UnsupportedEncodingException {
        if (data == null)
            return "";
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : data.entrySet()) {
            if (form.length() > 0)
                form.append('&');
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
        }
        return form.toString();
    }
}
