package oracle.sysman.vt.ioTopology;

import java.awt.Component;
import java.awt.Point;

import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;

/**
 * Scroll box for the graph display.
 */
public class LayoutGraphicalViewSBox  extends GraphicalScrollBox 
{

    private Component m_parentComp = null;
    private LayoutBean m_parentBean = null;
    

    /**
     * Scroll box that passes clicks and popups on to the owning LayoutBean.
     */
    LayoutGraphicalViewSBox(Component component, LayoutBean bean)
    {
      super();
      m_parentComp = component;
      m_parentBean = bean;
    }

    public LayoutBean getVtogDatafileStorageStackBean()
    {
      return m_parentBean;
    }


    /**
     * Called when an item is clicked
     */
    public void itemClicked(GItem item)
    {
      if (item == null) return;
      IOLayoutItem selected = (IOLayoutItem)item.getUserData();
      m_parentBean.setSelectedElement(selected);
    }

    /**
     * Called when an item is clicked with the opposite button
     */
    public void itemOppositeButtonClicked(GItem item, Point point)
    {
      if (item == null) return;
      // Selecting first makes the popup act on the clicked item. point is relative to this box,
      // and screenPoint adds the box's screen location.
      itemClicked(item);
      Point screenPoint = getLocationOnScreen();
      screenPoint.x += point.x;
      screenPoint.y += point.y;
      m_parentBean.getPlanCommandHandler().menuPopup((IOLayoutItem)item.getUserData(), m_parentComp, point, screenPoint);
    }

    /**
     * Called when an item is double-clicked.
     * Toggles the expansion of an item that has children.
     */
    public void itemDoubleClicked(GItem item)
    {
      IOLayoutItem selected = (IOLayoutItem)item.getUserData();
      if(selected != null)
      {
        // Only items with children toggle, and the layout is redone to show the change.
        if ( selected.getChildrenCount() > 0 )
        {
          item.setExpandChildren(!item.getExpandChildren());
          getGLayout().relayout();
        }
      }
    }

    /**
     * Called when a right button pulldown is to appear.
     */
    public void menuPopup(Point point)
    {
      Point screenPoint = getLocationOnScreen();
      screenPoint.x += point.x;
      screenPoint.y += point.y;
      // A null item means the popup is for the background, not for an item.
      m_parentBean.getPlanCommandHandler().menuPopup(null, m_parentComp, point, screenPoint);
    }

    /**
     * Scrolling is never allowed here.
     */
    protected boolean okToScroll()
    {
      // Always false.
      return false;
    }

}
