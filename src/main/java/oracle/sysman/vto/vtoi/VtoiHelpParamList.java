package oracle.sysman.vto.vtoi;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * The initialization parameters the configuration pages give help on, kept in name order (sort).
 * Its elements are the parameters' names, or objects whose toString is the name.
 */
public class VtoiHelpParamList extends Vector
{
  private static final long serialVersionUID = 1L;

  public VtoiHelpParamList()
  {
  }

  /**
   * Puts the parameters in name order, whatever the case.
   */
  public synchronized void sort()
  {
    Collections.sort(this, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
      }
    });
  }

  /**
   * @param name a parameter's name
   * @return the index of the parameter of the name (in any case), or -1
   */
  public synchronized int indexOfName(String name)
  {
    for (int i = 0; i < size(); i++)
    {
      if (String.valueOf(elementAt(i)).equalsIgnoreCase(name))
      {
        return i;
      }
    }
    return -1;
  }
}
