/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrara.framework.webViewJavascriptBridge;

class UnusedHolder {
}
