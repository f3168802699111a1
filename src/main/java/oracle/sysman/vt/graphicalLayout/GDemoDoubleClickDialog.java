/*
 * Shows a modal dialog of fixed size with a "Double Click:" message and an OK button that hides
 * it; setText swaps the message so one dialog can be shown again.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;

class GDemoDoubleClickDialog extends Dialog implements ActionListener {

  Label _label;
  Button _okButton;

  public GDemoDoubleClickDialog(BufferedFrame bfr, String title, String s) {
    super (bfr, title, true); // modal
    this.setSize(440,160);
    this.setResizable(false);
    _label = new Label(" Double Click: " + s);
    add("North",_label);
    _okButton = new Button("OK");
    add("South",_okButton);
    _okButton.addActionListener(this);
  }

  void setText(String s) {
    _label.setText(" Double Click: " + s);
  }

  public void actionPerformed(ActionEvent e) {
    // Any source other than OK is ignored, leaving the dialog open.
    if (_okButton != (Button)e.getSource())
      return;
    this.setVisible(false);
  }

}
