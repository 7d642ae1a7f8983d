/*
 * ImageView that re-themes only its background. The image content itself stays as set, since
 * setTheme touches nothing else.
 */
package com.ralrara.framework.colorUI.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralrara.framework.colorUI.ColorUiInterface;
import com.ralrara.framework.colorUI.util.ColorThemeHelper;

public class ColorImageView extends ImageView implements ColorUiInterface {
    private int attrBackground;

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Holds the background's theme attribute id, or -1 when the XML gave none, in which case
        // re-theming leaves the background alone.
        attrBackground = ColorThemeHelper.getAttribute(attrs, android.R.attr.background);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        ColorThemeHelper.applyBackground(this, theme, attrBackground);
    }
}
