/*
 * Lets the user choose whether a table is range partitioned and, if so, on which DATE or NUMBER
 * column, and writes each choice into the shared VbosTable. onCreatePage builds the widgets once:
 * two grouped checkboxes, a column choice and a read-only data type field. initializePage resets
 * the page to no partitioning. onSetActive refills the column choice every time the page is shown
 * and preselects a column. The item handlers then write the partition type and column into the
 * table object as the user changes them, and validation and navigation read the checkbox state, so
 * onCreatePage must run before any of them.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardColSelPage extends VtoDBDynamicWizardPage
                                       implements FocusListener,
                                                  ItemListener,
                                                  KeyListener {
	// Attributes
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/**
	 * Table being built by the wizard; every handler writes its partition settings into this
	 * object, so replacing it through setObject redirects all later writes.
	 */
	private VbosTable obj;
	private VtosSchemaSQLList sqlList;
	/**
	 * Column list passed in by the caller; onSetActive, validation and the column handler all read
	 * it and never change it.
	 */
	private VbosTabColumnList columns;
	/**
	 * A single layout instance is set on both the outer and the inner container, and _addComponent
	 * reads it back from whichever container it is given.
	 */
	private GridBagLayout gbl;
	private LWCheckbox noChkbox, yesChkbox;	
	private LWChoice columnChoice;
	private LWTextField datatype;

	public VtosTableWizardColSelPage( VbosTable obj, VbosTabColumnList columns ) {
		// The page title comes from the message bundle, and the table object is also handed to the
		// base page.
		super(m_msgBundle.getMessage("5624", false), obj);
		this.gbl = new GridBagLayout();
		// Both checkboxes stay null until onCreatePage, so initializePage, getNextPageIndex and
		// wizardValidatePage depend on the page having been created first.
		this.noChkbox = null;
		this.yesChkbox = null;
		// Initialize the obj.
		this.obj = obj;
		this.sqlList = new VtosSchemaSQLList();
		this.columns = columns;
		
	}

	public void setObject(VboObject obj) {
		this.obj = VbosTableHelper.narrow(obj);
	}

	protected VboObject getObject() {
		return this.obj;
	}

	// Create the page.
	protected void onCreatePage() {
		// Create the panel for the page
		EwtContainer panel = createTitledPanel();

		// Set the image
		VxxnImage vxxnImage = new VxxnImage(getImageLoader(), "Vtos");
		createPagePanel(vxxnImage.getImage("1110"), panel);


		// The outer container fills the centre of the titled panel and holds only the inner
		// contPanel, which is added to it at the end of this method.
		EwtContainer ewtContainer = new EwtContainer();
		ewtContainer.setLayout(gbl);
		panel.add(ewtContainer, BorderLayout.CENTER);

		EwtContainer contPanel = new EwtContainer();
		contPanel.setLayout(gbl);
		String messageColSelWiz1 = m_msgBundle.getMessage("5623", false);
		VtxConstrainedMLLabel vtxConstrainedMLLabel =
			new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), messageColSelWiz1);
		vtxConstrainedMLLabel.setFullJustification(false);
		vtxConstrainedMLLabel.setAlignment(1);
		vtxConstrainedMLLabel.setMinimumPreferred(true);		
		// The wrapping message spans the rest of its row with weightx 1, so it takes all the spare
		// width and its text wraps to the page.
		_addComponent(
		    contPanel,
			vtxConstrainedMLLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,			
			new Insets(10, 10, 10, 10),
			0,
			0,
			1,
			0);

		_addComponent(
			contPanel,
			new LWLabel(m_msgBundle.getMessage("5625", false)),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,			
			new Insets(10, 10, 10, 10),
			0,
			0,
			1,
			0);

		// Both checkboxes share this group, so selecting one deselects the other; itemStateChanged
		// reacts only to the selection.
		LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();
		noChkbox = new LWCheckbox(m_msgBundle.getMessage("5626", false), chkboxGroup, true);
		noChkbox.addItemListener(this);
		_addComponent(
			contPanel,
			noChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,			
			new Insets(10, 20, 0, 20),
			0,
			0,
			0,
			0);

		yesChkbox = new LWCheckbox(m_msgBundle.getMessage("5627", false), chkboxGroup, true);
		yesChkbox.addItemListener(this);
		_addComponent(
			contPanel,
			yesChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,			
			new Insets(10, 20, 0, 20),
			0,
			0,
			0,
			0);

		// The column label has gridwidth RELATIVE and the data type label ends the row, so the two
		// labels share one row above their fields.
		LWLabel columnLabel = new LWLabel(m_msgBundle.getMessage("5628", false)); 
		_addComponent(
			contPanel,
			columnLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,	
			GridBagConstraints.RELATIVE,			
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,			
			new Insets(10, 30, 0, 0),		
			0,
			0,
			0,
			0);

		LWLabel datatypeLabel = new LWLabel(m_msgBundle.getMessage("5629", false));
		_addComponent(
			contPanel,
			datatypeLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			1,			
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,			
			GridBagConstraints.RELATIVE,
			new Insets(10, 5, 0, 0),
			0,
			0,
			0,
			0);

		// ipadx 30 widens the choice past its preferred width so that longer column names fit.
		columnChoice = new LWChoice();
		columnChoice.addItemListener(this);
		columnLabel.setLabelFor(columnChoice);
		_addComponent(
			contPanel,
			columnChoice,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,			
			GridBagConstraints.RELATIVE, 
			GridBagConstraints.RELATIVE,		
			GridBagConstraints.RELATIVE,				
			new Insets(10, 30, 0, 0),
			30,
			0,
			0,
			0);

		datatype = new LWTextField();
		
		datatypeLabel.setLabelFor(datatype);
		// The right inset of 128 keeps the narrow data type field away from the right edge, and
		// fill NONE keeps it at its preferred width.
		_addComponent(
			contPanel,
			datatype,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			1, 
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,			
			GridBagConstraints.RELATIVE,
			new Insets(10, 5, 0, 128),
			0,
			0,
			0,
			0);

		// The inner panel gets weighty 1, so it absorbs the extra vertical space and its rows stay
		// packed at the top.
		_addComponent(
			ewtContainer,
			contPanel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0,
			0,
			1,
			1);
			
		// Make the data type field grayed out.
		this.datatype.setEnabled(false);
	}
	
	/**
	 * Builds fresh constraints on every call and registers them with the container's own layout
	 * before adding the component. The container must already use a GridBagLayout, or the cast
	 * throws ClassCastException. With gridx and gridy RELATIVE, each component follows the
	 * previous one, and gridwidth REMAINDER ends the row.
	 */
	private void _addComponent( Container container,
								Component component,
								int            anchor,
								int            fill,
								int            gridheight,
								int            gridwidth,
								int            gridx,
								int            gridy, 
								Insets         insets,
								int			   ipadx,
								int			   ipady,
								double         weightx, 
								double         weighty ) {
	
		GridBagLayout gridBagLayout = (GridBagLayout) container.getLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
		gridBagConstraints.anchor = anchor;
		gridBagConstraints.fill = fill;
		gridBagConstraints.gridheight = gridheight;
		gridBagConstraints.gridwidth = gridwidth;
		gridBagConstraints.gridx = gridx;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.insets = insets;
		gridBagConstraints.ipadx = ipadx;
		gridBagConstraints.ipady = ipady;
		gridBagConstraints.weightx = weightx;
		gridBagConstraints.weighty = weighty;
	
		gridBagLayout.setConstraints(component, gridBagConstraints);
		container.add(component);
	}

	// event callbacks
	// ---------------

	protected void onSetActive() {
		super.onSetActive();
		
		int i = 0;
		int cCols = 0;
		String colName = null;
		String colSelected = "";
		String datatypeSelected = "";
		String primKeyColSelected = "";
		String primKeyDatatypeSelected = "";
		int iSelectedIndex = 0;
		boolean bFound = false;
		boolean bPartColsFound = false;
		boolean bSuccessPrimKey = false;
		
		// The column list is sized once; the choice is emptied first, so showing the page again
		// does not duplicate entries.
		cCols = this.columns.size();
		
		columnChoice.removeAll();

		try {
			/* Add the tables columns of required datatype to the choice */
			String[] primColumns = this.obj.getPrimKeyConsCols();
			// An empty tablespace name is replaced by a default from the message bundle and
			// written back to the table before the columns are scanned.
			String tsName = this.obj.getTablespace();
			if (tsName.equals("")) {
				tsName = m_msgBundle.getMessage("3139", false);
			}
			this.obj.setTablespace(tsName);
			String namePartColumn = this.obj.getPartitionColumn();
			// Only DATE and NUMBER columns are offered. A NUMBER primary-key column that matches a
			// key name case-insensitively is remembered, and later matches overwrite earlier ones.
			// The first eligible column is kept as the fallback.
			for (i=0; i < cCols; i++) {
				if ((columns.columnAtIndex(i).datatype.equals("DATE")) || (columns.columnAtIndex(i).datatype.equals("NUMBER"))) {
					colName = columns.columnAtIndex(i).name;					
					
					if (colName.equals(namePartColumn)) {
						bPartColsFound = true;
					}
					
					columnChoice.addItem(colName);
					
					if (primColumns.length > 0) {
						iSelectedIndex = isElement(colName, primColumns);
						if (iSelectedIndex != -1) {
							bSuccessPrimKey = true;
							primKeyColSelected = primColumns[iSelectedIndex];
							primKeyDatatypeSelected = columns.columnAtIndex(i).datatype;
						}
					}																							
					if (!bFound) {
						bFound = true;
						colSelected = colName;
						datatypeSelected = columns.columnAtIndex(i).datatype;
					}
				}
			}
			// The selection is chosen in this order: the table's existing partition column if it
			// is among the offered columns, then a matching primary-key column, then the first
			// eligible column. For example, with ID NUMBER, CREATED DATE, a key on CREATED and no
			// partition column, CREATED is selected. With no eligible column, the choice stays
			// empty and nothing is written.
			if (bFound) {				
				if (!namePartColumn.equals("") && bPartColsFound) {
					columnChoice.select(namePartColumn);
					datatype.setText(columns.columnWithName(namePartColumn).datatype);
					this.obj.setPartitionColumn(namePartColumn, false);
				}
				else {
					if (bSuccessPrimKey) {
					    // Primary Key found
						datatypeSelected = primKeyDatatypeSelected;
						colSelected = primKeyColSelected; 
					}

					datatype.setText(datatypeSelected);
					columnChoice.select(colSelected);
					this.obj.setPartitionColumn(colSelected, false);		
				}																				
			}
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
	}
	
	protected void initializePage() {
		String colSelected;
		int i;

		try {
			// If reading the primary key throws, the reset below is skipped and the exception is
			// only traced.
			if (this.obj.isPrimKeyDefined()) {
				colSelected = "";
				String[] consCols = this.obj.getPrimKeyConsCols();
				for (i=0; i < columns.size(); i++) {
					for(int j = 0; j < consCols.length; j++) {
						if(columns.columnAtIndex(i).name.equals(consCols[j])) {
							colSelected = columns.columnAtIndex(i).name;
							break;
						}			
					}				
				}
				
			}

			// The page always starts with no partitioning: the no box is set, the table's type is
			// NONE, and the column choice is disabled until the yes box is selected.
			this.yesChkbox.setState(false);
			this.noChkbox.setState(true);
			this.obj.setPartitionType("NONE");
			this.columnChoice.setEnabled(false);
			
		} 
		catch (VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}

	}
	
	/**
	 * Checks run only when partitioning is chosen. With auto-calc on, the size warning comes
	 * first, and the LONG check still runs unless the warning cancels the page change.
	 */
	public void wizardValidatePage(WizardEvent event) {
		String message = "";
		BufferedFrame fla = VtxWindowsUtil.getFrame(
					this.getContent()
				);
	
		try {
			// All checks are skipped when no partitioning is selected.
			if (!this.noChkbox.getState()) {
								
				if(this.obj.isAutoCalc()) {
					int c2GB   = 2000000000;									
					int initSz = this.obj.getAutoCalcInitValueForPartition();
					int nextSz = this.obj.getAutoCalcNextValueForPartition();
					
					// The sum is computed in long, so two large int sizes cannot overflow into a
					// negative value. For example, an initial size of 100000 and a next size of
					// 50000 give 150000, which is below 2000000000, so the warning is shown.
					if ((initSz < c2GB) && ((long) initSz + nextSz < c2GB)) {
						message = "The initial size of the table is " + initSz + 
		      		    " bytes and the size by which it is going to grow is ";

						message = message + nextSz + 
		      		    " bytes It is recommended that the size of the table should be at least 2GB for using partitions\n\n";

			            message = message + " Do you wish to continue?";

			            

						int i2Res = 0;

		    			AppAlert appAlert = new AppAlert(fla, 0, 3);
		    			appAlert.setMessage(message);
		    			i2Res = appAlert.runAlert();
						// A result of 2 cancels the page change. Any other result goes on to the
						// LONG check.
						if (i2Res == 2) {
		    			    Cancelable cevent = ((Cancelable) event);
		    			    cevent.cancel();
		    			}
		    			// The cursor is restored after the alert, whatever the user answered.
		    			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, fla);

					if (i2Res == 2)
						return;
					}
				}

				int colCount = 0;
				boolean foundLong = false;
				boolean foundLongRaw = false;
				// Check if the table avail columns are of type long or long raw
				for (colCount = 0; colCount < this.columns.size(); colCount++) {
					if (columns.columnAtIndex(colCount).datatype.equals("LONG"))
						foundLong = true;
					if (columns.columnAtIndex(colCount).datatype.equals("LONG" + ' ' + "RAW"))
						foundLongRaw = true;
				}
				// With no LONG or LONG RAW column, the page change is allowed.
				if (foundLong == false && foundLongRaw == false)
					return;

				message = "You have column(s) of datatype ";
				if ((foundLongRaw == true) && (foundLong == true))
					message = message + "'LONG' and 'LONG RAW' ";
				else if (foundLong == true)
					message = message + "'LONG' ";
				else if (foundLongRaw == true)
					message = message + "'LONGRAW' ";
				
				message = message + "defined. Partitions are not supported for these datatypes.";

				// When partitioning is on, a LONG or LONG RAW column always cancels the page
				// change once the alert closes.
				AppAlert alert = new AppAlert(fla,0,4);
				alert.setMessage(message);			
				alert.runAlert();
				Cancelable cevent = ((Cancelable) event);
				cevent.cancel();	
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, fla);
								
			}
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Only SELECTED events are dispatched, so the deselection of the other checkbox in the group
	 * triggers nothing.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Called when a checkbox or a column is selected.
		if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == yesChkbox) {
			onYesChkbox();
		} else if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == noChkbox) {
			onNoChkbox();
		} else if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == columnChoice) {
			onColumnChoice();
		}
	}

	private void onColumnChoice() {
		// Called when a partition column is selected
		int iSelectedIndex = 0;
		String colSelected = "";
		String datatypeSelected = "";

		// The data type shown comes from looking up the selected name in the column list. The
		// choice holds only names taken from that list, so the lookup matches a listed column.
		iSelectedIndex = this.columnChoice.getSelectedIndex();	
		colSelected = this.columnChoice.getItem(iSelectedIndex);	
		datatypeSelected = columns.columnWithName(colSelected).datatype;	
		this.datatype.setText(datatypeSelected);
				
		try {	
			this.obj.setPartitionColumn(colSelected, true);
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
	}

	private void onYesChkbox() {
		// Called when range partitioning is chosen
		this.columnChoice.setEnabled(true);
		
		try {
			// The RANGE type is set in its own try, so a failure here still lets the must-finish
			// flag below be updated.
			this.obj.setPartitionType("RANGE");
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
		
		try {
			// With no partitions defined yet, the wizard is told it must finish and this page's
			// index is recorded; otherwise the flag is cleared and the index is reset to -1.
			if (this.obj.getCountOfPartitions() == 0) {
				getWizard().setMustFinish(true);
				((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(this.getIndex());
			}
			else {
				getWizard().setMustFinish(false);
				((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(-1);
			}		
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
	}

	private void onNoChkbox() {
		// Called when no partitioning is chosen
		this.columnChoice.setEnabled(false);
		try {
			// NONE is written before the must-finish flag is cleared, so if the write throws, the
			// flag is left as it was.
			this.obj.setPartitionType("NONE");
			getWizard().setMustFinish(false);
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
			e.getMessage() );
			VxxtTRACE.stackTrace( e );
		}
	}
			
	public void keyPressed(KeyEvent e) {
		// Ctrl+Tab and Shift+Tab are both consumed, and move focus to the next or previous component.
		if(e.getKeyCode() == KeyEvent.VK_TAB && (e.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
			// Ctrl+Tab
			e.consume();
			// The Ctrl test comes first, so Ctrl+Shift+Tab takes this branch and moves focus
			// forward.
			e.getComponent().transferFocus();
		}
		else if(e.getKeyCode() == KeyEvent.VK_TAB && (e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
			// Shift+Tab
			e.consume();
			e.getComponent().transferFocusBackward();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public int getNextPageIndex() {				
		int ret_value = -1;
		
		int index = getIndex(); 
		
		// The target depends only on the checkbox state: 12 when no partitioning is selected, 8
		// otherwise.
		if (this.noChkbox.getState()) {									
			ret_value = 12;
		}
		else {
			ret_value = 8;
		}
		// Save the current page index in the page history
		((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(index);
		
		return ret_value;
	}

	/**
	 * Reads the last history entry and then removes it, so each call steps one entry further back.
	 */
	public int getPreviousPageIndex() 
	{
		// Get the last page index from the page history
		int ret_value = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
		// Now remove this last entry from the page history
		((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();	
		
		return ret_value;
	}
	
	/**
	 * Returns the index of the first name that matches case-insensitively, or -1 when there is no
	 * match or the array is null. For example, "id" against {"NAME", "ID"} gives 1.
	 */
	private int isElement(String consColName, String consCols[]) {
		int iValPres = -1;
		int len = 0;
	
		if (consCols == null)
			return -1;
	
		len = consCols.length;

		for (int i = 0; i < len; i++) {
			if (consColName.equalsIgnoreCase(consCols[i])) {
				iValPres = i;
				break;
			}
		}
		return iValPres;
	}		
	
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtosTableWizardColSelPage");
	}	
}
