// Stands in for the outside oracle.ewt toolkit: turns text into upper case.
package oracle.ewt.util.stringFilter;

public class UpperCaseFilter implements StringFilter
{
  private UpperCaseFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return s_filter;
  }

  public String convertString(String s)
  {
    return (s == null) ? null : s.toUpperCase();
  }

  private static final UpperCaseFilter s_filter = new UpperCaseFilter();
}
