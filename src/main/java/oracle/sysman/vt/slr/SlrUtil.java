/*
 * Tracing helpers that write JVM heap figures and elapsed times to VxxtTRACE. startTimer stores a
 * start instant in static state, and endTimer reads it and clears it, so each timing needs one
 * startTimer followed by one endTimer.
 */
package oracle.sysman.vt.slr;

import java.text.NumberFormat;
import java.util.Date;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SLReports Util Class <br>.
 * This class holds functions which are useful for us in the SlRUI.
 * <br>
 *
 */
public class SlrUtil
{
    public static void TRACE_MEM()
    {
        VxxtTRACE.out("   Memory -  free:  " + Runtime.getRuntime().freeMemory());
        VxxtTRACE.out("             total: " + Runtime.getRuntime().totalMemory());
        // Ratio of free heap to total heap. For example, 25 MB free of 100 MB gives 0.25, which
        // the percent formatter prints as 25%.
        double freeMem = ((double) Runtime.getRuntime().freeMemory()) / ((double) Runtime.getRuntime().totalMemory());

        VxxtTRACE.out("             free: " + NumberFormat.getPercentInstance().format(freeMem));
    }


    public static void startTimer()
    {
        dateStart = new java.util.Date(System.currentTimeMillis());
    }

    public static void endTimer(String action)
    {
        // Nothing is traced if startTimer was never called, or if an earlier endTimer already
        // cleared the start.
        if (dateStart == null) return;
        Date dateEnd = new java.util.Date(System.currentTimeMillis());
        long timeElapsedms;

        timeElapsedms = dateEnd.getTime() - dateStart.getTime();

        float seconds = ((float) timeElapsedms) / 1000;
        VxxtTRACE.out("'" + action + "'" + " - " + "Elapsed Time:  " + seconds + " seconds");
        dateStart = null;
    }


    /**
     * One start instant for the whole JVM, so a second startTimer before endTimer replaces the
     * first.
     */
    private static Date dateStart = null;

}
