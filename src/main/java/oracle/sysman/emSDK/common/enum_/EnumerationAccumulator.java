package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.Vector;

/**
 * EnumerationAccumulator - the elements of enumerations gathered in a list; a unique one keeps
 * each element once.
 */
public class EnumerationAccumulator extends Vector
{
  private boolean m_unique;

  public EnumerationAccumulator(Enumeration e)
  {
    this(e, false);
  }

  public EnumerationAccumulator(Enumeration e, boolean unique)
  {
    m_unique = unique;
    accumulate(e);
  }

  /**
   * Adds the elements of the enumeration.
   */
  public void accumulate(Enumeration e)
  {
    while (e != null && e.hasMoreElements())
      accumulate(e.nextElement());
  }

  /**
   * Adds the element, unless the list is unique and holds it; tells whether it was added.
   */
  public boolean accumulate(Object o)
  {
    if (m_unique && contains(o))
      return false;
    addElement(o);
    return true;
  }
}
