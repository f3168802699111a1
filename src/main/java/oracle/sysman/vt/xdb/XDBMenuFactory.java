package oracle.sysman.vt.xdb;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * A XDB specific DbMenuFactory to help with context menu generation.
 */
public class XDBMenuFactory extends DbMenuFactory 
{

// --- Static Fields ---
	private static MessageBundle m_vtoMsgBundle = 
		MessageBundle.getMessageBundle("Vto");    

//---------------------- Constructors ---------- ----------------------
	/**
	 * Constructor 
	 */
	public XDBMenuFactory() {
		super();
	}

//---------------------- Public Methods -------- ----------------------	
	/**
	 * Returns the list of types for which this menu factory provides
	 * context menus.
	 */
	public String[] getOwnedTypes() {

		return new String[]{"oracle.sysman.vt.xdb.XDBCategory"};
	}

	/**
	 *  Generates the menu (PopupMenuCommandItem vector).
	 */
	public Vector getMenuCommandItems(Selection selection) {

		// Always returns a vector, never null; it stays empty when nothing applies.
		Vector v = new Vector();

		if (selection == null) return v;

		// Extract the Selection info.
		String selId = selection.getID();
		VdbIDLSession selSession = null;
		int selOType = -1;
		String selNode = selection.getType();
		boolean selIsFolder = false;
		
		if ( selection instanceof EMSelection ) {
			selSession = ((EMSelection)selection ).getTargetSession();
			selOType = ((EMSelection)selection).getVxxType();
			// For an EMSelection, the node name is derived from the Vxx type index instead of
			// getType().
			selNode = VxxTypeConstants.typeIndextoName( selOType );
			selIsFolder = ((EMSelection)selection).isNodeTypeFolder();
		}
		
		PopupCommandMenu menu;
		PopupMenuCommandItem pmci;

		// Folders are passed on with an empty id.
		if( selIsFolder ) selId="";

		// we need Selection type to determine if context menu should be requested
		// neither null nor 0-length is ok
		if( (selNode == null) || (selNode.length() == 0) )
			return v;
		
		// XDB
		if( ( selOType == -1 ) && selection.getType().equals("oracle.sysman.vt.xdb.XDBCategory") ) {
			// Requires type -1 and the raw selection type, not selNode, to equal the XDBCategory
			// string.
			pmci = getRMCI_SQL_EXECUTOR( selNode );
			v.addElement(pmci);
		}

		// Put the menu items added above into a popup menu and let it be updated
		if( (v != null) && (v.size() > 0) )
		{
			// Only MenuItem elements go into the popup. The popup goes to updateMenu, and the
			// vector, not the popup, is returned.
			menu = new PopupCommandMenu();
			int size = v.size();
			int i = 0;
			for (i = 0; i < size; i++)
			{
				if (v.elementAt(i) instanceof MenuItem)
				{
					menu.add((MenuItem)v.elementAt(i));
				}
			}
			
			updateMenu(selNode, selId, selSession, menu);
		}

		return v;
	}

//---------------------- Private Methods ------- ----------------------

	private void updateMenu(String type, String selId, Object vSession, PopupCommandMenu menu) 	{

		updateExtractMenu(type, selId, vSession, menu);
	}

    /**
     * Get a menu item for a Find DB Objects action
     */
	protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS( String pCommandData ) {

		// The command id and label key are fixed; pCommandData is passed through unchanged.
		PopupMenuCommandItem pmci = new PopupMenuCommandItem(
			10527, 
			m_vtoMsgBundle.getMessage( "10033", false), 
			pCommandData,
			2  );
        return pmci;
    }

 
}
