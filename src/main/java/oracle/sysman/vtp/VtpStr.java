/*
 * Static access to the "Vtp" message bundle. The class initializer loads it once. The getMessage
 * and formatMessage lookups, with or without inserts, differ only in the flag they pass to the
 * bundle: false for getMessage, true for formatMessage. If loading throws, an error box is shown
 * on a new frame and VtdConsole.exit(1) is called.
 */
package oracle.sysman.vtp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtpMsgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtpStr implements VtpMsgID
{
    ///////////////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////////////
    private static MessageBundle s_stringBundle;

    public final static String getMessage(String messageKey)
    {
        return s_stringBundle.getMessage(messageKey, false);
    }

    public final static String getMessage(String messageKey,
                                          Object[] messageInserts)
    {
        return s_stringBundle.getMessage(messageKey, false, messageInserts);
    }

    public final static String formatMessage(String messageKey,
                                             Object[] messageInserts)
    {
        // The same lookup as getMessage with inserts, but with the flag set to true.
        return s_stringBundle.getMessage(messageKey, true, messageInserts);
    }

    public final static String formatMessage(String messageKey)
    {
        return s_stringBundle.getMessage(messageKey, true);
    }

    //////////////////////////////////////////////////////////////////////////////
    // Load the Vtp message bundle
    //////////////////////////////////////////////////////////////////////////////
    static
    {
        try
        {
            s_stringBundle = new MessageBundle("Vtp");
            s_stringBundle.setPackage(s_stringBundle.getPackage());
        }
        catch( Throwable t )
        {
            // A null exception message is replaced by an empty string before it is shown.
            VtdUtil.displayErrorBox(new BufferedFrame(),
                                    t,
                                    (t.getMessage() == null) ? "" : t.getMessage(),
                                    true,
                                    false);
            // messages cannot be loaded; exit the console
            VtdConsole.exit(1);
        }
    }
}
