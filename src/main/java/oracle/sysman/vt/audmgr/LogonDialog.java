package oracle.sysman.vt.audmgr;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.LinePainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.TNSUtil;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Dialog that logs the user on to a database with a username, password,
 * service name and optional SYSDBA role.
 */
public class LogonDialog extends BufferedDialog implements ActionListener,
		WindowListener, ItemListener {
	private Conn database_connection;
	private LWTextField m_usernameTF;
	private LWPasswordField m_passwordTF;
	private LWChoice m_hostTF;
	private LWCheckbox m_internalCB;
	/**
	 * The username, password and host fields hold trimmed copies filled by getPeerStrings on each
	 * OK press.
	 */
	private String m_username = null;
	private String m_password = null;
	private String m_host = null;
	private boolean m_internal = false;
	private PushButton m_okButton;
	private PushButton m_cancelButton;
	/**
	 * Set only after the connection opens and the user has modify or report privilege.
	 */
	private boolean logged_on = false;
	private WebApplication m_w;
	private LWLabel m_hostLabel, m_internalLabel, m_copyrightLabel;
	private String m_copyrightMessage = null;
	private Frame m_frame;

	private final int DIALOG_WIDTH = 485;
	private final int DIALOG_HEIGHT = 300;

	String filename = "preferences.pref";

	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";

	/**
	 * Instantiates a logon dialog
	 * 
	 * @param frame
	 *            The <code>Frame</code> associated with the dialog
	 * @param modal
	 *            A boolean indicating whether the dialog is modal or not
	 */
	public LogonDialog(WebApplication w, Frame frame, boolean modal,
			Conn database_connection, String pref_name, String pref_pwd,
			String pref_service) {
		super(frame, modal);
		m_msgBundle.setPackage(m_sPackage);
		setTitle(m_msgBundle.getMessage("1025", false));
		this.database_connection = database_connection;
		this.m_w = w;
		this.m_frame = frame;
		addWindowListener(this);

		VtxGBPanel main_panel = new VtxGBPanel(new GridBagLayout());
		main_panel.setBorderPainter(new FixedBorderPainter(0, 170, 0, 0));
		add(main_panel);

		Image prodImage = w.getImage("images/prodimage.gif");
		if (prodImage != null) {
			ImageCanvas prodImageCanvas = new ImageCanvas(prodImage);

			setLayout(NamelessCardLayout.getLayoutManager());
			add(prodImageCanvas);
		}

		// Items associated with login details
		int vertical_spacing = 5;
		int lbl_top_inset = 30;
		int lbl_left_inset = 15;
		int lbl_right_inset = 32;

		VtxGBPanel item_panel = new VtxGBPanel(new GridBagLayout());
		item_panel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		main_panel.add(item_panel, 0, 1, 0, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				1.0, 1.0, 0, 0, 0, 0);

		// m_copyrightMessage is still null here. setCopyrightMessage fills the label later.
		m_copyrightLabel = new LWLabel(m_copyrightMessage);
		main_panel.add(m_copyrightLabel, 0, 2, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.SOUTH, 1.0, 0.0, vertical_spacing * 2,
				vertical_spacing, vertical_spacing, 0);

		// Add dialog-instructions
		LWLabel login_label = new LWLabel(getLoginInstructionsMessage());
		item_panel.add(login_label, 0, 0, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, lbl_top_inset,
				vertical_spacing, 0, 0);

		// Add separator line
		EwtComponent help_separator = new EwtComponent();
		help_separator.setForeground(new Color(0.4f, 0.6f, 0.6f));
		help_separator.setFill(new LinePainter(true, false));
		item_panel.add(help_separator, 0, 1, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.SOUTH, 1.0, 0.0, 5, 0, 0, 0);

		// Add username text field
		String userStr = m_msgBundle.getMessage("1005", false);

		LWLabel usernameLabel = new LWLabel(userStr);
		item_panel.add(usernameLabel, 0, 2, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, 0.0, 0.0, lbl_top_inset,
				lbl_left_inset, 0, lbl_right_inset);

		m_usernameTF = new LWTextField();
		// This request comes before the dialog is shown. windowActivated sets the focus again once
		// the dialog is active.
		m_usernameTF.requestFocus();
		m_usernameTF.setText(pref_name);
		item_panel.add(m_usernameTF, 1, 2, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.EAST, 1.0, 0.0, lbl_top_inset,
				0, 0, 0);

		String passwdStr = m_msgBundle.getMessage("1011", false);
		LWLabel passwordLabel = new LWLabel(passwdStr);
		item_panel.add(passwordLabel, 0, 3, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, 0.0, 0.0, vertical_spacing,
				lbl_left_inset, 0, lbl_right_inset);

		m_passwordTF = new LWPasswordField();
		// FeaturesDataSource passes "" here, so the password always starts empty.
		m_passwordTF.setText(pref_pwd);
		item_panel.add(m_passwordTF, 1, 3, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.EAST, 1.0, 0.0, vertical_spacing,
				0, 0, 0);

		String hostStr = m_msgBundle.getMessage("1006", false);
		m_hostLabel = new LWLabel(hostStr);
		item_panel.add(m_hostLabel, 0, 4, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, 0.0, 1.0, vertical_spacing,
				lbl_left_inset, 0, lbl_right_inset);

		m_hostTF = new LWChoice();
		// The service choices are exactly the aliases from TNSUtil.
		String[] tns_array = TNSUtil.getTNSAlias();
		for (int i = 0; i < tns_array.length; i++)
			m_hostTF.addItem(tns_array[i]);

		m_hostTF.select(pref_service);

		item_panel.add(m_hostTF, 1, 4, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH, 1.0, 1.0, vertical_spacing,
				0, 0, 0);

		String sysdbaStr = m_msgBundle.getMessage("1026", false);

		m_internalLabel = new LWLabel(sysdbaStr);
		item_panel.add(m_internalLabel, 0, 5, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, 0.0, 1.0, vertical_spacing,
				lbl_left_inset, 0, lbl_right_inset);

		m_internalCB = new LWCheckbox();

		item_panel.add(m_internalCB, 1, 5, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH, 1.0, 1.0, vertical_spacing,
				0, 0, 0);


		// Panel containing the standard buttons
		VtxGBPanel button_panel = new VtxGBPanel();
		button_panel.add(createButtonPanel(), 0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 1.0,
				0.0, vertical_spacing, 0, 0, 0);

		button_panel.add(new ButtonBar(), 2, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, 0.3,
				0.0, vertical_spacing, 0, 0, 0);

		item_panel.add(button_panel, 0, 7, 0, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.SOUTH, 1.0, 0.0, vertical_spacing, 0, 0, 0);

		// Put up this dialog
		pack();
		setResizable(false);
		Dimension size = frame.getSize();

		// initially locate the dialog near the middle of the parent frame
		int x = Math.max(size.width / 2 - 120, 100);
		int y = Math.max(size.height / 2 - 60, 100);
		setLocation(x, y);

		// Set focus to Password filed if non-null username is supplied
		if (pref_name.length() > 0)
			m_passwordTF.requestFocus();
	}

	/**
	 * Returns the instructions shown at the top of the dialog.
	 */
	protected String getLoginInstructionsMessage() {
		return m_msgBundle.getMessage("1027", false);
	}

	public void setVisible(boolean visible) {
		if (visible) {
			// Runs on every show, so the dialog is re-centred each time it becomes visible.
			centerDialog();
			toFront();
		}
		super.setVisible(visible);

	}

	/**
	 * Helper method to center the dialog in the screen.
	 */
	protected void centerDialog() {
		Dimension screenSize = getToolkit().getScreenSize();
		Dimension size = getSize();

		// For a 1280x1024 screen and a 400x300 dialog, this gives (440, 362).
		setLocation(screenSize.width / 2 - size.width / 2, screenSize.height
				/ 2 - size.height / 2);
	}

	/**
	 * Sets the message that will be displayed at the bottom of the dialog. This
	 * is generally used to contain a copyright message.
	 * 
	 * @param copyrightMessage
	 *            A <code>String</code> containing the message
	 */
	public void setCopyrightMessage(String copyrightMessage) {
		m_copyrightMessage = copyrightMessage;

		m_copyrightLabel.setText(m_copyrightMessage);
	}

	/**
	 * Creates a button bar.
	 * 
	 * @return A panel containing the buttons
	 */
	private ButtonBar createButtonPanel() {

		ButtonBar button_panel = new ButtonBar();

		String strOk = m_msgBundle.getMessage("1001", false);
		m_okButton = new PushButton(strOk);
		m_okButton.setDefault(true);
		m_okButton.setDefault(true);
		m_okButton.addActionListener(this);

		String strCancel = m_msgBundle.getMessage("1002", false);
		m_cancelButton = new PushButton(strCancel);
		m_cancelButton.addActionListener(this);

		button_panel.add(m_okButton);
		button_panel.add(m_cancelButton);
		return button_panel;
	}

	/**
	 * Retrieves the username string
	 * 
	 * @return the username
	 */
	public String getUsername() {
		return m_username;
	}

	/**
	 * Retrieves the host string
	 * 
	 * @return the host
	 */
	public String getServiceName() {
		return m_host;
	}

	/**
	 * Reads the entered values from the dialog fields.
	 */
	void getPeerStrings() {

		// The values are trimmed, so a username of only spaces counts as empty.
		m_username = m_usernameTF.getText().trim();
		m_password = m_passwordTF.getText().trim();
		m_host = m_hostTF.getSelectedItem().trim();

		m_internal = m_internalCB.getState();
	}

	/**
	 * Returns true when no username has been entered.
	 */
	private boolean emptyFields() {
		// Only the username is checked. An empty password still goes on to the connect attempt.
		if (m_username == null || m_username.equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * Connects with the entered values and checks the user's privileges.
	 */
	private void attemptToConnect() {
		getPeerStrings();
		if (emptyFields()) {
			Alert alert = new Alert(m_msgBundle.getMessage("1008", false),
					3, 1);
			alert.setTitle("");
			alert.runAlert();
		} else {
			/* create a database connection here */
			String status = "";
			// The ticked checkbox requests the sysdba role. Otherwise the status is an empty
			// string.
			if (m_internal)
				status = "sysdba";
			else
				status = "";
			database_connection.set(m_username, m_password, m_host, status);
			
			// A failure is shown as an alert and the dialog stays open for another try, because
			// the connection is still null.
			try {

				database_connection.connect();

			} catch (SQLException se) {
				Alert alert = new Alert(se.getMessage(), 3,
						1);
				alert.setTitle(m_msgBundle.getMessage("1028", false));
				alert.runAlert();

			} catch (java.lang.ClassNotFoundException ce) {
				Alert alert = new Alert(ce.getMessage(), 3,
						1);
				alert.setTitle(m_msgBundle.getMessage("1028", false));
				alert.runAlert();
			}
			// Success is judged by the connection state, not by whether an exception was thrown.
			if (database_connection.isConnectionNull() == false) {
				// The dialog is disposed before the privilege check. A user with neither privilege
				// has the connection closed, and logged_on stays false.
				dispose();
				if ((!DataAccessMethods.canUserModify(database_connection))
						&& (!DataAccessMethods.canUserReport(database_connection))) {
					Alert alert = new Alert(m_msgBundle.getMessage("1029", false), 
							3, 1);
					alert.setDefaultButton(1);
					alert.runAlert();
					database_connection.close();
				}else{
					// The version alert is shown before logged_on is set.
					showProductInfo();
					logged_on = true;
				}
			}
		}

	}

	/**
	 * Called when ok or cancel buttons are pressed
	 * 
	 * @param ev
	 *            An <code>ActionEvent</code> object
	 */
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == m_okButton) {
			// Wait cursor for the duration of the connect and privilege queries.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
			attemptToConnect();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
		} else if (ev.getSource() == m_cancelButton) {
			// Cancel only hides the dialog. logged_on keeps its value, false unless a logon
			// already succeeded.
			setVisible(false);
		}
	}

	/**
	 * Returns true once the user has logged on successfully.
	 */
	public boolean isLoggedOn() {
		return logged_on;
	}

	/**
	 * Acts as if the OK button had been pressed.
	 */
	public void simulateOKPressedEvent() {
		// actionPerformed checks only the event source, so the id 0 and null command make no
		// difference.
		actionPerformed(new ActionEvent(m_okButton, 0, null));
	}

	/**
	 * ItemListener implementation; no action is taken.
	 */
	public void itemStateChanged(ItemEvent ie) {

	}

	/**
	 * Called when the user closes the dialog using the system menu
	 * 
	 * @param ev
	 *            A <code>WindowEvent</code> object
	 */
	public void windowClosing(WindowEvent ev) {
		Window window = ev.getWindow();
		// Closing from the system menu disposes the dialog without changing logged_on.
		window.dispose();

	}

	/**
	 * Moves the focus to the first field that needs input.
	 */
	public void windowActivated(WindowEvent ev) {
		// Set focus on either username or password textfield
		// in the Dialog that gets activated first
		if (m_usernameTF.getText().length() > 0)
			m_passwordTF.requestFocus();
		else
			m_usernameTF.requestFocus();
	}

	/* All other WindowEvent methods */
	public void windowOpened(WindowEvent ev) {
	}

	public void windowClosed(WindowEvent ev) {
	}

	public void windowIconified(WindowEvent ev) {
	}

	public void windowDeiconified(WindowEvent ev) {
	}

	public void windowDeactivated(WindowEvent ev) {
	}

	protected void showProductInfo() {
		// The union adds one fixed product line after the v$version rows.
		String sql = "select * from v$version union all select 'Selective Audit 3.0 - Production' from dual";
		Vector res_vec = new Vector();

		res_vec = DataAccessMethods.executeSql(sql, database_connection);
		String outmsg = "";
		// Element 2 of the executeSql result is read as the row array. Only column 0 of each row
		// is shown.
		String[][] s = (String[][]) res_vec.elementAt(2);

		for (int i = 0; i < s.length; i++) {
			// Tabs become spaces and each row is trimmed, then rows are joined with newlines.
			String outstr = s[i][0].replace('\t', ' ');

			outmsg = outmsg + outstr.trim() + "\n";
		}

		Alert vinfo = new Alert(outmsg, 2, 1);
		vinfo.setTitle(m_msgBundle.getMessage("1030", false));
		vinfo.setSize(700, 600);
		vinfo.setDefaultButton(1);
		vinfo.runAlert();
	}

	protected void finalize() throws Throwable {
		m_usernameTF = null;
		m_passwordTF = null;
		m_username = null;
		m_password = null;
		m_copyrightLabel = null;
		m_copyrightMessage = null;
		m_okButton = null;
		m_cancelButton = null;
		m_frame = null;
		super.finalize();
	}
}
