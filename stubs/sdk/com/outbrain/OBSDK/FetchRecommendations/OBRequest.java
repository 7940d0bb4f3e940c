package com.outbrain.OBSDK.FetchRecommendations;

/** Stand-in for the Outbrain SDK's OBRequest: the page URL and widget to fetch recommendations for. */
public class OBRequest {
    private final String url;
    private final String widgetId;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetId() {
        return widgetId;
    }
}
