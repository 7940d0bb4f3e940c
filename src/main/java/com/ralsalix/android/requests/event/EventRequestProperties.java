package com.ralsalix.android.requests.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The viewed page, sent as an event's properties. Page-audience conditions read these fields
 * under the paths "properties.url", "properties.tags" and so on, and exclusions test the url and
 * category.
 */
public class EventRequestProperties {
    @SerializedName("url")
    private String url;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("domain")
    private String domain;

    @SerializedName("category")
    private String category;

    @SerializedName("description")
    private String description;

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
