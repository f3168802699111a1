/*
 * Lays out a shutdown form with a mode radio group and a connect-as role group side by side. Below
 * them is a group box titled by a checkbox, whose username and password fields can be edited only
 * while it is ticked. The panel listens to that checkbox itself to switch the fields. Its state
 * travels as a byte array of serialized strings, which setState must read in the order getState
 * wrote them. Mode and role are reported as fixed words, chosen by comparing the selected button's
 * label with the localized text held in fields.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtShutdownDatabasePanel extends VtxGBPanel implements ItemListener {
	private VtxGBPanel				m_modePanel				= null;

	private VtxGBPanel				m_connectAsPanel		= null;

	private LWCheckboxGroup			modeGroup				= null;

	private LWCheckbox				radioButtonImmediate	= null;

	private LWCheckbox				radioButtonAbort		= null;

	private LWCheckboxGroup			sysGroup				= null;

	private LWCheckbox				radioButtonSysdba		= null;

	private LWCheckbox				radioButtonSysoper		= null;

	private VtxGBPanel				m_credPanel				= null;

	private GroupBoxContainer		m_credGroupBox			= null;

	private LWCheckbox				m_credCB				= null;

	private LWLabel					m_usernameLB			= null;

	private LWTextField				m_usernameTF			= null;

	private LWLabel					m_passwordLB			= null;

	private FixedLengthPasswordField	m_passwordTF			= null;

	private String					m_mode					= null;

	/**
	 * Localized captions of the two mode buttons; getModeEntry compares the selected label against
	 * m_immediate, so it must equal the caption given to radioButtonImmediate.
	 */
	private String					m_immediate				= null;

	private String					m_abort					= null;

	/**
	 * Localized role captions; getRoleEntry compares against m_SYSDBARole in the same way.
	 */
	private String					m_SYSDBARole			= null;

	private String					m_SYSOPERRole			= null;

	/**
	 * Owning display, named as the source of each ValidationProblem this panel reports.
	 */
	private VtcjtShutdownDatabaseDisplay	myTaskDisplay;

	/**
	 * Outer spacing around each group box, doubled as the indent of the buttons; intMargin is the
	 * smaller inner spacing.
	 */
	private static final int			extMargin				= 10;

	private static final int			intMargin				= 5;

	public VtcjtShutdownDatabasePanel(final VtcjtShutdownDatabaseDisplay myTaskDisplay) {
		this.myTaskDisplay = myTaskDisplay;

		m_SYSDBARole = new String(VtcjtShutdownDatabaseDisplay.dbaMsgFile.getMessage("6705", false));
		m_SYSOPERRole = new String(VtcjtShutdownDatabaseDisplay.dbaMsgFile.getMessage("6706", false));
		m_immediate = new String(VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3030", false));
		m_abort = new String(VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3031", false));

		// Mode panel
		m_modePanel = new VtxGBPanel();
		m_modePanel.setBorderPainter(UIManager.createGroupBoxPainter(
			VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3029", false)));
		// The first two grid arguments are column and row: the mode box takes column 0 of row 0,
		// the connect-as box column 1, and the credential box spans both in row 1.
		add(m_modePanel, 0, 0, 1, 1, 1, 18, 1.0, 0.0, VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin,
			VtcjtShutdownDatabasePanel.extMargin);
		modeGroup = new LWCheckboxGroup();
		// Immediate is created selected, so the group has a selection from the start for
		// getModeEntry to read.
		radioButtonImmediate = new LWCheckbox(m_immediate, true, modeGroup);
		m_modePanel.add(radioButtonImmediate, 0, 0, 1, 1, 0, 17, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin * 2, VtcjtShutdownDatabasePanel.intMargin, VtcjtShutdownDatabasePanel.intMargin);

		
		radioButtonAbort = new LWCheckbox(m_abort, false, modeGroup);
		m_modePanel.add(radioButtonAbort, 0, 1, 1, 1, 0, 17, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin * 2, VtcjtShutdownDatabasePanel.intMargin, VtcjtShutdownDatabasePanel.intMargin);

		// Shutdown as SYSDBA or SYSOPER
		// Connect As panel
		m_connectAsPanel = new VtxGBPanel();
		m_connectAsPanel.setBorderPainter(UIManager.createGroupBoxPainter(
			VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3017", false)));
		add(m_connectAsPanel, 1, 0, 1, 1, 1, 18, 1.0, 0.0, VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin,
			VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin);
		sysGroup = new LWCheckboxGroup();
		// SYSDBA starts selected for the same reason, giving getRoleEntry a label to compare.
		radioButtonSysdba = new LWCheckbox(m_SYSDBARole, true, sysGroup);
		m_connectAsPanel.add(radioButtonSysdba, 0, 0, 1, 1, 0, 17, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin * 2, VtcjtShutdownDatabasePanel.intMargin, VtcjtShutdownDatabasePanel.intMargin);
		radioButtonSysoper = new LWCheckbox(m_SYSOPERRole, false, sysGroup);
		m_connectAsPanel.add(radioButtonSysoper, 0, 1, 1, 1, 0, 17, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin * 2, VtcjtShutdownDatabasePanel.intMargin, VtcjtShutdownDatabasePanel.intMargin);

		// New row - Panel for the credential controls
		m_credPanel = new VtxGBPanel();

		// The checkbox is both the caption of the credential group box and the switch for its
		// fields; this panel handles its item events in itemStateChanged.
		m_credCB = new LWCheckbox(VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3010", false));
		m_credCB.addItemListener(this);
		m_credCB.setState(false);
		m_credGroupBox = new GroupBoxContainer(m_credCB, m_credPanel);

		m_usernameLB = new LWLabel(VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3011", false));
		// Each credential control starts disabled to match the unticked checkbox; setEnabledCred
		// later changes all four together.
		m_usernameLB.setEnabled(false);
		m_credPanel.add(m_usernameLB, 0, 1, 1, 1, 0, 18, 0.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin, 0);

		m_usernameTF = new LWTextField("");
		m_usernameTF.setEnabled(false);
		m_credPanel.add(m_usernameTF, 1, 1, 1, 1, 2, 18, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin, 0,
			VtcjtShutdownDatabasePanel.extMargin, 0);

		m_passwordLB = new LWLabel(VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3012", false));
		m_passwordLB.setEnabled(false);
		m_credPanel.add(m_passwordLB, 2, 1, 1, 1, 0, 18, 0.0, 0.0, VtcjtShutdownDatabasePanel.intMargin,
			VtcjtShutdownDatabasePanel.extMargin * 2, VtcjtShutdownDatabasePanel.extMargin, 0);

		m_passwordTF = new FixedLengthPasswordField("");
		m_passwordTF.setEnabled(false);
		m_credPanel.add(m_passwordTF, 3, 1, 1, 1, 2, 18, 1.0, 0.0, VtcjtShutdownDatabasePanel.intMargin, 0,
			VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin);

		// Credential group box spans both columns
		add(m_credGroupBox, 0, 1, 2, 1, 1, 18, 1.0, 0.0, VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin,
			VtcjtShutdownDatabasePanel.extMargin, VtcjtShutdownDatabasePanel.extMargin);

		// Filler taking the remaining vertical space
		add(new EwtContainer(), 0, 2, 2, 1, 1, 18, 1.0, 1.0, 0, 0, 0, 0);

		// Default to invisible
		this.setVisible(false);
	}

	/**
	 * Switches both labels and both fields as one unit; it is called from itemStateChanged and
	 * from setOverrideEntry.
	 */
	public void setEnabledCred(final boolean flag) {
		m_usernameLB.setEnabled(flag);
		m_usernameTF.setEnabled(flag);
		m_passwordLB.setEnabled(flag);
		m_passwordTF.setEnabled(flag);

		m_credCB.repaint();
	}

	/**
	 * Only events from the credential checkbox matter, and its current state gives the new ticked
	 * value; for example, ticking it enables both fields.
	 */
	public void itemStateChanged(final ItemEvent e) {
		if (e.getSource() == m_credCB) {
			setEnabledCred(m_credCB.getState());
		}
	}

	/**
	 * Requests from the display are ignored, so the credential fields follow only the checkbox.
	 */
	public void setEnabled(final boolean flag) {
	}

	/**
	 * Writes override, username, password, mode and role, in that order, to one object stream and
	 * returns the bytes; any exception is traced and null is returned. With the box unticked,
	 * Immediate and SYSDBA selected and empty fields, it writes "false", "", "", "IMMEDIATE",
	 * "SYSDBA".
	 */
	public Object getState() {

		Object stateObj = null;
		ObjectOutputStream objOut = null;
		byte[] cfgData = null;

		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			objOut = new ObjectOutputStream(out);
			objOut.writeObject(getOverrideEntry());
			objOut.writeObject(getUsernameEntry());
			objOut.writeObject(getPasswordEntry());
			objOut.writeObject(getModeEntry());
			objOut.writeObject(getRoleEntry());
			cfgData = out.toByteArray();
			stateObj = cfgData;
		} catch (final Exception pe) {
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + pe);
		}
		return stateObj;
	}

	/**
	 * All five reads happen before any setter runs. A failed cast, a null state or a short stream
	 * is therefore caught and traced, and the method returns false with the panel unchanged.
	 */
	public boolean setState(final Object state) {

		boolean retVal = false;
		ObjectInputStream objIn = null;
		String stringInfo;

		byte cfgData[] = null;

		try {
			cfgData = (byte[]) state;
			final ByteArrayInputStream in = new ByteArrayInputStream(cfgData);
			objIn = new ObjectInputStream(in);
			stringInfo = (String) objIn.readObject();
			final String osUsername = (String) objIn.readObject();
			final String osPassword = (String) objIn.readObject();
			final String mode = (String) objIn.readObject();
			final String role = (String) objIn.readObject();

			setOverrideEntry(stringInfo);
			setUsernameEntry(osUsername);
			setPasswordEntry(osPassword);
			setModeEntry(mode);
			setRoleEntry(role);

			retVal = true;

		} catch (final Exception pe) {
			retVal = false;
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + pe);
		}

		return retVal;
	}

	/**
	 * Checks only while the checkbox is ticked; each empty field adds its own problem pointing at
	 * that field, so an empty username and password give two problems.
	 */
	public ValidationObject doValidation() {
		final ValidationObject result = new ValidationObject();

		if (m_credCB.getState()) {
			if (m_usernameTF.getText().equals("")) {
				result.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
					VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3027", false), m_usernameTF));
			}

			if (m_passwordTF.getText().equals("")) {
				result.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
					VtcjtShutdownDatabaseDisplay.msgFile.getMessage("3028", false), m_passwordTF));
			}
		}

		return result;
	}

	/**
	 * Moves focus to the field named in a problem, such as the empty username field.
	 */
	public void handleValidationProblem(final Component component) {
		component.requestFocus();
	}

	/**
	 * Any selected label other than the Immediate caption yields "ABORT", and likewise any role
	 * label other than the SYSDBA caption yields "SYSOPER"; the setters accept these same words.
	 */
	public String getModeEntry() {
		if (!modeGroup.getSelectedCheckbox().getLabel().equals(m_immediate)) {
			return "ABORT";
		}
		return "IMMEDIATE";
	}

	public String getRoleEntry() {
		if (!sysGroup.getSelectedCheckbox().getLabel().equals(m_SYSDBARole)) {
			return "SYSOPER";
		}
		return "SYSDBA";
	}

	/**
	 * Null keeps the current selection; exactly "IMMEDIATE" selects Immediate, and any other text,
	 * even "immediate" or "", selects Abort.
	 */
	public void setModeEntry(final String str) {
		if (str == null) {
			return;
		}
		if (str.equals("IMMEDIATE")) {
			radioButtonImmediate.setState(true);
		} else {
			radioButtonAbort.setState(true);
		}
	}

	/**
	 * Null keeps the selection; only the exact string "SYSDBA" selects SYSDBA, and anything else
	 * selects SYSOPER.
	 */
	public void setRoleEntry(final String str) {
		if (str == null) {
			return;
		}
		if (str.equals("SYSDBA")) {
			radioButtonSysdba.setState(true);
		} else {
			radioButtonSysoper.setState(true);
		}
	}

	/**
	 * Only the exact string "true" ticks the box; null, "TRUE" or "yes" untick it. setEnabledCred
	 * is then called directly, so the fields match the box.
	 */
	public void setOverrideEntry(final String str) {
		boolean state = false;
		if (str == null) {
			state = false;
		} else {
			if (!str.equals("true")) {
				state = false;
			} else {
				state = true;
			}
		}
		m_credCB.setState(state);
		setEnabledCred(state);
	}

	/**
	 * Returns the same words that setOverrideEntry checks, so "true" round-trips through getState
	 * and setState.
	 */
	public String getOverrideEntry() {
		if (!m_credCB.getState()) {
			return "false";
		}
		return "true";
	}

	public void setUsernameEntry(final String str) {
		m_usernameTF.setText(str);
	}

	public String getUsernameEntry() {
		return m_usernameTF.getText();
	}

	public void setPasswordEntry(final String str) {
		m_passwordTF.setText(str);
	}

	public String getPasswordEntry() {
		return m_passwordTF.getText();
	}
}
