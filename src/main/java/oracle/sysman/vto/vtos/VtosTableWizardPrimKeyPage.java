/*
 * Lets the user decide whether a new table gets a primary key constraint, give that constraint a
 * name, and choose its columns in a two-column spread table. A No/Yes pair in one checkbox group
 * drives the table object: Yes adds the constraint and fills the grid, while No removes it and
 * clears both the grid and the primKeyColumns vector. That vector is handed to the grid's data
 * source when the grid is built. The page reloads it from the table object each time the page
 * becomes active, and writes it back during validation. Edits to the name field go to the table
 * object on every key typed, every text change and every loss of focus.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPrimKeyPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, TextListener, KeyListener, ComponentListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable obj;

	private VtosSchemaSQLList sqlList;

	private VbosTabColumnList columns;
	
	/**
	 * Column names of the primary key, in order. It is created with the page so that it already
	 * exists when createTable passes it to the data source.
	 */
	private Vector primKeyColumns = new Vector();

	private LWCheckboxGroup primKeyChkboxGrp;

	private LWCheckbox primKeyNoChkbox;

	private LWCheckbox primKeyYesChkbox;

	private VtxSpreadTable columnsTable;

	private ScrollBox columnsTableScrollBox;
	
	private LWLabel constraintNameLabel;

	private VtxQuotedTextField constraintNameText;

	/**
	 * Lower bound for the name column's width; setColumnsWidth never sets a smaller value.
	 */
	private static short NAME_COL_WIDTH = 150;

	/**
	 * Fixed width of the order column, also subtracted from the grid width when the name column is
	 * sized.
	 */
	private static short ORDER_COL_WIDTH = 100;

	/**
	 * The column list is kept only to build the grid's data source. obj can later be replaced
	 * through setObject.
	 */
	public VtosTableWizardPrimKeyPage(VbosTable i_obj, VbosTabColumnList columns)
	{
		super(m_msgBundle.getMessage("3702", false), i_obj);
		obj = i_obj;
		sqlList = new VtosSchemaSQLList();
		this.columns = columns;
	}

	/**
	 * Narrows the generic object to a table. From then on, activation, validation and the checkbox
	 * handlers all work on the narrowed object.
	 */
	public void setObject(VboObject compObj)
	{
		obj = VbosTableHelper.narrow(compObj);
	}

	protected VboObject getObject()
	{
		return obj;
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createTitledPanel();
		ImageBundle iBun = new ImageBundle(getImageLoader(),
				"Vtos");
		createPagePanel(iBun.getImage("1102"), panel);

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(1, 1, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		// One GridBagLayout instance serves chkboxPanel, dbxPanel and txtPanel. Each component's
		// constraints are registered on it before the component is added, and gbc is then reset so
		// the next component starts from the defaults.
		EwtContainer chkboxPanel = new EwtContainer();
		layout.setConstraints(chkboxPanel, gbc);
		chkboxPanel.setLayout(layout);
		panel.add(chkboxPanel, BorderLayout.CENTER);
		chkboxPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3840", false)));

		LWLabel primKeyChkboxLabel = new LWLabel(m_msgBundle.getMessage("3841", false), 1);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(primKeyChkboxLabel, gbc);
		gbc.gridwidth = 1;
		chkboxPanel.add(primKeyChkboxLabel);

		primKeyChkboxGrp = new LWCheckboxGroup();

		// No starts selected, so the page opens with no primary key and with the name field
		// disabled.
		primKeyNoChkbox = new LWCheckbox(m_msgBundle.getMessage("3842", false), primKeyChkboxGrp, true);

		gbc.insets = new Insets(1, 17, 1, 1);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(primKeyNoChkbox, gbc);
		gbc.insets = new Insets(1, 1, 1, 1);
		gbc.gridwidth = 1;
		primKeyNoChkbox.addItemListener(this);
		chkboxPanel.add(primKeyNoChkbox);

		EwtContainer dbxPanel = new EwtContainer();
		dbxPanel.setLayout(layout);

		EwtContainer txtPanel = new EwtContainer();
		txtPanel.setLayout(layout);
		
		primKeyYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3843", false), primKeyChkboxGrp, false);

		primKeyYesChkbox.addItemListener(this);
		// The Yes checkbox is the header of the group box that holds the name field and the column
		// grid.
		GroupBoxContainer panelGroup = new GroupBoxContainer(primKeyYesChkbox, dbxPanel);
		
		constraintNameLabel = new LWLabel(m_msgBundle.getMessage("5136", false), 1);

		VtosUtil.addComponent(txtPanel, constraintNameLabel,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				GridBagConstraints.RELATIVE, -1, -1, -1,
				new Insets(1, 5, 0, 5), 0, 0, 0.0, 0.0);
		
		constraintNameText = new VtxQuotedTextField();

		constraintNameText.addFocusListener(this);
		constraintNameText.addTextListener(this);
		constraintNameText.addKeyListener(this);
		VtosUtil.addComponent(txtPanel,
				constraintNameText, GridBagConstraints.WEST,
				GridBagConstraints.NONE, GridBagConstraints.RELATIVE, 0, -1,
				0, new Insets(1, 5, 0, 5), 0, 0, 0.0,
				0.0);
		// The field stays disabled until Yes is chosen. Its default text, message 3607, is what
		// lostFocusConstraintNameText reads as "no name given".
		constraintNameText.setEnabled(false);
		constraintNameText.setText(m_msgBundle.getMessage("3607", false));

		constraintNameLabel.setEnabled(false);
		constraintNameLabel.setLabelFor(constraintNameText);

		VtosUtil.addComponent(dbxPanel, txtPanel,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				GridBagConstraints.RELATIVE, 0, 0,
				-1,
				new Insets(1, 0, 5, 5), 0, 0, 0.0, 0.0);

		columnsTable = createTable();
		columnsTableScrollBox = new ScrollBox(columnsTable, 0, 1);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		layout.setConstraints(columnsTableScrollBox, gbc);
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		dbxPanel.add(columnsTableScrollBox);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(panelGroup, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.gridwidth = 1;
		chkboxPanel.add(panelGroup);
	}

	private VtxSpreadTable createTable()
	{
		// The same data source object is passed twice to the spread table. The resize listener
		// lets componentResized widen the name column, both columns get the index-order input
		// handler, and grid selection is switched off.
		VtosTabWizPrimKeyDataSource spreadTableDS = new VtosTabWizPrimKeyDataSource(obj, columns, primKeyColumns, null);
		VtxSpreadTable spreadTable = new VtxSpreadTable(spreadTableDS,
				spreadTableDS, null);
		VtoPropertyPage.setGenericSpreadTableProperties(spreadTable);
		spreadTable.addComponentListener(this);
		spreadTable.setColumnWidth(0, NAME_COL_WIDTH);
		spreadTable.setColumnWidth(1, ORDER_COL_WIDTH);
		spreadTable.setRowHeaderVisible(false);
		Grid columnGrid = spreadTable.getGrid();
		columnGrid.setDrawFocusCellHighlite(false);
		columnGrid.setGridSelection(new VtxGridNoSelection());
		columnGrid.setColumnCellInputHandler(0,
				VtxIndexOrderInputHandler.getCellInputHandler());
		columnGrid.setColumnCellInputHandler(1,
				VtxIndexOrderInputHandler.getCellInputHandler());
		columnGrid.setColumnPainter(1, new FixedAlignmentPainter(new TextPainter()));

		return spreadTable;
	}

	/**
	 * The grid is refreshed only while Yes is selected. The vector is cleared and refilled from
	 * the table object's primary key columns before populate, so the grid shows the current key.
	 */
	protected void onSetActive()
	{
		super.onSetActive();
		try
		{

		if (primKeyChkboxGrp.getSelectedCheckbox() == primKeyYesChkbox)
		{
			String[] primKeyConsCols = obj.getPrimKeyConsCols(); 
			
			primKeyColumns.removeAllElements();
			for(int i=0;i<primKeyConsCols.length;i++)
				primKeyColumns.addElement(primKeyConsCols[i]);
			
			((VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource()).populate();
		} 
	} catch (VboInsufficientInitException e)
		{
		      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
		      e.printStackTrace();
		}
	}

	protected void initializePage()
	{

	}

	/**
	 * The name column takes whatever width the order column and a 2-pixel margin leave. With an
	 * inner width of 400 it becomes 400-100-2=298; with 200 the remainder, 98, is below 150, so
	 * the column is set to 150.
	 */
	private void setColumnsWidth()
	{
		int avail = columnsTable.getGrid().getInnerSize().width - ORDER_COL_WIDTH - 2; 
		
		if (avail < NAME_COL_WIDTH)
			columnsTable.setColumnWidth(0, NAME_COL_WIDTH);
		else
			columnsTable.setColumnWidth(0, avail);
	}
	
	/**
	 * Keeps the user on this page if a primary key exists but has no columns: it shows an alert
	 * and cancels the event. In every other case the vector is copied into an array and stored on
	 * the table object, so no key with no columns stores an empty array.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		try
		{
	    int numPrimKeyColumns = primKeyColumns.size();
	    // The array is sized from the vector before the check, so copyInto fits exactly.
	    String[] selectedPrimKeyConsCols = new String[numPrimKeyColumns];
	    
			if ( obj.isPrimKeyDefined() && (numPrimKeyColumns == 0))
			{
				BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
				AppAlert alert = new AppAlert(frame, 0, 4);
				alert.setMessage("No primary key column specified");
				WindowUtils.centerWindow(alert, frame);
				alert.runAlert();
				((Cancelable) e).cancel();
				return;
			}
			
			primKeyColumns.copyInto(selectedPrimKeyConsCols);
			obj.setPrimKeyConsCols(selectedPrimKeyConsCols);
		} catch (VboInsufficientInitException ex)
		    {
		        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + ex.getMessage());
		        ex.printStackTrace();
		    }		
	}

	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		if (e.getComponent() == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	/**
	 * Shares its handler with focusLost and keyTyped. That handler only overwrites the stored
	 * name, so calling it many times for one edit does no harm.
	 */
	public void textValueChanged(TextEvent e)
	{
		if (e.getSource() == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	/**
	 * Copies the field's mixed-case text into the table object as the constraint name. If the text
	 * still matches the default message, an empty name is stored instead.
	 */
	private void lostFocusConstraintNameText()
	{
		String sConstraintName = constraintNameText.getMixedCaseText();
		try
		{
			if (!sConstraintName.equals(m_msgBundle.getMessage("3607", false)))
			{
				obj.setPrimaryKeyConstraintName(sConstraintName);
			}
			else
			{
				obj.setPrimaryKeyConstraintName("");
			}
		} catch (VboInsufficientInitException ex)
		    {
		        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + ex.getMessage());
		        ex.printStackTrace();
		    }		

	}

	/**
	 * Only the two primary key checkboxes register this listener. Other sources are ignored.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == primKeyNoChkbox)
		{
			selectedPrimKeyNoChkbox();
		}
		else if (e.getSource() == primKeyYesChkbox)
		{
			selectedPrimKeyYesChkbox();
		}
	}

	public void keyPressed(KeyEvent e)
	{
		// Ctrl+Tab and Shift+Tab move the focus on to the next or previous component
		if (e.getKeyCode() == KeyEvent.VK_TAB)
		{
			// Consuming the event keeps the field from handling the Tab itself. A plain Tab is
			// left alone.
			if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
			{
				e.consume();
				e.getComponent().transferFocus();
			}
			else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
			{
				e.consume();
				e.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
		if (e.getComponent() == constraintNameText)
		{
			lostFocusConstraintNameText();
		}
	}

	public void componentResized(ComponentEvent e)
	{
		// Only the columns grid registers as a component listener, so this check limits resizing
		// to that grid.
		if (e.getSource() == columnsTable)
		{
			setColumnsWidth();
		}
	}

	/**
	 * Returns at once when no key is defined, so selecting No while no key exists changes nothing.
	 * Otherwise the name field is disabled, the constraint is removed from the table object, and
	 * the vector and the grid rows are emptied together so they stay in step.
	 */
	private void selectedPrimKeyNoChkbox()
	{
		 try
		    {

			if (!obj.isPrimKeyDefined())
				return;
			constraintNameText.setEnabled(false);
			constraintNameLabel.setEnabled(false);
			obj.removePrimKeyConstraint();
			primKeyColumns.removeAllElements();
			((VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource()).removeAllRows();
			 
		    } catch (VboInsufficientInitException e)
		    {
		        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
		        e.printStackTrace();
		    }

	}

	/**
	 * Returns at once when a key already exists, so the constraint is never added twice. Otherwise
	 * the name field is enabled, focused and fully selected so that typing replaces the default
	 * text, and the grid is filled after the constraint is added.
	 */
	private void selectedPrimKeyYesChkbox()
	{
		 try
		    {

			if (obj.isPrimKeyDefined())
				return;
			constraintNameText.setEnabled(true);
			constraintNameText.requestFocus();
			constraintNameText.selectAll();
			constraintNameLabel.setEnabled(true);
			obj.addPrimKeyConstraint();
			((VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource()).populate();
		    } catch (VboInsufficientInitException e)
		    {
		        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
		        e.printStackTrace();
		    }
	}

	protected void setHelp()
	{

		setHelpBook("master");
		setHelpTopic("VtosTableWizardPrimKeyPage");
	}

	/**
	 * Saves this page's index on the wizard object so that Back can return here later. The next
	 * page is always index 3.
	 */
	public int getNextPageIndex()
	{
		int currPageIndex = this.getIndex();
	  int nextPageIndex;
		
		((VtosTableWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(currPageIndex);
		
		nextPageIndex = 3;
		
		return nextPageIndex;
	}

	/**
	 * Reads the saved index and then removes it, so every call uses up one saved entry.
	 */
	public int getPreviousPageIndex()
	{
		int prevPageIndex;
		
		prevPageIndex = ((VtosTableWizard)this.getWizard().getWizObject()).getPreviousPageIndex();
		((VtosTableWizard)this.getWizard().getWizObject()).removePreviousPageIndex();
		
		return prevPageIndex;
	}

}
