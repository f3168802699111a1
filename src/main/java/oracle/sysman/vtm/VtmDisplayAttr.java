/*
 * Works out which of four layouts (flat group, tab, splitter or overlay) a chart uses from its
 * optional chart parameters, and holds the overlay index the window display manager reads and
 * changes. The constructor fixes the layout kind once; the getters then pass through to the chart
 * or overlay parameters.
 */
package oracle.sysman.vtm;

import java.awt.Dimension;

/**
 * Use the VtmDisplayAttr to provide the Window display manager with
 * all the required overlay parameters to display multiple overlays that are
 * different than just a straight chart layout.  
 */
public class VtmDisplayAttr
{
    private int       m_currentOverlayIndex = 0;
    private int       m_defaultOverlayIndex = 0;
    private VtmChartParams m_chartParams = null;
    /**
     * Stays -1 only until the constructor runs, because every constructor path sets one of the
     * four chart-type constants.
     */
    private int       m_chartType = -1;
    private VtmOverlayParam    m_op = null;
    
    public static final int FLATGROUP_CHART = 1;
    public static final int TAB_CHART = 2;
    public static final int OVERLAY_CHART = 3;
    public static final int SPLITTER_CHART = 4;
    
    public VtmDisplayAttr(VtmChartParams chartParams){
        
        // Without chart parameters the chart falls back to a flat group and both overlay indexes
        // stay 0.
        if (chartParams == null) {
            m_chartType = FLATGROUP_CHART;
            return;
        }
        this.m_chartParams = chartParams;
        // The checks run in a fixed order, so a chart that supports both tabs and overlays is
        // treated as a tab chart.
        if(m_chartParams.getSupported(VtmChartParams.S_NTAB_LAYOUT)){
            m_chartType = TAB_CHART;
        }
        else if(m_chartParams.getSupported(VtmChartParams.S_NSPLITTER)){
            m_chartType = SPLITTER_CHART;
        }
        else if(m_chartParams.getSupported(VtmChartParams.S_NOVERLAY)) {
            m_chartType = OVERLAY_CHART;
            // m_op is set only on this path, so getOverlayCount and getOverlay serve overlay
            // charts.
            m_op = m_chartParams.getOverlayParam();
            m_currentOverlayIndex = m_op.getDefaultOverlayIndex();
        }
        else{
            m_chartType = FLATGROUP_CHART;
        }
        
        // A default overlay index from the chart parameters overrides the current one
        if(m_chartParams.getDefaultOverlayIndex() >= 0){
            // A negative default means none is set. For example, an overlay default of 2 and a
            // chart default of 0 leave the current index at 0.
            m_defaultOverlayIndex = m_chartParams.getDefaultOverlayIndex();
            m_currentOverlayIndex = m_defaultOverlayIndex;
        }
    }
    
    public int getStackLayoutOrient(){
        return m_chartParams.getStackLayoutOrient();
    }
    
    public int [] getLayoutWeights() {
        return m_chartParams.getLayoutWeights();
    }
    
    public int getCurrentOverlayIndex(){
        return m_currentOverlayIndex;
    }

    public int getDefaultOverlayIndex(){
        return m_defaultOverlayIndex;
    }

    public void setCurrentOverlayIndex(int overlayIx){
        m_currentOverlayIndex = overlayIx;
    }

    public int getChartType(){
        return m_chartType;
    }

    public boolean showBorder(){
        return m_chartParams != null && m_chartParams.getSupported(VtmChartParams.S_NSHOWBORDER);
    }



    public Dimension getDisplayFrameSize(){
        // Returns null when there are no parameters or no frame size is supported.
        if(m_chartParams != null && m_chartParams.getSupported(VtmChartParams.S_NDISPLAY_FRAME_SIZE)){
            return m_chartParams.getFrameSize();
        }
        else return null;

    }

    public int getOverlayCount(){
        return m_op.getOverlayCount();
    }

    public VtmChartParams getChartParams() {
        return m_chartParams;
    }

    public VtmOverlayParam.OneOverlay getOverlay(int ix){
        return m_op.getOverlay(ix);
    }

}
