package com.renvevik.data.remote;

/**
 * The one setting that points the app's HTTP APIs at the local server in stubs/. When the system
 * property obradex.server is set (for example http://127.0.0.1:41234), https://host/path becomes
 * http://127.0.0.1:41234/host/path, the original host kept as the first path segment; unset, the
 * URL written in the code is used as it is.
 */
public final class ServerSetting {
    private ServerSetting() {
    }

    public static String rewrite(String url) {
        String server = System.getProperty("obradex.server");
        if (server == null || server.isEmpty() || url == null) return url;
        // A URL that already names the local server (a link in a page it served) stays as it is.
        if (url.startsWith(server)) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        String rest = url.substring(scheme + 3);
        // An address on this machine (the server itself, a test's own server) is not one of the app's hosts.
        if (rest.startsWith("127.0.0.1") || rest.startsWith("localhost")) return url;
        // A bare host gets the trailing slash Retrofit asks of a base URL with a path.
        if (rest.indexOf('/') < 0) rest = rest.indexOf('?') < 0 ? rest + "/" : rest.replaceFirst("\\?", "/?");
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + "/" + rest;
    }
}
