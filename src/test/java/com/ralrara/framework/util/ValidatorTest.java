/*
 * Checks the Validator rules for phone numbers, passwords and verification codes, including the
 * toast that the checks taking a context show on failure.
 */
package com.ralrara.framework.util;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A plain Application replaces the app's own, so its start-up work does not run for these checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneMustBeElevenDigitsStartingWithOne() {
        assertTrue(Validator.isValidPhone(context, "13800138000"));
        // Eleven digits that start with 2 fail, and the failure shows the phone error toast.
        assertFalse(Validator.isValidPhone(context, "23800138000"));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits fail on length alone.
        assertFalse(Validator.isValidPhone(context, "1380013800"));
    }

    @Test
    public void passwordNeedsLettersAndDigitsSixToTwelve() {
        assertTrue(Validator.isValidPassword("abc123"));
        // Digits only and letters only both fail, because both kinds are needed; ab12 is below six
        // characters and abc123abc1234 has thirteen, above twelve.
        assertFalse(Validator.isValidPassword("123456"));
        assertFalse(Validator.isValidPassword("abcdef"));
        assertFalse(Validator.isValidPassword("ab12"));
        assertFalse(Validator.isValidPassword("abc123abc1234"));
    }

    @Test
    public void verifyCodeIsSixDigits() {
        assertTrue(Validator.isValidVerifyCode(context, "123456"));
        // A letter in the sixth place fails even at the right length, and the code error toast is
        // shown.
        assertFalse(Validator.isValidVerifyCode(context, "12345a"));
        assertEquals("您输入的验证码不正确", ShadowToast.getTextOfLatestToast());
    }
}
