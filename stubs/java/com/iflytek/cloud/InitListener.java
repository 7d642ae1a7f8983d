// Stand-in for iFlytek speech synthesis (com.iflytek.cloud, not served): told when the engine is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
