/*
 * Static format checks for phone number, password and verification code; the phone and code checks
 * also show a toast when they fail.
 */
package com.ralrara.framework.util;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
	
	/**
	 * 检查手机号码格式
	 * @param context
	 * @param mobiles
	 * @return
	 */
	public static boolean isValidPhone(Context context, String mobiles) {
		boolean isValid = false;
		// 正确的号码格式 
		String match = "^(1)\\d{10}$";
		// Accepts only eleven digits starting with 1.
		isValid = Pattern.matches(match, mobiles);
		if (!isValid) {
			ToastUtils.show(context,"请输入正确的手机号码");
		}
		return isValid;
	}
	
	/***
	 * 校验密码
	 * @param pwd
	 * @return
	 */
	public final static boolean isValidPassword(String pwd) {
		// Accepts 6 to 12 ASCII letters and digits, not all digits and not all letters: "abc123"
		// passes, "123456" and "abcdef" fail.
		String passwordReg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
		Pattern pattern = Pattern.compile(passwordReg);
		Matcher matcher = pattern.matcher(pwd);
		return matcher.matches();
	}
	
	/***
	 * 校验验证码
	 * @param verifyCode
	 * @return
	 */
	public static boolean isValidVerifyCode(Context context, String verifyCode) {
		boolean isValid = false;
		// 验证码格式 
		String match = "^[0-9]{6}$";
		// Accepts exactly six digits and nothing else.
		isValid = Pattern.matches(match, verifyCode);
		if (!isValid) {
			ToastUtils.show(context,"您输入的验证码不正确");
		}
		return isValid;
	}

}
