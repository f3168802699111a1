/*
 * Modal, read-only view of one row of values, each shown as "column: value". The constructor
 * builds the text first, then a scrolling word-wrapped text area, then a two-button bar beneath
 * it. Both buttons and the window's close box dispose the dialog.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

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
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;

public class LogMinerMsgDialog extends BufferedDialog implements ActionListener, WindowListener{

	private String message = "";
    private BufferedFrame m_frame = null;
    EwtComponent generalPanel;
    private PushButton m_okButton;
    private PushButton m_queryRowButton;
    
    private LWTextArea MsgField;

	private String columns[];
	private String columns_value[];
	private Conn conn;
	protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources"; 


	public LogMinerMsgDialog(BufferedFrame parent, Conn conn, String Title, String [] columns, String [] columns_value){

		super(parent, Title, true);
		m_msgBundle.setPackage(m_sPackage);

		addWindowListener(this);
		this.conn = conn;
		this.columns = columns;
		this.columns_value = columns_value;

		// columns_value must be at least as long as columns, or the indexing fails. For example,
		// {"A","B"} with {"1","2"} gives "A: 1\n\nB: 2\n\n".
		for(int i=0; i< columns.length; i++) {
			message += columns[i] + ": " + columns_value[i] + "\n\n";
		}
		
		// message must be complete before layoutDialog, which hands it to the text area, and
		// generalPanel must exist before addButtonPanel attaches the buttons to it.
		layoutDialog();
        addButtonPanel();
        this.add(generalPanel);
        setSize(450, 350);
        WindowUtils.centerWindow(this, parent);
	}
    
	private void layoutDialog()
    {
             
		generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        
		MsgField = new LWTextArea(message, 13, 20);
        MsgField.setTextWrapper(WordWrapper.getTextWrapper());
        // The text area asks for 13 rows and 20 columns; the scroll box takes any overflow.
        MsgField.setEditable(false);
		ScrollBox sbMsgField = new ScrollBox(MsgField, 0, 0);
        generalPanel.add(sbMsgField);
    }

	 private void addButtonPanel()
    {
        EwtComponent panelButtons = new EwtComponent();
        ButtonBar buttonBar = new ButtonBar();
        panelButtons.setLayout(new FlowLayout(FlowLayout.RIGHT));

        m_okButton = new PushButton(m_msgBundle.getMessage("1036",false));
        m_okButton.addActionListener(this);
        buttonBar.add(m_okButton);

		m_queryRowButton = new PushButton(m_msgBundle.getMessage("1108",false));
        m_queryRowButton.addActionListener(this);
        buttonBar.add(m_queryRowButton);

        panelButtons.add(buttonBar);
        generalPanel.add("South", panelButtons);
    }

	/**
	 * Both buttons end the same way, disposing the dialog without handing anything back to the
	 * caller.
	 */
	public void actionPerformed(ActionEvent e)	{
                Object source = e.getSource();

		if (source == m_okButton ) {
			dispose();
		}
		else if (source == m_queryRowButton ) {
			dispose();
		}
	}

	/**
	 * Moves keyboard focus to the text as soon as the window first opens.
	 */
	public void windowOpened(WindowEvent e){MsgField.requestFocus(); }
	public void windowClosing(WindowEvent e) { dispose(); }
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}


}
