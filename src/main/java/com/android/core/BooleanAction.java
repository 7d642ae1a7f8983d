/*
 * Adapts an RxJava Action1 of Boolean by forwarding each emitted value to onBoolean.
 */
package com.android.core;

import rx.functions.Action1;

final class BooleanAction implements Action1<Boolean> {
    @Override
    public void call(Boolean aBoolean) {
        this.onBoolean(aBoolean);
    }

    public void onBoolean(Boolean aBoolean) {
        if (aBoolean) {

        }
    }
}
