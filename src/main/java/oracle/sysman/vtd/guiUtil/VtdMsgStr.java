package oracle.sysman.vtd.guiUtil;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtdMsgID;
import oracle.sysman.vtd.VtdConsole;

/* this class looks after the retrieval of all translatable messages */
public class VtdMsgStr implements VtdMsgID
{
    // Reference to the resource bundle
    private static MessageBundle s_stringBundle;

    // Grab an instance of the resource bundle for the format strings
    static
    {
        try
        {
            // The bundle is loaded once when the class initializes. Any failure shows an error box
            // and exits with status 1.
            s_stringBundle = MessageBundle.getMessageBundle("Vtd");
            s_stringBundle.setPackage(s_stringBundle.getPackage());
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(new BufferedFrame(), e,
                e.getMessage(), true, false);
            VtdConsole.exit(1);
        }
    }

    public static final String getMessage(String key)
    {
        return s_stringBundle.getMessage(key, false);
    }

    public static final String getMessage(String key, Object[] parms)
    {
        return s_stringBundle.getMessage(key, false, parms);
    }

    public static final String formatMessage(String key, Object[] parms)
    {
        return s_stringBundle.getMessage(key, true, parms);
    }

    public static final String formatMessage(String key)
    {
        return s_stringBundle.getMessage(key, true);
    }
}
