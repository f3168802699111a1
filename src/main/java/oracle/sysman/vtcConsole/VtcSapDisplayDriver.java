package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcSapDisplayDriver implements DisplayDriver
{
	/**
	 * Matched case-insensitively; the container type derived from it through Registration gets its
	 * own label.
	 */
	private static String 	TYPE = "oracle_sysman_sap";
	private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vis");

	private ImageLoader image_loader;

	//store the icon image objects
	private static Image large_image;
	/**
	 * Static caches filled on first request and reused by every instance.
	 */
	private static Image small_image;
	private static ImageBundle imgBundle;

	/**
	 * Set the ClientRuntime needed to access client object(s)
	 */
	public void setClientRuntime(ClientRuntime runtime)
	{
		// The loader is kept from the first runtime; later calls do not replace it.
		if(image_loader == null)
		{
			//initialize the image loader
			image_loader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");
		}
	}

	/**
	 * Get Localized label
	 */
	public String getLabel(String type, String mode)
	{
		// Types that match neither name get an empty string, never null.
		String label = "";

		if(type.equalsIgnoreCase(TYPE))
		{
			label = m_msg.getMessage("46", false);
		}
		else
		if(type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
		{
			label = m_msg.getMessage("47", false);
		}

		return label;
	}

	/**
	 * Get associated icon based on the size
	 */
	public Image getIcon(String type, String mode, int size)
	{
		// Only TYPE has icons, with size 0 small and 1 large. Any other type or size returns null.
		Image icon = null;

		if(type.equalsIgnoreCase(TYPE))
		{
			// 0 is the small icon
			if(size == 0)
			{
				if(small_image != null)
				{
					icon = small_image;
				}
				else
				{
					if(imgBundle == null)
					{
						//initialize the image bundle
						imgBundle = new ImageBundle("Vis");
					}

					icon = imgBundle.getImage("5");
					// If getImage returns null, the cache stays null and the load is retried on
					// the next call.
					small_image = icon;
				}
			}
			else
			// 1 is the large icon
			if(size == 1)
			{
				if(large_image != null)
				{
					icon = large_image;
				}
				else
				{
					if(imgBundle == null)
					{
						//initialize the image bundle
						imgBundle = new ImageBundle("Vis");
					}

					icon = imgBundle.getImage("6");
					large_image = icon;
				}
			}
		}

		return icon;
	}
	
}
