package oracle.sysman.vtx;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 * VtxQuoteOrUpCaseFilter - shows the name a text stands for: a name in
 * double quotes as it is, any other in upper case.
 */
public class VtxQuoteOrUpCaseFilter implements StringFilter
{
  public VtxQuoteOrUpCaseFilter()
  {
  }

  public String convertString(String s)
  {
    if (s == null)
      return null;
    String t = s.trim();
    return (t.startsWith("\"") && t.endsWith("\"") && t.length() >= 2) ? s : s.toUpperCase();
  }
}
