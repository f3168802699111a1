package oracle.sysman.vt.graphicalLayout;

import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPainter;

/**
 * Paints the link of an item. Creates a line between two GItems.
 */
class GLinkPainter implements LinkPainter
{

   // a reference to the layout
   private GraphicalLayout _layout;


   /**
    * Set the GraphicalLayout for this object.
    */
   protected void setGLayout(
   GraphicalLayout layout)
   {
      _layout = layout;
   }


   /**
    * Returns the bounding rectangle of the specified link, or null
    * if it has not been layed out.
    */
   public Rectangle2D getLinkBounds(
   LinkItem item)
   {
      GLink link = (GLink)item;

      // Links not yet laid out have no bounds.
      if (!link.getIsLayedOut())
         return null;

      Rectangle2D result = new Rectangle2D.Double();
      Rectangle gRect = link.getRect();
      double engineX = _layout.getEngineX();
      double engineY = _layout.getEngineY();
      // Engine units are scaled to canvas units the same way as GItem. For example, x 10 with
      // engineX 2.0 gives 20.
      double ix = gRect.x*engineX;
      double iy = gRect.y*engineY;
      double iwidth = gRect.width*engineX;
      double iheight = gRect.height*engineY;
      result.setBounds(ix, iy, iwidth, iheight);
      return result;

   }


   /**
    * We don't support a clickable link.
    */
   public boolean hitTest(
   LinkItem item,
   double x,
   double y)
   {
      // Links are never hit, so a click never lands on a link.
      return false;

   }


   /**
    * Paints the specified item on the specified graphics context.
    */
   public void paintLink(
   LinkItem item,
   Graphics g,
   AffineTransform transform)
   {
      GLink link = (GLink)item;

      // If item has no sized and located yet (for instance an element from
      // the table was just added to the tree) the item will not be displayed.
      if (!link.getIsLayedOut())
         return;

      // setGLayout must have been called before painting or bounds are requested, since both use
      // _layout.
      link.draw(_layout, g);
   }

}
