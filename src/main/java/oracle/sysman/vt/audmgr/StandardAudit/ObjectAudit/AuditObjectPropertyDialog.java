/*
 * Modal dialog that shows an AuditObjectPropertyPage for one MyData item above a right-aligned
 * Close button. The Close button and the window close box both go through checkAndExit. That
 * method offers to apply unsaved audit changes, resets the connection's dialog state to "NONE" and
 * disposes the dialog.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;

public class AuditObjectPropertyDialog extends BufferedDialog
    implements ActionListener,
               WindowListener {

  private MyData md;

  private Conn conn;

  private BufferedFrame m_frame = null;

  EwtComponent        generalPanel;

  private PushButton            closeButton;

  private LWTextArea            MsgField;
  
  AuditObjectPropertyPage property;
  
  /**
   * Static, so every dialog shares one bundle; the constructor resets its package each time before
   * reading message keys.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
  
  public AuditObjectPropertyDialog(BufferedFrame bufferedframe,
                                     MyData md1, Conn conn) {
    super(bufferedframe, true);
    m_msgBundle.setPackage(m_sPackage);
    setTitle(m_msgBundle.getMessage("1096", false));
    md = md1;
    this.conn = conn;
    addWindowListener(this);
    // layoutDialog must run first, because addButtonPanel adds its bar into the generalPanel that
    // layoutDialog creates.
    layoutDialog();
    addButtonPanel();
    add(generalPanel);
    setSize(480, 535);
    WindowUtils.centerWindow(this, bufferedframe);
    return;
  }

  private void layoutDialog() {
    generalPanel = new EwtComponent();
    generalPanel.setLayout(new BorderLayout());
    property = new AuditObjectPropertyPage(conn, md);
    generalPanel.add(property);
    return;
  }

  private void addButtonPanel() {
    EwtComponent _buttonPanel = new EwtComponent();
    ButtonBar _bar = new ButtonBar();
    _buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    closeButton = new PushButton(m_msgBundle.getMessage("1036", false));
    closeButton.addActionListener(this);
    _bar.add(closeButton);
    _buttonPanel.add(_bar);
    generalPanel.add("South", _buttonPanel);
    return;
  }

  /**
   * Reports the property page's change state; the dialog keeps none of its own.
   */
  public boolean getChangeState() {
    return property.getChangeState();
  }

  /**
   * Prompts only when the page needs saving. An answer of 1 from the yes/no alert applies the
   * audit and any other answer skips the apply. In every case the dialog state is reset and the
   * dialog is closed.
   */
  private void checkAndExit() {
    if (property.getRequireSave()) {
      String msg=m_msgBundle.getMessage("1095", false);

        int res = AlertUtil.Y_N(msg);
        if (res == 1) {
          property.applyAudit();
        }
    }
    conn.setDialogState("NONE");
    dispose();
  }

  public void actionPerformed(ActionEvent actionevent) {
    if (actionevent.getSource() == closeButton) {
      checkAndExit();
    }
    return;
  }

  /**
   * Closing through the window frame shows the same save prompt as the Close button.
   */
  public void windowClosing(WindowEvent windowevent1) {
    checkAndExit();
    return;
  }

  /**
   * The other WindowListener callbacks are required by the interface and do nothing.
   */
  public void windowOpened(WindowEvent windowevent) {
    return;
  }

  public void windowClosed(WindowEvent windowevent) {
    return;
  }

  public void windowIconified(WindowEvent windowevent) {
    return;
  }

  public void windowDeiconified(WindowEvent windowevent) {
    return;
  }

  public void windowActivated(WindowEvent windowevent) {
    return;
  }

  public void windowDeactivated(WindowEvent windowevent) {
    return;
  }
}
