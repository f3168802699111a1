package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

/**
 * VtxButtonPanel - the row of buttons at the bottom of a dialog, to the
 * right, under an optional separator line.
 */
public class VtxButtonPanel extends EwtContainer
{
  private boolean m_showSeparator = false;

  public VtxButtonPanel()
  {
    super(new FlowLayout(FlowLayout.RIGHT, 5, 5));
  }

  /**
   * Adds a button with the label and returns it.
   */
  public PushButton add(String label)
  {
    PushButton b = new PushButton(label);
    add(b);
    return b;
  }

  public PushButton add(PushButton button)
  {
    super.add(button);
    return button;
  }

  /**
   * Places the buttons: a java.awt.FlowLayout alignment (VtxOrientation.CENTER
   * centres them).
   */
  public void setHorizontalJustify(int justify)
  {
    ((FlowLayout)getLayout()).setAlignment(justify);
    invalidate();
  }

  public void setShowSeparator(boolean show)
  {
    m_showSeparator = show;
    repaint();
  }

  public boolean getShowSeparator()
  {
    return m_showSeparator;
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (m_showSeparator)
    {
      int w = getSize().width;
      g.setColor(Color.gray);
      g.drawLine(0, 0, w, 0);
      g.setColor(Color.white);
      g.drawLine(0, 1, w, 1);
    }
  }
}
