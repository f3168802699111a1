/*
 * Shows a modal rename dialog through the static edit method, which blocks until the user leaves
 * it and then returns the typed label. OK or Enter in the field records the text. Cancel or
 * closing the window leaves the result null.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * LabelEditDialog - the small modal dialog in which the label of a tree node is edited.
 */
class LabelEditDialog extends BufferedDialog implements ActionListener
{
  private LWTextField m_field;
  private PushButton m_ok = new PushButton("OK");
  /**
   * This stays null unless OK or Enter sets it, which is how edit tells a cancel apart.
   */
  private String m_result = null;

  private LabelEditDialog(Frame parent, String label)
  {
    // With no parent, a new Frame serves as the owner; edit disposes it once the dialog returns.
    super((parent == null) ? new Frame() : parent, "Rename", true);
    m_field = new LWTextField((label == null) ? "" : label, 30);
    PushButton cancel = new PushButton("Cancel");
    m_ok.addActionListener(this);
    cancel.addActionListener(this);
    // Enter in the field counts as OK, as the test in actionPerformed shows.
    m_field.addActionListener(this);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    buttons.add(cancel);
    setLayout(new BorderLayout(6, 6));
    add(m_field, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    pack();
    if (parent != null)
      setLocationRelativeTo(parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_ok || e.getSource() == m_field)
      m_result = m_field.getText();
    setVisible(false);
    dispose();
  }

  /**
   * Has the user edit the label; returns the new label, or null when cancelled.
   */
  static String edit(Frame parent, String label)
  {
    LabelEditDialog dialog = new LabelEditDialog(parent, label);
    // The dialog is modal, so this call returns only once the dialog is hidden.
    dialog.setVisible(true);
    if (parent == null)
      dialog.getOwner().dispose();
    return dialog.m_result;
  }
}
