package com.fendalia.ajaydevgan;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
