// Stands in for the outside oracle.ewt toolkit: a named colour for the background of windows.
package oracle.ewt;

import java.awt.Color;

public class ColorScheme
{
  ColorScheme(String name, Color base)
  {
    m_name = name;
    m_base = base;
  }

  public String getName()
  {
    return m_name;
  }

  public Color getBaseColor()
  {
    return m_base;
  }

  private final String m_name;
  private final Color m_base;
}
