package oracle.sysman.vdrRegistry;

import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * A progress listener that prints percentage steps to standard output.
 */
 
class
VdruLoadProgressListener implements ProgressListener
{
    /**
     * Get progress info to use to output progress
     */
    public ProgressInfo
    getProgressInfo()
    {
        return (new ProgressInfo(10, 100));
    }

    /**
     * Prints the current progress percentage.
     */
    public void
    atStep( int i_nCurrentSteps )
    {
        // Prints for example "..30%" with no newline, so the steps stay on one line.
        System.out.print( "..".concat( String.valueOf( String.valueOf( i_nCurrentSteps ) ) ).concat( "%" ) );
    }

    /**
     * Prints the final 100% mark.
     */
    public void
    completedTask()
    {
        // Ends the progress line that atStep started.
        System.out.println( "..100%" );
    }
}
