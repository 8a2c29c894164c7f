package ru.selratia.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.selratia.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1020400;

  public static final String VERSION_NAME = "2.4.0";

  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
