package com.ralrara.framework.util;

import java.text.SimpleDateFormat;

final class DateThreadLocal extends ThreadLocal {

    protected SimpleDateFormat createFormat() {
      return new SimpleDateFormat("yyyy-MM-dd");
   }

    @Override
    protected Object initialValue() {
      return this.createFormat();
   }
}
