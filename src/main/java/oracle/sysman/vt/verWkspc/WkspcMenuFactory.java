/*
 * Builds and adjusts the popup menus for versioned-workspace nodes. getMenuCommandItems reads the
 * selection's session, type id and folder flag. It picks the standard items and, for a single
 * workspace, the five workspace-operation items, then copies them into a PopupCommandMenu. That
 * copy lets updateMenu disable the operations that do not apply to LIVE before the base class's
 * updateExtractMenu runs. The public updateMenu(Selection, LWPopupMenu) first re-enables each
 * command item of a shown menu, then disables some according to command id, folder state and
 * workspace name. The command ids here must match those that VerWkspcCmdHandler listens for.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class WkspcMenuFactory extends DbMenuFactory
{
	 /**
	  * Source of the captions for the five operation items.
	  */
	 static private MessageBundle m_versionMsgBundle = new MessageBundle("VtVerWkspc");

	public WkspcMenuFactory()
	{
		super();
	}


	/**
	 * Method to specify if this menu provider defines the menu for a workspaces
	 */
	public String[] getOwnedTypes()
	{
		return new String[]{"oracle_sysman_ver_wkspc", "oracle_sysman_ver_wkspc_tables"};
	}

	/**
	 * Method which creates the menu items from the EMSelection.
	 */
	public Vector getMenuCommandItems( Selection selection )
	{
		String objName = selection.getID();
		VdbIDLSession session = null;
		int vxxType = -1;
		// For an EMSelection this type is replaced below by the name derived from its type id; for
		// any other selection vxxType stays -1, so no items are added and an empty Vector is
		// returned.
		String type = selection.getType();
		boolean isFolder = false;
		
		if (selection instanceof EMSelection)
		{
			session = ((EMSelection)selection).getTargetSession();
			vxxType = ((EMSelection)selection).getVxxType();

			type = VxxTypeConstants.typeIndextoName(vxxType);
			isFolder = ((EMSelection)selection).isNodeTypeFolder();
		}
		
		Vector items = new Vector();

		MenuCommandItem menuItem = null;
		String id_str = "";
		
		// if null, just return
		if (selection == null)
			return items;
		
		if (isFolder)
		{
			// A folder's name is cleared to the empty string, so later name checks never see it as
			// LIVE.
			objName = id_str;
		}	
		if ( type == null || type.length() == 0 )
		{
			return items;
		}
		else
		{
			// versioned tables
			if( vxxType == 122)
			{
				// A tables node (type id 122, the id TablesProxy reports) gets only the quick-edit
				// item.
				items.addElement(getRMCI_SYS_QUICK_EDIT(type));
			}
			// versioned workspace
			else if(vxxType == 121)
			{
				// A workspace folder gets only the create item. A single workspace also gets quick
				// edit, remove, a separator and the five operation items, in that order.
				items.addElement(getRMCI_SYS_CREATE(type));
				if( !isFolder )
				{
					items.addElement(getRMCI_SYS_QUICK_EDIT(type));
					items.addElement(getRMCI_SYS_REMOVE(type));

					items.addElement(VtxSeperator.getSeperator());
					items.addElement(getVerWkspcMenuItem(18002,type));
					items.addElement(getVerWkspcMenuItem(18003,type));
					items.addElement(getVerWkspcMenuItem(18004,type));
					items.addElement(getVerWkspcMenuItem(18005,type));
					items.addElement(getVerWkspcMenuItem(18006,type));
				}
			}
			// The popup copy receives only entries that are MenuItem instances, while the Vector
			// is returned with every entry it holds.
			if((items != null)&&(items.size() >0))
			{
				//now construct the ordering
				PopupCommandMenu pCmd = new PopupCommandMenu();				
				int noItems = items.size();
				for(int i = 0;i < noItems;i++)
				{
					if(items.elementAt(i) instanceof MenuItem)
					{
						pCmd.add((MenuItem)items.elementAt(i));
					}
				}

				updateMenu(type,objName,session, pCmd);
			}
			return items;
		}
	}


	private PopupMenuCommandItem getVerWkspcMenuItem(int commandId, String target)
	{
		String caption = "";
		PopupMenuCommandItem menuItem = null;
		String messageId = "";

		switch( commandId )
		{
			case 18002:
				messageId = "1003";
				break;
			case 18003:
				messageId = "1004";
				break;
			case 18004:
				messageId = "1005";
				break;
			case 18005:
				messageId = "1006";
				break;
			case 18006:
				messageId = "1007";
				break;
		}

		caption = m_versionMsgBundle.getMessage(messageId,false);
		// Each item carries the command id that VerWkspcCmdHandler dispatches on, with the type
		// name as its target.
		menuItem = new PopupMenuCommandItem(commandId, caption, target, 2 );

		return menuItem;
	}

	private void  updateMenu( String type, String objName, Object session, PopupCommandMenu menu )
	{
		int vxxType = -1;
		oracle.sysman.vdb.VdbIDLSession the_session = null;
		boolean result = true;
		
		if (session instanceof oracle.sysman.vdb.VdbIDLSession)
			the_session = (oracle.sysman.vdb.VdbIDLSession)session;

		// The type name is converted back to its id; only workspaces (121) get the LIVE checks,
		// but every type goes on to updateExtractMenu.
		vxxType = VxxTypeConstants.typeNameToIndex(type);	

		if (vxxType == 121)
		{
			updateVerWkspcMenuItems(menu, objName );
		}
		updateExtractMenu( type, objName, session, menu);
	}
		
	/**
	 * Refresh (18003), merge (18004) and conflicts (18006) are disabled when the name is LIVE, and
	 * the other items are left as they are. Items are only ever disabled here, never enabled: for
	 * "LIVE" three of the five operations are turned off, and for any other name none change.
	 */
	private void updateVerWkspcMenuItems(PopupCommandMenu menu, String id )
	{
		 PopupMenuCommandItem menuItem = null;
		 int max = menu.getItemCount();
		 for (int i = 0;i < max;i++)
		 {
			 Object object = menu.getItemAt(i);
			 if( object instanceof PopupMenuCommandItem  )
			 {
				 menuItem = (PopupMenuCommandItem)object;
				 
				 switch (menuItem.getCommandId())
				 {
					 case 18003:
					 {
						 if(id.equals("LIVE"))
						 {
							 menuItem.setEnabled(false);
						 }
					 }
					 break;
					 case 18004	:
					 {
						 if( id.equals("LIVE") )
						 {
							 menuItem.setEnabled(false);
						 }
					 }
					 break;
					 case 18006	:
					 {
						if(id.equals("LIVE"))
						{
							menuItem.setEnabled(false);
						}
					 }
					 break;
						
				 }
			}
		}
	}

	public void updateMenu(Selection selection, LWPopupMenu menu) {
		if ( menu == null )
			return;

		String objName = selection.getID();

		oracle.sysman.vdb.VdbIDLSession the_session = null;
		
		String type = selection.getType();

		boolean isFolder = false;
		int vxxType = -1;
		
		if (selection instanceof EMSelection)
		{
			the_session = ((EMSelection)selection).getTargetSession();
			vxxType = ((EMSelection)selection).getVxxType();

			type = VxxTypeConstants.typeIndextoName(vxxType);
			isFolder = ((EMSelection)selection).isNodeTypeFolder();
		}
		
		// Menus for any type that is not a versioned-workspace type are left untouched.
		if (VxxTypeConstants.isVerWkspcType(vxxType) == false)
			return;
		
		int menucount = menu.getContent().getComponentCount();


		// folderTypeCheckPassed can only be true when isFolder is, so the conditions below that
		// test both reduce to isFolder.
		boolean folderTypeCheckPassed = false;
		if (isFolder)
		{
			folderTypeCheckPassed = (type == null || type.trim().equals(""));
		}
		
		Component object = null;
		MenuCommandItem menuItem = null;
		for( int j = 0; j < menucount; j++ )
		{
			object = menu.getContent().getComponent(j);
			if( object instanceof MenuCommandItem )
			{
				// Each command item is reset to enabled on every call, so a disablement from an
				// earlier node does not carry over; the switch below then disables by id.
				menuItem = (MenuCommandItem)object;
				 
				 // By default the items are enabled
				menuItem.setEnabled(true);
				 
				switch (menuItem.getCommandId())
				{
					// Ids 902 and 930 are disabled for every versioned-workspace node.
					case 902:				// DISABLE
						menuItem.setEnabled(false);
						break;
					
					case 910 :
						if (folderTypeCheckPassed || isFolder)
							menuItem.setEnabled(false);
						break;
							
					// Example: a non-folder workspace named "LIVE" gets 911 disabled, and one with
					// another name keeps it enabled unless its type id is 122.
					case 911 :
						// disabled for the LIVE workspace, folders and versioned tables
						if( objName.equals("LIVE") || folderTypeCheckPassed || isFolder)
						{
							menuItem.setEnabled(false);
						}
						if (vxxType == 122)
						{
							menuItem.setEnabled(false);
						}
						
						break;

					case 930 :				// DISABLE
						menuItem.setEnabled(false);
						break;
					}
			}
			
		}
		
	}

}
