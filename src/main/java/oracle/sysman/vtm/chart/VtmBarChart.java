package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import netcharts.apps.JBarchartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamException;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This bar chart has one data set per resource and one bar per instance. Instances are sorted by
 * the chosen resource or by name, and labels are re-truncated on resize.
 */
public class VtmBarChart extends VtmNetChart implements ComponentListener {

    /**
       Constructor.
     */
    public VtmBarChart() {
        super();
        // Initialize the row comparators
        m_rowComparator = new DataRowComparator();

        // This chart needs to hear about resize events because 
        // after resizing it might be necessary to recalculate the
        // truncated bar label names.
        addComponentListener(this);
    }

    /**
     Creates a JBarchartApp instance
     */
    public JChart createChart() {
        // Create and initialize a new barchart app
        JBarchartApp chart = new JBarchartApp();
        chart.init();
        return chart;        
    }

    /**
     Updates the column names. For bar chart, the column names are the same as
     the resource names.
     */
    protected Vector updateColumnNames() {
        m_columnNames = getResourceNames();
        return m_columnNames;
    }

    /**
       Updates any dynamic parts of the chart.
     */
    public void updateConfiguration() throws Exception {
        // Determine which resource is to be used for sorting bars.
        m_sortResourcePos = m_chartRT.getSortPosition();
        // -2 means no sort position was chosen, so the first resource is used. -1 passes through
        // unchanged and selects sorting by name.
        if (m_sortResourcePos == -2) {
            // The default is to sort on the first resource.
            m_sortResourcePos = 0;
        }

        super.updateConfiguration();
    }

    /**
       Initializes the chart parameters.
       <p>Called when the chart is first created. 
     */
    public void initChartParams(VtmChartAttr chartAttrs)throws Exception {
        super.initChartParams(chartAttrs);
        
        // Set the orientation of the bars.
        m_chart.set("GraphLayout", getOrientationAttr(chartAttrs.m_orientation));
        // The 3D bar depth is fixed at 15 for every bar chart.
        m_chart.set("Bar3DDepth", BARDEPTH);

        // Set the tic layout for the bar labels.
        Vector vec = new Vector();
        vec.addElement("AUTO");
        m_chart.set("BottomTicLayout", vec);

        // Set the background color.
        setBackground(chartAttrs.m_chartParams.getBackgroundColor());

        // Turn on the axis labels since they are turned off in the netcharts 
        // default parameters.
        vec.setSize(0);
        // The vector is reused: it is cleared and refilled for the tic settings, then cut back to
        // one element for the grid setting.
        vec.addElement("ON");
        vec.addElement(null);
        vec.addElement(VtdUtil.AXIS_LABEL_FONT);
        vec.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);
        m_chart.set("LeftTics",vec);
        m_chart.set("BottomTics",vec);

        // Reduce the number of single value parameters
        vec.setSize(1);
        
        // Turn off the grid lines in both directions.
        vec.setElementAt("NONE", 0);
        // The single-value vector is wrapped as element 0 of m_oneValVec, which is the form these
        // chart parameters are set in.
        m_oneValVec.setElementAt(vec, 0);
        m_chart.set("GridLine", m_oneValVec);

        // Be sure to display a minimum number of bars
        if (m_chartAttrs.m_chartParams.getSupported(VtmChartParams.S_NSHOW_MIN_BAR_COUNT)) {
            // The minimum bar count is read only when the chart parameters report support for this
            // option. Otherwise m_minBarCount stays 0. A non-numeric limit throws
            // NumberFormatException.
            String limit = m_chartAttrs.m_chartParams.getLimitDefault();
            if (limit != null) {
                m_minBarCount = Integer.parseInt(limit);
            } else {
                m_minBarCount = 
                    Integer.parseInt("5");
            }
        }
    }

    /**
       Set the instance names.
       @param rows - rows to use to determine the instance names
       @return Returns the instance names.
     */
    public Vector setInstanceNames(Vector rows) throws Exception {
        Vector vec = super.setInstanceNames(rows);
                
        // Update the tool tips used to display the full instance names
        updateBarLabels(vec);
        return vec;
    }

    /**
       Return the NetCharts parameter value for the orientation
       @param orientation - Vulcan orientation parameter.
       @return Returns a NetCharts Orientation parameter
     */
    private String getOrientationAttr(int orientation) {
        // Only VERTICAL maps to "VERTICAL"; every other value maps to "HORIZONTAL".
        String orientationAttr;
        if (orientation==VtmChartAttr.VERTICAL)
            orientationAttr = "VERTICAL";
        else 
            orientationAttr = "HORIZONTAL";
        return orientationAttr;
    }
    
    /**
       Sets the bar labels to their initial unselected values and 
       updates the vector of active labels.
       @param vec - the instance names
     */
    private void updateBarLabels(Vector vec) throws Exception {
        // Set the initial bar labels
        setBarLabels();
        
        // Update bar labels to activate the label that contains the instance 
        // name.
        int size = vec.size();
        // Each bar gets a one-element vector holding its full instance name, so the hint can show
        // a name that the axis label may have truncated.
        Vector activeLabels = new Vector(size);
        for (int i=0; i<size; i++) {
            Vector activeLabel = new Vector(1);
            activeLabel.addElement(vec.elementAt(i));
            activeLabels.addElement(activeLabel);
        }
        m_chart.set("BarActiveLabels", activeLabels);
    }
    
    /**
       Sets the bar labels from the given instance names.
       @param names - instance names to use to set the labels.
     */
    private void setBarLabels(Vector names) throws NFParamException {
        // Labels are truncated only when the orientation is 6. Otherwise the full names are used.
        if (!m_chartAttrs.m_hideInstName) {
            // If dealing with a vertical bar chart then it is necessary to 
            // truncate the bar labels.
            if (m_chartAttrs.m_orientation == VtmChartAttr.HORIZONTAL) {
                m_chart.set("BarLabels", shortenNames(names));
            } else {
                m_chart.set("BarLabels", names);
            }
        }
    }
    
    /**
       Sets the bar labels using the instance names.
     */
    private void setBarLabels() throws NFParamException {
        // Nothing is set until instance names exist, which happens on the first processNewData()
        // or updateConfiguration().
        if (!m_chartAttrs.m_hideInstName) {
            if (m_instanceNames != null) {
                setBarLabels(getInstanceNames());
            }
        } else {
            // Hide the instance name labels.
            Vector vec = new Vector();
            // A single null label hides all instance name labels.
            vec.addElement(null);
            m_chart.set("BarLabels", vec);
        }
    }
    
    /**
       Updates the chart with new data, one data set per resource.
       @param rows - Vector of VtdDataRow instances to be displayed.
     */
    public void processNewData(Vector rows) throws Exception {
        int nData, i, chartInd;    // tmp variables

        // We always sort by the appropriate resource, then process the data
        // the same way.
        Vector sortedRows = sort(rows);
        // Rows are sorted before anything else sees them, so instance names, bar labels, data sets
        // and the saved rows all share one order.
        super.processNewData(sortedRows);
        chartInd = 0;

        // Instance names are set again even if the base class skipped it, because sorting can
        // reorder instances between samples and the labels must follow the bars.
        setInstanceNames(sortedRows);

        // Determine how many data sets actually need to be displayed.
        int count = Math.min(m_chartAttrs.m_resources.size(), 50);
        // Loop over all of the data sets.
        nData = sortedRows.size();
        // Data sets are numbered from 1, and at most 50 resources are plotted. Resource N of each
        // row, at index N-1, goes into data set N.
        for (int resPos=1; resPos<=count; resPos++) {
            // Do the data set.
            Vector vec = new Vector(nData);
            for (i=0;i<nData;i++) {
                Object datavalue = 
                    ((VtdDataRow)sortedRows.elementAt(i)).getResources().elementAt(resPos-1);
                vec.addElement(((VtdDataItem)datavalue).getValue());
            }

            // Pad the data set with nulls if there are not enough
            // resources to form a complete set of bars
            if (nData < m_minBarCount) {
                // Trailing null values keep at least m_minBarCount bar slots. For example, 3 rows
                // with a minimum of 5 get two nulls. With the minimum at 0 nothing is padded.
                for (int pad = nData; pad < m_minBarCount; pad++) {
                    vec.addElement(null);
                }
            }

            // Set the NC parameter
            m_chart.set(s_dataSet[resPos], vec);
        }

        // Display the chart
        m_chart.display();
        // This is saved only after display, and the dwell handlers index it by bar position.
        m_sortedDataRows = sortedRows;
    }

    /**
     * Set the orientation of the chart.
     * 
     * @param orientation the new orientation
     */
    public void setOrientation(int orientation) throws Exception {

        m_chartAttrs.m_orientation = orientation;

        // Update the orientation of the bars.
        m_chart.set("GraphLayout", getOrientationAttr(orientation));

        // Set the scale styles as needed
        setScale(null);

        m_chart.display();
    }

    /**
     * Returns the orientation of the chart.
     */
    public int getOrientation() {
        return m_chartAttrs.m_orientation;
    }


    /**
     * Set the legend title.  
     * <p>The implementation in VtmBarChart does nothing.
     * @param vec the single legend title.
     */
    protected void setLegendTitle(Vector vec) {
    }


    /**
     * Set the scale style and grid lines according to the orientation.
     * @param paramName ignored; the scale is chosen from the orientation.
     */
    public void setScale(String paramName) throws Exception {
        Object scaleStyle1 = null;
        Object scaleStyle2 = null;
        Object gridSetting = null;
        String scale1;
        String scale2;
        String gridOrientation;
        // Only HORIZONTAL plots values on the bottom scale with vertical grid lines. Every
        // other orientation uses the left scale and horizontal grid lines.
        if (m_chartAttrs.m_orientation == VtmChartAttr.HORIZONTAL) {
            scale1 = "BottomScale";
            scale2 = "LeftScale";
            gridOrientation = "VERTICAL";
        } else {
            scale1 = "LeftScale";
            scale2 = "BottomScale";
            gridOrientation = "HORIZONTAL";
        }

        // Turn off the scale specified by scale2
        m_params.setSize(0);
        // Three "null" strings switch off the scale that does not carry values.
        m_params.addElement("null");
        m_params.addElement("null");
        m_params.addElement("null");
        m_chart.set(scale2, m_params);

        // Set the scale specified by scale1
        super.setScale(scale1);

        // Turn on grid lines for the orientation.
        m_params.setSize(0);
        m_params.addElement(gridOrientation);
        m_params.addElement("SOLID");
        m_params.addElement("1");
        m_oneValVec.setElementAt(m_params,0);
        m_chart.set("GridLine", m_oneValVec);
    }

    /**
       Handle the active label events
       <p>Note: This routine must be robust enough to handle rapid mouse motions.
       @param type - type of event that occurred.
       @param al - the active label that received the event.
     */
    protected void handleDwellEvent(int type, NFActiveLabel al) {
        // Bar labels and active bar labels are handled the same way. Index errors from fast mouse
        // movement are dropped, and any other failure is shown in an error box instead of leaving
        // the handler.
        String selectedItem = al.selectedItemParam;
        try {
            // Handle the legend labels
            if (selectedItem.compareTo("Legend") == 0) {
                handleLegendEvent(type, al);
            } else if (selectedItem.startsWith("DataSet")) {
                // Handle one of the bars
                handleDatasetEvent(type, al);
            } else if (selectedItem.compareTo("BarLabels") == 0) {
                // Handle one of the bar labels on the axis
                handleBarLabelsEvent(type, al);
            } else if (selectedItem.compareTo("BarActiveLabels") == 0) {
                // Handle one of the active bar labels
                handleBarLabelsEvent(type, al);
            }
        } catch (ArrayIndexOutOfBoundsException e) { 
            // Deliberately ignore out of bounds errors.  They can occur 
            // when the mouse moves quickly over multiple preselect labels 
            // bringing up an invalid hint
        } catch (Throwable e) {
            VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0078"));
        }
    }

    /**
       Handles a dwell event for one of the legend labels.
       @param type - type of event that occurred.
       @param al - the active label that received the event.
     */
    private void handleLegendEvent(int type, NFActiveLabel al) {
        // Type 2 rewrites the hint text, and type 1 records the selection for later use.
        if (type == 2) {
            // Show the resource name in the label.
            int pos = al.selectedItemIndex;
            al.setLabel((String)getResourceNames().elementAt(pos));
        } else if (type == 1) {
            // Remember the resource of the selected legend entry
            int pos = al.selectedItemIndex;
            m_dwellResId = ((VtdResource)m_chartAttrs.m_resources.elementAt(pos)).getId();
        }
    }
    
    /**
       Handles a dwell event for one of the bars.
       @param type - type of event that occurred.
       @param al - the active label that received the event.
     */
    private void handleDatasetEvent(int type, NFActiveLabel al)
        throws NFParamException 
    {
        // The 7 skips the "DataSet" prefix, leaving the data set number. It is 1-based to match
        // s_dataSet, so "DataSet3" gives datapos 2.
        String paramString = al.selectedItemParam.substring(7);
        int datapos = Integer.parseInt(paramString) - 1;
        int pos = al.selectedItemIndex;

        if (type == 2) {
            // Add the value to the label so that horizontal mouse movements
            // display the value as the mouse moves over the bar.
            m_chart.graph.getParam().getParamDef("BarLabels");
            String label = (String)getInstanceNames().elementAt(pos);
            // The value is reformatted only if the label does not already contain the instance
            // name, so repeated dwell events do not keep wrapping the same text.
            if (al.label.indexOf(label) == -1) {
                String resName = (String)getResourceNames().elementAt(datapos);
                Object[] labelArgs = {al.label, label, resName};
                al.setLabel(VtmMessage.getMessage("6904", labelArgs));
            }
        } else if (type == 1) {
            // Determine which instance row has been selected.
            m_dwellResId = ((VtdResource)m_chartAttrs.m_resources.elementAt(datapos)).getId();
            // Save the position of the selected label for use later.
            m_dwellInstName = (String)getInstanceNames().elementAt(pos);
            // The bar position indexes m_sortedDataRows directly. This relies on the instance
            // names and data rows having been built from the same sorted vector.
            m_dwellDataRow = (VtdDataRow)m_sortedDataRows.elementAt(pos);
        }
    }
    
    /**
       Handles a dwell event for any of the bar labels.
       @param type - type of event that occurred.
       @param al - the active label that received the event.
     */
    private void handleBarLabelsEvent(int type, NFActiveLabel al) 
        throws NFParamException
    {
        if (type == 1) {
            // Determine which instance row has been selected.
            int pos = al.selectedItemIndex;
            m_chart.graph.getParam().getParamDef("BarLabels");
            
            // Save the position of the selected label for use later.
            m_dwellInstName = (String)getInstanceNames().elementAt(pos);
            m_dwellDataRow = (VtdDataRow)m_sortedDataRows.elementAt(pos);
        }
    } 

    /**
       Sort a vector of instances (rows) according to one of the barchart
       resources.
       @param rows - the vector of rows (each row has one instance and one
       value per resource)
     */
    public Vector sort(Vector rows) {
        // Copy the vector into an array and then sort it.
        VtdDataRow[] rowArray = new VtdDataRow[rows.size()];
        rows.copyInto(rowArray);
        // The sort happens on a copy, so the caller's vector keeps its order.
        Sort.qSort(rowArray, rowArray.length, m_rowComparator);
        
        // Copy the sorted array back into a vector
        Vector sortedRows = new Vector(rowArray.length);
        sortedRows.setSize(rowArray.length);
        for (int i=0; i<rowArray.length; i++) {
            sortedRows.setElementAt(rowArray[i], i);
        }
        return sortedRows;
    }
    
    /**
       This inner class implements a comparator for comparing two VtdDataRow
       instances.  Sorting is based on either the instance name or the
       resource value depending on the specified user preferences.
     */
    private class DataRowComparator implements Comparator {
        /**
           Compare two rows; the result is reversed so that sorting is descending.
         */
        public int compare( Object object1, Object object2 ) {
            VtdDataRow row1 = (VtdDataRow)object1;
            VtdDataRow row2 = (VtdDataRow)object2;
            int value = 0;
            // A sort position of -1 selects sorting by instance name; any other value is used as
            // an index into each row's data items.
            if (m_sortResourcePos == -1) {
                // Sort based on instance name.
                value = row1.getInstance().compareTo(row2.getInstance()); 
            } else {
                // Sort based on the resource specified by m_sortResourcePos.
                value = row1.getDataItem(m_sortResourcePos).compareTo(
                            row2.getDataItem(m_sortResourcePos));
            }
            // The comparison is negated so that bars are ordered descending, with the largest
            // value or the last name first.
            return value*-1;
        }
    }
    
    /**
       Shorten a vector of names and return a new vector of shortened
       names that will fit in the chart.
       @param names - the instance names
       @return a shortened vector of instance names that will fit in the graph.
     */
    private Vector shortenNames(Vector names) {
        int width = m_chart.graph.getSize().width;
        // A width of 0 means the graph has no size yet; names are returned unshortened, and
        // componentResized() recomputes them once a size is known.
        if (width == 0) {
            return names;
        }

        int maxWidth;
        // The label budget is half the graph width with the legend at the bottom and 30%
        // otherwise. For example, 400 px allows 200 or 120 px.
        if (isLegendOnBottom()) {
            maxWidth = (int)(width * .5);
        } else {
            maxWidth = (int)(width * .3);
        }
        
        // Copy the original labels into the shortened labels vector
        // Shorten the labels that are too long.
        int size = names.size();
        Vector shortenedLabels = new Vector(size);
        for (int i=0; i<size; i++) {
            String shortName = shorten((String)names.elementAt(i), maxWidth);
            shortenedLabels.addElement(shortName);
        }
        return shortenedLabels;
    }
    
    /**
       Shorten the name by removing characters from the beginning of the name
       until it fits in <maxWidth> pixels.
       @return String - shorten name
     */
    private String shorten(String name, int maxWidth) {
        // The width is measured with the axis label font, so the result matches the width of the
        // tic labels drawn with that font.
        int width = s_labelFM.stringWidth(name);

        // If the string will fit, then return the name.
        if (width <= maxWidth) {
            return name;
        }
        
        // Try to add characters to the string
        String shortName = null;
        // The pixel budget is what remains after the ellipsis. Each character subtracted here buys
        // one trailing character of the result. Example: maxWidth 100, ellipsis 10 and 8 px per
        // character give a budget of 90, which falls to -6 at i=11, so the label becomes the
        // ellipsis plus the last 11 characters (98 px).
        int newWidth = maxWidth - s_ellipsisWidth;
        for (int i=0; i<name.length(); i++) {
            newWidth -= s_labelFM.charWidth(name.charAt(i));
            if (newWidth <= 0) {
                // Can't add any more characters to the string
                StringBuffer buff = new StringBuffer();
                // The ellipsis goes in front and the end of the name is kept, so names that differ
                // only in their leading part stay ambiguous while trailing parts stay visible.
                buff.append(S_ELLIPSIS)
                    .append(name.substring(name.length()-i));
                shortName = buff.toString();
                break;
            }
        }
        return shortName;
    }

     /**
      * This method is called when a component has been resized.
      */
    public void componentResized(ComponentEvent e) {
        try {
            // Truncated labels depend on the graph width, so they are rebuilt after every resize.
            // Errors are reported here rather than thrown out of the AWT listener.
            setBarLabels();
        } catch (Throwable e1) {
            VtdUtil.displayErrorBox(this, e1, VtmMessage.formatMessage("0094"));
        }
    }

    /**
      This method is called when a component has been shown.
     */
    public void componentShown(ComponentEvent e) {}

    /**
      This method is called when a component has been moved.
     */
    public void componentMoved(ComponentEvent e) {}

    /**
      This method is called when a component has been hidden.
     */
    public void componentHidden(ComponentEvent e) {}


    /**
       Destroy the chart.  The chart will not be used after this method
       is called.
     */
    public void destroyChart() {
        // Unregistering the listener added in the constructor stops resize events from reaching a
        // destroyed chart.
        removeComponentListener(this);
        super.destroyChart();
    }

    public boolean supportsOrientation() {
        return true;
    }


    /**
      Set the chart's background color.
   
      @see VtmNetChart#setBackground
    */
    public void setBackground(Color color) {
        // Failures are only traced, so a background change never throws to the caller. The grid
        // takes the fixed grid color plus the new background color.
        try {
            super.setBackground(color);

            // Set the grid colors: the grid line color and the background color
            Vector gridColorVec = new Vector();
            gridColorVec.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
            gridColorVec.addElement(VtdUtil.toNetChartsColor(color));
 
            m_oneValVec.setElementAt(gridColorVec, 0);
            m_chart.set("Grid", m_oneValVec);
        } catch (Throwable e) {
            Vtd.CHTTRACE("Error setting chart color");
        }    
    }
    
    
    // Broke out into static members so label string computations only happen once.
    private static final String S_ELLIPSIS =  VtmMessage.getMessage("6912");
    
    private int m_sortResourcePos = -2;
    private DataRowComparator m_rowComparator = null;
    private Vector m_sortedDataRows = null;
    /**
     * This stays 0, meaning no padding, unless initChartParams() reads a limit.
     */
    private int m_minBarCount = 0;
    private static final Integer BARDEPTH = new Integer(15);
    /**
     * This uses the same font and size as the axis labels, so label widths can be measured before
     * anything is drawn.
     */
    private static FontMetrics s_labelFM = 
        new EwtComponent().getFontMetrics(new Font(VtdUtil.AXIS_LABEL_FONT, 
            Font.PLAIN, Integer.parseInt(VtdUtil.AXIS_LABEL_FONT_SIZE)));
    /**
     * Must stay below S_ELLIPSIS and s_labelFM, because static initializers run in textual order
     * and this one reads both. It is measured once so that shorten() does not re-measure the
     * ellipsis for every label.
     */
    private static int s_ellipsisWidth = s_labelFM.stringWidth(S_ELLIPSIS);
}
