package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Hashtable;

/**
 * KeyFormat - shows a key, such as a status code, as the text set for it, or as the default
 * text when none is.
 */
public class KeyFormat extends Format
{
  private Hashtable m_texts = new Hashtable();
  private String m_default = "";

  public KeyFormat()
  {
  }

  /**
   * Shows the key as the text.
   */
  public void setData(String key, String text)
  {
    m_texts.put(key, text);
  }

  /**
   * Sets the text of the keys that have none.
   */
  public void setDefaultData(String text)
  {
    m_default = (text == null) ? "" : text;
  }

  /**
   * Returns the text of the key.
   */
  public String getText(Object key)
  {
    String text = (key == null) ? null : (String)m_texts.get(key.toString());
    return (text != null) ? text : m_default;
  }

  public StringBuffer format(Object key, StringBuffer toAppendTo, FieldPosition pos)
  {
    return toAppendTo.append(getText(key));
  }

  /**
   * Returns the key of the text, or null.
   */
  public Object parseObject(String source, ParsePosition pos)
  {
    for (java.util.Enumeration e = m_texts.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      String text = (String)m_texts.get(key);
      if (source.startsWith(text, pos.getIndex()))
      {
        pos.setIndex(pos.getIndex() + text.length());
        return key;
      }
    }
    pos.setErrorIndex(pos.getIndex());
    return null;
  }
}
