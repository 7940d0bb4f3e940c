package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for play-services-analytics' e-commerce Product: the fields of one product in a hit. */
public class Product {
    private final Map<String, String> fields = new HashMap<>();

    public Product setId(String id) {
        fields.put("id", id);
        return this;
    }

    public Product setName(String name) {
        fields.put("nm", name);
        return this;
    }

    public Product setQuantity(int quantity) {
        fields.put("qt", Integer.toString(quantity));
        return this;
    }

    /** The product's hit parameters under the prefix ("&pr1" for the first product). */
    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) out.put(prefix + e.getKey(), e.getValue());
        return out;
    }
}
