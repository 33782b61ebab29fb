/*
 * Passes each logged object unchanged to Debug.trace.
 */
package jp.co.teldatix.coreports.view;

import jp.co.teldatix.common.Debug;

public class JavaScriptConsole {

    public void log(Object obj) {
        Debug.trace(obj);
    }
}
