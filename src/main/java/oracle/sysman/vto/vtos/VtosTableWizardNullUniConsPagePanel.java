/*
 * Edits per-column NULL and UNIQUE settings for a table being built in a wizard, plus a name for
 * each unique constraint. The base list panel picks a column and calls displayObject, which
 * records it in currentColumn/currentColNum and loads it into the right-hand controls built by
 * LayoutRHSControls. Checkbox events write each change to the table object and then to the column
 * entry, and text, focus and key events push the constraint name to the table. Removals and moves
 * apply the same index to both the local column list and the table so the two stay aligned.
 */
package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardNullUniConsPagePanel extends VtoAddMultiObjectsPanel
   implements FocusListener, ItemListener, TextListener, KeyListener, ActionListener
{
	private static MessageBundle	m_msgBundle = new MessageBundle("Vtos");
	private VbosTable			obj;
	private VtosSchemaSQLList	sqlList;

	private VbosTabColumnList	columns;

	/**
	 * Column shown in the controls, set only by displayObject; every checkbox and constraint-name
	 * handler dereferences it, so they rely on a column having been displayed first.
	 */
	private VbosTabColumn		currentColumn = null;

	/**
	 * -1 means no column has been displayed yet; onSetActive skips redisplay in that case and
	 * getCurrentObjNum returns it as is.
	 */
	private short				currentColNum = (short) -1;
	private LWLabel				nameDataLabel;
	private LWLabel				datatypeDataLabel;
	private LWCheckbox			nullYesChkbox;

	private LWCheckbox			nullNoChkbox;

	/**
	 * Only the unique group is kept as a field; the null group exists only as a local in
	 * LayoutRHSControls.
	 */
	private LWCheckboxGroup		uniqueChkboxGrp;

	private LWCheckbox			uniqueYesChkbox;

	private LWCheckbox			uniqueNoChkbox;
	private EwtContainer		dataPanel;
	private EwtContainer		m_pagePanel;

	private LWLabel				constraintNameLabel;
	private VtxQuotedTextField	constraintNameText;
	private VdbIDLSession		sess;
	
	public VtosTableWizardNullUniConsPagePanel(VbosTable DBOBJ, VbosTabColumnList columns)
	{
		obj = DBOBJ;
		sqlList = new VtosSchemaSQLList();
		this.columns = columns;
	}

	public VtosTableWizardNullUniConsPagePanel(VbosTable DBOBJ, VbosTabColumnList columns, boolean MultiselectionSupported,
	   boolean detailsVisible, boolean detailsDisabled)
	{
		super(MultiselectionSupported, detailsVisible, detailsDisabled);
		obj = DBOBJ;
		sqlList = new VtosSchemaSQLList();
		this.columns = columns;
	}

	public void setObject(VboObject object)
	{
		obj = VbosTableHelper.narrow(object);
	}

	protected VboObject getObject()
	{
		return obj;
	}

	protected void onCreatePage(EwtContainer wizardButtonPanel, EwtContainer wizPanel)
	{
		super.onCreatePage(wizardButtonPanel, wizPanel);
		m_pagePanel = wizardButtonPanel;
	}

	/**
	 * On re-entry the previously shown column is found again by object identity, because its index
	 * may have changed. If it was moved from 2 to 0, currentColNum becomes 0. If it is no longer
	 * in the list, the first column is shown.
	 */
	protected void onSetActive()
	{
		super.initializePage(true);

		if ((currentColNum != -1) && (currentColumn != null))
		{
			currentColNum = (short) columns.indexOf(currentColumn);
			if (currentColNum == -1)
				currentColNum = 0;
			displayObjectInList(currentColNum);
		}
	}

	/**
	 * One GridBagLayout and one GridBagConstraints are shared by every container built here. Each
	 * component's constraints are copied in by setConstraints, and gc is then put back to its
	 * baseline (gridwidth 1, insets 1, fill NONE, weights 0). Skipping a reset would carry that
	 * setting into every later component.
	 */
	protected EwtContainer LayoutRHSControls()
	{
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.insets = new Insets(1, 1, 1, 1);
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.weightx = 0;
		gc.weighty = 0;
		dataPanel = new EwtContainer();
		gb.setConstraints(dataPanel, gc);
		dataPanel.setLayout(gb);

		EwtContainer namePanel = new EwtContainer();
		namePanel.setLayout(gb);
		LWLabel label = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
		// REMAINDER ends the row at each label, so the two heading labels stack vertically.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(label, gc);
		gc.gridwidth = 1;
		namePanel.add(label);
		label = new LWLabel(m_msgBundle.getMessage("3804", false), 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(label, gc);
		gc.gridwidth = 1;
		namePanel.add(label);
		gb.setConstraints(namePanel, gc);
		dataPanel.add(namePanel);

		EwtContainer nameDataPanel = new EwtContainer();
		nameDataPanel.setLayout(gb);
		// Both data labels start empty and are filled by displayObject; weightx 1 with horizontal
		// fill lets them stretch.
		nameDataLabel = new LWLabel("", 1);
		gc.weightx = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(nameDataLabel, gc);
		gc.weightx = 0.0;
		gc.fill = GridBagConstraints.NONE;
		gc.gridwidth = 1;
		nameDataPanel.add(nameDataLabel);
		datatypeDataLabel = new LWLabel("", 1);
		gc.weightx = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(datatypeDataLabel, gc);
		gc.weightx = 0.0;
		gc.fill = GridBagConstraints.NONE;
		gc.gridwidth = 1;
		nameDataPanel.add(datatypeDataLabel);
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1.0;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(nameDataPanel, gc);
		gc.gridwidth = 1;
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0;
		dataPanel.add(nameDataPanel);

		// The extra top inset of 10 separates the NULL section from the name and datatype block
		// above it.
		label = new LWLabel(m_msgBundle.getMessage("3821", false), 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.insets = new Insets(10, 1, 1, 1);
		gb.setConstraints(label, gc);
		gc.gridwidth = 1;
		gc.insets = new Insets(1, 1, 1, 1);
		dataPanel.add(label);
		// Yes and No share one group, and No starts selected.
		LWCheckboxGroup nullChkboxGrp = new LWCheckboxGroup();
		nullYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3822", false), nullChkboxGrp, false);
		// The left inset of 20 indents each choice under its heading label.
		gc.insets = new Insets(1, 20, 1, 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(nullYesChkbox, gc);
		gc.insets = new Insets(1, 1, 1, 1);
		gc.gridwidth = 1;
		nullYesChkbox.addItemListener(this);
		dataPanel.add(nullYesChkbox);
		nullNoChkbox = new LWCheckbox(m_msgBundle.getMessage("3823", false), nullChkboxGrp, true);
		gc.insets = new Insets(1, 20, 1, 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(nullNoChkbox, gc);
		gc.insets = new Insets(1, 1, 1, 1);
		gc.gridwidth = 1;
		nullNoChkbox.addItemListener(this);
		dataPanel.add(nullNoChkbox);

		label = new LWLabel(m_msgBundle.getMessage("3824", false), 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(label, gc);
		gc.gridwidth = 1;
		dataPanel.add(label);
		uniqueChkboxGrp = new LWCheckboxGroup();
		// The unique choices live in their own container so the constraint-name label and field
		// can sit beside the Yes choice, indented by 40.
		EwtContainer uniquePanel = new EwtContainer();
		uniquePanel.setLayout(gb);

		uniqueYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3825", false), uniqueChkboxGrp, true);
		gc.insets = new Insets(1, 20, 1, 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(uniqueYesChkbox, gc);
		gc.insets = new Insets(1, 1, 1, 1);
		gc.gridwidth = 1;
		uniqueYesChkbox.addItemListener(this);
		uniquePanel.add(uniqueYesChkbox);

		constraintNameLabel = new LWLabel(m_msgBundle.getMessage("5136", false), 1);
		VtosUtil.addComponent(uniquePanel, constraintNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, -1, -1,
		   -1, -1, new Insets(1, 40, 0, 5), 0, 0, 0.0, 0.0);
		constraintNameText = new VtxQuotedTextField();
		constraintNameText.addFocusListener(this);
		constraintNameText.addTextListener(this);
		constraintNameText.addKeyListener(this);
		constraintNameLabel.setLabelFor(constraintNameText);
		VtosUtil.addComponent(uniquePanel, constraintNameText, GridBagConstraints.WEST, GridBagConstraints.NONE, -1, 0,
		   -1, -1, new Insets(1, 5, 0, 5), 0, 0, 0.0, 0.0);
		// The field starts with the default message text and disabled. lostFocusConstraintNameText
		// stores that exact text as an empty name.
		constraintNameText.setText(m_msgBundle.getMessage("3607", false));
		constraintNameText.requestFocus();
		constraintNameText.selectAll();
		constraintNameText.setEnabled(false);
		constraintNameLabel.setEnabled(false);
		VtosUtil.addComponent(dataPanel, uniquePanel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1,
		   -1, new Insets(1, 0, 0, 5), 0, 0, 0.0, 0.0);

		uniqueNoChkbox = new LWCheckbox(m_msgBundle.getMessage("3826", false), uniqueChkboxGrp, false);
		gc.insets = new Insets(1, 20, 1, 1);
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(uniqueNoChkbox, gc);
		gc.insets = new Insets(1, 1, 1, 1);
		gc.gridwidth = 1;
		uniqueNoChkbox.addItemListener(this);
		dataPanel.add(uniqueNoChkbox);
		// filler that takes up the remaining vertical space
		EwtContainer spacerPanel = new EwtContainer();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.fill = GridBagConstraints.BOTH;
		gc.weighty = 1.0;
		gb.setConstraints(spacerPanel, gc);
		gc.gridwidth = 1;
		gc.fill = GridBagConstraints.NONE;
		gc.weighty = 0.0;
		dataPanel.add(spacerPanel);
		return dataPanel;
	}

	protected void initializePage()
	{
		super.initializePage(true);
	}

	protected void addObject()
	{
	}

	public void setSession(VdbIDLSession session)
	{
		sess = session;
	}
	
	/**
	 * colNum indexes the shared column list. Checkbox states are set to match the column's flags;
	 * the selected* handlers return early when a flag already matches, so this syncing writes
	 * nothing back to the table.
	 */
	protected void displayObject(short colNum)
	{
		currentColNum = colNum;
		currentColumn = columns.columnAtIndex(currentColNum);
		nameDataLabel.setText(currentColumn.name);
		datatypeDataLabel.setText(VbosTabColumnList.datatypeDesc(currentColumn, sess));

		if (currentColumn.allowNull)
		{
			nullYesChkbox.setState(true);
		}
		else
		{
			nullNoChkbox.setState(true);
		}

		try
		{
			if (currentColumn.unique)
			{
				uniqueYesChkbox.setState(true);
				constraintNameText.setEnabled(true);
				constraintNameLabel.setEnabled(true);
				// For a unique column the field shows the name currently stored in the table for
				// that column.
				constraintNameText.setText(obj.getUniqueConstraintName(currentColumn.name));
			}
			else
			{
				uniqueNoChkbox.setState(true);

				// For a non-unique column the field keeps its previous text unless the table has
				// no stored name, in which case the default text is restored. For example, after a
				// unique column named UK_A, a non-unique column with no stored name shows the
				// default again.
				if (obj.getUniqueConstraintName(currentColumn.name).equals(""))
				{
					constraintNameText.setText(m_msgBundle.getMessage("3607", false));
				}
				constraintNameText.setEnabled(false);
				constraintNameLabel.setEnabled(false);
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VtosTableWizardPrimKeyPage exception: " + e.getMessage()));
			e.printStackTrace();
		}

		setBaseControls(currentColumn.name);
	}

	public void validatePage(WizardEvent e)
	{
	}

	/**
	 * Every edit is pushed at once, so the table's name follows the field without waiting for
	 * focus loss.
	 */
	public void textValueChanged(TextEvent te)
	{
		if (te.getSource() == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	/**
	 * Runs on text change, focus loss and each typed key. For example, leaving the default text
	 * stores "" and typing UK_A stores UK_A, both keyed by currentColumn's name.
	 */
	private void lostFocusConstraintNameText()
	{
		String mixedCaseName = constraintNameText.getMixedCaseText();
		try
		{
			if (!mixedCaseName.equals(m_msgBundle.getMessage("3607", false)))
			{
				obj.setUniqueKeyConstraintName(mixedCaseName, currentColumn.name);
			}
			else
			{
				obj.setUniqueKeyConstraintName("", currentColumn.name);
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void focusGained(FocusEvent fe)
	{

	}

	public void focusLost(FocusEvent fe)
	{
		Object source = fe.getComponent();
		if (source == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	/**
	 * The base class sees the event first; the source is then matched by identity against the four
	 * choices.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		super.itemStateChanged(ie);
		Object source = ie.getSource();
		if (source == nullYesChkbox)
		{
			selectedNullYesChkbox();
		}
		else if (source == nullNoChkbox)
		{
			selectedNullNoChkbox();
		}
		else if (source == uniqueYesChkbox)
		{
			selectedUniqueYesChkbox();
		}
		else if (source == uniqueNoChkbox)
		{
			selectedUniqueNoChkbox();
		}
	}

	public void keyPressed(KeyEvent ke)
	{
		// A plain Tab is not consumed here and keeps its normal handling.
		if (ke.getKeyCode() == KeyEvent.VK_TAB)
		{
			// Ctrl+Tab and Shift+Tab are both consumed, and move focus forward to the next
			// component or back to the previous one.
			if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0)
			{
				ke.consume(); // consume the event
				ke.getComponent().transferFocus(); // give focus to the next component
			}
			else if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
			{
				ke.consume(); // consume the event
				ke.getComponent().transferFocusBackward(); // give focus to the previous component
			}
		}
	}

	public void keyReleased(KeyEvent ke)
	{
	}

	public void keyTyped(KeyEvent ke)
	{
		if (ke.getComponent() == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	public void actionPerformed(ActionEvent ae)
	{

	}

	/**
	 * Returns early when the flag already matches. The table is updated before the local flag, so
	 * if setColAllowNull throws, the flag stays unchanged and still matches the table.
	 */
	private void selectedNullYesChkbox()
	{
		try
		{
			if (currentColumn.allowNull)
			{
				return;
			}
			obj.setColAllowNull(currentColNum, true);
			currentColumn.allowNull = true;
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VtosTableWizardNullUniConsPagePanel exception: " + e.getMessage()));
			e.printStackTrace();
		}
	}

	private void selectedNullNoChkbox()
	{
		try
		{
			if (!currentColumn.allowNull)
			{
				return;
			}
			obj.setColAllowNull(currentColNum, false);
			currentColumn.allowNull = false;
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VtosTableWizardNullUniConsPagePanel exception: " + e.getMessage()));
			e.printStackTrace();
		}
	}

	/**
	 * The field is enabled, focused and fully selected so a name can be typed at once. The unique
	 * flag is set on the table, then on the column, and then a wizard unique constraint is added
	 * under the column's name. If setColUnique throws, the flag and the constraint are untouched,
	 * but the field stays enabled.
	 */
	private void selectedUniqueYesChkbox()
	{
		try
		{
			if (currentColumn.unique)
			{
				return;
			}
			constraintNameText.setEnabled(true);
			constraintNameText.requestFocus();
			constraintNameText.selectAll();
			constraintNameLabel.setEnabled(true);
			obj.setColUnique(currentColNum, true);
			currentColumn.unique = true;
			obj.addWizUniqueConstraint(currentColumn.name);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VtosTableWizardNullUniConsPagePanel exception: " + e.getMessage()));
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors selectedUniqueYesChkbox: it disables the name controls, clears the unique flag in
	 * the table and then on the column, and drops the wizard constraint for that column name.
	 */
	private void selectedUniqueNoChkbox()
	{
		try
		{
			if (!currentColumn.unique)
			{
				return;
			}
			constraintNameText.setEnabled(false);
			constraintNameLabel.setEnabled(false);
			obj.setColUnique(currentColNum, false);
			currentColumn.unique = false;
			obj.removeWizUniqueCons(currentColumn.name);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VtosTableWizardNullUniConsPagePanel exception: " + e.getMessage()));
			e.printStackTrace();
		}
	}

	protected void setHelp()
	{
	}

	/**
	 * The same index is removed from the local list and the table to keep them aligned. The
	 * returned value is the removed column's former position, even when the table call threw.
	 */
	protected short removeObject()
	{
		try
		{
			columns.removeColumn(currentColNum);
			obj.removeColumn(currentColNum);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out(("VtosTableWizardColsPage exception: " + ex.getMessage()));
			ex.printStackTrace();
		}
		return currentColNum;
	}
	
	protected short getCurrentObjNum()
	{
		return currentColNum;
	}
	
	/**
	 * returns the number of columns in our own column list
	 */
	protected int getObjListSize()
	{
		return columns.size();
	}

	/**
	 * returns the properties label of the page, formatted with the given
	 * arguments.
	 */
	protected String getPropertiesLabel(Object[] objs)
	{
		return m_msgBundle.getMessage("3854", false, objs);
	}

	protected boolean ValidateOnSelectionChange()
	{
		return true;
	}

	/**
	 * returns the label for the list of objects to select from.
	 */
	protected String getObjectLabelText()
	{
		return m_msgBundle.getMessage("3850", false);
	}

	/**
	 * Retrieves the names of all the columns.
	 */
	protected String[] getAllObjectNames()
	{
		// Names follow list order, so a selected position in the list equals the column index
		// later passed to displayObject.
		String[] allColumnsNames = new String[columns.size()];

		for (int i = 0; i < columns.size(); i++)
		{
			allColumnsNames[i] = columns.columnAtIndex(i).name;
		}
		return allColumnsNames;
	}

	/**
	 * Moves the column in the local list and then in the table. It returns the new position, one
	 * higher (2 becomes 3), even if the table call threw.
	 */
	protected short moveObjectDownInList(int selectedIndex)
	{
		try
		{
			columns.moveColumnDown((short) selectedIndex);
			obj.moveColumnDown((short) selectedIndex);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out(("VtosTableWizardColsPage exception: " + ex.getMessage()));
			ex.printStackTrace();
		}
		return (short) ++selectedIndex;
	}

	/**
	 * Same as moveObjectDownInList in the other direction, so index 2 becomes 1.
	 */
	protected short moveObjectUpInList(int selectedIndex)
	{
		try
		{
			columns.moveColumnUp((short) selectedIndex);
			obj.moveColumnUp((short) selectedIndex);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out(("VtosTableWizardColsPage exception: " + ex.getMessage()));
			ex.printStackTrace();
		}
		return (short) --selectedIndex;
	}

}
