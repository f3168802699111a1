// Stands in for the outside oracle.ewt toolkit: the default fonts.
package oracle.ewt.graphics;

import java.awt.Font;

public class FontUtils
{
  public static Font getDefaultMonospacedFont()
  {
    return new Font("Monospaced", Font.PLAIN, 12);
  }

  public static Font getDefaultSansSerifFont()
  {
    return new Font("SansSerif", Font.PLAIN, 12);
  }
}
