/*
 * Gets a check result: 0 online, 1 offline, 2 proxy needed.
 */
package com.ralrara.framework.util;

public interface NetworkCheckCallback {
    void onResult(int netWorkStatus);
}
