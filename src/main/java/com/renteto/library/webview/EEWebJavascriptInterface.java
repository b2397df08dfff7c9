/*
 * Passes a page script call (id, method, data and a callback name) to the registered listener,
 * returning nothing to the page. Calls made before a listener is set are silently dropped.
 */
package com.renteto.library.webview;

import android.webkit.JavascriptInterface;

public class EEWebJavascriptInterface {
    public interface OnJavascriptListener{
        void JavascriptCallBack(String id, String method, String data, String callBack);
    }

    protected OnJavascriptListener m_Listener;
    public void SetWebJavascriptListener(OnJavascriptListener AListener){
        m_Listener = AListener;
    }

    /**
     * The page receives no value from this call.
     */
    @JavascriptInterface
    public void JavascriptCallBack(String AId, String AMethod, String AData, String ACallBack){
        if(m_Listener != null){
            m_Listener.JavascriptCallBack(AId, AMethod, AData, ACallBack);
        }
    }
}
