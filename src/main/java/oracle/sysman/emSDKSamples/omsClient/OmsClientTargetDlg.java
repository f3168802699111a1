/*
 * Collects a target name and a target type in two text fields and builds a Target from them. OK
 * checks the name and then the type, alerting on the first empty field and staying open. When both
 * are filled and the doAction hook approves, it sets the OK flag and closes. Callers check isOK
 * and then call getTarget, which builds a new Target from the current field text on each call.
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
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientTargetDlg extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
  OmsClientTargetDlg(BufferedFrame parent, String title)
  {
    // Modal (true), so the caller waits in show() until the dialog is disposed.
    super(parent, title, true);

    m_frame = parent;
    addWindowListener(this);

    // the content
    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
    // the target name
    panel.add(new LWLabel("Target Name: "), 0, 0, 1, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, extMargin, 0, 0);
    m_name = new LWTextField(16);
    // The name field gets a key listener, but keyPressed ignores Enter there, so only the type
    // field submits on Enter.
    m_name.addKeyListener(this);
    panel.add(m_name, 1, 0, 1, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, 0, 0, extMargin);
    // the target type
    panel.add(new LWLabel("Target Type: "), 0, 1, 1, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, extMargin, 0, 0);
    m_type = new LWTextField(16);
    m_type.addKeyListener(this);
    panel.add(m_type, 1, 1, 1, 1, 1,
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
    panel.add(buttonPanel, 0, 2, 2, 1, 1,
              GridBagConstraints.CENTER, 100, 100,
              extMargin, extMargin, extMargin, extMargin);

    // and the dialog
    add("Center", panel);
    setSize(240, 150);
    setResizable(false);
    Dimension frameSize = parent.getSize();
    setLocation(Math.max(frameSize.width / 2 - 120, 100),
                Math.max(frameSize.height / 2 - 75, 100));
  }

  public Target getTarget()
  {
    // Not validated here; meaningful only when isOK is true, since OK rejects empty name or type.
    return new Target(m_name.getText(), m_type.getText());
  }

  public boolean isOK()
  {
    return m_bOK;
  }

  /**
   * Validation hook that always returns true; an override returning false keeps the dialog open
   * and isOK false.
   */
  protected boolean doAction()
  {
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      // The name is checked before the type, so one OK press raises at most one alert. Each check
      // returns with the dialog still open.
      if (m_name.getText().equals(""))
      {
          AppAlert errAlert = new AppAlert(this, "You must provide a target name."
                                        , 1, 1);
          errAlert.runAlert();
          return;
      }
      else if (m_type.getText().equals(""))
      {
          AppAlert errAlert = new AppAlert(this, "You must provide a target type."
                                        , 1, 1);
          errAlert.runAlert();

          return;
      }
      else
      {
        if (doAction())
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
    if (e.getKeyCode() != KeyEvent.VK_ENTER) return;

    // Enter in the type field acts as OK, which runs the same empty-field checks.
    if (e.getComponent() == m_type)
      actionPerformed(new ActionEvent(okButton, 0, null));

    if (e.getComponent() == okButton || e.getComponent() == cancelButton)
      actionPerformed(new ActionEvent(e.getComponent(), 0, null));
  }

  public void windowClosing(WindowEvent e)
  {
    // A window close leaves m_bOK false, the same result as Cancel.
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

  private LWTextField m_name;
  private LWTextField m_type;
  private LWButton okButton;
  private LWButton cancelButton;
  private BufferedFrame m_frame;
  /**
   * Set to true only after both fields are non-empty and doAction approves.
   */
  private boolean m_bOK = false;

  private static final int extMargin = 10;
  private static final int intMargin = 5;
}
