package oracle.sysman.vtm.table;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class is an extension to the Ewt Header class and contains new functions for VTM.
 */
public class VtmHeader extends Header {
    private boolean m_hideGridSeparators = false;
    Color m_gridBackground = Color.white;

    /**
     * This creates a VTM Header.
     * Uses one data source
     * @param dataSource The data source for this table.
     * @param selectable A boolean value.
     * @param hideGridSeparators A boolean value.
     * @param gridBackground The background color.
     */
    public VtmHeader(OneDDataSource dataSource, boolean selectable,
                      boolean hideGridSeparators, Color gridBackground) 
    {
    	super(dataSource, selectable);
    	m_hideGridSeparators = hideGridSeparators;
    	// A null gridBackground, as the shorter constructors pass, is only painted once separators
    	// are hidden and no property setter has replaced it.
    	m_gridBackground = gridBackground;
    	
    	Appearance app = this.getAppearance();
    	app.setVerticalJustify(1);
    	this.setAppearance(app);
     	
    	// A non-selectable header gets NullItemSelection, so clicking an item selects nothing.
    	if(!selectable)
            this.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    /**
     * This creates a VTM Header.
     * Uses one data source only
     * @param dataSource OneDDataSource;
     */
     public VtmHeader(OneDDataSource dataSource){
         this(dataSource,true,false,null) ;
     }
    
    /**
     * This constructor creates a new vtmheader .
     */
    public VtmHeader() {
        // No data source, not selectable, separators shown.
        this(null,false,false,null) ;
    }
    
    /**
     * This method sets the properties of this grid header.
     *
     */
    public void setGridHeaderProperty(){
     Appearance app = this.getAppearance();
     app.setHorizontalJustify(1);
     app.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
     // Kept equal to the header background so the fill in paintExtraCanvas matches it.
     m_gridBackground = VtdUtil.CHART_BACKGROUND_COLOR;
     this.setAppearance(app);
    }

    /**
     * This method sets the properties of this non grid header.
     *
     */
    public void setNonGridHeaderProperty(){
     Appearance app = this.getAppearance();
     this.setHeaderSelection(NullItemSelection.getHeaderSelection());
     app.setHorizontalJustify(1);
     app.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
     m_gridBackground = VtdUtil.CHART_BACKGROUND_COLOR;
     this.setAppearance(app);
    }

    /**
     * With separators hidden, the extra canvas is filled with m_gridBackground instead of the
     * default separator painting.
     */
    protected void paintExtraCanvas(Graphics g, PaintContext cntxt,int x, int y, int width, int height) {
        if (!m_hideGridSeparators)
            super.paintExtraCanvas(g,cntxt,x,y,width,height);
        else {
            g.setColor(m_gridBackground);
            g.fillRect(x,y,width,height);
        }
    }

}
