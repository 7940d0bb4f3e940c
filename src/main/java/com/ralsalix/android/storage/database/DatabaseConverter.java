/*
 * Static helpers that turn lists of behaviours, behaviour operators, longs and behaviour types
 * into JSON text and back with Gson, so each list fits in a single text column. Each call builds a
 * fresh Gson instance. Decoding passes an anonymous TypeToken subclass so Gson knows the list's
 * element type, which a plain Class object would lose to erasure.
 */
package com.ralsalix.android.storage.database;

import com.ralsalix.android.storage.definition.behaviour.Behaviour;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DatabaseConverter {

    /**
     * A null list becomes the text null rather than a Java null, because Gson turns null into a
     * JsonNull tree whose text form is null.
     */
    public static String BehaviourListToJson(List<Behaviour> list) {
        return new Gson().toJsonTree(list).toString();
    }

    /**
     * A null input or the text null gives back null, not an empty list.
     */
    public static List<Behaviour> JsonToBehaviourList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Behaviour>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public static String BehaviourOperatorListToJson(List<EBehaviourOperator> list) {
        return new Gson().toJsonTree(list).toString();
    }

    public static List<EBehaviourOperator> JsonToBehaviourOperatorList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<EBehaviourOperator>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public static String ListLongToJson(List<Long> longList) {
        return new Gson().toJsonTree(longList).toString();
    }

    public static List<Long> JsonToListLong(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Long>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public static String BehaviourTypeListToJson(List<EBehaviourType> list) {
        return new Gson().toJsonTree(list).toString();
    }

    public static List<EBehaviourType> JsonToBehaviourTypeList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<EBehaviourType>>(){}.getType();
        return gson.fromJson(json, type);
    }
}
