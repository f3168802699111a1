package oracle.sysman.vtt.vttl;

import java.util.Vector;

/**
 * Simple list of parameters.
 */
public class VttlParamList
{
  /**
   * Keeps insertion order and allows null and duplicate entries.
   */
  private Vector params;

  /**
   * VttlParamList
   */
  public VttlParamList()
  {
    params = new Vector();
  }

  /**
   * VttlParamList
   * @param source VttlParamList object
   */
  public VttlParamList(VttlParamList source)
  {
    // Shallow copy: the new list holds the same element references as the source. A null source
    // throws.
    params = new Vector();
    Object o = null;
    for(int i = 0; i < source.numParams(); i++)
    {
      o = source.elementAt(i);
      params.addElement(o);
    }
  }

  /**
   * VttlParamList
   * @param list Object[]
   */
  public VttlParamList(Object[] list)
  {
    // A null array throws. Array elements are added in order.
    this();
    for (int i = 0; i < list.length; i++)
      addItem(list[i]);
  }

  /**
   * addItem
   * @param o Object
   */
  public void addItem(Object o)
  {
    params.addElement(o);
  }

  /**
   * addElement
   * @param o Object
   */
  public void addElement(Object o)
  {
    // Same effect as addItem.
    params.addElement(o);
  }
  /**
   * elementAt
   * @param i int
   * @return Object
   */
  public Object elementAt(int i)
  {
    // An index outside 0 to numParams()-1 throws ArrayIndexOutOfBoundsException.
    return params.elementAt(i);
  }

  /**
   * getItem
   * @param i int
   * @return Object
   */
  public Object getItem(int i)
  {
    // Same as elementAt.
    return params.elementAt(i);
  }

  /**
   * numParams
   * @return int
   */
  public int numParams()
  {
    return params.size();
  }

  /**
   * clearParameters
   */
  public void clearParameters()
  {
    params.removeAllElements();
  }


}
