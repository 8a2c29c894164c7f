/*
 * Wraps one private SharedPreferences file with typed getters and setters for the server URL, chat
 * endpoint parts, welcome text, upload permission, client id, push token and last-read time.
 * Writes use apply, so they show in memory at once and reach disk in the background. Missing
 * string keys read as null, except the server URL, which falls back to the resource default.
 */
package com.fensanix.sdk.model.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensanix.sdk.R;

/**
 * The SDK's persistent settings and session data.
 */
public class SharedStorage {
    private static final String SERVER_URL = "server_url";

    private final SharedPreferences preferences;
    private final String defaultServerUrl;

    public SharedStorage(Context context) {
        preferences = context.getSharedPreferences("jivo_sdk", Context.MODE_PRIVATE);
        defaultServerUrl = context.getString(R.string.jivo_sdk_server);
    }

    /**
     * The base URL of the SDK's server: the default from resources unless set at run time.
     */
    public String getServerUrl() {
        return preferences.getString(SERVER_URL, defaultServerUrl);
    }

    public void setServerUrl(String url) {
        put(SERVER_URL, url);
    }

    public String getChatHost() {
        return preferences.getString("chat_host", null);
    }

    public void setChatHost(String host) {
        put("chat_host", host);
    }

    public String getChatPath() {
        return preferences.getString("chat_path", null);
    }

    public void setChatPath(String path) {
        put("chat_path", path);
    }

    public String getUrlPath() {
        return preferences.getString("url_path", null);
    }

    public void setUrlPath(String path) {
        put("url_path", path);
    }

    public String getWelcome() {
        return preferences.getString("welcome", null);
    }

    public void setWelcome(String welcome) {
        put("welcome", welcome);
    }

    public boolean isFileUpload() {
        return preferences.getBoolean("file_upload", false);
    }

    public void setFileUpload(boolean fileUpload) {
        preferences.edit().putBoolean("file_upload", fileUpload).apply();
    }

    public String getClientId() {
        return preferences.getString("client_id", null);
    }

    public void setClientId(String clientId) {
        put("client_id", clientId);
    }

    public String getPushToken() {
        return preferences.getString("push_token", null);
    }

    public void setPushToken(String token) {
        put("push_token", token);
    }

    public long getLastRead() {
        // Zero when never set, so every message with a positive time counts as after it.
        return preferences.getLong("last_read", 0);
    }

    public void setLastRead(long time) {
        preferences.edit().putLong("last_read", time).apply();
    }

    /**
     * Wipes the session; the server setting stays.
     */
    public void clear() {
        // Reads the raw stored value, not the default, so an unset URL stays unset.
        String serverUrl = preferences.getString(SERVER_URL, null);
        // SharedPreferences runs clear before the editor's puts, so the server URL survives.
        // Putting null removes the key, and getServerUrl then falls back to the default.
        preferences.edit().clear().putString(SERVER_URL, serverUrl).apply();
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
