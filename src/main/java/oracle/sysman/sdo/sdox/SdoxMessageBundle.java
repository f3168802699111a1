/*
 * Gives static access to the "Sdox" message bundle from the oracle.sysman.resources package,
 * looked up by message key and optionally filled with arguments.
 */
package oracle.sysman.sdo.sdox;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.SdoxMsgID;

public class SdoxMessageBundle implements SdoxMsgID
{
    private static MessageBundle s_stringBundle;

    /**
     * Runs once when the class loads, so every caller shares one bundle.
     */
    static
    {
        s_stringBundle = new MessageBundle("Sdox");
        s_stringBundle.setPackage("oracle.sysman.resources");
    }

    public static final String getMessage( String paramString)
    {
        return s_stringBundle.getMessage(paramString, false);
    }

    public static final String getMessage( String paramString, Object paramObject[])
    {
        return s_stringBundle.getMessage(paramString, false, paramObject);
    }

    /**
     * Differs from getMessage only in passing true rather than false to the bundle.
     */
    public static final String formatMessage( String paramString, Object paramObject[])
    {
        return s_stringBundle.getMessage(paramString, true, paramObject);
    }

    public static final String formatMessage( String paramString)
    {
        return s_stringBundle.getMessage(paramString, true);
    }

}
