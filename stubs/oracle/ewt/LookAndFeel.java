// Stands in for the outside oracle.ewt toolkit: the colour keys of the look and feel.
package oracle.ewt;

import oracle.ewt.painter.BorderPainter;

public class LookAndFeel
{
  LookAndFeel()
  {
  }

  /** The colour schemes to choose from. */
  public ColorScheme[] getColorSchemes()
  {
    return new ColorScheme[] { new ColorScheme("Gray", new java.awt.Color(0xd4d0c8)),
                               new ColorScheme("Teal", new java.awt.Color(0xc0d8d8)),
                               new ColorScheme("Khaki", new java.awt.Color(0xe0dcc0)) };
  }

  public BorderPainter createGroupBoxPainter(String title)
  {
    return UIManager.createGroupBoxPainter(title);
  }


  public static final String TEXT = "text";
  public static final String TEXT_TEXT = "textText";
  public static final String TEXT_HIGHLIGHT = "textHighlight";
  public static final String TEXT_HIGHLIGHT_TEXT = "textHighlightText";
  public static final String CONTROL = "control";
  public static final String CONTROL_TEXT = "controlText";
  public static final String CONTROL_LT_HIGHLIGHT = "controlLtHighlight";
  public static final String CONTROL_DK_SHADOW = "controlDkShadow";
  public static final String WINDOW = "window";
  public static final String DIALOG = "dialog";
  public static final String INFO_TEXT = "infoText";
  public static final String TOOL_TIP = "toolTip";
  public static final String DARK_LOOK = "darkLook";
  public static final String LIGHT_LOOK = "lightLook";
  public static final String DARK_INTENSITY = "darkIntensity";
  public static final String LIGHT_INTENSITY = "lightIntensity";
}
