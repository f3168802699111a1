/*
 * A checkbox that reports its preferred size as its minimum, so layouts cannot shrink it below
 * that size.
 */
package oracle.sysman.vt.slr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;

class BpLWCheckbox extends LWCheckbox
{
  private int m_xDim = 12;
  private int m_yDim = 50;

  BpLWCheckbox(int xDim,int yDim)
  {
    super();
    m_xDim = xDim;
    m_yDim = yDim;
  }

  BpLWCheckbox(int xDim,int yDim,String label)
  {
    super(label);
    m_xDim = xDim;
    m_yDim = yDim;
  }

  /**
   * Label, group and initial state pass straight to the base checkbox; the dimensions are only
   * stored.
   */
  BpLWCheckbox(int xDim,int yDim,String label,LWCheckboxGroup group, boolean state)
  {
    super(label,group,state);
    m_xDim = xDim;
    m_yDim = yDim;
  }

  public Dimension getMinimumSize()
  {
    return(getPreferredSize());
  }

}
