/*
 * Holds one lazily made instance whose SharedPreferences handle is set by init from the
 * application context. Reads default to "", and writes use apply, so they are visible in memory at
 * once and written to disk later.
 */
package com.cylevik.gamesdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's saved values, kept in its own SharedPreferences; init must run before any read.
 */
public class NinoSdkSaveData {
    private static final String SAVE_NAME = "nino_sdksave";

    private static NinoSdkSaveData instance = null;

    private SharedPreferences sharedPreferences;

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized NinoSdkSaveData getInstance() {
        if (instance == null) {
            instance = new NinoSdkSaveData();
        }
        return instance;
    }

    private NinoSdkSaveData() { }

    public void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
    }

    public String getStrData(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void saveStrData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
