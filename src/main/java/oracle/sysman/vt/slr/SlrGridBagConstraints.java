package oracle.sysman.vt.slr;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Grid bag constraints of the service level report pages, where UNSET (-1000) for the grid width
 * or height means one cell.
 */
public class SlrGridBagConstraints extends GridBagConstraints
{
  public static final int UNSET = -1000;

  public SlrGridBagConstraints(int gridx, int gridy, int gridwidth, int gridheight,
                               double weightx, double weighty, int anchor, int fill,
                               Insets insets, int ipadx, int ipady)
  {
    super(gridx, gridy, gridwidth == UNSET ? 1 : gridwidth, gridheight == UNSET ? 1 : gridheight,
          weightx, weighty, anchor, fill, insets, ipadx, ipady);
  }
}
