/*
 * A modal dialog that hosts an AuditUserPropertyPage for the schema held in a MyData, with a
 * single close button. The close button and the window's close box both go through checkAndExit.
 * checkAndExit saves pending edits only if the user confirms, then resets the connection's dialog
 * state and disposes the dialog. After show returns, callers ask getChangeState whether the page
 * changed anything.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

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

public class AuditUserPropertyDialog extends BufferedDialog 
  implements ActionListener,WindowListener {

    private MyData md;
    private Conn conn;
    private BufferedFrame m_frame = null;
    EwtComponent generalPanel;
    private PushButton closeButton;
    private LWTextArea MsgField;
    AuditUserPropertyPage property;
    protected static MessageBundle m_msgBundle = new MessageBundle ("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    public AuditUserPropertyDialog(BufferedFrame frame, MyData md,
    Conn conn)
    {
        super(frame, true);

        m_msgBundle.setPackage( m_sPackage );
        setTitle(m_msgBundle.getMessage ("1150", false));
        this.md = md;
        this.conn = conn;

        addWindowListener (this);
        // Builds generalPanel and the property page; addButtonPanel and the add call below both
        // depend on that panel already existing.
        layoutDialog(); // creates the components
        addButtonPanel();

        add(generalPanel);

        setSize(530,535);      
        WindowUtils.centerWindow(this, frame);
    }

  /**
   * Delegates to the page, which still answers after the dialog has been disposed.
   */
  public boolean getChangeState()
    {
        return property.getChangeState();
   }
   
   private void layoutDialog()
    {
        generalPanel = new EwtComponent ();
        generalPanel.setLayout (new BorderLayout());

     
       property = new AuditUserPropertyPage(conn, md);
       generalPanel.add(property); 
  
   }

  private void addButtonPanel() 
    {
      EwtComponent buttonPanel = new EwtComponent ();
      ButtonBar buttonBar = new ButtonBar();
      buttonPanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
      
  
      closeButton = new PushButton (m_msgBundle.getMessage ("1036", false));
      closeButton.addActionListener (this);
      buttonBar.add (closeButton);
      buttonPanel.add (buttonBar);
      generalPanel.add ("South", buttonPanel);
  }
private void checkAndExit() {
 
        
       // The yes/no prompt appears only when the page reports unsaved edits.
       if (property.getRequireSave()) {
                    // The edits are applied only when Y_N returns 1; any other answer discards
                    // them.
                    if (AlertUtil.Y_N(m_msgBundle.getMessage ("1095", false)) == 1) {
                        property.applyAudit();
                    }
                }
                
          // Runs whether or not the edits were applied, so the connection always returns to "NONE"
          // when the dialog closes.
          conn.setDialogState("NONE");
          dispose();
}
  
  public void actionPerformed(ActionEvent e) {
        Object source = e.getSource ();

        if (source == closeButton) {  
             checkAndExit();
   
            
        } 
   }
   /**
    * Closing the window takes the same save-prompt path as the close button.
    */
   public void windowClosing(WindowEvent e) {
            checkAndExit();
  }
  public void windowOpened (WindowEvent e) {}
  public void windowClosed (WindowEvent e) {}
  public void windowIconified (WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowActivated (WindowEvent e) {}
  public void windowDeactivated (WindowEvent e) {}
}
