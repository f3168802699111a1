package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class provides the Alert dialog with additional Login Fields 
 */
public class LoginAlert extends AppAlert implements FocusListener
{

	/**
	 * Constructs an AppAlert with a parent Dialog, a title, 
	 * a message level (type), and the buttons to be shown in the AppAlert.
	 * @param parent	Dialog that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Dialog parent, String title, int type, 
		int buttons)
	{ 
		// The login fields are added only after the superclass constructor returns. The field
		// initializers at the bottom of the class run between super(...) and addLoginPanel(), so
		// anything assigned to these fields during super would be reset to null.
		super(parent, title, type, buttons); 
		addLoginPanel();
	}
	
	/**
	 * Constructs an AppAlert with a parent Frame, a title, 
	 * a message level (type), and the buttons to be shown in the AppAlert.
	 * @param parent	Frame that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Frame parent, String title, int type, 
		int buttons)
	{ 
		// Same order as above: superclass first, then the login panel.
		super(parent, title, type, buttons); 
		addLoginPanel();
	}
	
	/**
	 * Constructs an AppAlert with a parent Frame, 
	 * a message level (type), and the buttons to be shown in the AppAlert.
	 * @param parent	Frame that is this AppAlert's parent
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Frame parent, int type, int buttons)
	{ 
		// Same order as above: superclass first, then the login panel.
		super(parent, type, buttons); 
		addLoginPanel();
	}
		
	/**
	 * Constructs an AppAlert with a parent Dialog, a title, a detail message,
	 * a boolean indicating whether the AppAlert is modal, a message level (type),
	 * and the buttons to be shown in the AppAlert.
	 * @param parent	Dialog that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param message	String that is the detail message of the AppAlert
	 * @param modal		boolean indicating if this AppAlert is modal or not
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Dialog parent, String title, String message,
		boolean modal, int type, int buttons)
	{
		// Delegates with null options, so the login panel is added exactly once, by the
		// seven-argument constructor.
		this(parent, title, message, modal, null, type, buttons);
	}

	/**
	 * Constructs an AppAlert with a parent Frame, a title, a detail message,
	 * a boolean indicating whether the AppAlert is modal, a message level (type),
	 * and the buttons to be shown in the AppAlert.
	 * @param parent	Frame that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param message	String that is the detail message of the AppAlert
	 * @param modal		boolean indicating if this AppAlert is modal or not
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Frame parent, String title, String message,
		boolean modal, int type, int buttons)
	{
		// Delegates with null options, so the login panel is added exactly once, by the
		// seven-argument constructor.
		this(parent, title, message, modal, null, type, buttons);
	}

	/**
	 * Constructs an AppAlert with a parent Dialog, a title, a detail message,
	 * a boolean indicating whether the AppAlert is modal, a message level (type),
	 * and the buttons to be shown in the AppAlert.
	 * @param parent	Dialog that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param message	String that is the detail message of the AppAlert
	 * @param modal		boolean indicating if this AppAlert is modal or not
	 * @param options	Object array of internationalized text Strings that will be used as the labels on the command buttons
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Dialog parent, String title, String message,
		boolean modal, Object options[], int type, int buttons)
	{
		super(parent, title, message, modal, options, type, buttons);
		addLoginPanel();
	}

	/**
	 * Constructs an AppAlert with a parent Frame, a title, a detail message,
	 * a boolean indicating whether the AppAlert is modal, a message level (type),
	 * and the buttons to be shown in the AppAlert.
	 * @param parent	Frame that is this AppAlert's parent
	 * @param title		String that is to be the AppAlert's title
	 * @param message	String that is the detail message of the AppAlert
	 * @param modal		boolean indicating if this AppAlert is modal or not
	 * @param options	Object array of internationalized text Strings that will be used as the labels on the command buttons
	 * @param type		int specifying the type for the AppAlert's message
	 * @param buttons	int representing which buttons are shown in the AppAlert
	 */
	public LoginAlert(Frame parent, String title, String message,
		boolean modal, Object options[], int type, int buttons)
	{
		super(parent, title, message, modal, options, type, buttons);
		addLoginPanel();
	}

	/**
	 * Create the panel that contains the user name, password, service, and role 
	 */
	private void addLoginPanel()
	{
		// A two-column grid with each label on the left and its field on the right, one pair per
		// row, in the order user name, password, service, roles.
		EwtContainer cont = new EwtContainer(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();
		// The anchor is set once and shared by every cell. layoutNameAndValue resets fill,
		// gridwidth and insets on each call, so no row inherits settings from the previous one.
		g.anchor = GridBagConstraints.WEST;

		MessageBundle smgMsg = MessageBundle.getMessageBundle("VtoeRepMgr");

		LWLabel userNameLbl = new LWLabel(smgMsg.getMessage("3303", false));
		m_usernameField = new LWTextField();
		m_usernameField.addFocusListener(this);
		layoutNameAndValue(userNameLbl, m_usernameField, cont, g, 0, 0); 
		
	
		LWLabel passwordLbl = new LWLabel(smgMsg.getMessage("3304", false));
		m_passwordField = new LWPasswordField();
		m_passwordField.addFocusListener(this);
		layoutNameAndValue(passwordLbl, m_passwordField, cont, g, 0, 0); 
		

		LWLabel serviceLbl = new LWLabel(smgMsg.getMessage("3305", false));
		m_serviceLbl = serviceLbl;
		m_serviceField = new LWTextField();
		m_serviceField.addFocusListener(this);
		layoutNameAndValue(serviceLbl, m_serviceField, cont, g, 0, 0); 
		

		LWLabel rolesLbl = new LWLabel(smgMsg.getMessage("3306", false));
		// The roles choice gets no focus listener, and focusGained only acts on text fields
		// anyway.
		m_rolesChoice = new LWChoice();
		layoutNameAndValue(rolesLbl, m_rolesChoice, cont, g, 0, 0); 
		

		// The whole grid is handed to AppAlert as its extra component. Every accessor below
		// depends on the fields assigned above.
		setExtraComponent(cont);
	}

	/**
	 * 
	 * @param lbl - The Label 
	 * @param comp - The component which contains the value for the Name in a Name Value pair 
	 * @param parent - Container component 
	 * @param g - GridBag Constraints
	 * @param top - Indicator top left position in a Grid
	 * @param left - Indicator to layout left or right
	 */
	private void layoutNameAndValue(LWLabel lbl, LWComponent comp, 
			EwtContainer parent, GridBagConstraints g, int top, int left) 
	{
		
		// RELATIVE makes the label the next-to-last cell, so the value placed with REMAINDER
		// closes the row and the next pair starts a new one.
		g.fill = GridBagConstraints.NONE;
		g.gridwidth = GridBagConstraints.RELATIVE;
		// Every caller passes top and left as 0, so the label gets insets (0, 0, 0, 10), which
		// leaves a 10-pixel gap before its field.
		g.insets = new Insets(top, left, 0, 10);
		parent.add(lbl, g);

		// The value stretches horizontally to fill the rest of the row's width.
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridwidth = GridBagConstraints.REMAINDER;
		g.insets = new Insets(top, 0, 0, 0);
		parent.add(comp, g);
	}
	
	/**
	 * Set the user name
	 * @param username The user name 
	 */
	public void setUsername(String username)
	{
		m_usernameField.setText(username);		
	}
	
	/**
	 * Returns the user name
	 * @return The user name 
	 */
	public String getUsername()
	{
		return(m_usernameField.getText());		
	}
	
	/**
	 * Enables or disables the user name field
	 * @param enable - true to enable the field, false otherwise  
	 */
	public void setUsernameEnabled(boolean enable)
	{
		m_usernameField.setEnabled(enable);
	}
	
	/**
	 * Sets the password 
	 * @param pwd - The password in clear text 
	 */
	public void setPassword(String pwd)
	{
		m_passwordField.setText(pwd);		
	}
	
	/**
	 * Returns the password 
	 * @return The password in clear text 
	 */
	public String getPassword()
	{
		return(m_passwordField.getText());		
	}
	
	/**
	 * @param enable - true to enable the field, false otherwise  
	 */
	public void setPasswordEnabled(boolean enable)
	{
		m_passwordField.setEnabled(enable);
	}
		
	/**
	 * Sets the service 
	 * @param service - The database or service 
	 */
	public void setService(String service)
	{
		m_serviceField.setText(service);		
	}
	
	/**
	 * Returns the service 
	 * @return The database or service 
	 */
	public String getService()
	{
		return(m_serviceField.getText());		
	}
	
	/**
	 * @param enable - true to enable the field, false otherwise  
	 */
	public void setServiceEnabled(boolean enable)
	{
		m_serviceField.setEnabled(enable);
	}

	/**
	 * @param visible - true to make the field visible, false otherwise  
	 */
	public void setServiceVisible(boolean visible)
	{
		// The service label added in addLoginPanel is shown or hidden together with its field.
		m_serviceLbl.setVisible(visible);
		m_serviceField.setVisible(visible);
	}
	
	public String getRole()
	{		
		// Returns the choice's current selection, drawn from the data source passed to
		// setRolesDataSource.
		return(m_rolesChoice.getSelectedItem());		
	}
	
	public void setRolesDataSource(OneDDataSource ds)
	{
		m_rolesChoice.setDataSource(ds);		
	}

	public void setRole(String role)
	{
		// Selects by item text among the items of the current data source, so call
		// setRolesDataSource first.
		m_rolesChoice.select(role);		
	}

	/**
	 * Selects all the text in a text field when it gains focus
	 * @param event java.awt.event.* object
	 */
	public void focusGained(FocusEvent event)
	{
		Object s = event.getSource();
		// Only text fields have their content selected; any other source is ignored.
		if (s instanceof LWTextField)
		{
			LWTextField txt = (LWTextField) s;
			txt.selectAll();
		}
	}

	/**
	 * Dummy method
	 * @param event java.awt.event.* object
	 */
	public void focusLost(FocusEvent event)
	{
	}

	/**
	 * Assigned only in addLoginPanel, which every constructor runs after super.
	 */
	private LWTextField m_usernameField = null;
	private LWPasswordField m_passwordField = null;
	private LWTextField m_serviceField = null;
	private LWLabel m_serviceLbl = null;

	private LWChoice m_rolesChoice = null;

}
