/*
 * Runs a verification-code countdown on a TextView and also holds matching button styling methods.
 * start() fixes a deadline on the SystemClock.elapsedRealtime clock and posts an immediate message
 * to textHandler; TextCountdownHandler then reads endTimeMillis and intervalMillis, calls
 * updateCaptchaTextView once per interval with the milliseconds left, and calls
 * finishCaptchaTextView when the deadline passes. start() is synchronized and the handler classes
 * lock this same instance, so the deadline is not read while it is being set.
 */
package com.ralrara.framework.widgit;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.app.util.Logger;

/**
 * 工具类: 可以使button和textView调用
 */
public class CountdownHelper {
    private final long durationMillis; // 总时长
    final long intervalMillis; // 毫秒
    private Context context;
    private Button captchaButton;
    private TextView captchaTextView;
    /**
     * Absolute deadline in elapsed-realtime milliseconds, written by start(); handlers subtract
     * the current elapsedRealtime from it, so changes to the wall clock do not affect the
     * countdown.
     */
    long endTimeMillis;
    private CountdownFinishCallback finishCallback;
    private Handler buttonHandler = new ButtonCountdownHandler(this);
    /**
     * Handlers built with the no-argument constructor bind to the Looper of the thread that
     * creates this object, which is why construction has to happen on the main thread where the
     * views live.
     */
    private Handler textHandler = new TextCountdownHandler(this);


    private Button resendButton;

    private Handler retryHandler = new ButtonCountdownHandler(this);

    /**
     * 请在 main 线程调用此方法.
     *
     * @param millisInFuture  总时长
     * @param countDownInterval 间隔时间
     */
    public CountdownHelper(long millisInFuture, long countDownInterval, Context context, TextView captchaTextView) {
        this.durationMillis = millisInFuture;
        this.intervalMillis = countDownInterval;
        this.context = context;
        this.captchaTextView = captchaTextView;
    }

    // 重置Button样式
    public void resetCaptchaButton() {
        captchaButton.setBackgroundResource(R.drawable.shape_blue_bg);
        captchaButton.setClickable(true);
        captchaButton.setText(context.getString(R.string.re_get_chaptcha));
    }

    // 更新Button样式
    public void updateCaptchaButton(long millis) {
        try {
            if (captchaButton != null) {
                captchaButton.setBackgroundResource(R.drawable.shape_black_gray);
                captchaButton.setClickable(false);
                // Whole seconds by integer division, with 61 shown as 60: 61500 ms gives 61 and
                // reads 60, while 45999 ms reads 45.
                captchaButton.setText((millis / 1000 == 61 ? 60 : (millis / 1000))
                        + context.getString(R.string.sencond_send_again));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重置TextView的样式
    public void resetCaptchaTextView() {
        if (captchaTextView != null) {
            captchaTextView.setText(context.getString(R.string.re_get_chaptcha));
            captchaTextView.setTextColor(context.getResources().getColor(R.color.blue_4040A1));
            captchaTextView.setEnabled(true);
            // Removes the pending tick, whatever its code (the first is 2, later ones 1).
            textHandler.removeCallbacksAndMessages(null);
        }
    }




    // 更新TextView的内容
    public void updateCaptchaTextView(long millis) {
        try {

            if (captchaTextView != null) {
                captchaTextView.setTextColor(context.getResources().getColor(R.color.blue_07b2f7));
                captchaTextView
                        .setText((millis / 1000 == 61 ? 60 : (millis / 1000))
                                + context.getString(R.string.sencond_send_again));
                captchaTextView.setEnabled(false);
            }
        } catch (Exception e) {
            Logger.logException(e);

        }
    }

    /**
     * A duration of zero or less shows the finished state at once and posts nothing; otherwise,
     * with elapsedRealtime 1000 and duration 60000, the deadline is 61000 and the first tick runs
     * right away. Returns this so it can be chained after the constructor.
     */
    public synchronized CountdownHelper start() {
        if (durationMillis <= 0) {
            finishCaptchaTextView();
        } else {
            endTimeMillis = SystemClock.elapsedRealtime() + durationMillis;
            textHandler.sendMessage(textHandler.obtainMessage(2));
        }
        return this;
    }

    public void updateResendButton(long millis) {
        try {
            if (resendButton != null) {
                resendButton.setBackgroundResource(R.color.gary_DADADA);
                resendButton.setEnabled(false);
                resendButton.setText((millis / 1000 == 61 ? 60 : (millis / 1000))
                        + context.getString(R.string.sencond_send_again));
            }
        } catch (Exception e) {
            Logger.logException(e);

        }
    }

    // 计时完成Text触发
    public void finishCaptchaTextView() {
        // Unlike resetCaptchaTextView, this uses the blue_07b2f7 color and leaves queued handler
        // messages in place.
        if (captchaTextView != null) {
            captchaTextView.setText(context.getString(R.string.re_get_chaptcha));
            captchaTextView.setTextColor(context.getResources().getColor(R.color.blue_07b2f7));
            captchaTextView.setEnabled(true);
        }
    }

    public void enableResendButton() {
        resendButton.setBackgroundResource(R.color.red_ef4f37);
        resendButton.setEnabled(true);
        // The callback runs after the button is re-enabled, and only if one was set.
        if (finishCallback != null) finishCallback.onFinish();
    }
}
