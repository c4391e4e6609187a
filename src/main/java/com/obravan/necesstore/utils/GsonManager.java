/*
 * Holds one shared Gson instance that reads and writes only fields marked @Expose. Unannotated
 * fields are skipped in both directions. toJSONArray serialises a list with that Gson and reparses
 * it into an org.json array, which is the form Tangram data is built from.
 */
package com.obravan.necesstore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * 只处理 @Expose 字段的 Gson, 接口和 Tangram 数据共用
 */
public class GsonManager {

    private static GsonManager sInstance;
    private final Gson mGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private GsonManager() {
    }

    public static GsonManager getInstance() {
        if (sInstance == null) {
            synchronized (GsonManager.class) {
                if (sInstance == null) {
                    sInstance = new GsonManager();
                }
            }
        }
        return sInstance;
    }

    public Gson getGson() {
        return mGson;
    }

    public JSONArray toJSONArray(List<?> list) {
        // A null list or a reparse failure both give an empty array, never null.
        if (list == null) return new JSONArray();
        try {
            return new JSONArray(mGson.toJson(list));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        // Unlike toJSONArray, parse errors from Gson are not caught here and propagate to the
        // caller.
        return mGson.fromJson(json, clazz);
    }
}
