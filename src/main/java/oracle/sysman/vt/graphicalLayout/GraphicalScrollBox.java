/*
 * Hosts a GraphicalLayout's canvas in a scroll box and turns canvas and tool events into item
 * callbacks, scrolling and keyboard navigation. setGLayout creates the single inner Listener and
 * registers it with the layout's bounds tool for activation, move and selection events. setContent
 * then registers the same listener for key events, so setGLayout must run first or a null listener
 * is added. Clicks, drops and popups reach subclasses through empty hook methods, and arrow keys
 * step between parents, children, links and siblings with one reused GEnumeration.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.tool.ActivationEvent;
import oracle.bali.jle.tool.ActivationListener;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.BoundsToolEvent;
import oracle.bali.jle.tool.BoundsToolListener;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.event.Cancelable;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class GraphicalScrollBox extends ScrollBox {
    /**
      Scroll box for use with Graphical Layout classes.  Arrow keys
      move the selection through the layout, and the key strokes
      Tab/Shift-Tab transfer focus to the components set with
      setFocusNext/setFocusPrevious.
    **/

    private GraphicalLayout _layout = null;
    private Listener       _listener = null;

    /**
     * Must run before nearly every other method here, since they use _layout without a null check.
     * A second call builds and registers a fresh Listener without removing the earlier one.
     */
    protected void setGLayout (GraphicalLayout layout)
    {
        _layout = layout;
        _listener = new Listener();
        BoundsTool btool = _layout.getBoundsTool();
        btool.addActivationListener(_listener);
        btool.addBoundsToolListener(_listener);
        btool.addSelectionListener(_listener);
    }

    /**
      Gets the GraphicalLayout
    **/
    public GraphicalLayout getGLayout()
    {
        return(_layout);
    }

    /**
      Sets the content of the content area JLECanvas and
      registers a keyboard listener.
    **/
    public void setContent (JLECanvas content) 
    {
        super.setContent(content);

        // Enabling key events on the canvas is what delivers arrow, Tab and Enter presses to
        // Listener.keyPressed.
        content.addJLEEventListener(_listener);
        content.enableJLEEvents(AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * These are the Tab and Shift-Tab targets; when one is null the key is not consumed. A
     * non-null _previous also makes every selection briefly move focus to it and back to the
     * canvas.
     */
    private Component _next = null;
    private Component _previous = null;

    /**
      Gets the focus-next component.
    **/
    public Component getFocusNext ()
    {
        return(_next);
    }

    public void setFocusNext (Component next)
    {
        _next = next;
    }

    /**
      Gets the focus-previous component.
    **/
    public Component getFocusPrevious ()
    {
        return(_previous);
    }

    public void setFocusPrevious (Component comp)
    {
        _previous = comp;
    }  
    
    /**
      Sets focus to the content canvas and selects the root item
      if nothing is selected.
    **/
    public void setFocus ()
    {
        JLECanvas content = (JLECanvas) getContent();
        content.requestFocus(); // Gives focus to the canvas
        // check if link has been selected
        GLink selLink = null;
        GItem selItem = null;
        // A selected link only counts while primary links are active; if none is found, the
        // selected item is checked instead.
        if (_layout.getPrimaryLinkActive())
            selLink = _layout.getSelectedLink();
        if (selLink == null)
            selItem = _layout.getSelectedItem(); 
        // If no items selected, treat root item as selected
        if (selLink == null && selItem == null)
        {
            // With nothing selected, the root is selected, focused and scrolled into view so
            // keyboard navigation has a starting point; the layout must therefore have a root
            // item.
            GItem root = _layout.getRootItem();
            root.setSelected(true);
            content.setFocusedItem(root);
            scrollTo(root);
        }
    }

    /**
      Called to show a popup menu at the point p; does nothing by default.
    **/
    public void menuPopup (Point p)
    {
    }

    /**
      Called when an item is clicked.
    **/
    public void itemClicked (GItem item)
    {
        /**
          This method must be overridden in sub-classes - implementations should send events to listeners.
        **/
    }

    /**
      Called when the opposite button is clicked.
    **/
    public void itemOppositeButtonClicked (GItem item, Point pt)
    {
        /**
          This method must be overridden in sub-classes - implementations should show popup menus.
        **/
    } 

    /**
        Called when an item is double clicked
    */
    public void itemDoubleClicked (GItem item)
    {
        /**
          This method must be overridden in sub-classes - implementations should send events to listeners.
        **/
    }

    /**
      Called when an item is dropped after being moved.
    **/
    public void itemDropped (GItem item, Point delta)
    {
        /**
          This method must be overridden in sub-classes.
        **/
    }
    

    /**
        Scrolls so that the item is visible, unless it already is.
    */

    public void scrollTo(GItem item)  {
        // size is used only to keep the centred position from running past the far edge of the
        // layout.
        Dimension size = _layout.getDimension();
        // find viewable area
        Dimension viewsize = getViewPortSize();
        Point     pos = getScrollPosition();
        Rectangle rect = item.getRect();
        int x = rect.x;
        int y = rect.y;
        // rect stays in layout coordinates for computing the target, while the copy r is zoomed by
        // addZoomFactor and used only to test visibility against the current scroll position.
        Rectangle r = new Rectangle(rect);
        _layout.addZoomFactor(r);
        if (viewsize.width > 0 && viewsize.height > 0) {
            // The tests are strict, so an item that exactly touches a viewport edge counts as not
            // visible and triggers a scroll.
            if (r.x > pos.x && r.x+r.width < pos.x+viewsize.width &&
                r.y > pos.y && r.y+r.height < pos.y+viewsize.height)
                return;
            // Nothing moves when the whole content already fits the viewport.
            if (!okToScroll())
                return;
            // When the layout direction is 2, the item is centred horizontally and set
            // SCROLL_WHITESPACE below the top; otherwise it is centred vertically and set in from
            // the left. Example: viewport width 400, item x 1000 and width 100 give x = 1000 - 150
            // = 850; with layout width 1100, 850 + 400 exceeds it, so x becomes 700.
            if (_layout.getLayoutDirection() == 2)  {
                x -= (viewsize.width-rect.width) / 2;
                if (x+viewsize.width > size.width)
                    x = size.width-viewsize.width;
                y -= SCROLL_WHITESPACE;
                
            } else {
                y -= (viewsize.height-rect.height) / 2;
                if (y+viewsize.height > size.height)
                    y = size.height-viewsize.height;
                x -= SCROLL_WHITESPACE;
                
            }
        }  else {
            // A viewport with zero or negative size skips the visibility test and the centring,
            // and just offsets by the margin.
            x = x - SCROLL_WHITESPACE;
            y = y - SCROLL_WHITESPACE;
        }
        // Clamping to zero keeps items near the origin, and the margin subtraction, from producing
        // a negative scroll position.
        if (x < 0) x = 0;
        if (y < 0) y = 0;

        Point p = new Point(x, y);
        // x and y are still layout coordinates here, so they are zoomed the same way as r before
        // being used as the scroll position.
        _layout.addZoomFactor(p);
        setScrollPosition(p.x, p.y);
    }


    /**
     * Uses the same visibility test and zoom handling as the item version, but always puts the
     * link's top-left corner SCROLL_WHITESPACE in from the viewport corner, regardless of layout
     * direction.
     */
    public void scrollTo(GLink link)
    {
        Dimension size = _layout.getDimension();
        // find viewable area
        Dimension viewsize = getViewPortSize();
        Point     pos = getScrollPosition();
        Rectangle rect = link.getRect();
        int x = rect.x;
        int y = rect.y;
        Rectangle r = new Rectangle(rect);
        _layout.addZoomFactor(r);
        if (viewsize.width > 0 && viewsize.height > 0) {
            if (r.x > pos.x && r.x+r.width < pos.x+viewsize.width &&
                r.y > pos.y && r.y+r.height < pos.y+viewsize.height)
                return;

            if (!okToScroll())  return;

            x -= SCROLL_WHITESPACE;
            y -= SCROLL_WHITESPACE;
        }  else {
            x = x - SCROLL_WHITESPACE;
            y = y - SCROLL_WHITESPACE;
        }
        if (x < 0) x = 0;
        if (y < 0) y = 0;

        Point p = new Point(x, y);
        _layout.addZoomFactor(p);
        setScrollPosition(p.x, p.y);
    }

    /**
     * Either axis overflowing is enough: content 500x300 in a 400x400 viewport returns true, while
     * 300x300 returns false.
     */
    protected boolean okToScroll() {
        // scroll only if the content is larger than the viewport
        Dimension size = getContentSize();
        Dimension viewsize = getViewPortSize();
        return (size.width > viewsize.width ||
                size.height > viewsize.height);
    }

    /**
     * Converts a content point to viewport-relative coordinates by subtracting the scroll
     * position, and changes p in place. With scroll position (100,50), the point (130,70) becomes
     * (30,20); unscroll is the exact inverse.
     */
    public void scroll(Point p)  {
        // scroll x,y by scrollview location x,y
        Point scrollpos = getScrollPosition();
        p.x -= scrollpos.x;
        p.y -= scrollpos.y;
    }

    public void unscroll(Point p)  {
        // scroll x,y by scrollview location x,y
        Point scrollpos = getScrollPosition();
        p.x += scrollpos.x;
        p.y += scrollpos.y;
    }


    /**
     * Picks the smaller of the two viewport-to-layout ratios so both axes fit: a 400x300 viewport
     * and an 800x400 layout give 0.5 and 0.75, so the zoom is 0.5. A zero layout dimension gives
     * Infinity (NaN if that viewport side is also zero) instead of an exception.
     */
    public void zoomToFit() {
        Dimension dimension = _layout.getDimension();
        Dimension viewsize = getViewPortSize();

        float zoomWidth = (float) viewsize.width / (float) dimension.width;
        float zoomHeight = (float) viewsize.height / (float) dimension.height;
        _layout.setZoom(zoomWidth < zoomHeight ? zoomWidth : zoomHeight);
    }

    /**
     * Order matters: the zoom is applied first and the scroll offset subtracted afterwards, which
     * turns a layout point into a viewport point; p itself is changed.
     */
    public void zoomAndScroll(Point p)
    {
        // scale x,y by zoom 
        _layout.addZoomFactor(p);
        // scroll by scrollpos 
        scroll(p);
    }


    /**
     * Margin kept between the viewport edge and a scrolled-to target. It is subtracted before
     * zooming, so its on-screen size grows with the zoom.
     */
    static final int SCROLL_WHITESPACE = 5;


    /**
     * One instance receives bounds-tool, selection and canvas key events; the empty methods exist
     * only to satisfy the listener interfaces.
     */
    class Listener implements
	ActivationListener,
	BoundsToolListener,
	SelectionListener,
	JLEEventListener
    {

        /**
          Handles secondary clicks (selects the item or shows the context menu). 
        **/
        public void secondaryMouseClicked (ActivationEvent event)
        {
            if (event.getId() != 2)
                return;

            JLEEvent trigger = event.getTriggerEvent();
            
            double corx = trigger.getX();
            double cory = trigger.getY();
            
            double xscale = _layout.getEngineX();
            double yscale = _layout.getEngineY();

            // The trigger position is divided by the layout's engine X and Y factors, and
            // zoomAndScroll later turns the result into a viewport point. Example: trigger
            // (300,200) with factors 2 and 2 gives (150,100) before that conversion.
            Point scrollpos = new Point((int)(corx/xscale), (int)(cory/yscale));
            GItem item = null;
            // Hit testing happens only when opposite-button selection is on. Climbing
            // getItemParent maps a hit on a sub-element to its enclosing GItem, or to null if
            // there is none.
            if (_layout.getOppositeButtonSelect())  {
                JLECanvas content = (JLECanvas) getContent();
                LayoutItem hit = content.getHitItem(corx, cory);
                while (hit != null && !(hit instanceof GItem)) {
                    hit = hit.getItemParent();
                }
                item = (GItem) hit;
            }

            zoomAndScroll(scrollpos);
            if (item != null)
            {
                // The flag and point are stored before setSelected so that itemSelected, when it
                // runs for this selection, routes to itemOppositeButtonClicked with this point
                // instead of itemClicked.
                item.setOppositeButtonSelected(true);
                item.setSelectPt(scrollpos);
                item.setSelected(true);
            }  else {
                // Clicks that hit no GItem, and every click when opposite-button selection is off,
                // show the popup at the converted point.
                menuPopup(scrollpos);
            }
            return;
        }

        public void selectionActivated (ActivationEvent event) 
        {
            if (event.getId() != 1)
                return;

            SelectionTool tool = event.getSelectionTool();
            // Activation is reported as a double click only when exactly one item is selected and
            // it is a GItem.
            if (tool.getSelectedItemCount() != 1)
                return;
            LayoutItem[] items = tool.getSelectedItems();
            LayoutItem item = items[0];
            if ( !(item instanceof GItem))
                return;
            GItem oitem = (GItem) item;
            itemDoubleClicked(oitem);
        }

        public void itemMoving (BoundsToolEvent event)
        {
            LayoutItem item = event.getItem();
            if (item instanceof GItem)  {
                GItem oitem = (GItem) item;
                // A move is vetoed unless both the layout and the item allow drag and drop; items
                // that are not GItems are never vetoed. The event must implement Cancelable for
                // the cast to succeed.
                if (!_layout.getDragAndDrop() || !oitem.getDragAndDrop()) {
                    ((Cancelable)event).cancel();
                }
            }
        }

        public void itemMoved (BoundsToolEvent event)
        {
                // The item is cast without a check, so only GItems may reach this callback.
                GItem item = (GItem)event.getItem();
                Rectangle rect = item.getRect();

                double dx = event.getDeltaX();
                double dy = event.getDeltaY();

                double xscale = _layout.getEngineX();
                double yscale = _layout.getEngineY();

                // The item is put back at its rect position, scaled by the engine factors, and its
                // new position goes to itemDropped instead. Example: rect.x 100, dx 60 and xscale
                // 2 set x to 200 and report x 130.
                item.setItemLocation(((double)rect.x)*xscale, ((double)rect.y)*yscale);
                
                Point p = new Point(rect.x + (int)(dx/xscale), rect.y + (int)(dy/yscale));
                itemDropped(item, p);
        }

        public void itemSelecting (SelectionEvent event) {}

        public void itemSelected (SelectionEvent event)
        {
            LayoutItem item = event.getItem();
            if (item == null)
                return;

            // When a previous-focus component exists, focus passes to it and straight back to the
            // canvas on each selection, including selections of non-GItems.
            if (_previous != null) {
                JLECanvas content = (JLECanvas) getContent();
                _previous.requestFocus();
                content.requestFocus();
            } 

            if ( !(item instanceof GItem))
                return;

            GItem oitem = (GItem) item;
            // The opposite-button flag and point are read and cleared here, so the next ordinary
            // selection of this item goes to itemClicked.
            if (oitem.getOppositeButtonSelected())  {
                Point pt = oitem.getSelectPt();      
                oitem.setOppositeButtonSelected(false);
                oitem.setSelectPt(null);
                itemOppositeButtonClicked(oitem, pt);
            }  else {
                itemClicked(oitem);
            }
        }

        public void itemDeselecting (SelectionEvent event) {}

        public void itemDeselected (SelectionEvent event)
        {
            LayoutItem item = event.getItem();
            if ( !(item instanceof GItem))
                return;

            GItem oitem = (GItem) item;
            // Deselecting any GItem is reported as a click on nothing (null).
            itemClicked(null);
        }

        public void itemDeleting (SelectionEvent event) {}

        public void itemDeleted (SelectionEvent event) {}

        public void itemMovePositioning(BoundsToolEvent event) {}

        public void itemResizing (BoundsToolEvent event) {}

        public void itemResized (BoundsToolEvent event) {}

        public void itemResizePositioning(BoundsToolEvent event) {}

        public void keyTyped (JLEEvent e) {}

        // Make enumerator stick around - saves the time for constructing each time
        private GEnumeration _gEnum = new GEnumeration(2);

        /**
         * When the layout direction is 2, Left and Right move between siblings and Up and Down
         * move between parent and first child, with orientation 2 swapping which of Up and Down
         * goes to the parent. Otherwise Up and Down move between siblings and Left and Right
         * handle parent and child, again swapped by orientation 2.
         */
        public void keyPressed (JLEEvent e)
        {
            if (e.getID() != KeyEvent.KEY_PRESSED)  
                return;

            // Key presses are ignored entirely when keyboard navigation is off, including Tab and
            // Enter.
            if (!_layout.getKeyboardNavigation())  
                return;

            int code = e.getKeyCode();
            if (code == KeyEvent.VK_DOWN)  {
                if (_layout.getLayoutDirection() == 2)  {
                    if (_layout.getLayoutOrientation() == 2)  
                        _selectParent();
                    else 
                        _selectFirstChild();
                } else {
                    _selectNextSibling();
                }
                // The canvas interior is repainted at once after a move only while primary links
                // are active.
                if (_layout.getPrimaryLinkActive())
                ((JLECanvas)getContent()).paintImmediateInterior();
                // Arrow keys are consumed even when no selection actually changed.
                e.consume();
            } else if (code == KeyEvent.VK_UP)  {
                if (_layout.getLayoutDirection() == 2)  {
                    if (_layout.getLayoutOrientation() == 2)  
                        _selectFirstChild();
                    else 
                        _selectParent();
                } else {
                    _selectPreviousSibling();
                }
                if (_layout.getPrimaryLinkActive())
                ((JLECanvas)getContent()).paintImmediateInterior();
                e.consume();
            } else if (code == KeyEvent.VK_LEFT)  {
                if (_layout.getLayoutDirection() == 2)  {
                    _selectPreviousSibling();
                } else {
                    if (_layout.getLayoutOrientation() == 2)  
                        _selectFirstChild();
                    else 
                        _selectParent();
                }
                if (_layout.getPrimaryLinkActive())
                ((JLECanvas)getContent()).paintImmediateInterior();
                e.consume();
            } else if (code == KeyEvent.VK_RIGHT)  {
                if (_layout.getLayoutDirection() == 2)  {
                    _selectNextSibling();
                } else {
                    if (_layout.getLayoutOrientation() == 2)  
                        _selectParent();
                    else 
                        _selectFirstChild();
                }
                if (_layout.getPrimaryLinkActive())
                ((JLECanvas)getContent()).paintImmediateInterior();
                e.consume();
            } else if (code == KeyEvent.VK_TAB)  {
                Component down = null;
                if ((e.getModifiers() & KeyEvent.SHIFT_MASK) != 0)  {
                    down = getFocusPrevious();
                }  else {
                    down = getFocusNext();
                }
                // Tab is consumed only when a focus target is set; otherwise it passes on
                // unhandled.
                if (down != null)  {
                    down.requestFocus();
                    e.consume();
                }
            } else if (code == KeyEvent.VK_ENTER)  {
                // Enter acts like a double click on the selected item. A selected link alone does
                // nothing, and the event is never consumed.
                GItem selected = _layout.getSelectedItem();
                if (selected == null)
                    return;
                else 
                    itemDoubleClicked(selected);
            }
        }
       
        public void keyReleased (JLEEvent e) {}

	public void mouseClicked (JLEEvent e)	{}

	public void mousePressed (JLEEvent e)	{}

	public void mouseReleased (JLEEvent e)	{}

	public void mouseEntered (JLEEvent e)	{}

	public void mouseExited (JLEEvent e)	{}

	public void mouseDragged (JLEEvent e)	{}

	public void mouseMoved (JLEEvent e)	{}

	public void focusGained (JLEEvent e)	{}

	public void focusLost (JLEEvent e)	{}


        /**
         * With links active, moving toward children alternates item, link, item: from an item it
         * selects the link to its first child, and from a selected link it selects that link's
         * child. Nothing changes if the item does not lay out children, has none, or getLink
         * returns null.
         */
        private void _selectFirstChild() 
        {
            GItem first = null; 
            GLink link = null;
            GItem selitem = null;
            GLink sellink = null;
            // if link, go to its child, otherwise first child
            if (_layout.getPrimaryLinkActive())
                sellink = _layout.getSelectedLink(); 
            if (sellink != null)
            {
                GItem child = sellink.getChild();
                first = child;
            } else {
                selitem = _layout.getSelectedItem(); 
                if (selitem == null)
                    return;
                boolean layoutchildren = selitem.getLayoutChildren();
                if (!layoutchildren)
                    return;
                // The shared enumerator is reset so nextChild starts from the first child.
                _gEnum.reset();
                GItem child = selitem.nextChild(_gEnum); 
                if (child == null)
                    return;
                if (_layout.getPrimaryLinkActive())
                {
                    link = _layout.getLink(selitem, child); 
                    first = null;
                } else 
                    first = child;
            }

            if (first != null)
            {
                _gEnum.reset();
                first.setSelected(true);
                scrollTo(first);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(first);
            }
            if (link != null)
            {
                _gEnum.reset();
                link.setSelected(true);
                scrollTo(link);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(link);
            }
        }

        /**
         * Mirrors _selectFirstChild upward: from a link it moves to the link's parent item; from
         * an item it moves to the link joining it to its parent when links are active, and
         * otherwise to the parent itself. A selected root item leaves the selection unchanged.
         */
        private void _selectParent() 
        {
            GItem parent = null; 
            GLink link = null;
            GItem selitem = null;
            GLink sellink = null;
            // if link, go to its parent, otherwise the selected item's parent
            if (_layout.getPrimaryLinkActive())
                sellink = _layout.getSelectedLink(); 
            if (sellink != null)
            {
                parent = sellink.getParent();
            } else {
                selitem = _layout.getSelectedItem(); 
                if (selitem == null)
                    return;
                parent = selitem.getParent();
                if (parent == null)
                    return;
                if (_layout.getPrimaryLinkActive())
                {
                    link = _layout.getLink(parent, selitem); 
                    parent = null;
                } 
            }

            if (parent != null)
            {
                _gEnum.reset();
                parent.setSelected(true);
                scrollTo(parent);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(parent);
            }
            if (link != null)
            {
                _gEnum.reset();
                link.setSelected(true);
                scrollTo(link);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(link);
            }
            return;
        }

        /**
         * Works only on the selected item, not on a selected link. For an item with no parent it
         * walks the getPreviousItem sequence, skips everything up to and including the selected
         * item, and selects the first remaining item with no parent. Otherwise it locates the item
         * among its parent's children and steps back one from there.
         */
        private void _selectPreviousSibling() 
        {
            // try to move to previous sibling

            GItem parent = null;
            GItem selitem = _layout.getSelectedItem(); 
            if (selitem == null)
                return;
            parent = selitem.getParent();
            // or if no siblings, then root
            if (parent == null)
            {
                _gEnum.reset();
                while ((parent = _layout.getPreviousItem(_gEnum)) != null)
                {
                    if (selitem != null)
                    {    
                        if (parent == selitem)
                            selitem = null;
                        continue;
                    } else if (parent.getParent() != null)
                        continue;
                    parent.setSelected(true);
                    scrollTo(parent);
                    JLECanvas comp = (JLECanvas) getContent();
                    comp.setFocusedItem(parent);
                    break;
                }
            }  else {
                // The enumerator is reset and advanced to the selected item; if that item is not
                // among the parent's children, nothing changes.
                _gEnum.reset();
                GItem test = null;
                do {
                    test = parent.nextChild(_gEnum);
                    if (test == null)
                        return;
                } while (test != selitem);
                parent = parent.previousChild(_gEnum);
                if (parent == null)
                    return;
                parent.setSelected(true);
                scrollTo(parent);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(parent);
            }    
        }

        /**
         * Same approach as _selectPreviousSibling, but using getNextItem and nextChild. Example:
         * with children A, B and C and B selected, the loop reads A then B, and the next nextChild
         * call yields C; with C selected it yields null and nothing changes.
         */
        private void _selectNextSibling() 
        {
            // try to move to next sibling

            GItem parent = null;
            GItem selitem = _layout.getSelectedItem(); 
            if (selitem == null)
                return;
            parent = selitem.getParent();
            // or if no siblings, then root
            if (parent == null)
            {
                _gEnum.reset();
                while ((parent = _layout.getNextItem(_gEnum)) != null)
                {
                    if (selitem != null)
                    {    
                        if (parent == selitem)
                            selitem = null;
                        continue;
                    } else if (parent.getParent() != null)
                        continue;
                    parent.setSelected(true);
                    scrollTo(parent);
                    JLECanvas comp = (JLECanvas) getContent();
                    comp.setFocusedItem(parent);
                    break;
                }
            }  else {
                _gEnum.reset();
                GItem test = null;
                do {
                    test = parent.nextChild(_gEnum);
                    if (test == null)
                        return;
                } while (test != selitem);
                parent = parent.nextChild(_gEnum);
                if (parent == null)
                    return;
                parent.setSelected(true);
                scrollTo(parent);
                JLECanvas comp = (JLECanvas) getContent();
                comp.setFocusedItem(parent);
            }    
        }


    }

}
