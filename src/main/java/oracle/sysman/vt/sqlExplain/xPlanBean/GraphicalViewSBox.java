package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Point;

import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;

/**
 * Scroll box hosting a GraphicalView. It turns item clicks into step selection events, expansion
 * toggles, and popup menus from the owning bean's command handler.
 */
public class GraphicalViewSBox extends GraphicalScrollBox
{
	private Component m_parentComp  = null;
	private ExplainPlanBean m_parentBean = null;

	/**
	 * Construct aScroll Box in preparation for displaying a GraphicalView
	 * @param  parentComp  Nearest AWT parent for popup menus.
	 * @param  parentBean  Owning bean, which provides for example a PlanCommandHandler.
	 */
	
	GraphicalViewSBox(Component parentComp, ExplainPlanBean parentBean)
	{
	    m_parentComp = parentComp;
		m_parentBean = parentBean;
	}
	
    public ExplainPlanBean getExplainPlanBean()
    {
        return(m_parentBean);
    }
	
	/**
	 * Announcement that an item in the GraphicalPlanPanel has been left clicked.
	 * @param  item  Selected item.
	 */
	
	public void itemClicked(GItem item)
	{
	    if( null != item)
	    {
	        RowSourceData rsd = (RowSourceData)item.getUserData();
	        // Selection is broadcast through the data manager rather than applied here directly.
	        m_parentBean.getClientDataMgr().fireStepSelectedEvent(rsd);
	    }
	}
	
	/**
	 * Announcement that an item in the GraphicalPlanPanel has been right clicked.
	 * @param  item  Selected item.
	 */
	
	public void itemOppositeButtonClicked(GItem item, Point pt)
	{
	    if (item != null)
	    {
	        // A right click selects the item before the menu is shown.
	        itemClicked(item);
	        
	        // Convert pt to a point suitable to Popup menu.
            Point xCorner = getLocationOnScreen();
            // pt is relative to this scroll box; adding the box's screen origin gives the menu's
            // screen point.
            xCorner.x += pt.x;
            xCorner.y += pt.y;

	        // For the GItem, show the popup menu
	        m_parentBean.getPlanCommandHandler().menuPopup( (RowSourceData)item.getUserData(), 
                m_parentComp,
                pt,                              
	            xCorner);
	    }
	}
	
	/**
	 * Announcement that an item in the GraphicalPlanPanel has been double clicked.
	 * @param  item  Selected item.
	 */
	
	public void itemDoubleClicked(GItem item)
	{
		// Unlike the other handlers, this one needs a non-null item. Steps without children are
		// ignored, and relayout applies the new expansion.
		RowSourceData rsd = (RowSourceData)item.getUserData();
		
		// Only if the item has any children, toggle expansion.
		if( null != rsd && rsd.getChildren().size() > 0)
		{
			item.setExpandChildren(!item.getExpandChildren());
	        getGLayout().relayout();
		}
	}
	
	/**
	 * Announce the intent to pop up a menu
	 * @param pt  Mouse point indicating preferred location.
	 */
	
	public void menuPopup(Point pt)
	{
	        // Convert pt to a point suitable to Popup menu.
            Point xCorner = getLocationOnScreen();
            // The menu is raised with a null step, so it applies to the whole view.
            xCorner.x += pt.x;
            xCorner.y += pt.y;
            
            // Show popup menu for GLayout in context
            m_parentBean.getPlanCommandHandler().menuPopup( null,
                m_parentComp,
                pt,                              
                xCorner);
	}
}
