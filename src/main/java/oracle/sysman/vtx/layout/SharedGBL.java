package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * SharedGBL - a GridBagLayout, with addComponent taking the constraints as
 * arguments: anchor, fill, grid height and width, grid x and y, insets,
 * internal padding x and y, weights x and y. The last argument names the
 * component the new one is placed after (null for none); the container's
 * order already keeps that.
 */
public class SharedGBL extends GridBagLayout
{
  public SharedGBL()
  {
    super();
  }

  public static void addComponent(Container parent, Component c, int anchor, int fill, int gridheight, int gridwidth,
                                  int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
                                  double weighty, Component after)
  {
    if (!(parent.getLayout() instanceof GridBagLayout))
      parent.setLayout(new SharedGBL());
    GridBagConstraints gbc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
                                                    insets == null ? new Insets(0, 0, 0, 0) : insets, ipadx, ipady);
    parent.add(c, gbc);
  }
}
