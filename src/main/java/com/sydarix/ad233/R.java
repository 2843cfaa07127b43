package com.sydarix.ad233;

public final class R {
    private R() {
    } // prevent instantiation
}
