package oracle.sysman.vtm.navigator;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
A node to contain a service in the Monitor Chart navigation tree.

    @see VtdServiceTreeItem
    @see VtmNavigator
*/
public class VtmNavNodeService extends VtdServiceTreeItem
{
    private VtmNavNodeCustomCtnr    m_customFolder = null;

    public static String TREE_ITEM_TYPE = "VtmNavNodeService";

/**
Constructor.
@param  vtdService  VtdService object to be represented by this tree item node object
*/
    public VtmNavNodeService(VtdService vtdService)
    {
        // The service name is used as the node label.
        super(vtdService, TREE_ITEM_TYPE, vtdService.getName());
        // The service data keeps a back reference to this node and becomes the item data the other
        // methods cast.
        VtmServiceData servData = new VtmServiceData(vtdService, this);
        setItemData(servData);
    }

/**
Populates the next level of this service in the event a list of child nodes needs to be presented,
such as when the node is expanded.
@return true if the child nodes were added, false otherwise
@throws VtdException
*/
    public boolean populateSubtree()
    throws VtdException
    {
        if (m_subtreePopulated)
            return true;

        //
        // Populate the remote service itself
        //
        if (!super.populateSubtree())
            return false;

        //
        // Add the user defined node if supported
        //
        VtmServiceData serviceData = (VtmServiceData)getItemData();
        if (getItemCount() != 0)
        {
            //
            // add the user defined folder if scripting is supported
            //
            if (getItem(0) instanceof VtmNavNodeClass)
            {
                // Insert the User Defined folder when the first cartridge supports scripting
                // and the navigator is not running in a browser
                VtmCartridgeData firstCartData =
                 (VtmCartridgeData)serviceData.getCartridges().elementAt(0);
                VtdCartridge vtmCart = (VtdCartridge)firstCartData.getVtdObject();
                if (!Vtd.inBrowser()  &&  vtmCart.isScriptEnabled())
                {
                    // Inserted at index 0 ahead of the remote service's children.
                    addItem(new VtmNavNodeUDCtnr(firstCartData), 0);
                }
            }
        }
        if (VtdRepositorySession.isAvailable())
        {
            VtmCustomChartsData custData = new VtmCustomChartsData(serviceData);
            m_customFolder = new VtmNavNodeCustomCtnr(custData);
            // Also inserted at index 0 and added after the user defined folder. When both exist
            // the custom folder comes first and the user defined folder second.
            addItem(m_customFolder, 0);
        }
        //
        // Indicate that this method has been called at least once
        //
        m_subtreePopulated = true;

        return true;
    }

/**
Disconnects the <code>VtmNavNodeService</code> from its internal <code>VtmServiceData</code>
object in preparation for removal of this node from the <code>VtmNavigator</code> tree.
*/
    public void disconnectService()
    {
        // The tree item disconnects first, then the service data is disconnected.
        super.disconnectService();
         ((VtmServiceData)getItemData()).disconnect();
    }

/**
Connects to the service backing up this nav node.
@param  connect  true if the node is being connected, false to indicate disconnection
@return true if the method was successful
*/
    public boolean connectToService(boolean connect)
    {
        return super.connectToService(connect);
    }

/**
Sets the node's state to reflect the fact that it is "in error".
*/
    public void setErrorCondition()
    {
        VtdService vtdService = ((VtmServiceData)getItemData()).getVtdService();
        // Displays for this service are cleaned up before the node is marked as in error.
        VtmWinMan.cleanupDisplays(vtdService, false);

        super.setErrorCondition();
    }

/**
Gets custom folder from service
@return custom folder for this service
*/
    public VtmNavNodeCustomCtnr getCustomFolder()
    {
        // Null until the subtree has been populated while the repository was available.
        return m_customFolder;
    }

/**
Returns the list of right click menu Command Items to display when this Tree Item is right
clicked.
@return list of right click menu command items.
*/
    public Vector getRMenuCommandItems()
    {
        MenuItem            menuItem;
        PopupMenuCommandItem cmdItem;

        // Read once when the menu is built. Connect is enabled only while disconnected and
        // Disconnect only while connected.
        boolean connected = ((VtdService)getVtdObject()).Connected();
        Vector commands = new Vector();
        //
        // Connect
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_CONNECT",
          VtdMsgStr.getMessage("6010"),
          TREE_ITEM_TYPE,
          255);
        cmdItem.setEnabled(!connected);
        commands.addElement(cmdItem);

        //
        // Disconnect
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_DISCONNECT",
          VtdMsgStr.getMessage("6011"),
          TREE_ITEM_TYPE,
          255);
        cmdItem.setEnabled(connected);
        commands.addElement(cmdItem);

        //
        // Separator
        //
        menuItem = new MenuItem();
        menuItem.setName("SEPARATOR");
        commands.addElement(menuItem);

        //
        // Show Service
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_SHOW_OVERVIEW",
          VtmMessage.getMessage("5233"),
          TREE_ITEM_TYPE,
          255);
        commands.addElement(cmdItem);

        return commands;
    }
}
