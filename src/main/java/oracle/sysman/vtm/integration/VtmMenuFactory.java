/*
 * Supplies right-click menu items for performance selections: getOwnedTypes declares three
 * selection types, and getMenuCommandItems adds one properties command for the container and
 * performance types, so any other type gets an empty vector.
 */
package oracle.sysman.vtm.integration;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class VtmMenuFactory extends MenuFactory
{

public String[] getOwnedTypes()
{
    return _getTypes();
}

public String[] getOtherTypes()
{
    return null;
}

public Vector getMenuCommandItems(Selection selection)
{
    Vector result = new Vector();

	System.out.println("VtmMenuFactory.getMenuCommandItems(): selection = " + selection.getType() + ", " + selection.getID());
    // The label comes from the selection's ID and is kept in the shared label field; for example
    // an ID of "cpu" gives "cpu properties ...".
    if (selection.getType().equals("oracle_sysman_performance_container"))
    {
	    label = selection.getID() + " properties ...";
    	result.addElement( new PopupMenuCommandItem("oracle_sysman_performance_container_item", label, selection.getType(), 2));
    }
    else if (selection.getType().equals("oracle_sysman_performance"))
    {
	    label = selection.getID() + " properties ...";
    	result.addElement( new PopupMenuCommandItem("oracle_sysman_performance_instance_item", label, selection.getType(), 2));
    }
    return result;
}

public void updateMenu(Selection selection, LWPopupMenu menu)
{
}

// Private methods

private String[] _getTypes()
{
    // The overview type is owned here but has no branch in getMenuCommandItems, so its menu gets
    // no items from this factory.
    String[] allTypes =
    {
	"oracle_sysman_performance_container",
	"oracle_sysman_performance",
	"oracle_sysman_performance_overview",
    };

    return allTypes;
}

private String label;
}
