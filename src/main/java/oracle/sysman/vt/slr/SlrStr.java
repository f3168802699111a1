package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtSlrMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to collect the Message Keys from ResourceBundles into one place - easy access.
 * All of the message keys are defined in the VtSlrMsgID class; this class is kept
 * as a convenience since all messages can be refered by using the getMessage() methods.
 *
 */
public class SlrStr implements VtSlrMsgID
{

    /**
     * Stays null if the static initializer fails, and every lookup below then throws an
     * IllegalStateException carrying the load failure as its cause.
     */
    private static MessageBundle s_stringBundle = null;

    private static Throwable s_loadError = null;

    // initialize the resource strings
    static
    {
        // A failure to load the bundle is only traced, so loading this class still succeeds.
        try
        {
            // get the string bundle
            s_stringBundle = new MessageBundle("VtSlr");
            s_stringBundle.setPackage(s_stringBundle.getPackage());
        }
        catch(Throwable e)
        {
            s_loadError = e;
            VxxtTRACE.out(e);
        }
    }

    private static MessageBundle bundle()
    {
        if (s_stringBundle == null)
            throw new IllegalStateException("Message bundle VtSlr could not be loaded", s_loadError);
        return s_stringBundle;
    }


    /**
     * Get the string bundle based on ID for translation: <br><br>
     *
     * @param strID The message ID.
     * @return The message for this ID.
     */
    public static final String getMessage(String strID)
    {
        return bundle().getMessage(strID, false);
    }


    /**
     * Get the string bundle based on ID for translation: <br><br>
     *
     * @param strID The message ID.
     * @param values The parameters to be inserted in string
     * @return The message for this ID.
     */
    public static final String getMessage(String strID, Object[] values)
    {
        return bundle().getMessage(strID, false, values);
    }

    /**
     * Same lookup as getMessage(String, Object[]).
     */
    public static final String formatMessage(String strID, Object[] values)
    {
        return bundle().getMessage(strID, false, values);
    }
    /**
     * Get the string bundle based on ID for translation: <br><br>
     *
     * @param strID The message ID.
     * @return The message for this ID.
     */
    public static final String formatMessage(String strID)
    {
        // Unlike every other lookup in this class, this passes true as the second argument.
        return bundle().getMessage(strID, true);
    }

}
