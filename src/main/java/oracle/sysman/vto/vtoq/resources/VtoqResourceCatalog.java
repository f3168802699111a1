/*
 * Static point for message and image lookups, forwarding each one to a framework held in a static
 * field. setUseBaliRTS(false) creates both frameworks, and true leaves them as they were, so until
 * a false call every lookup throws NullPointerException.
 */
package oracle.sysman.vto.vtoq.resources;

import java.awt.Image;

import oracle.sysman.resources.VtoqImgID;
import oracle.sysman.resources.VtoqMsgID;

public class VtoqResourceCatalog implements VtoqMsgID, VtoqImgID, Vtoq
{
	public static void setUseBaliRTS(boolean baliRTS)
	{
		if(baliRTS)
		{
			System.out.println("Using Bali RTS...");
		}
		else
		{
			System.out.println("Using EM Translation...");
			// Two separate instances, each setting up both bundles.
			s_msgFW = new VtoqEMResourceFramework();
			s_imgFW = new VtoqEMResourceFramework();
		}
	}

	public static Image getImageFromStr(String id)
	{
		return s_imgFW.getImage(id);
	}

	public static String getMessage(String ids)
	{
		String msg = s_msgFW.getMessage(ids);

		return msg;
	}

	public static String getMessage(String ids, boolean translateText)
	{
		String msg = s_msgFW.getMessage(ids, translateText);

		return msg;
	}

	public static Image getImage(String id)
	{
		return s_imgFW.getImage(id);
	}

	// EM only
	private static VtoqResourceFramework	s_msgFW = null;
	private static VtoqResourceFramework	s_imgFW = null;
}
