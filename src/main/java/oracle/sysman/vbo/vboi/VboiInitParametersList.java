package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;

/**
 * The initialization parameters of an instance, sorted by name.
 */
public class VboiInitParametersList extends VxxSortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public VboiInitParametersList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    if ((mask & NAME_MASK) == 0)
      return 0;
    String a = ((VboiParameter) obj1).name;
    String b = ((VboiParameter) obj2).name;
    return String.valueOf(a).compareTo(String.valueOf(b));
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    VboiParameter item = (VboiParameter) obj;
  }

  /**
   * The index of the first parameter at or after from with the name of param, or -1. The list
   * need not be sorted.
   */
  public int searchFrom(VboiParameter param, int from)
  {
    for (int i = Math.max(0, from); i < size(); i++)
      if (((VboiParameter) elementAt(i)).name.equalsIgnoreCase(param.name))
        return i;
    return -1;
  }

  /**
   * The index of the first parameter at or after from whose name contains the name of param,
   * or -1.
   */
  public int findMatchingNameFragment(VboiParameter param, int from)
  {
    String fragment = param.name.toLowerCase();
    for (int i = Math.max(0, from); i < size(); i++)
      if (((VboiParameter) elementAt(i)).name.toLowerCase().indexOf(fragment) >= 0)
        return i;
    return -1;
  }
}
