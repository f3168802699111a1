// Stands in for the outside oracle.ewt toolkit: mnemonic markers in label strings.
package oracle.ewt.util;

public class StringUtils
{
  /** The string without its mnemonic marker: "&Name" gives "Name", "&&" gives "&". */
  public static String stripMnemonic(String s)
  {
    if (s == null || s.indexOf('&') < 0)
      return s;
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
        c = s.charAt(++i);
      b.append(c);
    }
    return b.toString();
  }

  /** Index in the stripped string of the character after the mnemonic marker, or -1. */
  public static int getMnemonicIndex(String s)
  {
    if (s == null)
      return -1;
    int skipped = 0;
    for (int i = 0; i < s.length() - 1; i++)
    {
      if (s.charAt(i) != '&')
        continue;
      if (s.charAt(i + 1) != '&')
        return i - skipped;
      skipped++;
      i++;
    }
    return -1;
  }
}
