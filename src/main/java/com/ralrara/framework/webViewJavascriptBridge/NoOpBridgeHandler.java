/*
 * Bridge handler whose handle method does nothing and never responds; the bridge it keeps is not
 * read here.
 */
package com.ralrara.framework.webViewJavascriptBridge;

/**
 * 空handler，啥也不做
 */
  class NoOpBridgeHandler implements MessageHandler{
     final BridgeWebViewClient bridge;

     NoOpBridgeHandler(BridgeWebViewClient bridge){
         this.bridge = bridge;
     }

     @Override
     public void handle(Object parameter, ResponseCallback responseCallback) {

     }
 }
