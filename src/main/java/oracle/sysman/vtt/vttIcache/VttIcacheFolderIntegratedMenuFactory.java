/*
 * Menu factory for the cache folder type. It returns a fixed popup list of add, remove and sync
 * table commands, then start, stop and pause commands, then an update-all-users command, with
 * separators between the groups. Later it enables or disables the built popup's components by
 * command ID. Labels come from the VttIcache message bundle, and the command IDs are ones
 * VttCmdHandler registers for.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

public class VttIcacheFolderIntegratedMenuFactory extends DbMenuFactory
{
   private static MessageBundle m_vttIcacheMsgBundle = new MessageBundle("VttIcache");
   public VttIcacheFolderIntegratedMenuFactory()
   {
   }

   public String[] getOwnedTypes()
   {
       String [] l_owntypes = {"oracle_sysman_icache_folder"};
       return l_owntypes;

   }

   /**
    * Returns null rather than an empty array.
    */
   public String[] getOtherTypes()
   {
       return null;

   }

   /**
    * The selection is ignored; every call builds a new Vector with the same nine entries in the
    * same order, seven commands and two separators.
    */
   public Vector getMenuCommandItems(Selection selection)
   {

	PopupMenuCommandItem l_addTablesCm,l_removeTablesCm,l_syncTablesCm;
	PopupMenuCommandItem l_startAllCm, l_stopAllCm, l_pauseAllCm;
	PopupMenuCommandItem l_updateAllUsersCm;
    Vector l_menuCmds = new Vector();

     String l_addTablesLabel = m_vttIcacheMsgBundle.getMessage("0002",false);
   l_addTablesCm = new PopupMenuCommandItem(VttCommand.ADD_TABLES,
          l_addTablesLabel,"", 0);
   l_menuCmds.addElement(l_addTablesCm);

    String l_removeTablesLabel = m_vttIcacheMsgBundle.getMessage("0003",false);
   l_removeTablesCm = new PopupMenuCommandItem(VttCommand.REMOVE_TABLES,
          l_removeTablesLabel,"", 0);
   l_menuCmds.addElement(l_removeTablesCm);

    String l_syncTablesLabel = m_vttIcacheMsgBundle.getMessage("0004",false);
   l_syncTablesCm = new PopupMenuCommandItem(VttCommand.SYNC_TABLES,
          l_syncTablesLabel,"", 0);
   l_menuCmds.addElement(l_syncTablesCm);


     // Separates the table commands from the state commands.
     l_menuCmds.addElement(VtxSeperator.getSeperator());

    String l_startAllLabel = m_vttIcacheMsgBundle.getMessage("0005",false);
   l_startAllCm = new PopupMenuCommandItem(VttCommand.START_ALL,
          l_startAllLabel,"", 0);
   l_menuCmds.addElement(l_startAllCm);

    String l_stopAllLabel = m_vttIcacheMsgBundle.getMessage("0006",false);
   l_stopAllCm = new PopupMenuCommandItem(VttCommand.STOP_ALL,
          l_stopAllLabel,"", 0);
   l_menuCmds.addElement(l_stopAllCm);

    String l_pauseAllLabel = m_vttIcacheMsgBundle.getMessage("0007",false);
   l_pauseAllCm = new PopupMenuCommandItem(VttCommand.PAUSE_ALL,
          l_pauseAllLabel,"", 0);
   l_menuCmds.addElement(l_pauseAllCm);

     // Separates the state commands from the user-list command.
     l_menuCmds.addElement(VtxSeperator.getSeperator());

    String l_updateAllLabel = m_vttIcacheMsgBundle.getMessage("0009",false);
   l_updateAllUsersCm = new PopupMenuCommandItem(VttCommand.UPDATE_ALL_USERS,
          l_updateAllLabel,"", 0);
   l_menuCmds.addElement(l_updateAllUsersCm);

 	 return (l_menuCmds);
   }

   public void updateMenu(Selection i_selection, LWPopupMenu i_popupMenu)
   {
       String l_instName = i_selection.getID();

	       // getComponentCount is read again on every pass through the loop.
	       for (int i = 0;
	            i < i_popupMenu.getContent().getComponentCount(); i++)
	       {
	           Component l_comp = i_popupMenu.getContent().
	             getComponent(i);
	           // Each component is disabled first, so separators and any other component that is
	           // not a MenuCommandItem stay disabled. Command items are then re-enabled unless
	           // their ID is 901, 902, 910, 911, 930, 931 or 933. For example, ADD_TABLES (17000)
	           // falls to the default case and is enabled, while an item with ID 930 stays
	           // disabled.
	           l_comp.setEnabled(false);
	           if (l_comp instanceof MenuCommandItem)
	           {
	               MenuCommandItem menuItem = (MenuCommandItem) l_comp;
	               switch (menuItem.getCommandId())
                   {
                       default:
                           menuItem.setEnabled(true);
                           break;
					   case 901:
                       case 902:
					   case 910:
				       case 911:
					   case 930:
					   case 931:
				       case 933:
                           menuItem.setEnabled(false);
                           break;
                   }
	           }
	       }
   }
}
