package br.com.fenlalin.prolog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.fenlalin.prolog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prolog";
  public static final int VERSION_CODE = 282;
  public static final String VERSION_NAME = "1.88.1";
}
