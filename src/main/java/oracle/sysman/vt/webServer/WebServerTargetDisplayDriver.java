/*
 * Gives the console the label and icon for the web server target type and its container type.
 * setClientRuntime must run before getIcon, because it builds the image bundle that getIcon reads;
 * labels come from the WebServer message bundle and need no setup.
 */
package oracle.sysman.vt.webServer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerTargetDisplayDriver implements DisplayDriver
{
	private static String TYPE = new String("oracle_sysman_webserver");

	private ImageLoader m_imgLoader;

	/**
	 * Static, so once loaded the icons are shared by every driver instance.
	 */
	private static Image m_largeImage, m_smallImage;

	private ImageBundle imgBundle = null;

	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	public WebServerTargetDisplayDriver()
	{
		super();
	}

	public void setClientRuntime(ClientRuntime cr)
	{
		// The loader is fetched only once, but the image bundle is rebuilt on every call.
		if (m_imgLoader == null)
		{
			m_imgLoader = (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC");
		}
		imgBundle = new ImageBundle(m_imgLoader, "WebServer");
	}

	public String getLabel(String assocType, String itemLabel)
	{
		// Case-insensitive match; a null assocType throws NullPointerException here.
		if (assocType.equalsIgnoreCase(WebServerTargetDisplayDriver.TYPE))
		{
			return m_msgBundle.getMessage("3000", false);
		}
		else if (assocType.equalsIgnoreCase(Registration.getContainerType(WebServerTargetDisplayDriver.TYPE)))
		{
			return m_msgBundle.getMessage("3001", false);
		}
		else
			return "";
	}


	public Image getIcon(String assocType, String itemLabel, int imgSize)
	{
		// imgSize 0 is the small icon, 1 the large one
		if (assocType.equalsIgnoreCase(WebServerTargetDisplayDriver.TYPE) && imgSize == 0)
		{
			// Both sizes load image 1000 but are cached separately; any other size or type gives
			// null.
			if (m_smallImage == null)
			{
				m_smallImage = imgBundle.getImage("1000");
			}
			return m_smallImage;
		}
		else if (assocType.equalsIgnoreCase(WebServerTargetDisplayDriver.TYPE) && imgSize == 1)
		{
			if (m_largeImage == null)
			{
				m_largeImage = imgBundle.getImage("1000");
			}
			return m_largeImage;
		}
		else
		{
			return null;
		}
	}
}
