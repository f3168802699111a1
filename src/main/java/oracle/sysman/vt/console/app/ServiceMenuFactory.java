package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.group.GroupCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ServiceMenuFactory extends MenuFactory
{
	/**
	 * Both bundles are loaded once per class and shared by every factory instance.
	 */
	static private MessageBundle m_vtoMsg = MessageBundle.getMessageBundle("Vto");
	static private MessageBundle m_vtcMsg = MessageBundle.getMessageBundle("Vtc");
	private EMClientRegistry m_registry = null;

	/**
	 * Returns the client registry, fetching it lazily; null if it cannot be initialized.
	 */
	private EMClientRegistry getEMClientRegistry()
	{
		// The registry is cached once it is fetched. A failed fetch leaves it null, so the next
		// call tries again.
		if(m_registry == null)
		{
			try
			{
				m_registry = getClient().getEMClientRegistry(); 
			}
			catch(InitException ie)
			{ 
				m_registry = null; 
			}
		}

		return m_registry;
	}

	/**
	 * Returns the EM client from the default runtime.
	 */
	private static EMClient getClient()
	{
		ClientRuntime rt = ClientRuntime.getDefault();
		return (EMClient) rt.getResource("EMSDK_CLIENT_RSC");
	}


	public String[] getOwnedTypes()
	{
		return null;
	}


	public String[] getOtherTypes()
	{
		String[] result = null;
		// Group nodes get this factory's menu as well as every registered service type.
		EMClientRegistry registry = getEMClientRegistry();
		Vector types = (registry != null) ? registry.getServiceTypes() : new Vector();
		types.addElement("oracle_sysman_group");
		result = new String[types.size()];
		types.copyInto(result);
		return result;
	}


	/**
	 * Builds the menu command items for the selection.
	 * @param selection tree selection
	 */
	public Vector getMenuCommandItems(Selection selection)
	{
		VxxtTRACE.out("removeMF.getMenuCommandItems() " + selection);
		VxxtTRACE.out("\t data = " + selection.getData());

		Vector result = new Vector();
		String type = selection.getType();
		// A non-null parent group context means the node sits inside a group. The remove item is
		// then always offered, with the Vtc label instead of the Vto one.
		String context = GroupCommandHandler.getParentGroupContext(selection);

		ClientRuntime rt = ClientRuntime.getDefault(); 
		ConsoleComponent cc = (ConsoleComponent)rt.getResource("EMSDK_CNSL_CMPNT_RSC");

		ObjectContext octx = new ObjectContext();
		octx.type = type;
		EMClient client = (EMClient) rt.getResource("EMSDK_CLIENT_RSC");
		Vector commandItems = 
			TargetProxy.getRelatedToolsCommandItems(octx, client);

		for (int cnt = 0; cnt < commandItems.size(); cnt++)
		{ 
			result.addElement(commandItems.elementAt(cnt));
		}

		VxxtTRACE.out("\t " + context);
		// Both branches add command id 911 with the same type and 10; only the label differs. The
		// updateMenu methods find the item by that id, so the ids must stay equal.
		if (context != null)
		{
			String msg = m_vtcMsg.getMessage("6503", false);
			result.addElement(
				new PopupMenuCommandItem(911,
				msg, type, 10));
		}
		else if (isRemovable(type))
		{
			String msg = m_vtoMsg.getMessage("3353", false);
			result.addElement(
				new PopupMenuCommandItem(911,
				msg, type, 10));
		}
		return result;
	}

	/**
	 * Updates the menu.  Disables menu items as necessary
	 * @param selection tree selection
	 * @param menu popup menu
	 */
	public void updateMenu(Selection selection, LWPopupMenu menu)
	{
		String context = 
			GroupCommandHandler.getParentGroupContext(selection);

		String type = selection.getType();
		// This repeats the rule in getMenuCommandItems, so the item is enabled exactly when it
		// would have been added.
		boolean isRemove = (context != null) //always remove from groups
		|| isRemovable(type);

		int ccnt = menu.getContent().getComponentCount();
		Container container = menu.getContent();

		for (int cnt = 0; cnt < ccnt; cnt++)
		{
			Component comp = container.getComponent(cnt);

			if (comp instanceof MenuCommandItem)
			{
				MenuCommandItem mci = (MenuCommandItem)comp;

				// Only items with id 911 change; every other item keeps its enabled state.
				if (mci.getCommandId() == 911)
				{
					mci.setEnabled(isRemove);
				} //end if
			} //end if
		} //end for
	} //updateMenu


	/**
	 * Updates the menu.  Disables menu items as necessary
	 * @param selections tree selections
	 * @param menu popup menu
	 */ 
	public void updateMenu(Selection[] selections, LWPopupMenu menu)
	{
		//multiple selection - remove is always disabled

		int ccnt = menu.getContent().getComponentCount();
		Container container = menu.getContent();

		for (int cnt = 0; cnt < ccnt; cnt++)
		{
			Component comp = container.getComponent(cnt);

			if (comp instanceof MenuCommandItem)
			{
				MenuCommandItem mci = (MenuCommandItem)comp;

				if (mci.getCommandId() == 911)
				{
					mci.setEnabled(false);
				} //end if
			} //end if
		} //end for
	} //updateMenu


	/**
	 * Should item be removable?
	 * @param type
	 */
	private boolean isRemovable(String type)
	{
		// Groups are removable whatever the user. A service is removable only for a super user,
		// and isSuperUser runs only when isaService is true. Case is ignored when matching the
		// group type.
		EMClientRegistry registry = getEMClientRegistry();
		boolean result = "oracle_sysman_group".equalsIgnoreCase(type) //always remove from groups
			|| (registry != null && registry.isaService(type) && isSuperUser());
		return result;
	}

	/**
	 * Is current super user?
	 */
	private boolean isSuperUser()
	{
		ClientRuntime rt = ClientRuntime.getDefault(); 
		EMClient client = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");
		// The client is looked up again on every call; nothing is cached.
		return client.isSuperUser();
	}

}
