/*
 * Holds one UMHybrid, created when this class is first initialized.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class HybridHolder {
    static final UMHybrid hybrid = new UMHybrid();
}
