package com.welrevia.stl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.welrevia.betdnumber";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "betdnumber";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.0.26";
  public static final long CONNECTION_TIMEOUT = 30L;
  public static final long READ_TIMEOUT = 30L;
  public static final String BASE_API_URL = "https://lotto.example/api/";
  public static final String APP_NAME = "BetDNumber";
}
