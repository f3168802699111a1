package oracle.sysman.vt.slr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWChoice;

/**
 * Choice list that ignores duplicate items and reports its preferred size as its minimum size.
 */
class BPLWChoice extends LWChoice
{
    private int m_xDim = 12;
    private int m_yDim = 50;


    public BPLWChoice(int xDim,int yDim)
    {
      super();
      m_xDim = xDim;
      m_yDim = yDim;
    }

  /**
   * Answer the minimum size of this choice.
   * @return the minimum size.
   */

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Used by add to skip duplicates; a negative result means the item is absent.
   */
  public int indexOf(String theItem)
  {
    return super.indexOf(theItem);
  }

  public void add(String theItem)
  {

    // Items already present are not added again
    if (this.indexOf(theItem) >= 0)
      return;
    else
      super.add(theItem);
  }


}
