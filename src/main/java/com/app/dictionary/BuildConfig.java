package com.app.dictionary;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
