/*
 * Reads seven arguments describing a restart window and prints a sh script, or a batch file on
 * Windows, that assigns three variables named by the arguments: the window start in epoch seconds,
 * the incremented iteration count, and a 1/0 restart flag. No state is kept between runs except
 * what these printed values carry, so the caller must pass them back on its next call.
 */
package oracle.sysman.vxa;

import java.util.Calendar;

/*
 * Writes shell (or batch) variable assignments telling the calling
 * script whether the OMS may be restarted, based on the time that has
 * passed since the last sampled start time.
 */
public class VxaCheckOMSRestart
{
    /**
     * Set once in main before any output; startOutput, writeComment and writeVariable all read
     * m_osType to choose between batch and sh syntax.
     */
    private final static int OS_WINDOWS = 1;
    private final static int OS_OTHERS = 2;

    private static int m_osType
        = OS_OTHERS;


    /************************************************************/
    public static void main(String[] args)
    {
        int PreTimedSleep = 0;
        int PostTimedSleep = 0;
        int ActualSleep = 0;
        long StartSecs = 0;
        long CurSecs = 0;
        int AllowRestart = 1;
        boolean written = false;

        String osName = System.getProperty("os.name");
        // Any Windows OS name selects batch syntax; every other OS name gets sh syntax.
        if (osName.startsWith("Windows"))
        {
            m_osType = OS_WINDOWS;
        }
        else
        {
            m_osType = OS_OTHERS;
        }

        try
        {
            startOutput();
            // The header is printed before the arguments are read, so missing or non-numeric
            // arguments still produce the interpreter line and comments, but no assignments,
            // because the catch below absorbs the exception.
            writeComment("");
            writeComment("copyright (c) 1998, 1999, 2000 by Example Corp");
            writeComment("");

            // Argument layout: 0 is the sample interval in iterations, 1 the window length in
            // seconds, 3 and 5 the current start time and iteration count, and 2, 4 and 6 the
            // names of the variables to print.
            String sampleInterval = args[0];
            String sampleIntervalSecs = args[1];
            String startSecs = args[2];
            String startSecsValue = args[3];
            String iterations = args[4];
            String iterationsValue = args[5];
            String allowRestart = args[6];

            int sampleIntervalTmp = new Integer(sampleInterval).intValue();
            int sampleIntervalSecsTmp = new Integer(sampleIntervalSecs).intValue();
            long startSecsValueTmp = new Integer(startSecsValue).longValue();
            int iterationsTmp = new Integer(iterationsValue).intValue();
            if (sampleIntervalTmp < 0 || sampleIntervalSecsTmp < 0 || 
                startSecsValueTmp < 0 || iterationsTmp < 0)
            {
                //do nothing, let's just be simple!
            }
            else
            { 
                Calendar calendar = Calendar.getInstance();	
                long currentTime = calendar.getTime().getTime()/1000;
                // A zero interval throws ArithmeticException here, so nothing is assigned. For
                // example, with interval 3, window 600, iterations 6, start 1000 and now 1300: 6%3
                // is 0 and 300 < 600, so the flag becomes 0, start becomes 1300 and iterations
                // becomes 7.
                if (iterationsTmp%sampleIntervalTmp == 0)
                {
                    if (currentTime - startSecsValueTmp < sampleIntervalSecsTmp)
                    {
                        AllowRestart = 0;
                    }
                    startSecsValueTmp = currentTime; 
                }
                iterationsTmp++;
                writeVariable(startSecs, Long.toString(startSecsValueTmp));
                writeVariable(iterations, Integer.toString(iterationsTmp));
                writeVariable(allowRestart, Integer.toString(AllowRestart));
                written = true;
            }
        }
        catch( Exception e )
        {
            
        }
    }


    private static void startOutput()
    {
        // Batch files need no interpreter line
        if (m_osType != OS_WINDOWS)
        {
            System.out.println("#!/bin/sh");
        }

    }


    private static void writeComment( String comment )
    {
        if (m_osType == OS_WINDOWS)
        {
            System.out.println("REM " + comment);
        }
        else
        {
            System.out.println("# " + comment);
        }
    }


    private static void writeVariable( String variable, String value)
    {
        if (m_osType == OS_WINDOWS)
        {
            System.out.println( "set " + variable + "=" + value );
        }
        else
        {
            System.out.println( variable + "=" + value );
        }
    }


}
