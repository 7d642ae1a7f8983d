/*
 * Static helpers used by the Color* widgets. At construction a widget calls getAttribute to record
 * the theme attribute behind its background or text colour. On a theme change, changeTheme reaches
 * the widget through the view tree, and its setTheme re-resolves those attributes with
 * applyBackground and applyTextColor. A recorded value of -1 means there is nothing to re-apply.
 */
package com.ralrara.framework.colorUI.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.framework.colorUI.ColorUiInterface;

/**
 * Day/night re-theming: the Color* widgets remember which theme attributes ("?attr/...") their
 * background and text colour came from, and take them from the new theme again here.
 */
public class ColorThemeHelper {

    /**
     * Walks the view tree under rootView and hands the theme to every Color* widget in it.
     */
    public static void changeTheme(View rootView, Resources.Theme theme) {
        // The parent is re-themed before its children, depth first. Views that are not
        // ColorUiInterface are skipped, but their children are still visited.
        if (rootView instanceof ColorUiInterface) {
            ((ColorUiInterface) rootView).setTheme(theme);
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                changeTheme(group.getChildAt(i), theme);
            }
        }
    }

    /**
     * The theme attribute that the layout gave to the attribute attrId (e.g.
     * android:background="?attr/main_bg"), or -1 when it was given no theme attribute.
     */
    public static int getAttribute(AttributeSet attrs, int attrId) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only the first matching attribute whose value begins with '?' is used. A literal
            // value, such as a plain colour, leads to -1.
            if (attrs.getAttributeNameResource(i) == attrId) {
                String value = attrs.getAttributeValue(i);
                if (value != null && value.startsWith("?")) {
                    // The text after '?' is read as a decimal resource id, so "?123" gives 123.
                    // Text that is not a decimal int makes parseInt throw NumberFormatException.
                    return Integer.parseInt(value.substring(1));
                }
            }
        }
        return -1;
    }

    public static void applyBackground(View view, Resources.Theme theme, int attr) {
        if (attr == -1) {
            return;
        }
        TypedArray ta = theme.obtainStyledAttributes(new int[]{attr});
        view.setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();
    }

    public static void applyTextColor(TextView view, Resources.Theme theme, int attr) {
        if (attr == -1) {
            return;
        }
        TypedArray ta = theme.obtainStyledAttributes(new int[]{attr});
        // The colour is read before recycle because the TypedArray must not be used after it. A
        // null result leaves the current text colour in place.
        ColorStateList color = ta.getColorStateList(0);
        ta.recycle();
        if (color != null) {
            view.setTextColor(color);
        }
    }
}
