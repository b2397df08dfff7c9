/*
 * Bridges calls from page script in a WebView to native code: an instance is exposed to the page,
 * and both annotated methods pass their arguments to the registered LocalCallBack and return its
 * string. Register a callback with setLocalCallBack first; until then executeCmd returns an empty
 * string and javascriptCallback returns "not bind".
 */
package com.renteto.ewebview;

import android.webkit.JavascriptInterface;

public class javaScriptHelper {

    /**
     * Both bridge methods read this field on the thread the WebView uses for script calls.
     */
    protected LocalCallBack mLocalCallBack;
    public interface LocalCallBack{
        String executeCustomJavaScript(String ID, String cmd, String param);
        String executeJsCallback(String strID, String functionName, String callbackID, String param);
    }

    public void setLocalCallBack (LocalCallBack callback){
        this.mLocalCallBack = callback;
    }

    @JavascriptInterface
    public String executeCmd (String ID, String cmd, String param) {
        String sRet = "";
        if (null != mLocalCallBack){
            sRet = mLocalCallBack.executeCustomJavaScript(ID, cmd, param);
        }
        return sRet;
    }

    @JavascriptInterface
    public String javascriptCallback (String strID, String functionName, String callbackID, String param) {
        String sRet;
        if (null != mLocalCallBack){
            sRet = mLocalCallBack.executeJsCallback(strID, functionName, callbackID, param);
        }else {
            // This gives page script a result it can tell apart from a handler's answer when no
            // callback is bound.
            sRet = "not bind";
        }
        return sRet;
    }
}
