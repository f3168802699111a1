package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * GBLHelper - adds a component to a container laid out by a GridBagLayout,
 * with the constraints as arguments: grid x and y, width and height,
 * weights x and y, fill, anchor, insets (top, left, bottom, right) and
 * internal padding x and y.
 */
public class GBLHelper
{
  private GBLHelper()
  {
  }

  public static void add(Container parent, Component c, int gridx, int gridy, int gridwidth, int gridheight,
                         double weightx, double weighty, int fill, int anchor, int top, int left, int bottom,
                         int right, int ipadx, int ipady)
  {
    if (!(parent.getLayout() instanceof GridBagLayout))
      parent.setLayout(new GridBagLayout());
    parent.add(c, new GridBagConstraints(gridx < 0 ? GridBagConstraints.RELATIVE : gridx,
                                         gridy < 0 ? GridBagConstraints.RELATIVE : gridy, gridwidth, gridheight,
                                         weightx, weighty, anchor, fill, new Insets(top, left, bottom, right),
                                         ipadx, ipady));
  }
}
