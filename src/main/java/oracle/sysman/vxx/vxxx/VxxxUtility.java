package oracle.sysman.vxx.vxxx;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * VxxxUtility - packed lists and parameter texts.
 */
public class VxxxUtility
{
  private VxxxUtility()
  {
  }

  /**
   * Returns the text with each %NAME% of the table replaced by its value.
   */
  public static String substitutePropertyValues(String text, Hashtable values)
  {
    if (text == null || values == null)
      return text;
    String result = text;
    for (Enumeration e = values.keys(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      Object value = values.get(name);
      result = result.replace("%" + name + "%", value == null ? "" : value.toString());
    }
    return result;
  }

  /**
   * Returns the items of a list packed as one text, separated by commas.
   */
  public static String[] unpackList(String packed)
  {
    Vector items = new Vector();
    if (packed != null)
    {
      StringTokenizer tok = new StringTokenizer(packed, ",");
      while (tok.hasMoreTokens())
      {
        String item = tok.nextToken().trim();
        if (item.length() > 0)
          items.addElement(item);
      }
    }
    String[] result = new String[items.size()];
    items.copyInto(result);
    return result;
  }
}
