/*
 * Builds the right-click menu items for the OLAP and warehouse tree nodes. getOwnedTypes lists the
 * node type names this factory answers for. getMenuCommandItems turns a Selection into a Vector of
 * PopupMenuCommandItem objects: the warehouse category gets a fixed list, and other types are
 * resolved to a numeric type id and dispatched through a switch. Each getRMCI_ helper builds one
 * item from a command number, a label from the shared Vto message bundle and a target type, and
 * the bundle is loaded by the static initializer before any helper can run.
 */
package oracle.sysman.vt.olap;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class OlapNMenuFactory extends DbMenuFactory
{
	/**
	 * Label source for every item built here; filled once by the static block at the end of the
	 * class.
	 */
	private static MessageBundle s_msgBundle;

	public OlapNMenuFactory()
	{
	}
	
	/**
	 * Each container name is derived through VxxTypes.getContainerType, so both an object type and
	 * its folder are claimed, e.g. oracle_sysman_cube and the container type of
	 * oracle_sysman_cube.
	 */
	public String[] getOwnedTypes()
	{					
		return new String[]{   
                 "oracle.sysman.vt.olap.WarehouseCategory"
                ,"oracle_sysman_olap"
                ,"oracle_sysman_summary_management"
                ,"oracle_sysman_cube"
                ,VxxTypes.getContainerType("oracle_sysman_cube")
                ,"oracle_sysman_folder"
                ,VxxTypes.getContainerType("oracle_sysman_folder")
                ,"oracle_sysman_dimension"
                ,VxxTypes.getContainerType("oracle_sysman_dimension")
                ,"oracle_sysman_measure"
                ,VxxTypes.getContainerType("oracle_sysman_measure")
                ,"oracle_sysman_snapshot"
                ,VxxTypes.getContainerType("oracle_sysman_snapshot")
			};
		
	}

	/**
	 * Returns an empty Vector rather than null when nothing applies, so callers can always iterate
	 * the result.
	 */
	public Vector getMenuCommandItems(Selection sel)
	{
        Vector rmCmdItems = new Vector();
        
        // defensive code
        if(sel == null)
            return rmCmdItems;
        
        // -1 means no id yet; the two literal types below set it directly, and otherwise an
        // EMSelection supplies it.
        int targetVxxOid = -1;
        String selectedType = sel.getType();
        
        boolean folderMenu = false;
        // The warehouse category returns early with its fixed list, so it never reaches the
        // type-id lookup or the switch.
        if(selectedType.equals("oracle.sysman.vt.olap.WarehouseCategory")) 
        {
            rmCmdItems.addElement(getRMCI_DIM_WIZARD(selectedType));
            rmCmdItems.addElement(getRMCI_SUMMARY_ADVISOR(selectedType));
            rmCmdItems.addElement(getRMCI_FIND_DB_OBJECTS(selectedType));
            rmCmdItems.addElement(VtxSeperator.getSeperator());
            rmCmdItems.addElement(getRMCI_SQL_EXECUTOR(selectedType));
            return rmCmdItems;
        }
        else if(selectedType.equals("oracle_sysman_olap"))
        {
            // These preset ids match cases in the switch below: 155 yields the cube wizard,
            // dimension wizard and folder items, and 148 yields the dimension wizard and summary
            // advisor.
            targetVxxOid = 155;
        }
        else if(selectedType.equals("oracle_sysman_summary_management")) 
        {
            targetVxxOid = 148;
        }
        
        // Only an EMSelection carries a type id and a folder flag; for any other Selection
        // targetVxxOid keeps the value set above, selectedType keeps the raw string and folderMenu
        // stays false.
        if(sel instanceof EMSelection)
        {
            ((EMSelection)sel).getTargetSession();
            if(targetVxxOid == -1)
                targetVxxOid = ((EMSelection)sel).getVxxType();
            // selectedType is replaced by the name for the id, so every item below is built with
            // that name as its target type.
            selectedType = VxxTypeConstants.typeIndextoName(targetVxxOid);

            // When true the node is a folder, and the instance-only items (create like, quick
            // edit, remove) are left out below.
            folderMenu = ((EMSelection)sel).isNodeTypeFolder();
        }
        
        // Stops here when the id gives no usable name, e.g. an empty type string, returning the
        // still empty Vector.
        if(selectedType == null || selectedType.length() == 0)
            return rmCmdItems;

        // Ids with no case here fall to default and return an empty Vector.
        switch(targetVxxOid) 
        {
        // measure folders
        case 104:
            rmCmdItems.addElement(getRMCI_SYS_CREATE(selectedType));
            if(!folderMenu)
            {
                rmCmdItems.addElement(getRMCI_SYS_CREATE_LIKE(selectedType));
                rmCmdItems.addElement(getRMCI_SYS_QUICK_EDIT(selectedType));
                rmCmdItems.addElement(getRMCI_SYS_REMOVE(selectedType));
            }
			break;
        // cubes
        case 105:
            // For a folder node the cube menu holds only the two create items and the common
            // menus; for an instance it adds the edit and remove items, a separator and, for an
            // EMSelection, the OLAP summary advisor.
            rmCmdItems.addElement(getRMCI_SYS_CREATE(selectedType));
            rmCmdItems.addElement(getRMCI_CREATE_WITH_WIZARD(selectedType));
            if(!folderMenu)
            {
            rmCmdItems.addElement(getRMCI_SYS_CREATE_LIKE(selectedType));
            rmCmdItems.addElement(getRMCI_SYS_QUICK_EDIT(selectedType));
            rmCmdItems.addElement(getRMCI_SYS_REMOVE(selectedType));
            
                rmCmdItems.addElement(VtxSeperator.getSeperator());
                if(sel instanceof EMSelection)
                {
                    rmCmdItems.addElement(getRMCI_OLAP_SUMMARY_ADVISOR(selectedType));
                }
            }
            
            // OBJECT_REPORT and LIST_REPORT are combined as bit flags and passed with the folder
            // flag to the inherited helper.
            addCommonObjectMenus(rmCmdItems, OBJECT_REPORT | LIST_REPORT, folderMenu, selectedType);
            break;
        // summary management
        case 148:
            rmCmdItems.addElement(getRMCI_DIM_WIZARD(selectedType));
            rmCmdItems.addElement(getRMCI_SUMMARY_ADVISOR(selectedType));
            break;
        // OLAP
        case 155:
            rmCmdItems.addElement(getRMCI_CUBE_WIZARD(selectedType));
            rmCmdItems.addElement(getRMCI_DIM_WIZARD(selectedType));
            rmCmdItems.addElement(getRMCI_CREATE_FOLDER(selectedType));
            break;
        default:
			break;
		}
    	return rmCmdItems;
    }

    /**
     * Command 10528 is the same id OlapRMHtmlProxy.handleCommand issues for its cube_wizard link,
     * so the menu item and the HTML link start the same action.
     */
    protected PopupMenuCommandItem getRMCI_CUBE_WIZARD(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10528, s_msgBundle.getMessage("10085", false), "oracle_sysman_cube", 2
            );
    	return rmCmdItem;
    }

    /**
     * Command 10522 is the id both HTML proxies issue for dimension_wizard.
     */
    protected PopupMenuCommandItem getRMCI_DIM_WIZARD(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10522, s_msgBundle.getMessage("10086", false), "oracle_sysman_dimension", 2
            );
    	return rmCmdItem;
    }

    protected PopupMenuCommandItem getRMCI_CREATE_FOLDER(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10529, s_msgBundle.getMessage("10087", false), "oracle_sysman_folder", 2
            );
    	return rmCmdItem;
    }

    /**
     * Shares command 10521 with getRMCI_OLAP_SUMMARY_ADVISOR; the two items differ only in label
     * key, 3320 here and 10088 there.
     */
    protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10521, s_msgBundle.getMessage("3320", false), targetType, 2
            );
    	return rmCmdItem;
    }

    protected PopupMenuCommandItem getRMCI_OLAP_SUMMARY_ADVISOR(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10521, s_msgBundle.getMessage("10088", false), targetType, 2
            );
    	return rmCmdItem;
    }

    protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String targetType)
    {
        PopupMenuCommandItem rmCmdItem = new PopupMenuCommandItem
            (
                  10527, s_msgBundle.getMessage("10033", false), targetType, 2
            );
    	return rmCmdItem;
    }
	
    /**
     * Runs at class load, so s_msgBundle is set before any getRMCI_ helper reads it.
     */
    static
	{
		s_msgBundle = MessageBundle.getMessageBundle("Vto");
	}
}
