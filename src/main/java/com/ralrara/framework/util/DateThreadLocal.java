/*
 * Gives each thread its own lazily created yyyy-MM-dd SimpleDateFormat, because a shared
 * SimpleDateFormat is not thread-safe.
 */
package com.ralrara.framework.util;

import java.text.SimpleDateFormat;

final class DateThreadLocal extends ThreadLocal<SimpleDateFormat> {

    protected SimpleDateFormat createFormat() {
      return new SimpleDateFormat("yyyy-MM-dd");
   }

    @Override
    protected SimpleDateFormat initialValue() {
      return this.createFormat();
   }
}
