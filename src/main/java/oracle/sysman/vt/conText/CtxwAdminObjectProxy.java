/*
 * Tree proxy for ConText objects that shows a wait cursor while a selection change is handled and
 * builds the right-click menu. The menu comes from the menu factory of the tree's application
 * component, when that component is a VTADbComponent. The factory receives the type name derived
 * from the proxy's own object id, the item's ID and, for SQL nodes only, the node's database
 * session. The first entry with command id 910 is then removed from the returned list.
 */
package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Data-driven-tree proxy for ConText objects.
 */
public class CtxwAdminObjectProxy extends VttAdminObjectProxy {
    public CtxwAdminObjectProxy(DataDrivenTree dataDrivenTree) {
        super(dataDrivenTree);
    }

    /**
     * Method called when value of selection changes
     * @param event
     * @param item
     */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        super.treeSelectionChanged(event, item);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }

    public Vector getRMenuCommandItems(TreeItem item)
    {

        // The type comes from the proxy, not from the clicked item. Every item handled by one
        // proxy maps to the same type name.
        int type = getVxxObjectId();
        String objType = CtxwTypeConstants.typeIndexToName(type);
        String objID = item.getID();
        // Stays null for items that are not VtaEmTreeSQLNode, and is passed to the factory as
        // null.
        VdbIDLSession session = null;
        if (item instanceof VtaEmTreeSQLNode) {
            session = ((VtaEmTreeSQLNode) item).getSession();
        }
        VtaMenuFactory menuFactory = this._getMenuFactory(type);
        Vector menuItemsVec = null;
        // With no factory the method returns null rather than an empty Vector, so callers get
        // null.
        if (menuFactory != null) {
            menuItemsVec = menuFactory.getRMMenuCommandItems(objType, objID,
                    session);
        }
        if ((menuItemsVec != null) && (menuItemsVec.size() > 0)) {
            // Filter out the properties item from the context sensitive menu
            for (int i = 0; i < menuItemsVec.size(); i++) {
                if (menuItemsVec.elementAt(i) instanceof VtaMenuItem) {
                    // Remove the properties item
                    if (((VtaMenuItem) menuItemsVec.elementAt(i)).getCommandId() == 910) {
                        menuItemsVec.removeElementAt(i);
                        break;
                    }
                }
            }
        }

        return menuItemsVec;
    }

    private VtaMenuFactory _getMenuFactory(int type) {
        // Returns null whenever the tree's application component is not a VTADbComponent, which
        // leads getRMenuCommandItems to return null.
        Object appComponent = getTree().getAppComponent();

        // Check if the factory interface is supported by the container
        if (appComponent instanceof VTADbComponent) {
            VTADbComponent comp = (VTADbComponent) appComponent;
            return comp.getMenuFactory();
        }
        return null;
    }

}
