/*
 * Gives the one menu resource, actionbar, its ID 2131623936.
 */
package com.bigdata.marketsdk;

public final class R$menu {
    public static final int actionbar = 2131623936;
}
