/*
 * Supplies navigation tree labels and icons for web server nodes and for their container node. The
 * container type is derived from TYPE through Registration.getContainerType, and every check
 * compares type names ignoring case. Types that match neither name get a null label and a null
 * icon.
 */
package oracle.sysman.vt.webServer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <b>WebServerNavDisplayDriver provides method to get icon, and description for 
 * navigation tree</b>
 */
public class WebServerNavDisplayDriver 
	implements DisplayDriver
{
	private static String TYPE = new String("oracle_sysman_webserver");
	private ImageLoader m_imgLoader;   
	/**
	 * Static caches shared by every instance; each size is loaded at most once.
	 */
	private static Image m_largeImage = null;
	private static Image m_smallImage = null;
	private ImageBundle		imgBundle = null;
	private ClientRuntime m_cr = null;   
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");
    
    	public void setClientRuntime( ClientRuntime cr )
	{
        	m_cr = cr;
    	}
     
    	/**
    	 * Get the label for the specified type and subtype.
    	 * @see DisplayDriver
    	 */
    	public String getLabel( String type, String subtype )
	{
	        String label = null;
		if (type.equalsIgnoreCase(Registration.getContainerType( TYPE )))
		{
			label = m_msgBundle.getMessage( "3001", false );
		}
		else if (type.equalsIgnoreCase(TYPE))
		{
			// A non-null subtype is shown as the label; otherwise message "3000" is used.
			label = (subtype != null ? subtype : m_msgBundle.getMessage( "3000", false ));
		}
		return label;
    	}
     
    	/**
    	 * Get the icon for the specified subtype.
    	 * @see DisplayDriver
    	 */
    	public Image getIcon( String type, String subtype, int iconSize )
	{
    		Image img = null;
		if (type.equalsIgnoreCase(Registration.getContainerType( TYPE )))
		{
		  // The container icon is loaded anew on each call and is not cached.
		  ImageBundle vtaBundle = new ImageBundle("Vta");
		  img = vtaBundle.getImage("2000");
		  return img;
		}
		else if (type.equalsIgnoreCase(TYPE))
		{
		    	// An iconSize of 0 selects the small image; any other value selects the large one.
		    	if (iconSize == 0)
			{
		        	if( m_smallImage == null )
				{
				    	ImageBundle bd = new ImageBundle( "WebServer" );
				    	m_smallImage = bd.getImage( "1000" );
				}
		        	img = m_smallImage;
		    	}
			else
			{
				if( m_largeImage == null )
				{
					ImageBundle bd = new ImageBundle( "WebServer" );
					m_largeImage = bd.getImage( "1001" );
				}
	   			img = m_largeImage;							
			}
			return img;
		}
		return null;
	}
}
