package com.ixtevia.motowatchlite.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * JSON conversions for the data stored in the database columns and sent to the server.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null or empty text gives null.
     */
    public static <T> T toBean(String json, Class<T> cls) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return gson.fromJson(json, cls);
    }

    /**
     * Parses a JSON array, each element as cls. Null or empty text gives an empty list.
     */
    public static <T> ArrayList<T> stringToList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.length() == 0) {
            return list;
        }
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * How many times sub occurs in str, without overlaps.
     */
    public static int countStr(String str, String sub) {
        int count = 0;
        int index = str.indexOf(sub);
        while (index != -1) {
            count++;
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }
}
