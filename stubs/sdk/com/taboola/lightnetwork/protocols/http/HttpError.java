package com.taboola.lightnetwork.protocols.http;

/** Stand-in for the Taboola SDK's HTTP error: the failure's message. */
public class HttpError {
    public String mMessage;

    public HttpError(String message) {
        this.mMessage = message;
    }
}
