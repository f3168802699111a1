// Stand-in for the code editor library's map from style keys (keyword, quote, comment) to styles.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

public class TextStyleMap
{
  public static final String KEYWORD_STYLEKEY = "keyword";
  public static final String QUOTE_STYLEKEY = "quote";
  public static final String COMMENT_STYLEKEY = "comment";

  private Hashtable m_styles = new Hashtable();

  /**
   * A new map of the default styles: blue bold keywords, dark green quotes, gray italic comments.
   */
  public static TextStyleMap getDefault()
  {
    TextStyleMap map = new TextStyleMap();
    map.put(KEYWORD_STYLEKEY, new TextStyle(new Color(0, 0, 160), Font.BOLD));
    map.put(QUOTE_STYLEKEY, new TextStyle(new Color(0, 128, 0), Font.PLAIN));
    map.put(COMMENT_STYLEKEY, new TextStyle(Color.gray, Font.ITALIC));
    return map;
  }

  /** The style of the key, or null. */
  public TextStyle get(Object key)
  {
    return (key == null) ? null : (TextStyle)m_styles.get(key);
  }

  public void put(Object key, TextStyle style)
  {
    if (style == null)
      m_styles.remove(key);
    else
      m_styles.put(key, style);
  }
}
