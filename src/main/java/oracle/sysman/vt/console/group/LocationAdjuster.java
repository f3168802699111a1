/*
 * Moves a keyboard selection or nudges an item's position among on-screen items in four
 * directions. Arrow keys pick the nearest item in reading order (for left and right) or column
 * order (for up and down), wrapping to the start at the end. With Shift, the current item's
 * location is moved by a step instead. A single lazily created instance is shared.
 */
package oracle.sysman.vt.console.group;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class LocationAdjuster
{
  private static LocationAdjuster m_me = null;
  
  public static final int NONE = 0;
  /**
   * LEFT is RIGHT + 1 and UP is DOWN + 1; compare and getNextLocation rely on this, turning a
   * mirrored direction into its base by decrementing it.
   */
  public static final int RIGHT = 1;
  public static final int LEFT = 2;
  public static final int DOWN = 3;
  public static final int UP = 4;
  
  protected LocationAdjuster()
  {
  }
  
  public static LocationAdjuster getLocationAdjuster()
  {
    if (m_me == null)
      m_me = new LocationAdjuster();
    return m_me;
  }
  
  /**
   * A positive result means item1 comes after item0 in the given direction. NONE reaches the
   * integer compare unchanged and throws there.
   */
  protected int compare(Locatable item0, Locatable item1, int direction)
  {        
    if ((item0 == null) || (item1 == null))
    {
      throw new IllegalArgumentException("item0 or item1 == null");
    }
      
    int dx = item1.getLocation().x - item0.getLocation().x;
    int dy = item1.getLocation().y - item0.getLocation().y;
    
    // LEFT and UP are handled as RIGHT and DOWN with mirrored offsets
    switch (direction)
    {
    default: 
      break;
    case UP: 
    case LEFT: 
      dx = -dx;
      dy = -dy;
      direction--;
    }
    return compare(dx, dy, direction);
  }
  
  protected int compare(int dx, int dy, int direction)
  {
    // RIGHT orders by row first and then by x: from (10,20), an item at (50,20) gives 40 and one
    // at (0,30) gives 10, so both come after it. DOWN orders by column first and then by y.
    switch (direction)
    {
    case RIGHT: 
      if (dy != 0)
        return dy;
      return dx;
    case DOWN: 
      if (dx != 0)
        return dx;
      return dy;
    }
    throw new IllegalArgumentException(new StringBuffer().append("dir = ").append(direction).toString());
  }

  public Locatable getNextItem(Locatable[] items, Locatable current, int direction)
  {    
    switch (items.length)
    {
    case 0: 
      return null;
    case 1: 
      // A single item is returned even when it is not the current one.
      return items[0];
    case 2: 
      if (current == items[0]) { return items[1];
      }
      if (current == items[1]) { return items[0];
      }
      break;
    default: 
      break;
    }

    boolean currentSeen = false;
    
    Locatable nextLocatable = null;
    
    for (int i = 0; i < items.length; i++)
    {
      Locatable item = items[i];

      if (current == item)
      {
        currentSeen = true;
      }
      else
      {
        int order;
        
        if (current == null)
        {
          // With no current item every item counts as after it, so the loop keeps the first item
          // in direction order.
          order = 1;
        }
        else
        {
          order = compare(current, item, direction); }
        // Once the current item has been passed, an item at exactly the same place is returned at
        // once, so stacked items are visited in array order.
        if ((currentSeen) && (order == 0))
        {
          return item;
        }

        // Keeps the candidate nearest to the current item. With items A(0,0), B(10,0) and C(0,10),
        // moving RIGHT from A picks B and from B picks C; from C nothing follows, so the
        // wrap-around returns A.
        if ((0 < order) && ((nextLocatable == null) || (0 < compare(item, nextLocatable, direction)))) {
          nextLocatable = item;
        }
      }
    }
    if (nextLocatable == null)
    {
      if (current == null)
      {
        // Happens only when no item can be picked even without a current one.
        throw new IllegalStateException("no current, no next");
      }
      
      // nothing further in this direction: wrap around to the first item
      nextLocatable = getNextItem(items, null, direction);
    }
    
    return nextLocatable;
  }
  
  public Point getNextLocation(Point location, int direction, int step)
  {    
    switch (direction)
    {
    case UP: 
    case LEFT: 
      // Moving LEFT by 10 from (5,5) gives (-5,5). A direction that is neither an arrow direction
      // nor NONE after this step throws below, and so does NONE.
      step = -step;
      direction--;
    }
    
    // Works on a copy, so the caller's Point is left unchanged.
    Point next = new Point(location);
    
    switch (direction)
    {
    case RIGHT: 
      next.x += step;
      break;
    case DOWN: 
      next.y += step;
      break;
    default: 
      throw new IllegalArgumentException(new StringBuffer().append("dir = ").append(direction).toString());
    }
    return next;
  }

  /**
   * The result is a Locatable for navigation, a Point for a move, or null for other keys or a move
   * with no current item.
   */
  public Object handleKeyEvent(Locatable[] items, Locatable current, KeyEvent event)
  {    
    int direction = NONE;
    int step = 0;
    
    switch (event.getKeyCode())
    {
    case KeyEvent.VK_RIGHT: 
      direction = RIGHT;
      break;
    case KeyEvent.VK_LEFT: 
      direction = LEFT;
      break;
    case KeyEvent.VK_UP: 
      direction = UP;
      break;
    case KeyEvent.VK_DOWN: 
      direction = DOWN;
    }
    
    if (direction != NONE)
    {
      int modifiers = event.getModifiers();
      
      // Shift moves the current item by 1, Shift+Ctrl by 10; otherwise the selection moves
      if ((modifiers & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK)
      {
        // Ctrl without Shift leaves step at 0, so it only navigates.
        if ((modifiers & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK) {
          step = 10;
        } else
          step = 1;
      }
      if (step == 0)
      {
        return getNextItem(items, current, direction);
      }
      
      if (current != null) {
        return getNextLocation(current.getLocation(), direction, step);
      }
    }
    return null;
  }

  public Object handleKeyEvent(Vector items, Locatable current, KeyEvent event)
  {
    Locatable[] itemArray = new Locatable[items.size()];
    // Copies the Vector into an array, so every element must be a Locatable or copyInto throws.
    items.copyInto(itemArray);
    return handleKeyEvent(itemArray, current, event);
  }
}
