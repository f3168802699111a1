/*
 * Builds one wizard page where the user picks a full, user or table import and, for the user and
 * table modes, types user and table names. onCreatePage lays out three mutually exclusive
 * checkboxes, each followed by its indented labels and text fields. initializePage then loads the
 * saved import type, user list and table list from the import object into those controls. While
 * the user edits, itemStateChanged and textValueChanged enable the matching fields and set the
 * must-finish flag. On leaving the page, wizardValidatePage checks the entries, writes the type,
 * user list and parenthesised table list back to the import object, and stores the chosen type in
 * impType, which getNextPageIndex uses to pick the next page.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardImportTypeManualPage extends VtonDataWizardTypePage
		implements ItemListener, FocusListener, TextListener
{
	private static MessageBundle	m_msgBundle	= MessageBundle
														.getMessageBundle("Vton");
	/**
	 * Import object that initializePage reads saved values from and wizardValidatePage writes the
	 * validated selection to; setObject can replace it.
	 */
	private VbonImport				_obj;
	/**
	 * Shared wizard state; stays null when the two-argument (title, import) constructor is used,
	 * in which case isPrivilegedUser returns false and textValueChanged does nothing.
	 */
	private VtonImportWizardObject	vtoObj;
	private boolean					creating			= false;
	private boolean					m_editable			= true;
	/**
	 * Copied from the wizard object in onCreatePage; when true, any type other than FULL sends
	 * getNextPageIndex to page 5.
	 */
	private boolean					m_specifyObjsManually = true;
	/**
	 * Holds "FULL", "USER" or "TABLE" only after wizardValidatePage accepts the input, and stays
	 * "" until then; getNextPageIndex branches on it.
	 */
	private String					impType			= "";

	/**
	 * Layout shared by the checkbox panel; addComponent reads it back from the container to set
	 * each child's constraints.
	 */
	private GridBagLayout			gridbag				= new GridBagLayout();
	private LWCheckboxGroup			m_manualCheckboxGroup = null;
	private LWCheckbox				m_fileManualCheckbox = null;
	private LWCheckbox				m_userManualCheckbox = null;
	private LWCheckbox				m_tableManualCheckbox = null;
	private VtxConstrainedMLLabel	m_introLabel = null;
	private VtxConstrainedMLLabel	m_userManualLabel = null;
	private VtxConstrainedMLLabel	m_tableManualLabel = null;
	private LWLabel					m_usersUserModeLabel = null;
	private LWLabel					m_usersTableModeLabel = null;
	private LWLabel					m_tablesTableModeLabel = null;
	private LWTextField				m_usersUserModeTextField = null;
	private LWTextField				m_usersTableModeTextField = null;
	private LWTextField				m_tablesTableModeTextField = null;

	// ------------------------------------------------------------------
	// constructor
	// ------------------------------------------------------------------

	public VtonImportWizardImportTypeManualPage(String title, VbonImport importObj)
	{
		// The title argument is not used; the page title comes from the message bundle, and vtoObj
		// is left null.
		super(m_msgBundle.getMessage("3509", false), importObj);
		this._obj = importObj;
	}

	public VtonImportWizardImportTypeManualPage(VbonImport importObj,
			VtonImportWizardObject wizardObject)
	{
		super(m_msgBundle.getMessage("3509", false), importObj);
		vtoObj = wizardObject;
		this._obj = importObj;
		// A read-only wizard makes the page non-editable, which initializePage applies after
		// loading the saved values.
		m_editable = vtoObj.isWizardReadOnly() ? false : true;
	}

	// special constructor allowing Wizard to be launched in read only mode
	public VtonImportWizardImportTypeManualPage(VbonImport importObj,
			VtonImportWizardObject wizardObject, boolean editable)
	{
		super(m_msgBundle.getMessage("3509", false), importObj);
		vtoObj = wizardObject;
		this._obj = importObj;
		// Unlike the two-argument wizard constructor, editability comes from the caller rather
		// than from the wizard's read-only flag.
		this.m_editable = editable;
	}

	/**
	 * Returns the page image from the inherited image bundle, or null when no bundle is available.
	 */
	public Image getImage()
	{
		Image result = null;
		ImageBundle imgBundle = this.getImgBundle();
		if (imgBundle != null)
		{
			result = imgBundle.getImage("2042");
		}
		return result;
	}

	public String getTitle()
	{
		String result = "";
		if (m_msgBundle != null)
			result = m_msgBundle.getMessage("3510", false);
		return result;
	}

	public void setObject(VboObject object)
	{
		this._obj = VbonImportHelper.narrow(object);
	}

	protected String getIntroText()
	{
		String rtv = "";
		if (m_msgBundle != null)
			rtv = m_msgBundle.getMessage("3511", false);

		return rtv;
	}

	/**
	 * Builds the item texts in display order; a privileged user gets one extra leading entry, so
	 * the vector has three entries in that case and two otherwise, and it is empty if the bundle
	 * is missing.
	 */
	protected Vector getItemsText()
	{
		Vector rtvvec = new Vector();
		if (m_msgBundle != null)
		{
			if (isPrivilegedUser())
				rtvvec.addElement(m_msgBundle.getMessage("3514", false));
			rtvvec.addElement(m_msgBundle.getMessage("3516", false));
			rtvvec.addElement(m_msgBundle.getMessage("3518", false));
		}
		return rtvvec;
	}

	/**
	 * Falls back to false when no wizard object was supplied, which hides the privileged-only item
	 * and routes getNextPageIndex to page 8 whenever the first two branches do not match.
	 */
	protected boolean isPrivilegedUser()
	{
		boolean priv = false;
		if (vtoObj != null)
			priv = vtoObj.isPrivilegedUser();
		return priv;
	}

	/*
	 * onCreatePage
	 */
	protected void onCreatePage()
	{
		// get import wizard save objects manually flag
		if (vtoObj != null)
			m_specifyObjsManually = vtoObj.isSpecifyObjectsManually();

		// Constraints for the checkbox panel: anchored top-left, stretched horizontally, taking
		// the rest of its row.
		GridBagConstraints table = new GridBagConstraints();

		table.anchor = GridBagConstraints.NORTHWEST;
		table.fill = GridBagConstraints.HORIZONTAL;
		table.gridheight = 1;
		table.gridwidth = GridBagConstraints.REMAINDER;
		table.gridx = GridBagConstraints.RELATIVE;
		table.gridy = GridBagConstraints.RELATIVE;
		table.insets = new Insets(0, 0, 0, 0);
		table.ipadx = 0;
		table.ipady = 0;
		table.weightx = 1.0;
		table.weighty = 0;

		// The titled panel is created first so createPagePanel can place it next to the page image
		// before the content is added to it.
		EwtContainer phasePanel = this.createTitledPanel();

		this.createPagePanel(this.getImage(), phasePanel);

		// create the page container inside the titled panel
		EwtContainer pagePanel = new EwtContainer();
		pagePanel.setLayout(new BorderLayout());

		// The page container fills the centre of the titled panel; the intro text then sits at its
		// top and the checkbox panel fills the rest.
		phasePanel.add(pagePanel, BorderLayout.CENTER);

		// create intro paragraph label
		m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
				getIntroText());
		pagePanel.add(m_introLabel, BorderLayout.NORTH);

		// create panel to hold checkbox selectors
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridbag);
		gridbag.setConstraints(panel, table);
		// Added without a BorderLayout constraint, so the panel goes into the centre region below
		// the intro label.
		pagePanel.add(panel);

		// Sharing one group makes the three checkboxes act as radio buttons, so selecting one
		// clears the others and fires itemStateChanged.
		LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

		// add import selections to the page
		// full import
		m_fileManualCheckbox = new LWCheckbox(
				m_msgBundle.getMessage("3605", false), checkboxGroup,
				true);
		// Full import is the only box created selected; initializePage later overrides this from
		// the saved type.
		m_fileManualCheckbox.addItemListener(this);
		// Checkboxes use a left inset of 10 and their descriptions and field labels an inset of
		// 25, which indents the details under each choice.
		addComponent(panel, m_fileManualCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(10, 10, 0, 0), 0, 0, 1.0, 1.0);

		// users import selection
		m_userManualCheckbox = new LWCheckbox(
				m_msgBundle.getMessage("3515", false), checkboxGroup,
				false);
		m_userManualCheckbox.addItemListener(this);
		addComponent(panel, m_userManualCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 10, 0, 0), 0, 0, 1.0, 1.0);

		// users import description
		m_userManualLabel = new VtxConstrainedMLLabel(WordWrapper
				.getTextWrapper(), m_msgBundle.getMessage("3606", false));
		addComponent(panel, m_userManualLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 25, 0, 0), 0, 0, 1.0, 1.0);

		// From users: - enable only if users mode import selected
		m_usersUserModeLabel = new LWLabel(
				m_msgBundle.getMessage("3607", false), 1);
		// A grid width of 1 leaves room on the same row, so the text field added next with
		// REMAINDER lines up to the right of this label.
		addComponent(panel, m_usersUserModeLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 1,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 25, 0, 0), 0, 0, 1.0, 0);

		m_usersUserModeTextField = new LWTextField();
		m_usersUserModeTextField.setColumns(47);
		// Text changes update the must-finish flag; the focus callbacks registered next are empty.
		m_usersUserModeTextField.addTextListener(this);
		m_usersUserModeTextField.addFocusListener(this);
		// Ties the label to the field it describes, so the label acts for that field.
		m_usersUserModeLabel.setLabelFor(m_usersUserModeTextField);
		addComponent(panel, m_usersUserModeTextField,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 15), 0, 0,
				1.0, 1.0);

		// table import selection
		m_tableManualCheckbox = new LWCheckbox(
				m_msgBundle.getMessage("3517", false), checkboxGroup,
				false);
		m_tableManualCheckbox.addItemListener(this);
		addComponent(panel, m_tableManualCheckbox,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0,
				1.0, 1.0);

		// table import description
		m_tableManualLabel = new VtxConstrainedMLLabel(WordWrapper
				.getTextWrapper(), m_msgBundle.getMessage("3608", false));
		addComponent(panel, m_tableManualLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 25, 0, 0), 0, 0, 1.0, 1.0);

		// From users: - enable only if table mode import selected
		m_usersTableModeLabel = new LWLabel(m_msgBundle.getMessage("3607",
				false), 1);
		// The table-mode user label reuses the same message as the user-mode label, but with no
		// horizontal fill.
		addComponent(panel, m_usersTableModeLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 25, 0, 0), 0, 0, 1.0, 0);

		m_usersTableModeTextField = new LWTextField();
		m_usersTableModeTextField.setColumns(45);
		m_usersTableModeTextField.addTextListener(this);
		m_usersTableModeTextField.addFocusListener(this);
		m_usersTableModeLabel.setLabelFor(m_usersTableModeTextField);
		addComponent(panel, m_usersTableModeTextField,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 15), 0, 0,
				1.0, 1.0);

		// Table(s): - enable only if table mode import selected
		m_tablesTableModeLabel = new LWLabel(m_msgBundle.getMessage("3609",
				false), 1);
		// Anchored top-left so the label stays level with the top edge of its field.
		addComponent(panel, m_tablesTableModeLabel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
				1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 25, 0, 0), 0, 0,
				1.0, 0);

		m_tablesTableModeTextField = new LWTextField();
		m_tablesTableModeTextField.setColumns(45);
		m_tablesTableModeTextField.addTextListener(this);
		m_tablesTableModeTextField.addFocusListener(this);
		m_tablesTableModeLabel.setLabelFor(m_tablesTableModeTextField);
		// The bottom inset of 10 leaves space below the last row of the panel.
		addComponent(panel, m_tablesTableModeTextField,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 5, 10, 15), 0, 0,
				1.0, 1.0);

	}

	/**
	 * Loads the saved selection into the controls built by onCreatePage; each control is
	 * null-checked in case it was not created.
	 */
	protected void initializePage()
	{
		try
		{
			// init is called before the saved import type and its user and table values are read.
			creating = _obj.isCreating();
			_obj.init(1);

			// get saved import type
			String savedImpType = _obj.getImportType();

			// Clears any must-finish state left over from an earlier visit before the controls are
			// set.
			if (vtoObj != null)
				vtoObj.setMustFinish(false);

			// check state of current selection and select corresponding checkbox
			if (m_fileManualCheckbox != null)
				m_fileManualCheckbox.setState(savedImpType
						.equalsIgnoreCase("FULL"));
			// Saved types are compared case-insensitively, so "user" or "User" selects the
			// user-mode checkbox.
			if (m_userManualCheckbox != null)
			{
				boolean savedUserMode = savedImpType.equalsIgnoreCase("USER");
				m_userManualCheckbox.setState(savedUserMode);
				if (m_usersUserModeTextField != null)
				{
					// Only the text fields of the saved mode are enabled, and only that mode gets
					// its saved value filled in.
					m_usersUserModeTextField.setEnabled(savedUserMode);
					if (savedUserMode)
					{
						String savedFromUser = _obj.getFromUser();
						m_usersUserModeTextField.setText(savedFromUser);
					}
				}
			}
			if (m_tableManualCheckbox != null)
			{
				// In table mode the same saved from-user value fills the table-mode users field
				// instead of the user-mode one.
				boolean savedTableMode = savedImpType
						.equalsIgnoreCase("TABLE");
				m_tableManualCheckbox.setState(savedTableMode);
				if (m_usersTableModeTextField != null)
				{
					m_usersTableModeTextField.setEnabled(savedTableMode);
					if (savedTableMode)
					{
						String savedFromUser = _obj.getFromUser();
						m_usersTableModeTextField.setText(savedFromUser);
					}
				}
				if (m_tablesTableModeTextField != null)
				{
					m_tablesTableModeTextField.setEnabled(savedTableMode);
					if (savedTableMode)
					{
						String savedTables = _obj.getTables();
						String firstTable = "";

						// take the saved table list without its parentheses
						StringTokenizer st = new StringTokenizer(
								savedTables, "()\t\n\r");
						// wizardValidatePage stores the table list as "(EMP,DEPT)"; with
						// parentheses, tabs and line breaks as delimiters the first token is
						// "EMP,DEPT", which is shown for editing. An empty saved list leaves the
						// field blank.
						if (st.hasMoreTokens())
							firstTable = st.nextToken();
						m_tablesTableModeTextField.setText(firstTable);
					}
				}
			}

			// set focus to first checkbox
			if (m_fileManualCheckbox != null)
				m_fileManualCheckbox.requestFocus();

			// if wizard is read only, disable components
			if (!m_editable)
				setEditable(false);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE
					.out("Exception: VtonImportWizardImportTypeManualPage.initializePage: "
							+ ex.getMessage());
			ex.printStackTrace();
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE
					.out("Exception: VtonImportWizardImportTypeManualPage.initializePage: "
							+ ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Each time the page is shown, focus moves to whichever checkbox is selected, and the dialog
	 * is re-laid out.
	 */
	public void onSetActive()
	{
		super.onSetActive();

		// set focus on the selected checkbox
		if (m_fileManualCheckbox != null && m_fileManualCheckbox.getState())
			m_fileManualCheckbox.requestFocus();
		else if (m_userManualCheckbox != null
				&& m_userManualCheckbox.getState())
			m_userManualCheckbox.requestFocus();
		else if (m_tableManualCheckbox != null
				&& m_tableManualCheckbox.getState())
			m_tableManualCheckbox.requestFocus();

		// validate current display so components will be fully visible
		this.getWizard().getWizDialog().validate();

	} // onSetActive

	// enable/disable the input components on this page
	// Note: individual textfield components are also enabled/disabled
	// when the checkbox selection changes.
	public void setEditable(boolean flag)
	{
		// Applies the flag to every control, including the text fields of unselected modes; the
		// per-mode enabling lives in initializePage and itemStateChanged.
		if (m_fileManualCheckbox != null)
			m_fileManualCheckbox.setEnabled(flag);
		if (m_userManualCheckbox != null)
			m_userManualCheckbox.setEnabled(flag);
		if (m_userManualLabel != null)
			m_userManualLabel.setEnabled(flag);
		if (m_usersUserModeLabel != null)
			m_usersUserModeLabel.setEnabled(flag);
		if (m_usersUserModeTextField != null)
			m_usersUserModeTextField.setEnabled(flag);
		if (m_tableManualCheckbox != null)
			m_tableManualCheckbox.setEnabled(flag);
		if (m_tableManualLabel != null)
			m_tableManualLabel.setEnabled(flag);
		if (m_usersTableModeLabel != null)
			m_usersTableModeLabel.setEnabled(flag);
		if (m_usersTableModeTextField != null)
			m_usersTableModeTextField.setEnabled(flag);
		if (m_tablesTableModeLabel != null)
			m_tablesTableModeLabel.setEnabled(flag);
		if (m_tablesTableModeTextField != null)
			m_tablesTableModeTextField.setEnabled(flag);
	}

	/**
	 * Precondition: cont must use a GridBagLayout, since its layout is cast to that type to set
	 * the constraints.
	 */
	private void addComponent(Container cont, Component comp, int anchor,
			int filltype, int gridheight, int gridwidth, int gridx, int gridy,
			Insets ins, int xpadding, int ypadding, double xrequest,
			double yrequest)
	{

		// add this component only to this panel
		GridBagLayout gb = (GridBagLayout) cont.getLayout();
		// A new constraints object is made for each call, so one component's settings cannot carry
		// over to the next.
		GridBagConstraints gbCon = new GridBagConstraints();

		// set grid cell input constraints
		gbCon.anchor = anchor;
		gbCon.fill = filltype;
		gbCon.gridheight = gridheight;
		gbCon.gridwidth = gridwidth;
		gbCon.gridx = gridx;
		gbCon.gridy = gridy;
		gbCon.insets = ins;
		gbCon.ipadx = xpadding;
		gbCon.ipady = ypadding;
		gbCon.weightx = xrequest;
		gbCon.weighty = yrequest;

		// add component to grid with proper constraints
		gb.setConstraints(comp, gbCon);
		// Constraints are registered before the component is added, so the layout already knows
		// where to place it.
		cont.add(comp);
	}

	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
	}

	/**
	 * Sets the must-finish flag from the field whose text changed, so the wizard must be finished
	 * while that field is empty. Typing "scott" clears the flag; deleting it again sets the flag.
	 */
	public void textValueChanged(TextEvent e)
	{
		// update the wizard finish state from the edited field's content
		String val = "";
		// An event from any other source leaves val empty, which sets the flag to true.
		if (e.getSource() == m_usersUserModeTextField)
			val = m_usersUserModeTextField.getText();
		else if (e.getSource() == m_usersTableModeTextField)
			val = m_usersTableModeTextField.getText();
		else if (e.getSource() == m_tablesTableModeTextField)
			val = m_tablesTableModeTextField.getText();

		// Without a wizard object there is nothing to update.
		if (vtoObj == null)
			return;
		if ((val != null) && (!val.equals("")))
		{
			vtoObj.setMustFinish(false);
		}
		else
		{
			vtoObj.setMustFinish(true);
		}
	}

	/**
	 * Fires for each checkbox selection change and sets the wizard's must-finish state for the
	 * newly chosen mode.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		boolean userMode = false;
		boolean tableMode = false;

		// full import needs no text entries
		if (m_fileManualCheckbox != null && m_fileManualCheckbox.getState())
			getWizard().setMustFinish(false);
		else
		{
			// must finish until the From users: entry has been filled in
			boolean mustFinish = true;

			// In user mode the flag is cleared only when the From users field already has text.
			if (m_userManualCheckbox != null && m_userManualCheckbox.getState())
			{
				String userText = m_usersUserModeTextField.getText();
				if (userText != null && !userText.equals(""))
					mustFinish = false;
				userMode = true;
			}
			else if (m_tableManualCheckbox != null
					&& m_tableManualCheckbox.getState())
			{
				// In table mode the flag is cleared when the table-mode users field has text.
				String userText = m_usersTableModeTextField.getText();
				if (userText != null && !userText.equals(""))
					mustFinish = false;

				String tableText = m_tablesTableModeTextField.getText();
				if (mustFinish == false
						&& tableText != null
						&& !tableText.equals(""))
					mustFinish = false;
				tableMode = true;
			}

			// The flag is set on the wizard returned by getWizard, while textValueChanged and
			// initializePage set it on the wizard object.
			getWizard().setMustFinish(mustFinish);

			// enable/disable text entry fields based on active checkbox state
			if (m_usersUserModeTextField != null)
				m_usersUserModeTextField.setEnabled(userMode);
			// Only the fields of the selected mode stay enabled; the other mode's fields are
			// disabled.
			if (m_usersTableModeTextField != null)
				m_usersTableModeTextField.setEnabled(tableMode);
			if (m_tablesTableModeTextField != null)
				m_tablesTableModeTextField.setEnabled(tableMode);
		}
	}

	/**
	 * Runs when the user tries to leave the page: it checks the entries for the selected mode,
	 * saves valid values to the import object, and otherwise shows an alert and cancels the move.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		try
		{
			// Without an import object the page is not checked and navigation goes ahead.
			if (_obj == null)
				return;

			boolean usersRequiredError = false;
			boolean tablesRequiredError = false;
			boolean usersSyntaxError = false;
			boolean tablesSyntaxError = false;
			String usersStr = "";
			String tablesStr = "";

			// save the checkbox selections to the persistent object
			if (m_fileManualCheckbox != null
					&& m_fileManualCheckbox.getState())
			{
				// Full import needs no entries, so no error flag is set and no alert appears.
				_obj.setImportType("FULL");
				impType = "FULL";
			}
			else if (m_tableManualCheckbox != null
					&& m_tableManualCheckbox.getState())
			{
				// save text fields for table mode
				if (m_usersTableModeTextField != null)
				{
					// An empty users field is a required error; a non-empty one is checked only
					// for syntax.
					usersStr = m_usersTableModeTextField.getText();
					if (usersStr != null && !usersStr.equals(""))
					{
						usersSyntaxError = !validateInputSyntax(usersStr);
					}
					else
						usersRequiredError = true;
				}
				else
				{
					usersRequiredError = true;
					VxxtTRACE
							.out("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): m_usersTableModeTextField==null");
				}
				if (m_tablesTableModeTextField != null)
				{
					tablesStr = m_tablesTableModeTextField.getText();
					if (tablesStr != null && !tablesStr.equals(""))
					{
						tablesSyntaxError = !validateInputSyntax(tablesStr);
					}
					else
						tablesRequiredError = true;
				}
				else
				{
					tablesRequiredError = true;
					VxxtTRACE
							.out("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): m_tablesTableModeTextField==null");
				}

				// Nothing is written unless both fields are present and well formed, so a failed
				// check leaves the saved values and impType unchanged.
				if (!usersRequiredError && !tablesRequiredError
						&& !usersSyntaxError && !tablesSyntaxError)
				{
					_obj.setImportType("TABLE");

					// join the user names with single commas
					String fromUser = formatInput(usersStr);
					_obj.setFromUser(fromUser);

					// join the table names with single commas
					String trimStr = formatInput(tablesStr);

					// add single parenthesis around list
					if (trimStr != null && !trimStr.equals(""))
					{
						String tablesVal = "(" + trimStr + ")";
						_obj.setTables(tablesVal);
					}
					impType = "TABLE";
				}
			}
			else
			{
				// when User mode selected, save the user names if provided
				if (m_usersUserModeTextField != null)
				{
					usersStr = m_usersUserModeTextField.getText();
					if (usersStr != null && !usersStr.equals(""))
					{
						usersSyntaxError = !validateInputSyntax(usersStr);
					}
					else
						usersRequiredError = true;
				}
				else
				{
					usersRequiredError = true;
					VxxtTRACE
							.out("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): m_usersUserModeTextField==null");
				}
				if (!usersRequiredError && !usersSyntaxError)
				{
					_obj.setImportType("USER");
					impType = "USER";
					// join the user names with single commas
					String fromUser = formatInput(usersStr);
					_obj.setFromUser(fromUser);
				}
			}

			// Missing entries are reported before syntax problems, so when both occur only the
			// missing-entry message is shown.
			if (usersRequiredError || tablesRequiredError)
			{
				String msgStr = "";

				// advise regarding missing entries
				if (usersRequiredError && tablesRequiredError)
					msgStr = m_msgBundle.getMessage("2007", false);
				else if (usersRequiredError)
					msgStr = m_msgBundle.getMessage("2005", false);
				else if (tablesRequiredError)
					msgStr = m_msgBundle.getMessage("2006", false);

				// create the alert box
				BufferedFrame goodFrame = VtxWindowsUtil
						.getFrame(getContent());
				AppAlert alert = new AppAlert(goodFrame, 0, 1);
				alert.setMessage(msgStr);
				WindowUtils.centerWindow(alert, goodFrame);
				alert.runAlert();

				// cancel navigating from this page
				((Cancelable) e).cancel();
			}
			else if (usersSyntaxError || tablesSyntaxError)
			{
				// tell user about improper syntax in input
				String msgStr = "";
				// The syntax messages follow the same pattern: one for both fields, then one for
				// each field on its own.
				if (usersSyntaxError && tablesSyntaxError)
					msgStr = m_msgBundle.getMessage("2010", false);
				else if (usersSyntaxError)
					msgStr = m_msgBundle.getMessage("2008", false);
				else if (tablesSyntaxError)
					msgStr = m_msgBundle.getMessage("2009", false);

				// display advise regarding incorrect syntax
				BufferedFrame goodFrame = VtxWindowsUtil
						.getFrame(getContent());
				AppAlert alert = new AppAlert(goodFrame, 0, 1);
				alert.setMessage(msgStr);
				WindowUtils.centerWindow(alert, goodFrame);
				alert.runAlert();

				// cancel navigating from this page
				((Cancelable) e).cancel();
			}
		}
		catch (VboInsufficientInitException vboex)
		{
			// An init failure is only traced; the event is not cancelled, so navigation proceeds.
			VxxtTRACE
					.out("VtonImportWizardImportFilePage.wizardValidatePage() exception: "
							+ vboex.getMessage());
			vboex.printStackTrace();
		}
		catch (VboValidateException vboex)
		{
			VxxtTRACE
					.out("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): "
							+ vboex.getMessage());
			vboex.printStackTrace();
			((Cancelable) e).cancel();
		}
	}

	/**
	 * Accepts a list only if it does not contain several parts split by semicolons, tabs or line
	 * breaks. For example "scott, hr" is one token and passes, while "scott;hr" is two tokens and
	 * fails.
	 */
	public boolean validateInputSyntax(String inputStr)
	{
		// Null or empty input fails, which callers report as a syntax error only after they have
		// checked for emptiness.
		if (inputStr == null || inputStr.equals(""))
			return false;

		//remove leading and trailing whitespace from input
		String trimStr = inputStr.trim();

		// reject input split by semicolons, tabs or line breaks
		StringTokenizer st = new StringTokenizer(trimStr, ";\t\n\r");
		int tokCount = st.countTokens();
		if (tokCount > 1)
			return false;

		return true;
	}

	/**
	 * Returns the items joined by single commas; commas and whitespace both count as separators.
	 * For example "  scott,  hr\tsys " gives "scott,hr,sys".
	 */
	public String formatInput(String inputStr)
	{
		if (inputStr == null || inputStr.equals(""))
			return "";

		String formatStr = "";

		//remove leading and trailing whitespace from input
		String trimStr = inputStr.trim();

		// join the items separated by commas or whitespace with single commas
		StringTokenizer st = new StringTokenizer(trimStr, ", \t\n\r");
		int itemCount = 0;

		while (st.hasMoreTokens())
		{
			// A comma goes before every item except the first, so there is no leading or trailing
			// comma.
			if (itemCount != 0)
				formatStr = formatStr + ",";

			String tmpStr = st.nextToken();
			formatStr = formatStr + tmpStr;
			itemCount++;
		}

		return formatStr;
	}

	/**
	 * Picks the next page from the type stored by wizardValidatePage. If nothing matches, the next
	 * page is 4. For example, USER with manual selection goes to 5, TABLE without it goes to 6,
	 * FULL goes to 8, and USER without manual selection goes to 8 for a non-privileged user and to
	 * 4 for a privileged one.
	 */
	public int getNextPageIndex()
	{
		int current = this.getIndex();
		int pageIndex = 4;

		// navigate based on the selected import type
		if (!impType.equals("FULL") && m_specifyObjsManually == true)
		{
			pageIndex = 5;
		}
		else if (impType.equalsIgnoreCase("TABLE"))
		{
			pageIndex = 6;
		}
		else if (impType.equalsIgnoreCase("DATABASE") || impType.equalsIgnoreCase("FULL") || isPrivilegedUser() == false)
		{
			pageIndex = 8;
		}

		// The current index is recorded so the following page can return here through its own
		// previous-page lookup.
		vtoObj.saveCurrentPageIndex(current);

		return pageIndex;
	}

	/**
	 * The stored previous index is read and then replaced by 1, so this page always steps back to
	 * page 1; its stored entry is still removed.
	 */
	public int getPreviousPageIndex()
	{
		int pageIndex = vtoObj.getPreviousPageIndex();
		pageIndex = 1;

		vtoObj.removePreviousPageIndex();

		return pageIndex;
	}

	/**
	 * Points help at the master book, using the topic of the import-type page.
	 */
	protected void setHelp()
	{
		this.setHelpBook("master");
		this.setHelpTopic("VtonImportWizardImportTypePage");
	}

	/**
	 * Sends the given text to the trace output.
	 */
	private void _debug(String src)
	{
		VxxtTRACE.out(src);
	}
}
