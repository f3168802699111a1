package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWButton;

public class VtdBigButton extends LWButton
{
  private int m_minWidth = 0;
  private int m_minHeight = 0;

  /**
   * By default, don't allow buttons to be smaller than this.
   */
  private static int S_MINWIDTH = 89;
  private static int S_MINHEIGHT = 26;

  /**
   * Allow specification of min width and height in constructor.
   */
  public VtdBigButton(String text, int mimumWidth, int minimumHeight)
  {
    super(text);
    m_minWidth = mimumWidth;
    m_minHeight = minimumHeight;
  }

  public VtdBigButton(String text)
  {
    this(text, S_MINWIDTH, S_MINHEIGHT);
  }

  public Dimension getPreferredSize()
  {
    Dimension current = super.getPreferredSize();

    // Each dimension is raised to its floor independently, and a larger natural size is kept. A
    // natural 60x30 becomes 89x30.
    if (current.width < m_minWidth)
      current.width = m_minWidth;
    if (current.height < m_minHeight)
      current.height = m_minHeight;

    return current;
  }

  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so layouts never shrink the button below its floors.
    return getPreferredSize();
  }
}
