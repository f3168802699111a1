package oracle.sysman.vt.audmgr.common.Report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <code>ChangeShowDialog</code> shows which are allowed to display in
 * a graphical target report and selection options.
 */
public class ChangeShowDialog extends BufferedDialog implements WindowListener,ItemListener,ActionListener {
	/**
	 * The graph whose NAME and SHOW_CHECK vectors are edited. The two are paired by index.
	 */
	GraphInterface dialog;
	PushButton okButton;
	PushButton cancelButton;
	Vector nameVector;
	Vector showCheckVector;
	ButtonBar buttonBar = new ButtonBar();

	protected static MessageBundle m_msgBundle=new MessageBundle("Aud");
	protected String                           m_sPackage="oracle.sysman.resources";
    
    /**
     * Create new <code>ChangeShowDialog</code>.
     * @param owner The GraphInterface whose shown items are edited.
     */
	public ChangeShowDialog(GraphInterface owner){
		// Modal dialog owned by a new frame of its own.
		super(new BufferedFrame(),true);
		m_msgBundle.setPackage(m_sPackage);
		setTitle(m_msgBundle.getMessage("1192",false));	 
		dialog = owner;
		init();
		addWindowListener(this);
	}

	/**
	 * Initialize layout manager.
	 */
	public void init(){
		setLayout(new BorderLayout());
		setSize(400, 300);
		setBackground(Color.white);
		addPanel();
		createDialogButtons();
	}

	/**
	 * Add Panel to this dialog.
	 */
	private void addPanel(){
		EwtComponent selector = new EwtComponent();
		selector.setLayout(new FlowLayout());
		String name = new String();
		nameVector = dialog.getVector("NAME");
		showCheckVector = dialog.getVector("SHOW_CHECK");
		for(int i=0; i<nameVector.size(); i++){
			name = (String)nameVector.elementAt(i);
			boolean state = true;
			// Only a trimmed "N" starts unchecked. Any other string, "n" included, starts checked.
			if(((String)showCheckVector.elementAt(i)).trim().equals("N"))	state = false;
			LWCheckbox cb = new LWCheckbox(name);
			cb.setState(state);
			cb.addItemListener(this);
			selector.add(cb);
		}
		add(selector);
		return;
	}

	/**
	 * Create buttons for this dialog.
	 */
	public void createDialogButtons() {
		EwtComponent cancelSelector = new EwtComponent();
		cancelSelector.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		okButton = new PushButton(m_msgBundle.getMessage("1001",false));
		okButton.setDefault(true);
		okButton.addActionListener(this);
		buttonBar.add(okButton);
		
		cancelButton = new PushButton(m_msgBundle.getMessage("1002",false));
		cancelButton.addActionListener(this);		
		buttonBar.add(cancelButton);
		
		cancelSelector.add(buttonBar);
		add("South", cancelSelector);
	}
	
	//ok button's actionListener()
	/**
	 * Action listener. When a action is performed,
	 * processing that action.
	 * @param e ActionEvent.
	 */
	public void actionPerformed(ActionEvent e){
		Object source = e.getSource();
		// OK applies the flags and redraws. Cancel closes the dialog and its owner frame; toggles
		// already written stay in showCheckVector.
		if (source == okButton){
			dialog.setCheckVector(showCheckVector);
			dialog.redrawGraph();
			this.dispose();
		}else if(source == cancelButton){
			dispose();
			getOwner().dispose();
		}
	}
	
	/**
	 * Item state changed listener. When the item state changed,
	 * do the correct action.
	 * @param e ItemEvent.
	 */
	public void itemStateChanged(ItemEvent e){
		// Every toggle is written to showCheckVector at once, before OK.
		changeShowCheckVector((LWCheckbox)e.getSource());
	}
	
	/**
	 * Changed the show check vector.
	 * @param cb LWCheckbox.
	 */
	private void changeShowCheckVector(LWCheckbox cb){
		String checkname = cb.getLabel();
		String tickState = "Y";
		if (!cb.getState())	tickState = "N";
		for(int i=0; i<nameVector.size(); i++){			
			// Matches labels case-insensitively, and only the first match gets the Y or N flag.
			if(((String)nameVector.elementAt(i)).equalsIgnoreCase(checkname)){
				showCheckVector.setElementAt(tickState,i);
				break;
			}
		}
		return;
	}

	/*
	 * The following code is part of the WindowListener implementation. 
	 */
	public void windowOpened(WindowEvent event) {
		
	}

	/**
	 * Closing the window applies nothing.
	 */
	public void windowClosing(WindowEvent event) {
		dispose();
	}

	public void windowClosed(WindowEvent event) {
		
	}

	public void windowIconified(WindowEvent event) {
		
	}

	public void windowDeiconified(WindowEvent event) {
		
	}

	public void windowActivated(WindowEvent event) {
		
	}

	public void windowDeactivated(WindowEvent event) {
		
	}

}//ChangeShowDialog
