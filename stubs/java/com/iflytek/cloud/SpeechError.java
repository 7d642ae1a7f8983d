// Stand-in for iFlytek speech synthesis (com.iflytek.cloud, not served): an error reported with
// onCompleted (the stand-in speaks without errors and reports null).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }
}
