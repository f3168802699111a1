/*
 * Runs the dialog for resolving row conflicts between a child and a parent workspace, and all data
 * goes through m_vtoObject. The summary grid lists each conflicting table, and its resolution
 * choice sets one resolution for the selected table. The details grid shows each conflicting row
 * as three grid rows, BASE then child then parent, with checkboxes in column 1. Checkbox edits and
 * the Resolve All buttons write resolutions into the shared ConflictRowInfo objects. OK commits
 * them through resolveConflicts, while Cancel, Escape and closing the window roll them back.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * The dialog is its own listener for the button panel, the Resolve All buttons, the resolution
 * choice, details grid edits and window events, so each handler has to check the event source
 * itself.
 */
public class ConflictsDialog extends SummaryDetailsBaseDialog implements VerWkspcButtonListener,
                                                                         ActionListener,ItemListener,
                                                                         TableEditListener, WindowListener {
   // the Resolve All buttons
   private LWButton resolveAllChildBtn;
   private  LWButton resolveAllParentBtn;
   /**
    * The three Resolve All buttons are null until getDetailsButtonsPanel runs, and
    * enableDisableResolutionControls expects all three to exist.
    */
   private LWButton resolveAllBaseBtn;
   
   // the details grid
   private ConflictsDetailsGrid m_detailsGrid;   
   // reference to the resolution choice
   private LWChoice m_resChoice;

   // a couple of space constants
   private static final int PAD = 10;
   private static final int CONTROLS_PAD=5;
      
   /**
    * The resolution values also serve as indices into m_resChoice, because itemStateChanged passes
    * the selected index straight on as a resolution. The choice items must therefore be in this
    * order: none, base, child, parent, individual.
    */
   public static final int RESOLVE_NONE      = 0;
   public static final int RESOLVE_BASE      = 1;
   public static final int RESOLVE_CHILD     = 2;
   public static final int RESOLVE_PARENT    = 3;
   /**
    * In this mode each row keeps its own resolution, read through getResolution. It is the only
    * mode in which the details check column and the Resolve All buttons are enabled.
    */
   public static final int RESOLVE_INDIVIDUAL = 4;
  
   // the child and parent workspace names
   private String m_childWkspc;
   /**
    * These workspace names label the child and parent grid rows in populateDetailsGrid.
    */
   private String m_parentWkspc;

   public ConflictsDialog(BufferedFrame frame,
                          String childWkspc,
                          String parentWkspc, 
                          VtoVerWkspcDialogs vtoObject)
   {  
      super (frame, MessageHelper.getMessage ("1092"), vtoObject, childWkspc, parentWkspc);
      m_childWkspc = childWkspc;
      m_parentWkspc = parentWkspc;
      // Key presses are passed to handleKeyPress, which turns Escape into a push of the Cancel
      // button, so the pending resolutions are rolled back.
      addKeyListener (
          new KeyAdapter() 
               {
                    public void keyPressed(KeyEvent evt) 
                    {
                        handleKeyPress(evt.getKeyCode()); 
                    }
               }
          );
      // The dialog listens to its own window so that closing it from the title bar runs
      // cancelActivated and rolls back, just as Cancel does.
      addWindowListener(this);
   }
    
   //Override
   protected VtxButtonPanel getButtonPanel()
   {
      return new VerWkspcButtonPanel(this, this, "master", "VerWkspcConflictsDialog");
   }
  
   //Override
   protected String[] getContextLabels()
   {
       String[] contextLabels = new String[2];
       contextLabels[0] =  MessageHelper.getMessage("1093");
       contextLabels[1] = MessageHelper.getMessage("1119");
       return contextLabels;
   }
 
   //Override
   protected LWLabel getSummaryLabel()
   {
       return new LWLabel(MessageHelper.getMessage("1097"));
   }
    
   //Override
   protected SummaryGrid getSummaryGrid()
   {
       SummaryGrid grid = new SummaryGrid(1);
       // The choice reference is kept because itemStateChanged compares the event source against
       // it by identity.
       m_resChoice = grid.getResolutionChoice();
       m_resChoice.addItemListener(this);
       return grid;
   }
    
   //Override
   protected LWLabel getDetailsPanelLabel()
   {
       return new LWLabel(MessageHelper.getMessage("1094"));
   }
    
   //Override
   protected SpreadTable getDetailsGrid()
   {
       // m_detailsGrid is assigned here, and every later method that fills or reads the details
       // grid depends on this factory having run first.
       m_detailsGrid = new ConflictsDetailsGrid();
       m_detailsGrid.addEditListener(this);
       return m_detailsGrid;
   }
   
   //Override
   protected LWContainer getDetailsButtonsPanel()
   {
       resolveAllChildBtn = new LWButton(MessageHelper.getMessage("1095"));  
       resolveAllParentBtn  =  new LWButton(MessageHelper.getMessage("1096")); 
       resolveAllBaseBtn = new LWButton(MessageHelper.getMessage("1103")); 
       // Base is marked leftmost and parent rightmost, which matches the add order below: base,
       // child, parent.
       resolveAllBaseBtn.setLeftmost(true);
       resolveAllParentBtn.setRightmost(true); 
       // Attach actionListeners to the buttons
       resolveAllChildBtn.addActionListener(this);
       resolveAllParentBtn.addActionListener(this);
       resolveAllBaseBtn.addActionListener(this);
       // Set the mnemonics
       MnemonicUtils.processMnemonic(resolveAllChildBtn);
       MnemonicUtils.processMnemonic(resolveAllParentBtn); 
       MnemonicUtils.processMnemonic(resolveAllBaseBtn);      
       // Create the container
       LWContainer buttonsContainer = new LWContainer();
       buttonsContainer.setLayout(new GridBagLayout());
       // RELATIVE positions place each button after the one added before it, so the order of these
       // three calls sets the visual order.
       VerWkspcUtilities.addComponent(buttonsContainer, resolveAllBaseBtn,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      1, 1, GridBagConstraints.RELATIVE,
                                      GridBagConstraints.RELATIVE,
                                      new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
       VerWkspcUtilities.addComponent(buttonsContainer, resolveAllChildBtn,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      1, 1, GridBagConstraints.RELATIVE,
                                      GridBagConstraints.RELATIVE,
                                      new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
       VerWkspcUtilities.addComponent(buttonsContainer, resolveAllParentBtn,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      1, 1, GridBagConstraints.RELATIVE,
                                      GridBagConstraints.RELATIVE,
                                      new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);   
        return buttonsContainer;
   }
  
   //Override
   protected void initializeData() 
   {
      try
      {   
         // get the tables in conflict
         Vector conflictTables = m_vtoObject.getConflictTables();
         // A null vector throws here and ends up in the exception box below, leaving the summary
         // grid empty.
         int numTables = conflictTables.size();
         // add them to the summary grid
         for (int i = 0; i < numTables; i++)
         {
            ConflictTableInfo info = (ConflictTableInfo)conflictTables.elementAt(i); 
            // Summary rows are added in vector order. Later lookups go from the selected summary
            // row back to table info by table and schema name, not by index.
            m_summaryGrid.addTable(info.getTableName(), info.getSchemaName());
         }  
         // Focus starts on the summary grid so that keyboard selection of a table works right
         // away.
         m_summaryGrid.requestFocus();        
      }
      catch (Throwable t)
      {
         // Any failure is reported in a dialog, and the dialog stays open with whatever tables
         // were added before the error.
         VerWkspcUtilities.displayExceptionBox(t);
      }   
   }

   //Override
   public void cancelActivated()
   {
      // roll back the pending conflict resolution
      m_vtoObject.rollbackResolveConflicts();
      // The rollback runs before dispose, so the pending per-row and per-table resolutions are
      // dropped along with the dialog.
      dispose();
   }

   //Override
   public void OKActivated()
   {
      try
      {    
         // ask for confirmation if not all conflicts are resolved
         if(!m_vtoObject.checkIfAllConflictsResolved())
         {
            // If some conflicts are unresolved, the user is asked first. Any answer other than 1
            // returns with nothing committed and the dialog still open.
            int confirm = VerWkspcUtilities.displayQuestionBox(MessageHelper.getMessage("1105"), 
                                                               1);
            if (confirm == 1)
            {
               VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
               // The dialog closes only when resolveConflicts reports success. On false it stays
               // open so the resolutions can be changed.
               if(m_vtoObject.resolveConflicts())
               {
                  dispose();
               }
            }
         }
         else
         {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            if(m_vtoObject.resolveConflicts())
            {
               dispose();
            }
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
      finally
      {
         // The cursor is reset in every outcome, including after dispose or an exception.
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }
   
   //Override
   public void actionPerformed(ActionEvent event) 
   {
      try
      {               
         Object obj = event.getSource();           
         // Sources are matched by identity with the button fields. Anything else, such as the
         // button panel's own buttons, goes on to the base class.
         if (obj == resolveAllChildBtn)
         {   
            resolveAllRows(RESOLVE_CHILD);                                              
         }
         else if (obj == resolveAllParentBtn)
         {
            resolveAllRows(RESOLVE_PARENT);
         }
         else if (obj == resolveAllBaseBtn)
         {
            resolveAllRows(RESOLVE_BASE);   
         }  
         // if it's none of the above then give to the base class      
         else
         {
            super.actionPerformed(event);
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }  
 
   /**
    * Stores one resolution for every row of the table selected in the summary grid, then redraws
    * the check column from the stored per-row values. RESOLVE_INDIVIDUAL is passed because the
    * buttons are enabled only in that mode.
    */
   private void resolveAllRows(int resolution)
   {
      ConflictTableInfo info = getConflictTableInfoForSelectedTable();
      m_vtoObject.setResolutionForAllRowsInTable(info, resolution);
      // update the details grid, if required
      setResolutionColumnGivenTableRes(RESOLVE_INDIVIDUAL);
   }
  
   //Override
   protected boolean areDetailsAvailable( String tableName, String schemaName )
   {
      // Only the availability of columns is checked here, with false as the third argument, while
      // displayDetailsForSelectedTable asks with true.
      ConflictTableInfo tableInfo = 
         (ConflictTableInfo)m_vtoObject.getTableInfo(tableName, 
                                                     schemaName,
                                                     1);
      // get the column headers to display in the grid
      Vector columnHeaders  = m_vtoObject.getColumnHeadersToDisplay(tableInfo, 
                                                                    1,
                                                                    false);
    
      // Null or no headers means there is nothing to show, so the answer is false.
      if ( columnHeaders == null || columnHeaders.isEmpty())
      {
         return false;
      }
      return true;   
   }

   //Override
   protected void displayDetailsForSelectedTable(String tableName,
                                                 String schemaName)
   {
      try
      {  
         // change the cursor
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         
         // get the table info object
         ConflictTableInfo tableInfo = 
            (ConflictTableInfo)m_vtoObject.getTableInfo(tableName, schemaName,
                                                        1);
         // set the name of the table in the label
         detailsPanelTableLabel.setText(schemaName+"."+tableName);
         // get the column headers to display in the grid
         Vector columnHeaders  = m_vtoObject.getColumnHeadersToDisplay(tableInfo, 
                                                                       1,
                                                                       true);
         // set the column headers in the details grid
         m_detailsGrid.setColumnHeaders(
            VerWkspcUtilities.getStringSequenceFromVector(columnHeaders));
         // get the rows in conflict, add them to the details grid
         populateDetailsGrid(m_vtoObject.getRowsInConflict(tableInfo), 
                             tableInfo.getTableResolution());
         // check if all columns were fit in
         if (!m_vtoObject.areAllColumnsDisplayed(tableName, schemaName, 
                                                 1))
         {
            // The table had more columns than the grid could hold, so the user is warned that the
            // display is partial.
            VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1115"),
                                                2);
         }              
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
      finally
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }
  
   //Override
   protected String getSummaryGridSelectionChangedWarning()
   {
      return MessageHelper.getMessage("1104");
   }
   
   /**
    * Rebuilds the details grid from scratch, adding exactly three rows per conflict in the fixed
    * order base, child, parent. Conflict i therefore occupies grid rows 3i to 3i+2, the layout
    * that setCompanionRowsResolution and setResolutionColumnForRow depend on.
    */
   private void populateDetailsGrid(ConflictRowInfo rowsInConflict[], int res)
   {
      m_detailsGrid.clear();   
      for (ConflictRowInfo rowInfo:rowsInConflict)
      { 
         Boolean baseChecked = Boolean.FALSE;
         Boolean childChecked = Boolean.FALSE;
         Boolean parentChecked = Boolean.FALSE;   
         // The table resolution overrides each row's own value unless it is RESOLVE_INDIVIDUAL.
         // RESOLVE_NONE, or any unknown value, leaves all three boxes unchecked.
         int realRes = res;
         
         if (res == RESOLVE_INDIVIDUAL)
         {
            realRes = rowInfo.getResolution();
         }
               
         if (realRes == RESOLVE_BASE)
         {
            baseChecked = Boolean.TRUE;
         }
         else if (realRes == RESOLVE_CHILD)
         {
            childChecked = Boolean.TRUE;
         }
         else if (realRes == RESOLVE_PARENT)
         {
            parentChecked = Boolean.TRUE;        
         }
       
         // 0 marks the base version, 1 an actual version, 2 a deleted version
         int childVersionSpecialVersionNumber = 1;
         int parentVersionSpecialVersionNumber = 1;
          
         if (rowInfo.deletedInChild())
         {      
            childVersionSpecialVersionNumber = 2;
         }
         if (rowInfo.deletedInParent())
         {      
            parentVersionSpecialVersionNumber = 2;
         }
   
         // All three rows carry the same rowInfo, so a checkbox change on any of them updates one
         // shared ConflictRowInfo.
         m_detailsGrid.addRow( baseChecked, 0,
                               "BASE", rowInfo.getBaseData(), rowInfo);
         m_detailsGrid.addRow( childChecked, childVersionSpecialVersionNumber, m_childWkspc, 
                               rowInfo.getChildData(), rowInfo);   
         m_detailsGrid.addRow( parentChecked, parentVersionSpecialVersionNumber, m_parentWkspc,
                               rowInfo.getParentData(), rowInfo); 
      } 
      // enable or disable the resolution column based on table resolution
      if (res != RESOLVE_INDIVIDUAL)
      {
         // A table-wide resolution locks the check column and the buttons, so per-row edits cannot
         // contradict it.
         enableDisableResolutionControls(false);
      }
      else
      {
         enableDisableResolutionControls(true);
      }
   }
   
   /**
    * Keeps the check column and all three Resolve All buttons in the same state, always set
    * together.
    */
   private void enableDisableResolutionControls(boolean enable)
   {
      m_detailsGrid.enableResolutionColumn(enable);
      resolveAllChildBtn.setEnabled(enable);
      resolveAllParentBtn.setEnabled(enable);
      resolveAllBaseBtn.setEnabled(enable);
   }

   //Interface method
   public void itemStateChanged(ItemEvent event) 
   {  
      try
      {   
         // Only selections coming from the resolution choice are handled. Deselection events,
         // which the choice also fires, are ignored.
         if(( event.getStateChange()==ItemEvent.SELECTED) && 
            (event.getSource() == m_resChoice))
         {
            // commit any edits if pending
            m_summaryGrid.getGrid().commitCellEdit();
             
            // The selected index is used as the resolution constant. For example, index 2 gives
            // RESOLVE_CHILD.
            int selectedIndex = m_resChoice.getSelectedIndex();
            int selectedRow = m_summaryGrid.getSelectedRow();
            String tableName = m_summaryGrid.getTableName(selectedRow);
            String schemaName = m_summaryGrid.getSchemaName(selectedRow);
            
            // The table resolution is stored before the grid is updated, so the redraw below reads
            // the new value.
            m_vtoObject.setResolutionForTable(tableName, schemaName, selectedIndex);
   
            // if the details panel is visible then resolve each row
            // appropriately
            if (detailsPanel.isVisible())
            {
               // With details visible, only the enabled state and the check column need
               // refreshing, because the rows are already loaded.
               updateResolutionColumn(selectedIndex);
            }
            else if (selectedIndex == RESOLVE_INDIVIDUAL)
            {
                // Choosing individual resolution while details are hidden loads the rows and opens
                // the panel, so the user can pick per row.
                displayDetailsForSelectedTable(tableName, schemaName);
                showHideDetailsPanel(0);
            }   
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }  
   }   

   public void cellEditing(TableEvent event)
   { 
      try 
      {
         Cell cell = event.getCell();
         // A cell already holding Boolean.TRUE has its edit cancelled, so clicking a checked box
         // cannot clear it. The user changes a row's choice by checking another box instead.
         if (cell != null && event instanceof Cancelable)
         {
            int row = cell.row;
            int col = cell.column;
            
            Boolean currentState = 
               (Boolean)m_detailsGrid.getCellData(col,row);
            if (currentState == Boolean.TRUE)
            {
               ((Cancelable)event).cancel();
            }    
         }
        
      }
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t); 
      }
   }
   
   public void cellEdited(TableEvent event)
   {
      try
      {  
         Cell cell = event.getCell();
         if(cell != null)
         {   
            int col = cell.column;
            int row = cell.row;    
            // Uncheck the previous resolution column
            if (col == 1)
            {  
               // Column 1 is the check column. After the user checks one box, the other two rows
               // of that conflict are cleared and the choice is recorded.
               setCompanionRowsResolution(row, Boolean.FALSE);
            }
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }
   
   // Uncheck the previous setting if it is checked and set the the companion
   // rows as well
   private void setCompanionRowsResolution(int row, Boolean state) 
      throws VerWkspcInternalException
   {        
      // row%3 gives the position within a conflict's three rows. For example, row 7 gives 1, the
      // child row of the third conflict: rows 6 and 8 are cleared and RESOLVE_CHILD is stored.
      // Only a negative row reaches the default branch.
      switch(row%3)
      {
          case 0:
             // BASE is in the first slot, CHILD, PARENT will follow suit
             m_detailsGrid.setCellData
                (1, row+1,state);        
             m_detailsGrid.setCellData
                (1, row+2,state);
             // The resolution goes into the ConflictRowInfo attached to the edited grid row, which
             // is the same object for all three rows of the conflict.
             setRowResolutionInStructure(row, RESOLVE_BASE);      
             break;
          case 1:
             // CHILD is in the second slot, BASE will precede it, PARENT will follow suit
             m_detailsGrid.setCellData
                (1, row-1,state);        
             m_detailsGrid.setCellData
                (1, row+1,state);
             setRowResolutionInStructure(row, RESOLVE_CHILD);      
             break;   
          case 2:
             // PARENT is in the third slot, BASE and CHILD precede it
             m_detailsGrid.setCellData
                (1, row-1,state);        
             m_detailsGrid.setCellData
                (1, row-2,state);
             setRowResolutionInStructure(row, RESOLVE_PARENT);      
             break; 
          // something is major wrong, internal error
          default:                                    
          throw new VerWkspcInternalException();
      }
   }

   /**
    * Switches editability to match the new table resolution, then redraws every row's checkboxes.
    */
   private void updateResolutionColumn(int resolution)
   {
      if (resolution != RESOLVE_INDIVIDUAL)
      {
         // disallow editing the resolution column
         enableDisableResolutionControls(false); 
      }
      else
      { 
         // allow editing the resolution column - set each row in the grid
         // according to the stored res
         enableDisableResolutionControls(true);
      }
      // set the resolution column in the grid
      setResolutionColumnGivenTableRes(resolution);
   }
   
   // if the table resolution is INDIVIDUAL then the resolution column
   // will be set according to the individual row
   private void setResolutionColumnGivenTableRes(int tableResolution)
   {
      // The rows are read from the stored table info of the selected summary row rather than from
      // the grid, so the grid reflects the stored resolutions.
      ConflictRowInfo rowsInConflict[] = getConflictTableInfoForSelectedTable()
                                            .getRowsInConflict();
      int numRows = rowsInConflict.length;
      int row = 0;
      for (int i = 0; i < numRows; i++)
      {
         // find out the resolution
         int res = tableResolution;
         if (tableResolution == RESOLVE_INDIVIDUAL)
         {
            res = rowsInConflict[i].getResolution();
         }
         // Grid row 3i is the base row of conflict i, and the method fills rows 3i, 3i+1 and 3i+2.
         setResolutionColumnForRow(row, res);
         // each conflict occupies three grid rows
         row += 3;
      }      
   }
   
   private void setResolutionColumnForRow(int row, int res)
   { 
      Boolean baseChecked = Boolean.FALSE;
      Boolean childChecked = Boolean.FALSE;
      Boolean parentChecked = Boolean.FALSE;

      // The same mapping as in populateDetailsGrid: at most one of the three boxes is checked, and
      // RESOLVE_NONE checks none.
      if (res == RESOLVE_BASE)
      {
         baseChecked = Boolean.TRUE;
      }
      else if (res == RESOLVE_CHILD)
      {
         childChecked = Boolean.TRUE;
      }
      else if (res == RESOLVE_PARENT)
      {
         parentChecked = Boolean.TRUE;        
      }
      // Column 1 holds the checkboxes, and the rows follow the fixed base, child, parent order.
      m_detailsGrid.setCellData(1, row, baseChecked);
      // move to the next row
      row++;
      m_detailsGrid.setCellData(1, row, childChecked);
      // move to the next row  
      row++;
      m_detailsGrid.setCellData(1, row, parentChecked);  
   }
   
   /**
    * Looks up the selected table by the names shown in the summary grid's selected row, type 1
    * being the conflict table info used throughout the dialog.
    */
   private ConflictTableInfo getConflictTableInfoForSelectedTable()
   {
      int selectedRow = m_summaryGrid.getSelectedRow();
      String tableName = m_summaryGrid.getTableName(selectedRow);
      String schemaName = m_summaryGrid.getSchemaName(selectedRow);
      return (ConflictTableInfo)m_vtoObject.getTableInfo
                                 (tableName, schemaName, 1);
   } 
   
   private void setRowResolutionInStructure(int row, int resolution)
   {
      // Each grid row carries the ConflictRowInfo given to addRow, so the row index alone is
      // enough to find it.
      m_detailsGrid.getConflictRowInfo(row).setResolution(resolution);
   }
   
   /**
    * Escape simulates a push of the Cancel button so that it follows exactly the same path as
    * clicking it. All other keys are ignored.
    */
   final void handleKeyPress(int primaryKey)
   {
      try
      {
         if (primaryKey == KeyEvent.VK_ESCAPE)
         {
            ((VerWkspcButtonPanel)m_buttonPanel)
               .getCancelButton().simulatePush();
         }
      }
      catch (Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }
   
   //WindowListener interface methods
   public void windowOpened(WindowEvent event)
   {
   }
   
   public void windowClosing(WindowEvent event)
   {
      // Closing the window counts as Cancel, so pending resolutions are rolled back and the dialog
      // is disposed.
      cancelActivated();
   }
   
   /**
    * Nothing is done here, because the rollback already happened in windowClosing.
    */
   public void windowClosed(WindowEvent event)
   {
   }
   
   
   public void windowIconified(WindowEvent event)
   {
   }
   
   public void windowDeiconified(WindowEvent event)
   {
   }
   
   public void windowActivated(WindowEvent event)
   {
   }
   
   public void windowDeactivated(WindowEvent event)
   {
   }
}
