/*
 * ProcessCtrl subclass that fixes the first argument to "Primary" and passes node, home user,
 * instance, verbose flag and stream through unchanged.
 */
package oracle.sysman.vtt.standby;

import java.io.InputStream;

import oracle.sysman.vxx.standby.VxxStandbyException;

public class PrimaryProcessCtrl extends ProcessCtrl {
    public PrimaryProcessCtrl(String node, String homeUser, String dbInstance,
                          boolean verbose, InputStream RIn)
           throws VxxStandbyException {
        super("Primary", node, homeUser, dbInstance, verbose, RIn);
    }
    public PrimaryProcessCtrl(){}
}
