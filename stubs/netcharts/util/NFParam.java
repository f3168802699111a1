// Stand-in for the charting library's parameters of a chart, set by name or read from parameter
// text such as "DataSets = ('CPU', red), ('Mem', blue); DataSet1 = 1, 2;".
package netcharts.util;

import java.util.Hashtable;
import java.util.Vector;

public class NFParam
{
  private Hashtable m_params = new Hashtable();

  /** The parameter's definition, or null when it is not set. */
  public NFParamDef getParamDef(String name)
  {
    Vector v = (Vector)m_params.get(key(name));
    return (v == null) ? null : new NFParamDef(name, v);
  }

  /** The parameter's value list, or null. */
  public Vector get(String name)
  {
    return (Vector)m_params.get(key(name));
  }

  /**
   * Sets a parameter: a Vector is its value list, anything else a list of one.
   */
  public void set(String name, Object value) throws NFParamException
  {
    if (name == null || name.trim().length() == 0)
      throw new NFParamException("parameter without a name");
    if (value == null)
    {
      m_params.remove(key(name));
      return;
    }
    Vector v;
    if (value instanceof Vector)
      v = (Vector)((Vector)value).clone();
    else
    {
      v = new Vector();
      v.addElement(value);
    }
    m_params.put(key(name), v);
  }

  /**
   * Sets element item of element index of a list of lists.
   */
  public void set(String name, int index, int item, Object value) throws NFParamException
  {
    Vector v = get(name);
    if (v == null || index < 0 || index >= v.size())
      throw new NFParamException(name + " has no element " + index);
    Object e = v.elementAt(index);
    Vector inner;
    if (e instanceof Vector)
      inner = (Vector)e;
    else
    {
      inner = new Vector();
      inner.addElement(e);
      v.setElementAt(inner, index);
    }
    if (inner.size() <= item)
      inner.setSize(item + 1);
    inner.setElementAt(value, item);
  }

  private static String key(String name)
  {
    return name.trim().toUpperCase();
  }

  /**
   * Reads "Name = value, value; Name2 = (a, b), (c, d);" into the parameters. A value is a
   * quoted string, a word or number, or a parenthesized list; "AppendName = values" adds to
   * Name's list. Bare commands such as "Update" are returned.
   */
  public Vector load(String text) throws NFParamException
  {
    Vector commands = new Vector();
    int[] pos = { 0 };
    while (true)
    {
      skip(text, pos);
      if (pos[0] >= text.length())
        break;
      int start = pos[0];
      while (pos[0] < text.length() && "=;".indexOf(text.charAt(pos[0])) < 0)
        pos[0]++;
      String name = text.substring(start, pos[0]).trim();
      if (pos[0] >= text.length() || text.charAt(pos[0]) == ';')
      {
        pos[0]++;
        if (name.length() > 0)
          commands.addElement(name);
        continue;
      }
      pos[0]++;
      Vector values = readList(text, pos, ';');
      pos[0]++;
      if (name.regionMatches(true, 0, "Append", 0, 6) && name.length() > 6)
      {
        Vector old = get(name.substring(6));
        if (old != null)
        {
          old.addAll(values);
          continue;
        }
        name = name.substring(6);
      }
      set(name, values);
    }
    return commands;
  }

  private Vector readList(String text, int[] pos, char end) throws NFParamException
  {
    Vector values = new Vector();
    while (true)
    {
      skip(text, pos);
      if (pos[0] >= text.length() || text.charAt(pos[0]) == end)
        return values;
      char c = text.charAt(pos[0]);
      Object item = null;
      if (c == '(')
      {
        pos[0]++;
        item = readList(text, pos, ')');
        if (pos[0] >= text.length())
          throw new NFParamException("')' missing in: " + text);
        pos[0]++;
      }
      else if (c == '\'' || c == '"')
      {
        int close = text.indexOf(c, pos[0] + 1);
        if (close < 0)
          throw new NFParamException("quote not closed in: " + text);
        item = text.substring(pos[0] + 1, close);
        pos[0] = close + 1;
      }
      else if (c != ',')
      {
        int start = pos[0];
        while (pos[0] < text.length() && ",;()".indexOf(text.charAt(pos[0])) < 0
               && text.charAt(pos[0]) != end)
          pos[0]++;
        item = text.substring(start, pos[0]).trim();
      }
      values.addElement(item);
      skip(text, pos);
      if (pos[0] < text.length() && text.charAt(pos[0]) == ',')
        pos[0]++;
      else
        return values;
    }
  }

  private static void skip(String text, int[] pos)
  {
    while (pos[0] < text.length() && Character.isWhitespace(text.charAt(pos[0])))
      pos[0]++;
  }
}
