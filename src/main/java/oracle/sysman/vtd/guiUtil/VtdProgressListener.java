/*
 * Callback contract reporting each worker's outcome and then all workers' outcome, with the STATUS
 * codes.
 */
package oracle.sysman.vtd.guiUtil;

public interface VtdProgressListener
{
    public static final int STATUS_FAIL         = 0;
    public static final int STATUS_SUCCESS      = 1;
    public static final int STATUS_INTERRUPT    = 2;

    void workersDone(int nStatus);
    void workerDone(int nStatus);
}
