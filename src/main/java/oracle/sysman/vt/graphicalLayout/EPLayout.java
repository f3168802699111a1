/*
 * Adds settings for script text in four corners of each item (font, per-corner colour, padding),
 * expand and collapse icons and change highlighting to the graphical layout. It also reacts to
 * clicks through a nested listener that the constructor registers on the bounds tool. Clicking an
 * expand icon toggles its parent's children, lays the diagram out again and can shift the scroll
 * position so the parent stays at the same place on screen. Selecting or deselecting an item, or a
 * label that belongs to a link, passes the new state to that item or link. The script font zooms
 * from a fixed base size of 10, and reset restores that size.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageUtils;

public class EPLayout extends GraphicalLayout {

  // local copy of this class
  EPLayout _this = null;

  public static final int UPPER_LEFT   = 0;
  public static final int UPPER_RIGHT  = 1;
  public static final int LOWER_LEFT   = 2;
  public static final int LOWER_RIGHT  = 3;
  /**
   * Count of corner scripts; the four corner constants above index the lazily created colour
   * array, and indexes at or above this count are ignored.
   */
  static final int NUM_SCRIPTS  = 4;

  private Dimension _scriptWhiteSpace = new Dimension(4,4);
  public Dimension getScriptWhiteSpace() { return _scriptWhiteSpace; }
  public void setScriptWhiteSpace( Dimension d ) { _scriptWhiteSpace = d; }

  private final int _defaultScriptFontSize = 10;
  public int getDefScriptFontSize() { return _defaultScriptFontSize; }
  private Font _scriptFont = new Font("SansSerif", Font.PLAIN, 10);
  public Font getScriptFont() { return _scriptFont; }
  public void setScriptFont(Font f) { _scriptFont = f; }

  /**
   * Field initializers run in textual order, so _scriptFont already exists here; this copy keeps
   * its name and style at the base size and is what reset returns to.
   */
  private final Font _unzoomedScriptFont = new Font(_scriptFont.getName(),
                                                    _scriptFont.getStyle(),
                                                    _defaultScriptFontSize);
  private Color _scriptColors[];
  public Font getDefaultScriptFont() { return _unzoomedScriptFont; }
  public void setFontZoom(double d) {
    super.setFontZoom(d);
    String name = _scriptFont.getName();
    int style = _scriptFont.getStyle();
    // Scales from the fixed base size rather than the current font, so repeated zooms do not
    // compound: a zoom of 1.5 gives 15, and 0.75 truncates 7.5 to 7.
    int size = (int)((double)_defaultScriptFontSize * d);
    _scriptFont = new Font( name, style, size );
  }

  public Color getScriptColor(int which) {
    // Returns null for an index at or above the count, before any colour has been set, or for a
    // corner never assigned.
    if( which >= NUM_SCRIPTS ) return null;
    if( _scriptColors == null ) return null;
    else return _scriptColors[which]; } // may return null
  public void setScriptColor(Color c, int which) {
    if( which >= NUM_SCRIPTS ) return;
    // The first valid call allocates all four slots as null; out-of-range indexes return without
    // allocating.
    if( _scriptColors == null ) _scriptColors = new Color[NUM_SCRIPTS];
    _scriptColors[which] = c; }

  private Color _changedItemColor = Color.yellow;
  public Color getChangedItemColor() { return _changedItemColor; }
  public void setChangedItemColor(Color c) { _changedItemColor = c; }

  private boolean _showChanges = true;
  public void setShowChanges(boolean b) { _showChanges = b; }
  public boolean getShowChanges() { return _showChanges; }

  private Image _expandImage = null;
  private Image _collapseImage = null;
  public Image getExpandImage() { return _expandImage; }
  public Image getCollapseImage() { return _collapseImage; }

  private Listener _listener = null;
  private GraphicalScrollBox _scrollBox = null;

  private boolean _outlineSelect = false;
  public boolean getOutlineSelect() {
    return _outlineSelect; }
  public void setOutlineSelect(boolean b) {
    _outlineSelect = b; }

  public EPLayout(GraphicalScrollBox sb) {
    super(sb);
    // create listener
    _scrollBox = sb;
    // The listener must be registered on the bounds tool here, or icon clicks and selection
    // changes never reach the items.
    _listener = new Listener(this);
    _this = this;
    getBoundsTool().addSelectionListener(_listener);
    // load images
    _expandImage = UIManager.getImage("Tree.openImage");
    ImageUtils.loadImage(_expandImage);
    _collapseImage = UIManager.getImage("Tree.closedImage");
    ImageUtils.loadImage(_collapseImage);
  }

  /**
   * Override default reset behavior, cause this one is different.
   */
  public void reset() {
    super.reset();
    // super.reset runs first, then the script font goes back to its unzoomed size so it matches
    // the reset zoom.
    setScriptFont( _unzoomedScriptFont );
  }

  /**
   * Zoom every item using the current font and script font.
   */
  protected void zoomItems() {
    // Every element is cast to EPItem, so the item vector must hold only EPItems or a
    // ClassCastException is thrown.
    Enumeration e = getItemVector().elements();
    while( e.hasMoreElements() ) {
      ((EPItem)e.nextElement()).zoom(getFont(), _scriptFont);
    }
  }

  /**
   * Handle user-generated expansions/contractions.
   * By default, this method does nothing. Override it
   * to perform post-expansion operation.
   */
  protected void handleExpansion(GItem item) {}

  private boolean _maintainScrollPosition = true;
  public boolean getMaintainScrollPosition() {
    return _maintainScrollPosition; }
  public void setMaintainScrollPosition(boolean b) {
    _maintainScrollPosition = b; }

  //**************************************************************************
  // Listener class
  //**************************************************************************

  class Listener implements SelectionListener {

    private EPLayout m_layout;

    public Listener(EPLayout layout) { m_layout = layout; }

    /**
     * Only image items, the expand and collapse icons, are handled; every other item is selected
     * normally.
     */
    public void itemSelecting(SelectionEvent e) {
      LayoutItem item = e.getItem();
      // handle expansion/contraction event
      if (item instanceof ImageItem) {
        ((Cancelable)e).cancel();
        // The icon's parent item owns the expansion flag.
        GItem parentItem = (GItem)((ImageItem)item).getItemParent();

        // Holds the parent's flag before the toggle; when it was true the canvas size is kept
        // fixed during the relayout.
        boolean collapsed = parentItem.getExpandChildren();
        parentItem.setExpandChildren( !collapsed );
        m_layout.handleExpansion( parentItem ); // call virtual fnctn, if any
        // Tells the coming relayout that it was started by a manual expansion.
        setManualExpansion(true); // pass this along to relayout event
        // use the expanded node's position as the scroll reference point
        boolean maintainScrollPosition = (_scrollBox == null) ? false :
          _scrollBox.okToScroll() && getMaintainScrollPosition();
        Point scrollPoint = null;
        Rectangle r = null;
        if( maintainScrollPosition ) {
          // The parent's rectangle is captured before relayout, and repaints stay frozen until the
          // scroll position has been corrected.
          r = parentItem.getRect();
          scrollPoint = _scrollBox.getScrollPosition();
          _scrollBox.freezeRepaints();
          if( collapsed ) setMaintainCanvasSize(true);
        }
        relayout();
        if( maintainScrollPosition ) {
          Rectangle r2 = parentItem.getRect();
          // Offset by which the parent moved; for example, from (100,40) to (160,40) gives (60,0),
          // which goes through addZoomFactor and is then added to the scroll position, so a scroll
          // of (20,0) becomes (80,0) before any zoom adjustment.
          Point moveZoom = new Point( r2.x - r.x, r2.y - r.y );
          addZoomFactor(moveZoom);
          scrollPoint.x += moveZoom.x; scrollPoint.y += moveZoom.y;
          _scrollBox.setScrollPosition( scrollPoint );
          // Repaints resume and the canvas size hold is released only after the scroll position
          // has been set.
          _scrollBox.unfreezeRepaints();
          if( collapsed ) setMaintainCanvasSize(false);
        }
        return;
      }
    }

    public void itemDeselecting(SelectionEvent e) {}

    /**
     * The state is set on the outer layout; a GItem is treated as an EPItem, and a label passes it
     * on to its owning item only when that item is a GLink.
     */
    public void itemSelected(SelectionEvent e) {
      LayoutItem item = e.getItem();
      // handle ext item or associated link or script item
      if( item instanceof GItem ) {
        ((EPItem)item).setSelectedState(_this, true);
      }
      else if( item instanceof GLabel ) {
        LayoutItem link = ((GLabel)item).getLayoutItem();
        if( link instanceof GLink ) {
          ((GLink)link).setSelectedState(_this, true);
        }
      }
    }

    /**
     * Mirrors itemSelected with false, so selection highlighting is cleared on the same items.
     */
    public void itemDeselected(SelectionEvent e) {
      LayoutItem item = e.getItem();
      // handle ext item or associated script item
      if( item instanceof GItem ) {
        ((EPItem)item).setSelectedState(_this, false);
      }
      else if( item instanceof GLabel ) {
        LayoutItem label = ((GLabel)item).getLayoutItem();
        if( label instanceof GLink ) {
          ((GLink)label).setSelectedState(_this, false);
        }
      }
    }

    public void itemDeleting(SelectionEvent e) {}
    public void itemDeleted(SelectionEvent e) {}

  }

}
