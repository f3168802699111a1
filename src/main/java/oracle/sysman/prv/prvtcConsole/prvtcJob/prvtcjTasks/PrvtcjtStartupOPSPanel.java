/*
 * Builds the hidden settings panel for a startup task: a startup-mode choice, a role choice, force
 * and restrict checkboxes, and a credentials group whose checkbox enables or disables the username
 * and password fields. getState writes seven strings to a byte array, and setState reads them back
 * in the same order and pushes them into the widgets through the setXxxEntry methods. Those getter
 * and setter pairs turn widget state into fixed tokens ("true"/"false", "SYSDBA"/"SYSOPER",
 * "OPEN"/"MOUNT"/"NOMOUNT") and back, so the stored state does not depend on the localized labels.
 * doValidation checks the credentials only while the override checkbox is ticked.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class PrvtcjtStartupOPSPanel extends VtxGBPanel
	implements ItemListener
	
{
    // sub-elements of the Startup OPS task

    private VtxGBPanel		m_credPanel = null;
    private GroupBoxContainer	m_credGroupBox = null;
    private LWCheckbox		m_credCB = null;
    private LWLabel		m_usernameLB = null;
    private LWTextField		m_usernameTF = null;
    private LWLabel		m_passwordLB = null;
    private FixedLengthPasswordField	m_passwordTF = null;
    private LWLabel		m_startupLB = null;
    private LWChoice		m_startupCH = null;
    private LWCheckbox		m_restrictCB = null;
    private LWLabel		m_roleLB = null;
    private LWChoice		m_roleCH = null;
    private LWCheckbox		m_forceCB = null;

    /**
     * Localized display labels, kept so the role and startup getters and setters can map between
     * the choice text and the stored tokens.
     */
    private String	m_SYSDBARole = null;
    private String	m_SYSOPERRole = null;
    private String	m_startup_mount_open = null;
    private String	m_startup_mount = null;
    private String	m_startup = null;

    private PrvtcjtStartupOPSDisplay myTaskDisplay;
	
	private static final int extMargin = 10;
	private static final int intMargin = 5;

    public PrvtcjtStartupOPSPanel(PrvtcjtStartupOPSDisplay TaskDisplay)
    {
	myTaskDisplay = TaskDisplay;

	m_SYSDBARole = new String(PrvtcjtStartupOPSDisplay.dbaMsgFile.getMessage("6705", false));
	m_SYSOPERRole = new String(PrvtcjtStartupOPSDisplay.dbaMsgFile.getMessage("6706", false));
	m_startup_mount_open = new String(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3042", false));
	m_startup_mount = new String(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3043", false));
	m_startup = new String(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3044", false));

	m_startupLB = new LWLabel(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3035", false));
	add(m_startupLB, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, 0, 0);
	
	
	m_startupCH = new LWChoice();
	m_startupCH.add(m_startup_mount_open);
	m_startupCH.add(m_startup_mount);
	m_startupCH.add(m_startup);
	add(m_startupCH, 1, 0, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0, intMargin, 0, 0, extMargin);
	// Index 0 is the mount-and-open label, so a new panel defaults to the "OPEN" token until
	// setState says otherwise.
	m_startupCH.select(0);

	m_roleLB = new LWLabel(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3017", false));
	
	add(m_roleLB, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, 0, 0);

	m_roleCH = new LWChoice();
	m_roleCH.add(m_SYSDBARole);
	m_roleCH.add(m_SYSOPERRole);
	add(m_roleCH, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, intMargin, 0, 0, extMargin);
	m_roleCH.select(0);


	m_forceCB = new LWCheckbox(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3038", false));
	m_forceCB.setState(false);
	add(m_forceCB, 2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, 0, extMargin);

	m_restrictCB = new LWCheckbox(PrvtcjtStartupOPSDisplay.msgFile.getMessage("3037", false));
	m_restrictCB.setState(false);
	add(m_restrictCB, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, 0, extMargin);

	m_credPanel = new VtxGBPanel();
	m_credCB = new LWCheckbox( PrvtcjtStartupOPSDisplay.msgFile.getMessage("3010", false));
	// The panel listens to its own credentials checkbox, and itemStateChanged keeps the username
	// and password widgets in step with it.
	m_credCB.addItemListener(this);
	m_credCB.setState(false);
	m_credGroupBox = new GroupBoxContainer();
	// The checkbox sits in the group box title, so it stays usable while the fields inside the box
	// are disabled.
	m_credGroupBox.setTitle(m_credCB);
	m_credGroupBox.setContent(m_credPanel);
	add(m_credGroupBox, 0, 4, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, extMargin, extMargin);

	m_usernameLB = new LWLabel( PrvtcjtStartupOPSDisplay.msgFile.getMessage("3011", false));
	// The credential widgets start disabled to match the unticked checkbox set above.
	m_usernameLB.setEnabled(false);
	m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, intMargin, extMargin, extMargin, 0);

	m_usernameTF = new LWTextField("");
	m_usernameTF.setEnabled(false);
	m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, intMargin, 0, extMargin, 0);

	m_passwordLB = new LWLabel( PrvtcjtStartupOPSDisplay.msgFile.getMessage("3012", false));
	m_passwordLB.setEnabled(false);
	m_credPanel.add(m_passwordLB, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, intMargin, 2 * extMargin, extMargin, 0);

	m_passwordTF = new FixedLengthPasswordField("");
	m_passwordTF.setEnabled(false);
	m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, intMargin, 0, extMargin, extMargin);

	EwtContainer fillerPanel = new EwtContainer();
	// An empty container that takes spare space in the last row.
	add(fillerPanel, 0, 5, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 0, 0, 0);

	this.setVisible(false);
    }

    public void setEnabledCred(boolean b)
    {
        m_usernameLB.setEnabled(b);
        m_usernameTF.setEnabled(b);
        m_passwordLB.setEnabled(b);
        m_passwordTF.setEnabled(b);
        // The checkbox is repainted because it sits in the group box title, outside m_credPanel.
        m_credCB.repaint();
    }

    public void itemStateChanged(ItemEvent ie)
    {
        Object o = ie.getSource();
        // Only events from the credentials checkbox matter; events from any other source are
        // ignored.
        if (o == m_credCB)
            setEnabledCred(m_credCB.getState());
    }

    public void setEnabled(boolean arg)
    {
        // Intentionally does nothing.
    }

    public Object getState()
    {
	byte[] baOutStream = null;
	ByteArrayOutputStream baOS = null;	
	ObjectOutputStream oOS = null;

	try
	{
	    baOS = new ByteArrayOutputStream();
	    oOS = new ObjectOutputStream(baOS);

	    // The order of these seven writes is the stored format, and setState reads them in exactly
	    // this order, so adding, removing or reordering a field means changing both methods.
	    oOS.writeObject(getOverrideEntry());
	    oOS.writeObject(getUsernameEntry());
	    oOS.writeObject(getPasswordEntry());
	    oOS.writeObject(getRoleEntry());
	    oOS.writeObject(getRestrictConnectionsEntry());
	    oOS.writeObject(getForceStartupEntry());
	    oOS.writeObject(getStartupEntry());

	    baOutStream = baOS.toByteArray();
	    return (Object)baOutStream;
	}
	catch (Exception e1)
	{ 	
	    VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e1);
	    // baOutStream is assigned only after every write succeeds, so on failure this returns null
	    // and not a partial array.
	    return (Object)baOutStream;
    	}
    }


    public boolean setState(Object taskArg)
    {
	Object	bytesIn = null;		// byteArrayInputStream
	try
	{
	    bytesIn = taskArg;
	    // taskArg must be the byte[] made by getState; any other type throws ClassCastException,
	    // which the catch below turns into false.
	    ByteArrayInputStream byteArrayIS = new ByteArrayInputStream((byte[])bytesIn);
	    VxxtTRACE.out("byteArrayIS = " + byteArrayIS);
	    ObjectInputStream objectIS = new ObjectInputStream(byteArrayIS);
	    VxxtTRACE.out("objectIS = " + objectIS);
		
	    String override = (String)objectIS.readObject();
	    VxxtTRACE.out("override = " + override);
	    String username = (String)objectIS.readObject();
	    VxxtTRACE.out("username = " + username);		
	    String password = (String)objectIS.readObject();
	    // The password is masked in the trace so it never reaches the log, even though the other
	    // values are printed.
	    VxxtTRACE.out("password = " + (password == null ? "null" : "****"));
	    String role = (String)objectIS.readObject();
	    VxxtTRACE.out("role = " + role);
	    String res_con = (String)objectIS.readObject();
	    VxxtTRACE.out("Restrict Connections = " + res_con);
	    String f_st = (String)objectIS.readObject();
	    VxxtTRACE.out("Force Startup = " + f_st);		
	    String startup = (String)objectIS.readObject();
	    VxxtTRACE.out("startup = " + startup);

	    // No widget is touched until all seven reads succeed, so a short or corrupt stream leaves
	    // the panel unchanged and returns false.
	    setOverrideEntry(override);
	    setUsernameEntry(username);
	    setPasswordEntry(password);
	    setRoleEntry(role);
	    setRestrictConnectionsEntry(res_con);
	    setForceStartupEntry(f_st);
	    setStartupEntry(startup);
        }
	catch (Exception e)
	{
	    VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
	    return false;
        }
	return true;
    }


    public ValidationObject doValidation()
    {
	ValidationObject vo = new ValidationObject();
	// Credentials are required only when the override box is ticked; for example, if it is ticked
	// with a username typed but the password empty, exactly one problem is added, pointing at the
	// password field.
	if (m_credCB.getState()==true) 
	{
	    if (m_usernameTF.getText().equals(""))
		vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
								 PrvtcjtStartupOPSDisplay.msgFile.getMessage(
        									       "3027", false),
			m_usernameTF));
	    if (m_passwordTF.getText().equals(""))
		vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
								 PrvtcjtStartupOPSDisplay.msgFile.getMessage(
										       "3028", false),
			m_passwordTF));
	}
	return vo;
    }

    public void handleValidationProblem(Component oWhat)
    {
	// The component is the one passed into the ValidationProblem by doValidation, so focus moves
	// to the empty field.
	oWhat.requestFocus();
    }

/*
 * Short methods to store and restore the values of the task fields.
 */

    public void setOverrideEntry(String arg)
    {
        // Only the exact string "true" ticks the box; null, "false" or anything else leaves it
        // unticked.
        boolean state = false;
        if (arg == null)
            state = false;
        else if (arg.equals("true"))
            state = true;
        else
            state = false;
        m_credCB.setState(state);
	// setEnabledCred is called directly so the credential fields follow the restored state whether
	// or not setState on the checkbox raises an item event.
	setEnabledCred(state);
    }

    public String getOverrideEntry()
    {
 	if (m_credCB.getState()==true)
	    return "true";
	else
	    return "false";
    }

    public void setUsernameEntry(String arg) {m_usernameTF.setText(arg);}
    public String getUsernameEntry() {return m_usernameTF.getText();}

    public void setPasswordEntry(String arg) {m_passwordTF.setText(arg);}
    public String getPasswordEntry() {return m_passwordTF.getText();}

    public String getRoleEntry()
    {
	// Any label that is not the SYSDBA label maps to "SYSOPER", so there are only two possible
	// results.
	String selected = new String(m_roleCH.getSelectedItem());
	if (selected.equals(m_SYSDBARole))
	    return "SYSDBA";
	else
	    return "SYSOPER";
    }

    public void setRoleEntry(String arg)
    {
	// A null role keeps the current selection, which is SYSDBA on a fresh panel.
	if (arg == null)
	    return;
	String SelectedItem;
	// Any token other than "SYSDBA" selects the SYSOPER label.
	if (arg.equals("SYSDBA"))
	    SelectedItem = m_SYSDBARole;
	else
	    SelectedItem = m_SYSOPERRole;
	m_roleCH.select(SelectedItem);
    }

    public String getRestrictConnectionsEntry()
    {
	if (m_restrictCB.getState()==true)
	    return "true";
	else
	    return "false";
    }

    public void setRestrictConnectionsEntry(String arg)
    {
        boolean state = false;
        if (arg == null)
            state = false;
        else if (arg.equals("true"))
            state = true;
        else
            state = false;
        m_restrictCB.setState(state);
    }


    public String getForceStartupEntry()
    {
	if (m_forceCB.getState()==true)
	    return "true";
	else
	    return "false";
    }

    public void setForceStartupEntry(String arg)
    {
        boolean state = false;
        if (arg == null)
            state = false;
        else if (arg.equals("true"))
            state = true;
        else
            state = false;
        m_forceCB.setState(state);
    }

    public String getStartupEntry()
    {
	// The label is matched against the three stored strings; the third choice, or any unmatched
	// text, gives "NOMOUNT".
	String SelectedItem = new String(m_startupCH.getSelectedItem());
	if (SelectedItem.equals(m_startup_mount_open))
	    return "OPEN";
	else if (SelectedItem.equals(m_startup_mount))
	    return "MOUNT";
	else
	    return "NOMOUNT";
    }

    public void setStartupEntry(String arg)
    {
	// A null token keeps the current selection.
	if (arg == null)
	    return;
	String SelectedItem;
	// Tokens are matched exactly; "OPEN" selects index 0, "MOUNT" index 1, and any other value,
	// such as "NOMOUNT", selects the third choice.
	if (arg.equals("OPEN"))
	    SelectedItem = m_startup_mount_open;
	else if (arg.equals("MOUNT"))
	    SelectedItem = m_startup_mount;
	else
	    SelectedItem = m_startup;
	m_startupCH.select(SelectedItem);
    }
}
