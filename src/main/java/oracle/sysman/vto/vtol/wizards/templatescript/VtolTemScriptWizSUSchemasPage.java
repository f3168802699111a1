/*
 * Schema selection step of the template script wizard, built from two spread tables and add and
 * remove buttons. The left table lists schemas loaded from the template script, and the right
 * table holds the chosen ones. initializePage fills the left table through loadMasterSchemas, and
 * the buttons move the selected rows between the tables through onAdd and onRemove. On validation,
 * the right table's rows are copied in order into the template script with setSchemas. Both tables
 * are built the same way, each with its own SchemaDataSource and row header selection. The page
 * listens to resize events so it can keep the first column of the chosen table from being resized.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

/**
 * This is the "Selecting Schemas" page of the Wizard.
 */

public class
VtolTemScriptWizSUSchemasPage
	extends 	VtolRMWizardPage
	implements TableResizeListener, ActionListener
{
private EwtContainer 	_controlPanel;
private EwtContainer 	_listPanel;
private MultiLineLabel	_label;
private	PushButton	_addBtn;
private	PushButton	_removeBtn;
/**
 * Table of chosen schemas; its rows, in table order, become the schema list stored on the template
 * script.
 */
protected SpreadTable	_snapList;
/**
 * onAdd and onRemove read the selected indexes from these row header selections, not from the grid
 * row selections.
 */
protected MultipleItemSelection _schemaMultiRowHeaderSelection;
protected MultipleRowSelection _schemaRowSelection;
protected SchemaDataSource _snapDataSource;
protected ArrayOneDDataSource _snapColumnHeaderDS;
/**
 * Table of loaded schemas that have not been moved to the chosen table.
 */
protected SpreadTable	_masterList;
protected MultipleItemSelection _masterMultiRowHeaderSelection;
protected MultipleRowSelection _masterRowSelection;
protected SchemaDataSource _masterDataSource;
protected ArrayOneDDataSource _masterColumnHeaderDS;
private VbolTemplateScript m_obj;
private VtolTemScriptWizard m_wizObj;
private static MessageBundle msgBundle = MessageBundle.getMessageBundle ("Vtol");


public
VtolTemScriptWizSUSchemasPage(VbolTemplateScript obj, VtolTemScriptWizard wiz)
{
	super(msgBundle.getMessage("8751", false),obj);
	m_obj = obj;
	m_wizObj = wiz;
}

public void
setObject(VboObject obj)
{
}

protected VboObject
getObject()
{
	return m_obj;
}

// Sets the help identification information for this page.

protected void
setHelp()
{
	setHelpBook( "master" );
	setHelpTopic( "VtolTemScriptWizSUSchemasPage" );
}

protected void
onSetActive()
{
	super.onSetActive();
}

protected void
initializePage()
{
	loadMasterSchemas();
	// Add is enabled only if loading produced at least one schema; remove starts disabled.
	_addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
	_removeBtn.setEnabled(false);
}

private void
loadMasterSchemas()
{
	try
	{
		// If loadSchemas throws, no name from this call is added, the error is shown, and the
		// method returns with the left table unchanged.
		String [] schemaNames = m_obj.loadSchemas();
		for(int i=0; i<schemaNames.length; i++)
		{
			_masterDataSource.addObject(schemaNames[i]);
		}
	}
	catch (VdbLostConnectionException err)
	{
		VtolUtility.displayError(getAFrame(), err.reason);
		return;
	}
	catch (VdbSQLException err)
	{
		// The SQL error dialog also receives the failing statement.
		VtolUtility.displayError(getAFrame(), err.reason, err.sqlStmt);
		return;
	}
}


public void
wizardValidatePage(WizardEvent event)
{
	// Only event ID 2000 for this page pushes the chosen schemas to the template script.
	if (event.getID() == 2000 && event.getPage() == this)
	{
		updateBackend();
	}
}

private void
updateBackend()
{
	Vector sponsors = new Vector();
	int rows = _snapDataSource.getRowCount();

	// Copies the rows in table order; an empty chosen table stores an empty array rather than
	// null.
	String [] schemaNames = new String[rows];
	for (int i=0; i<rows; i++)
	{
		schemaNames[i] = (String ) _snapDataSource.getObjectAt(i);
	}
	m_obj.setSchemas(schemaNames);
}

protected void
onCreatePage()
{
	_controlPanel = new EwtContainer();
	_listPanel = new EwtContainer();
	_label = new MultiLineLabel(msgBundle.getMessage("5941", false));
	_label.setAlignment(Label.CENTER);
	_label.setTextWrapper(WordWrapper.getTextWrapper());
	_addBtn = new PushButton(getImgBundle().getImage("3008"));
	_removeBtn = new PushButton(getImgBundle().getImage("3009"));
	_snapList = createSnapTable();
	_masterList = createMasterTable();
	// The page handles both buttons itself, and actionPerformed tells them apart by the event
	// source.
	_addBtn.addActionListener(this);
	_removeBtn.addActionListener(this);

	layoutComponents();
}

private void
layoutComponents()
{
	_controlPanel.setLayout(new GridBagLayout());
	_listPanel.setLayout(new GridBagLayout());
	_addComponent(_controlPanel, _label, GridBagConstraints.WEST, 1, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,30,0,30), 0, 0, 1, 0.1);

	LWLabel snapLabel = new LWLabel(msgBundle.getMessage("7019", false)+":");
	snapLabel.setLabelFor(_masterList.getGrid());
	_addComponent(_listPanel, snapLabel,		GridBagConstraints.WEST, 2, 1, 1, 0, 0, new Insets(5,30,2,5), 0,0,1,0);
	_addComponent(_listPanel, new ScrollBox(_masterList, 0, 0),	GridBagConstraints.WEST, 1, 3, 1, 0, 1, new Insets(0,30,20,5), 0,0,1,1);
	_addComponent(_listPanel, _addBtn, GridBagConstraints.CENTER, 0, 1, 1, 1, 2, new Insets(5,5,5,5), 0,0,0,1);
	_addComponent(_listPanel, _removeBtn, GridBagConstraints.CENTER, 0, 1, 1, 1, 3, new Insets(5,5,5,5), 0,0,0,1);

	LWLabel tempLabel = new LWLabel(msgBundle.getMessage("8748", false)+":");
	tempLabel.setLabelFor(_snapList.getGrid());
	_addComponent(_listPanel, tempLabel,	GridBagConstraints.WEST, 2, 1, 1, 2, 0, new Insets(2,5,2,30), 0,0,1,0);
	_addComponent(_listPanel, new ScrollBox(_snapList, 0, 0),		GridBagConstraints.WEST, 1, 3, 1, 2, 1, new Insets(0,5,20,30), 0,0,1,1);

	EwtContainer content = (EwtContainer) getContent();
	content.setLayout(new BorderLayout());
	content.add(_controlPanel, BorderLayout.NORTH);
	// The label strip takes its preferred height at the top, and the list panel fills the rest of
	// the page.
	content.add(_listPanel, BorderLayout.CENTER);
}

protected SpreadTable
createSnapTable()
{
	_snapDataSource = new SchemaDataSource(getImageLoader());
	String [] columnHeaderVector = _snapDataSource.getColumnHeaderStrings();
	_snapColumnHeaderDS = new ArrayOneDDataSource(columnHeaderVector);
	// The same SchemaDataSource is passed as the first and third argument, and its header strings
	// feed the column header source.
	SpreadTable snapList = new SpreadTable(_snapDataSource, _snapColumnHeaderDS, _snapDataSource);
	setRMSpreadTableProperties(snapList);

	Header rowHeader = snapList.getRowHeader();
	Grid grid = snapList.getGrid();

	_schemaMultiRowHeaderSelection = new MultipleItemSelection();
	rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);

	_schemaRowSelection = new MultipleRowSelection();
	grid.setGridSelection(_schemaRowSelection);

	// Column 0 is painted as an image with fixed alignment; it is set 25 wide, against 100 for the
	// name column.
	grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
	ComplexAppearanceManager manager = new ComplexAppearanceManager();
	grid.setAppearanceManager(manager);

	manager.getColumnAppearance(0).setHorizontalJustify(3);

	snapList.setColumnWidth(0, 25);
	snapList.setColumnWidth(1, 100);

	// Registers the page so that columnResizing can cancel resizing of column 0 in this table.
	snapList.addResizeListener(this);

	return(snapList);
}

protected SpreadTable
createMasterTable()
{
	// Built the same way as the chosen table but with its own data source and selections, so the
	// two lists share no row or selection state.
	_masterDataSource = new SchemaDataSource(getImageLoader());
	String [] columnHeaderVector = _masterDataSource.getColumnHeaderStrings();
	_masterColumnHeaderDS = new ArrayOneDDataSource(columnHeaderVector);
	SpreadTable masterList = new SpreadTable(_masterDataSource, _masterColumnHeaderDS, _masterDataSource);
	setRMSpreadTableProperties(masterList);

	Header rowHeader = masterList.getRowHeader();
	Grid grid = masterList.getGrid();

	_masterMultiRowHeaderSelection = new MultipleItemSelection();
	rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);

	_masterRowSelection = new MultipleRowSelection();
	grid.setGridSelection(_masterRowSelection);

	grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
	ComplexAppearanceManager manager = new ComplexAppearanceManager();
	grid.setAppearanceManager(manager);

	manager.getColumnAppearance(0).setHorizontalJustify(3);

	masterList.setColumnWidth(0, 25);
	masterList.setColumnWidth(1, 100);

	// The master table also reports resizes, but columnResizing acts only on _snapList, so this
	// table's image column can still be resized.
	masterList.addResizeListener(this);

	return(masterList);
}

private void
onRemove()
{
	// A null or empty selection moves nothing, but the button states below are still refreshed.
	int[] resyncIndexes =  _schemaMultiRowHeaderSelection.getSelectedItems();

	int rowCount = (resyncIndexes != null) ? resyncIndexes.length : 0;

	if (resyncIndexes != null && resyncIndexes.length > 0)
	{
		for (int i=0; i<rowCount; i++)
		{
			// Each returned name is appended to the end of the left table rather than put back in
			// its earlier position.
			String refreshName = (String) _snapDataSource.getObjectAtRow(resyncIndexes[i]);
			_masterDataSource.addObject(refreshName);
		}

		// Removes from the last array entry down, so that with ascending indexes each removal
		// leaves the remaining lower indexes valid; for example, selected rows 1 and 3 remove row
		// 3 first, then row 1.
		for (int i=rowCount-1; i >= 0; i--)
		{
			_snapDataSource.removeRowAt(resyncIndexes[i]);
		}
	}
	// Add is enabled while the left table has rows and remove while the chosen table has rows,
	// regardless of the current selection.
	_addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
	_removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
}

private void
onAdd()
{
	// Mirror of onRemove in the other direction: selected names in the left table are appended to
	// the chosen table, then removed from the left table from the highest index down.
	int[] resyncIndexes =  _masterMultiRowHeaderSelection.getSelectedItems();

	int rowCount = (resyncIndexes != null) ? resyncIndexes.length : 0;

	if (resyncIndexes != null && resyncIndexes.length > 0)
	{
		for (int i=0; i<rowCount; i++)
		{
			String refreshName = (String) _masterDataSource.getObjectAtRow(resyncIndexes[i]);
			_snapDataSource.addObject(refreshName);
		}

		for (int i=rowCount-1; i >= 0; i--)
		{
			_masterDataSource.removeRowAt(resyncIndexes[i]);
		}
	}
	_addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
	_removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
}

public void
columnResizing(TableEvent event)
{
	// Cancels resizing only for column 0 of the chosen table, and only when the event supports
	// cancelling.
	if (event.getSource() == _snapList && event.getColumn()==0 && event instanceof Cancelable)
		((Cancelable)event).cancel();
}

public void
columnResized(TableEvent event)
{
}

public void
rowResizing(TableEvent event)
{
}

public void
rowResized(TableEvent event)
{
}

public void
actionPerformed(ActionEvent event)
{
	// Events from any other source are ignored.
	if (event.getSource() == _addBtn)
	{
		onAdd();
	}
	else if (event.getSource() == _removeBtn)
	{
		onRemove();
	}
}

protected boolean
isStep()
{
	// Skipped for Oracle Lite instantiation; otherwise always shown, unlike the schedule page,
	// which also needs the wizard's snapshot flag.
	if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
		return false;

	return true; 
}

public int
getNextPageIndex()
{
	int cur_index = getIndex();
	// Always continues to index 7, after saving this page's index for the Back path.
	int next_index = 7;
	m_wizObj.saveCurrentPageIndex(cur_index);

	return next_index;
}

public int
getPreviousPageIndex()
{
	// Reads the wizard's previous index and then removes it, pairing with saveCurrentPageIndex in
	// getNextPageIndex.
	int returnVal = m_wizObj.getPreviousPageIndex();
	m_wizObj.removePreviousPageIndex();
	return returnVal;
}

} //end of class
