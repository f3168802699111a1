// Stands in for the outside oracle.ewt toolkit: wraps text at any character.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;

public class CharacterWrapper implements TextWrapper
{
  CharacterWrapper()
  {
  }

  public static CharacterWrapper getTextWrapper()
  {
    return s_wrapper;
  }

  public String[] wrapText(String text, FontMetrics metrics, int width)
  {
    ArrayList<String> lines = new ArrayList<String>();
    for (String para : text.split("\r\n|\r|\n", -1))
    {
      do
      {
        int n = fit(para, metrics, width);
        lines.add(para.substring(0, n));
        para = para.substring(n);
      }
      while (para.length() > 0);
    }
    return lines.toArray(new String[lines.size()]);
  }

  /** How many leading characters fit the width; at least one. */
  static int fit(String s, FontMetrics fm, int width)
  {
    int n = s.length();
    while (n > 1 && fm.stringWidth(s.substring(0, n)) > width)
      n--;
    return Math.max(Math.min(1, s.length()), n);
  }

  private static final CharacterWrapper s_wrapper = new CharacterWrapper();
}
