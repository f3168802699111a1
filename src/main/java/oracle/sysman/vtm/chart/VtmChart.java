package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.Collator;
import java.util.Date;
import java.util.Vector;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmChart is a generic chart class.  
 * It is the base class for the concrete charts.
 *
 * @see VtmNetChart
 * @see VtmBarChart
 */
public abstract class VtmChart extends EwtComponent {

    protected VtdAppContext m_appContext;
    
    /**
     * Constructs an uninitialized <tt>VtmChart</tt> object.
     * @see #initChart
     */
    public VtmChart() {
        super();
        m_eventListener = new Vector<VtmChartEventListener>();
    }


    /**
     * Enable or disable painting in this component.
     * @param bool painting enabled
     */
    public void setPaintingEnabled(boolean bool) {
        m_bPaintingEnabled = bool;
    }


    /**
     * Return true if painting in this component is currently
     * enabled. 
     * @return painting enabled
     */
    public boolean getPaintingEnabled() {
        return m_bPaintingEnabled;
    }


    /**
        Update this chart's configuration.
     */
    public void updateConfiguration() throws Exception {
        // The names are rebuilt from the dataset stored in the chart attributes, not from the
        // latest sample.
        setInstanceNames(m_chartAttrs.m_dataset);
    }

    /**
     * Tell this chart to dispose its resources.  After this call
     * this chart is only valid for a call to initChart.
     * @see #initChart
     */
    public void destroyChart() {
        // After this the listener vector, attributes and names are all null, so only initChart()
        // may follow.
        removeChartEventListener();
        m_chartRT = null;
        m_chartAttrs = null;
        m_instanceNames = null;
    }

    /**
     * Return the chart's component.
     */
    public Component getChartComponent() {
        return this;
    }

    /**
     * Tell the chart to initialize itself.  This method should
     * be called right after constructing the chart.
     * @param chartRT - chart runtime data
     */
    public void initChart(VtmChartRuntimeData chartRT) 
        throws Exception
    {
        setLayout(new BorderLayout());

        m_chartRT = chartRT;
        // Every later method reads m_chartAttrs, so initChart() must run before the chart gets
        // data or configuration.
        m_chartAttrs = m_chartRT.getChartAttrs();

        // m_chartAttrs must be assigned before this call, because setShowEmptySampleLabel() reads
        // its m_showEmptyData flag.
        if (m_showEmptyLabel) {
            setShowEmptySampleLabel(m_chartAttrs.m_showEmptyData);
        }

        // Set the instance column label to something default if 
        // VtmChartAttr.m_instColLabel is null.
        if (m_chartAttrs.m_instColLabel == null) {
            m_chartAttrs.m_instColLabel = VtmMessage.getMessage("5712");
        }
    }

    /**
     * Update the chart using a new set of data.
     * This method is called very frequently. So make as efficient as possible.
     * @param rows is a vector of VtdDataRow objects.
     */
    public void processNewData(Vector rows) 
        throws Exception
    {
        // Set the instance names if dynamic instace changing or not
        // yet set
        if (m_chartAttrs.m_dynamicInstances || 
            m_instanceNames == null || m_instanceNames.size() == 0)
        {
           // With static instances, names come from the first non-empty sample and are kept
           // afterward.
           setInstanceNames(rows);
        }
    }


    /**
     * Update the instance names with the instances in the rows.
     * Override this method to append any chart specific text
     * to the instance names.
     * @param rows - VtdDataRows containing the instance names used to set
     * the real names.
     * @return Vector - the instance names Vector
     */
    public Vector setInstanceNames(Vector rows) throws Exception {
        // The parent instance is added only when there is a parent class with more than one parent
        // instance; with a single parent it would add nothing useful.
        boolean addParentInst = m_chartAttrs.m_hasParentClass && 
            !m_chartAttrs.m_hasOneParentInstance;
        int size = rows.size();
        
        // A new vector is built on every call, so vectors returned earlier are never changed.
        // Empty rows produce an empty vector.
        m_instanceNames = new Vector(size); 
        VtdDataRow row = null;

        for (int i=0; i<size; i++) {
            row = (VtdDataRow)rows.elementAt(i);
            if (!addParentInst) {
                m_instanceNames.addElement(row.getInstance());
            } else {
                // Add the instance and the parent instance to the instance 
                // name
                Object args[] = {row.getParentInstance(), row.getInstance()};
                m_instanceNames.addElement(VtmMessage.getMessage("6910",args));
            }
        }
        return m_instanceNames;
    }

    /**
     * Getter for the current instance names.
     */
    public Vector getInstanceNames() {
        return m_instanceNames;
    }


    /**
     * Getter for the currently requested resource names.
     */
    public Vector getResourceNames() {
        return m_chartAttrs.m_resourceNames;
    }
    
    /**
     * Set the orientation of the chart. Derived classes should override this 
     * method in order to support dynamically changing orientation.
     * 
     * @param orientation the new orientation
     */
    public void setOrientation(int orientation) throws Exception {
        // Derived class should implement
    }

    /**
     * Returns the orientation of the chart.
     */
    public int getOrientation() {
        // Charts that do not support orientation always report 6.
        return 6;
    }

    /**
     * Add a new chart event listener
     */
    public void addChartEventListener(VtmChartEventListener listener) {
        // The vector is recreated if destroyChart() cleared it. A null listener is ignored, and
        // duplicates are not filtered.
        if (m_eventListener == null) {
            m_eventListener = new Vector<VtmChartEventListener>();
        }
        
        if (listener == null) {
            return;
        }
        m_eventListener.addElement(listener);
    }

    /**
     * Get all chart event listeners
     * @return a vector of {@link VtmChartEventListener} class instances
     */
    public Vector getChartEventListener() {
        // The live vector is returned, not a copy, and it is null after destroyChart().
        return m_eventListener;
    }

    /**
     * Remove a chart event listener
     * @param listener - the listener to remove
     */
    public void removeChartEventListener(VtmChartEventListener listener) {
        if (m_eventListener != null) {
            m_eventListener.removeElement(listener);
        }
    }

    /**
     * Remove all chart event listeners
     */
    public void removeChartEventListener( ) {
        if (m_eventListener != null) {
            // The vector is set to null so addChartEventListener() starts fresh.
            m_eventListener.removeAllElements();
            m_eventListener = null;
        }
    }

    /**
     * Return the instance column label
     * @return String -  The instance column label
     */
    public String getInstanceColLabel() {
        return m_chartAttrs.m_instColLabel;
    }

    /**
     * Set the instance column label. If <tt>instColLabel</tt> is
     * null, then the label is unchanged.
     * @param instColLabel - The instance column label
     */
    public void setInstanceColLabel(String instColLabel) {
        if (instColLabel != null) {
            m_chartAttrs.m_instColLabel = instColLabel;
        }
    }
    
    /**
     * Set the time the chart was last updated.
     */
    public void setTimestamp(long timeInMsecs) throws Exception {
        m_timestamp = timeInMsecs;
    }
    
    /**
     * Return the StringComparator being used
     */
    public StringComparator getStringComparator() {
        // One comparator is shared by all charts. It is created on first use with the
        // default-locale Collator.
        if (s_stringComp == null) {
            s_stringComp = new StringComparator(Collator.getInstance());
        }
        return s_stringComp;
    }

    /**
     * Return the string that will be displayed in the label when there is no
     * new data to plot.
     */
    public String getEmptySampleString() {
        
        Object args[] = {null};
        // A timestamp of 0 means none was set, so the current time is shown instead.
        if (m_timestamp != 0) {
            args[0] = VtmTime.formatTime(m_timestamp);
        } else {
            args[0] = VtmTime.formatTime(new Date());
        }            
                                               
        return VtmMessage.getMessage("6913", args);
    }

       
    /**
     * show/hide a label saying there is no new sample data to plot.
     * Set 'state' to 0: show it.  Set state to a value > 0 for hide it.
     */
    protected void showEmptySampleLabel(int state)
    {                                
        if (!m_showEmptyLabel) {
            return;
        }

        // State 0 shows the label and a positive state hides it. A negative state does nothing.
        if (state == 0)
        {
            // The label is created once and reused; later calls only refresh its text with the
            // current time.
            if (m_emptySampleLabel == null) {                
                m_emptySampleLabel = 
                    new LWLabel(getEmptySampleString(), 3);  
                m_emptySampleLabel.setFont(new Font(VtmMessage.getMessage("7013"), Font.PLAIN, 
                                    Integer.parseInt(VtmMessage.getMessage("7014"))));  
            } else {
                // Update the label with the current time.
                m_emptySampleLabel.setText(getEmptySampleString());
            }
                                                             
            // The label is added only while it is hidden, so repeated calls do not add it twice.
            if (!m_emptyLabelVisible)
            {
                // Appending it to parent as Child.  The below 'add' has 
                // effect of putting it at the bottom of the graph.
                add("South", m_emptySampleLabel); 
            }    

            // Trigger a re-layout 
            invalidateCanvas();
            // The flag is set after the add so that the hide branch removes only a label that is
            // actually present.
            m_emptyLabelVisible = true;
            
        }
        else if ((state > 0) && m_emptyLabelVisible)
        {
            // Remove the empty data label.
            remove(m_emptySampleLabel);        
            m_emptyLabelVisible = false;
            // Trigger a re-layout 
            invalidateCanvas();
        }
    }
    
    public void setNetchartsPainting(boolean painting) {
    }
    
    /* A chart that supports orientation should return true.
     */
    public boolean supportsOrientation() {
        return false;
    }

    /*
     * Change the value for showing "Empty Sample Label" or not.
     */    
    public void setShowEmptySampleLabel(boolean value) {
        // The chart properties can turn the label off regardless of value.
        if (m_chartAttrs != null && !m_chartAttrs.m_showEmptyData) {
            this.m_showEmptyLabel = false;
        } else {
            this.m_showEmptyLabel = value;
        }
    }
    
    /*
     * Set the background color of the chart component.
     */
    public void setBackground(Color c) {
        // Calling super here avoids recursion when the chart itself is the component; otherwise
        // the color goes to the component that subclasses return.
        if (getChartComponent() == this) {
            super.setBackground(c);                       
        } else {
            Component comp = getChartComponent();
            comp.setBackground(c); 
        }
    }
    
    public boolean selectionKept() {
        return false;
    }


    /**
     * Set the the instance name of the deepest context level (i.e. instance or parent instance).
     */
    public void setInstanceContext(String instName) {
        m_instName = instName;
    }

    /**
     * Get the instance name of the deepest context level (i.e. instance or parent instance).
     */
    public String getInstanceContext() {
        return m_instName;
    }

    /**
     * Set the the resource of the current context.
     */
    public void setResourceContext(VtdResource r) {
        m_resource = r;
    }

    /**
     * Get the resource of the current context.
     */
    public VtdResource getResourceContext() {
        return m_resource;
    }

    /**
     * Set the the instance row of the current context.
     */
    public void setDataRowContext(VtdDataRow dr) {
        m_dataRow = dr;
    }

    /**
     * Get the instance row of the current context.
     */
    public VtdDataRow getDataRowContext() {
        return m_dataRow;
    }


    /**
     * Set the AppContext used to get anything we need 
     */
    public void setAppContext(VtdAppContext appContext) {
        m_appContext = appContext;
    }

    /**
     * Tell this chart to deselect, if it supports chart selection.
     */
    public void deselect() {

    }

    /**
     * Generate a HTML table which represents the data of this chart.
     */
    public StringBuffer generateReportTableData() {
        StringBuffer reportTable = new StringBuffer();
        VtdDataRow row;
        // Each row produces one table row: the instance cell first, then one cell per resource in
        // row order.
        for (int i = 0; i < m_chartAttrs.m_dataset.size(); i++) {
            row = (VtdDataRow) m_chartAttrs.m_dataset.elementAt(i);
            reportTable.append("<TR>").append("\n");
            reportTable.append("<TD><font size=2>").append(row.getInstance()).append("</TD>\n");
            for (int resPos = 0; resPos < row.getResources().size(); resPos++) {
                reportTable.append("<TD><font size=2>").append(((VtdDataItem)row.getResources().elementAt(resPos)).toString()).append("</TD>\n");
            }
            reportTable.append("</TR>\n");
        }
        return reportTable;
    }


    private Vector m_eventListener = null;
    protected VtmChartRuntimeData m_chartRT = null;
    public VtmChartAttr m_chartAttrs = null;
    protected Vector m_instanceNames = null;
    // Label that displays empty sample data
    private LWLabel m_emptySampleLabel = null;
    // Whether empty sample data label is visible or not
    protected boolean m_emptyLabelVisible = false;
    // The last time this chart was populated by new sample data.
    // Set to zero to differentiate from valid timestamps.
    protected long m_timestamp = 0L;
    // Whether this chart would display an "Empty Sample Label"
    // should there be no new data to display.
    protected boolean m_showEmptyLabel = true;
    // Information about the context of the current selection
    protected VtdResource m_resource = null;
    protected VtdDataRow m_dataRow = null;
    protected String m_instName = null;
    private boolean m_bPaintingEnabled = true;
    private static StringComparator s_stringComp = null;

}
