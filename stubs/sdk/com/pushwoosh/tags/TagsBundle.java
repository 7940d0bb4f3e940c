package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pushwoosh SDK's TagsBundle (com.pushwoosh:pushwoosh 6.x is not served by Maven
 * Central): an unchangeable set of named tag values, made with its Builder. String tags keep their
 * text and list tags a copy of their list.
 */
public final class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    /** The tags by name, in the order they were put. */
    public Map<String, Object> getTags() {
        return tags;
    }

    public static final class Builder {
        private final Map<String, Object> tags = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public Builder putList(String key, List<String> value) {
            tags.put(key, value == null ? null : Collections.unmodifiableList(new ArrayList<>(value)));
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(tags);
        }
    }
}
