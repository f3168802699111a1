/*
 * Builds a four-row sign-in form for Lbac and, on request, copies what the user typed into the
 * LbacLoginInfo held by the LogonPanel base class. Both constructors hand that info object to the
 * base class first and then call buildForm, so every field exists before updateDataFromGUI reads
 * it. buildForm places labels in column 0 and inputs in column 1. updateDataFromGUI fetches the
 * same info object back through getLogonInfo and fills it under fixed string keys.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *This class provide a custom login panel used for logging-in into Lbac.
 *No authentication is done here, just the user input is supplied back
 */
public class LbacLoginInfoPanel extends LogonPanel
{	
    /**
     * Supplies the service-name and connect-as label texts.
     */
    private static  MessageBundle m_msgBundle      = MessageBundle.getMessageBundle("Vtk");
    /**
     * Supplies the username and password label texts.
     */
    private static  MessageBundle m_msgBundle2      = MessageBundle.getMessageBundle("Vtc");

    /**
     * Each label is tied to its input through setLabelFor once both are added.
     */
    private LogonDialogLabel m_usernameLabel,
                             m_passwordLabel,
                             m_servicenameLabel,
                             m_connectAsLabel;
    /**
     * The text of these fields, and of the password field, is read only in updateDataFromGUI, and
     * is copied even when it is empty.
     */
    private LWTextField      m_usernameTF,
                             m_servicenameTF;
    private LWPasswordField  m_passwordTF;
    private LWChoice         m_connectAsChoice;
    
    /** Creates a new instance of LbacLoginInfoPanel */
    public LbacLoginInfoPanel()
    {
		
       // A fresh LbacLoginInfo goes to the base class, and updateDataFromGUI later casts
       // getLogonInfo back to that type.
       super(new LbacLoginInfo());
       buildForm();
    }

    /** Lays out the labels, text fields and connect-as choice of the form. */
    private void buildForm()
    {
		
	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	// The layout must be installed here because every later step casts getLayout() to
	// GridBagLayout.
	setLayout(new GridBagLayout());

	gridBagConstraints1.anchor     = GridBagConstraints.NORTHWEST;
	gridBagConstraints1.fill       = GridBagConstraints.NONE;
	gridBagConstraints1.gridx      = 0;
	gridBagConstraints1.gridy      = 0;
	// Every cell in the form uses weight 1 on both axes, so extra space is shared evenly between
	// the two columns and the four rows.
	gridBagConstraints1.weightx    = 1;
	gridBagConstraints1.weighty    = 1;
	m_usernameLabel = new LogonDialogLabel(m_msgBundle2.getMessage("3502", false));
	((GridBagLayout)getLayout()).setConstraints(m_usernameLabel, gridBagConstraints1);
	add(m_usernameLabel);
			
	m_usernameTF = new LWTextField();
	// Inputs get a fresh constraints object with HORIZONTAL fill so they stretch across column 1,
	// while labels keep NONE fill at their natural size.
	gridBagConstraints1 = new GridBagConstraints();
	gridBagConstraints1.anchor    = GridBagConstraints.NORTHWEST;
	gridBagConstraints1.fill      = GridBagConstraints.HORIZONTAL;
	gridBagConstraints1.gridx     = 1;
	gridBagConstraints1.gridy     = 0;
	gridBagConstraints1.weightx   = 1;
	gridBagConstraints1.weighty   = 1;

	((GridBagLayout) getLayout()).setConstraints(m_usernameTF, gridBagConstraints1);
	add(m_usernameTF);
	m_usernameLabel.setLabelFor(m_usernameTF);
		
	// Reusing the constraints object is harmless because GridBagLayout.setConstraints keeps its
	// own copy, so the username field above keeps its settings.
	gridBagConstraints1.anchor  = GridBagConstraints.NORTHWEST;
	gridBagConstraints1.fill    = GridBagConstraints.NONE;
	gridBagConstraints1.gridx   = 0;
	gridBagConstraints1.gridy   = 1;
	gridBagConstraints1.weightx = 1;
	gridBagConstraints1.weighty = 1;
	m_passwordLabel = new LogonDialogLabel(m_msgBundle2.getMessage("3503", false));
	((GridBagLayout) getLayout()).setConstraints(m_passwordLabel, gridBagConstraints1);
	add(m_passwordLabel);
		
	m_passwordTF = new LWPasswordField();
        // A second variable starts here, and from now on it carries the constraints for each of
        // the remaining rows.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.anchor    = GridBagConstraints.NORTHWEST;
	gridBagConstraints.fill      = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridx     = 1;
	gridBagConstraints.gridy     = 1;
	gridBagConstraints.weightx   = 1;
	gridBagConstraints.weighty   = 1;

        ((GridBagLayout) getLayout()).setConstraints(m_passwordTF, gridBagConstraints);
	add(m_passwordTF);
	m_passwordLabel.setLabelFor(m_passwordTF);
		
	gridBagConstraints.anchor  = GridBagConstraints.NORTHWEST;
	gridBagConstraints.fill    = GridBagConstraints.NONE;
	gridBagConstraints.gridx   = 0;
	gridBagConstraints.gridy   = 2;
	gridBagConstraints.weightx = 1;
	gridBagConstraints.weighty = 1;
	m_servicenameLabel = new LogonDialogLabel(m_msgBundle.getMessage("3009", false));
	((GridBagLayout) getLayout()).setConstraints(m_servicenameLabel, gridBagConstraints);
	add(m_servicenameLabel);
			
	m_servicenameTF = new LWTextField();
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.anchor    = GridBagConstraints.NORTHWEST;
	gridBagConstraints.fill      = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridx     = 1;
	gridBagConstraints.gridy     = 2;
	gridBagConstraints.weightx   = 1;
	gridBagConstraints.weighty   = 1;

	((GridBagLayout) getLayout()).setConstraints(m_servicenameTF, gridBagConstraints);
	add(m_servicenameTF);
	m_servicenameLabel.setLabelFor(m_servicenameTF);

	// Row 3 holds the connect-as label and its choice.
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.anchor  = GridBagConstraints.NORTHWEST;
	gridBagConstraints.fill    = GridBagConstraints.NONE;
	gridBagConstraints.gridx   = 0;
	gridBagConstraints.gridy   = 3;
	gridBagConstraints.weightx = 1;
	gridBagConstraints.weighty = 1;
	m_connectAsLabel = new LogonDialogLabel(m_msgBundle.getMessage("3010", false));
	((GridBagLayout) getLayout()).setConstraints(m_connectAsLabel, gridBagConstraints);
	add(m_connectAsLabel);


	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.anchor    = GridBagConstraints.NORTHWEST;
	gridBagConstraints.fill      = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridx     = 1;
	gridBagConstraints.gridy     = 3;
	gridBagConstraints.weightx   = 1;
	gridBagConstraints.weighty   = 1;

	// The item order is Normal, SYSOPER, SYSDBA, and updateDataFromGUI matches these exact
	// strings.
	m_connectAsChoice = new LWChoice();
	m_connectAsChoice.add("Normal");
	m_connectAsChoice.add("SYSOPER");
	m_connectAsChoice.add("SYSDBA");

	((GridBagLayout) getLayout()).setConstraints(m_connectAsChoice, gridBagConstraints);
	add(m_connectAsChoice);
	m_connectAsLabel.setLabelFor(m_connectAsChoice);
  }
	
    /**
     * This constructor lays out the same form as the no-argument constructor.
     */
    public LbacLoginInfoPanel(LbacLoginInfo loginInfo)
    {
	// The caller's info object becomes the one that updateDataFromGUI fills.
	super(loginInfo);
	buildForm();
    }

    /**
     * Copies the field text into the logon info under the keys "username", "password" and
     * "service". "SYSDBA" and "SYSOPER" go under internal_logon as they are, the values the
     * session manager reads. "Normal"
     * adds no internal_logon entry at all.
     */
    public void updateDataFromGUI()
    {
	// The cast holds because both constructors hand an LbacLoginInfo to the base class.
	LbacLoginInfo logonInfo = (LbacLoginInfo)getLogonInfo();	

	logonInfo.add("username",m_usernameTF.getText());
	logonInfo.add("password",m_passwordTF.getText());
	logonInfo.add("service",m_servicenameTF.getText());

        // Matching is exact and case-sensitive, so any item other than the two literals falls
        // through and sets nothing.
        if(m_connectAsChoice.getSelectedItem().equals("SYSDBA"))
	   logonInfo.add("internal_logon","SYSDBA");
	else if(m_connectAsChoice.getSelectedItem().equals("SYSOPER"))
	   logonInfo.add("internal_logon","SYSOPER");
	
    }
}
