/*
 * Edits the column list of a table being defined in a wizard, one column at a time, through a form
 * on the right of a list of columns. Every edit goes to two places that must stay in step: the
 * VbosTabColumn held in the columns list and the same position in the VbosTable, which is
 * addressed by currentColNum. LayoutRHSControls builds the form, displayObject fills it for the
 * selected column, and each field writes its value back when it loses focus, while a datatype
 * change also pulls derived attributes back from the table. Page validation and selection changes
 * are refused while the name is blank or still equals the placeholder text from message 3848.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardColsPagePanel
		extends VtoAddMultiObjectsPanel
		implements FocusListener, ItemListener, KeyListener, ActionListener
{
	private static MessageBundle	m_msgBundle				= new MessageBundle("Vtos");

	/**
	 * Table being built; each column add, remove, move and attribute change is applied here at the
	 * same index as in the columns list.
	 */
	private VbosTable				obj;
	private VtosSchemaSQLList		sqlList;
	/**
	 * Column list shown on the page, kept in the same order as the table's columns.
	 */
	private VbosTabColumnList		columns;

	/**
	 * Column currently shown in the form; the focus handlers write field values into it before
	 * passing them to the table.
	 */
	private VbosTabColumn			currentColumn			= null;
	/**
	 * Index of currentColumn in both the list and the table; 0 until a column is displayed.
	 */
	private short					currentColNum			= 0;
	private VtxQuotedTextField		nameField;
	private LWChoice				datatypeChoice;
	private LWTextField				lengthField;
	private VtxValidatedNumberField	precisionField;
	
	private LWTextField				defaultValueField;

	/**
	 * Right-hand form returned by LayoutRHSControls.
	 */
	private EwtContainer			dataPanel;

	/**
	 * Page container from onCreatePage; the alerts use it to find their owner frame.
	 */
	private EwtContainer			m_pagePanel;

	/**
	 * Only stores its inputs; the controls are built later by LayoutRHSControls.
	 */
	public VtosTableWizardColsPagePanel(VbosTable obj, VbosTabColumnList columns)
	{
		this.obj = obj;

		sqlList = new VtosSchemaSQLList();
		this.columns = columns;
	}

	/**
	 * Fills the datatype choice with the predefined types that match the table's database version.
	 */
	protected void onCreatePage(EwtContainer pagePanel, EwtContainer rhs)
	{
		super.onCreatePage(pagePanel, rhs);

		m_pagePanel = pagePanel;

		Vector datatypeVector = new Vector();

		// If a version lookup fails, the exception is traced and the choice keeps whatever items
		// were added before the failure, possibly none.
		try
		{
			// Versions 8.1 and above get list 815, versions from 8.0 up to 8.1 get list 80, and
			// anything older gets list 70.
			if (obj.compareDBVersionTo("8.0") >= 0)
			{
				if (obj.compareDBVersionTo("8.1") >= 0)
				{
					datatypeVector = VxxDatatypeConstants.getPredefinedTypes(815);
				}
				else
				{
					datatypeVector = VxxDatatypeConstants.getPredefinedTypes(80);
				}
			}
			else
			{
				datatypeVector = VxxDatatypeConstants.getPredefinedTypes(70);
			}

			// datatypeChoice must already exist here, and only LayoutRHSControls creates it, so
			// that method has to run before this loop.
			for (int i = 0; i < datatypeVector.size(); i++)
			{
				datatypeChoice.addItem((String)datatypeVector.elementAt(i));
			}

		}
		catch (oracle.sysman.vdb.VdbLostConnectionException lc)
		{
			VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + lc.reason);
			VxxtTRACE.stackTrace();
		}
		catch (oracle.sysman.vdb.VdbSQLException sq)
		{
			VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: " + sq.reason);
			VxxtTRACE.stackTrace();
		}

	}

	/**
	 * Re-finds the current column by identity, since the list order may have changed while the
	 * page was inactive, and falls back to the first column if it is no longer in the list.
	 */
	protected void onSetActive()
	{

		if (currentColNum != -1 && currentColumn != null)
		{

			currentColNum = (short)columns.indexOf(currentColumn);

			if (currentColNum == -1)
			{
				currentColNum = 0;
			}

			displayObjectInList(currentColNum);

		}
	}


	/**
	 * Builds a label column (p) beside a field column (p1), then adds the default value row and a
	 * filler below them. One GridBagLayout serves all three containers because it keeps
	 * constraints per component, and setConstraints copies gridC, so each field of gridC is reset
	 * after use so that the next component starts from the base settings.
	 */
	protected EwtContainer LayoutRHSControls()
	{

		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints gridC = new GridBagConstraints();

		gridC.insets = new Insets(1, 1, 1, 1);
		gridC.anchor = GridBagConstraints.NORTHWEST;
		gridC.weightx = 0.0;
		gridC.weighty = 0.0;

		dataPanel = new EwtContainer();
		gridBag.setConstraints(dataPanel, gridC);
		dataPanel.setLayout(gridBag);

		EwtContainer p = new EwtContainer();
		p.setLayout(gridBag);

		LWLabel nameFieldLabel = new LWLabel(m_msgBundle.getMessage("3803",false), 1);

		// Each label gets 7 extra pixels of internal height and ends its row, so the labels stack
		// vertically.
		gridC.ipady = 7;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(nameFieldLabel, gridC);
		gridC.ipady = 0;
		gridC.gridwidth = 1;
		p.add(nameFieldLabel);

		LWLabel datatypeLabel = new LWLabel(m_msgBundle.getMessage("3804",false), 1);

		gridC.ipady = 7;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(datatypeLabel, gridC);
		gridC.ipady = 0;
		gridC.gridwidth = 1;
		p.add(datatypeLabel);

		LWLabel lengthLabel = new LWLabel(m_msgBundle.getMessage("3805",false), 1);

		gridC.ipady = 7;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(lengthLabel, gridC);
		gridC.ipady = 0;
		gridC.gridwidth = 1;
		p.add(lengthLabel);

		LWLabel precisionLabel = new LWLabel(m_msgBundle.getMessage("3806",false), 1);

		gridC.ipady = 7;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(precisionLabel, gridC);
		gridC.ipady = 0;
		gridC.gridwidth = 1;
		p.add(precisionLabel);

		gridBag.setConstraints(p, gridC);
		dataPanel.add(p);

		EwtContainer p1 = new EwtContainer();
		p1.setLayout(gridBag);

		nameField = new VtxQuotedTextField();
		gridC.fill = GridBagConstraints.HORIZONTAL;
		gridC.weightx = 1.0;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(nameField, gridC);
		gridC.fill = GridBagConstraints.NONE;
		gridC.weightx = 0.0;
		gridC.gridwidth = 1;

		nameField.addFocusListener(this);
		nameField.addKeyListener(this);

		nameFieldLabel.setLabelFor(nameField);
		p1.add(nameField);

		datatypeChoice = new LWChoice();

		gridC.fill = GridBagConstraints.HORIZONTAL;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(datatypeChoice, gridC);
		gridC.fill = GridBagConstraints.NONE;
		gridC.weightx = 0.0;
		gridC.gridwidth = 1;
		p1.add(datatypeChoice);

		datatypeChoice.addItemListener(this);
		datatypeLabel.setLabelFor(datatypeChoice);

		// "0.0" is used if the version lookup fails, which selects the numeric length field below.
		String dbVersion = "0.0";
		try
		{
			dbVersion = obj.getDBVersion();
		}
		catch (VdbSQLException v)
		{
			VxxtTRACE.stackTrace();
		}
		catch (VdbLostConnectionException v)
		{
			VxxtTRACE.stackTrace();
		}

		// From version 8.2 the length field is plain text so that it can hold a length followed by
		// a unit, which lostFocusLengthField parses. Older versions get an unsigned number field
		// limited to 0..Integer.MAX_VALUE.
		if (VdbUtil.compareVersion(dbVersion, "8.2") >= 0)
		{
			lengthField = new LWTextField();
		}
		else
		{
			lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
			lengthField.setColumns(10);
			((VtxValidatedNumberField)lengthField).setSigned(false);
		}

		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(lengthField, gridC);
		gridC.gridwidth = 1;

		lengthField.addFocusListener(this);
		lengthField.addKeyListener(this);

		lengthLabel.setLabelFor(lengthField);
		p1.add(lengthField);

		precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
		precisionField.setColumns(10);

		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(precisionField, gridC);
		gridC.gridwidth = 1;

		precisionField.addFocusListener(this);
		precisionField.addKeyListener(this);

		precisionField.setSigned(false);

		precisionLabel.setLabelFor(precisionField);
		p1.add(precisionField);

		gridC.fill = GridBagConstraints.HORIZONTAL;
		gridC.weightx = 1.0;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(p1, gridC);
		gridC.gridwidth = 1;
		gridC.fill = GridBagConstraints.NONE;
		gridC.weightx = 0.0;

		dataPanel.add(p1);

		// The default value label and field sit on their own rows under both columns, and the
		// field is indented 100 pixels from the left.
		LWLabel defValueFieldLabel = new LWLabel(m_msgBundle.getMessage("3807",false), 1);
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridC.ipadx = 10;
		gridBag.setConstraints(defValueFieldLabel, gridC);
		gridC.gridwidth = 1;
		gridC.ipadx = 0;
		dataPanel.add(defValueFieldLabel);

		defaultValueField = new LWTextField();
		gridC.insets = new Insets(1, 100, 1, 1);
		gridC.fill = GridBagConstraints.HORIZONTAL;
		gridC.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(defaultValueField, gridC);

		gridC.insets = new Insets(1, 1, 1, 1);
		gridC.fill = GridBagConstraints.NONE;

		defaultValueField.addFocusListener(this);
		defaultValueField.addKeyListener(this);

		gridC.gridwidth = 1;
		defValueFieldLabel.setLabelFor(defaultValueField);
		dataPanel.add(defaultValueField);

		// The filler takes all spare vertical space (weighty 1.0), which keeps the rows above it
		// at the top.
		EwtContainer filler = new EwtContainer();
		gridC.weighty = 1.0;
		gridBag.setConstraints(filler, gridC);
		gridC.weighty = 0.0;
		dataPanel.add(filler);

		return dataPanel;
	}

	protected void initializePage()
	{
		super.initializePage(true);
	}

	/**
	 * Creates a column numbered columns.size(), appends it to both the list and the table, and
	 * shows it as the last entry. Its name is selected so that typing replaces it.
	 */
	protected void addObject()
	{

		try
		{
			VbosTabColumn newColumn = VbosTabColumnList.createAColumn((short)columns.size());
			columns.addColumn(newColumn);
			obj.addColumn(newColumn);
			displayObjectInList((short)(columns.size() - 1));
			nameField.selectAll();
			nameField.requestFocus();
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("Exception: VtosTableWizardColsPage: " + v.getMessage());
			v.printStackTrace();
		}
	}

	/**
	 * The datatype is selected first so that selectedDatatypeChoice can set up the length and
	 * precision fields from it before the name is shown.
	 */
	protected void displayObject(short objNum)
	{

		currentColNum = objNum;

		currentColumn = columns.columnAtIndex(currentColNum);

		datatypeChoice.select(currentColumn.datatype);
		selectedDatatypeChoice();
		defaultValueField.setText(currentColumn.defaultValue);

		setBaseControls(currentColumn.name);

		// A column with no name shows the placeholder text in upper case, all selected with the
		// caret at the end, so the first keystroke replaces it.
		if (currentColumn.name.equals(""))
		{
			nameField.setText(m_msgBundle.getMessage("3848",false).toUpperCase());
			nameField.requestFocus();
			int len = nameField.getTextLength();
			if (len > 0)
			{
				nameField.selectAll();
				nameField.setCaretPosition(len);
			}
		}
		else
		{
			nameField.setText(currentColumn.name);
			nameField.requestFocus();
		}
	}

	/**
	 * A blank or placeholder name cancels the page if it is the only column or is not the last
	 * one. A trailing blank column among several is dropped instead, and the page may then
	 * proceed: with 3 columns and index 2 blank, index 2 is removed. If exactly one named column
	 * exists, alert 5648 asks first, and answer 2 cancels.
	 */
	public void validatePage(WizardEvent e)
	{

		if (nameField.getMixedCaseText().equals("") || nameField.getMixedCaseText().equalsIgnoreCase(m_msgBundle.getMessage("3848",false)))
		{

			if (columns.size() == 1 || currentColNum != columns.size() - 1)
			{
				dispColNameErrMsg();
				((Cancelable)e).cancel();
				return;
			}
			removeObjectFromList();
		}

		else if (columns.size() == 1)
		{
			String message = m_msgBundle.getMessage("5648",false);
			BufferedFrame theFrame = VtxWindowsUtil.getFrame(m_pagePanel);
			AppAlert Alert5648 = new AppAlert(theFrame, 1, 3);
			Alert5648.setMessage(message);
			Alert5648.setDefaultButton(2);
			int retVal = Alert5648.runAlert();
			if (retVal == 2)
			{
				((Cancelable)e).cancel();
			}
			// Resets the cursor on the frame after the alert closes.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, theFrame);
			return;
		}
	}

	private void dispColNameErrMsg()
	{
		String message = m_msgBundle.getMessage("2006",false);
		BufferedFrame theFrame = VtxWindowsUtil.getFrame(m_pagePanel);
		AppAlert Alert2006 = new AppAlert(theFrame, 0, 1);
		Alert2006.setMessage(message);
		Alert2006.runAlert();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, theFrame);
	}

	/**
	 * Entering the name field selects its text with the caret at the end, so typing overwrites it.
	 */
	public void focusGained(FocusEvent e)
	{
		Component c = e.getComponent();

		if (c == nameField)
		{
			int len = nameField.getTextLength();

			if (len > 0)
			{
				nameField.selectAll();
				nameField.setCaretPosition(len);
			}
		}

	}

	/**
	 * Field values are committed to the column and the table only here, one handler per field.
	 */
	public void focusLost(FocusEvent e)
	{

		Component c = e.getComponent();

		if (c == nameField)
		{
			lostFocusNameField();
		}
		else if (c == lengthField)
		{
			lostFocusLengthField();
		}
		else if (c == precisionField)
		{
			lostFocusPrecisionField();
		}
		else if (c == defaultValueField)
		{
			lostFocusDefaultValueField();
		}
	}

	/**
	 * Changing a column's type to a different one removes all of the table's partitions. The type
	 * is then set on the table, and the length, precision, default value and type or scope
	 * references are copied back from the table's copy of the column so the local column matches
	 * it. Finally the length and precision fields are refreshed.
	 */
	public void itemStateChanged(ItemEvent ie)
	{

		super.itemStateChanged(ie);

		Object obj = ie.getSource();

		if (obj == datatypeChoice)
		{
			try
			{

				String selectedDatatype = datatypeChoice.getSelectedItem();

				if (!selectedDatatype.equals(currentColumn.datatype))
				{
					if (this.obj.getCountOfPartitions() != 0)
					{
						this.obj.removeAllPartitions();
					}
				}

				currentColumn.datatype = selectedDatatype;
				this.obj.setColDatatype(currentColNum, selectedDatatype);

				// Looked up by identity in the list, while setColDatatype above used
				// currentColNum; the two agree as long as the list and the table stay in step.
				int column_index = columns.indexOf(currentColumn);
				VbosTabColumn _c = this.obj.getColumns()[column_index];

				currentColumn.defaultValue = _c.defaultValue;

				currentColumn.length = _c.length;
				currentColumn.precision = _c.precision;
				currentColumn.datatypeSchema = _c.datatypeSchema;
				currentColumn.datatypeRef = _c.datatypeRef;
				currentColumn.scopeSchema = _c.scopeSchema;
				currentColumn.scopeTable = _c.scopeTable;

				selectedDatatypeChoice();
			}
			catch (VboInsufficientInitException v)
			{
				VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
				v.printStackTrace();
			}
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Updates the list entry on each key release so it shows the name as typed, with the
	 * placeholder shown as an empty name. The column itself changes only when focus leaves the
	 * field.
	 */
	public void keyReleased(KeyEvent e)
	{

		Object obj = e.getSource();

		if (obj == nameField)
		{
			String temp;
			temp = nameField.getMixedCaseText();

			if (temp.equalsIgnoreCase(m_msgBundle.getMessage("3848",false)))
			{
				temp = "";
			}

			updateObjNameInList(temp);
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	private void lostFocusNameField()
	{

		try
		{
			String old = currentColumn.name;

			String temp;
			temp = nameField.getMixedCaseText();

			if (temp.equalsIgnoreCase(m_msgBundle.getMessage("3848",false)))
			{
				temp = "";
			}

			currentColumn.name = temp;

			// The previous name is passed along with the new one.
			obj.setColName(currentColNum, temp, old);
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
	}

	/**
	 * An empty field stores length 0 and an empty unit. Otherwise VtosColumnLength splits the text
	 * into a number and a unit. The unit is sent to the table only when it differs from the
	 * column's current unit.
	 */
	private void lostFocusLengthField()
	{

		String potentialLength = lengthField.getText();

		short finalLength = 0;
		String finalLengthUnit = "";

		if (!potentialLength.equals(""))
		{

			VtosColumnLength columnlength = new VtosColumnLength(potentialLength);

			finalLength = columnlength.getLength();
			finalLengthUnit = columnlength.getLengthUnit();
		}

		try
		{
			currentColumn.length = finalLength;
			obj.setColLength(currentColNum, finalLength);

			if (!finalLengthUnit.equals(currentColumn.lengthUnit))
			{
				currentColumn.lengthUnit = finalLengthUnit;
				obj.setColLengthUnit(currentColNum, finalLengthUnit);
			}
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
	}

	private void lostFocusPrecisionField()
	{

		String potentialPrecision = precisionField.getText();

		short finalPrecision = 0;

		if (!potentialPrecision.equals(""))
		{
			// The value is capped at Short.MAX_VALUE before it is narrowed to short. An empty field stores 0.
			finalPrecision = (short)Math.min(Integer.parseInt(potentialPrecision), Short.MAX_VALUE);
		}

		try
		{
			currentColumn.precision = finalPrecision;
			obj.setColPrecision(currentColNum, finalPrecision);
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
	}

	private void lostFocusDefaultValueField()
	{

		try
		{
			// The text is stored as typed, with no trimming or check.
			String temp = defaultValueField.getText();
			currentColumn.defaultValue = temp;
			obj.setColDefaultValue(currentColNum, temp);
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
	}

	/**
	 * Only CHAR, VARCHAR2, NUMBER, RAW, FLOAT, NVARCHAR2 and NCHAR keep a length. For example,
	 * length 20 with an empty unit shows "20", and with a unit it shows "20" followed by a space
	 * and the unit. Every other type has its length reset to 0 in both the column and the table,
	 * and the field is disabled.
	 */
	private void selectedDatatypeChoice()
	{

		String newType = currentColumn.datatype;

		try
		{

			if (newType.equals("CHAR") || newType.equals("VARCHAR2") || newType.equals("NUMBER") ||

			newType.equals("RAW") || newType.equals("FLOAT") || newType.equals("NVARCHAR2") || newType.equals("NCHAR"))
			{

				String lengthString = new Integer(currentColumn.length).toString();
				if (!currentColumn.lengthUnit.equals(""))
				{
					lengthString += " " + currentColumn.lengthUnit;
				}

				lengthField.setText(lengthString);

				lengthField.setEnabled(true);
			}

			else
			{

				currentColumn.length = (short)0;
				obj.setColLength(currentColNum, (short)0);
				lengthField.setText("");
				lengthField.setEnabled(false);
			}

			// Only NUMBER keeps a precision. Other types have it reset to 0 in both places, and
			// the field is cleared and disabled.
			if (newType.equals("NUMBER"))
			{

				short _precision = currentColumn.precision;
				// -1 marks an unassigned precision
				if (_precision == -1)
				{
					_precision = 0;
				}
				String precisionString = new Integer(_precision).toString();
				precisionField.setText(precisionString);
				precisionField.setEnabled(true);
			}

			else
			{

				currentColumn.precision = (short)0;
				obj.setColPrecision(currentColNum, (short)0);

				precisionField.setText("");
				precisionField.setEnabled(false);
			}
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
	}

	/**
	 * Removes the same index from the list and the table. It returns that index, which now holds
	 * the column that followed, or is one past the end if the last column was removed.
	 */
	protected short removeObject()
	{
		try
		{
			columns.removeColumn(currentColNum);
			obj.removeColumn(currentColNum);

		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
		return currentColNum;
	}

	protected short getCurrentObjNum()
	{

		return currentColNum;
	}

	protected int getObjListSize()
	{

		return columns.size();
	}

	protected String getPropertiesLabel(Object[] parms)
	{

		return m_msgBundle.getMessage("3849",false,parms);
	}

	/**
	 * Refuses a change of selection while the name is blank or the placeholder, after showing the
	 * same error that validatePage shows.
	 */
	protected boolean ValidateOnSelectionChange()
	{

		String temp = nameField.getMixedCaseText();

		if (temp.equalsIgnoreCase(m_msgBundle.getMessage("3848",false)))
		{
			temp = "";
		}

		if (temp.equals(""))
		{
			dispColNameErrMsg();
			return false;
		}
		return true;
	}

	protected String getObjectLabelText()
	{

		return m_msgBundle.getMessage("3850",false);
	}

	/**
	 * Supplies no names, an empty array.
	 */
	protected String[] getAllObjectNames()
	{

		return new String[0];
	}

	/**
	 * Moves the column down in both structures and returns its new index, objNum + 1.
	 */
	protected short moveObjectDownInList(int objNum)
	{
		try
		{
			columns.moveColumnDown((short)objNum);
			obj.moveColumnDown((short)objNum);

		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
		return (short)(objNum + 1);
	}

	/**
	 * Moves the column up in both structures and returns its new index, objNum - 1.
	 */
	protected short moveObjectUpInList(int objNum)
	{
		try
		{
			columns.moveColumnUp((short)objNum);
			obj.moveColumnUp((short)objNum);
		}
		catch (VboInsufficientInitException v)
		{
			VxxtTRACE.out("VtosTableWizardColsPage exception: " + v.getMessage());
			v.printStackTrace();
		}
		return (short)(objNum - 1);
	}

	protected String getInsertButtonLabel()
	{

		return m_msgBundle.getMessage("3109",false);
	}


}
