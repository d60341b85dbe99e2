package com.lc.agricultureding.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Maps a JSON text onto a bean whose public fields are named as its keys; a malformed text throws.
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
