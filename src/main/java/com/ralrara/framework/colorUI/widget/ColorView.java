/*
 * Plain View whose only themed property is its background, re-read from the theme passed to
 * setTheme. With no theme attribute in its XML, it keeps the background it was inflated with.
 */
package com.ralrara.framework.colorUI.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.ralrara.framework.colorUI.ColorUiInterface;
import com.ralrara.framework.colorUI.util.ColorThemeHelper;

public class ColorView extends View implements ColorUiInterface {
    private int attrBackground;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrBackground = ColorThemeHelper.getAttribute(attrs, android.R.attr.background);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        ColorThemeHelper.applyBackground(this, theme, attrBackground);
    }
}
