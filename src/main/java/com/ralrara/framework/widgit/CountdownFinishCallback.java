/*
 * One method with no arguments, so any state it needs must be held by the implementation.
 */
package com.ralrara.framework.widgit;

/**
 * Told when CountdownHelper's resend button is enabled again.
 */
public interface CountdownFinishCallback {
    void onFinish();
}
