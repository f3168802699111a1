/*
 * Paints drag feedback for the layout. Every selection, resize and control-point hook draws
 * nothing, and control points have zero size. Only drawMove paints: an outline of the dragged item
 * in the layout's drag colour. setGLayout must be called before any drag, because drawMove reads
 * the layout's zoom, drag type and colour.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.tool.BoundsPainter;
import oracle.bali.jle.tool.ControlPoint;

class GBoundsPainter implements BoundsPainter {

  private GraphicalLayout _layout;

  protected void setGLayout(GraphicalLayout layout) {
    _layout = layout;
  }

  //**************************************************************************
  // Do-nothings
  //**************************************************************************

  public void drawResize( Graphics g, LayoutItem item, int x1, int y1,
                          int x2, int y2) {}
  public void drawControlPoint(Graphics g, ControlPoint point, int x, int y) {}
  public int getControlPointWidth() {return 0;}
  public int getControlPointHeight() {return 0;}
  public Cursor getMoveCursor() {return null;}
  public void drawSelection(Graphics g, LayoutItem item, int x, int y, int w, int h) {}

  //**************************************************************************
  // drawMove
  //  Handle cases where we leave the x or y the same depending on
  //  the type of layout
  //**************************************************************************

  public void drawMove(Graphics g, LayoutItem item, int x, int y, int w, int h){
    // The item must be a GItem; the outline size comes from its rectangle scaled by zoom, not from
    // the w and h passed in.
    Rectangle r = ((GItem)item).getRect();
    float zoom = _layout.getZoom();
    // Drag type 2 pins y to the item's scaled position so the outline moves only sideways, and
    // type 3 pins x; for example, r.y 50 at zoom 1.5 gives y 75.
    if (_layout.getDragAndDropType() == 2)
      y = (int)((float)(r.y) * zoom);
    else if (_layout.getDragAndDropType() == 3)
      x = (int)((float)(r.x) * zoom);
    r.width = (int)((float)(r.width) * zoom);
    r.height = (int)((float)(r.height) * zoom);

    Color savec = g.getColor();
    g.setColor(_layout.getDDColor());

    g.drawRect(x,y,r.width,r.height);

    // Restores the caller's colour so later painting is unaffected.
    g.setColor(savec);
  }

}
