/*
 * Contract with two methods: execute, which takes a reader and writer and may throw
 * VxxStandbyException, and getError.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.PrintWriter;

import oracle.sysman.vxx.standby.VxxStandbyException;

public interface RExecCtrl {
    public boolean getError();
    public void execute(BufferedReader in, PrintWriter out) throws VxxStandbyException;
}
