/*
 * Builds the hidden form for a shutdown job and converts it to and from stored state. The form has
 * three parts: a mode choice (immediate or abort), a connect-as role choice (SYSDBA or SYSOPER),
 * and an optional credentials override. The override checkbox turns the username and password
 * fields on and off through itemStateChanged and setEnabledCred. getState writes five strings in a
 * fixed order into a byte array: override, username, password, mode and role. setState reads them
 * back in that same order and applies them through the set*Entry methods. Mode and role are stored
 * as fixed tokens rather than as the localized button labels.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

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

/**
 * The panel for operating shutdown parameters.
 *
 */

class PrvtcjtShutdownOPSPanel extends VtxGBPanel implements ItemListener
{

	// Groups

	private VtxGBPanel m_modePanel = null;
	private VtxGBPanel m_connectAsPanel = null;

	// Checkboxes

	private LWCheckboxGroup modeGroup = null;
	private LWCheckbox radioButtonImmediate = null;
	private LWCheckbox radioButtonAbort = null;

	// Radio buttons

	private LWCheckboxGroup sysGroup = null;
	private LWCheckbox radioButtonSysdba = null;
	private LWCheckbox radioButtonSysoper = null;

	private VtxGBPanel m_credPanel = null;
	private GroupBoxContainer m_credGroupBox = null;

	private LWCheckbox m_credCB = null;

	private LWLabel m_usernameLB = null;
	private LWTextField m_usernameTF = null;

	private LWLabel m_passwordLB = null;
	private FixedLengthPasswordField m_passwordTF = null;


 // Parameters

	/**
	 * MODE attribute
	 */
	private String m_mode = null;

	/**
	 * IMMEDIATE attribute
	 */
	private String m_immediate = null;

	/**
	 * ABORT attribute
	 */
	private String m_abort = null;

	/**
	 * SYSDBA attribute
	 */
	private String m_SYSDBARole = null;

	/**
	 * SYSOPER attribute
	 */
	private String m_SYSOPERRole = null;



	/*
	 * Control Variable
	 */
	private PrvtcjtShutdownOPSDisplay myTaskDisplay;

	// Margins
	private static final int extMargin = 10;
	private static final int intMargin = 5;

	/**
	 * Set up the GUI components on the one and only panel for this task.
	 */

	public PrvtcjtShutdownOPSPanel(PrvtcjtShutdownOPSDisplay myTaskDisplay)
	{
		// Attach a reference to the Shutdown Display object.
        this.myTaskDisplay = myTaskDisplay;

			// Initialize the attribute choice lists

			m_SYSDBARole = new String(myTaskDisplay.dbaMsgFile.getMessage("6705",false));
			// The localized labels are kept in fields because getModeEntry and getRoleEntry
			// compare the selected button's label against them to pick a token.
			m_SYSOPERRole = new String(myTaskDisplay.dbaMsgFile.getMessage("6706",false));
			m_immediate = new String(myTaskDisplay.msgFile.getMessage("3030",false));
			m_abort = new String(myTaskDisplay.msgFile.getMessage("3031",false));

			// Panel for MODE.
			m_modePanel = new VtxGBPanel();
			m_modePanel.setBorderPainter(UIManager.createGroupBoxPainter(myTaskDisplay.msgFile.getMessage("3029", false)));
			add(m_modePanel, 0, 0, 1, 1, 1, 18, 1.0d, 0d, extMargin, extMargin, extMargin, extMargin);
				modeGroup = new LWCheckboxGroup();
				// Immediate starts selected, so getModeEntry returns "IMMEDIATE" until the user or
				// setModeEntry changes it.
				radioButtonImmediate = new LWCheckbox(m_immediate, true, modeGroup);
				// The left inset of 4 * intMargin, which is 20, indents each radio button inside
				// its group box.
				m_modePanel.add(radioButtonImmediate, 0, 0, 1, 1, 0, 17, 1.0d, 0d, intMargin, 4 * intMargin, intMargin, intMargin);
				radioButtonAbort = new LWCheckbox(m_abort, false, modeGroup);
				m_modePanel.add(radioButtonAbort,  0, 1, 1, 1, 0, 17, 1.0d, 0d, intMargin, 4 * intMargin, intMargin, intMargin);

			// Panel for Role.
			m_connectAsPanel = new VtxGBPanel();
			m_connectAsPanel.setBorderPainter(UIManager.createGroupBoxPainter(myTaskDisplay.msgFile.getMessage("3017", false)));
			add(m_connectAsPanel, 1, 0, 1, 1, 1, 18, 1.0d, 0d, extMargin, extMargin, extMargin, extMargin);
				sysGroup = new LWCheckboxGroup();
				// SYSDBA starts selected, so getRoleEntry returns "SYSDBA" by default.
				radioButtonSysdba = new LWCheckbox(m_SYSDBARole, true, sysGroup);
				m_connectAsPanel.add(radioButtonSysdba, 0, 0, 1, 1, 0, 17, 1.0d, 0d, intMargin, 4 * intMargin, intMargin, intMargin);
				radioButtonSysoper = new LWCheckbox(m_SYSOPERRole, false, sysGroup);
				m_connectAsPanel.add(radioButtonSysoper,  0, 1, 1, 1, 0, 17, 1.0d, 0d, intMargin, 4 * intMargin, intMargin, intMargin);

			// Panel for Credentials.
			m_credPanel = new VtxGBPanel();

			m_credCB = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3010", false));
			m_credCB.addItemListener(this);
			// The checkbox starts unchecked to match the username and password widgets, which are
			// created disabled below.
			m_credCB.setState(false);

			// The checkbox is passed to the group box together with the credentials panel, so it
			// heads that box.
			m_credGroupBox = new GroupBoxContainer(m_credCB, m_credPanel);

				m_usernameLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3011", false));
				m_usernameLB.setEnabled(false);
				m_credPanel.add(m_usernameLB, 0, 1, 1, 1, 0, 18, 0d, 0d, intMargin, extMargin, extMargin, 0);

				m_usernameTF = new LWTextField("");
				m_usernameTF.setEnabled(false);
				m_credPanel.add(m_usernameTF, 1, 1, 1, 1, 2, 18, 1.0d, 0d, intMargin, 0, extMargin, 0);

				m_passwordLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3012", false));
				m_passwordLB.setEnabled(false);
				m_credPanel.add(m_passwordLB, 2, 1, 1, 1, 0, 18, 0d, 0d, intMargin, 2 * extMargin, extMargin, 0);

				m_passwordTF = new FixedLengthPasswordField("");
				m_passwordTF.setEnabled(false);
				m_credPanel.add(m_passwordTF, 3, 1, 1, 1, 2, 18, 1.0d, 0d, intMargin, 0, extMargin, extMargin);

			// The credentials box spans both columns of row 1, below the mode and role panels at
			// columns 0 and 1 of row 0.
			add(m_credGroupBox, 0, 1, 2, 1, 1, 18, 1.0d, 0d, extMargin, extMargin, extMargin, extMargin);
			// An empty container fills row 2 and is the only child given a second weight of 1.0,
			// which takes up the leftover height.
			add(new EwtContainer(), 0, 2, 2, 1, 1, 18, 1.0d, 1.0d, 0, 0, 0, 0);

			// Start hidden.
			setVisible(false);

	} // End Constructor

	/**
	 * Enables or disables the labels and fields together, so a disabled field never sits next to
	 * an enabled label.
	 */
	public void setEnabledCred(boolean p_enabled)
	{
		m_usernameLB.setEnabled(p_enabled);
		m_usernameTF.setEnabled(p_enabled);
		m_passwordLB.setEnabled(p_enabled);
		m_passwordTF.setEnabled(p_enabled);
		m_credCB.repaint();
	}

	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();

		// Only the credentials checkbox is registered with this listener; any other source is
		// ignored.
		if (source == m_credCB)
		{
			setEnabledCred(m_credCB.getState());
		}
	}

   /**
    * Ignored; the panel keeps its own enabled state.
    */
	public void setEnabled(boolean toState)
	{
	}

	public Object getState()
	{
		// Stays null when writing fails, so a caller gets null instead of a partial byte array.
		Object state = null;
		byte[] stateArray = null;
		try
		{
			ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
			ObjectOutputStream objectOS = new ObjectOutputStream(byteArrayOS);
			// The write order must match the read order in setState; changing one without the
			// other shifts every value into the wrong field.
			objectOS.writeObject(getOverrideEntry());
			objectOS.writeObject(getUsernameEntry());
			objectOS.writeObject(getPasswordEntry());
			objectOS.writeObject(getModeEntry());
			objectOS.writeObject(getRoleEntry());
			stateArray = byteArrayOS.toByteArray();
			return stateArray;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
		}
		return stateArray;
	}

	public boolean setState(Object p_state)
	{
		String override = null;
		String username = null;
		String password = null;
		String mode = null;
		String role = null;

		try
		{
			// A value that is not a byte array fails this cast, and the catch below then returns
			// false.
			byte[] stateArray = (byte[])p_state;
			ByteArrayInputStream byteArrayIS = new ByteArrayInputStream(stateArray);
			VxxtTRACE.out("byteArrayIS = " + byteArrayIS);
			ObjectInputStream objectIS = new ObjectInputStream(byteArrayIS);
			VxxtTRACE.out("objectIS = " + objectIS);
			override = (String)objectIS.readObject();
			VxxtTRACE.out("override = " + override);
			username = (String)objectIS.readObject();
			VxxtTRACE.out("username = " + username);
			password = (String)objectIS.readObject();
			// The password is masked in the trace; only its presence is shown.
			VxxtTRACE.out("password = " + (password == null ? null : "****"));
			mode = (String)objectIS.readObject();
			VxxtTRACE.out("mode = " + mode);
			role = (String)objectIS.readObject();
			VxxtTRACE.out("role = " + role);
			// The GUI is updated only after all five reads succeed, so bad input leaves the form
			// unchanged.
			setOverrideEntry(override);
			setUsernameEntry(username);
			setPasswordEntry(password);
			setModeEntry(mode);
			setRoleEntry(role);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
			return false;
		}
		return true;
	}

   /**
    * Checks that username and password are given when the credentials are overridden.
    *
    * @return The problems found during validation.
    */
	public ValidationObject doValidation()
	{
		ValidationObject ErrObj = new ValidationObject();

		// Validate just if credentials override is checked
		if (m_credCB.getState() == true)
		{
			// Only a completely empty string is rejected; input made of spaces passes.
			if (m_usernameTF.getText().equals(""))
			{
				ErrObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, 
					myTaskDisplay.msgFile.getMessage("3027", false), m_usernameTF));
			}
			// The two checks run independently, so a form with both fields empty reports two
			// problems.
			if (m_passwordTF.getText().equals(""))
			{
				ErrObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, 
					myTaskDisplay.msgFile.getMessage("3028", false), m_passwordTF));
			}
		}
		return ErrObj;
    }

   /**
    * Transfer the focus to the component that caused validation error
    *
    * @param the component that produced the validation error.
    */
	public void handleValidationProblem(Component c)
	{
		c.requestFocus();
	}

   /**
    * Returns the shutdown mode value
    */
	// MODE
	public String getModeEntry()
	{
		// The selected label is compared with m_immediate, and any other selection maps to
		// "ABORT".
		if (modeGroup.getSelectedCheckbox().getLabel().equals(m_immediate))
			return "IMMEDIATE";
		else
			return "ABORT";
	}

	// Role.
	public String getRoleEntry()
	{
		// Any selection other than the SYSDBA label maps to "SYSOPER".
		if (sysGroup.getSelectedCheckbox().getLabel().equals(m_SYSDBARole))
			return "SYSDBA";
		else
			return "SYSOPER";
    }

   /**
    * Sets the mode entry
    */

	// MODE
	public void setModeEntry(String mode)
	{
		// A null mode leaves the current choice unchanged. Any string other than "IMMEDIATE"
		// selects Abort.
		if (mode == null) return;
		else
			if (mode.equals("IMMEDIATE"))
				radioButtonImmediate.setState(true);
			else // mode is ABORT
				radioButtonAbort.setState(true);
	}

   /**
    * Sets the role entry
    */
	public void setRoleEntry(String role)
	{
		// A null role leaves the current choice unchanged. Any string other than "SYSDBA" selects
		// SYSOPER.
		if (role == null) return;
		else
			if (role.equals("SYSDBA"))
				radioButtonSysdba.setState(true);
			else  // role is SYSOPER
				radioButtonSysoper.setState(true);
	}

   /**
    * Sets the override credentials entry
    */
	public void setOverrideEntry(String override)
	{
		boolean val = false;

		// Only the exact string "true" checks the box; null, "TRUE" or any other value unchecks
		// it.
		if (override == null)
			val = false;
		else if (override.equals("true"))
			val = true;
		else
			val = false;

		m_credCB.setState(val);
		// Setting the field state here keeps the fields in step with the checkbox even if setState
		// raises no item event.
		setEnabledCred(val);
    }

   /**
    * Returns the override credentials entry
    */
	public String getOverrideEntry()
	{
		// Returns the same "true"/"false" strings that setOverrideEntry expects, so a
		// getState/setState round trip keeps the setting.
		if (m_credCB.getState() == true)
			return "true";

		return "false";
	}

   /**
    * Sets the username entry
    */
	public void setUsernameEntry(String username)
	{
		m_usernameTF.setText(username);
	}

   /**
    * Returns the username entry
    */
	public String getUsernameEntry()
	{
		return m_usernameTF.getText();
	}

   /**
    * Sets the password entry
    */
	public void setPasswordEntry(String password)
	{
		m_passwordTF.setText(password);
	}

   /**
    * Returns the password entry
    */
	public String getPasswordEntry()
	{
		return m_passwordTF.getText();
	}

} // PrvtcjtShutdownOPSPanel
