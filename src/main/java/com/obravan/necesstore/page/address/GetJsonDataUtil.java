/*
 * Reads a text asset into one String by joining its lines, which drops the line breaks.
 */
package com.obravan.necesstore.page.address;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null)
                stringBuilder.append(line);
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, which is empty if opening
            // failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
