/*
 * Checked exception whose message is looked up in VboMessage under key "0113".
 */
package oracle.sysman.vbo.vboIcache.me;

import oracle.sysman.vbo.vboIcache.VboMessage;

public class VboTimeoutException extends Exception {
    public VboTimeoutException() {
        super(VboMessage.getMessage("0113"));
    }
}
