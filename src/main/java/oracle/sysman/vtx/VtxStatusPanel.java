/*
 * Two labels sit side by side in a border layout with a 5-pixel gap, the title to the west and the
 * text in the centre. setText changes only the text label, while colour and font changes go to
 * both labels.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;

/**
 * VtxStatusPanel - a line of status text with a title before it.
 */
public class VtxStatusPanel extends EwtContainer
{
  private LWLabel m_title;
  private LWLabel m_text;

  public VtxStatusPanel(String text)
  {
    // The one-argument form passes an empty title, so only the text shows.
    this("", text);
  }

  public VtxStatusPanel(String title, String text)
  {
    super(new BorderLayout(5, 0));
    m_title = new LWLabel(title);
    m_text = new LWLabel(text);
    add(m_title, BorderLayout.WEST);
    add(m_text, BorderLayout.CENTER);
  }

  public void setText(String text)
  {
    m_text.setText(text);
  }

  public String getText()
  {
    return m_text.getText();
  }

  public void setTextColor(Color c)
  {
    m_title.setForeground(c);
    m_text.setForeground(c);
  }

  /**
   * The font is also passed to each label, so the title and the text change together.
   */
  public void setFont(Font f)
  {
    super.setFont(f);
    m_title.setFont(f);
    m_text.setFont(f);
  }
}
