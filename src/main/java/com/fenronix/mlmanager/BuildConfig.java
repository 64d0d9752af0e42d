package com.fenronix.mlmanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenronix.mlmanagerpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "2.4";
  public static final boolean ENABLE_CRASHLYTICS = true;
}
