package oracle.sysman.vtm;

import java.util.Vector;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/** The value object for all the different information that is needed to create
 * the various charts in Spectre. All the various attributes that are needed for
 * different charts are stored in this class.
 */
public class VtmChartAttr implements Cloneable {
    public VtmChartAttr(VtmChartParams chartParams)
    {
        // Toolbar drilldown and callback attributes are built by default.
        this(chartParams, true);
    }

    /**
     * Initializes the chart attributes from VtmChartParams
     * @param chartParams a pointer to the parameters for this chart
     * @param createToolbar Make toolbars?
     */
    public VtmChartAttr(VtmChartParams chartParams, boolean createToolbar)
    {
      // Set up the orient attribute (vert or horiz)
      m_chartParams = chartParams;
      m_orientation = m_chartParams.getDefaultChartOrient();
      m_chartType = m_chartParams.getDefaultChartType();
      m_hideInstName = m_chartParams.getSupported(VtmChartParams.S_NHIDE_INSTNAME);      
      m_supportedChartTypes = m_chartParams.getSupportedChartTypes();
      m_defChartType = m_chartParams.getDefaultChartType();
      m_tableOrientation = m_chartParams.getDefaultTableOrient();
      m_hideGridSeparators = m_chartParams.getSupported(VtmChartParams.S_NHIDE_GRID);
      m_hideLegend = m_chartParams.getSupported(VtmChartParams.S_NHIDE_LEGEND);
      m_showEmptyData = m_chartParams.getSupported(VtmChartParams.S_NSHOW_EMPTY_DATA);
      m_hideHeaderGridSeparators = m_chartParams.getSupported(VtmChartParams.S_NHIDE_HEADER_GRID);
      m_noSelection = m_chartParams.getSupported(VtmChartParams.S_NNO_GRID_SELECTION);
      // The margin is read only when this flag is set; otherwise it stays null.
      if (m_chartParams.getSupported(VtmChartParams.S_NMARGIN))
          m_margin = m_chartParams.getMargin();
      
      // Without toolbars, the drilldown and callback fields keep their defaults of false, 0 and
      // null.
      if (createToolbar)
      {
          // These fields must be set before getChartLabel and getToolLabel run, because both read
          // them.
          m_toolbarDrilldown = m_chartParams.getSupported(VtmChartParams.S_NTOOLBAR_DRILLDOWN);
          m_numTBDrilldowns = m_chartParams.getNumToolbarDrilldown();
          m_TBDrilldownClassID = m_chartParams.getToolbarDrilldownClassID();
          m_TBDrilldownChartID = m_chartParams.getToolbarDrilldownChartID();
          m_TBDrilldownImgID = m_chartParams.getToolbarDrilldownImgID();
          m_TBDrilldownChartLabel = getChartLabel(chartParams);
          m_toolbarCallback = m_chartParams.getSupported(VtmChartParams.S_NTOOLBAR_CALLBACK);
          m_TBCallbackID = m_chartParams.getToolbarCallbackID();
          m_TBCallbackImgID = m_chartParams.getToolbarCallbackImgID();
          m_TBCallbackLabel = getToolLabel(chartParams);
      }
    }

    private String[] getChartLabel(VtmChartParams chartParams)
    {
        VtdCartridge cartridge =
            chartParams.m_vtdChart.getClassV().getCartridge();

        // Returns null when drilldowns are off or the count is zero or negative.
        if (!m_toolbarDrilldown || (m_numTBDrilldowns <= 0))
            return null;
            
        // The id arrays must hold at least m_numTBDrilldowns entries. A chart that is not found
        // leaves its label null. A lookup exception shows an error box and returns the array
        // filled so far.
        String[] labels = new String[m_numTBDrilldowns];
        try {
            VtdChart chart;
            for (int i = 0; i < m_numTBDrilldowns; i++)
            {
                chart = VtmChartPanel.lookupVtdChart
                    (cartridge, m_TBDrilldownChartID[i], m_TBDrilldownClassID[i]);
                if (chart != null)
                    labels[i] = chart.getLabel();
            }
        } catch (VtdException e) {
            VtdUtil.displayErrorBox(e.getMessage());
        }
        return labels;
    }


   private String getToolLabel(VtmChartParams chartParams)
    {
        VtdChart chart = chartParams.m_vtdChart;
        if (!m_toolbarCallback)
            return null;
        VtdTool tool = null;
        try {
            // If the lookup fails, an error box is shown and the label stays null.
            tool = chart.lookupTool(m_TBCallbackID);
        } catch (VtdException e) {
            VtdUtil.displayErrorBox(e.getMessage());
        }
        String label = null;
        if (tool != null) {
            label = tool.getLabel();
        }
        return label;
    }

  /**
   ** Make sure that this list of resources contains enough data to allow for
   ** charting
   **/
  public boolean verifyChartTypes(Vector dataRows)
  {
    // Rows are scanned until one decides the result. It is true once a row has known data types or
    // any row forces textual charts. It is false for an empty vector or when no row has known
    // types.
    VtdDataRow dataRow;
    boolean graphicalCharts = hasGraphicalCharts(m_supportedChartTypes);
    boolean dataTypesVerified = false;
    boolean textualCharts = false;
    for (int row_i = 0; 
          !dataTypesVerified && !textualCharts && row_i<dataRows.size(); 
          ++row_i) 
    {
        dataRow = (VtdDataRow)dataRows.elementAt(row_i);
        // Each row of data calls gets all resources on it.  If any resources are textual,
        // we disable any graphical charts specified in the *.vtd file.

        if (graphicalCharts && dataRow.hasNonNumericData())
            textualCharts = true;

       // Case 1: If there are no resource, this chart can only support textual charts
        if( dataRow.getResources() == null || dataRow.getResources().size() == 0 )
            textualCharts = true;


        // Once the data types of a row are known, the row has been verified.
        if (textualCharts)
        {
            if (Vtd.CHTDEBUG)
            {
                Vtd.CHTTRACE(" **** chart can only support textual charts since some resources have text data");
            }
            // Set chart types
            int supportedCharts = S_DEFAULT_TEXT_CHARTS;
            // Keep the table chart plus at most one other textual chart.  Order of
            // preference is parent instance tree, tree, two tables, simple grid
            int defaultChartType = TABLE_CHART;

            if (supportsChartType(PARENT_INST_TREE_CHART))
            {
              defaultChartType = PARENT_INST_TREE_CHART;
              supportedCharts |= 1<<PARENT_INST_TREE_CHART;
            }
            else if (supportsChartType(TREE_CHART))
            {
              defaultChartType = TREE_CHART;
              supportedCharts |= 1<<TREE_CHART;
            }
            else if (supportsChartType(TWO_TABLES))
            {
              defaultChartType = TWO_TABLES;
              supportedCharts |= 1<<TWO_TABLES;
            }
            else if( supportsChartType(SIMPLE_GRID))
              {
                  defaultChartType = SIMPLE_GRID;                
                  supportedCharts |= 1<< SIMPLE_GRID;
              }

            // This replaces the supported mask and the default type; m_chartType is left as it
            // was.
            m_supportedChartTypes = supportedCharts;
            m_defChartType = defaultChartType;
          
            // we have a supported chart type at this point, so set 
            // dataTypesVerified to true
            dataTypesVerified = true;
        }
        else
        {
          if (!dataRow.dataTypesKnown())
            dataTypesVerified = false;
          else
            dataTypesVerified = true;
        }
    }
    
    // textual data always leaves a supported chart type
    if (textualCharts == true)
        dataTypesVerified = true;
    
    return dataTypesVerified;
  }

    static boolean hasGraphicalCharts(int mask)
    {
        // Graphical types are bar, pie and strip: 1<<0 | 1<<1 | 1<<2 = 7.
        if ((mask & S_DEFAULT_GRAPH_CHARTS) > 0)
            return true;
        else
            return false;
    }

/**
 * Returns true if the supported charts includes the chart indicated by the
 * chart type passed in
 */
public boolean supportsChartType(int chartType)
{
   // This is meaningful for the chart types 0 through 9 that own a bit in the mask.
   if ((m_supportedChartTypes & (1<<chartType)) > 0)
     return true;
   else
     return false;
}

     /**
      * All object in Java have a clone() function, which is a member of Object.
      */
    public Object clone() {
        // The copy is shallow: arrays, Vectors and m_chartParams are shared with the original.
        // Null is returned only if cloning throws.
        Object retObj = null;
        try {
            retObj = super.clone();
        } catch (CloneNotSupportedException e) {
            VtdUtil.displayErrorBox(e);
        }
        return retObj;
    }

    // The member data.

    public static final int UNDEFINED_CHART = -1; // An "special" value.

    // basic charts
    public static final int FIRST_CHART_TYPE = 0;
    public static final int BAR_CHART = 0;
    public static final int PIE_CHART = 1;
    public static final int STRIP_CHART = 2;
    public static final int TABLE_CHART = 3;
    public static final int TREE_CHART = 4;
    public static final int TOOLBAR_CHART_TYPES = 5;

    /**
     * These values overlap the chart type numbers: HORIZONTAL equals PARENT_INST_TREE_CHART and
     * VERTICAL equals TWO_TABLES. Compare them only against orientation fields.
     */
    public static final int HORIZONTAL = 6;
    public static final int VERTICAL   = 7;

    // Continuous chart supported operations
    public static final int PAUSE_ALL  = 8;
    public static final int RESUME_ALL = 9;

    // Further chart types
    public static final int TEXTAREA = 5;
    public static final int PARENT_INST_TREE_CHART = 6;
    public static final int TWO_TABLES = 7;
    public static final int TOP_SQL = 8;
    public static final int SIMPLE_GRID=9;

    /**
     * This type and DYNSTRIP_CHART lie outside the bit range used by the supported-types mask.
     */
    public static final int NODATA_CHART = 100;

  // A non-toolbar chart which shows a dynamic number of strip charts, one
  // per instance
    public static final int DYNSTRIP_CHART = 101;


   // Supported chart types - default to showing all types
    public static final int S_DEFAULT_SUPPORTED_CHARTS = 0x0F;
    /**
     * This equals 0x08.
     */
    public static final int S_DEFAULT_TEXT_CHARTS = (1<<TABLE_CHART);
    public static final int S_DEFAULT_GRAPH_CHARTS = 7;

// Chart type selected
    public int m_chartType = BAR_CHART;

    // Is the timer paused?
    public boolean m_timerPaused = true;

    // Chart orientation (horiz/vert)
    public int m_orientation = HORIZONTAL;

    // Is this panel under the inverse video selection state
    public boolean m_highlight = false;

    // Is the current chart being recorded?
    public boolean m_isRecording = false;

    // How should the data in the table be oriented
    public int m_tableOrientation = VERTICAL;

    // Hide the vertical grid lines of chart?
    public boolean m_hideGridSeparators = false;

    // Hide the horizontal grid lines of chart?
    public boolean m_hideHeaderGridSeparators = false;

    // Hide the color legend?
    public boolean m_hideLegend = false;

    // show possible null/empty set rows?
    public boolean m_showEmptyData = true;

    // Disallow selection in the chart?
    public boolean m_noSelection =false;

    // Allow Toolbar drilldowns ?
    public boolean m_toolbarDrilldown = false;

    // describes the toolbar drilldowns
    public int m_numTBDrilldowns = 0;
    public int[] m_TBDrilldownClassID = null;
    public int[] m_TBDrilldownChartID = null;
    public int[] m_TBDrilldownImgID = null;
    public String[] m_TBDrilldownChartLabel = null;

    public boolean m_toolbarCallback = false;
    public int m_TBCallbackID = 0;
    public int m_TBCallbackImgID = 0;
    public String m_TBCallbackLabel = null;
    
    public boolean m_isAlive = true;

    // Should we hide the instance names from the user?
    public boolean m_hideInstName = false;

    // Has parent resource class?
    public boolean m_hasParentClass = false;

    // Has single parent resource instance?
    public boolean m_hasOneParentInstance = false;

    // Supported chart types
    public int m_supportedChartTypes = S_DEFAULT_SUPPORTED_CHARTS;

    // Default chart type to show
    public int m_defChartType = 0;

    // Dynamic instances?
    public boolean m_dynamicInstances = false;

    // string to label the instance column for string based charts
    public String m_instColLabel = null;

    // dataset and associated resources
    public Vector m_dataset = null;
    public Vector m_resources = null;
    public Vector m_resourceNames = null;
    
    public FixedBorderPainter  m_margin = null;

    // Original chart params
    public VtmChartParams m_chartParams = null;

} // class VtmChartAttr
