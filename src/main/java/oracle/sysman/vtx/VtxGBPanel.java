package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

/**
 * VtxGBPanel - a container laid out by a GridBagLayout, with add methods
 * taking the constraints as arguments: grid x and y, width and height, fill,
 * anchor, weights x and y, insets (top, left, bottom, right) and internal
 * padding x and y. Given another layout, the panel adds the component without them.
 */
public class VtxGBPanel extends EwtContainer
{
  public VtxGBPanel()
  {
    this(new GridBagLayout());
  }

  public VtxGBPanel(GridBagLayout layout)
  {
    super(layout);
  }

  /** Adds the component with the insets given, the other constraints their defaults. */
  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int top, int left,
                  int bottom, int right)
  {
    add(c, gridx, gridy, gridwidth, gridheight, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0, 0,
        top, left, bottom, right, 0, 0);
  }

  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
                  double weightx, double weighty)
  {
    add(c, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty, 0, 0, 0, 0, 0, 0);
  }

  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
                  double weightx, double weighty, int top, int left, int bottom, int right)
  {
    add(c, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty, top, left, bottom, right, 0, 0);
  }

  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
                  double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, int ipady)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = (gridx < 0) ? GridBagConstraints.RELATIVE : gridx;
    gbc.gridy = (gridy < 0) ? GridBagConstraints.RELATIVE : gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = new Insets(top, left, bottom, right);
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    if (getLayout() instanceof GridBagLayout)
      add(c, gbc);
    else
      add(c);
  }
}
