/*
 * Modal base dialog that shows a subclass-built selection panel above a row of confirm, cancel and
 * help buttons, and hands user actions to the subclass. The constructor runs initialize, which
 * runs createGuiControl, so setDialogSize and createSelectionPanel are called while the subclass
 * is still being constructed, before its own field initializers have run. The confirm button
 * starts disabled and a subclass turns it on through enableConfirmButton. Confirm clicks go to
 * onConfirm, while cancel clicks, closing the window and releasing Escape all go to onCancel.
 */
package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public abstract class BaseListDialog extends BufferedDialog implements
  ActionListener,
  WindowListener,
  KeyListener
{
  /**
   * Owner frame, used both for centering the dialog and for showing the wait cursor while the
   * panels are built.
   */
  public BufferedFrame m_frame;

  protected String m_sPackage     = "oracle.sysman.resources";
  protected PushButton    m_confirmButton;
  protected PushButton    m_cancelButton;
  protected HelpButton    m_helpButton;
  protected EwtContainer  m_buttonPanel;
  protected String        m_nslString;
  protected String[]      m_headers;

  /**
   * Static, so one bundle is shared by every instance, and each constructor sets its package again
   * before any message is looked up.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");

  public BaseListDialog(BufferedFrame     frame,
                        String            dialogTitle,
                        String[]          headers)
  {
    super(frame, dialogTitle, true);  // modal.
    debug("BaseListDialog...");

    m_frame = frame;
    m_headers = headers;

    // set the package for message bundle, to resolve the external messages.
    m_msgBundle.setPackage(m_sPackage);

    // Centered once with the initial size and again after initialize, so the final position uses
    // the size set by setDialogSize.
    WindowUtils.centerWindow(this, m_frame);
    initialize();
    WindowUtils.centerWindow(this, m_frame);
  }

  protected void initialize()
  {
    debug("initialize  enter");
    setModal(true);
    setHelpBook("master");
    createGuiControl();
  }


  /**
   * Creates GUI panels and adds it to the dialog.
   */
  protected void createGuiControl()
  {
    debug("createGuiControl enter");
    // set the size
    setDialogSize();

    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
    addWindowListener( this);
    addKeyListener ( this);
    setLayout( new BorderLayout());
    // The button panel is built before the selection panel, so m_confirmButton already exists when
    // createSelectionPanel runs and may call enableConfirmButton.
    m_buttonPanel = createButtonPanel();
    add( createSelectionPanel( m_headers), BorderLayout.CENTER);
    add( m_buttonPanel, BorderLayout.SOUTH);
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    debug("createGuiControl exit");
  }

  /**
   * Requires createButtonPanel to have run, since m_confirmButton is null until then.
   */
  protected void enableConfirmButton()
  {
    m_confirmButton.setEnabled(true);
  }

  protected void disableConfirmButton()
  {
    m_confirmButton.setEnabled(false);
  }

  // To be provided by the subclass: builds the panel shown in the center of the dialog.
  protected abstract EwtContainer createSelectionPanel(String[] headers);

  protected EwtContainer createButtonPanel()
  {
    debug("createButtonPanel enter ..");
    m_buttonPanel = new AdminButtonPanel();

    // m_nslString is reused for each button label, and keys 1023 and 1024 are resolved in the
    // package set by the constructor.
    m_nslString = m_msgBundle.getMessage("1023", false);
    m_confirmButton = new PushButton(m_nslString);
    m_confirmButton.setLeftmost(true);
    m_confirmButton.setDefault (true);
    // Starts disabled so the dialog cannot be confirmed until a subclass enables it.
    m_confirmButton.setEnabled (false);
    m_confirmButton.addActionListener (this);
    m_buttonPanel.add( m_confirmButton);

    m_nslString = m_msgBundle.getMessage("1024", false);
    m_cancelButton = new PushButton(m_nslString);
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener ( this);
    m_buttonPanel.add( m_cancelButton);

    HelpButton helpButton = new HelpButton();
    m_buttonPanel.add( helpButton);
    debug("createButtonPanel exit ..");

    return m_buttonPanel;
  }

  // Can be overridden by subclasses that need a special size for their dialog
  protected void setDialogSize()
  {
    // Default size of 50 by 50, meant to be replaced by subclasses that override setDialogSize.
    setSize  ( 50, 50);
    setResizable (true);
  }

  public void actionPerformed(ActionEvent ev)
  {
    // Sources are compared by identity, so events from any other component, such as the help
    // button, are ignored here.
    if ( ev.getSource() == m_confirmButton)
      {
        onConfirm();
      }
    else
     if( ev.getSource() == m_cancelButton)
      {
        onCancel();
      }
  }

  public void windowOpened (WindowEvent ev){}
  /**
   * Closing the window takes the same path as the cancel button.
   */
  public void windowClosing(WindowEvent ev){onCancel();}
  public void windowClosed (WindowEvent ev){}
  public void windowIconified(WindowEvent ev){}
  public void windowDeiconified(WindowEvent ev){}
  public void windowActivated(WindowEvent ev){}
  public void windowDeactivated(WindowEvent ev){}

  public void keyPressed(KeyEvent ke){}
  public void keyTyped  (KeyEvent ke){}

  public void keyReleased(KeyEvent ke)
  {
    // Escape is checked on key release, giving a third route to onCancel.
    if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
      onCancel();
  }

  // fired when OK pressed.
  protected abstract void onConfirm();

  // fired when cancel pressed and at close time
  protected abstract void onCancel();

  private void debug(String msg)
  {
    AdminTRACE.out("BaseListDialog: " + msg);
  }

}
