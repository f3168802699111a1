package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class implements user interface for displaying parameters for a template
 * It displays a list of parameters to user from which he can select or deselect
 * parameters and change their default values.
 */
public class VtolTemplateParametersPage extends VtolRMPropertyPage implements ActionListener, KeyListener, ItemListener
{
	// List of the template parameters
	private EwtContainer _listPanel;
	private LWLabel _parameterLabel;
	private LWList _parametersList;
	private PushButton _removeBtn;
	private PushButton _createBtn;
	private ButtonBar _buttonPanel;

	// Panel which shows the properties of the selected parameter
	private EwtContainer _controlPanel;

	// Label and field for the parameter Value
	private LWLabel _valueLabel;
	private LWTextField _valueField;

	// Label and field for the parameter Prompt
	private LWLabel _promptLabel;
	private LWTextField _promptField;

	// Parameter override property
	private LWCheckbox _overrideCB;
	private EwtContainer _overridePanel;

	// List of the users who override the parameters
	private LWLabel _usersLabel;
	private LWList _usersList;
	private EwtContainer _usersPanel;

	// Controls for the setting the user dependant parameters
	// Check boxes for override and don't override parameter
	// default
	private LWCheckbox _defaultCB;
	private LWCheckbox _overrideDefaultCB;

	// Label and Field for changing the user dependant
	// parameter default
	private LWTextArea _overrideDefaultField;
	private EwtContainer _overrideDefaultValuePanel;

	private LWCheckboxGroup _defaultCBGroup;

	// Panel which shows the options for setting the user dependant default prompt
	private EwtContainer _overrideDefaultPanel;

	// Parent panel of the two controls panel
	private EwtContainer _parameterPanel;

	// Template object this page is bound to
	private VbolTemplate obj;
	private VbolTemplateParam m_currentParam = null;
	private boolean isEventListenerInstalled = false;
	private int[] m_selectedUserIndex = null;
	private Vector m_allUserValues = new Vector();

	private VtolTemplate m_parent;

	// Handle to the message bundle
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	private ImageBundle m_imgBundle = new ImageBundle(getImageLoader(),"Vtl");

	/**
	 * Creates the template parameters page
	 * @param obj Template object to which this property page belongs
	 * @param m_parent Template which holds the parameter list
	 */
	public VtolTemplateParametersPage(VbolTemplate obj, VtolTemplate m_parent)
	{
		super(msgBundle.getMessage("3929",false), obj);

		// Copy the object references
		this.obj = obj;
		this.m_parent = m_parent;

		setReinitOnApply(true);
	}

	// sets the object.
	public void setObject(VboObject object)
	{
		super.setObject(object);
		// Keeps the typed template reference in step with the object held by the base page.
		this.obj = VbolTemplateHelper.narrow(object);
	}

	/**
	* Refreshes the displayed parameter list when the page becomes active.
	*/
	protected void onSetActive()
	{
		super.onSetActive();
		// The visible names are rebuilt from the parent's shared list, which other methods search
		// by name.
		Vector paramList = m_parent.getParamList();

		_parametersList.removeAll();
		int size = paramList.size();
		for(int index = 0;index<size;index++)
		{
			VbolTemplateParam param =  (VbolTemplateParam)paramList.elementAt(index);
			if(param.status == TemplateStatusType.DELETE) continue;
			_parametersList.addItem(param.name);
		}

	}

	/**
	 * Creates the subclass UI and performs any necessary initialization.
	 * Subclasses should overwrite this method and layout the UI in the
	 * page.
	 */
	protected void onCreatePage()
	{
		// Allocate the controls
		_listPanel = new EwtContainer();
		_parameterLabel = new LWLabel(msgBundle.getMessage("3929",false), 1);
		_parametersList = new LWList();
		_removeBtn = new PushButton(msgBundle.getMessage("9019",false));
		_createBtn = new PushButton(msgBundle.getMessage("9003",false) + "...");
		_buttonPanel = new ButtonBar();

		_controlPanel = new EwtContainer();
		_valueLabel = new LWLabel(msgBundle.getMessage("8250",false) + ":", 1);
		_valueField = new LWTextField();

		_promptLabel = new LWLabel(msgBundle.getMessage("8251",false) + ":", 1);
		_promptField = new LWTextField();

		_overrideCB = new LWCheckbox(msgBundle.getMessage("8252",false));
		_overridePanel = new EwtContainer();
		_usersLabel = new LWLabel(msgBundle.getMessage("3910",false) + ":", 1);
		// Twelve visible rows, with multiple selection so one override can be applied to several
		// users.
		_usersList = new LWList(12, true);
		_usersPanel = new EwtContainer();

		_defaultCBGroup = new LWCheckboxGroup();

		_defaultCB = new LWCheckbox(msgBundle.getMessage("8254",false),_defaultCBGroup,true);
		_overrideDefaultCB = new LWCheckbox(msgBundle.getMessage("8255",false),_defaultCBGroup,false);
		_overrideDefaultField = new LWTextArea();
		_overrideDefaultField.setTextWrapper(WordWrapper.getTextWrapper());
		_overrideDefaultPanel = new EwtContainer();
		_overrideDefaultValuePanel = new EwtContainer();

		_parameterPanel = new EwtContainer();

		// Register this class as a listener for action events on the create and remove buttons
		_createBtn.addActionListener(this);
		_removeBtn.addActionListener(this);
		_usersList.addItemListener(this);

		// Register this class as a listener for selections on the parameters list
		_parametersList.addItemListener(this);

		// Layout the controls
		layoutComponents();

		_valueField.addKeyListener(this);
		_promptField.addKeyListener(this);

		_overrideCB.addItemListener(this);
		_overrideDefaultCB.addItemListener(this);

		_defaultCB.addItemListener(this);
		_overrideDefaultField.addKeyListener(this);
	}

	/**
	 * This method layout the subcomponents so that they
	 * are displayed correctly in the page.
	 */
	private void layoutComponents()
	{
		// Set the page layout
		setLayout(new BorderLayout());

		// Page insets should be 5 pixels each
		setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		_buttonPanel.add(_createBtn);
		_buttonPanel.add(_removeBtn);
		_listPanel.setLayout(new GridBagLayout());

		// Lay out the parameter list and its buttons
		_addComponent(_listPanel, _parameterLabel, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 0, 5),
			0,
			0,
			0,
			0);
		_addComponent(_listPanel, _parametersList, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 15, 5),
			0,
			0,
			1.0,
			1.0);
		_addComponent(_listPanel, _buttonPanel, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5),
				0,
				0,
				0,
				0);

		layoutRHSControls();

		_parameterPanel.setLayout(new GridBagLayout());
		_addComponent(_parameterPanel, _listPanel, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(1, 1, 1, 10),
			0,
			0,
			0,
			1.0);

		_addComponent(_parameterPanel, _controlPanel, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(1, 1, 1, 1),
			0,
			0,
			1.0,
			1.0);
		// Add these panels to the main Panel
		add(_parameterPanel, BorderLayout.CENTER);
		// The group box labels start with an empty name until a parameter or user is shown.
		setBaseControls("");
	}

	protected void layoutRHSControls()
	{
		_controlPanel.setLayout(new GridBagLayout());

		// Add the value label and field
		_valueLabel.setLabelFor(_valueField);
		_addComponent(_controlPanel,
			_valueLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			0);
		_addComponent(_controlPanel,
			_valueField,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 5, 5, 5),
			0,
			0,
			1.0,
			0.0);

		// Add the prompt label and field
		_promptLabel.setLabelFor(_promptField);
		_addComponent(_controlPanel, _promptLabel, GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			0.0);
		_addComponent(_controlPanel, _promptField, GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 5, 5, 5),
			0,
			0,
			1.0,
			0.0);

		// Add the override checkbox and the user override panel
		_addComponent(_controlPanel, _overrideCB, GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			0.0);

		_addComponent(_controlPanel, _overridePanel, GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			1.0);

		_usersPanel.setLayout(new GridBagLayout());
		_usersLabel.setLabelFor(_usersList);
		_addComponent(_usersPanel,
			_usersLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 10, 0, 5),
			0,
			0,
			0,
			0);
		_addComponent(_usersPanel,
			_usersList,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			1.0);

		_overrideDefaultValuePanel.setLayout(new GridBagLayout());
		_addComponent(_overrideDefaultValuePanel, _overrideDefaultField,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			1.0);

		// The override check box acts as the title of the group box holding the value field.
		GroupBoxContainer containerBox = new GroupBoxContainer(_overrideDefaultCB, _overrideDefaultValuePanel);

		_overrideDefaultPanel.setLayout(new GridBagLayout());
		_addComponent(_overrideDefaultPanel,
			_defaultCB,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 20, 5, 5),
			0,
			0,
			1.0,
			0.0);
		_addComponent(_overrideDefaultPanel,
			containerBox,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			0.4);

		_overridePanel.setLayout(new GridBagLayout());
		_addComponent(_overridePanel, _usersPanel, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(1, 1, 1, 10),
			0,
			0,
			0.5,
			1.0);

		_addComponent(_overridePanel, _overrideDefaultPanel, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(50, 1, 1, 1),
			0,
			0,
			0.5,
			1.0);

		setUserBaseControls("");
	}

	/**
	 * Initializes the template object and loads the parameters into the page.
	 */
	protected void initializePage()
	{
		try
		{
			// All init calls must succeed before loading. On failure the error is shown and the
			// lists are left as they were.
			obj.init(1);
			obj.init(16);
			obj.init(8);
			obj.init(2);

			// loading all parameter values in UI from the object
			loadAllParameters();

		}
		catch (VboInitFailureException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
		}

		// Set the help target for this page
		this.setHelpBook("master");
		this.setHelpTopic("VtolTemplateParametersPage");
	}

	/**
	 ** Loads the parameter list.
	 */
	private void loadAllParameters()
	{

		Vector paramList = m_parent.getParamList();

		try
		{
			VbolTemplateParam[] params = obj.getTemplateParams();

			int size = params.length;
			_parametersList.removeAll();
			// The parent's list is shared with the other template pages. It is emptied and
			// refilled so it mirrors the object's parameters, and the stale current parameter is
			// cleared.
			paramList.removeAllElements();
			m_currentParam = null;
			for(int row = 0;row<params.length;row++)
			{
				VbolTemplateParam param = params[row];
				paramList.addElement(param);
				_parametersList.addItem(param.name);
			}
			// Users are loaded before a parameter is selected. Their controls follow the override
			// check box's current state until displayObject updates it.
			loadUserList();
			// Enable the UI based on the init state of the
			// transaction
			if(obj.isInstantiated())
			{
				setEnabledControls(false);
			}
			// With no parameters, every property control is cleared and disabled. Create stays
			// available unless the template is instantiated.
			if(params.length <= 0)
			{
				_valueField.setText("");
				_promptField.setText("");
				_overrideCB.setState(true);
				_defaultCB.setState(true);
				_overrideDefaultField.setText("");
				_valueField.setEnabled(false);
				_promptField.setEnabled(false);
				_overrideCB.setEnabled(false);
				setOverrideUsercontrols(false);
				setEnabledControls(false);
				_usersList.setEnabled(false);
				if(obj.isInstantiated())
				{

					_createBtn.setEnabled(false);
				}
				else
				{
					_createBtn.setEnabled(true);
				}
			}

			if(params.length > 0)
			{
				if(!obj.isInstantiated())
				{

					setEnabledControls(true);
				}
				_usersList.setEnabled(true);
				selectedObjectFromTheList();
			}
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
			return;
		}
	}

	private void loadUserList()
	{
		_usersList.removeAll();
		String[] userNodes = null;
		try
		{
			userNodes = obj.loadUsers();
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		}

		// Treat a failed load as an empty user list
		if(userNodes == null)
		{
			userNodes = new String[0];
		}

		for(int i = 0;i<userNodes.length;i++)
		{
			this._usersList.add(userNodes[i]);
		}
		if(userNodes.length <= 0)
		{
			setEnabledUserValueControls(false);
			_usersList.setEnabled(false);
		}
		else if(userNodes.length > 0)
		{
			_usersList.setEnabled(true);
			setEnabledUserValueControls(true);
			// Per-user controls follow the parameter's override setting, not just the presence of
			// users.
			setOverrideUsercontrols(_overrideCB.getState());
			selectedUserFromTheList();
		}
	}

	private VbolTemplateParam getTheParameter(String paramName)
	{

		// Get the parameter list size to iterate through the list
		Vector paramList = m_parent.getParamList();
		// Returns null for a missing or empty list or an unknown name. With duplicate names the
		// first match wins.
		if(paramList == null || paramList.size() == 0) return null;

		int size = paramList.size();

		// If the list is empty, there is no parameter in it
		// So just return
		if(size == 0) return null;

		// Iterate through the list and find the parameter
		// with the specified parameter name.
		int index = 0;
		while(index < size)
		{
			VbolTemplateParam param = (VbolTemplateParam)paramList.elementAt(index);
			if(param.name.equals(paramName))
			{
				return param;
			}

			index++;
		}

		return null;
	}

	/**
	 * Finds the parameter with the specified name argument and
	 * returns an index
	 * @return index of the object in the list
	 */
	private int getParameterIndex(String paramName)
	{
		// Get the parameter list size to iterate through the list
		Vector paramList = m_parent.getParamList();
		// Returns -1 for a missing or empty list or when no name matches.
		if(paramList == null || paramList.size() == 0) return -1;

		int size = paramList.size();

		// If the list is empty, there is no parameter in it
		// So just return
		if(size == 0) return -1;

		// Iterate through the list and find the parameter
		// with the specified parameter name.
		int index = 0;
		while(index < size)
		{

			// Get the parameter object at the index
			VbolTemplateParam param = (VbolTemplateParam)paramList.elementAt(index);

			// Compare the names. If the names are same, break off the
			// loop and return the index
			if(param.name.equals(paramName))
			{
				return index;
			}

			index++;
		}

		// if the parameter is not found with the specified
		// name, then return -1 as the index
		return -1;
	}

	/**
	 * Removes the selected parameter from the list, marks it as
	 * deleted and displays the next selected parameter.
	 */
	private void onRemove()
	{

		String paramName = _parametersList.getSelectedItem();
		VbolTemplateParam param = getTheParameter(paramName);
		markAsDelete(param);
		// The name is read before the item is deleted. After the delete the list has no selection,
		// so selectedObjectFromTheList selects the first remaining entry or clears the controls.
		_parametersList.delItem(_parametersList.getSelectedIndex());

		try
		{
			obj.setTemplateParams(getAllParams());
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
		}

		setModified(true, true);
		selectedObjectFromTheList();
	}

	/**
	 ** Called when a key is released.
	 ** @param e The KeyEvent object
	 */
	public void keyReleased(KeyEvent e)
	{
		// Every key release copies the whole field text into the current parameter and pushes the
		// full list to the object.
		if(e.getSource() == _valueField)
		{
			m_currentParam.defaultValue = _valueField.getText();
			markAsModified(m_currentParam);
			setModified(true, true);
		}
		else
		if(e.getSource() == _promptField)
		{
			m_currentParam.promptString = _promptField.getText();
			markAsModified(m_currentParam);
			setModified(true, true);
		}
		else
		if(e.getSource() == _overrideDefaultField)
		{
			onChangeUserValue();
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	private void selectedObjectFromTheList()
	{
		int index = _parametersList.getSelectedIndex();

		if(index == -1)
		{
			// An empty list clears and disables the property controls. A list with no selection
			// selects and shows the first parameter.
			if(_parametersList.getItemCount() == 0)
			{
				_valueField.setText("");
				_promptField.setText("");
				_defaultCB.setState(true);
				_overrideCB.setState(true);
				_overrideDefaultField.setText("");
				setOverrideUsercontrols(false);
				setEnabledControls(false);
				_usersList.setEnabled(false);
				_createBtn.setEnabled(true);
				_valueField.setEnabled(false);
				_promptField.setEnabled(false);
				_overrideCB.setEnabled(false);
			}
			else
			{
				_valueField.setEnabled(true);
				_promptField.setEnabled(true);
				_overrideCB.setEnabled(true);
				setEnabledControls(_createBtn.isEnabled());
				this._parametersList.select(0);
				displayObject(0);
			}
		}
		else
		{
			displayObject(index);
		}
	}

	private void displayObject(int index)
	{
		// The parameter is found by the selected name, not by the index. m_currentParam must be
		// set first because getUserValueNode reads it.
		m_currentParam = getTheParameter(_parametersList.getSelectedItem());
		// m_allUserValues must mirror this parameter's user values before any user edit. Otherwise
		// onChangeUserValue would copy another parameter's nodes into it.
		loadUpUserValueInfo(m_currentParam);
		_overrideCB.setState(m_currentParam.bUserOverride);
		setOverrideUsercontrols(_overrideCB.getState());
		_valueField.setText(m_currentParam.defaultValue);
		_promptField.setText(m_currentParam.promptString);
		// The user panel is refreshed after m_currentParam changes, since the stored override
		// shown depends on the parameter.
		selectedUserFromTheList();
		// Update the label of the properties group box
		setBaseControls(_parametersList.getSelectedItem());
	}

	protected String getPropertiesLabel(Object[] arguments)
	{
		return msgBundle.getMessage("8257",false, arguments);
	}

	/**
	 * Sets the group box label of the panel which shows the properties
	 * of the currently selected parameter.
	 */
	public void setBaseControls(String paramName)
	{

		BorderPainter painter;

		// Create the group box painter whose label is the
		// current selected item
		painter = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[]{paramName}));

		// Set this painter on the panel
		_controlPanel.setBorderPainter(painter);
	}

	private void selectedUserFromTheList()
	{
		// With no users there is nothing to show. Otherwise the first user is selected when none
		// is.
		if(_usersList.getItemCount() == 0) return;
		int[] selectedIndexes = _usersList.getSelectedIndexes();
		if(selectedIndexes.length == 0)
		{
			_usersList.select(0);
			displayUser(0);
		}
		else
		{
			displayUser(selectedIndexes[0]);
		}
	}

	private void displayUser(int index)
	{
		VbolUserValues node = getUserValueNode(_usersList.getSelectedItem());
		if(node == null || node.status == TemplateStatusType.DELETE)
		{
			this._defaultCB.setState(true);
			this._overrideDefaultField.setEnabled(false);
			// The key listener is attached only while the field is editable, so typing reaches
			// onChangeUserValue only when overriding.
			this._overrideDefaultField.removeKeyListener(this);
			this._overrideDefaultField.setText("");
		}
		else
		{

			// An existing node not marked DELETE means this user has an override. The override
			// radio is set, and the field is editable only if the parameter allows user override.
			this._overrideDefaultCB.setState(true);
			if(_overrideCB.getState())
			{
				_overrideDefaultField.setEnabled(true);
				_overrideDefaultField.removeKeyListener(this);
				_overrideDefaultField.addKeyListener(this);
			}
			this._overrideDefaultField.setText(node.param_value);
		}
		setUserBaseControls(_usersList.getSelectedItem());
	}

	private VbolUserValues getUserValueNode(String userName)
	{
		if(m_currentParam != null && m_currentParam.userValues != null)
		{
			for(int index =0;index<m_currentParam.userValues.length;index++)
			{
				VbolUserValues node = m_currentParam.userValues[index];
				System.out.println("user_name = " + node.user_name);

				if(node.user_name.equals(userName)) return node;
			}
		}
		else
		{
			System.out.println("m_currentParam = null");
		}
		return null;
	}

	protected String getUserPropertiesLabel(Object[] arguments)
	{
		return msgBundle.getMessage("8253",false, arguments);
	}

	public void setUserBaseControls(String userName)
	{
		BorderPainter painter;
		// Create the group box painter whose label is the
		// current selected item
		painter = UIManager.createGroupBoxPainter(getUserPropertiesLabel(new Object[]{userName}));
		// Set this painter on the panel
		_overridePanel.setBorderPainter(painter);
	}

	/**
	 ** Responds to selection changes in the parameter and user lists and
	 ** to state changes of the override checkboxes, and updates the controls
	 ** of the property page accordingly.
	 **
	 ** @param e Event object
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// This local obj shadows the template field for the rest of the method.
		Object obj = e.getSource();

		if(e.getSource() == _parametersList)
		{
			selectedObjectFromTheList();
		}
		else
		if(e.getSource() == _usersList)
		{
			selectedUserFromTheList();
		}
		else
		if(obj == _overrideCB)
		{
			// With no current parameter the check box still marks the page modified and toggles
			// the user controls.
			if(m_currentParam != null)
			{
				m_currentParam.bUserOverride = _overrideCB.getState();
				markAsModified(m_currentParam);
			}
			setModified(true, true);
			setOverrideUsercontrols(_overrideCB.getState());
		}
		else
		if(obj == _defaultCB)
		{
			// Switching to the default locks the field and resets the selected users' overrides.
			this._overrideDefaultField.setEnabled(false);
			_overrideDefaultField.removeKeyListener(this);
			onChangeUserValue();
		}
		else
		if(obj == _overrideDefaultCB)
		{
			// Switching to override unlocks the field and creates override nodes for selected
			// users that lack one.
			this._overrideDefaultField.setEnabled(true);
			_overrideDefaultField.removeKeyListener(this);
			_overrideDefaultField.addKeyListener(this);
			onChangeUserValue();
		}
	}

	/**
	 * Called when the user wants to add a new parameter. A
	 * VtolTemplateParamDialog is displayed which allows user to enter the
	 * required data. The returned parameter is added to the list and the
	 * selected parameter is displayed in the controls on the page.
	 */
	private void onAdd()
	{
		// Create the dialog box
		VtolTemplateParamDialog dialog = new VtolTemplateParamDialog(VtxWindowsUtil.getFrame(this), obj);

		// Display the dialog
		int option = dialog.doModal();
		// Only an option of 0 adds a parameter. The selection is refreshed even when the dialog
		// returned no parameter.
		if(option == 0)
		{
			VbolTemplateParam param = dialog.getParameter();

			if(param != null)
			{
				param.status = TemplateStatusType.NEW;
				_parametersList.addItem(param.name);
				// getTheParameter searches the parent's list by name, so the parameter must be
				// added there as well as to the visible list.
				m_parent.getParamList().addElement(param);
				try
				{
					obj.setTemplateParams(getAllParams());
				}
				catch (VboInsufficientInitException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
				}
				setModified(true, true);
			}
			selectedObjectFromTheList();
		}
	}

	/**
	 * Marks the parameter as modified unless it is new, and passes the
	 * current parameter list to the template object.
	 */
	private void markAsModified(VbolTemplateParam param)
	{
		// A NEW parameter keeps its status so it is still saved as an insert. Every edit also
		// pushes the whole current list to the template object.
		if(param.status != TemplateStatusType.NEW)
		{
			param.status = TemplateStatusType.MODIFIED;
		}
		try
		{
			obj.setTemplateParams(getAllParams());
		}
		catch (VboInsufficientInitException e1)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
			return;
		}
	}

	private void markAsDelete(VbolTemplateParam param)
	{
		// A NEW parameter was never stored, so it is removed from the shared list outright. Any
		// other parameter stays in the list as DELETE so the deletion can be saved.
		if(param.status == TemplateStatusType.NEW)
		{
			m_parent.getParamList().removeElement(param);
		}
		else
		{
			param.status = TemplateStatusType.DELETE;
		}
	}

	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == _createBtn)
		{
			onAdd();
		}
		else if(event.getSource() == _removeBtn)
		{
			onRemove();
		}
	}

	private void setEnabledUserValueControls(boolean bEnable)
	{
		_defaultCB.setEnabled(bEnable);
		_overrideDefaultCB.setEnabled(bEnable);
		_overrideDefaultField.setEnabled(bEnable);
	}

	/**
	 * Create and Remove are always enabled or disabled together.
	 */
	private void setEnabledControls(boolean bEnable)
	{
		_removeBtn.setEnabled(bEnable);
		_createBtn.setEnabled(bEnable);
	}

	private VbolTemplateParam[] getAllParams()
	{
		VbolTemplateParam[] params = null;
		int size = 0;
		Vector paramList = m_parent.getParamList();
		if(paramList != null) size = paramList.size();
		// A missing list yields a zero-length array, never null.
		params = new VbolTemplateParam[size];
		for(int index = 0;index<size; index++)
		{
			params[index] = (VbolTemplateParam)paramList.elementAt(index);
		}
		return params;

	}

	private void onChangeUserValue()
	{
		// The users list allows multiple selection, so one edit applies to every selected user.
		// Nothing happens when no user is selected.
		String[] userList = _usersList.getSelectedItems();
		if(userList == null) return;
		if(userList.length <=0) return;
		int size = userList.length;
		boolean bAtLeastOneNodeAdded = false;
		for(int index =0;index<size;index++)
		{
			VbolUserValues node = getUserValueNode(userList[index]);
			// The "default" check box decides between resetting and overriding. The two boxes
			// share _defaultCBGroup, so exactly one of them is set.
			if(_defaultCB.getState())
			{
				// A user without an override value has nothing to reset
				if(node == null) continue;
				// A NEW node has not been saved yet. Resetting it to the default drops it from
				// m_allUserValues entirely rather than marking it DELETE.
				if(node.status == TemplateStatusType.NEW)
				{
					int count = m_allUserValues.size();
					int row = 0;
					for( row = 0;row<count;row++)
					{
						if(((VbolUserValues)m_allUserValues.elementAt(row)).user_name.equals(userList[index]))
						{
							m_allUserValues.removeElementAt(row);
							bAtLeastOneNodeAdded = true;
							break;
						}
					}
					continue;
				}
				// A node that is already stored stays in the array as DELETE, so saving the
				// template can remove it.
				node.status = TemplateStatusType.DELETE;
			}
			else
			{
				if(node == null)
				{
					node = new VbolUserValues();
					node.user_name = userList[index];
					// A newly overridden user starts from the parameter's default value, not from
					// the text field. The field text is copied in only on a later call, once the
					// node exists.
					node.param_value = m_currentParam.defaultValue;
					node.status = TemplateStatusType.NEW;
					m_allUserValues.addElement(node);
					bAtLeastOneNodeAdded = true;
				}
				else
				{
					node.param_value = this._overrideDefaultField.getText();
					// NEW stays NEW so the node is still treated as an insert. Any other status
					// becomes MODIFIED.
					if(node.status != TemplateStatusType.NEW) node.status = TemplateStatusType.MODIFIED;
				}
			}

		}
		if(bAtLeastOneNodeAdded)
		{
			// Only add or remove changes the set of nodes, so only then is the parameter's
			// userValues array rebuilt from m_allUserValues. Edits to an existing node change that
			// node in place and need no rebuild.
			m_currentParam.userValues = new VbolUserValues[m_allUserValues.size()];
			m_allUserValues.copyInto(m_currentParam.userValues);
		}
		// The page is flagged modified even when no node changed, for example when resetting users
		// who had no override.
		setModified(true, true);
		try
		{
			obj.setTemplateParams(getAllParams());
		}
		catch (VboInsufficientInitException e1)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
			return;
		}
	}

	private void loadUpUserValueInfo(VbolTemplateParam param)
	{
		m_allUserValues.removeAllElements();
		// With no user values, m_allUserValues is left empty.
		if(param.userValues == null || param.userValues.length == 0) return;

		for(int i=0;i<param.userValues.length;i++)
		{
			m_allUserValues.addElement(param.userValues[i]);
		}

	}

	/**
	 * Enables the per-user controls together. The key listener on the override field is attached
	 * or detached to match.
	 */
	private void setOverrideUsercontrols(boolean bEnable)
	{
		_defaultCB.setEnabled(bEnable);
		_overrideDefaultCB.setEnabled(bEnable);
		_overrideDefaultField.setEnabled(bEnable);
		if(bEnable)
		{
			_overrideDefaultField.removeKeyListener(this);
			_overrideDefaultField.addKeyListener(this);
		}
		else
		{
			_overrideDefaultField.removeKeyListener(this);
		}

	}
}
