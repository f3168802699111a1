package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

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

/**
 *  The Dialog used in the Audit Object Action
 */

public class FGAAuditObjectPropertyDialog
        extends    BufferedDialog
        implements ActionListener, WindowListener{
    /**
     * private instance of MyData
     */
    private MyData md;
    /**
     * private instance of Conn
     */
    private Conn conn;

    /**
     * Private Instance of the parent frame
     */
    private BufferedFrame m_frame=null;
    /**
     * content pane instance
     */
    EwtComponent generalPanel;
    /**
     * Button to close the Dialog
     */
    private PushButton closeButton;
    /**
     * Text Area to show Message in case of errors
     */
    private LWTextArea MsgField;
    /**
     * Instance of the Property Page
     */
    FGAAuditObjectPropertyPage property;

    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Builds the Dialog and initializes the Property Page
     */
    public FGAAuditObjectPropertyDialog(BufferedFrame frame, MyData md, Conn conn){
        // The second argument makes the dialog modal, so the parent frame is blocked until
        // dispose.
        super(frame, true);

        // The package is set before the first message lookup below, which supplies the title.
        m_msgBundle.setPackage(m_sPackage);
        setTitle( m_msgBundle.getMessage( "1096", false ) );
        this.md = md;
        this.conn = conn;
        addWindowListener(this);
        // layoutDialog must run before addButtonPanel, which adds the button row to the
        // generalPanel that layoutDialog creates.
        layoutDialog();
        addButtonPanel();
        add(generalPanel);
        setSize(480,535);
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Layout the Dialog i.e. add the Property Page to it.
     */
    private void layoutDialog(){
        generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        property = new FGAAuditObjectPropertyPage(conn, md);
        generalPanel.add(property);
    }

    /**
     * Add the Button Panel.
     */
    private void addButtonPanel(){
        EwtComponent panel = new EwtComponent();
        ButtonBar buttonBar = new ButtonBar();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        closeButton = new PushButton(m_msgBundle.getMessage("1036", false));
        closeButton.addActionListener(this);
        buttonBar.add(closeButton);
        panel.add(buttonBar);
        generalPanel.add("South",panel);
    }

    /**
     * Returns the State of Change in the Property Page
     */
    public boolean getChangeState(){
        // True once the page has issued at least one audit command without error.
        return property.getChangeState();
    }

    /**
     * Method is called when the Close button is pressed or the Dialog is
     * closed as a window. Checks if any change has been made and prompts
     * the user if needed.
     */
    private void checkAndExit(){
        // The user is prompted only when the page has unsaved grid or shuttle edits. A reply of 1
        // applies them, and any other reply drops them.
        if(property.getRequireSave()){
            if(AlertUtil.Y_N(m_msgBundle.getMessage("1095", false)) == 1){
                property.applyAudit();
            } 
        }
        // The dialog state is reset to NONE whether or not the user saved.
        conn.setDialogState("NONE");
        dispose();        
    }

    /**
     * Method is called when the Close button is Clicked
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e){
        if(e.getSource() == closeButton){
            checkAndExit();
        }
    }

    /**
     * Window event to call the checkAndExit method
     */
    public void windowClosing(WindowEvent event){
        // Closing through the window frame goes through the same save prompt as the Close button.
        checkAndExit();
    }

    // Unused Window Events follow

    public void windowOpened(WindowEvent event){
    }

    public void windowClosed(WindowEvent event){
    }

    public void windowIconified(WindowEvent event){
    }

    public void windowDeiconified(WindowEvent event){
    }

    public void windowActivated(WindowEvent event){
    }

    public void windowDeactivated(WindowEvent event){
    }
}
