/*
 * Turns a chart's descriptor properties into display and collection settings that the chart views
 * read and change at run time. Most yes/no settings live as numbered bits in one BitSet, written
 * by setSupported and read by getSupported. Limit, sort, view and timer values are held in in-list
 * or min-max control objects built from the same properties. The VtmChartData constructor runs
 * parseCollectionParams, parseCollectionControls and parseChartAttributes in that order, because
 * controls are only built for parameters whose bits the first step set. The VtdChart constructor
 * reads only overlay and group settings and leaves m_chartData null, so methods that map resource
 * ids need the first constructor.
 */
package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartParams;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.detailPanel.VtmFilterPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmChartParams implements VtdChartParams
{
    /**
     * chartData must be non-null, since its VtdChart drives every parse step and its resource list
     * feeds the sort and filter controls.
     */
    public VtmChartParams(VtmChartData chartData) throws VtdException
    {
        
        m_chartData = chartData;
        
        m_vtdChart = m_chartData.getVtdChart();
        m_isChartGroup = m_vtdChart.isChartGroup();
        parseCollectionParams(m_vtdChart);
        parseCollectionControls(m_vtdChart);
        parseChartAttributes(m_vtdChart);
    }
    
    
    /**
     * Parses only overlay, group, layout and background settings; collection controls, chart types
     * and the timer are not parsed, so m_timerMinMax stays null until setTimerValues installs a
     * control and the timer getters need one.
     */
    public VtmChartParams(VtdChart vtdChart) throws VtdException
    {
        m_vtdChart = vtdChart;
        m_isChartGroup = vtdChart.isChartGroup();
        
        Properties properties = vtdChart.getInfo().getProperties();
        if (properties == null)
            properties = new Properties();
        // An overlay description in the properties turns on S_NOVERLAY; otherwise the bit stays
        // off.
        m_overlayParam = VtmOverlayParam.parseOverlayParam(properties);
        if (m_overlayParam != null)
            setSupported(S_NOVERLAY, true);

        parseGroupAttributes(properties);
    }
    

    // vtdChartParams information
    // set supported values in m_supported bitSet
    protected void parseCollectionParams(VtdChart vtdChart) throws VtdException
    {
        // Upper-cases each parameter name and sets one bit per family by prefix; the first
        // matching prefix wins, so a name such as LIMIT_ALL counts as LIMIT. Unmatched names are
        // only traced, and a null list leaves every bit as it was.
        String s = null;
        Vector v = vtdChart.getInfo().getCollectionParameters();
        if (v != null)
        {
            for (int i = 0; i < v.size(); i++)
            {
                s = ((String)v.elementAt(i)).toUpperCase();
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("Processing collection parameter " + s);
                if (s.startsWith("LIMIT"))
                    setSupported(S_NLIMIT, true);
                else if (s.startsWith("SORT_RESOURCE_ID"))
                    setSupported(S_NSORT_RESID, true);
                else if (s.startsWith("VIEW"))
                    setSupported(S_NVIEW, true);
                else if (s.startsWith("RES_FILTER_"))
                    setSupported(S_NRES_FILTER, true);
                else if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("Unknown parameter " + s);
            }
        }
        else if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("PARAMS - No collection parameters for " + vtdChart.getLabel());
    }
    
    protected void parseCollectionControls(VtdChart vtdChart) throws VtdException
    {
        
        m_controls = null;
        m_controls = vtdChart.getInfo().getCollectionControls();
        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Processing collection controls " + m_controls);
        // Replacing null with an empty Properties lets the in-list checks below,
        // getDefaultSortResourceList and parseResFilters read m_controls without null tests.
        if (m_controls == null)
            m_controls = new Properties();
        
        // view, limit, sort
        if (isLimitSupported())
        {
            // An in-list for LIMIT takes precedence; only the min-max form reads LIMIT_ALL, so ALL
            // is never offered alongside an in-list.
            if (VtmInListControl.paramIsInList("LIMIT", m_controls))
                m_limitInList = new VtmInListControl("LIMIT", m_controls);
            else
            {
                // Passes the S_DEFAULT_LIMIT_MIN, S_DEFAULT_LIMIT_MAX and S_DEFAULT_LIMIT
                // constants ("1", "50", "5") along with the controls.
                m_limitMinMax = new VtmMinMaxControl("LIMIT", m_controls, S_DEFAULT_LIMIT_MIN, 
                    S_DEFAULT_LIMIT_MAX, S_DEFAULT_LIMIT);
                if (m_controls.getProperty("LIMIT_ALL") != null)
                    setSupported(S_NLIMIT_ALL, true);
            }
        }
        
        if (isResourceSortSupported())
        {
            if (VtmInListControl.paramIsInList("SORT_RESOURCE_ID", m_controls))
                m_sortInList = new VtmInListControl("SORT_RESOURCE_ID", m_controls);
            else
            {
                // If the controls don't define the sort resource in-list, then just set the in-list to all available 
                // resources, regardless of what resources are viewable.
                
                Vector allResources = m_chartData.getAllResources();
                String inList = new String("");
                // Joins the ids with commas and no spaces, so resources with ids 3, 7 and 9 give
                // "3,7,9"; an empty resource list gives an empty string.
                for (int i = 0; i < allResources.size(); i++)
                {
                    VtdResource resource = (VtdResource)allResources.elementAt(i);
                    
                    if (i == 0)
                        inList += resource.getId();
                    else
                        inList += "," + resource.getId();
                }
                
                // The list goes into a private Properties under SORT_RESOURCE_ID_INLIST so the
                // control is built the same way as one read from the descriptor, without adding
                // the key to m_controls.
                Properties p = new Properties();
                p.put("SORT_RESOURCE_ID_INLIST", inList);
                m_sortInList = new VtmInListControl("SORT_RESOURCE_ID", p);
            }
        }
        
        if (isViewSupported())
        {
            // Without an in-list the VIEW bit is cleared, so isViewSupported and
            // isCollectionParamSupported report no view choice even though the parameter was
            // declared.
            if (VtmInListControl.paramIsInList("VIEW", m_controls))
                m_viewInList = new VtmInListControl("VIEW", m_controls);
            else
                setSupported(S_NVIEW, false);
        }
        // Runs last and may set S_NRES_FILTER itself when RES_FILTER_ keys appear in the controls,
        // even if parseCollectionParams did not.
        m_availableFilters = parseResFilters(m_controls);
    }
    
    // Collection Control values
    public Vector getLimitList()
    {
        // Null whenever LIMIT uses a min-max control or is unsupported; getLimitMin and
        // getLimitMax return null in the opposite case.
        if(m_limitInList == null)
            return null;

        return m_limitInList.getControlList();
    }
    
    public String getLimitMin()
    {
        if(m_limitMinMax == null)
            return null;
            
        return m_limitMinMax.getMin();
    }
        
    public String getLimitMax() 
    {
        if(m_limitMinMax == null)
            return null;
            
        return m_limitMinMax.getMax();
    }
    
    // Returns true if limit of ALL is user selected or if all is default
    public boolean getLimitDefaultAll()
    {
        // Reads the bit raised by setLimitDefault("ALL") or setLimitDefaultAll, independent of the
        // current value held in the limit control.
        return getSupported(S_NLIMIT_DEF_ALL);
    }
    
    // Sets whether all data is default
    public void setLimitDefaultAll(boolean bound)
    {   setSupported(S_NLIMIT_DEF_ALL, bound);  }
    
    // Returns the maximum number of rows to be fetched from server, or ALL
    public String getLimitDefault()
    {
        // The in-list is checked before the min-max control; with neither, or without LIMIT
        // support, the result is null. The result does not reflect S_NLIMIT_DEF_ALL.
        if (!isLimitSupported())
            return null;
            
        if(m_limitInList != null)
            return m_limitInList.getCurrent();
        else if(m_limitMinMax != null)
            return m_limitMinMax.getCurrent();

        return null;
    }
    
    // Sets the maximum number of rows to be fetched from server, or ALL
    public void setLimitDefault(String limitDefault)
    {   
        // With a min-max control, "ALL" only raises S_NLIMIT_DEF_ALL and leaves the control's
        // current value unchanged; a numeric value updates the control but does not clear that
        // bit, which takes setLimitDefaultAll(false). limitDefault must be non-null in the min-max
        // case.
        if (!isLimitSupported())
            return;
            
        if(m_limitInList != null)
            m_limitInList.setCurrent(limitDefault);
        else if(m_limitMinMax != null)
        {
            if (limitDefault.equals("ALL"))
                setSupported(S_NLIMIT_DEF_ALL, true);
            else
                m_limitMinMax.setCurrent(limitDefault);
        }
    }
    
    // returns true if LIMIT parameter is supported
    public boolean isLimitSupported() 
    {   return getSupported(S_NLIMIT);  }
    
    // returns true if LIMIT_ALL parameter is supported
    public boolean isLimitAllSupported()
    {   return getSupported(S_NLIMIT_ALL);  }
    
    // returns true if VIEW parameter is supported
    public boolean isViewSupported() 
    {   return getSupported(S_NVIEW);   }

    public boolean isResFilterSupported() 
    {   return getSupported(S_NRES_FILTER);   }
    
    /**
     * Null when the collection controls were empty, otherwise the list built by parseResFilters,
     * which may be empty.
     */
    public Vector getAvailableResFilters() 
    {   return m_availableFilters;   }
    
    // Returns whether the default filters should be enable for this chart
    public boolean isDefaultResFiltersEnabled()
    {   return m_resFiltersEnabled;  }

    // Sets if the defaults should be enabled
    public void setDefaultResFiltersEnabled(boolean newVal)
    {   m_resFiltersEnabled = newVal;   }
    
    /**
     * Holds whatever setDefaultResFilters last stored; nothing in this class fills it from the
     * chart properties.
     */
    public Properties getDefaultResFilters()
    {   return m_resFilters; }

    public void setDefaultResFilters(Properties filters)
    {   m_resFilters = filters;  }

    // Returns the valid view parameter list
    public Vector getViewList()
    {
        if(m_viewInList == null)
            return null;

        return m_viewInList.getControlList();
    }
    
    public String getViewDefault()
    {
        String viewDefault = null;

        // Both the VIEW bit and the control are required, so clearing the bit with setSupported
        // hides an existing view control.
        if(getSupported(S_NVIEW) && m_viewInList != null)
            viewDefault = m_viewInList.getCurrent();

        return viewDefault;
    }
    
    public void setViewDefault(String viewDefault)
    {
        if(getSupported(S_NVIEW) && m_viewInList != null)
            m_viewInList.setCurrent(viewDefault);
    }
    
    /**
     * Without a descriptor in-list, every resource of the chart is returned; otherwise the in-list
     * ids are mapped to resources through m_chartData. Needs the VtmChartData constructor.
     */
    public Vector getDefaultSortResourceList() throws VtdException    
    {
        // Tests the descriptor's controls rather than m_sortInList, because the synthetic in-list
        // built from all resources would otherwise be parsed back here.
        if (!VtmInListControl.paramIsInList("SORT_RESOURCE_ID", m_controls))
            return m_chartData.getAllResources();
            
        Vector list = m_sortInList.getControlList();
        
        Vector resIds = new Vector();
        
        for (int i = 0; i < list.size(); i++)
            resIds.addElement(new Integer((String) list.elementAt(i)));
        
        return m_chartData.mapResIdsToResources(resIds);
    }
    
    // returns true if SORT_RESOURCE_ID parameter is supported
    public boolean isResourceSortSupported() 
    {   return getSupported(S_NSORT_RESID);  } 

    // Returns true if collection parameters (sort, limit, view, filter) are supported
    public boolean isCollectionParamSupported()
    {
        return (getSupported(S_NSORT_RESID) 
            || getSupported(S_NLIMIT) 
            || getSupported(S_NVIEW)
            || getSupported(S_NRES_FILTER));
    }
    
    // Chart Attributes parameters
    protected void parseChartAttributes(VtdChart vtdChart) throws VtdException
    {
        
        // Applies chart-level properties, then the group-level ones, from the same Properties
        // object; a null object is treated as empty so every setting takes its default.
        Properties properties = vtdChart.getInfo().getProperties();

        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Properties=" + properties);
        
        if (properties == null)
            properties = new Properties();

        parseChartTypes(properties); 
        parseChartOrientation(properties);
        parseTimerAttributes(properties);
        parseHiddenAttributes(properties);
        // Kept as raw text; no check is made that it names a resource.
        m_clientSortRes = properties.getProperty("CLIENT_SORT_RESID");
        parseTableOrientation(properties);
        parsePrecision(properties);
        parseToolbarDrilldownParam(properties);
        parseToolbarCallbackParam(properties);
        // Each of these flags is written outright, true or false, so a bit set earlier is
        // overwritten; SHOW_EMPTY_DATA defaults to on, the rest to off.
        setSupported(S_NSHOW_EMPTY_DATA, parseBoolean(properties, "SHOW_EMPTY_DATA", "TRUE"));
        setSupported(S_NMULTICOLOR, parseBoolean(properties, "MULTICOLOR_INSTANCES", "FALSE"));
        setSupported(S_NSHOW_CURRENT_VALUE, parseBoolean(properties, "SHOW_CURRENT_VALUE", "FALSE"));
        setSupported(S_NNO_GRID_SELECTION, parseBoolean(properties, "NO_GRID_SELECTION", "FALSE"));
        setSupported(S_NSHOW_TRENDS, parseBoolean(properties, "SHOW_TRENDS", "FALSE"));
        setSupported(S_NSHOW_MIN_BAR_COUNT, parseBoolean(properties, "SHOW_MIN_BAR_COUNT", "FALSE"));

        // Group attributes come last and write into the same bit set, so a single chart also
        // carries the border, selection and layout flags.
        parseGroupAttributes(properties);
    }

    // View Attributes parameters
    private void parseLayoutAttributes(Properties properties) 
    {
        // Stack layout and frame size are parsed independently; either may be absent.
        parseStackLayoutParam(properties);
        parseFrameSizeParam(properties);
    }

    // Group Attributes parameters
    private void parseGroupAttributes(Properties properties) 
    {
        // getSupported also ORs in the PauseCharts option on every read, so a chart starts paused
        // if either the property or the user option says so.
        setSupported(S_NSTART_PAUSED, parseBoolean(properties, "START_PAUSED", "FALSE") 
                                       || VtdRegistry.isUserOptionSet("PauseCharts"));
        
        setSupported(S_NALLOW_REFRESH, parseBoolean(properties, "ALLOW_REFRESH", "TRUE"));
        setSupported(S_NTAB_LAYOUT, parseBoolean(properties, "TAB_GROUP_LAYOUT", "FALSE"));
        setSupported(S_NSPLITTER, parseBoolean(properties, "SPLITTER", "FALSE"));
        
        // A chart group defaults selection, border, border label and state display to off; a
        // single chart defaults them to on. Explicit properties override either way.
        String defaultVal = (m_isChartGroup ? "FALSE" : "TRUE");
        setSupported(S_NALLOWSELECTION, parseBoolean(properties, "ALLOW_SELECTION", defaultVal));
        setSupported(S_NSHOWBORDER, parseBoolean(properties, "SHOW_BORDER", defaultVal));
        setSupported(S_NBORDER_LABEL, parseBoolean(properties, "SHOW_BORDER_LABEL", defaultVal));
        setSupported(S_NSHOW_STATE, parseBoolean(properties, "SHOW_STATE", defaultVal));
        setSupported(S_NSHOW_INSTANCE_STATES, parseBoolean(properties, "SHOW_INSTANCE_STATES", "FALSE"));
        setSupported(S_NSHOW_CHART_STATE, parseBoolean(properties, "SHOW_CHART_STATE", "FALSE"));
             
        parseTitleOrient(properties);
        // Only the presence of MARGIN is recorded here; the exact value CENTER sets S_NCENTER, any
        // other value sets S_NMARGIN and is parsed as four insets later by getMarginInsets.
        String marginVal = properties.getProperty("MARGIN") ;
        if (marginVal != null)
        {
            if (marginVal.equals("CENTER")) 
                setSupported(S_NCENTER, true);
            else 
                setSupported(S_NMARGIN, true);
        }
        
        parseBackgroundColor(properties);
        parseLayoutAttributes(properties);
        
        setSupported(S_NCOLOR_TAB_PARENT, parseBoolean(properties, "COLOR_TAB_PARENT", "FALSE"));

    }

    // Parses the chart type attribute
    protected void parseChartTypes(Properties properties) throws VtdException
    {
        // Without CHART_TYPE the mask and default keep their field initial values and only the
        // TableFormat, CHART_TYPE_DEFAULT and validation steps below apply.
        String tempCategory = properties.getProperty("CHART_TYPE");
        if (tempCategory != null) 
        {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("Chart types " + tempCategory);

            // The -1 sentinel marks that no default has been picked yet, so the first recognised
            // token becomes the default.
            m_supportedChartTypes = 0;
            m_defChartType = - 1;
            StringTokenizer tokenizer = new StringTokenizer(tempCategory, S_DELIM);
            while (tokenizer.hasMoreTokens())
            {
                // Tokens are trimmed and upper-cased, so "bar, pie,foo" yields the bar and pie
                // bits with bar as default, and foo is skipped.
                int chartType = attrToChartType(tokenizer.nextToken().trim().toUpperCase());
                if (chartType != -1)
                {
                    if (Vtd.CHTDEBUG)
                        Vtd.CHTTRACE(m_chartData.getVtdChart().getLabel() + ": Supports " + chartType);
                    m_supportedChartTypes |= (1 << chartType);

                    if (m_defChartType == -1)
                        m_defChartType = chartType;
                }
            }

            // if no recognized chart type was given, default to the table chart.
            if (m_supportedChartTypes == 0)
            {
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE(m_chartData.getVtdChart().getLabel() 
                        + ": Cartridge didn't specify supported chart types.  Defaulting to table chart");
                // TABLE_CHART is the fallback whenever nothing usable was named.
                m_supportedChartTypes = (1 << VtmChartAttr.TABLE_CHART);
                m_defChartType = VtmChartAttr.TABLE_CHART;
            }
        }

        // With the TableFormat user option, the table type is added when none of the text-style
        // types is listed, so a user who prefers tables can still pick one when the descriptor
        // lists only graphical types.
        if (VtdRegistry.isUserOptionSet("TableFormat") && !supportsTextChart())
            m_supportedChartTypes |= (1 << VtmChartAttr.TABLE_CHART);

        // Overwrite default chart type if it was specified
        String tempType = properties.getProperty("CHART_TYPE_DEFAULT");
        if (tempType != null) 
        {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("Default chart type " + tempType);
                
            // Unlike CHART_TYPE tokens, this value is neither trimmed nor upper-cased before the
            // case-sensitive match, so "bar" yields -1 and ends up as the table type below.
            m_defChartType = attrToChartType(tempType);
        }

        // Catches both an unrecognised CHART_TYPE_DEFAULT and a default naming a type outside the
        // mask, so m_defChartType leaves this block as TABLE_CHART or a type already checked
        // against the mask.
        if (m_defChartType == -1 || !supportsChartType(m_defChartType))
        {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("*** Bad default chart type");
            m_defChartType = VtmChartAttr.TABLE_CHART;
        }

        // Special case for table format.  Up till now the default chart type could have been a graphical 
        // chart.  If it is, we want to override the default chart type to be a table chart.
        if (VtdRegistry.isUserOptionSet("TableFormat") 
            && VtmChartAttr.hasGraphicalCharts(1 << m_defChartType))
            m_defChartType = VtmChartAttr.TABLE_CHART; 
    }
    
    // converts a string representation of a chart type to the integer value
    protected int attrToChartType(String val)
    {
        // Returns -1 for null or any unrecognised name; callers use -1 as the "no type" marker.
        int chartType = -1;
        if (val != null)
        {
            // The case-sensitive match expects callers to upper-case first.
            if (val.equals("PIE")) 
                chartType = VtmChartAttr.PIE_CHART;
            else if (val.equals("BAR")) 
                chartType = VtmChartAttr.BAR_CHART;
            else if (val.equals("TABLE")) 
                chartType = VtmChartAttr.TABLE_CHART;
            else if (val.equals("STRIP")) 
                chartType = VtmChartAttr.STRIP_CHART;
            else if (val.equals("TREE")) 
                chartType = VtmChartAttr.TREE_CHART;
            else if (val.equals("PARENT_INST_TREE")) 
                chartType = VtmChartAttr.PARENT_INST_TREE_CHART;
            else if (val.equals("TEXTAREA"))
                chartType = VtmChartAttr.TEXTAREA;
            else if (val.equals("TWO_TABLES"))
                chartType = VtmChartAttr.TWO_TABLES;
            else if (val.equals("SIMPLE_GRID"))
                chartType = VtmChartAttr.SIMPLE_GRID;
            else if (val.equals("TOP_SQL"))
                chartType = VtmChartAttr.TOP_SQL;
            else if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("***** Unrecognized chart type");

        }
        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Parsing chart type " + val + "=" + chartType);
        
        return chartType;
    }
    
    // Timer parameter attributes
    protected void parseTimerAttributes(Properties properties)
    {
        // Passes the timer constants ("1", "86399" and Vtd.DEFAULT_CHART_INTERVAL as text) along
        // with the chart properties.
        m_timerMinMax = new VtmMinMaxControl("TIMER", properties, 
            S_DEFAULT_TIMER_MIN, S_DEFAULT_TIMER_MAX, S_DEFAULT_TIMER_DEF);
    }
    
    // Timer parameter minimum value
    public int getTimerMin()
    {
        // Parses the control's text on each call; a non-numeric value there throws
        // NumberFormatException.
        return Integer.parseInt(m_timerMinMax.getMin());
    }
    
    // Timer parameter maximum value
    public int getTimerMax()
    {
        return Integer.parseInt(m_timerMinMax.getMax());
    }
    
    // Timer parameter default value
    public int getTimerDefault()
    {
        return Integer.parseInt(m_timerMinMax.getCurrent()); 
    }
    
    // Set Timer parameter new default value
    public void setTimerDefault(int timerDefault)
    {   
        // Zero and negative values are ignored, leaving the current value unchanged.
        if (timerDefault > 0)
            m_timerMinMax.setCurrent(new Integer(timerDefault).toString());
    }
    
    /**
     * Builds the same timer control as parseTimerAttributes straight from a chart's properties,
     * without a VtmChartParams instance; setTimerValues can then install it on one.
     */
    public static VtmMinMaxControl getTimerValues(VtdChart chart) throws VtdException
    {
        
        Properties properties = chart.getInfo().getProperties();
        if (properties == null)
            properties = new Properties();
        return new VtmMinMaxControl("TIMER", properties, S_DEFAULT_TIMER_MIN, 
            S_DEFAULT_TIMER_MAX, S_DEFAULT_TIMER_DEF);
    }
    
    public void setTimerValues(VtmMinMaxControl newTimerValues)
    {
        // The control is stored by reference, so later changes through either holder affect both.
        m_timerMinMax = newTimerValues;
    }
    
    // Chart Type parameters
    public int getDefaultChartType()
    {
        // if the user prefers table format and the default is a graphical chart, change to table
        if (VtdRegistry.isUserOptionSet("TableFormat")
            && VtmChartAttr.hasGraphicalCharts(1 << m_defChartType))
            return 3;
        
        // Reached when TableFormat is off or the stored type is not graphical; the early return
        // above yields the literal 3 without changing m_defChartType, so clearing the option
        // brings the stored default back.
        return m_defChartType;
    }
    
    public void setDefaultChartType(int newDefaultChartType)
    {
        // Saved settings naming a type outside m_supportedChartTypes are traced and dropped,
        // keeping the parsed default.
        if (supportsChartType(newDefaultChartType))
            m_defChartType = newDefaultChartType;
        else
            Vtd.TRACE("Unsupported chart type in saved settings");
    }
    
    public int getSupportedChartTypes()
    {
        return m_supportedChartTypes;
    }

    public boolean supportsChartType(int chartType)
    {
        // Tests one bit of the mask: a mask of (1 << 2) | (1 << 5) supports types 2 and 5 only.
        // The positive-result test relies on chartType staying below 31, where the shifted bit is
        // still positive.
        if ((m_supportedChartTypes & (1 << chartType)) > 0)
            return true;
            
        return false;
    }
    
    protected void parseChartOrientation(Properties properties)
    {
        // Without the property the field keeps its VERTICAL initial value.
        String tempOrient = properties.getProperty("CHART_ORIENT_DEFAULT");
        if (tempOrient != null) 
        {
            // Any value other than HORIZONTAL, including lower case, becomes VERTICAL.
            if (tempOrient.compareTo("HORIZONTAL") == 0)
                m_chartOrient = VtmChartAttr.HORIZONTAL;
            else
                m_chartOrient = VtmChartAttr.VERTICAL;
        }
    }
    
    /**
     * Each recognised comma-separated word only sets its bit and nothing here clears one; "legend,
     * popup_menu" hides both the legend and the popup menu.
     */
    protected void parseHiddenAttributes(Properties properties)
    {
        // HIDE selected parts of chart
        String tempHide = properties.getProperty("HIDE");
        if (tempHide != null)
        {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("VtmChartParams: Hidden " + tempHide);

            StringTokenizer tokenizer = new StringTokenizer(tempHide, S_DELIM);
            while (tokenizer.hasMoreTokens())
            {
                String about = tokenizer.nextToken().trim().toUpperCase();
                if (about.equals("INSTNAME"))
                    setSupported(S_NHIDE_INSTNAME, true);
                else if (about.equals("GRID_SEPARATORS"))
                    setSupported(S_NHIDE_GRID, true);
                else if (about.equals("LEGEND"))
                    setSupported(S_NHIDE_LEGEND, true);
                else if (about.equals("HEADER_SEPARATORS"))
                    setSupported(S_NHIDE_HEADER_GRID, true);
                else if (about.equals("POPUP_MENU"))
                    setSupported(S_NHIDE_POPUP_MENU, true);
                else if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("Unrecognized chart parameter HIDE=<" + about + '>');
            }
        }
    }
    
    protected void parseTableOrientation(Properties properties)
    {
        // Same rule as chart orientation: exact HORIZONTAL gives horizontal, any other value
        // vertical, and an absent property keeps VERTICAL.
        String tempOrient = properties.getProperty("TABLE_ORIENT_DEFAULT");
        if (tempOrient != null) 
        {
            if (tempOrient.compareTo("HORIZONTAL") == 0)
                m_tableOrient = VtmChartAttr.HORIZONTAL;
            else
                m_tableOrient = VtmChartAttr.VERTICAL;
        }
    }

    public String getDefaultSortResourceId()
    {
        // Relies on m_sortInList having been built, which parseCollectionControls does whenever
        // the sort bit was set before it ran.
        if (!isResourceSortSupported())
            return null;
        
        return m_sortInList.getCurrent();
    }
    
    public void setDefaultSortResourceId(String resId)
    {
        if (!isResourceSortSupported())
            return;
            
        m_sortInList.setCurrent(resId);
    }
    
    /**
     * Maps the current sort id through m_chartData and returns the first match's label, or null
     * when the mapping or its first element is null. The current id must be a decimal integer.
     */
    public String getDefaultSortResourceName() throws VtdException
    {
        if (!isResourceSortSupported())
            return null;
        
        String result = null;
        String resId = m_sortInList.getCurrent();
        Vector resIds = new Vector();
        resIds.addElement(new Integer(resId));
        Vector res = m_chartData.mapResIdsToResources(resIds);
        if (res != null)
        {
            VtdResource resource = (VtdResource)res.firstElement();
            if (resource != null)
                result = resource.getLabel();
        }

        return result;
    }
    
    public int getDefaultChartOrient()
    {
        return m_chartOrient;
    }
    
    public void setDefaultChartOrient(int newDefaultChartOrient)
    {
        // Only HORIZONTAL and VERTICAL are accepted. Anything else is ignored.
        if (newDefaultChartOrient == VtmChartAttr.HORIZONTAL || newDefaultChartOrient == VtmChartAttr.VERTICAL)
            m_chartOrient = newDefaultChartOrient;
    }
    
    public boolean getHideInstName()
    {
        return getSupported(S_NHIDE_INSTNAME);
    }
    
    public String getClientSortResId()
    {
        return m_clientSortRes;
    }

    public int getDefaultTableOrient()
    {
        return m_tableOrient;
    }
    
    public void setDefaultTableOrient(int newDefaultTableOrient)
    {
        // Same guard as setDefaultChartOrient: any other value leaves the table orientation
        // unchanged.
        if (newDefaultTableOrient == VtmChartAttr.HORIZONTAL || newDefaultTableOrient == VtmChartAttr.VERTICAL)
            m_tableOrient = newDefaultTableOrient;
    }

    /**
     * Starts at 0 and changes only through setDefaultOverlayIndex; no range check is made against
     * the overlay parameters.
     */
    public int getDefaultOverlayIndex()
    {
        return m_overlayIndex;
    }

    public void setDefaultOverlayIndex(int index)
    {
        m_overlayIndex = index;
    }
    
    public boolean getHideHeaderGridSeparators()
    {
        return getSupported(S_NHIDE_HEADER_GRID);
    }

    private void parseStackLayoutParam(Properties properties) 
    {        
        // STACK_LAYOUT= < HORIZONTAL | VERTICAL> [STACK_LAYOUT_WEIGHTS = <1,2,3...n>]  
        String tempStackLayout = properties.getProperty("STACK_LAYOUT");
        
        // When absent, S_NSTACKLAYOUT stays off, m_stackLayoutOrient stays -1 and m_layoutWeights
        // stays null.
        if (tempStackLayout == null)
            return;
        
        setSupported(S_NSTACKLAYOUT, true);
        
        // Needs the exact word HORIZONTAL; any other value, including lower case, gives vertical.
        if (tempStackLayout.compareTo("HORIZONTAL") == 0)
            m_stackLayoutOrient = VtmChartAttr.HORIZONTAL;
        else
            m_stackLayoutOrient = VtmChartAttr.VERTICAL;

        String tempLayoutWeights = properties.getProperty("STACK_LAYOUT_WEIGHTS");
        
        if (tempLayoutWeights == null)
            return;
            
        // The array length comes from the token count first, so a bad token keeps its slot:
        // "2,x,3" gives [2, 1, 3] with one error box for each bad token.
        StringTokenizer tokenizer = new StringTokenizer(tempLayoutWeights, S_DELIM);
        int numWeights = tokenizer.countTokens();
        m_layoutWeights = new int[numWeights];

        for (int i = 0; i < numWeights; i++)
        {
            try
            {
                String token = tokenizer.nextToken().trim();
                m_layoutWeights[i] = Integer.parseInt(token);
            }
            catch (NumberFormatException e)
            {
                // default values to 1
                m_layoutWeights[i] = 1;
                VtdUtil.displayErrorBox(VtmMessage.getMessage("0111"));
            }

        }
    }

    // parse this chart's frameset's height and width.
    private void parseFrameSizeParam(Properties properties) 
    {
        
        // Expects height first, then width: "600,800" means 600 high and 800 wide. The support bit
        // is set even when parsing then fails.
        String temp = properties.getProperty("DISPLAY_FRAME_SIZE");
        
        if (temp == null)
            return;
        
        setSupported(S_NDISPLAY_FRAME_SIZE, true);
        
        StringTokenizer st = new StringTokenizer(temp, S_DELIM);
        // Starting at 0 by 0 lets the catch block tell which half failed to parse.
        m_frameSize = new Dimension(0, 0);
        
        try
        {
            String token = st.nextToken().trim();
            m_frameSize.height = Integer.parseInt(token);
            
            token = st.nextToken().trim();
            m_frameSize.width = Integer.parseInt(token);
        }
        catch (NumberFormatException | NoSuchElementException e)
        {
            // A size that did not parse or is missing (left at 0) gets a fallback of 400 high by 300
            // wide. A value that did parse is kept, so "250,abc" gives 250 by 300.
            if (m_frameSize.height == 0) m_frameSize.height = 400;
            if (m_frameSize.width == 0) m_frameSize.width = 300;
            VtdUtil.displayErrorBox(VtmMessage.getMessage("0112"));
        }
    }

    // TOOLBAR_CALLBACK = <callback id>,<image id>
    private void parseToolbarCallbackParam(Properties properties) 
    {
        
        // Expects two integers, callback id then image id, e.g. "12,4"; extra tokens are ignored.
        String temp = properties.getProperty("TOOLBAR_CALLBACK");
        
        if (temp == null)
            return;
        
        setSupported(S_NTOOLBAR_CALLBACK, true);
        
        StringTokenizer st = new StringTokenizer(temp, S_DELIM);
        
        try
        {
            String token = st.nextToken().trim();
            m_TBCallbackID = Integer.parseInt(token);
            
            token = st.nextToken().trim();
            m_TBCallbackImgID = Integer.parseInt(token);
        }
        catch (NumberFormatException | NoSuchElementException e)
        {
            // The bit is cleared on failure, but an id parsed before the error stays in
            // m_TBCallbackID.
            setSupported(S_NTOOLBAR_CALLBACK, false);
            VtdUtil.displayErrorBox(VtmMessage.getMessage("0114"));
        }
    }

    /**
     * Groups are separated by semicolons and each holds class id, chart id and image id separated
     * by commas, so "1,20,5;2,21,6" fills two slots of each array.
     */
    private void parseToolbarDrilldownParam(Properties properties) 
    {
        String token = null;
        String temp = properties.getProperty("TOOLBAR_DRILLDOWN");
        
        if (temp == null)
            return;
        
        setSupported(S_NTOOLBAR_DRILLDOWN, true);
        
        StringTokenizer st = new StringTokenizer(temp, S_GROUP_DELIM);
        // The group count sizes all three arrays before parsing, so index i refers to the same
        // drilldown in each of them.
        m_numTBDrilldowns = st.countTokens();
        m_TBDrilldownClassID = new int[m_numTBDrilldowns];
        m_TBDrilldownChartID = new int[m_numTBDrilldowns];
        m_TBDrilldownImgID = new int[m_numTBDrilldowns];
        
        try
        {
            
            for (int i = 0; i < m_numTBDrilldowns; i++)
            {
                token = st.nextToken().trim();
                StringTokenizer groupSt = new StringTokenizer(token, S_DELIM);
            
                token = groupSt.nextToken().trim();
                m_TBDrilldownClassID[i] = Integer.parseInt(token);
            
                token = groupSt.nextToken().trim();
                m_TBDrilldownChartID[i] = Integer.parseInt(token);
            
                token = groupSt.nextToken().trim();
                m_TBDrilldownImgID[i] = Integer.parseInt(token);
            }
        }
        catch (NumberFormatException | NoSuchElementException e)
        {
            // Any bad group discards every drilldown by zeroing the count and clearing the bit;
            // the arrays stay allocated with whatever was parsed, so the count is what says how
            // many entries are valid.
            m_numTBDrilldowns = 0;
            setSupported(S_NTOOLBAR_DRILLDOWN, false);
            VtdUtil.displayErrorBox(VtmMessage.getMessage("0113"));
        }
    }

    /**
     * Parses saved resource filters.
     */
    private Vector parseResFilters(Properties properties) 
    {
        // Null for null or empty properties; otherwise a Vector, empty when no key qualifies.
        if (properties == null || properties.size() == 0)
            return null;

        Vector filters = new Vector();
        Enumeration names = properties.propertyNames();
        
        while (names.hasMoreElements())
        {
            String key = (String) names.nextElement();
            if (!key.startsWith("RES_FILTER_"))
                continue;

            // Any RES_FILTER_ key turns filter support on, even if that entry is skipped further
            // down.
            if (!isResFilterSupported())
                setSupported(S_NRES_FILTER, true);
                
            // The id is the text after the prefix, so "RES_FILTER_12" gives 12; a non-numeric
            // suffix or an id that idToResource rejects skips the key.
            String idString = key.substring(key.indexOf("RES_FILTER_") 
                + "RES_FILTER_".length());
            
            int id = -1;
            try
            {
                id = Integer.parseInt(idString);
            }
            catch (NumberFormatException e)
            {
                continue;
            }
            
            VtdResource res = null; 
            
            try
            {
                res = m_chartData.idToResource(id);
            }
            catch (VtdException e)
            {
                continue;
            }
            
            String label = res.getLabel();
            // Resource data types 0, 1, 7 and 2 map to filter types 1, 2, 3 and 0, and any other
            // data type is skipped. Bounds start at 0 and Integer.MAX_VALUE - 1 and are narrowed
            // only by a declared range, read as Integer for data type 0 and as Double truncated
            // toward zero for data type 1.
            int type = 0;
            int min = 0;
            int max = Integer.MAX_VALUE - 1;
            
            // map the resource data type to the filter type
            if (res.getDataType() == 0)
            {
                type = 1;    
                if (res.getRangeMin() != null)
                    min = ((Integer)res.getRangeMin()).intValue();
                    
                if (res.getRangeMax() != null)
                    max = ((Integer)res.getRangeMax()).intValue();
            }
            else if (res.getDataType() == 1)
            {
                type = 2;
                
                if (res.getRangeMin() != null)
                    min = ((Double)res.getRangeMin()).intValue();
                    
                if (res.getRangeMax() != null)
                    max = ((Double)res.getRangeMax()).intValue();
            }
            else if (res.getDataType() == 7)
            {
                type = 3;
            }
            else if (res.getDataType() == 2)
            {
                type = 0;
            }
            else
            {
                continue;
            }
                
            String value = properties.getProperty(key);
            if (value == null)
                continue;
            
            // Any exception while splitting the value or building the filter, such as an empty
            // value or a non-numeric second token, drops just this key and the loop goes on.
            try 
            {
                // The value is the operator text, then an optional count after a comma; with no
                // second token opNum stays 0.
                StringTokenizer t = new StringTokenizer(value, S_DELIM);
             
                String opString = t.nextToken();
                 
                if (opString == null)
                    continue;
                    
                opString = opString.trim();
                    
                if (opString.length() == 0)
                    continue;
                    
                int opNum = 0;
                
                try
                {
                    String opNumString = t.nextToken();
                    if (opNumString == null)
                    	continue;
                    opNum = Integer.parseInt(opNumString.trim());
                } 
                catch (NoSuchElementException e)
                {
                
                }

                String op = VtmFilterPanel.Filter.lookupOp(opString, type);

                filters.addElement(new VtmFilterPanel.Filter(key, label, op, type, min, max, opNum));
                
            } catch (Exception e) { 

            }
            
        }
        
        return filters;
    }
    
    private void parsePrecision(Properties properties)
    {
        // An unparseable value is traced and leaves m_precision at its earlier value,
        // S_DEFAULT_PRECISION unless set before.
        String prop = properties.getProperty("PRECISION");
        if (prop != null)
        {
            try
            {
                m_precision = Integer.parseInt(prop);
            }
            catch (NumberFormatException e)
            {
                Vtd.TRACE("Invalid PRECISION integer <" + prop + ">");
            }
        }
    }
    
    public int getPrecision()
    {
        return m_precision;
    }
    
    private void parseTitleOrient(Properties properties)
    {
        // Only the exact words CENTER and RIGHT are recognised; any other value, including lower
        // case, means left.
        String prop = properties.getProperty("BORDER_LABEL_ORIENTATION");
        if (prop != null)
        {
            if (prop.equals("CENTER")) 
                m_titleOrient = S_CENTER;
            else if (prop.equals("RIGHT")) 
                m_titleOrient = S_RIGHT;
            else 
                m_titleOrient = S_LEFT;
        }
        else
            m_titleOrient = S_LEFT;   // default is to left align
    }
    
    // gets border label orientation int value
    public int getTitleOrient()
    {
        return m_titleOrient;
    }

    
    // returns this chart's desired frameset height-width
    public Dimension getFrameSize() 
    {
        return m_frameSize;
    }
    
    // boolean value specifying if value is valid for sort, limit, or view  
    public boolean sanityCheck(String value, String parameter) 
    {
        // View and sort checks depend on their controls existing rather than on the support bits;
        // an unknown parameter name, or LIMIT without LIMIT support, gives false.
        boolean returnValue = false;

        if ( ("LIMIT").compareTo(parameter) == 0 && isLimitSupported())
        {
            // ALL passes only when LIMIT_ALL was declared, before either control is asked; other
            // values go to whichever limit control exists.
            if (getSupported(S_NLIMIT_ALL) && value.compareTo("ALL") == 0)
                returnValue = true;
            else if (m_limitInList != null)
                returnValue = m_limitInList.sanityCheck(value, false);
            else if (m_limitMinMax != null)
                returnValue = m_limitMinMax.sanityCheck(value, false);
        }
        else if ( ("VIEW").compareTo(parameter) == 0 && m_viewInList != null)
            returnValue = m_viewInList.sanityCheck(value, false);
        else if ( ("SORT_RESOURCE_ID").compareTo(parameter) == 0 && m_sortInList != null)
            returnValue = m_sortInList.sanityCheck(value, false);

        return (returnValue);
    }

    // gets variable's set value - parameters supported by the chart
    public boolean getSupported(int bit)
    {
        // The PauseCharts option is read on every call, so turning it on pauses charts even when
        // their own bit is clear.
        if (bit == S_NSTART_PAUSED)
            return (m_supported.get(bit) || VtdRegistry.isUserOptionSet("PauseCharts"));
        
        return m_supported.get(bit);
    }

    // sets variable's value - parameters supported by the chart 
    public void setSupported(int bit, boolean val)
    {
        // Bit numbers are the S_N* constants; BitSet grows on demand, so a number above S_NLAST is
        // stored too.
        if (val)
            m_supported.set(bit);
        else
            m_supported.clear(bit);
    }
    
    // Parses the value for a boolean parameter
    private boolean parseBoolean(Properties properties, String property, String defaultVal)
    {
        // A missing property takes defaultVal, and the comparison ignores case: "true" and "True"
        // are on, while any other text, such as "yes", is off.
        String val = properties.getProperty(property, defaultVal);
        
        return val.equalsIgnoreCase("TRUE");
    }

    // Overlaid graph information
    public VtmOverlayParam getOverlayParam()
    {
        return m_overlayParam;
    }

    public int[] getLayoutWeights()
    {
        // Null unless STACK_LAYOUT_WEIGHTS was given together with STACK_LAYOUT.
        return m_layoutWeights;
    }

    public int getStackLayoutOrient()
    {
        return m_stackLayoutOrient;
    }

    public int getNumToolbarDrilldown()
    {
        return m_numTBDrilldowns;
    }

    public int[] getToolbarDrilldownClassID()
    {
        // The three drilldown arrays are index-aligned; only the first getNumToolbarDrilldown
        // entries hold parsed values.
        return m_TBDrilldownClassID;
    }

    public int[] getToolbarDrilldownChartID()
    {
        return m_TBDrilldownChartID;
    }

    public int[] getToolbarDrilldownImgID()
    {
        return m_TBDrilldownImgID;
    }

    public int getToolbarCallbackID()
    {
        return this.m_TBCallbackID;
    }

    public int getToolbarCallbackImgID()
    {
        return this.m_TBCallbackImgID;
    }

    // margin between label and content

    public FixedBorderPainter getMargin()
    {
        // Builds a new painter on each call from the cached insets in top, left, bottom, right
        // order; without S_NMARGIN, including when MARGIN was CENTER, every width is zero.
        FixedBorderPainter margin = null;

        if (getSupported(S_NMARGIN))
        {
            Insets insets = getMarginInsets();
            margin = new FixedBorderPainter(insets.top, insets.left, insets.bottom, insets.right);
        }
        else 
            margin = new FixedBorderPainter(0, 0, 0, 0); 

        return margin;
    }

    // Background color of the chart or group

    // parse Background Color
    private void parseBackgroundColor(Properties properties) 
    {
        
        // Three names select preset colours that are created on first use and cached in static
        // fields shared by every instance; any other value is read as a hex RGB number, and text
        // that is not hex makes Integer.parseInt throw NumberFormatException, which is not caught
        // here.
        String temp = properties.getProperty("BACKGROUND_COLOR");
        
        if (temp == null)
            return;
        
        if ( temp.equals("CPU_COLOR") )
        {
            if ( s_cpuColor == null )
                s_cpuColor = new Color( Integer.parseInt(S_CPU_COLOR_HEX, S_RADIX_HEX) );
                
            m_backgroundColor = s_cpuColor;
        }
        else if ( temp.equals("MEMORY_COLOR") )
        {
            if ( s_memoryColor == null )
                s_memoryColor = new Color( Integer.parseInt(S_MEMORY_COLOR_HEX, S_RADIX_HEX) );
                
            m_backgroundColor = s_memoryColor;
        }
        else if ( temp.equals("DISK_COLOR") )
        {
            if ( s_diskColor == null )
                s_diskColor = new Color( Integer.parseInt(S_DISK_COLOR_HEX, S_RADIX_HEX) );
                
            m_backgroundColor = s_diskColor;
        }
        else
        {
            // java.awt.Color(int) keeps only the low 24 bits as red, green and blue, so higher
            // bits of a parsed value are ignored.
            m_backgroundColor = new Color( Integer.parseInt(temp, S_RADIX_HEX) );
        }    
    }

    // get Background color (Color)
    public Color getBackgroundColor()
    {
        return this.m_backgroundColor;
    }

    // set Background color (Color)
    public void setBackgroundColor(Color newColor)
    {
        m_backgroundColor = newColor;
    }


    /**
     * Computed once and cached, so later changes to the MARGIN property or bit go unseen. MARGIN
     * must hold four comma-separated integers in top, left, bottom, right order: "5,10,5,10" gives
     * those insets.
     */
    public Insets getMarginInsets()
    {

        if (m_marginInsets == null)
        {
            String temp = null;
            
            try
            {

                if (getSupported(S_NMARGIN) )
                {

                    // The properties are read again from m_vtdChart because parseGroupAttributes
                    // kept only the presence of MARGIN.
                    temp = m_vtdChart.getInfo().getProperties().getProperty("MARGIN");
                    StringTokenizer st = new StringTokenizer(temp, S_DELIM);

                    String token = st.nextToken().trim();
                    int top = Integer.parseInt(token);

                    token = st.nextToken().trim();
                    int left = Integer.parseInt(token);

                    token = st.nextToken().trim();
                    int bottom = Integer.parseInt(token);

                    token = st.nextToken().trim();
                    int right = Integer.parseInt(token);

                    m_marginInsets = new Insets(top, left, bottom, right);
                }
                else 
                    m_marginInsets = s_zeroInsets;

            }
            catch (Exception e)
            {
                // Any failure, including fewer than four values, falls back to the shared zero
                // insets and shows one error box with the raw MARGIN text; the cache keeps the box
                // from appearing again.
                m_marginInsets = s_zeroInsets;
        
                VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("3014", 
                    new String[] { temp == null ? "" : temp } ));
            }
        }

        return m_marginInsets;
        
    }
    
    
    // Utility method to check whether supported chart types contain a text chart
    private boolean supportsTextChart()
    {
        // Used by parseChartTypes to decide whether TableFormat must add the table type; it covers
        // the table, simple grid, top SQL, text area and two-table types.
        if ( supportsChartType(VtmChartAttr.TABLE_CHART) ||
             supportsChartType(VtmChartAttr.SIMPLE_GRID) ||
             supportsChartType(VtmChartAttr.TOP_SQL) ||
             supportsChartType(VtmChartAttr.TEXTAREA) ||
             supportsChartType(VtmChartAttr.TWO_TABLES) )
             return true;
             
        return false;
    }
    
    /**
     * Exactly one of these two limit controls is built when LIMIT is supported; both stay null
     * otherwise.
     */
    VtmInListControl m_limitInList = null;
    VtmMinMaxControl m_limitMinMax = null;
    /**
     * Null when the instance was built from a VtdChart alone.
     */
    protected VtmChartData m_chartData = null;
    
    VtdChart m_vtdChart = null;
    protected boolean m_isChartGroup = false;
    
    /**
     * Bit mask indexed by VtmChartAttr type numbers; these initial values remain the starting
     * point when CHART_TYPE is absent.
     */
    protected int m_supportedChartTypes = 15;
    protected int m_defChartType = VtmChartAttr.BAR_CHART;
    protected VtmMinMaxControl m_timerMinMax = null;
    VtmInListControl m_sortInList = null;
    VtmInListControl m_viewInList = null; // newed in parseCollectionControls()
    Vector m_availableFilters = null;
    /**
     * The descriptor's collection controls, non-null once parseCollectionControls has run.
     */
    Properties m_controls = null;
    private String m_clientSortRes = null;
    protected int m_tableOrient = VtmChartAttr.VERTICAL;
    protected int m_chartOrient = VtmChartAttr.VERTICAL;
    private int m_precision = S_DEFAULT_PRECISION; // can be overridden by the PRECISION property
    /**
     * One bit per S_N* constant, sized S_NLAST + 1, which is 35 bits.
     */
    private BitSet m_supported = new BitSet(S_NLAST + 1);
    private VtmOverlayParam m_overlayParam = null;     

    private int [] m_layoutWeights = null;
    /**
     * Stays -1 until a STACK_LAYOUT property is parsed.
     */
    private int m_stackLayoutOrient = -1;
    private Dimension m_frameSize = null;
    
    private int m_numTBDrilldowns = 0;
    private int [] m_TBDrilldownClassID = null;
    private int [] m_TBDrilldownChartID = null;
    private int [] m_TBDrilldownImgID = null;

    private int m_TBCallbackID = 0;
    private int  m_TBCallbackImgID = 0; 

    private int m_overlayIndex = 0;
    
    private Properties m_resFilters = null;
    private boolean m_resFiltersEnabled = false;

    private int m_titleOrient = S_LEFT;

    /**
     * Filled lazily by getMarginInsets; null means not computed yet.
     */
    private Insets m_marginInsets = null;
    
    // background color of a chart or a chart group.
    private Color m_backgroundColor = VtdUtil.CHART_BACKGROUND_COLOR;

    /**
     * Shared by all instances and created on the first use of the matching BACKGROUND_COLOR name.
     */
    private static Color s_cpuColor = null;
    private static Color s_memoryColor = null;
    private static Color s_diskColor = null;
    
    private static final String S_CPU_COLOR_HEX = "d6dbce";
    private static final String S_MEMORY_COLOR_HEX = "bdcbc6";
    private static final String S_DISK_COLOR_HEX = "9cbcb5";
    
    private static final int S_RADIX_HEX = 16;

    public static final String S_DEFAULT_LIMIT_MIN = "1";
    public static final String S_DEFAULT_LIMIT_MAX = "50";
    public static final String S_DEFAULT_LIMIT = "5";
    private static final String S_DEFAULT_TIMER_MIN = Integer.toString(1);
    /**
     * 24 * 60 * 60 - 1 gives 86399.
     */
    private static final String S_DEFAULT_TIMER_MAX = Integer.toString(24 * 60 * 60 - 1);
    private static final String S_DEFAULT_TIMER_DEF = Integer.toString(Vtd.DEFAULT_CHART_INTERVAL);
    public static final String S_MIN = "_MIN";
    public static final String S_MAX = "_MAX";
    public static final String S_DEFAULT = "_DEFAULT";
    /**
     * The values parseTitleOrient stores in m_titleOrient.
     */
    public static final int S_LEFT = 1;
    public static final int S_RIGHT = 2;
    public static final int S_CENTER = 3;

    /**
     * Separates values inside one property; S_GROUP_DELIM separates whole drilldown groups.
     */
    public static final String S_DELIM = ",";
    public static final String S_GROUP_DELIM = ";";
    
    public static final int S_DEFAULT_PRECISION = 2;
    
    // bit numbers for supported items in m_supported
    public static final int S_NLIMIT = 0;
    public static final int S_NLIMIT_ALL = 1;
    public static final int S_NLIMIT_DEF_ALL = 2;
    public static final int S_NSORT_RESID = 3;
    public static final int S_NVIEW = 4;
    public static final int S_NHIDE_INSTNAME = 5; // hide instance name along axis
    public static final int S_NHIDE_GRID = 6; // hide separator lines in plot
    public static final int S_NHIDE_LEGEND = 7; // hide legend
    public static final int S_NALLOW_REFRESH = 8;
    public static final int S_NSTART_PAUSED = 9;
    public static final int S_NSHOW_STATE = 10;
    public static final int S_NBORDER_LABEL = 11;
    public static final int S_NSHOWBORDER = 12;
    public static final int S_NALLOWSELECTION = 13;
    public static final int S_NTAB_LAYOUT = 14;

    public static final int S_NOVERLAY = 15;

    public static final int S_NRES_FILTER = 16;
    public static final int S_NSTACKLAYOUT = 17;

    public static final int S_NMULTICOLOR = 18;
    
    public static final int S_NSHOW_EMPTY_DATA = 19;
    public static final int S_NDISPLAY_FRAME_SIZE = 20;
    public static final int S_NHIDE_HEADER_GRID = 21;
    
    public static final int S_NSHOW_CURRENT_VALUE = 22;
    public static final int S_NNO_GRID_SELECTION = 23;
    public static final int S_NSHOW_INSTANCE_STATES = 24;
    public static final int S_NTOOLBAR_DRILLDOWN = 25;
    public static final int S_NTOOLBAR_CALLBACK = 26;
    public static final int S_NSPLITTER = 27;
    public static final int S_NSHOW_CHART_STATE = 28;
    public static final int S_NHIDE_POPUP_MENU = 29;
    public static final int S_NSHOW_TRENDS = 30;
    public static final int S_NMARGIN = 31;
    public static final int S_NCENTER = 32;
    public static final int S_NSHOW_MIN_BAR_COUNT = 33;
    public static final int S_NCOLOR_TAB_PARENT = 34;
    
    /**
     * Must track the highest bit number, since it sizes m_supported.
     */
    public static final int S_NLAST = S_NCOLOR_TAB_PARENT;

    // zero Insets instance (never changed)
    private static final Insets s_zeroInsets = new Insets(0, 0, 0, 0);
}
