// Stands in for the outside oracle.ewt toolkit: a status bar item showing a text.
package oracle.ewt.statusBar;

import oracle.ewt.lwAWT.LWLabel;

public class StatusBarTextItem extends StatusBarItem
{
  public StatusBarTextItem(String text)
  {
    this(text, 0, true);
  }

  /**
   * @param width the width of the item in pixels; 0 for the width of the text
   * @param stretchable whether it widens to fill the bar
   */
  public StatusBarTextItem(String text, int width, boolean stretchable)
  {
    this(new LWLabel(text), width, stretchable);
  }

  /**
   * @param widest the longest text the item is to show, which sets its width
   */
  public StatusBarTextItem(String text, String widest, boolean stretchable)
  {
    this(new LWLabel(text), new LWLabel(widest).getPreferredSize().width + 6, stretchable);
  }

  private StatusBarTextItem(LWLabel label, int width, boolean stretchable)
  {
    super(label, width, stretchable);
    m_label = label;
  }

  public void setText(String text)
  {
    m_label.setText(text);
  }

  public String getText()
  {
    return m_label.getText();
  }

  private final LWLabel m_label;
}
