package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * VtxConstrainedMLLabel - a multi-line label that can be kept from shrinking
 * below its preferred size (setMinimumPreferred).
 */
public class VtxConstrainedMLLabel extends MultiLineLabel
{
  private boolean m_minimumPreferred = false;

  public VtxConstrainedMLLabel(String text)
  {
    super(text);
  }

  public VtxConstrainedMLLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
  }

  /**
   * When set, the minimum size is the preferred size.
   */
  public void setMinimumPreferred(boolean minimumPreferred)
  {
    m_minimumPreferred = minimumPreferred;
    invalidate();
  }

  public Dimension getMinimumSize()
  {
    return m_minimumPreferred ? getPreferredSize() : super.getMinimumSize();
  }
}
