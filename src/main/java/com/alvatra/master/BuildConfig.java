package com.alvatra.master;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvatra.master";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hangjiaZ_official";
  public static final int VERSION_CODE = 120;
  public static final String VERSION_NAME = "1.2.0";
  public static final String FLAVOR_app = "hangjia";
  public static final String FLAVOR_channel = "z_official";
}
