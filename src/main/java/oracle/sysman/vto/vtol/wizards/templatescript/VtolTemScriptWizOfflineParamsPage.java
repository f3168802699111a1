/*
 * Shows a template script's parameters in one single-select table and, for the chosen parameter,
 * its per-user values in a second multi-select table whose value column is editable. onCreatePage
 * builds both tables and the layout. initializePage calls m_obj.init(1) and loads the parameters,
 * and onSetActive reloads them each time the page is entered. Selecting a parameter row fills the
 * lower table from that parameter's selectd_user_values and records its name in m_curParam. When
 * the value editor loses focus, its text goes to the focused cell and to every selected user row,
 * and then to m_obj. Page navigation chooses the next index from the instantiation type and the
 * wizard's snapshot flag, and saves the current index with the wizard for the way back.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page registers itself as row-select listener on both grids, resize listener on both tables
 * and focus listener on the value editor, so each callback checks the event source before acting.
 */
public class VtolTemScriptWizOfflineParamsPage extends VtolRMWizardPage
		implements TableResizeListener,GridRowSelectListener, FocusListener
	{
		
		private EwtContainer					_controlPanel;
		private EwtContainer                    _userPanel;
		private PushButton						_addBtn;
		private PushButton						_removeBtn;
		private LWLabel							_availLabel;
        private LWLabel                         _selectedUsersLabel;
		private LWTextField						_paramField; 
		/**
		 * Upper table; its data source holds one VbolTemplateParam object per row, in the order
		 * getAllParams returned them.
		 */
		protected SpreadTable					_parameterList;
		protected SingleItemSelection			_paramMultiRowHeaderSelection;
		protected SingleRowSelection			_paramRowSelection;
		protected VtolOffLineParamDataSource	_templateParameterDataSource;
		protected ArrayOneDDataSource			_userColumnHeaderDS;
		
        
		/**
		 * Lower table; its rows are the VbolUserValues entries of the currently selected parameter
		 * only.
		 */
		protected SpreadTable					_paramUserValuesList;
		protected MultipleItemSelection			_userParamMultiRowHeaderSelection;
		protected MultipleRowSelection			_userParamRowSelection;
		protected VtolOffLineUPDataSource		_userParamValueDataSource;
		protected ArrayOneDDataSource			_userParamColumnHeaderDS;
		/**
		 * Row indexes selected in the user-value table, or null when none are selected; set by
		 * onSelectParamUserValue and read when an edited value is committed.
		 */
		private int								m_selectedUserIndex[] = null;
        
        /**
         * Column indexes of the user-value table: image, user name, editable value. IMAGE is also
         * compared against the parameter table's column in columnResizing, where column 0 is
         * likewise the image column.
         */
        private int IMAGE 			= 0;
        private int USERNAME 		= 1;
        private int PARAM_VALUE 	= 2;
        
		private VbolTemplateScript				m_obj;
        private VtolTemScriptWizard				m_wizObj; 
		private static MessageBundle 			msgBundle = MessageBundle.getMessageBundle("Vtol");
        private MultiLineLabel                  _label;
		
		/**
		 * Name of the parameter whose user values are shown; stays null until a parameter row is
		 * chosen, and while null, edits change the rows but are not sent to m_obj.
		 */
		private String                          m_curParam = null;
		
		public VtolTemScriptWizOfflineParamsPage(VbolTemplateScript obj,
												 VtolTemScriptWizard wizObj)
		{
			super(msgBundle.getMessage ("8084", false), null);
            m_obj = obj;
			m_wizObj = wizObj;
		}

		protected void setHelp ()
		{
			setHelpBook("master");
			setHelpTopic("VtolTemScriptWizOfflineParamsPage");
		}		
		
		public void setObject(VboObject obj)
		{
			// Narrows the generic object to the template script type used by every other method
			// here.
			m_obj = VbolTemplateScriptHelper.narrow(obj);
		}
    
		protected VboObject getObject()
		{
			return m_obj;
		}
    	
        /**
         * Reloads the parameters when the page becomes active, keeping the selected parameter row
         */
		protected void onSetActive()
		{
			super.onSetActive();
            
			// refresh data
			int paramindex[] = _parameterList.getGrid().getGridSelection().getSelectedRows();
            loadUpAllTheparameters();
            if (paramindex != null && paramindex.length > 0)
            	_parameterList.getGrid().getGridSelection().setRowSelected(paramindex[0],true);
			// Clears any user rows selected before the reload so old indexes are not applied to
			// the refilled rows.
			_userParamRowSelection.deselectAll();
		}

		protected void onCreatePage()
		{
			layoutComponents();
		}  	
    	
		protected void initializePage()
		{
			try
				{
					// init must succeed before getAllParams can be called; on failure an error
					// dialog is shown and both tables stay empty.
					m_obj.init (1);
					
					loadUpAllTheparameters();
				}
			catch (VboInitFailureException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), 
											msgBundle.getMessage("2003", false));
				}
		}
		
		private void loadUpAllTheparameters()
		{
			try
				{
					// Both sources are emptied first so a reload never duplicates rows; the user
					// table is cleared too because its rows belong to the previous parameter
					// selection. With a null or empty parameter array both tables are left empty.
					_templateParameterDataSource.removeAllRows();
					_userParamValueDataSource.removeAllRows();
                    
					VbolTemplateParam arr[] = m_obj.getAllParams ();
					if (arr == null || arr.length == 0)
                	{
						return;
					}
			
					for (int i=0; i<arr.length; i++)
					{
						VbolTemplateParam obj = arr[i];
						_templateParameterDataSource.addObject (obj);
					}
                	
				} //try
			catch (VboInsufficientInitException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), 
											msgBundle.getMessage("2003", false));
				}
		}
    	
		private void layoutComponents()
		{
			_controlPanel       = new EwtContainer();
			_userPanel          = new EwtContainer();
            
			// The tables are created before the labels because each label is bound to its table's
			// grid with setLabelFor.
			_parameterList      = createParameterListTable ();
			_paramUserValuesList = createUserParamValueTable ();
			
			_controlPanel.setLayout(new GridBagLayout());
			_userPanel.setLayout(new GridBagLayout());
            
			_availLabel = new LWLabel(msgBundle.getMessage("3929", false));
			_availLabel.setLabelFor (_parameterList.getGrid());
			_addComponent(_userPanel, _availLabel,
					GridBagConstraints.WEST,
					0, 1, 1, 0,
					0, new Insets(5,5,0,0),
					0, 0,
					0.0, 0.0);
            
			_addComponent(_userPanel, new ScrollBox(_parameterList, 0, 0),
					GridBagConstraints.WEST,
					3, 3, 1, 0,
					1, new Insets(2,5,5,5),
					0, 0,
					0.0, 0.0);
            
			_selectedUsersLabel = new LWLabel (msgBundle.getMessage ("8035", false));
			_selectedUsersLabel.setLabelFor (_paramUserValuesList.getGrid());
			_addComponent (_userPanel, _selectedUsersLabel,
						   GridBagConstraints.WEST,
						   0,1,1,2,
						   0, new Insets (5, 5, 0, 5),
						   0,0,
						   1.0,0);
		
			_addComponent (_userPanel, new ScrollBox(_paramUserValuesList, 0, 0),
						   GridBagConstraints.WEST,
						   1,3,3,2,
						   1, new Insets (2, 5, 5, 5),
						   0,0,
						   1.0,1.0);
            
			_label = new MultiLineLabel(msgBundle.getMessage("8083", false));
			_label.setAlignment(1);
			_label.setTextWrapper(WordWrapper.getTextWrapper ());
			_addComponent(_controlPanel, _label, 
						  GridBagConstraints.WEST,
						  1, 1, 1, 0, 
						  0, new Insets(0,0,0,0),
						  0, 0,
						  1.0, 0.1);
		
			// The user panel, holding both labels and both scroll boxes, is placed below the
			// instruction label inside the control panel.
			_addComponent(_controlPanel, _userPanel,
					GridBagConstraints.WEST,
					1, 2, 7, 0,
					1, new Insets(5,0,5,0),
					0, 0,
					1.0, 0.9);
            
			EwtContainer contt= (EwtContainer) getContent();
			// The control panel fills the centre of the page content, framed by a fixed border
			// painter.
			contt.setLayout(new BorderLayout());
			contt.setBorderPainter(new FixedBorderPainter(10,30,10,30));
			contt.add (_controlPanel, BorderLayout.CENTER);
            
		}
    
		/**
		 * Copies every row object of the parameter table, in row order, into a new array and
		 * passes the whole array to setAllParameters; an uninitialised script shows the error
		 * dialog instead.
		 */
		private void updateBackend () 
		{
			int rowstoupdate = _templateParameterDataSource.getItemCount();
			VbolTemplateParam alltheparams[] = new VbolTemplateParam[rowstoupdate]; 

			for (int i=0; i< rowstoupdate; i++)
			{
				VbolTemplateParam tObj = (VbolTemplateParam)_templateParameterDataSource.getObjectAtRow(i);
				alltheparams[i] = tObj;
				
				if (tObj.selectd_user_values != null)
				{
					for (int j=0; j<tObj.selectd_user_values.length; j++)
					{
						VbolUserValues uv = tObj.selectd_user_values[j];
					}
				}
			} //for
			
			
			try
				{
					m_obj.setAllParameters(alltheparams);
				}
			catch (VboInsufficientInitException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), 
											msgBundle.getMessage("2003", false));
				}
		}
		
		
		/**
		 * The page imposes no checks of its own and always lets the wizard move on.
		 */
		protected boolean validatePage()
		{
			return true;
		}
	    
        public void wizardValidatePage(WizardEvent event)
		{
		}

	    
	    
		/////////////////////////////////////////////////////////////////
		//		Parameter List Table
		/////////////////////////////////////////////////////////////////
		protected SpreadTable createParameterListTable() 
		{    	
			// Create data sources
			_templateParameterDataSource = new VtolOffLineParamDataSource(getImageLoader());
			// The column titles come from the data source itself, so the header always matches the
			// columns it supplies.
			String columnHeaderStrings[] = _templateParameterDataSource.getColumnHeaderStrings();
			_userColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
			
			// Create the table and set its properties
			SpreadTable table = new SpreadTable(_templateParameterDataSource, 
												_userColumnHeaderDS, 
												_templateParameterDataSource);
			setRMSpreadTableProperties (table);
    		
			Header rowHeader = table.getRowHeader();
    		
			Grid grid = table.getGrid();
    		
			// Single selection in both the row header and the grid keeps at most one parameter
			// selected, which onAddUserParameters requires.
			_paramMultiRowHeaderSelection = new oracle.ewt.header.SingleItemSelection ();
			rowHeader.setHeaderSelection (_paramMultiRowHeaderSelection);
    		
			_paramRowSelection = new SingleRowSelection ();
			grid.setGridSelection(_paramRowSelection);
			grid.addRowSelectListener (this);
			
			// Configure the Status column
			grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    		
			// Configure the alignment of the Status column
			ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
			grid.setAppearanceManager(appMgr);
    		
			appMgr.getColumnAppearance(0).setHorizontalJustify(3);
    		
			// Fixed starting widths; columnResizing then cancels any attempt to resize the image
			// column.
			table.setColumnWidth(0, 25);
			table.setColumnWidth(1, 120);
			table.addResizeListener(this);
			
			return table;
		}
    
		/////////////////////////////////////////////////////////////////
		//		Parameter User Value Table
		/////////////////////////////////////////////////////////////////
		protected SpreadTable createUserParamValueTable ()
		{
			// Create data sources
			_userParamValueDataSource = new VtolOffLineUPDataSource(getImageLoader());
			String columnHeaderStrings[] = _userParamValueDataSource.getColumnHeaderStrings ();
			
			_userParamColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
			
			// Create the table and set its properties
			SpreadTable table = new SpreadTable(_userParamValueDataSource, 
												_userParamColumnHeaderDS, 
												_userParamValueDataSource);
			setRMSpreadTableProperties (table);
    		
			Header rowHeader = table.getRowHeader();
			
			Grid grid = table.getGrid();
    		
			// Multiple selection lets one typed value be applied to several users at once through
			// m_selectedUserIndex.
			_userParamMultiRowHeaderSelection = new oracle.ewt.header.MultipleItemSelection ();
			rowHeader.setHeaderSelection (_userParamMultiRowHeaderSelection);
    		
			_userParamRowSelection = new MultipleRowSelection ();	       			
			grid.setGridSelection (_userParamRowSelection);
			grid.addRowSelectListener (this);
    		
			// Configure the Status column
			grid.setColumnPainter(IMAGE, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    		
			// Configure the alignment of the Status column
			ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
			grid.setAppearanceManager(appMgr);
			
			appMgr.getColumnAppearance(IMAGE).setHorizontalJustify(3);
			
			// For status column disable the in-line editor to avoid unwanted editing
			grid.setColumnCellInputHandler(IMAGE, NullInputHandler.getCellInputHandler());
    		
			// Edit the parameter value column with a text field
			VtxTextFieldInputHandler tfih = new VtxTextFieldInputHandler();
			// The editor control for the value column is kept so its text can be read and its
			// focus loss used as the moment to commit an edit.
			_paramField = (LWTextField)tfih.getEditControl(grid, PARAM_VALUE, 0);
			_paramField.addFocusListener (this);
			grid.setColumnCellInputHandler(PARAM_VALUE, tfih);
			
			grid.setDrawFocusCellHighlite(true);
			grid.setVerticalSeparatorsVisible(true);
			grid.setHorizontalSeparatorsVisible(true);
    		
			table.setColumnWidth(IMAGE, 25);
			table.setColumnWidth(USERNAME, 60);
			table.setColumnWidth(PARAM_VALUE, 240);
			table.addResizeListener(this);
			
			return table;
			
		}
    
		public void rowSelecting(GridEvent gridEvent)
		{}
		public void rowDeselecting(GridEvent gridEvent)
		{}
		/**
		 * Dispatches by source grid: a user-row selection recomputes the selected users, and a
		 * parameter-row selection refills the user table.
		 */
		public void rowSelected(GridEvent gridEvent)
		{
			if (gridEvent.getSource() == _paramUserValuesList.getGrid())
			{
				onSelectParamUserValue ();
			}
			else if (gridEvent.getSource() == _parameterList.getGrid())
			{
				onAddUserParameters();
			}
		}
		/**
		 * Only deselection in the user grid matters; it recomputes the selection so
		 * m_selectedUserIndex shrinks or becomes null.
		 */
		public void rowDeselected(GridEvent gridEvent)
		{
			if (gridEvent.getSource() == _paramUserValuesList.getGrid())
			{
				onSelectParamUserValue ();
			}
		}

		private void onSelectParamUserValue ()
		{
			// For example, selecting user rows 0 and 2 sets m_selectedUserIndex to {0, 2};
			// clearing the selection sets it to null and skips the comparison.
			int index[] = _paramUserValuesList.getGrid().getGridSelection().getSelectedRows();
			if (index == null || index.length <= 0)
			{
				m_selectedUserIndex = null;
				return;
			}
			
			
			m_selectedUserIndex = index;
			
			setParamValue ();
		}
    
		public void columnResizing(TableEvent tableEvent)
		{
			// Cancels resizing of column 0 in either table, keeping the image column at its
			// 25-pixel width; other columns resize freely.
			if ((tableEvent.getSource() == _parameterList ||
				tableEvent.getSource() == _paramUserValuesList) &&
				tableEvent.getColumn() == IMAGE &&
				tableEvent instanceof Cancelable)
					((Cancelable) tableEvent).cancel();
		}
    
		public void columnResized(TableEvent tableEvent)
		{}
		public void rowResizing(TableEvent tableEvent)
		{}
		public void rowResized(TableEvent tableEvent)
		{}
    
		private void onAddUserParameters ()
		{
			// The user table is emptied first, so when the header selection holds no item or more
			// than one, it is left empty.
			_userParamValueDataSource.removeAllRows();
			
			int row[] = _paramMultiRowHeaderSelection.getSelectedItems();
			if (row == null || row.length != 1) return;
			
			// With exactly one selected item the loop runs once: it records the parameter name in
			// m_curParam and adds each of its user values as a row, or no rows when
			// selectd_user_values is null.
			for (int i=row.length-1; i>=0; i--)
			{
				VbolTemplateParam tpObj = (VbolTemplateParam)_templateParameterDataSource.getObjectAtRow(row[i]);
				
				m_curParam = tpObj.name;
				
				if (tpObj.selectd_user_values != null)
				{
	                for (int j=0; j<tpObj.selectd_user_values.length; j++)
					{
						VbolUserValues uv = tpObj.selectd_user_values[j];
						_userParamValueDataSource.addObject(uv);
					}
				}
			}
			_paramUserValuesList.setEnabled(true);
		}
		
		/**
		 * Writes the editor's text into param_value of each selected user row and, when a
		 * parameter is current, calls setParamUserValue with that parameter, the row's user name
		 * and the new value. For example, with rows {0, 2} selected and text "x", both rows get
		 * "x" and two calls are made; rows handled before a failure keep the new value.
		 */
		private void onParamValueArea ()
		{
			try
				{
					if (m_selectedUserIndex == null) return;

                	
					for (int i=0; i<m_selectedUserIndex.length; i++)
					{
						int currindex = m_selectedUserIndex[i];
                        
						VbolUserValues tvObj = (VbolUserValues)_userParamValueDataSource.getObjectAtRow(currindex);
						tvObj.param_value  = _paramField.getText();
						if (m_curParam != null)
							m_obj.setParamUserValue (m_curParam, tvObj.user_name, tvObj.param_value);
					}
				}
			catch (VboInsufficientInitException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), 
											msgBundle.getMessage("2003", false));
				}
		}
	    
		// Checks whether all selected users share the same parameter value
		private void setParamValue ()
		{
			// Compares the value of each selected row with every selected row, treating two nulls
			// as equal and null against non-null as different, and stops at the first mismatch;
			// for values "a", "a", null the check ends when row 0 meets the null.
			if (m_selectedUserIndex == null) return;
	
			Vector vec = new Vector ();
			boolean bsame = true;
			Object value  = null;
			for (int i=0;i<m_selectedUserIndex.length && bsame; i++)
			{
				int currindex = m_selectedUserIndex[i];
				
				VbolUserValues tvObj = (VbolUserValues)_userParamValueDataSource.getObjectAtRow(currindex);
	            
				String param_value  = tvObj.param_value;
                
				for (int j=0; j<m_selectedUserIndex.length; j++)
				{
					int cindex = m_selectedUserIndex[j];
					VbolUserValues tvobj = (VbolUserValues)_userParamValueDataSource.getObjectAtRow(cindex);
					if ((tvobj.param_value == null && tvObj.param_value != null) ||
						(tvobj.param_value != null && tvObj.param_value == null) ||
						(tvobj.param_value  != null && tvObj.param_value != null &&
						 !tvobj.param_value.equals(tvObj.param_value)))
					{
						bsame = false;
						break;
					}
				}
			}
            
		}

		private void lostFocusParamField ()
		{
			// Stores the editor text in the data-source cell at the grid's focus cell, which must
			// exist, before onParamValueArea applies the same text to all selected rows.
			Grid grid = _paramUserValuesList.getGrid();
			Cell currentCell = grid.getFocusCell();
			grid.getDataSource().setData(currentCell.column, currentCell.row, _paramField.getText());
			
    		onParamValueArea();
		}
    
		public void focusGained(FocusEvent focusEvent)
		{}

		public void focusLost(FocusEvent focusEvent)
		{
			Object src = focusEvent.getComponent();
			// Only the value editor's focus loss commits an edit; focus changes of other
			// components are ignored.
			if (src == _paramField)
			{
				lostFocusParamField ();
			}
		}
       
       
		protected boolean isStep()
		{
			 // The page counts as a wizard step only when the wizard's m_bParams flag is set.
			 return m_wizObj.m_bParams;
		}
		
		public int getNextPageIndex()
		{
			int currIndex = getIndex();
			
			int nextIndex;
			// For example, an ORACLE_LITE script goes to page 7 whatever the snapshot flag;
			// otherwise the next page is 5 with a snapshot and 6 without.
			if (m_obj.getInstantiationType () == TemplateInstType.ORACLE_LITE)
				nextIndex = 7;
			else
			{
				if (m_wizObj.m_hasSnapshot)
					nextIndex = 5;
				else	
					nextIndex = 6;
			}			
			// The current index is saved before returning, so the page that follows can find its
			// way back here.
			m_wizObj.saveCurrentPageIndex(currIndex); // post the state..so that previous knows it
			return nextIndex;
		}

		public int getPreviousPageIndex()
		{
			// Reads the index the wizard saved and removes it from the wizard's record before
			// returning it.
			int prevIndex = m_wizObj.getPreviousPageIndex();
			m_wizObj.removePreviousPageIndex();
			return prevIndex;
		}

}
