/*
 * Represents one user-defined chart in the navigator tree and passes most chart work to a
 * VtmUDSDataPanel. getDetailPanel creates that panel on first need and reuses it afterwards.
 * setChartLabel and isChartReady go through getDetailPanel, while deleteDisplay and the script,
 * column, id, runtime and recording accessors use the stored panel directly, so they rely on it
 * already existing. The parent VtmNavNodeUDCtnr supplies the cartridge and answers name checks,
 * and the right-click menu enables its chart commands according to the panel's readiness.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.detailPanel.VtmUDSDataPanel;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * @class VtmNavNodeUDSDisplay: a node representing a user-defined chart
 */

public class VtmNavNodeUDSDisplay extends VtdTreeItem
                                  implements VtmChartRepresentation
                                 ,VtmRecordRepresentation
{
    ////////////////////////////////////////////////////////////////
    // Data
    ////////////////////////////////////////////////////////////////

    protected VtmUDSDataPanel    m_UDSDataPanel = null;
    /**
     * Cartridge cast from the container's Vtd object; it is handed to the detail panel and
     * returned by getVtdCartridge.
     */
    private   VtdCartridge      m_vtdCart      = null;
    /**
     * Null for a chart the container creates as new; set for charts loaded from the repository or
     * added with an id. It is passed to the detail panel.
     */
    private   VtmUDChartInfo  m_chartInfo    = null;
    /**
     * Parent container, whose chartAlreadyExists answers name checks for this node.
     */
    public    VtmNavNodeUDCtnr  m_UDCtnr       = null;

    /**
     * The superclass receives the same string literal, and every menu command of this node is
     * tagged with it.
     */
    public static String TREE_ITEM_TYPE = "VtmNavNodeUDSDisplay";

    ////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////
    public
      VtmNavNodeUDSDisplay ( VtmDisplayData     displayData,
                             VtmNavNodeUDCtnr UDSCtnr,
                             VtmUDChartInfo     chartInfo )
      throws
        VtdException,
        Exception
    {
        // Starts with the default label from message "5610" and image "1048"; the container
        // replaces the label right after construction.
        super( VtmMessage.getMessage( "5610" ),
               VtmImages.getImage( "1048" ), // image
               "VtmNavNodeUDSDisplay" );

        // Item data is the display data passed in, which is null in every construction the
        // container performs.
        setItemData( displayData );
        m_UDCtnr   = UDSCtnr;
        // Requires a non-null container whose Vtd object is a VtdCartridge, otherwise this line
        // throws.
        m_vtdCart  = (VtdCartridge )UDSCtnr.getVtdObject();

        m_chartInfo = chartInfo;
    }

    ////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////

    //-----------------------------------------------------------------
    // @function:   getDetailPanel()
    //-----------------------------------------------------------------
    /**
      * gets the detail panel for the display data of this display node
      * @return the Panel for the data
      */

    public Component
         getDetailPanel()
         throws
           VtdException,
           Exception
    {
        // Built once from this node, the cartridge, the chart info and the command adapter; later
        // calls return the same instance.
        if( m_UDSDataPanel == null )
        {
            m_UDSDataPanel = new VtmUDSDataPanel( this, m_vtdCart, m_chartInfo,
                                                      getCommandAdapter() );
        }
        return m_UDSDataPanel;
    }


    //-----------------------------------------------------------------
    // @function:   deleteDisplay
    //-----------------------------------------------------------------
    /**
      * delete the display
      * @param  doNow boolean flag indicating whether to execute the
      *         the deletion now or to place it in the command queue for
      *         later execution
      */

    public boolean
      deleteDisplay( boolean doNow )
    {
        // The label fills the single argument of the confirmation message "6705".
        Object objArray[] = { getLabel() };
        VtdNavigatorTree tree = (VtdNavigatorTree )getTree();

        // A result of CANCEL aborts and returns false. Any other result goes on to removal.
        if ( tree.getAppContext().MessageBox(
                       VtmMessage.getMessage( "6705", objArray ),
                       Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON) == VtdMessageBox.CANCEL )
        {
            return false;   // abort
        }

        // Removal is delegated to the params panel; the panel is used without being created here,
        // so getDetailPanel must already have run.
        m_UDSDataPanel.getParamsPanel().removeUDChart();

        // True means the user did not cancel and the removal was handed to the params panel.
        return true;

    }// deleteDisplay

    //-----------------------------------------------------------------
    // @function:    setChartLabel
    //-----------------------------------------------------------------
    /**
     * pass the label of this node on to the detail panel
     */
     public void
       setChartLabel()
       throws
         VtdException,
         Exception
       {
         // The current tree label is pushed to the panel, and getDetailPanel creates the panel
         // first if it does not exist yet.
         String label = getLabel();
         ((VtmUDSDataPanel )getDetailPanel()).setChartLabel( label );
     }

    //-----------------------------------------------------------------
    // @function:    getChartScript
    //-----------------------------------------------------------------
    /**
     * get the SQL script of the chart
     */
    public String
      getChartScript()
    {
        // The SQL text comes from the params panel of the already-created detail panel.
        return m_UDSDataPanel.getParamsPanel().getChartSQL();
    }

    //-----------------------------------------------------------------
    // @function:    getChartRefID
    //-----------------------------------------------------------------
    /**
     * get unique identifier for chart
     */
     public long
       getChartRefID()
     {
         // The identifier is read from the params panel, not from m_chartInfo.
         return m_UDSDataPanel.getParamsPanel().getChartRefID();
     }

    //-----------------------------------------------------------------
    // @function:    getScriptTabLabel
    //-----------------------------------------------------------------
    /**
     * get tab label for Script panel
     */
    public String
      getScriptTabLabel()
    {
        // The tab label also comes from the params panel.
        return m_UDSDataPanel.getParamsPanel().getScriptTabLabel();
    }
    //-----------------------------------------------------------------
    // @function:    getChartColumns
    //-----------------------------------------------------------------
    /**
     * @get column names of script results
     */
    public Vector
      getChartColumns()
    {
        // The column names are the params panel's script resources.
        return m_UDSDataPanel.getParamsPanel().getScriptResources();
    }

    //-----------------------------------------------------------------
    // @function:   getVtdCartridge()
    //-----------------------------------------------------------------
    /**
      * get cartridge this display belong to
      */

    public VtdCartridge
      getVtdCartridge()
    {
        // This is the cartridge taken from the container at construction.
        return m_vtdCart;
    }
    //-----------------------------------------------------------------
    // @function:    chartAlreadyExists
    //-----------------------------------------------------------------
    /**
     * determine if a chart of the same container already has this name
     */

    public boolean
      chartAlreadyExists( String chartName )
    {
        // Compares against the labels of every child of the container; once this node is among
        // them, its own current label counts as existing.
        return m_UDCtnr.chartAlreadyExists( chartName );
    }

    //-----------------------------------------------------------------
    // @function:   getDisplayRuntime
    //-----------------------------------------------------------------
    /**
     * get runtime-specific data for this chart
     */
     public VtmDisplayRuntimeData
       getDisplayRuntime()
       throws
         VtdException
     {
         // Delegates to the existing detail panel and does not create it.
         return m_UDSDataPanel.getDisplayRuntime();
     }

    //-----------------------------------------------------------------
    // @function:   getRecordingData()
    //-----------------------------------------------------------------
    /*
     * get recording data for this chart
     */
     public VtmRecordingBaseData
       getRecordingData()
    {
        // Reads the recording data from the existing detail panel.
        return m_UDSDataPanel.getRecordingData();
    }

    //-----------------------------------------------------------------
    // @function:   addRecording()
    //-----------------------------------------------------------------
    /*
     * add a recording to this chart
     */
    public void
      addRecording( VtmRecordingBaseData recData )
      throws
        VtdException,
        Exception
    {
        // The recording is handed straight to the existing detail panel.
        m_UDSDataPanel.addRecording( recData );
    }

    //-----------------------------------------------------------------
    // @function:   isChartReady()
    //-----------------------------------------------------------------
    /*
     * determine whether the chart panel is ready
     */
     public boolean
       isChartReady()
    throws
         VtdException,
         Exception
    {
        // Unlike the plain accessors, this creates the panel if needed, so readiness can be asked
        // before the node has ever been shown.
        return ((VtmUDSDataPanel )getDetailPanel()).isChartReady();
    }

    //-----------------------------------------------------------------
    // @function:    getRMenuCommandItems
    //-----------------------------------------------------------------
    /**
     * @get the vector of CommandItems for the rightMouse Menu
     */

      public Vector
       getRMenuCommandItems ()
     {
        // Any failure while building the list, including one from creating the detail panel inside
        // isChartReady, is shown in an error box with message "0034", and the method then returns
        // null instead of a list.
        try {
        // -------------------------------------------------------
        // show/record/remove/create-like UD Chart nodes
        // -------------------------------------------------------
        Vector commandItems = new Vector();
        PopupMenuCommandItem itemShow =
             new PopupMenuCommandItem(
                                "VTM_SHOW_CHART",
                                VtmMessage.getMessage( "5216" ),
                                TREE_ITEM_TYPE,
                                255);
        commandItems.addElement( itemShow );
        // -------------------------------------------------------
        // record
        // -------------------------------------------------------
        PopupMenuCommandItem itemRecord =
             new PopupMenuCommandItem(
                                "VTM_RECORD_CHART",
                                VtmMessage.getMessage( "5716" ),
                                TREE_ITEM_TYPE,
                                255);
        commandItems.addElement( itemRecord );

        // Separators are plain AWT MenuItems named "SEPARATOR", stored in the same Vector as the
        // command items.
        MenuItem separator = new MenuItem();
        separator.setName("SEPARATOR");
        commandItems.addElement( separator );
        // -------------------------------------------------------
        // remove
        // -------------------------------------------------------
        PopupMenuCommandItem commandItem =
               new PopupMenuCommandItem(
                               "VTM_CHART_REMOVE",
                               VtmMessage.getMessage( "5210" ),
                               TREE_ITEM_TYPE,
                               255);
        commandItems.addElement( commandItem );

        separator = new MenuItem();
        separator.setName("SEPARATOR");
        commandItems.addElement( separator );

        // -------------------------------------------------------
        // create from existing chart
        // -------------------------------------------------------
       PopupMenuCommandItem commandItem2 =
               new PopupMenuCommandItem( "VTM_UDCHART_CREATE_LIKE",
                                        VtmMessage.getMessage( "5217" ),
                                      TREE_ITEM_TYPE,
                                      255);

          commandItems.addElement( commandItem2 );

        // -------------------------------------------------------
        // enable/disable should depend on chartpanel readiness
        // -------------------------------------------------------
        boolean enableItem = isChartReady();
        // Show, record and create-like follow the panel's readiness; the remove command's enabled
        // state is left as constructed.
        itemShow.setEnabled( enableItem );
        itemRecord.setEnabled( enableItem );
        commandItem2.setEnabled( enableItem );

        return commandItems;
      }
      catch (Throwable th)
      {
          VtdUtil.displayErrorBox( getTree(), th, 
              VtmMessage.formatMessage( "0034" ) );
      }
      // Reached only after the catch block has shown the error.
      return null;
     }// end:getRMenuCommandItems

}
