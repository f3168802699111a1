/*
 * Provides the label and icon for a palette drawer, giving a localized label only for one internal
 * target-type name and an icon from the "Vtc" image bundle.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcServiceMgmtDrawerInfo implements PaletteDisplayDriver
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	private final String INTERNAL_NAME = "oracle_sysman_servicemgmt";
	private ImageLoader m_imgLoader;
	/**
	 * Static cache: the first getIcon call loads the image, and later calls from any instance
	 * return it, whatever target type is passed.
	 */
	private static Image 	m_Image;
	private ImageBundle m_vtcImgBundle = new ImageBundle("Vtc");

	public void setImageLoader( ImageLoader imgLdr )
	{
		m_imgLoader = imgLdr;
	}

	public String getLabel( String strTargetType )
	{
		if( strTargetType.equalsIgnoreCase( INTERNAL_NAME ) )
		{
			return m_msgBundle.getMessage( "3311", false );
		}
		return ""; 
	}

	// Get the palette drawer icon
	public Image getIcon( String strTargetType )
	{
		if (m_Image == null)
		{
			m_Image = m_vtcImgBundle.getImage("1018");
		}
		return m_Image;
	}
}
