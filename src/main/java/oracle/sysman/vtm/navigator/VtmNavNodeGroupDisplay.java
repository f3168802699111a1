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
import oracle.sysman.vtm.detailPanel.VtmChartGroupDataPanel;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
Tree item node subclass used in the Monitor Chart navigator to hold information about chart groups
that display multiple classes.

    @see VtmChartRepresentation
    @see VtmRecordRepresentation
    @see VtmNavNodeDisplay
    @see VtmNavigator
*/
public class VtmNavNodeGroupDisplay extends VtdTreeItem
implements VtmChartRepresentation, VtmRecordRepresentation
{
    public static String TREE_ITEM_TYPE = "VtmNavNodeGroupDisplay";

    /**
     * Created on first request and reused; unlike VtmNavNodeDisplay, this class has no path that
     * refreshes it.
     */
    protected VtmChartGroupDataPanel m_chartGroupDataPanel = null;

/**
Constructor.
@param   dispData  <code>DisplayData</code> object containing information to be dispayed in this
                   tree node
*/
    public VtmNavNodeGroupDisplay (VtmDisplayData dispData)
    {
        // The tree object is the master chart rather than the display's VtdObject. The type string
        // matches TREE_ITEM_TYPE.
        super (dispData.getLabel(),
            dispData.isSavedChart() ?
              VtmImages.getImage("1063") :
              VtmImages.getImage("1041"),
             "VtmNavNodeGroupDisplay",
             dispData.getMasterChart());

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
        VtmDisplayData  dispData   = (VtmDisplayData)getItemData();
        dispData.getMasterChart().isChartGroup();

        // The group panel takes the whole display data, not a single chart, and is built only
        // once.
        if (m_chartGroupDataPanel == null)
        {
            m_chartGroupDataPanel =
             new VtmChartGroupDataPanel(dispData, this, getCommandAdapter());
        }
        return m_chartGroupDataPanel;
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
        // Calling this before the panel has been shown creates the panel as a side effect.
        VtmChartGroupDataPanel chartGroupDataPanel = (VtmChartGroupDataPanel)getDetailPanel();
        return chartGroupDataPanel.getDisplayRuntime();
    }

/**
Returns the recording data object for this class (child data)
@return recording data object for this class
*/
    public VtmRecordingBaseData getRecordingData()
    {
        VtmChartGroupDataPanel chartGroupDataPanel;
        VtmRecordingBaseData recordingData = null;

        // Any Throwable is shown in an error box over the tree and null is returned, so callers
        // must handle a null result.
        try
        {
            chartGroupDataPanel = (VtmChartGroupDataPanel)getDetailPanel();
            recordingData = chartGroupDataPanel.getRecordingData();
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(getTree(), e);
        }
        return recordingData;
    }

/**
Adds a <code>RecordingData</code> object to this chart group to be referenced for recording
displays.
@param recObject  recording data object to be added
@throws VtdException
@throws Exception
*/
    public void addRecording(VtmRecordingBaseData recObject)
    throws VtdException, Exception
    {
        // Creates the panel first if it does not exist yet.
        VtmChartGroupDataPanel chartGroupDataPanel = (VtmChartGroupDataPanel)getDetailPanel();
        chartGroupDataPanel.addRecording(recObject);
    }

/**
Deletes the specified <code>displayData</code> from its chart's collection; does so with
confirmation from the end user.
@param  updateDetailPanel  true to update the associated detail panel, false to leave it alone
@return true if the <code>displayData</code> was deleted, false otherwise
@throws Exception
*/
    public boolean deleteDisplay(boolean updateDetailPanel)
    throws Exception
    {
        boolean        removed     = false;
        VtmDisplayData dispData    = (VtmDisplayData)getItemData();

        // Returns false when nothing was deleted, and the tree is then left untouched.
        removed = dispData.deleteDisplay(getTree(), updateDetailPanel);

        //
        // Remove from the tree if a definite deletion has occurred
        //
        if (removed  &&  dispData.isSavedChart())
        {
            // Only saved charts sit under a VtmNavNodeCustomCtnr ancestor, so only they are
            // removed from it.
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
        MenuItem menuItem;
        PopupMenuCommandItem cmdItem;
        // Same item order as VtmNavNodeDisplay: show, record, separator, optional remove plus
        // separator, then help.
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

        VtmDisplayData dispData = (VtmDisplayData)getItemData();
        if (dispData.isSavedChart())
        {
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
