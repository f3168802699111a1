/*
 * Iterates over a Vector in one of three modes. The default mode walks forward through the
 * Vector's Enumeration, while reverse and bidirectional modes move an index. init must be called
 * before iterating. remove only records elements; reset deletes them from the vector and clears
 * the state, so removing during a walk does not disturb the cursor.
 */
package oracle.sysman.vt.graphicalLayout;

import java.util.Enumeration;
import java.util.Vector;

public class GEnumeration
{
  // Data members
  private Enumeration enumeration = null;
  private Vector      vector = null;
  private Vector      removed = null;

  static final int NOT_INITIAIZED = -2; // Index not yet positioned
  /**
   * Sentinel meaning the cursor is not yet positioned. The first call in index-based modes moves
   * it just past one end, depending on the direction.
   */
  private int     index     = NOT_INITIAIZED;

  static final int TYPE_DEFAULT       = 0;
  static final int TYPE_REVERSE       = 1;
  static final int TYPE_BIDIRECTIONAL = 2;

  private int      _type = TYPE_DEFAULT;

  public int getType() { return _type; }
  public void setType(int type) { _type = type; }

  // Constructors
  public GEnumeration()
  {
    super();
  }

  public GEnumeration(int type)
  {
    super();
    _type = type;
  }

  // ======================================
  //                 Methods
  // ======================================

  // -----------
  //
  //  Enumerator support
  //
  // -----------
  public boolean initialized()
  {
    return vector != null;
  }

  /**
   * Returns null when exhausted or before init, so a null stored in the vector looks the same as
   * the end. In reverse mode with size 3, index starts at 3 and the calls return elements 2, 1, 0;
   * then index>0 fails.
   */
  public Object nextElement()
  {
    if (!hasMoreElements(true))
      return null;

    // Default mode never touches index and reads from the Enumeration instead.
    if (index == NOT_INITIAIZED)
    {
      // check if this is the first call to nextElement()
      if (_type == TYPE_REVERSE)
        index = vector.size();
      else if (_type == TYPE_BIDIRECTIONAL)
        index = -1; // Start here for bidirectional
    }

    if (_type == TYPE_REVERSE)
    {
      return vector.elementAt(--index);
    }
    else if (_type == TYPE_BIDIRECTIONAL)
    {
      return vector.elementAt(++index);
    }

    return enumeration.nextElement();
  }

  // previous element
  public Object previousElement()
  {
    // In default mode hasMoreElements(false) is always false, so this returns null.
    if (!hasMoreElements(false))
      return null;

     if (index == NOT_INITIAIZED)
     {
       // check if this is the first positioning call
       if (_type == TYPE_REVERSE)
         index = -1;
       else if (_type == TYPE_BIDIRECTIONAL)
         index = vector.size(); // Start here for bidirectional
     }

     if (_type == TYPE_REVERSE)
     {
       return vector.elementAt(++index);
    }
     else if (_type == TYPE_BIDIRECTIONAL)
     {
        return vector.elementAt(--index);
     }

     return null;
  }

  // Private method
  private boolean hasMoreElements(boolean next)
  {
    if (vector == null) return false;
    if (vector.size() == 0) return false;

    if (_type == TYPE_REVERSE)
    {
      // With a non-empty vector, an unpositioned cursor always has an element in either direction.
      if (index == NOT_INITIAIZED)
        return true;

      if (next)
        return (index > 0);
      else
        return (index < vector.size()-1);
    }
    else if (_type == TYPE_BIDIRECTIONAL)
    {
      if (index == NOT_INITIAIZED)
        return true;

      if (next)
        return (index < vector.size()-1);
      else
        return (index > 0);
    }
    else
    {
      if (next)
        return enumeration.hasMoreElements();
      else
        return false;
    }

  }

  /**
   * Discards pending removals and unpositions the cursor, so one instance can be reused for a new
   * vector.
   */
  public void init(Vector newVector)
  {
     enumeration = newVector.elements();
     vector = newVector;
     removed = null;
     index = NOT_INITIAIZED;
   }


   /**
    * Removal is deferred until reset; duplicates are recorded as many times as they are passed.
    */
   public void remove(Object element)
   {
      if (removed == null)
         removed = new Vector();
        removed.addElement(element);
   }

   public void reset()
   {
      enumeration = null;
      if (removed != null)
      {
         // Actually remove all elements in removed
         Enumeration remoteEnum = removed.elements();
         while (remoteEnum.hasMoreElements())
         {
            Object data = remoteEnum.nextElement();
            // removeElement deletes only the first equal element for each recorded entry.
            vector.removeElement(data);
         }
      }
      // After reset, initialized() is false and nextElement returns null until init is called
      // again.
      vector = null;
      removed = null;
   }

}
