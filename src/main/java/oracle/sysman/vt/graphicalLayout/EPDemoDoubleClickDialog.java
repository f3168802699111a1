/*
 * Shows a modal, fixed-size dialog with "Double Click: " followed by the given text, and an OK
 * button that hides it. Because OK only hides the dialog, the same instance can take new text
 * through setText and be shown again.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;

@SuppressWarnings("serial")
class EPDemoDoubleClickDialog extends Dialog implements ActionListener {

  Label   _label;
  Button  _okButton;

  public EPDemoDoubleClickDialog(BufferedFrame frame, String title,
                              String dbClick) {

    super(frame, title, true);
    setSize(440, 160);
    setResizable(false);

    String myString = " Double Click: " + dbClick;

    _label = new Label(myString);
    add(_label, BorderLayout.NORTH);

    _okButton = new Button("OK");
    add(_okButton, BorderLayout.SOUTH);
    _okButton.addActionListener(this);

  }

  void setText(String toThisText) {
    String myString = " Double Click: " + toThisText;
    _label.setText(myString);
  }

  public void actionPerformed(ActionEvent e) {

    // Only the OK button is registered with this listener, so the cast holds; any other source is
    // ignored.
    Button button = (Button) e.getSource() ;

    if (_okButton == button) {
      this.setVisible(false);
    }

    else {
      return;
    }

  }

}
