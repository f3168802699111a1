/*
 * Horizontal toolbar that stacks its visible items in pairs, two high, instead of one row, with a
 * small gap on top for the drawer handle. layoutCanvas resizes each visible item, places the items
 * and sets the bar's size, and getMinimumSize halves the base width to match the paired layout.
 */
package oracle.sysman.vtcConsole;

import java.awt.Dimension;
import java.awt.Point;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;

public class VtcPanelToolbar extends ToolBar
{

  /**
   * Only horizontal toolbars are accepted. The first item of each pair sits at y 0 and advances x
   * by its width minus 6, so columns overlap by 6 pixels. The second item sits at its own height
   * minus 2, under the first at the same x.
   */
  public Dimension layoutCanvas()
  {
    Dimension innerSize = getInnerSize();

    // Place the visible items in columns of two
    Point position = new Point( 0, 0 );
    Dimension size = null;

    int xOffset = position.x;
    if( !isHorizontal())
    {
      throw new IllegalArgumentException();
    }

    boolean bFirst = true;

    for( int i = 0; i < getItemCount(); i++ )
    {
      ToolBarItem item = getItem( i );

      if(item.isVisible() )
      {
        // Resize the item to its preferred size
        size = item.getSize();
        Dimension pref = item.getPreferredSize();
        if(( size.width != pref.width ) || ( size.height != pref.height ))
        {
          item.setSize( pref.width, pref.height );
          size = item.getSize();
        }

        if( bFirst )
        {
          position.y = 0;
          item.setLocation( position.x, position.y );
          xOffset = position.x;

          position.x += size.width - 6;
        }
        else
        {
          position.y = size.height - 2;
          item.setLocation( xOffset, position.y );
        }

        bFirst = !bFirst;
      }
    }

    // Add some space above for the drawer handle
    setBorderPainter( new FixedBorderPainter( 0, 4, 0, 0 ));

    // The final size comes from the last visible item alone: items of 24 by 24 give 48 + 12 = 60
    // wide and 72 high, whatever the item count.
    Dimension newSize = new Dimension( size.width * 2 + size.width / 2, size.height * 3 );
    setSize( newSize );

    return newSize;
  }

  /**
   * Reports half the width the base toolbar computes, e.g. 201 becomes 100, since integer division
   * rounds down.
   */
  public Dimension getMinimumSize()
  {
    Dimension size = super.getMinimumSize();

    size.width = size.width / 2;
    return size;
  }
}
