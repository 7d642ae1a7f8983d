package com.bigdata.marketsdk.module;
