/*
 * Declares a final class with no fields or methods at all.
 */
package com.ralrara.framework;

public final class ConstantsHolder {
}
