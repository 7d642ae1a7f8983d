// Stand-in for iFlytek speech synthesis (com.iflytek.cloud, not served): an error reported with
// onCompleted (the stand-in reports null unless a test set one with SpeechSynthesizer.failWith).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }
}
