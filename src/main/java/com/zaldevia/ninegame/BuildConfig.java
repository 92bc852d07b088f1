package com.zaldevia.ninegame;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
