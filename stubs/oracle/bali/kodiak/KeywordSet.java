// Stand-in for the code editor library's set of keywords shown in one style.
package oracle.bali.kodiak;

public class KeywordSet
{
  private String[] m_keywords;
  private Object m_styleKey;

  public KeywordSet(String[] keywords, Object styleKey)
  {
    m_keywords = keywords;
    m_styleKey = styleKey;
  }

  public String[] getKeywords()
  {
    return m_keywords;
  }

  /** The key of the style in the editor's TextStyleMap. */
  public Object getStyleKey()
  {
    return m_styleKey;
  }
}
