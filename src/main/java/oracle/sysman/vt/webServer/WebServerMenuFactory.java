/*
 * Builds the popup menu for selections of type "oracle_sysman_webserver". For that type it
 * returns, in order, two blackout items, start, stop, a separator and properties. Any other type
 * gets an empty Vector. The start and stop items carry the "WEBSERVER_START" and "WEBSERVER_STOP"
 * commands that WebServerIntegrationComponent sends to its command handler.
 */
package oracle.sysman.vt.webServer;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Menu factory
 * @see MenuFactory
 */
public class WebServerMenuFactory extends MenuFactory 
{
    	private static MessageBundle vta_msgBundle = new MessageBundle("Vta");
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");
    
    	public String[] getOwnedTypes()
	{
        	return new String[] { "oracle_sysman_webserver" };
    	}
     
    	public String[] getOtherTypes()
	{
        	// Returns null, so this factory claims no types beyond the owned one.
        	return null;
    	}
     
    	public Vector getMenuCommandItems( Selection selection )
	{
		Vector menuItems = new Vector();
		String cmd = null;

        	String type = selection.getType();
        	String id = selection.getID();
        
        	// selection.getType() must be non-null; for any other type no items are added.
        	if( type.equals( "oracle_sysman_webserver" ) )
		{

        		ClientRuntime cr = ClientRuntime.getDefault();
			ObjectContext ctx = new ObjectContext();
			ctx.type = type;
			ctx.id = id;

			// The total blackout item needs the client, which is read from the default runtime.
			EMClient emClient = (EMClient) cr.getResource("EMSDK_CLIENT_RSC");

			// Schedule Blackout
	        	menuItems.addElement(TargetProxy.getCreateBPMenuItem(ctx));
        		menuItems.addElement(TargetProxy.getTotalBlackoutMenuItem(ctx, emClient));

			// Start Web Server
			cmd = "WEBSERVER_START";
			// Items appear in the order they are added to the Vector, so start precedes stop.
			PopupMenuCommandItem item2 = new PopupMenuCommandItem(cmd, 
			                                                      m_msgBundle.getMessage( "3100", false ), 
									      type, 2);   
			menuItems.addElement(item2);

			// Stop Web Server
			cmd = "WEBSERVER_STOP";
			PopupMenuCommandItem item1 = new PopupMenuCommandItem( cmd, 
			                                                       m_msgBundle.getMessage( "3101", false ), 
									       type, 2 );
			menuItems.addElement(item1);

			// Separator
        		MenuItem item = new MenuItem("-");
        		menuItems.addElement(item);

			// Properties Command
			PopupMenuCommandItem item3 = new PopupMenuCommandItem(910, 
			                                                      m_msgBundle.getMessage( "3103", false ), 
									      type, 2);   
			menuItems.addElement(item3);
		}                  
		return menuItems;
	}
  
    	/**
    	 * Does nothing, so items are never adjusted after creation.
    	 */
    	public void updateMenu( final Selection selection, final LWPopupMenu popupm )
	{
	}

}
