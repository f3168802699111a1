/*
 * Shows the layout items held by a LayoutBean as a graph of EPItems, turning each data item into a
 * labelled, imaged node and drawing links from parents to children. initialize clears the view,
 * builds items and links through addSubtree, lays them out, and selects the root when the bean has
 * no selection yet. handleExpansion grows the graph on demand: it fetches missing child data, then
 * creates child items and links on first expansion, and only marks the existing children collapsed
 * on later ones. Links and reused nodes are matched by label, so nodes with equal names resolve to
 * the first matching item.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GEnumeration;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxWindowsUtil;

public class LayoutGraphicalView extends EPLayout
{
  /**
   * Unlike the other three colors, the primary link color is never read from a system property, so
   * only this constant sets it.
   */
  private static final String COLOR_LINK_PRIMARY      = "999999"; // Gray
  private static final String COLOR_LINK_HIGHLIGHT    = "ffcc00"; // Orange
  private static final String COLOR_LINK_LABEL        = "b44000"; // Brownish
  private static final String COLOR_SCRIPT_LABEL      = "006600"; // Dark green

  /**
   * Root item at the top
   */
  public static final int ROOT_AT_TOP             = 0;
  /**
   * Root item at the bottom
   */
  public static final int ROOT_AT_BOTTOM          = 1;
  /**
   * Root item at the left
   */
  public static final int ROOT_AT_LEFT            = 2;
  /**
   * Root item at the right
   */
  public static final int ROOT_AT_RIGHT           = 3;

  /**
   * Max width of the label.
   */
  public static final int MAX_LABEL_WIDTH         = 200;

  /**
   * minimum size for the graphical viewer
   */
  public static final int MIN_CANVAS_WIDTH = 2000;
  public static final int MIN_CANVAS_HEIGHT = 2000;

  private GraphicalScrollBox m_scrollBox = null;
  
  private LayoutBean m_bean;

  //this is needed for the wait cursor
  BufferedFrame m_frame;
  /** Creates a layout view */
  public LayoutGraphicalView(GraphicalScrollBox scrollBox, LayoutBean bean)
  {

    super(scrollBox);

    m_bean = bean;
    m_scrollBox = scrollBox;
    setPrimaryLinkActive(false);  //making primary link equal to the rest of the links
    // Direction 2 is the value setOrientation uses for ROOT_AT_TOP and ROOT_AT_BOTTOM; the
    // orientation itself is left at the base class default.
    setLayoutDirection(2);
    setLayoutJustification(2);

    setPolylineLinks(false);

    // The layout parameters
    setItemWhiteSpace(new Dimension(0, 0));
    setMaxLabelWidth(LayoutGraphicalView.MAX_LABEL_WIDTH);

    setLinkLabelExpansion(true);  // Allow wider as necessary for the link labels

    setZoomToolEnabled(true);


    // The link colors
    Color color;
    // The string is parsed in base 16 and passed to Color(int), which takes it as a packed RGB
    // value; a string that is not hex falls back to the color in the catch.
    try { color = new Color( Integer.parseInt(LayoutGraphicalView.COLOR_LINK_PRIMARY, 16) ); }
    catch (NumberFormatException e) { color = Color.darkGray; }
    setPrimaryLinkColor(color);

    // A system property, if set, overrides the default hex string; text that is not valid hex
    // falls back to light gray instead of failing construction.
    try {color = new Color( Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT, LayoutGraphicalView.COLOR_LINK_LABEL), 16) ); }
    catch (NumberFormatException e) { color = Color.lightGray; }
    setLinkTextColor(color);

    // The link label layout

    setLinkWhitespace(new Dimension(13,13));

    // The link highlighted color

    try { color = new Color( Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT, LayoutGraphicalView.COLOR_LINK_HIGHLIGHT), 16) ); }
    catch (NumberFormatException e) { color = Color.orange; }
    setLinkHighlightColor(color);
    setOppositeButtonSelect(true);
    setTextJustification(1);
    // The script label color

    try { color = new Color( Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST, LayoutGraphicalView.COLOR_SCRIPT_LABEL), 16) ); }
    catch (NumberFormatException e) { color = Color.green; }
    setScriptColor(color, 3);

    setLevelsToExpand(1);
    setLabelExcMax(true);
    setTooltipForTruncatedLabelsSupported(true);
    
    // The frame is looked up once here so that handleExpansion can switch the wait cursor on and
    // off.
    m_frame = VtxWindowsUtil.getFrame(m_bean);

    
  }

  /** Initialize according to the current info. */
  public void initialize()
  {
    // The order matters: items must exist and be laid out before scrollTo can find the root's
    // position.
    reset();
    EPItem root = addSubtree();
    relayout();
    // A root is found only if the list's root object is itself one of the list's elements;
    // otherwise nothing is auto-selected.
    if (m_bean.getSelectedElement() == null && root != null)
    {
       root.setSelected(true);
       m_scrollBox.scrollTo(root);
    }
  }

  /**
   * Try to scroll the canvas to the selected item if there is a selected item.
   */
  public void scrollToSelectedItem()
  {
    GItem item = this.getSelectedItem();
    if (item != null) m_scrollBox.scrollTo(item);
  }

  /**
   * Add tree nodes into items.
   */
  private EPItem addSubtree()
  {
    // Two passes: every data item gets a graphical item first, so the link pass below can target
    // any node regardless of list order.
    LayoutItemList dataList = m_bean.getData();
    EPItem rootGraphicalItem = null;
    EPItem gitem = null;
    IOLayoutItem dItem;
    for (int i = 0; i < dataList.size(); i++)
    {
      dItem = dataList.getLayoutItemAt(i);
      gitem = new EPItem();
      addGItem(gitem);

      // Identity comparison, so only the exact root object is taken as the root, not an equal
      // copy.
      if (dItem == dataList.getRoot())
      {
         rootGraphicalItem = gitem;
      }
      gitem.setTruncateLabelToSize(10);
      gitem.setLabel(dItem.getName());
      gitem.setImage(LayoutBean.getNodeImage(dItem));

      // Only items with children get an expansion control.
      if (dItem.getChildrenCount() > 0)
      {
         gitem.setIsExpandable(true);
      }

      gitem.setUserData(dItem);
    }

    // create the links from each item to its children
    EPItem gitem2 = null;
    GEnumeration items = new GEnumeration();
    IOLayoutItem linkFrom = null;
    IOLayoutItem sourceLayoutItem = null;
    // Second pass: each item's children are stored as indexes, resolved to data items, then to
    // graphical items.
    while ((gitem  = (EPItem)getNextItem(items)) != null )
    {
      linkFrom = (IOLayoutItem)gitem.getUserData();
      int childCount = linkFrom.getChildrenCount();
      for(int i = 0; i < childCount; i++)
      {
        sourceLayoutItem = dataList.findLayoutItemWithIndex(linkFrom.getChildAt(i));
        gitem2 = null;
        GEnumeration items2 = new GEnumeration();
        // The target is the first item whose label equals the child's name; with two items named
        // the same, both parents link to whichever was added first.
        while( (gitem2 = (EPItem)getNextItem(items2)) != null )
        {
          String label = gitem2.getLabel();
          if (sourceLayoutItem.getName().equals(label))
          {
            break;
          }
        }
        // gitem2 is null when the inner loop ran out without a match, so no link is added.
        if (gitem2 != null)
        {
          addGLink(gitem, gitem2, null, 0, null).setLabelPosition(1);
        }
      }
    }

    return rootGraphicalItem;
  }

  /**
   * If this IOLayoutItem has a GItem attached to it, it is selected in the viewer, and scrolled to.
   */
  public void selectItem(IOLayoutItem item)
  {
    if (item == null) return;
    // findEPItem compares user data by identity, so an item that was never added to this view is
    // silently ignored.
    EPItem itemToBeScrolled = findEPItem(item);
    if (itemToBeScrolled != null)
    {
       itemToBeScrolled.setSelected(true);
       m_scrollBox.scrollTo(itemToBeScrolled);
       // Invalidating forces a repaint so the new selection is shown at once.
       m_scrollBox.invalidateCanvas();
    }
  }

  /**
   * Returns the EPItem which has item as its userData, or null if no such item exists in the view.
   */
  private EPItem findEPItem(IOLayoutItem item)
  {
    EPItem gitem = null;
    GEnumeration items = new GEnumeration();
    while ((gitem  = (EPItem)getNextItem(items)) != null )
    {
       if ((IOLayoutItem)gitem.getUserData() == item) return gitem;
    }
    return null;
  }

  /**
   * Sets the layout direction and orientation for the given root position, relaying out if anything changed.
   */
  public void setOrientation(int orientation)
  {
    // relayout runs only if a setter was called; asking for the current orientation, or passing a
    // value outside the four constants, changes nothing. Top is direction 2 and orientation 1,
    // bottom 2 and 2, left 1 and 1, right 1 and 2.
    boolean doRelayout = false;
    switch(orientation)
    {
      case ROOT_AT_TOP:
        if (getLayoutDirection() != 2) { setLayoutDirection(2); doRelayout = true; }
        if (getLayoutOrientation() != 1) { setLayoutOrientation(1); doRelayout = true; }
        if (doRelayout == true) relayout();
        break;
      case ROOT_AT_BOTTOM:
        if (getLayoutDirection() != 2) { setLayoutDirection(2); doRelayout = true; }
        if (getLayoutOrientation() != 2) { setLayoutOrientation(2); doRelayout = true; }
        if (doRelayout == true) relayout();
        break;
      case ROOT_AT_LEFT:
        if (getLayoutDirection() != 1) { setLayoutDirection(1); doRelayout = true; }
        if (getLayoutOrientation() != 1) { setLayoutOrientation(1); doRelayout = true; }
        if (doRelayout == true) relayout();
        break;
      case ROOT_AT_RIGHT:
        if (getLayoutDirection() != 1) { setLayoutDirection(1); doRelayout = true; }
        if (getLayoutOrientation() != 2) { setLayoutOrientation(2); doRelayout = true; }
        if (doRelayout == true) relayout();
        break;
    }
  }
//  Expand the given parent item
//
//@param parent -> the item being expanded
  protected void handleExpansion(GItem parent)
  {
     // The finally block restores the default cursor on every exit, including the early return and
     // any exception.
     VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR ,m_frame);
     try
     {

       EPItem parentItem = (EPItem) parent;
       EPItem child = null;
  
       //count the children already shown
       GEnumeration items = new GEnumeration();
       int numberOfChildren = 0;
       // Counting the children already shown separates the first expansion, where the count is 0,
       // from later ones.
       while ((child  = (EPItem)nextChild(parentItem,items)) != null )
       {
          numberOfChildren++;
       }
       IOLayoutItem parentLayoutItem = (IOLayoutItem)parentItem.getUserData();
  
       if (parentLayoutItem == null)
       {
         relayout();
         return;
       }

       // Child data is loaded lazily through the layout manager; this must come before the loop
       // below, which reads the children's names and child counts.
       if (!parentLayoutItem.getGrandChildrenDataAvailable() && parentLayoutItem.getChildrenCount() > 0)
       {
         //if the children's data is not availble get it now
         m_bean.getLayoutMgr().addChildNodeInfo(parentLayoutItem);
       }
       
       //The children exist but are not shown yet: create their items and links
       if (parentLayoutItem.getChildrenCount() > 0 && numberOfChildren <= 0)
       {
           EPItem gitem = null;
           IOLayoutItem sourceLayoutItem = null;
           Vector gItems = new Vector();
           LayoutItemList items1 = m_bean.getData();
  
           IOLayoutItem dbItem;
           for (int i = 0; i < parentLayoutItem.getChildrenCount(); i++)
           {
              dbItem = m_bean.getData().findLayoutItemWithIndex(parentLayoutItem.getChildAt(i));
              gitem = null;
              // A node with more than one parent may already be in the graph, so the existing item
              // is reused rather than drawn twice.
              if (dbItem.getParentCount() > 1)
              {
                 //reuse the item if the node is already in the graph
                 gitem = findGItemWithLabel(dbItem.getName());
              }

              if (gitem == null)
              {
                gitem = new EPItem();

                addGItem(gitem);
                gitem.setTruncateLabelToSize(10);
                gitem.setLabel(dbItem.getName());
                gitem.setImage(LayoutBean.getNodeImage(dbItem));
                if (dbItem.getChildrenCount() > 0)
                {
                   gitem.setIsExpandable(true);
                   // New items with children start collapsed, so a later expansion of them comes
                   // back through this method.
                   gitem.setHasChildren(true);
                   gitem.setExpandChildren(false);
                }
                gitem.setUserData(dbItem);
              }

             // gItems holds the new and reused items in child order; links below are matched only
             // against this list.
             gItems.addElement(gitem);
          }
           //logic to add links
         EPItem gitem2 = null;
         GEnumeration items2 = new GEnumeration();
         IOLayoutItem linkFrom2 = (IOLayoutItem)parentItem.getUserData();
         int childCount2 = linkFrom2.getChildrenCount();
         for(int i = 0; i < childCount2; i++)
         {
           sourceLayoutItem = items1.findLayoutItemWithIndex(linkFrom2.getChildAt(i));
           EPItem destItem = null;

           String label = null;
           for (int j=0; j < gItems.size(); j++)
           {
              gitem2 = (EPItem)gItems.elementAt(j);
              label = gitem2.getLabel();
              if (sourceLayoutItem.getName().equals(label))
              {
                destItem = gitem2;
                break;
              }
            } 
            if (destItem != null)
            {
              addGLink(parentItem, destItem, null, 0, null).setLabelPosition(1);
            }
        }
      }
      else if  (parentLayoutItem.getChildrenCount() > 0 && numberOfChildren > 0)
      {
          EPItem childItem = null;
          //iterate items, and arrange the icons now
          GEnumeration items2 = new GEnumeration();
          while ((childItem = (EPItem)nextChild(parentItem,items2)) != null )
          {
             IOLayoutItem dbItem = (IOLayoutItem)childItem.getUserData();
             if (dbItem.getChildrenCount() > 0)
             {
                childItem.setHasChildren(true);
                childItem.setExpandChildren(false);
             }
          }
       }

       relayout();
     }
     finally
     {
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,m_frame);
     } 
   }

  /**
   * Returns the first item whose label matches exactly, or null; used to reuse nodes that have
   * several parents.
   */
  EPItem findGItemWithLabel(String label)
  {
    EPItem gitem = null;
    GEnumeration items = new GEnumeration();
    while ((gitem  = (EPItem)getNextItem(items)) != null )
    {
      if (gitem.getLabel().equals(label))
      {
         return gitem;
      }
    }
    return null;
  }

   /**
    * The canvas grows with the zoom when zoom exceeds 1.0 or size is true, then is raised to at
    * least 2000 by 2000. For example, a 1500 by 3000 layout at zoom 1.0 with size false becomes
    * 2000 by 3000; at zoom 2.0 it becomes 3000 by 6000.
    */
   protected void setCanvasSize(boolean size)
   {
        int newWidth = 0;
        int newHeight = 0;
        int width = getDimension().width;
        int height = getDimension().height;
        if (getZoom()>1.0 || size)
        {
           // The cast truncates, so 1333 times 1.5 gives 1999, not 1999.5.
           newWidth = (int)(width*getZoom());
           newHeight = (int)(height*getZoom());
        }
        else
        {
           newWidth = width;
           newHeight = height;
        }

        if (newWidth < MIN_CANVAS_WIDTH)
        {
           newWidth = MIN_CANVAS_WIDTH;
        }
        if (newHeight < MIN_CANVAS_HEIGHT)
        {
           newHeight = MIN_CANVAS_HEIGHT;
        }


        getCanvas().setCanvasSize(newWidth,newHeight);
    }
}
