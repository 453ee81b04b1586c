package com.bratetra.galnenia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bratetra.galnenia";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final String VERSION_NAME = "3.1.1";
  public static final String X_STAGE = "PROD";
  public static final int VERSION_CODE = 66;
}
