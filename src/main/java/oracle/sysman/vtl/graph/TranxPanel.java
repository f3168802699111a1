/*
 * A light-gray container with a button, captioned from the message bundle, beside a read-only text
 * field that starts at "0". setNumTransactions replaces the field text, and getButton exposes the
 * button. setEnabled acts on the button alone. getPreferredSize sizes the button from its caption
 * and adds the field's preferred width.
 */
package oracle.sysman.vtl.graph;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TranxPanel extends EwtContainer
{

  private Button _btn = null;
  private TextField _textField = null;
  private String _text = null;
  private MessageBundle msgBundle = new MessageBundle("Vtol");

  public TranxPanel()
  {
    _text = msgBundle.getMessage("3804", false);
    _btn = new Button(_text);
    _textField = new TextField();
    _textField.setEditable(false);
    _textField.setText("0");
    // The layout must be a GridBagLayout before _addComponent runs, because that method casts the
    // container's layout.
    setLayout(new GridBagLayout());
    // The button spans columns 0 and 1 of row 0, stretches horizontally and takes all spare width
    // (weightx 1).
    this._addComponent(this, _btn, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 0,
    new Insets(2,0,2,0), 0, 0, 1.0, 0.0);
    // The field sits in column 2 of the same row at its own size, and weighty 1 gives it the spare
    // height.
    this._addComponent(this, _textField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
    1, 2, 0, new Insets(2,2,2,2), 0, 0, 0.0, 1.0);
    setBackground(Color.lightGray);
  }

  public void setNumTransactions(String s)
  {
    _textField.setText(s);
  }

  public Button getButton()
  {
    return _btn;
  }

  /**
   * Overrides the container's setEnabled without calling super, so only the button changes; the
   * field and the panel keep their state.
   */
  public void setEnabled(boolean bEnabled)
  {
    _btn.setEnabled(bEnabled);
  }

  /**
   * As a side effect, resizes the button to its caption width plus 4 by the font height plus 4. It
   * returns that width plus the field's preferred width plus 8, and the button's earlier preferred
   * height plus 4. For example, a 50-pixel caption and a 30-pixel field give 54 + 30 + 8 = 92.
   */
  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    Dimension btn_d = _btn.getPreferredSize();
    Dimension ta_d = _textField.getPreferredSize();
    _btn.setSize(fm.stringWidth(_text) + 4, fm.getHeight() + 4);
    int x = _btn.getSize().width + ta_d.width + 8;
    int y = btn_d.height + 4;
    return new Dimension(x, y);
  }

  private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight,
      int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // Throws ClassCastException unless the container already uses a GridBagLayout.
    GridBagLayout gridBagLayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = anchor;
    gridBagConstraints.fill = fill;
    gridBagConstraints.gridheight = gridheight;
    gridBagConstraints.gridwidth = gridwidth;
    gridBagConstraints.gridx = gridx;
    gridBagConstraints.gridy = gridy;
    gridBagConstraints.insets = insets;
    gridBagConstraints.ipadx = ipadx;
    gridBagConstraints.ipady = ipady;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;
    gridBagLayout.setConstraints(component, gridBagConstraints);
    container.add(component);
  }
}
