package oracle.sysman.vtt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * MDIUtils is a static class of utility methods used to manage windows posted
 * on a Desktop.
 */
public class MDIUtils
{
  /**
   * Disable the MDIUtils default constructor
   */
  private MDIUtils ()
  {
  }


  /**
   * Cascades all "frame" windows that are posted on the desktop by overlapping
   * windows, with the given stepper, from top-left to bottom-right of the
   * desktop. Dialog windows are ignored by this method.
   */
  public static void cascadeWindows(Desktop desktop, int stepX, int stepY)
  {
    // The usable area is read once, so windows moved later in this call do not change it.
    Rectangle boundsBase = _getDesktopBounds(desktop);
    Component dc = desktop.getDesktopComponent();

    //
    // Initialize window starting point
    //
    int xBase = boundsBase.x;
    int yBase = boundsBase.y;

    // The tree lock keeps the window list stable while it is walked and windows are moved.
    synchronized (dc.getTreeLock())
    {
      //
      // Cascade windows
      //
      for (int i = desktop.getWindowCount() - 1; i >= 0; i--)
      {
        // The walk runs from the highest index down, so the window at the highest index gets the
        // top-left spot.
        LWWindow w = desktop.getWindow(i);

        if (_canCascade(w))
        {
          //
          // Check position
          //
          if ((xBase > boundsBase.x + boundsBase.width)
              || (yBase > boundsBase.y + boundsBase.height))
          {
            // The start point passed the right or bottom edge, so the cascade restarts at the
            // top-left corner. Only the origin is checked, so a window may still reach past the
            // edge.
            xBase = boundsBase.x;
            yBase = boundsBase.y;
          }

          //
          // Position and resize
          //
          _restoreWindow(w);
          
          Dimension         win_pref = w.getPreferredSize();
        
          // Each window keeps its preferred size. Only its origin follows the cascade.
          w.setBounds(xBase, yBase, win_pref.width, win_pref.height);

          // Offsets add up per cascaded window. With steps of 20, 20 the third window sits at base
          // + 40, base + 40. With zero steps all windows share one origin. With negative steps the
          // wrap check never fires.
          xBase += stepX;
          yBase += stepY;
        }
      }
    }

    // Layout is validated once, after all windows are moved and the lock is released.
    dc.validate();
  }


  /**
   * The bestFitWindows method arranges the gadget windows so that they are as 
   * square as possible without overlapping.
   */
  public static void bestFitWindows(Desktop desktop)
  {
    //
    // Get the best possible number of columns.  The extra windows, if there
    // are any, are placed in the last rows, each of those rows getting one
    // additional column.
    //
    int tileCount = _getTileCount(desktop);
    // This guard is required because a count of 0 gives 0 columns and the division below would
    // fail.
    if (tileCount == 0)
      return;                             // No windows to tile

    // Integer square root, so rows are never fewer than columns. For 7 windows: 2 columns, 3 rows,
    // extra 1. Rows 0 and 1 hold 2 windows and row 2 holds 3, for 2 + 2 + 3 = 7.
    int columnCount = (int) Math.sqrt(tileCount);
    int rowCount    = tileCount / columnCount;
    //
    // extra represents how many of the rows get an extra gadget.
    //
    int extra       = tileCount - (rowCount * columnCount);

    int dx, dy, dw, dh;

    Component dc = desktop.getDesktopComponent();
    //
    // Get the instantaneous desktop bounds
    //
    Rectangle bounds = _getDesktopBounds(desktop);

    int column = 0;
    int row    = 0;
    // This is the column count of the current row. Row 0 never needs an extra column, because
    // extra < columnCount <= rowCount.
    int maxColumn = columnCount;

    //
    // For each window in the desktop, compute the new size and location based
    // on its location in the desktop:
    //
    int len = desktop.getWindowCount();
    for (int i = 0; i < len; i++)
    {
      LWWindow win = desktop.getWindow(i);

      // Skipped windows do not take a cell. This matches _getTileCount, so the grid has exactly
      // one cell per placed window.
      if (_canTile(win))
      {
        //
        // Handle the end of row case
        //
        if (column == maxColumn)
        {
          // Roll over to the next row
          column = 0;
          row++;

          maxColumn = columnCount;
          // The last "extra" rows each take one more column.
          if (row >= rowCount - extra) // accounts for remainder row widths
            maxColumn++;
        }

        //
        // Process the new window location and size
        //
        dx = bounds.x + ((bounds.width / maxColumn) * column);
        // Integer division leaves the remainder unused at the right edge. A width of 1000 over 3
        // columns gives 333-pixel cells and 1 spare pixel.
        dw = bounds.width / maxColumn;

        // All rows share one height, including the rows with an extra column.
        dy = bounds.y + ((bounds.height / rowCount) * row);
        dh = bounds.height / rowCount;

        //
        // Finally then, position and resize
        //
        _restoreWindow(win);
        win.setBounds(dx, dy, dw, dh);

        column++;
      }
    }

    dc.validate();
  }


  /**
   * Arranges the gadget windows as horizontal panes stacked from top to
   * bottom, each using the full width of the desktop's pane.
   */
  public static void tileWindowsHorizontally(Desktop desktop)
  {
    int rowCount = _getTileCount(desktop);
    // This guard is required because the row count is the divisor below.
    if (rowCount == 0)
      return;                             // There are no windows to tile

    // A single column makes every pane span the full usable width.
    int columnCount = 1;

    int dx, dy, dw, dh;

    Component dc = desktop.getDesktopComponent();
    //
    // Get the instantaneous desktop bounds
    //
    Rectangle bounds = _getDesktopBounds(desktop);

    int row = 0;
    int column = 0;
    //
    // For each window in the desktop, compute the new size and location based
    // on its location in the desktop:
    //
    int len = desktop.getWindowCount();
    for (int i = 0; i < len; i++)
    {
      LWWindow win = desktop.getWindow(i);

      if (_canTile(win))
      {
        //
        // Process the new window location and size
        //
        dx = bounds.x + ((bounds.width / columnCount) * column);
        dw = bounds.width / columnCount;

        dy = bounds.y + ((bounds.height / rowCount) * row);
        // A height of 600 over 4 windows gives 150-pixel panes at offsets 0, 150, 300 and 450.
        dh = bounds.height / rowCount;

        //
        // Finally then, position and resize
        //
        _restoreWindow(win);
        win.setBounds(dx, dy, dw, dh);

        row++;
      }
    }

    dc.validate();
  }


  /**
   * Arrange the windows in the desktop from left to right, each using the 
   * vertical dimension of the desktop's pane.
   */
  public static void tileWindowsVertically(Desktop desktop)
  {
    int columnCount = _getTileCount(desktop);
    // This guard is required because the column count is the divisor below.
    if (columnCount == 0)
      return;                             // There are no windows to tile

    // A single row makes every pane span the full usable height.
    int rowCount = 1;

    int dx, dy, dw, dh;

    Component dc = desktop.getDesktopComponent();
    //
    // Get the instantaneous desktop bounds
    //
    Rectangle bounds = _getDesktopBounds(desktop);

    int row = 0;
    int column = 0;
    //
    // For each window in the desktop, compute the new size and location based
    // on its location in the desktop:
    //
    int len = desktop.getWindowCount();
    for (int i = 0; i < len; i++)
    {
      LWWindow win = desktop.getWindow(i);

      if (_canTile(win))
      {
        //
        // Process the new window location and size
        //
        dx = bounds.x + ((bounds.width / columnCount) * column);
        // A width of 900 over 3 windows gives 300-pixel panes at offsets 0, 300 and 600.
        dw = bounds.width / columnCount;

        dy = bounds.y + ((bounds.height / rowCount) * row);
        dh = bounds.height / rowCount;

        //
        // Finally then, position and resize
        //
        _restoreWindow(win);
        win.setBounds(dx, dy, dw, dh);

        column++;
      }
    }

    dc.validate();
  }


  /**
   * Whether the window is a visible, non-minimized frame that can be tiled.
   */
  private static boolean _canTile(LWWindow window)
  {
    // This same test drives _getTileCount and the tiling loops, so changing it changes both
    // together.
    return ((window.getType() == WindowType.FRAME) && window.isVisible() && !window.isMinimized());
  }


  /**
   * Whether the window is a visible, non-minimized frame that can be cascaded.
   */
  private static boolean _canCascade(LWWindow window)
  {
    return ((window.getType() == WindowType.FRAME) && window.isVisible() && !window.isMinimized());
  }


  /**
   * Compute the available usable bounds of a desktop.
   */
  private static Rectangle _getDesktopBounds(Desktop desktop)
  {
    //
    // Get the instantaneous desktop component bounds, and use insets if any.
    //
    Component dc = desktop.getDesktopComponent();
    
    // Component.getBounds returns a new Rectangle, so the edits below do not move the component.
    Rectangle bounds = dc.getBounds();
    
    if (dc instanceof Container)
    {
      Insets ins = ((Container) dc).getInsets();
      // The origin is replaced by the insets because windows are placed in the desktop component's
      // own coordinates, not its parent's.
      bounds.x = ins.left;
      bounds.y = ins.top;
      bounds.width  -= (ins.left + ins.right);
      bounds.height -= (ins.top  + ins.bottom);
      
    } else
    {
      // A plain component has no insets, so its whole area counts from its own origin.
      bounds.x = bounds.y = 0;
    }
    
    return bounds;
  }


  /**
   * Calculates how many tileable windows we have.
   */
  private static int _getTileCount(Desktop desktop)
  {
    // Only windows passing _canTile are counted, the same set the tiling loops place.
    int count = 0;
    Enumeration e = desktop.getWindows();
    while (e.hasMoreElements())
    {
      LWWindow w = (LWWindow) e.nextElement();
      if (_canTile(w))
      {
        count++;
      }
    }
    return count;
  }

  
  /**
   * Restore the specified window frame from maximized state.
   */
  private static void _restoreWindow(LWWindow window)
  {
    // A maximized window is restored first, so the caller's bounds apply to it in normal state.
    if (window.isMaximized())
      window.setMaximized(false);
  }
}
