/*
 * Supplies folder labels and icons for the console. Only the traffic folder id, compared ignoring
 * case, gets a localized label from the ECM bundle; any other id, including null, is returned as
 * is, and no folder gets an icon.
 */
package oracle.sysman.vt.eCommerce;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FolderDisplayInfo implements DisplayDriver 
{
        private static MessageBundle messageBundle;
        public void setImageLoader(ImageLoader imageLoader) { }
	public void setLocale(Locale locale)                { }
	public void setLocale(String locale)                { }

	/**
	 * The bundle is loaded once at class initialization, before getLabel can run, so getLabel uses
	 * it without a null check.
	 */
	static
	{
                messageBundle = null;
                messageBundle = MessageBundle.getMessageBundle("ECM");
	}

	public String getLabel(String folderId)
	{
		if (folderId != null)
                {
			if (folderId.equalsIgnoreCase(ECMConst.FOLDER_ORACLE_TRAFFIC))
				return messageBundle.getMessage("3004" , false);
		}
                
		return folderId;
	}

	public Image getIcon(String folderId)
	{
                return null;
	}
}
