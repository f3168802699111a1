package oracle.sysman.vt.console.group;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Chooses the next item, or the next position, for arrow-key navigation among Locatable items.
 */
public class LocationAdjuster
{
  private static LocationAdjuster m_me = null;
  
  public static final int NONE = 0;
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
   * Positive when item1 lies after item0 in the given direction. For RIGHT the row decides first:
   * with item0 at (10,5), item1 at (0,8) gives 3 and counts as after, while item1 at (30,5) gives
   * 20.
   */
  protected int compare(Locatable paramLocatable1, Locatable paramLocatable2, int paramInt)
  {        
    if ((paramLocatable1 == null) || (paramLocatable2 == null))
    {
      throw new IllegalArgumentException("item0 or item1 == null");
    }
      
    int i = paramLocatable2.getLocation().x - paramLocatable1.getLocation().x;
    int j = paramLocatable2.getLocation().y - paramLocatable1.getLocation().y;
    
    // LEFT and UP are handled as RIGHT and DOWN with mirrored offsets
    switch (paramInt)
    {
    default: 
      break;
    case 4: 
    case 2: 
      i = -i;
      j = -j;
      paramInt--;
    }
    return compare(i, j, paramInt);
  }
  
  /**
   * Accepts only RIGHT (row-major order) or DOWN (column-major order); other values throw. It
   * returns 0 only for identical positions.
   */
  protected int compare(int paramInt1, int paramInt2, int paramInt3)
  {
    switch (paramInt3)
    {
    case 1: 
      if (paramInt2 != 0)
        return paramInt2;
      return paramInt1;
    case 3: 
      if (paramInt1 != 0)
        return paramInt1;
      return paramInt2;
    }
    throw new IllegalArgumentException(new StringBuffer().append("dir = ").append(paramInt3).toString());
  }

  /**
   * With two items the other one is returned. Otherwise the nearest item strictly after the
   * current one is chosen. Items match the current one by identity, not equals.
   */
  public Locatable getNextItem(Locatable[] paramArrayOfLocatable, Locatable paramLocatable, int paramInt)
  {    
    switch (paramArrayOfLocatable.length)
    {
    case 0: 
      return null;
    case 1: 
      return paramArrayOfLocatable[0];
    case 2: 
      if (paramLocatable == paramArrayOfLocatable[0]) { return paramArrayOfLocatable[1];
      }
      if (paramLocatable == paramArrayOfLocatable[1]) { return paramArrayOfLocatable[0];
      }
      break;
    default: 
      break;
    }

    boolean bool1 = false;
    
    Locatable nextLocatable = null;
    
    for (int i = 0; i < paramArrayOfLocatable.length; i++)
    {
      Locatable localLocatable = paramArrayOfLocatable[i];

      if (paramLocatable == localLocatable)
      {
        bool1 = true;
      }
      else
      {
        int j;
        
        // With no current item every item counts as after it, so the result is the first item in
        // direction order.
        if (paramLocatable == null)
        {
          j = 1;
        }
        else
        {
          j = compare(paramLocatable, localLocatable, paramInt); }
        // Items at the same position as the current one and later in the array are returned at
        // once, so coincident items are visited in turn.
        if ((bool1) && (j == 0))
        {
          return localLocatable;
        }

        // Keeps the candidate that comes earliest after the current item.
        if ((0 < j) && ((nextLocatable == null) || (0 < compare(localLocatable, nextLocatable, paramInt)))) {
          nextLocatable = localLocatable;
        }
      }
    }
    if (nextLocatable == null)
    {
      if (paramLocatable == null)
      {
        throw new IllegalStateException("no current, no next");
      }
      
      // nothing further in this direction: wrap around to the first item
      nextLocatable = getNextItem(paramArrayOfLocatable, null, paramInt);
    }
    
    return nextLocatable;
  }
  
  /**
   * Returns a moved copy; the given point is unchanged. LEFT with step 10 from (50,20) gives
   * (40,20). NONE throws IllegalArgumentException.
   */
  public Point getNextLocation(Point paramPoint, int paramInt1, int paramInt2)
  {    
    switch (paramInt1)
    {
    case 4: 
    case 2: 
      paramInt2 = -paramInt2;
      paramInt1--;
    }
    
    Point localPoint = new Point(paramPoint);
    
    switch (paramInt1)
    {
    case 1: 
      localPoint.x += paramInt2;
      break;
    case 3: 
      localPoint.y += paramInt2;
      break;
    default: 
      throw new IllegalArgumentException(new StringBuffer().append("dir = ").append(paramInt1).toString());
    }
    return localPoint;
  }

  /**
   * Key codes 39, 37, 38 and 40 are VK_RIGHT, VK_LEFT, VK_UP and VK_DOWN, and modifier bits 0x1
   * and 0x2 are SHIFT_MASK and CTRL_MASK. The result is a Locatable for navigation, a Point for a
   * move, or null for other keys or a move with no current item.
   */
  public Object handleKeyEvent(Locatable[] paramArrayOfLocatable, Locatable paramLocatable, KeyEvent paramKeyEvent)
  {    
    int i = 0;
    int j = 0;
    
    switch (paramKeyEvent.getKeyCode())
    {
    case 39: 
      i = 1;
      break;
    case 37: 
      i = 2;
      break;
    case 38: 
      i = 4;
      break;
    case 40: 
      i = 3;
    }
    
    if (i != 0)
    {
      int k = paramKeyEvent.getModifiers();
      
      // Shift moves the current item by 1, Shift+Ctrl by 10; otherwise the selection moves
      if ((k & 0x1) == 1)
      {
        // Ctrl without Shift leaves j at 0, so it only navigates.
        if ((k & 0x2) == 2) {
          j = 10;
        } else
          j = 1;
      }
      if (j == 0)
      {
        return getNextItem(paramArrayOfLocatable, paramLocatable, i);
      }
      
      if (paramLocatable != null) {
        return getNextLocation(paramLocatable.getLocation(), i, j);
      }
    }
    return null;
  }

  /**
   * Every element must be a Locatable, or copyInto throws ArrayStoreException.
   */
  public Object handleKeyEvent(Vector paramVector, Locatable paramLocatable, KeyEvent paramKeyEvent)
  {
    Locatable[] arrayOfLocatable = new Locatable[paramVector.size()];
    paramVector.copyInto(arrayOfLocatable);
    return handleKeyEvent(arrayOfLocatable, paramLocatable, paramKeyEvent);
  }
}
