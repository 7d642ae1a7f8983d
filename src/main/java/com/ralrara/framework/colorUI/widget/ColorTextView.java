/*
 * TextView that keeps the theme attributes of both its background and its text colour. It
 * re-applies each one independently, so a missing one does not block the other.
 */
package com.ralrara.framework.colorUI.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralrara.framework.colorUI.ColorUiInterface;
import com.ralrara.framework.colorUI.util.ColorThemeHelper;

public class ColorTextView extends TextView implements ColorUiInterface {
    private int attrBackground;
    private int attrTextColor;

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrBackground = ColorThemeHelper.getAttribute(attrs, android.R.attr.background);
        // textColor is looked up separately from background, and either one may be -1 on its own.
        attrTextColor = ColorThemeHelper.getAttribute(attrs, android.R.attr.textColor);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        ColorThemeHelper.applyBackground(this, theme, attrBackground);
        ColorThemeHelper.applyTextColor(this, theme, attrTextColor);
    }
}
