package com.taboola.lightnetwork.protocols.http;

/** Stand-in for the Taboola SDK's HTTP response: its status code and body text. */
public class HttpResponse {
    public int mCode;
    public String mMessage;

    public HttpResponse(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }
}
