/*
 * Tests that JavaScript bridge objects registered on a Robolectric WebView hand their calls to
 * whatever handler has been set. Each test first calls the bridge with no handler, expecting an
 * empty string, "not bind", or no effect. It then installs a handler that joins its arguments in
 * order and checks the joined result.
 */
package com.renteto.library.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.renteto.ewebview.javaScriptHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Declared before helper because field initializers run in order, and added() needs this
     * WebView already built.
     */
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    private final javaScriptHelper helper = (javaScriptHelper) added(new javaScriptHelper(), "helper");
    /**
     * Joining the arguments in order lets one string check each parameter's position, e.g. "1",
     * "open", "x" gives "1openx".
     */
    private final javaScriptHelper.LocalCallBack joining = new javaScriptHelper.LocalCallBack() {
        public String executeCustomJavaScript(String ID, String cmd, String param) {
            return ID + cmd + param;
        }

        public String executeJsCallback(String strID, String functionName, String callbackID, String param) {
            return strID + functionName + callbackID + param;
        }
    };

    /**
     * Reads the bridge back through the Robolectric shadow, so tests call the object the WebView
     * reports under that name.
     */
    private Object added(Object bridge, String name) {
        webView.addJavascriptInterface(bridge, name);
        return shadowOf(webView).getJavascriptInterface(name);
    }

    @Test
    public void executeCmdAnswersFromTheCallback() {
        assertEquals("", helper.executeCmd("1", "open", "x"));
        helper.setLocalCallBack(joining);
        assertEquals("1openx", helper.executeCmd("1", "open", "x"));
    }

    @Test
    public void javascriptCallbackAnswersFromTheCallback() {
        assertEquals("not bind", helper.javascriptCallback("1", "done", "c7", "x"));
        helper.setLocalCallBack(joining);
        assertEquals("1donec7x", helper.javascriptCallback("1", "done", "c7", "x"));
    }

    @Test
    public void javascriptCallBackReachesTheListener() {
        EEWebJavascriptInterface bridge = (EEWebJavascriptInterface) added(new EEWebJavascriptInterface(), "ee");
        StringBuilder got = new StringBuilder();
        // Called before any listener exists; the test passes only if this does not throw.
        bridge.JavascriptCallBack("0", "lost", "", "");
        bridge.SetWebJavascriptListener((id, method, data, callBack) -> got.append(id + method + data + callBack));
        bridge.JavascriptCallBack("1", "pay", "{}", "cb");
        assertEquals("1pay{}cb", got.toString());
    }
}
