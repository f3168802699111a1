/*
 * Three-column table that pairs a dimension key column with a fact key column, with an equals sign
 * column between them. It sizes its own columns whenever it is resized or shown, and the two key
 * columns share the remaining width equally.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;

class JoinKeyTable extends SpreadTable{
    
    static final String _EQUI_JOIN_SYMBOL = "=";
    /**
     * Padding added to each measured text width.
     */
    static final int _JOIN_COL_SPACE = 8; 

    /**
     * Width at the last sizing; an unchanged width skips recomputation.
     */
    private int m_width = 0;
    private String _DIM_KEY_COL = CubeGenPage.s_msgBundle.getMessage("3037", false);
    private String _FACT_KEY_COL = CubeGenPage.s_msgBundle.getMessage("3036", false);         

    public JoinKeyTable(ArrayOneDDataSource ds){
        // The grid source has three columns and no rows. The middle column cannot be resized, and
        // component events are enabled so that processComponentEvent receives them without a
        // listener.
        super(new ArrayTwoDDataSource(3, 0),ds, null);
        getColumnHeader().setItemResizable(1, false);
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    public void setColSize(){

        // Example: width 300 with "=" measuring 7 gives a symbol column of 15. With 3 of
        // separators, each key column gets (300-15-3)/2 = 141, but never less than its header text
        // width plus 8.
        Dimension d = getSize();
        
        if(d.width == m_width){
            return;
        }
        
        m_width = d.width;
        
        FontMetrics fm = getFontMetrics(getFont());
        
        int joinSymWidth = fm.stringWidth(_EQUI_JOIN_SYMBOL)+
            _JOIN_COL_SPACE;
        
        int separatorWidth = _getSeparatorWidth();
        int colsWidth = (m_width - joinSymWidth- separatorWidth)/2;                
        
        int dimColWidth = (fm.stringWidth(_DIM_KEY_COL)+_JOIN_COL_SPACE);
        int factColWidth = (fm.stringWidth(_FACT_KEY_COL)+_JOIN_COL_SPACE);
        
        dimColWidth = Math.max(dimColWidth, colsWidth);
        factColWidth = Math.max(factColWidth, colsWidth);
        
        setColumnWidth(0, dimColWidth);
        setColumnWidth(1, joinSymWidth);
        setColumnWidth(2, factColWidth);

    }

    protected void processComponentEvent(ComponentEvent e) {

        super.processComponentEvent(e);
        
        if (e.getID() == ComponentEvent.COMPONENT_RESIZED ||
            e.getID() == ComponentEvent.COMPONENT_SHOWN) {            
            
                   setColSize();
        }

    }
    
    private int _getSeparatorWidth(){
        // Preferred separator width times the visible column count, for example 1 x 3 = 3.
        PaintContext paintCtx = getPaintContext();
        return(     // width of one vertical separator
            getVerticalSeparatorPainter().
                getPreferredSize(paintCtx).width) * 
                getGrid().getVisibleColumnCount(); // * # of separators
    }    
    
    
}
