package oracle.sysman.vdk;

import oracle.sysman.vxx.VxxProperties;

/**
 * Initializes/primes the VDK. This class is use to initialize a number
 *         of support classes and data structures so the user need not
 *         load the *.properties or other support files.
 * @see    VdkProperties
 */

public class VdkInit
{

    /**
     * Constructor. Calls initialize() to prepare the VDK for use.
     */
    public VdkInit()
    {
        initialize();
    }

    /**
     * Prepares the VDK for use.
     */
    public static synchronized void initialize()
    {
        //   Check whether or not our init routine has been executed yet.
        if ( m_completed == false )
        {
            //   Flag that we've executed and then execute.
            m_completed = true;

            //   Register the VDK text list resource first, because
            //   the messages are needed for nearly everything the VDK does.
            //   The name here is the name of the resource bundle that holds
            //   the message text.
            VdkMessage.registerResource( m_text );

            //   Initialize properties from appropriate file.
            String my_name = VdkFileManager.buildSpec( m_prop, "" );
            // buildSpec with an empty default rebuilds the path with the platform separator before
            // it is handed over.
            VxxProperties.getAppProperties( my_name );
        }
    }

    /**
     * Set before the work runs, so the work happens once even if registering the bundle throws.
     * initialize is synchronized, so concurrent callers cannot both run it.
     */
    private static boolean m_completed = false;
    private static String m_text = "oracle.sysman.vdk.VdkTextList";
    private static String m_prop = "oracle/sysman/vdk/VdkProperties.properties";
}
