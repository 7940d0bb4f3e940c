package Ld;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Stand-in for the Taboola SDK's JSON parser (R8 name kept), on Gson: a(json, type) reads json as
 * type, making registered types through their creators in b_2.d.
 */
public final class a_2 {
    public final b b_2 = new b();
    private final boolean lenient;

    public a_2(Boolean lenient) {
        this.lenient = lenient != null && lenient;
    }

    public Object a(String json, Class<?> type) {
        GsonBuilder builder = new GsonBuilder();
        if (lenient) builder.setLenient();
        if (b_2.d != null) {
            for (Map.Entry<Type, Object> creator : b_2.d.entrySet()) {
                builder.registerTypeAdapter(creator.getKey(), (InstanceCreator<?>) creator.getValue());
            }
        }
        return builder.create().fromJson(json, type);
    }
}
