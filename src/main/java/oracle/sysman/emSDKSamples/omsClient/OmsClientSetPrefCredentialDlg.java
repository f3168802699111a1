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
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that collects a target name and type, username, password and additional data. On OK
 * it stores them as the current user's preferred credential for that target and commits the
 * change. Any outcome closes the dialog except a failed input check.
 */
public class OmsClientSetPrefCredentialDlg 
extends BufferedDialog
implements ActionListener, KeyListener, WindowListener {

	//
	// Private member data for this dialog
	//

	private LWTextField		m_targetName;
	private LWTextField		m_targetType;
	private LWTextField		m_username;
	private LWTextField		m_password;
	private LWTextField		m_targetData;

	private LWButton		okButton;
	private LWButton		cancelButton;

	private BufferedFrame	m_frame;			// application frame; parent of this dialog
	private OmsClientDisplay	m_output;			// contains methods for displaying output in app window

	private Client		m_client;		// client of this application

	// margins used in layout
	private final static int	extMargin = 10;
	private final static int	intMargin = 5;

	//
	// Constructor for the dialog
	//
	OmsClientSetPrefCredentialDlg (BufferedFrame frame, OmsClientDisplay output, Client client) {
		// The dialog is modal, so show() on it blocks the caller until dispose() runs on OK,
		// Cancel or window close.
		super (frame, "Set Preferred Credential", true);

		m_frame = frame;
		addWindowListener (this);

		m_output = output;
		m_client = client;

		//
		// Build the GUI
		//

		// create a vtxGBPanel with a grid bag layout
		VtxGBPanel p = new VtxGBPanel (new GridBagLayout ());

		// add the Target Name label and input field
		p.add (new LWLabel ("Target Name: "),
			0, 0,										// col/row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, extMargin, 0, 0);				// top, left, bottom, right offsets

		// 16 is the field's width in columns; it does not limit how much text can be entered.
		m_targetName = new LWTextField (16);
		m_targetName.addKeyListener (this);

		p.add (m_targetName, 1, 0,						// col, row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, 0, 0, extMargin);				// top, left, bottom, right offsets

		// add the Target Type label and input field
		p.add (new LWLabel ("Target Type: "),
			0, 1,										// col/row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, extMargin, 0, 0);				// top, left, bottom, right offsets

		m_targetType = new LWTextField (16);
		m_targetType.addKeyListener (this);

		p.add (m_targetType, 1, 1,						// col, row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, 0, 0, extMargin);				// top, left, bottom, right offsets

		// add the username label and input field
		p.add (new LWLabel ("Username: "),
			0, 2,										// col/row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, extMargin, 0, 0);				// top, left, bottom, right offsets

		m_username = new LWTextField (16);
		m_username.addKeyListener (this);

		p.add (m_username, 1, 2,						// col, row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, 0, 0, extMargin);				// top, left, bottom, right offsets

		// add the password label and input field
		p.add (new LWLabel ("Password: "),
			0, 3,										// col/row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, extMargin, 0, 0);				// top, left, bottom, right offsets

		m_password = new LWTextField (16);
		m_password.addKeyListener (this);

		p.add (m_password, 1, 3,						// col, row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, 0, 0, extMargin);				// top, left, bottom, right offsets

		// add the target data label and input field
		p.add (new LWLabel ("Additional Data: "),
			0, 4,										// col/row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, extMargin, 0, 0);				// top, left, bottom, right offsets

		m_targetData = new LWTextField (16);
		m_targetData.addKeyListener (this);

		p.add (m_targetData, 1, 4,						// col, row
			1, 1,										// col/row spans
			GridBagConstraints.BOTH,					// fill style
			GridBagConstraints.CENTER,					// anchor
			100, 100,									// x/y weights
			extMargin, 0, 0, extMargin);				// top, left, bottom, right offsets

		// 
		// Create OK and Cancel buttons
		//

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

		// add the button container to the VtxGBPanel p, spanning both columns below the input fields.
		p.add (c, 0, 5, 2, 1, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER, 100, 100, intMargin << 1, intMargin << 1, intMargin << 1, intMargin << 1);

		// add the VtxGBPanel which contains the entire dialog
		add ("Center", p);

		//
		// Configure the dialog's look
		//
		setSize (240, 240);
		setResizable (false);
		Dimension d = m_frame.getSize();
		// Centres the 240-wide dialog horizontally on the frame's midpoint and places it 100 above
		// the vertical midpoint, with neither coordinate below 100. For example, an 800x600 frame
		// gives (280, 200), and a 300x300 frame gives (100, 100).
		setLocation(Math.max (d.width / 2 - 120, 100), Math.max (d.height / 2 - 100, 100));
	}

	//
	// Private methods of this dialog
	//

	// if the OK button is pressed this methods actually performs the operation the user
	// indicated
	private void doSetPreferredCredentials (Target target, String username, String password, String data) {

		// Without a UserManager nothing can be stored, so the error is shown in an alert and no
		// credential is built. The caller disposes the dialog anyway.
		UserManager mgr = null;
		try {
			mgr = m_client.getUserManager ();
		} catch (InitException e) {
			new ExceptionAlert (m_frame, e, 1, 1)
			.runAlert ();
			return;	
		}

		// create an object which contains the user's preferred credential data
		PreferredCredential cred = new PreferredCredential (target, username, password, data);

		// get a User object for the current user
		User user = mgr.getCurrentUser ();

		// the user may not be able to set the preferred credential.  Catch the SecureCommException
		// thrown if this is the case.
		try {
			// set the appropriate preferred credential
			user.setPreferredCredential (cred);

			// commit changes made to the User record
			user.commit();
		} catch (AuthorizationException e) {
			// if we get an authorization exception print an appropriate message to the Display window
			m_output.printException ("commit", e);
			// Commit-stage failures are reported under the label "commit" and only in the display
			// window, not in an alert, and the dialog still closes afterwards.
			return;
		} catch (InternalException e) {
			// if we get an internal exception print an appropriate message to the Display window
			m_output.printException ("commit", e);
			return;
		} catch (BadAttributeException e) {
			// if we get a bad attribute exception print an appropriate message to the Display window
			m_output.printException ("commit", e);
			return;
		} catch (SecureCommException e) {
			// if we get a secureComm exception print an appropriate message to the Display window
			m_output.printException ("setPreferredCredential", e);
			// This failure is reported under "setPreferredCredential" rather than "commit".
			return;
		} finally {
			// Runs on success and after every caught exception, so the User from getCurrentUser()
			// is released exactly once on each of these paths.
			user.release ();
		}
	}

	//
	// ActionEvent handler for this dialog
	//
	// ActionEvents will only be generated by the OK and Cancel buttons.
	//
	public void actionPerformed (ActionEvent e) {

		// if the OK button is hit, use the data present in the input fields as parameters
		// to initiate a call to doSetPreferredCredentials.
		if (e.getSource () == okButton) { 

			// make sure the user specified a target name, a target type and a password.
			if (m_targetName.getText ().equals ("")) {
				// Checks run in order name, type, password, and only the first empty one is
				// reported. The dialog stays open so the entry can be corrected. Username and
				// additional data may be left empty. Only an exactly empty string fails, so a
				// field holding only spaces passes.
				new AppAlert (this, "You must provide a target name.", 
					1, 1).runAlert ();
			} else if (m_targetType.getText ().equals ("")) {
				new AppAlert (this, "You must provide a target type.", 
					1, 1).runAlert ();
			} else if (m_password.getText ().equals ("")) {
				new AppAlert (this, "You must provide a password.", 
					1, 1).runAlert ();
			} else {
				// make a call to doSetPreferredCredentials using values the user entered into the
				// fields of this dialog as parameters.
				doSetPreferredCredentials (new Target (m_targetName.getText (), m_targetType.getText ()), 
					m_username.getText (), m_password.getText (), m_targetData.getText ());

				// we're done, clean up
				dispose ();
			}
		// if the user hit the cancel button we don't do anything but dispose of this dialog
		} else if (e.getSource () == cancelButton) {
			dispose ();
		}
	}

	//
	// KeyEvent handler for this dialog
	//

	public void keyTyped (KeyEvent e) {}
	public void keyReleased (KeyEvent e) {}

	// KeyEvents are generated by keys being pressed on the input fields and buttons of the dialog.
	// Enter pressed while one of the dialog's buttons has focus acts as though the button had been
	// pressed.  Key presses on the input fields are ignored.
	public void keyPressed (KeyEvent e) {
		if (e.getKeyCode () == KeyEvent.VK_ENTER &&
			((e.getComponent () == okButton) ||
			(e.getComponent () == cancelButton))) {
			// Only Enter triggers the button. The synthetic event has id 0
			// and a null command, which is enough because actionPerformed compares only the
			// source. Key presses from the text fields reach this method too and fall through
			// untouched.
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
		// Closing the window stores nothing, the same as Cancel.
		e.getWindow().dispose();
	}
}
