/*
 * Modal picker that lets the user choose online redo log files with a two-list shuttle. The
 * constructor loads the file names for the given connection, builds the shuttle, then adds the
 * OK/Cancel bar beneath it. The shuttle's source list starts empty and is filled through
 * trimFromList or addDataToShuttle, while chosen names collect in the target list. Closing the
 * dialog only hides it, so after a modal show returns the caller reads getSelectedList, which
 * Cancel leaves empty.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.LogMinerUtil;

public class LogFileLOVDialog extends BufferedDialog
    implements ActionListener, WindowListener
{

    /**
     * Must be assigned before layoutDialog runs, because the log file list and the source header
     * text are both fetched through it.
     */
    Conn conn;
    String[] audit_options;
	Shuttle shuttle;
    private LWList audit_options_to_list;
    /**
     * Every online log file name known for the connection; trimFromList refills the source list
     * from it, and its length sizes both shuttle lists.
     */
    private String[] audit_options_list;
    private BufferedFrame m_frame = new BufferedFrame();
    EwtComponent generalPanel;
    private String selectedList[];
    private PushButton m_okButton;
    private PushButton m_cancelButton;
	protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources"; 
    
	
    public LogFileLOVDialog(Conn conn)
    {
        super(new BufferedFrame(), true);

		m_msgBundle.setPackage(m_sPackage);

		setTitle(m_msgBundle.getMessage("1106",false));
        addWindowListener(this);
        this.conn = conn;
        setSize(450, 350);
        // Order matters: conn is already set for the query inside layoutDialog, and layoutDialog
        // creates generalPanel before addButtonPanel attaches the button bar to its south edge.
        layoutDialog();
        addButtonPanel();
        WindowUtils.centerWindow(this, m_frame);
        setResizable(false);
        addWindowListener(this);
    }

	private void layoutDialog()
    {
		audit_options_list = LogMinerUtil.getOnlineLogfileList( conn );
       
		generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        add(generalPanel);
		createStatementPrivShuttle();
    }

    private void addButtonPanel()
    {
        EwtComponent panelButtons = new EwtComponent();
        ButtonBar buttonBar = new ButtonBar();
        panelButtons.setLayout(new FlowLayout(FlowLayout.RIGHT));

        m_okButton = new PushButton(m_msgBundle.getMessage("1001",false));
        m_okButton.addActionListener(this);
        buttonBar.add(m_okButton);

        m_cancelButton = new PushButton(m_msgBundle.getMessage("1002",false));
        m_cancelButton.addActionListener(this);
        buttonBar.add(m_cancelButton);

        panelButtons.add(buttonBar);
        generalPanel.add("South", panelButtons);
    }

	private void createStatementPrivShuttle()
    {
        shuttle = new Shuttle();
        // The source list allows multiple selection and has as many rows as there are known log
        // files, but it is created empty.
        LWList l1 = new LWList(audit_options_list.length, true);
        ListPicker lp1 = new ListPicker(l1);
        lp1.setSortItems(true);
        shuttle.setFromPicker(lp1);
        // The header text is the localized prefix, then the current online log file name, then
        // "]:".
        shuttle.setFromHeader(new LWLabel(new StringBuffer().append(m_msgBundle.getMessage("1107",false)).append(LogMinerUtil.getCurrentOnlineLogfile( conn )).append("]:").toString()));
       
		audit_options_to_list = new LWList(audit_options_list.length, true);
        ListPicker audit_options_list_picker = new ListPicker(audit_options_to_list);
        audit_options_list_picker.setSortItems(false);
        shuttle.setToPicker(audit_options_list_picker);
        shuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058",false)));
        
		shuttle.setReorderingAllowed(false);
        shuttle.setHorizontalLayout(false);
        generalPanel.add(shuttle);
    }

    private boolean isInList( Vector list, String inputPriv )
    {
        // Both sides are trimmed, so " a" matches "a"; every element must be a String or the cast
        // fails.
        for( int j = 0; j < list.size(); j++ )
        {
            String listitem = ((String)list.elementAt( j )).trim();
            if(listitem.equals(inputPriv.trim()))
		return true;
        }

        return false;
    }

    /*
     * empties both shuttle lists and refills the source list with the
     * log files that are not contained in the given list
     */
    protected void trimFromList(Vector list) {

        // The pickers are read back from the shuttle, so this acts on whatever lists the shuttle
        // currently holds.
        ListPicker tempPicker = (ListPicker) shuttle.getToPicker();
        LWList toList = tempPicker.getList();
        tempPicker = (ListPicker) shuttle.getFromPicker();
        LWList fromList = tempPicker.getList();

        fromList.removeAll();
        toList.removeAll();

	// The source is refilled only when the known files outnumber the entries in list. For example,
	// known {a, b, c} with list {" b"} leaves a and c, but a list of three or more entries leaves
	// the source empty even if none of them match.
	if( audit_options_list.length > list.size() ) {
		for(int i = 0; i < audit_options_list.length; i++)	{
			if( !isInList(list, audit_options_list[i] ) ) {
				fromList.add(audit_options_list[i]);
			}
		}
	}
     }

        public void actionPerformed(ActionEvent e)	{
                Object source = e.getSource();

		// OK only hides the dialog, keeping the target list for getSelectedList.
		if (source == m_okButton ) {
			setVisible(false);
		}
		else if (source == m_cancelButton ) {
			// Cancel empties the target before hiding, so the caller sees no selection.
			audit_options_to_list.removeAll();
			setVisible(false);
		}
	}

    /**
     * Returns the live target list, so later changes to the shuttle show up in it.
     */
    public LWList getSelectedList() {
		return audit_options_to_list;	
	}
	
	public void clearSelectedList() {
		audit_options_to_list.removeAll();
	}

	/**
	 * Acts on the shuttle passed in, not necessarily this dialog's; a null shuttle does nothing.
	 */
	public void addDataToShuttle(Shuttle shuttle, String item, boolean remove) {
		
		if ( shuttle != null) {

			ListPicker tempPicker = (ListPicker) shuttle.getToPicker();
			LWList toList = tempPicker.getList();
			tempPicker = (ListPicker) shuttle.getFromPicker();
			LWList fromList = tempPicker.getList();

			// With remove set, the first source entry equal to item moves to the target, and
			// nothing happens if none matches. Without remove, item is appended to the target,
			// duplicates included, and the source is left untouched.
			if( remove ) {	
				for (int j=0; j< fromList.getItemCount();j++) {
					if ( fromList.getItem(j).equals(item) ) {
						toList.add( item );
						fromList.remove( item );
						return;

					}
				}
			}
			else 
				toList.add( item );
		}
	}

	/**
	 * Hides instead of disposing, like OK, so the dialog can be shown again and the target list
	 * survives.
	 */
	public void windowClosing(WindowEvent e) { setVisible(false); }
    
	public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

}
