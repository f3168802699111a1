// Stands in for the outside oracle.ewt toolkit: a text painter that ends cut text with "...".
package oracle.ewt.painter;

import java.awt.FontMetrics;

public class TruncatingTextPainter extends TextPainter
{
  public TruncatingTextPainter()
  {
  }

  protected String fitString(FontMetrics fm, String s, int width)
  {
    if (fm.stringWidth(s) <= width)
      return s;
    int n = s.length();
    while (n > 0 && fm.stringWidth(s.substring(0, n) + "...") > width)
      n--;
    return s.substring(0, n) + "...";
  }
}
