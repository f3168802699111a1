/*
 * Gives static access to the VxxIcache message bundle, whose package is set once when the class
 * initializes. The getMessage overloads pass false to the bundle and the formatMessage overloads
 * pass true, each with or without parameters.
 */
package oracle.sysman.vxx.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VxxIcacheMsgID;

public class VxxMessage implements VxxIcacheMsgID
{
    private static MessageBundle s_stringBundle = new MessageBundle("VxxIcache");
    static {
        s_stringBundle.setPackage("oracle.sysman.resources");
    }
public static final String getMessage(String msgID)
    {
        return s_stringBundle.getMessage(msgID, false);
    }
    public static final String getMessage(String msgID, Object[] parameters)
    {
        return s_stringBundle.getMessage(msgID, false, parameters);
    }
    
    public static final String formatMessage(String msgID, Object[] parameters)
    {
        return s_stringBundle.getMessage(msgID, true, parameters);
    }
    
    
    public static final String formatMessage(String msgID)
    {
        return s_stringBundle.getMessage(msgID, true);
    }
}
