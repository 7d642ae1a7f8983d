/*
 * Contract that lets the theme walker re-colour a view without knowing its concrete widget type.
 */
package com.ralrara.framework.colorUI;

import android.content.res.Resources;

/**
 * A view that takes its colours from the theme again when ColorThemeHelper.changeTheme reaches it.
 */
public interface ColorUiInterface {
    void setTheme(Resources.Theme theme);
}
