/*
 * Button that remembers which theme attributes supplied its background and text colour, so both
 * can be re-resolved when the theme switches.
 */
package com.ralrara.framework.colorUI.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Button;

import com.ralrara.framework.colorUI.ColorUiInterface;
import com.ralrara.framework.colorUI.util.ColorThemeHelper;

public class ColorButton extends Button implements ColorUiInterface {
    private int attrBackground;
    private int attrTextColor;

    public ColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor exists, so the widget is built from layout XML. A
        // null attrs gives -1 for both values, and setTheme then changes nothing.
        attrBackground = ColorThemeHelper.getAttribute(attrs, android.R.attr.background);
        attrTextColor = ColorThemeHelper.getAttribute(attrs, android.R.attr.textColor);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        ColorThemeHelper.applyBackground(this, theme, attrBackground);
        ColorThemeHelper.applyTextColor(this, theme, attrTextColor);
    }
}
