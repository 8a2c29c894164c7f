package com.fensanix.sdk.network.response;

/**
 * The widget's settings from the server.
 */
public class SdkConfig {
    public String chatHost;
    public String chatPath;
    public String welcome;
    public boolean fileUpload;
}
