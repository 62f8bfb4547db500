package com.zalvidor.shentu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvidor.shentu.lingtianst";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "6.20221008";
  public static final boolean useLocalSo = false;
  public static final boolean useYidunFakeInfo = false;
}
