/*
 * Menu factory that offers two object-manager popup items, labelled from the Esmt bundle, whatever
 * the selection. The tree-related methods and every updateMenu overload add nothing. Each item
 * carries ACTION_COMMAND_CONNECT or ACTION_COMMAND_DISCONNECT so that a listener can tell them
 * apart. Constructing a factory replaces the static bundle shared by all instances.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *
 * Class implements VtaMenuFactory, is intended to facilitate the creation of
 * popup menu items associated to user defined grid resources.
 */


public class EsmtDbGridPopupMenuFactory implements VtaMenuFactory
{

    // localized resources
    protected static MessageBundle m_msgBundle = null;
	/**
	 * Resource package applied to the bundle in the constructor.
	 */
	private String m_sPackage = "oracle.sysman.resources";

    /**
     * These strings are set as the MenuItem action commands in getMenuCommandItems.
     */
    public String ACTION_COMMAND_CONNECT      = "DB_CONNECT";
	public String ACTION_COMMAND_DISCONNECT   = "DB_DISCONNECT";

	public EsmtDbGridPopupMenuFactory()
	{
		// Because m_msgBundle is static, each new factory overwrites the bundle used by every
		// other instance.
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(m_sPackage);
	}

	//for Tree
	public Vector getRMMenuCommandItems(String strBasePath, String label, Object obj)
	{
		// No tree menu items are offered, and callers receive null rather than an empty Vector.
		return null;
	}

	//for Tree
	public void updateMenu(String s, String s1, Object obj, LWPopupMenu popupmenu)
	{
	}

	//for Tree
	public void updateMenu(String s, String s1, Object obj, PopupCommandMenu popupmenu)
	{
	}

	//for ObjectManager
	public Vector getMenuCommandItems(Selection selections[])
	{
		// The selections are not inspected, so the same two items, connect first, are built for
		// any selection, including an empty one.
		Vector menuCommandItems = new Vector();
		MenuItem menuItem = null;

		menuItem = new MenuItem(m_msgBundle.getMessage("2559", false));
		menuItem.setActionCommand(ACTION_COMMAND_CONNECT);
		menuCommandItems.addElement(menuItem);

		menuItem = new MenuItem(m_msgBundle.getMessage("2560", false));
		menuItem.setActionCommand(ACTION_COMMAND_DISCONNECT);
		menuCommandItems.addElement(menuItem);

		return menuCommandItems;
	}

	//for ObjectManager
	public void updateMenu(Selection selections[], LWPopupMenu popupmenu)
	{

	}

	//for ObjectManager
	public void updateMenu(Selection selections[], PopupCommandMenu popupmenu)
	{
	}

         	protected void debug(String strg)
        	{
        	        AdminTRACE.out("EsmtDbGridPopupMenuFactory: "+ strg);
       		}

}
