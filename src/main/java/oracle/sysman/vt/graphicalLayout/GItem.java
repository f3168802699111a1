package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;

/**
 * An entry in a tree. This class provides the features needed
 * by a GraphicalLayout object to arrange GItem objects in either
 * a tree or showcase.
 */
public class GItem extends BaseContainer
{

   /**
    * Output port location constants.
    */
   protected static final int  UPPER_CENTER = 0;
   protected static final int  CENTER_RIGHT = 1;
   protected static final int  LOWER_CENTER = 2;
   protected static final int  CENTER_LEFT  = 3;
   protected static final int  NUM_PORTS    = 4;


   // See getRect()
   private Rectangle _rect = new Rectangle();


   /**
    * Get the rectangle of this GItem.  The coordinates are in "engine space".
    * To convert them into "canvas space" multiply them by the layout's
    * engine multipliers (layout.getEngineX() and layout.getEngineY()). <P>
    * The gItem's parent uses this rectangle to get the gItem's location. <P>
    */
   public Rectangle getRect()
   {
      // return a copy
      return new Rectangle(_rect);
   }

   // the gItem's parent
   private GItem _parent = null;
   // indicate if gItem has been layed out
   private boolean _isLayedOut = false;
   // indicate if gItem is a leaf
   private boolean _isLeaf = true;
   // indicate if gItem is a the first leaf in a tree
   private boolean _isFirstLeaf = false;
   // swap inputs to join
   private boolean _swapJoinInputs = false;

   // the text of the item
   protected GLabel _label = null;


   /**
    * Return the label
    */
   String getLabel()
   {
      return (_label == null? null : _label.getLabel());
   }

   /**
    * Set the label to the gItem
    */
   void setLabel(
   String label)
   {
      if (label == null)
      {
         _label = null;
      }
      else
      {
         if (_label == null)
         {
            // Create a GLabel item as a sub-item of the gItem item.
            _label = new GLabel(label);

            // The owner is set before the label is added, so the label's item parent is this
            // GItem.
            _label.setLayoutItem(this);
            this.addItem(_label);
         }
         else
         {
            _label.setLabel(label);
         }
      }

      // The accessible name follows the label, and a null label gives "".
      this.setAccessibleName(label);
   }


   // The accessible name is also stored here.
   private String _accessibleName = "";


   /**
    * Sets the accessible name of this item. Null is treated as "".
    *
    * @param name The name of this item.
    */
   public void setAccessibleName(
   String name)
   {
      if (name == null)
         name = "";

      this.getAccessibleContext().setAccessibleName(name);
      _accessibleName = name;
   }


   /**
    * Returns the accessible name of this item.
    *
    * @return The name of this item.
    */
   public String getAccessibleName()
   {
      // Reads from the accessible context, not from _accessibleName.
      return(this.getAccessibleContext().getAccessibleName());
   }

   // type
   private int _type = 0;

   // user data
   private Object _userData = null;


   /**
    * Set the type of this gItem.
    */
   public void setType(
   int type)
   {
      _type = type;
   }

   /**
    * Set the user defined data for this gItem.
    */
   public void setUserData(
   Object data)
   {
      _userData = data;
   }

   /**
    * Get the type of this gItem.
    */
   public int getType()
   {
      return _type;
   }

   /**
    * Get the user defined data for this gItem.
    */
   public Object getUserData()
   {
      return _userData;
   }

   /**
    * Create a gItem
    */
   public GItem()
   {
      super(true);
      // the gItem is not resizable or movable
      BoundsTool.setMovable(this, false);
      // getDragAndDrop reads this same movable flag, so a new item is not draggable until
      // setDragAndDrop(true).
      BoundsTool.setResizable(this, false);
      // the gItem is selectable
      SelectionTool.setSelectable(this, true);
   }

   /**
    * Create a gItem
    * @param label the title of the gItem.
    */
   public GItem(
   String label)
   {
      this();
      setLabel(label);
   }

   /**
    * Create a gItem
    * @param label the title of the gItem
    * @param type the type of the gItem
    * @param data user data for this gItem
    */
   public GItem(
   String label,
   int type,
   Object data)
   {
      this();
      setLabel(label);
      setType(type);
      setUserData(data);
   }

   /**
    * Zoom the label of this item to the new font
    */
   protected void zoom(
   Font font)
   {
      if (_label != null)
         _label.zoom(font);
   }


   // children of this gItem. This implementation of GItem uses a Vector
   // to hold its children. See nextChild() for more information on how
   // the children are retrieved.
   private Vector _childVector = new Vector();


   /**
    * Get the number of children of this gItem.
    */
   public int getNumberOfChildren()
   {
      return _childVector.size();
   }


   private boolean _isExpandable = false;


   /**
    * Return if this gItem is an expandable.
    */
   public boolean getIsExpandable()
   {
      return _isExpandable;
   }

   /**
    * Set if this gItem is an expandable.
    */
   public void setIsExpandable(
   boolean isExpandable)
   {
      _isExpandable = isExpandable;
   }

   // See setExpandChildren()
   private boolean _expandChildren = true;


   /**
    * Returns if the children of this gItem are to be shown. If false, they
    *  are not layed out.
    */
   public boolean getExpandChildren()
   {
      return _expandChildren;
   }

   /**
    * Sets if the children of this gItem are to be shown. If false, they
    * are not layed out.
    */
   public void setExpandChildren(
   boolean expandChildren)
   {
      _expandChildren = expandChildren;
   }

   /**
    * Here a gItem tells a layout if its children should be layed out.
    */
   protected boolean getLayoutChildren()
   {
      // Children are laid out only if there are some and they are expanded.
      return (this.getIsParent()&&this.getExpandChildren());
   }

   /**
    * Set this gItem's parent.
    */
   public void setParent(
   GItem parent)
   {
      _parent = parent;
   }

   /**
    * Get the parent of this gItem.
    */
   public GItem getParent()
   {
      return _parent;
   }

   /**
    * Returns whether this gItem has children.
    */
   public boolean getIsParent()
   {
      // this implementation of a GItem does not use treenodes to hold
      // children, just a Vector. Therefore, to find out if a gItem
      // has children, we check to see if child vector has any entries.
      // If you choose to use some other representation for GItem
      // children, such as treenodes, then you must provide your own
      // implementation of getIsParent().
      return (_childVector.size() == 0)? false : true;
   }

   // was the layout performed
   protected void setIsLayedOut(
   boolean isLayedOut)
   {
      _isLayedOut = isLayedOut;
   }

   /**
    * Returns if this gItem has been layed out.
    */
   public boolean getIsLayedOut()
   {
      return _isLayedOut;
   }

   /**
    * Set the state of this gItem as a leaf. This is used
    * by the showcase layout.
    */
   public void setIsLeaf(
   boolean isLeaf)
   {
      _isLeaf = isLeaf;
   }

   /**
    * Return the state of this gItem as a leaf.
    */
   public boolean getIsLeaf()
   {
      return _isLeaf;
   }

   /**
    * Set the state of this gItem as the first leaf in a
    * tree. This is used by the showcase layout.
    */
   public void setIsFirstLeaf(
   boolean isFirstLeaf)
   {
      _isFirstLeaf = isFirstLeaf;
   }

   /**
    * Return the state of this gItem as a first leaf in a tree.
    */
   public boolean getIsFirstLeaf()
   {
      return _isFirstLeaf;
   }

   /**
    * Set whether the order of inputs to join is swapped.
    */
   public void setSwapJoinInputs(
   boolean swapJoinInputs)
   {
      _swapJoinInputs = swapJoinInputs;
   }

   /**
    * Return whether the order of inputs to join is swapped.
    */
   public boolean getSwapJoinInputs()
   {
      return _swapJoinInputs;
   }


   // The object that allows mouse-based multi-selections and mouse-based selections via rubber-bands
   private BoundsTool _bounds = null;


   /**
    * Get whether this gItem is selected or not.
    */
   public boolean getSelected()
   {
      return(BoundsTool.isSelected(this));
   }


   /**
    * Set whether this item selected.
    * This bypasses some of the BoundsTool processes.
    */
   public void setSelected(
   boolean selected)
   {
      // Always set the selection flag first.
      BoundsTool.setSelected(this, selected);

      // Handle selection.
      // We simply go to the BoundsTool.
      if (_bounds != null)
      {
         // In single-select mode, selecting clears all others first; deselecting does not clear
         // anything.
         if ((_bounds.isMultipleSelectAllowed() == false)&&(selected==true))
         {
            _bounds.processDeselectAll();
         }

         // processSelect runs only when selecting, so a deselected item stays deselected.
         if (selected)
            _bounds.processSelect(this);
      }
   }

   // Was the selection made to the node's opposite button
   private boolean _oppositeButtonSelected = false;


   /**
    * Track if this gItem was selected via the node's opposite button
    * or not.
    */
   public void setOppositeButtonSelected(
   boolean flag)
   {
      _oppositeButtonSelected = flag;
   }


   /**
    * Returns if this gItem was selected via the node's opposite button
    * or not.
    */
   public boolean getOppositeButtonSelected()
   {
      return _oppositeButtonSelected;
   }

   // Used to set the location of the drop target end of a joinLink
   private Point _selectPt = null;


   /**
    * Used to set the location of the drop target end of a joinLink
    */
   public void setSelectPt(
   Point pt)
   {
      _selectPt = pt;
   }


   /**
    * Returns the location of the drop target end of a joinLink
    */
   public Point getSelectPt()
   {
      return _selectPt;
   }


   /**
    * Some debugging info.
    * Display the rectangle in engine space.
    */
   public String toString()
   {
      String ret = new String();

      ret = "Rect = "+ _rect;
      return(ret);
   }


   /**
    * Returns whether this item can be dragged.
    */
   public boolean getDragAndDrop()
   {
      return(BoundsTool.isMovable(this));
   }

   /**
    * Sets whether this item can be dragged.
    */
   public void setDragAndDrop(
   boolean enable)
   {
      BoundsTool.setMovable(this, enable);
   }

   // See setDoubleClick()
   private boolean _allowDCFlag = true;


   /**
    * GraphicalLayout gives you the ability to allow the double clicking
    * of a GItem in order to expand or collapse the node, turn on
    * or off a certain action or just to be notified of the double click.
    *
    * Set on a per-gItem basis, the default value of the
    * the doubleClick flag is true.
    */
   public boolean getDoubleClick()
   {
      return _allowDCFlag;
   }

   /**
    * GraphicalLayout gives you the ability to allow the double clicking
    * of a GItem in order to expand or collapse the node, turn on
    * or off a certain action or just to be notified of the double click.
    *
    * Set on a per-gItem basis, the default value of the
    * the doubleClick flag is true.
    */
   public void setDoubleClick(
   boolean doubleClick)
   {
      _allowDCFlag = doubleClick;
   }

   private boolean _isInactive = false;


   /**
    * Mark this gItem as INACTIVE.
    */
   public void setIsInactive(
   boolean isInactive)
   {
      _isInactive = isInactive;
   }

   /**
    * Check if this gItem is INACTIVE.
    */
   public boolean getIsInactive()
   {
      return _isInactive;
   }

   /**
    * Add the given gItem to this gItem's child list.
    */
   protected void addChild(
   GItem child)
   {
      _childVector.addElement(child);
   }

   /**
    * Remove the given gItem from this gItem's child list.
    */
   protected void removeChild(
   GItem child)
   {
      _childVector.removeElement(child);
   }

   /**
    * A feature of GraphicalLayout is you can get the next
    * gItem from a given gItem. This is how a layout
    * obtains child items.
    */
   protected GItem nextChild(
   GEnumeration enumeration)
   {
      // The enumeration is bound to the child list lazily on first use. Reusing the same
      // enumeration continues from its current position.
      if (!(enumeration.initialized()))
         enumeration.init(_childVector);

      return(GItem)enumeration.nextElement();
   }

   /**
    * A feature of GraphicalLayout is you can get the previous
    * gItem from a given gItem. This is how a layout
    * obtains child items.
    */
   protected GItem previousChild(
   GEnumeration enumeration)
   {
      if (!(enumeration.initialized()))
         enumeration.init(_childVector);

      return (GItem) enumeration.previousElement();
   }

   // This value can be set to truncate the label of a node when it is layed out.
   // If negative, we don't truncate.
   protected int m_truncateLabelToSize = DONOT_TRUNCATE;


   /**
    * Set the max length that this label can be before truncating.
    * Negative value means don't truncate.
    */
   public void setTruncateLabelToSize(
   int truncateLabelToSize)
   {
      m_truncateLabelToSize = truncateLabelToSize;
   }


   /**
    * Indicates if a gItem's label truncated by GraphicalLayout. If so, this
    * gItem should be 'zoomed on' in order to display the long label.
    */
   boolean isLabelTruncated()
   {
      return(_label != null && _label.isTruncated());
   }


   // The link that goes from the parent to this item
   private GLink _parentLink = null;

   /**
    * When this value is specified as truncateLabelToSize
    * the label is not truncated.
    */
   static final int DONOT_TRUNCATE = -1;


   /**
    * Set by the Layout for its keeping
    * track of the 'parentLink' of the GItem.
    */
   protected void setParentLink(
   GLink parentLink)
   {
      _parentLink = parentLink;
   }


   /**
    * Get the GLink that links this to this GItem's parent.
    */
   protected GLink getParentLink()
   {
      return (_parentLink);
   }

   /**
    * Do layout of this gItem's children
    *
    * @param layout the GraphicalLayout object
    * @param parent parent of this gItem
    * @param x x coordinate of this gItem from where the layout begins
    * @param y y coordinate of this gItem from where the layout begins
    * @param levels  levels left to be expanded
    * @return the bounding rectangle of this gItem and its children
    *   or null if this gItem was already layed out
    */
   protected Rectangle doLayout(
   GraphicalLayout layout,
   GItem parent,
   int x,
   int y,
   int levels)
   {
      GItem child = null;
      // the resulting bonding rectangle of this gItem's children
      Rectangle boundRect = null;
      // rectangle to hold justify information
      Rectangle justifyRect = null;

      // just making sure this node was not previously layed out by someone else
      if (getIsLayedOut())
         return boundRect;

      // Marked before any child is visited, so a node reached again through another path returns
      // null instead of being placed twice. The BoundsTool is also first stored here; until a
      // layout has run, setSelected only changes the flag.
      setIsLayedOut(true);

      // store the bounds tool for quick access.
      _bounds = layout.getBoundsTool();

      Dimension whiteSpace = layout.getWhiteSpace();
      Dimension2D size = getItemSize();
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();

      _rect.x = x;
      _rect.y = y;

      // Item size is in canvas units and _rect is in engine units, so divide by the multipliers
      // and truncate toward zero. For example, a width of 125 with engineX 2.0 gives 62.
      _rect.width = (int)(size.getWidth()/engineX);
      _rect.height = (int)(size.getHeight()/engineY);

      // if this is the first leaf of a showcase layout, then locate it properly
      if (layout.getLayoutType() == 3 &&
          layout.getLayoutDirection() == 1 &&
          getIsFirstLeaf())
      {
         // place the first leaf underneath the entire parent
         Rectangle tmp = parent.getRect();
         // Centres this leaf under its parent in engine space. For example, parent x 10 and width
         // 40 with a leaf width of 20 gives x = 10 + (40-20)/2 = 20. The local x is reassigned
         // too, so the children of this leaf start from the moved position.
         x = _rect.x = tmp.x + (tmp.width - _rect.width)/2;
         layout.checkBorderXCoordinate(x);
         // The leaf goes one whiteSpace.height below the parent's bottom edge, so the caller's y
         // is ignored for the first leaf.
         y = _rect.y = tmp.y + tmp.height + whiteSpace.height;
      }

      // place the label of this gItem at the given x and y
      setItemLocation(x*engineX, y*engineY);

      // Did not inset gItem. Set results to bonding rectangle.
      boundRect = new Rectangle(_rect);

      // if part of the tree is to be truncated, truncate it
      if (layout.getUseExpandLevels() && layout.getLevelsToExpand() != -1 &&
          layout.getLevelsToExpand() != 0 && getIsExpandable())
      {
         // levels is the depth of expandable items reached so far, and the incremented value is
         // what children receive. With getLevelsToExpand() of 2, an item entered with levels 1
         // becomes 2 and expands; one entered with 2 becomes 3 and collapses.
         levels++;

         boolean expand = (layout.getLevelsToExpand() >= levels);

         // The state is changed and recomputed only when the flag actually flips, so repeated
         // layouts with the same depth setting do no extra work.
         if (expand != getExpandChildren())
         {
            setExpandChildren(expand);
            // recompute the layout state of this item
            this.setLayoutState(layout, layout.getCanvas(), true);
         }
      }

      // determine if a gItem is to be expanded/collapsed
      if (!getLayoutChildren())
         return boundRect;

      // skip specific number of pixels to leave room for
      // between gItem's and gItem's children
      if (layout.getLayoutDirection() == 1)
      {
         // In direction 1, layout type 2 puts children below the parent, indented by
         // whiteSpace.width. Type 3 puts them straight below. The tree default puts them to the
         // right.
         if (layout.getLayoutType() == 2)
         {
            y = y + boundRect.height+whiteSpace.height;
            x = x + whiteSpace.width;
         }
         else if (layout.getLayoutType() == 3)
         {
            y = y + boundRect.height+whiteSpace.height;
         }
         else if (layout.getLinkLabelExpansion())
         {
            // When link labels are expanded, the gap to the children widens to fit the widest
            // label on the links to them. It is never narrower than whiteSpace.
            int spacing = _maxLabelWhiteSpace(layout, this, 1);
            x = x + boundRect.width+spacing;
         }
         else
         {
            x = x + boundRect.width+whiteSpace.width;
         }
      }
      else
      {
         // In the other direction, type 2 puts children to the right, offset down by
         // whiteSpace.height. The default puts them below, with the gap again widened for link
         // labels if enabled.
         if (layout.getLayoutType() == 2)
         {
            x = x + boundRect.width+whiteSpace.width;
            y = y + whiteSpace.height;
         }
         else if (layout.getLinkLabelExpansion())
         {
            int spacing = _maxLabelWhiteSpace(layout, this, 2);
            y = y + boundRect.height+spacing;
         }
         else
         {
            y = y + boundRect.height+whiteSpace.height;
         }
      }

      // reinitialize the enumeration to ensure true iteration
      // over the children.
      GEnumeration enumeration = null;

      // store a reference to this GITem to avoid making subCalls.
      GItem lItem1 = this;

      // get the new enumeration object
      enumeration = new GEnumeration();

      // check if the children need to be iterated in the other order
      if (this.getSwapJoinInputs() || layout.getLayoutType() == 3)
         enumeration.setType(1);

      // Ensures that at most one child per parent is flagged as the first leaf during a showcase
      // layout.
      boolean found_first = true;

      while ((child = layout.nextChild(lItem1, enumeration)) != null)
      {
         // at this point we handle children of this parent to position them
         // properly when perform showcase layout
         if (layout.getLayoutType() == 3)
         {
            // indentify and place the first leaf underneath the entire parent.
            if (found_first && (child.getIsLeaf() || lItem1.getNumberOfChildren()>1))
            {
               // The first child that is a leaf is chosen. If the parent has more than one child,
               // the very first child visited is chosen, leaf or not.
               child.setIsFirstLeaf(true);
               found_first = false;
            }

            // In showcase direction 1, every other non-leaf child starts on the parent's row, just
            // right of everything bounded so far.
            if (!child.getIsLeaf() && !child.getIsFirstLeaf())
            {
               // place the child on the level of the parent, to the right
               // of what has been layed out so far.
               Rectangle r = lItem1.getRect();

               if (layout.getLayoutDirection() == 1)
               {
                  y = r.y;
                  x = boundRect.x + boundRect.width + whiteSpace.width;
               }
            }
         }

         // make sure to pass the new x, y values when
         // we walk children.
         Rectangle rect2 = child.doLayout(layout, lItem1, x, y, levels);

         // doLayout() returns a null rect if the child
         // was already layed out.
         if (rect2 == null)
            continue;

         // correct size of parent to include its child
         if (boundRect.x + boundRect.width < rect2.x + rect2.width)
         {
            // boundRect only grows, to the right and down; its x and y stay at this item's origin
            // until justification recomputes them.
            boundRect.width = (rect2.x + rect2.width) -  boundRect.x;
         }

         if (boundRect.y + boundRect.height < rect2.y + rect2.height)
         {
            boundRect.height = (rect2.y + rect2.height) -   boundRect.y;
         }

         // Justification 2 keeps a separate span of the children alone, without this item's own
         // rect. It starts as a copy of the first laid-out child and grows only right and down.
         if (layout.getLayoutJustification() == 2)
         {
            if (justifyRect == null)
            {
               justifyRect = new Rectangle(rect2);
            }
            else
            {
               if (justifyRect.x + justifyRect.width < rect2.x + rect2.width)
               {
                  justifyRect.width = (rect2.x + rect2.width) -  justifyRect.x;
               }

               if (justifyRect.y + justifyRect.height < rect2.y + rect2.height)
               {
                  justifyRect.height = (rect2.y + rect2.height) -  justifyRect.y;
               }
            }
         }

         // Advance the cursor for the next sibling. Showcase goes right of everything so far;
         // otherwise the next sibling goes below the last child.
         if (layout.getLayoutDirection() == 1)
         {
            if (layout.getLayoutType() == 3)
            {
               x = boundRect.x + boundRect.width + whiteSpace.width;
            }
            else
            {
               y = rect2.y + rect2.height + whiteSpace.height;
            }
         }
         else
         {
            // In the other direction, showcase leaves the cursor where it is.
            if (layout.getLayoutType() == 3)
               continue;

            // Siblings go side by side, one whiteSpace.width apart.
            x = rect2.x + rect2.width + whiteSpace.width;
         }
      }

      if (layout.getLayoutJustification() == 2 &&
         (justifyRect != null))
      {
         Rectangle tmp = lItem1.getRect();

         if (layout.getLayoutDirection() == 1)
         {
            // Centres this item on the children's span. For example, span y 100 and height 80 with
            // an item height of 20 gives 100 + (80-20)/2 = 130.
            lItem1.resetYLocation(layout, justifyRect.y+(((int)((double)(justifyRect.height)-tmp.height))/2));
         }
         else
         {
            lItem1.resetXLocation(layout, justifyRect.x+(((int)((double)(justifyRect.width)-tmp.width))/2));
         }

         int maxX, maxY;
         int minX, minY;

         // getRect returns a copy, so it is re-read to pick up the position just reset.
         tmp = lItem1.getRect();

         maxX = tmp.x + tmp.width;
         minX = tmp.x;

         if (maxX < justifyRect.x+justifyRect.width)
            maxX = justifyRect.x+justifyRect.width;

         if (minX > justifyRect.x)
            minX = justifyRect.x;

         // boundRect is rebuilt as the union of the moved item and the children's span, because
         // centring can move this item above or left of its old origin.
         boundRect.x = minX;
         boundRect.width = maxX - minX;

         maxY = tmp.y + tmp.height;
         minY = tmp.y;

         if (maxY < justifyRect.y+justifyRect.height)
            maxY = justifyRect.y+justifyRect.height;

         if (minY > justifyRect.y)
            minY = justifyRect.y;

         boundRect.y = minY;
         boundRect.height = maxY - minY;
      }

      return boundRect;
   }

   /**
    * Set the new x ccordinate of the position of this gItem.
    */
   protected void resetXLocation(
   GraphicalLayout layout,
   int x)
   {
      // set the locatin of this GItem to the x value passed into
      // this method. Note this method does not propogate this location or
      // change to the parent or child nodes.
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();

      // Only this item moves; parents, children and bounding rects already returned keep their old
      // values.
      _rect.x = x;
      layout.checkBorderXCoordinate(x);
      setItemLocation(_rect.x*engineX, _rect.y*engineY);
   }

   /**
    * Set the new y ccordinate of the position of this gItem.
    */
   protected void resetYLocation(
   GraphicalLayout layout,
   int y)
   {
      // set the locatin of this GItem to the y value passed into
      // this method. Note this method does not propogate this location or
      // change to the parent or child nodes.
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();

      _rect.y = y;
      layout.checkBorderYCoordinate(y);
      setItemLocation(_rect.x*engineX, _rect.y*engineY);
   }

   /**
    * Set the new location of this gItem.
    */
   protected void resetLocation(
   GraphicalLayout layout,
   int x,
   int y)
   {
      // set the locatin of this GItem to the x and y values passed into
      // this method. Note this method does not propogate this location or
      // change to the parent or child nodes.
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();

      _rect.x = x;
      _rect.y = y;

      layout.checkBorderCoordinates(x, y);
      setItemLocation(_rect.x*engineX, _rect.y*engineY);
   }

   /**
    * Restores the label and selected states of a node and computes its size.
    */
   public void setLayoutState(
   GraphicalLayout layout,
   JLECanvas canvas,
   boolean full)
   {
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();
      Dimension wseSize = layout.getItemWhiteSpace();

      // change the label to a color specific to this item's selection state
      Color textColor = null;

      Font font = null;

      // get the natural size of the gLabel
      Dimension size = null;

      // Text colour follows the current selection state, so selecting an item needs a new layout
      // state to recolour it.
      if (_label != null)
      {
         font = layout.getFont();

         if (getSelected())
            textColor = layout.getSelectedTextColor();
         else
            textColor = layout.getTextColor();

         size = _label.setLayoutState(layout, canvas,
                                 font, // font
                                 layout.getDefaultFont(), // default font
                                 textColor);
      }
      else
      {
         // With no label, the item is only its white-space padding.
         size = new Dimension(0, 0);
      }

      // place the label inside the item white space
      if (_label != null)
      {
         // The label sits inset by the item white space, in canvas units.
         _label.setItemBounds(  (double)wseSize.width*engineX,
                                       (double)wseSize.height*engineY,
                                       (double)size.width*engineX,
                                       (double)size.height*engineY);
      }

      // Padding is applied on both sides. For example, a 50x12 label with 4x3 item white space
      // gives 58x18 engine units, which is then scaled by the multipliers.
      size.width = size.width+2*wseSize.width;
      size.height = size.height+2*wseSize.height;

      setItemSize(((double)size.width*engineX),
                  ((double)size.height*engineY));
   }

   /**
    * Override this method to handle resetting the layout state.
    * Does nothing by default.
    */
   public void resetLayoutState(
   GraphicalLayout layout,
   JLECanvas canvas)
   {
   }

   /**
    * Get the maximumm label whitespace of the children's out-links.
    *
    * @param layout   layout
    * @param parent    parent item
    * @param oritentation  1 to measure widths, otherwise heights
    * @return      maximum whitespace
    */
   private int _maxLabelWhiteSpace(
   GraphicalLayout layout,
   GItem parent,
   int oritentation)
   {
      // Widest (orientation 1) or tallest link label among the links from this parent to its
      // children.
      int maxSize = 0;
      int length;

      GItem child;
      GLink link;
      GLabel labelItem;
      GEnumeration enumeration;

      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();
      Dimension whiteSpace = layout.getWhiteSpace();
      Dimension size = layout.getItemWhiteSpace();

      // Uses a fresh enumeration, so the caller's iteration over the same children is not
      // disturbed.
      enumeration = new GEnumeration();

      while ((child = layout.nextChild(parent, enumeration)) != null)
      {
         link = child.getParentLink();

         // Children without a parent link, or links without a label, add nothing.
         if (link == null)
            continue;

         labelItem = link.getGLabel();

         if (labelItem == null)
         {
            continue;
         }

         Dimension2D itemSize = labelItem.getItemSize();

         if (oritentation == 1)
            length = (int)(itemSize.getWidth()/engineX);
         else
            length = (int)(itemSize.getHeight()/engineY);

         if (maxSize < length)
            maxSize = length;
      }

      // add label white space
      if (oritentation == 1)
      {
         // Padding is added only if some label was found, and the result is never below
         // whiteSpace. For example, an 80-wide label at engineX 2.0 is 40, plus 2*4 gives 48,
         // which beats a whiteSpace.width of 30.
         if (maxSize != 0)
            maxSize += 2 * size.width;

         if (maxSize < whiteSpace.width)
            maxSize = whiteSpace.width;
      }
      else
      {
         if (maxSize != 0)
            maxSize += 2 * size.height;

         if (maxSize < whiteSpace.height)
            maxSize = whiteSpace.height;
      }

      return maxSize;
   }

}
