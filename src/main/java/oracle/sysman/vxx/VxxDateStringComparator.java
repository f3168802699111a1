package oracle.sysman.vxx;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.util.Comparator;

/**
 * VxxDateStringComparator - orders dates written in a format by their time;
 * a text that doesn't parse comes first.
 */
public class VxxDateStringComparator implements Comparator
{
  private DateFormat m_format;

  public VxxDateStringComparator(DateFormat format)
  {
    m_format = format;
  }

  private Date parse(Object o)
  {
    if (o == null)
      return null;
    if (o instanceof Date)
      return (Date)o;
    try
    {
      return m_format.parse(o.toString());
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  public int compare(Object a, Object b)
  {
    Date x = parse(a);
    Date y = parse(b);
    if (x == null || y == null)
      return (x == null) ? ((y == null) ? 0 : -1) : 1;
    return x.compareTo(y);
  }
}
