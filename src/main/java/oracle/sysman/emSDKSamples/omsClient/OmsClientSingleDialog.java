/*
 * Asks for a single line of text, with a caller-supplied title, label and default value. The
 * caller calls show, checks isOK and then reads getText. OK accepts only non-empty text that the
 * doAction hook approves; it then sets the OK flag and closes. Enter in the text field or on a
 * button acts like clicking OK or that button.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientSingleDialog extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
  OmsClientSingleDialog(BufferedFrame parent, String title,
                        String label, String defaultText)
  {
    // true makes the dialog modal, so show() in the caller returns only after the dialog is
    // disposed.
    super(parent, title, true);

    m_frame = parent;
    addWindowListener(this);

    // the content
    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
    // the label and text
    panel.add(new LWLabel(label), 0, 0, 1, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, extMargin, 0, 0);
    m_text = new LWTextField(16);
    m_text.addKeyListener(this);
    panel.add(m_text, 1, 0, 1, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, 0, 0, extMargin);
    // the buttons
    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    panel.add(buttonPanel, 0, 1, 2, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, extMargin, extMargin, extMargin);

    // and the dialog
    add("Center", panel);
    setSize(240, 100);
    setResizable(false);
    Dimension frameSize = parent.getSize();
    // Centred on the 240x100 dialog size (offsets 120 and 50), with each coordinate clamped to at
    // least 100.
    setLocation(Math.max(frameSize.width / 2 - 120, 100),
                Math.max(frameSize.height / 2 - 50, 100));

    // Set the initial value of default text
    m_text.setText(defaultText);
  }

  public String getText()
  {
    return m_text.getText();
  }

  /**
   * Validation hook that always returns true here; an override returning false keeps the dialog
   * open with isOK still false.
   */
  protected boolean doAction(String s)
  {
    return true;
  }

  public boolean isOK()
  {
    return m_bOK;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      // Only the empty string is rejected. The alert leaves the dialog open, while whitespace-only
      // text passes.
      if (m_text.getText().equals(""))
      {
          AppAlert errAlert = new AppAlert(this, "You must provide the requested information."
                                        , 1, 1);
          errAlert.runAlert();

      }
      else
      {
        if (doAction(m_text.getText()))
        {
          m_bOK = true;
          dispose();
        }
      }
    }
    else if (e.getSource() == cancelButton)
      dispose();
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    // Enter in the text field is treated as OK; Enter on a button triggers that button.
    if (e.getKeyCode() != KeyEvent.VK_ENTER) return;

    if (e.getComponent() == m_text)
      actionPerformed(new ActionEvent(okButton, 0, null));

    if (e.getComponent() == okButton || e.getComponent() == cancelButton)
      actionPerformed(new ActionEvent(e.getComponent(), 0, null));
  }

  public void windowClosing(WindowEvent e)
  {
    // A window close leaves m_bOK false, so callers treat it like Cancel.
    e.getWindow().dispose();
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  private LWTextField m_text;
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Set only when OK passes validation; never reset, since each prompt creates a new dialog.
   */
  private boolean m_bOK = false;
  protected BufferedFrame m_frame;

  private static final int extMargin = 10;
  private static final int intMargin = 5;
}
