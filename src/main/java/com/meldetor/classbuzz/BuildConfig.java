package com.meldetor.classbuzz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meldetor.classbuzz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 730;
  public static final String VERSION_NAME = "1.1.1";
  public static final boolean DEV_SWITCH = false;
  public static final boolean STAGING = false;
  public static final String API_URL = "https://api.app.example";
}
