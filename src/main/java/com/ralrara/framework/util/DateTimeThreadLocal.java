/*
 * Gives each thread its own yyyy-MM-dd HH:mm:ss SimpleDateFormat, created on first get, because
 * SimpleDateFormat is not thread-safe.
 */
package com.ralrara.framework.util;

import java.text.SimpleDateFormat;

final class DateTimeThreadLocal extends ThreadLocal<SimpleDateFormat> {

    protected SimpleDateFormat createFormat() {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
   }

    @Override
    protected SimpleDateFormat initialValue() {
      return this.createFormat();
   }
}
