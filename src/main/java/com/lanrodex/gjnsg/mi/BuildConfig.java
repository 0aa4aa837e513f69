package com.lanrodex.gjnsg.mi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
