/*
 * Filters each edit to a password field: returning "" drops the inserted text and returning null
 * keeps it.
 */
package com.ralrara.framework.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 密码输入框的输入限制 1.数字 2.长度15 3.输入为空格
 * 
 * 
 */
public class PasswordInputFilter implements InputFilter {

	/**
	 * 是否包含数字
	 * 
	 * @param content
	 * @return
	 */
	public static boolean containsDigit(String content) {
		Pattern p = Pattern.compile("\\d");
		Matcher matcher = p.matcher(content);
		return matcher.find();
	}

	/**
	 * 是否包含字母
	 * 
	 * @param content
	 * @return
	 */
	public static boolean containsLetter(String content) {
		Pattern p = Pattern.compile("[a-zA-Z]");
		Matcher matcher = p.matcher(content);
		return matcher.find();
	}

	/**
	 * 是否包含字符
	 * 
	 * @param content
	 * @return
	 */
	public static boolean containsSymbol(String content) {
		Pattern p = Pattern.compile("[-`=///[/];',./~!@#$%^&*()_+|{}:\"<>?]");
		Matcher matcher = p.matcher(content);
		return matcher.find();
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// 判断是否包含字母，数字 或者字符
		String destString = dest.toString();
		// Only a lone space is rejected here; a space inserted with other text passes if that text
		// has a digit, letter or symbol.
		if (source.toString().equals(" ")) {
			return "";
		}
		// One matching character is enough for the whole inserted text, so a paste of "a中" passes.
		// Text is dropped once more than 15 characters are present, so typing stops at 16, while a
		// paste into 15 or fewer can go past that.
		if (containsDigit(source.toString()) || containsLetter(source.toString()) || containsSymbol(source.toString())) {
			if (destString.length() > 15) {
				return "";
			}
		} else {
			return "";
		}
		return null;
	}

}
