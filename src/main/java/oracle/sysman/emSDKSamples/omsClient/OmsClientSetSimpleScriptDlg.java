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
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that collects a script text and an ordered list of parameter strings. The caller
 * reads getScriptText, getParameters and isOK after show() returns.
 */
class OmsClientSetSimpleScriptDlg extends BufferedDialog
	implements ActionListener, KeyListener, WindowListener {

	//
	// Private member data for this dialog
	//
	private LWTextArea		scriptArea;
	private LWList			paramList;

	private LWButton		addButton;
	private LWButton		removeButton;
	
	private LWButton		okButton;
	private LWButton		cancelButton;

	private BufferedFrame	m_frame;

	/**
	 * Only the OK button sets this. Cancel and closing the window leave it false.
	 */
	private boolean			m_bOK = false;

	private final static int	extMargin = 10;
	private final static int	intMargin = 5;
	
	//
	// Constructor for the class
	//
	OmsClientSetSimpleScriptDlg (BufferedFrame frame) {
		super (frame,  "setSimpleScript", true);

		m_frame = frame;
		addWindowListener (this);

		//
		// Create the dialog
		//
		
		// create the script area
		scriptArea = new LWTextArea ();

		// create the param list and its buttons
		paramList = new LWList ();

		addButton = new LWButton ("Add Param");
		removeButton = new LWButton ("Remove Param");

		addButton.addActionListener (this);
		addButton.addKeyListener (this);
		removeButton.addActionListener (this);
		removeButton.addKeyListener (this);

		// create a panel to put the components in
		VtxGBPanel p = new VtxGBPanel (new GridBagLayout ());

		// add the parameters label
		p.add (new LWLabel ("Task Parameters:"), 
			0, 0,
			1, 1,
			GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,
			100, 100,
			intMargin, extMargin, intMargin, extMargin);

		// add the param list and its buttons
		p.add (paramList,
			0, 1,
			5, 3,
			GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,
			100, 100,
			intMargin, extMargin, intMargin, intMargin);
		p.add (addButton,
			5, 1,
			2, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTH,
			0, 0,
			intMargin, intMargin, intMargin, extMargin);
		p.add (removeButton,
			5, 2,
			2, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTH,
			0, 0,
			intMargin, intMargin, intMargin, extMargin);

		// add the script label and the script area
		p.add (new LWLabel ("Script:"),
			0, 4,
			1, 1,
			GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,
			100, 100,
			intMargin, extMargin, intMargin, extMargin);
		p.add (scriptArea,
			0, 5,
			7, 4,
			GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,
			100, 100,
			intMargin, extMargin, intMargin, extMargin);

		// construct the OK and Cancel buttons

		// create a container whose layout will lay out a row of buttons.
		EwtContainer c = new EwtContainer ();
		c.setLayout (new VtxButtonRowLayout ());

		// create the OK button.  Action events generated from this button are heard by this object.
		// Also, keyboard events generated from
		// this button are heard by this object too, so that Enter pressed on the button
		// acts as though the button was pressed.
		okButton = new LWButton ("OK");
		okButton.addActionListener (this);
		okButton.addKeyListener (this);

		cancelButton = new LWButton ("Cancel");
		cancelButton.addActionListener (this);
		cancelButton.addKeyListener (this);

		// add the buttons to the container.  The container will make sure they are
		// arranged correctly.
		c.add (okButton);
		c.add (cancelButton);

		// add the button container to the VtxGBPanel p.
		p.add (c, 0, 9, 7, 1, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER, 100, 100, intMargin << 1, intMargin << 1, intMargin << 1, intMargin << 1);

		// add the VtxGBPanel which contains the entire dialog
		add ("Center", p);

		//
		// Configure the dialog's look
		//
		setSize (400, 400);
		setResizable (false);
		Dimension d = m_frame.getSize ();
		// Centres the 400x400 dialog on the frame's midpoint with both coordinates at least 100.
		// For example, a 1000x800 frame gives (300, 200).
		setLocation(Math.max (d.width / 2 - 200, 100), Math.max (d.height / 2 - 200, 100));
	}	// constructor

	// get the text of the scriptArea
	public String	getScriptText () {
		return scriptArea.getText ();
	}

	// get all the lines in paramList
	public String[] getParameters () { 

		// The result follows list order and is a zero-length array, never null, when no parameters
		// were added.
		int iNumItems = paramList.getItemCount ();
		String[] strParams = new String[iNumItems];

		for (int i = 0; i < iNumItems; ++i) {
			strParams[i] = paramList.getItem (i);
		}

		return strParams;		
	}

	// returns whether or not OK was pressed
	public boolean	isOK () {
		return m_bOK;
	}

	//
	// ActionEvent handler for this dialog
	//
	public void actionPerformed (ActionEvent e)	{
		// if the user wants to add or remove a parameter to the parameter list
		if (e.getSource () == addButton) {
			// The nested dialog is modal, so show() blocks until it closes. Its text is added only
			// if OK was pressed there. Empty strings and duplicates are accepted as they are.
			OmsClientSingleDialog dlg = new OmsClientSingleDialog (m_frame, "Set Parameter", "Param: ", "");
			dlg.show ();

			if (dlg.isOK ()) {
				String str = dlg.getText ();
				paramList.add (str);
			}
		} else if (e.getSource () == removeButton) {
			// A negative index means nothing is selected. Only the single selected item is
			// removed.
			int index = paramList.getSelectedIndex ();

			if (index >= 0) {
				paramList.delItem (index);
			}
		} else if (e.getSource () == okButton) {
			m_bOK = true;
			dispose ();
		} else if (e.getSource () == cancelButton) {
			dispose ();
		}
	}

	//
	// KeyEvent handler for this dialog
	//

	public void keyTyped (KeyEvent e) {
	}

	public void keyReleased (KeyEvent e) {
	}

	// Enter pressed while the OK or Cancel button has focus acts as though the button
	// had been pressed.  Other key presses are ignored.
	public void keyPressed (KeyEvent e) {
		// Key presses on the Add and Remove buttons reach this method but are ignored.
		if (e.getKeyCode () == KeyEvent.VK_ENTER &&
			((e.getComponent () == okButton) ||
			(e.getComponent () == cancelButton))) {
			actionPerformed (new ActionEvent (e.getComponent (), 0, null));
		}
	}

	//
	// WindowEvent handler for this dialog
	//
	// The only WindowEvent this object needs to act on is windowClosing.  We make a call to
	// dispose so that the window is brought down.
	//

	public void windowOpened (WindowEvent e) {}
	public void windowClosed (WindowEvent e) {}
	public void windowIconified (WindowEvent e) {}
	public void windowDeiconified (WindowEvent e) {}
	public void windowActivated (WindowEvent e) {}
	public void windowDeactivated (WindowEvent e) {}

	public void windowClosing (WindowEvent e) {
		// m_bOK stays false here, so the caller treats a window close as a cancel.
		e.getWindow().dispose();
	}
}
