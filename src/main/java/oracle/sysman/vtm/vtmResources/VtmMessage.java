/*
 * Loads the "Vtm" message bundle once, when the class is initialized, and looks up messages by key
 * through it. getMessage passes false and formatMessage passes true as the bundle's second
 * argument, each with or without substitution values.
 */
package oracle.sysman.vtm.vtmResources;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtmMsgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
  * The VtmMessage class extracts messages from the Vtm message bundle.
*/

public class VtmMessage implements VtmMsgID
{
	//
	//  Member Variables
	//
	private static MessageBundle s_stringBundle;

    static
    {
        try
		{
            s_stringBundle = new MessageBundle("Vtm");
            s_stringBundle.setPackage(s_stringBundle.getPackage());
		}
		catch (Throwable e)
		{
            // A Throwable is caught here, so errors as well as exceptions from loading the bundle
            // lead to an error box in a new frame and then VtdConsole.exit(1).
            VtdUtil.displayErrorBox(new BufferedFrame(), e, e.getMessage(), true, 
                                    false);
            VtdConsole.exit(1);
        }
	}

	public final static String getMessage(String key)
	{
		return s_stringBundle.getMessage(key, false);
	}


	public final static String getMessage(String key, Object substitution[])
	{		
		return s_stringBundle.getMessage(key, false, substitution);
	}

	public final static String formatMessage(String key, Object substitution[])
	{
		return s_stringBundle.getMessage(key, true, substitution);
	}

	public final static String formatMessage(String key)
	{
		return s_stringBundle.getMessage(key, true);
	}

} //  end of class VtmMessage
