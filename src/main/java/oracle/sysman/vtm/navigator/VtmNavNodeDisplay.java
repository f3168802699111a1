package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.detailPanel.VtmDisplayDataPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
Tree item node subclass used in the Chart navigator to hold individual class display control
data.

    @see VtmChartRepresentation
    @see VtmRecordRepresentation
    @see VtmNavNodeDisplay
    @see VtmNavigator
*/
public class VtmNavNodeDisplay extends VtdTreeItem
implements VtmChartRepresentation, VtmRecordRepresentation
{
    /**
     * Created on first request by getDetailPanel and then reused for the life of this node.
     */
    protected VtmDisplayDataPanel m_displayDataPanel = null;

    public static String TREE_ITEM_TYPE = "VtmNavNodeDisplay";

/**
Constructor.
@param   dispData  chart display data for this node
*/
    public VtmNavNodeDisplay (VtmDisplayData dispData)
    {
        // Saved charts get a different icon from plain displays. The tree object is the display
        // data's VtdObject.
        super (dispData.getLabel(),
            dispData.isSavedChart() ?
              VtmImages.getImage("1062") :
              VtmImages.getImage("1004"),
            TREE_ITEM_TYPE,
            dispData.getVtdObject());

        // Every other method casts getItemData() back to VtmDisplayData, so the item data must
        // stay that type.
        setItemData(dispData);
    }

/**
Returns the GUI Panel used to display and interact with this object.
@return the GUI Panel used to display and interact with this object
@throws VtdException
@throws Exception
*/
    public Component getDetailPanel()
    throws VtdException, Exception
    {
        return getDetailPanel(true);
    }

/**
Returns the GUI Panel used to display and interact with this object.
Optionally refreshes the panel if it already exists.
@param resetDisplayEntries true to refresh an existing panel, false otherwise
@return the GUI Panel used to display and interact with this object
@throws VtdException
@throws Exception
*/
    public Component getDetailPanel(boolean resetDisplayEntries)
    throws VtdException, Exception
    {
        // The panel is built once from the display's single chart. A panel created on this call is
        // never refreshed here, since it is already current.
        if (m_displayDataPanel == null)
        {
            VtmDisplayData      dispData   =  (VtmDisplayData)getItemData();
            VtmChartData        chartData  =  dispData.getSingleChart();

            m_displayDataPanel = new VtmDisplayDataPanel(chartData, this, getCommandAdapter());
        }
        else if (resetDisplayEntries)
        {
            // Refreshes only when asked; callers passing false get the existing panel exactly as
            // it is.
            m_displayDataPanel.refresh();
        }
        return m_displayDataPanel;
    }

/**
Returns the <code>VtmDisplayRuntimeData</code> object used to control how this instance is displayed
in the GUI.
@return <code>VtmDisplayRuntimeData</code> object used to control how this instance is displayed
in the GUI
@throws VtdException
@throws Exception
*/
    public VtmDisplayRuntimeData getDisplayRuntime()
    throws VtdException, Exception
    {
        // Passes false so reading the runtime never resets the panel's entries. It still creates
        // the panel if none exists yet.
        VtmDisplayDataPanel chartDataPanel = (VtmDisplayDataPanel)getDetailPanel(false);
        return chartDataPanel.getDisplayRuntime();
    }

/**
Returns the recording data object for this class (child data)
@return recording data object for this class
*/
    public VtmRecordingBaseData getRecordingData()
    {
        VtmDisplayDataPanel chartDataPanel;
        VtmRecordingBaseData recordingData = null;

        // Any Throwable is shown in an error box over the tree and null is returned, so callers
        // must handle a null result.
        try
        {
            chartDataPanel = (VtmDisplayDataPanel)getDetailPanel(false);
            recordingData = chartDataPanel.getRecordingData();
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(getTree(), e);
        }
        return recordingData;
    }

/**
Adds a <code>VtmRecordingData</code> object to this chart to be referenced for recording displays.
@param recObject    recording data object to be added
@throws VtdException
@throws Exception
*/
    public void addRecording(VtmRecordingBaseData recObject)
    throws VtdException, Exception
    {
        // Creates the panel first if needed, without refreshing an existing one.
        VtmDisplayDataPanel chartDataPanel = (VtmDisplayDataPanel)getDetailPanel(false);
        chartDataPanel.addRecording(recObject);
    }

/**
Deletes this <code>displayData</code> from its chart's collection; does so with confirmation from
the end user.
@param  updateDetailPanel  true to update the associated detail panel, false to leave it as is
@return true if the <code>displayData</code> was deleted, false otherwise
@throws Exception
*/
    public boolean deleteDisplay(boolean updateDetailPanel)
    throws Exception
    {
        boolean         removed     = false;
        VtmDisplayData  dispData    = (VtmDisplayData)getItemData();

        // Returns false when nothing was deleted, and the tree is then left untouched.
        removed = dispData.deleteDisplay(getTree(), updateDetailPanel);

        //
        // Remove from the tree if a definite deletion has occurred
        //
        if (removed  &&  dispData.isSavedChart())
        {
            // Only saved charts have a node under a VtmNavNodeCustomCtnr ancestor, so only they
            // are removed from it.
            VtmNavNodeCustomCtnr custFolder =
             (VtmNavNodeCustomCtnr)getAncestorOfType(
              "VtmNavNodeCustomCtnr");
            custFolder.deleteCustomChartNode(dispData);
        }
        return removed;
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

        // Items appear in the menu in the order they are added. Separators are plain MenuItems
        // named "SEPARATOR".
        Vector v = new Vector();

        //
        // Show chart
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_SHOW_CHART", VtmMessage.getMessage("5216"),
          TREE_ITEM_TYPE, 255);
        v.addElement(cmdItem);

        //
        // Record chart
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_RECORD_CHART", VtmMessage.getMessage("5716"),
          TREE_ITEM_TYPE, 255);
        v.addElement(cmdItem);

        //
        // Separator
        //
        menuItem = new MenuItem();
        menuItem.setName("SEPARATOR");
        v.addElement(menuItem);

        VtmDisplayData  displayData = (VtmDisplayData)getItemData();

        // The remove command and its own separator are added only for saved charts, so the help
        // command is always last.
        if (displayData.isSavedChart())
        {
            //
            // Remove From custom folder command
            //
            cmdItem = new PopupMenuCommandItem(
             "VTM_CHART_REMOVE", VtmMessage.getMessage("5210"),
             TREE_ITEM_TYPE, 255);
            v.addElement(cmdItem);

            //
            // Separator
            //
            menuItem = new MenuItem();
            menuItem.setName("SEPARATOR");
            v.addElement(menuItem);
        }

        //
        // Help command
        //
        cmdItem = new PopupMenuCommandItem(
          "VTM_HELP_SELECTED", VtmMessage.getMessage("5220"),
          TREE_ITEM_TYPE, 255);
        v.addElement(cmdItem);

        return v;
    }
}
