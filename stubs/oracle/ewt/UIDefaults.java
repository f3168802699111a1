// Stands in for the outside oracle.ewt toolkit: the colours and fonts of the look and feel.
package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.HashMap;

public class UIDefaults
{
  UIDefaults()
  {
    Color control = SystemColor.control;
    _put(LookAndFeel.TEXT, SystemColor.text);
    _put(LookAndFeel.TEXT_TEXT, SystemColor.textText);
    _put(LookAndFeel.TEXT_HIGHLIGHT, SystemColor.textHighlight);
    _put(LookAndFeel.TEXT_HIGHLIGHT_TEXT, SystemColor.textHighlightText);
    _put(LookAndFeel.CONTROL, control);
    _put(LookAndFeel.CONTROL_TEXT, SystemColor.controlText);
    _put(LookAndFeel.CONTROL_LT_HIGHLIGHT, SystemColor.controlLtHighlight);
    _put(LookAndFeel.CONTROL_DK_SHADOW, SystemColor.controlDkShadow);
    _put(LookAndFeel.WINDOW, SystemColor.window);
    _put(LookAndFeel.DIALOG, control);
    _put(LookAndFeel.INFO_TEXT, SystemColor.infoText);
    _put(LookAndFeel.TOOL_TIP, SystemColor.info);
    _put(LookAndFeel.DARK_LOOK, control.darker());
    _put(LookAndFeel.LIGHT_LOOK, control.brighter());
    _put(LookAndFeel.DARK_INTENSITY, SystemColor.controlShadow);
    _put(LookAndFeel.LIGHT_INTENSITY, SystemColor.controlHighlight);
    m_values.put("font", new Font("Dialog", Font.PLAIN, 12));
  }

  public Color getColor(Object key)
  {
    Object value = m_values.get(key);
    return (value instanceof Color) ? (Color)value : null;
  }

  public Font getFont(Object key)
  {
    Object value = m_values.get(key);
    return (value instanceof Font) ? (Font)value : null;
  }

  public Object get(Object key)
  {
    return m_values.get(key);
  }

  private void _put(String key, Color color)
  {
    // SystemColors paint through their system index; keep a plain copy.
    m_values.put(key, new Color(color.getRGB()));
  }

  private final HashMap m_values = new HashMap();
}
