/*
 * A date editor whose minimum size equals its preferred size, so layouts cannot shrink it.
 */
package oracle.sysman.vt.slr;

import java.awt.Dimension;

import oracle.ewt.dateEditor.DateEditor;

class BPDateEditor extends DateEditor
{

  private int m_xDim = 12;
  private int m_yDim = 50;

  BPDateEditor(int xDim, int yDim)
  {
    super();
    m_xDim = xDim;
    m_yDim = yDim;
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

}
