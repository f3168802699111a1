package oracle.sysman.vt.euser.util;

import java.awt.Container;
import java.awt.Dimension;

import oracle.sysman.vtx.VtxButtonRowLayout;

/**
 * Lays out the buttons of a dialog in a row, as the toolkit's button row does, in no more than
 * the width and height given.
 */
public class AdminButtonRowLayout extends VtxButtonRowLayout
{
  private int m_maxWidth;
  private int m_maxHeight;

  public AdminButtonRowLayout(int maxWidth, int maxHeight)
  {
    super();
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension d = super.preferredLayoutSize(parent);
    return new Dimension(Math.min(d.width, m_maxWidth), Math.min(d.height, m_maxHeight));
  }
}
