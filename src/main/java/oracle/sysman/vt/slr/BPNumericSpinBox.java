package oracle.sysman.vt.slr;

import java.awt.Dimension;

import oracle.ewt.spinBox.NumericSpinBox;

/**
 * Numeric spin box whose minimum size is its preferred size, so layouts cannot shrink it.
 */
class BPNumericSpinBox extends NumericSpinBox
{

  private int m_xDim = 12;
  private int m_yDim = 50;

  BPNumericSpinBox (int xDim,int yDim)
  {
    super();
    m_xDim = xDim;
    m_yDim = yDim;
  }

  /**
   * Answer the minimum size of this spin box.
   * @return Dimension The minimum size.
   */

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

}
