package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridInputHandler;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Base dialog listing library items in a table, with one button per command id plus Close and
 * Help. Subclasses supply the result set, the context and the button enabling. The dialog is also
 * the selection component that issued commands read their targets from.
 */
public abstract class VtcxLibDialog extends BufferedDialog implements ActionListener, SelectionComponent, TableRowSelectListener
{
  private static MessageBundle m_msg = new MessageBundle("Vtc");
  private static final int m_iCols = 4; // We need 3 columns to be shown for the table
  private static final int NAME = 0;
  private static final int OWNER = 1;
  private static final int DESCRIPTION = 2;
  private static final int ID = 3;
  private int m_width = 650;
  private int m_height = 250;
  protected SystemCommandAdapter     m_commandAdapter;
  protected SelectionManager         m_selManager; 
  private String[]                   m_btnLabels;
  private int[]                      m_commandIds;
  private String                     m_sSelectionType; //Need to know the identifier for Selections.
  private EwtContainer               m_panel;
  private VtxPSButtonPanel           m_btnPanel;
  private LWButton m_btns[];
  private LWButton m_btnClose;
  private ArrayOneDDataSource        m_colHeaders;
  private EMMultiColumnWidget        m_LibMCW;
  private EMDataSource               m_tableData;
  private MultipleRowSelection       m_Selection;
  private Object                     refreshDone = new Object();

  public VtcxLibDialog(BufferedFrame owner, boolean modal, String title, 
                       String[] btnLabels, int[] commands, 
                       ArrayOneDDataSource colHeaders, String topic, String selectionTypeId)
  {
    super(owner, modal);
    // Closing the window goes through onClose, the same path as the Close button.
    addWindowListener(new WL());
    
    setTitle(title);
    m_sSelectionType = selectionTypeId;

    // Retrieve objects needed from client runtime
    // Get the action adapter from app context
    ClientRuntime cr = ClientRuntime.getDefault();
    m_selManager = SelectionManager.getInstance(cr);
    m_commandAdapter = (SystemCommandAdapter)
                         cr.getResource("EMSDK_SYS_CMD_ADP_RSC"); 

    // Set up to use help button
    setHelpBook("master");
    setHelpTopic(topic);    
    // Set up up table
    VtxAssert.notNull(colHeaders);
    m_colHeaders = colHeaders; 

    // Set up buttons
    VtxAssert.notNull(btnLabels);
    VtxAssert.notNull(commands);
    // Labels and command ids are paired by index: button i gets label i and command i, so both
    // arrays must have the same length.
    VtxAssert.notFalse(btnLabels.length == commands.length);
    m_btnLabels = btnLabels;
    m_commandIds = commands;        

    // Registers this dialog as the current selection component, so commands issued before any row
    // event still see its selection.
    m_selManager.setCurrentSelectionComponent(this);    
  }

  /**
   * Return the reeference to command Adapter
   * 
   * @return SystemCommandAdapter 
   */
  protected SystemCommandAdapter getCommandAdapter()
  {
    return m_commandAdapter;
  }
  
  /**
   * Return the reeference to Selction Manager
   * 
   * @return Selction Manager
   */  
  protected SelectionManager getSelectionManager()
  {
    return m_selManager;
  }  

  /**
   * initialize Control
   */    
  protected void init() 
  {
    // Controls are built here rather than in the constructor because createControls calls the
    // abstract getCachedResultSet. Build the controls first: setButtonsStatus does nothing while
    // m_btns is null, and the Escape listener needs m_btnClose.
    createControls();
    setButtonsStatus();
    MnemonicUtils.processMnemonic(this);
    addEscapeListener(this, m_btnClose);
  } 

  /**
   * Add Escape kley listner for the dialog.
   * 
   */
  protected void addEscapeListener(BufferedDialog dialog, PushButton closeButton)
  {
    // Escape (key code 27) presses Close. Nothing is added if either argument is null.
    if( (dialog != null) && (closeButton != null)) 
       dialog.addKeyListener(new ButtonKeyListener(27, closeButton)); // 27 = Escape key
  }
 
  /**
   * Hides the given column of the table and shows its values as the
   * tool-tips of the table cells instead.
   *
   * @param colIndex        The column of the table whose values are shown
   *                        as tool-tips
   */
  protected void enableToolTips(int colIndex)
  {
    // Only valid after init, because m_LibMCW is null before that. The column is hidden, but its
    // values are still read from the data source for the tooltip.
    SpreadTable t = (SpreadTable)m_LibMCW.getTable();
    Grid grid = t.getGrid();
    t.setColumnVisible(colIndex, false);
    grid.setToolTipValue(new VtcxMCWToolTip(colIndex));
  }
 
	/**
	 * Sets the dialog visible. Position the dialog at the center of the parent window.
	 *
	 * @overrides Window#setVisible
	 *
	 * @param visible true if the window is visible, false otherwise.
	 */
   public void setVisible(boolean visible)
   {
      // Centers the dialog on its parent, also when hiding it. Example: a parent of 800x600 at
      // (100,50) and a dialog of 650x250 give (175,225).
      Rectangle pBounds = this.getParent().getBounds();
      Rectangle myBounds = this.getBounds();
      this.setLocation(pBounds.x + (pBounds.width - myBounds.width)/2,
                       pBounds.y + (pBounds.height - myBounds.height)/2);
                       
      super.setVisible(visible);
   }
   
	/**
	 * Process the action performed messages based on which button/menu item was selected.
	 * Set the context and marshal the action to the appropriate processor.
	 *
	 * @param ae contains the source of the action and the tag
	 */
  public void actionPerformed(ActionEvent ae)
  {
    Object source = ae.getSource();    
    String sActionCmd = ae.getActionCommand();

VxxtTRACE.out("Command string is " + sActionCmd);

    // "Close" is the action command of m_btnClose and is matched ignoring case. Every other button
    // carries its command id as a decimal string, parsed below.
    if (sActionCmd.equalsIgnoreCase("Close"))
    {
VxxtTRACE.out("Close Button pressed ...");            
      onClose();
      return;
    }
    
    Cursor oldCursor = getCursor();
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      
      // Set context
      // Set my selection component first since processing an action may change it
      m_selManager.setCurrentSelectionComponent(this);
      // Context is set after the selection component, since the context is read from this dialog.
      setAppContext(getCurrentContext());
      // A non-numeric command throws NumberFormatException. No command is issued and the table is
      // not refreshed, and the cursor is restored either way.
      int nCmdId = Integer.parseInt(sActionCmd);
      CommandEvent cmdEvent = new CommandEvent(this, nCmdId);
      m_commandAdapter.commandIssued(cmdEvent);
      // Runs after every command. Subclasses can change this by overriding
      // refreshTable(ActionEvent).
      refreshTable(ae);
      
    }
    catch(NumberFormatException ex)
    {
      VxxtTRACE.out("Invalid command Id passed.", 16);
      VxxtTRACE.out(ex);
     }
     finally
     {
       VtxWindowsUtil.setCursor(oldCursor, this);
     }     
  }     

  /**
   * Get cached result set for data in table
   * @return {@link VdbCachedResultSet}
   *
   * This has to be overriden by all sub classes
   */
  protected abstract VdbCachedResultSet getCachedResultSet();  
   
  /**
   * Abstract method for sub classes to return their Edit Command ID.
   */
  protected abstract int getCommandIdForEdit();

  /**
   * called before dialog closes
   */
  protected synchronized void onClose()
  {
    // Both the Close button and window closing end here, so an override sees every close.
    dispose();
  }
  
  /**
   * Create UI using standard software template.
   *
   */
  private void createControls() 
  {   
    m_panel = new EwtContainer();
    m_panel.setLayout(new BorderLayout());

    addNotify();

    createLibMCW();
    m_panel.add(m_LibMCW, BorderLayout.CENTER);
    (m_LibMCW.getTable()).addRowSelectListener(this);
   
    // Create and add buttons.
    m_btnPanel = new VtxPSButtonPanel();
    // Buttons are stored in m_btns in command order; enableButtons receives this array.
    m_btns = new LWButton[m_commandIds.length];
    LWButton btn = null;
    for(int nBtn=0; nBtn< m_commandIds.length; nBtn++)
    { 
        btn = new LWButton(m_btnLabels[nBtn]);
        btn.setActionCommand(""+m_commandIds[nBtn]);
        VxxtTRACE.out("Set Action command for button "+m_btnLabels[nBtn]+" to "+m_commandIds[nBtn], 2);
        btn.addActionListener(this);
        m_btnPanel.addButton(btn);
        m_btns[nBtn] = btn;
    }

    m_btnClose = new LWButton(m_msg.getMessage("3102", false)); // Close
    m_btnClose.setActionCommand("Close");
    m_btnClose.addActionListener(this);
    m_btnPanel.addButton(m_btnClose);
    
    HelpButton btnHelp = new HelpButton();
    m_btnPanel.addButton(btnHelp);

    m_panel.add(m_btnPanel, BorderLayout.SOUTH);

    this.add(m_panel);
    this.pack();
    
    Dimension size = m_panel.getPreferredSize();
    // Width is the panel's preferred width but at least 650, plus the side insets; height is
    // always 250 plus the top and bottom insets. Example: a 700-wide panel with insets of 4 gives
    // 708.
    m_width = getInsets().left+getInsets().right+Math.max(size.width, 650);
    m_height = getInsets().top+getInsets().bottom+250;    
  }
  
  /**
   * Gets the preferred dimension for this dialog.
   *
   * @return The minimum required space for this dialog.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(m_width, m_height);
  }
  
  /**
   * Create table for library contents.
   */
  private void createLibMCW()
  {
VxxtTRACE.out(this.getClass().getName()+"::createLibMCW IN");

    // Calling the abstract method for sub-classes
    VdbCachedResultSet   crs = getCachedResultSet(); 
    // A subclass must return a non-null result set here.
    VtxAssert.notNull(crs);
    
    m_tableData = new EMDataSource(crs);

    m_LibMCW = new EMMultiColumnWidget(m_tableData, m_colHeaders, null, m_panel);
    SpreadTable t = (SpreadTable)m_LibMCW.getTable();
    m_Selection = new MultipleRowSelection();
    t.getGrid().setGridSelection(m_Selection);
    // Column positions NAME, OWNER, DESCRIPTION and ID are fixed, so the result set must deliver
    // them in this order. ID stays in the data but is hidden; getSelectedItems reads it back.
    t.setColumnWidth(NAME, 300);
    t.setColumnWidth(OWNER, 100);
    t.setColumnWidth(DESCRIPTION, 200);
    setSeparators(t);
   
    (t.getGrid()).setColumnVisible(ID, false);

    m_LibMCW.setGridDefaultInputHandler(new VtcxLibDialog.InnerInputHandler(this));
    
    // The first row is preselected when there is data, so the buttons reflect a selection when the
    // dialog opens.
    if(m_tableData.getRowCount() > 0)
       m_Selection.setRowSelected(0, true);    
  }

  /**
   * This inner class just overrides the event input handling.
   */
  private static class InnerInputHandler extends GridInputHandler
  {
    /** The parent of the grid which should be notified of the action */
    VtcxLibDialog m_dialog;
    
    /**
     * This protected constructor sets the parent reference. 
     *
     * @param parent reference to the parent.
     */
    protected InnerInputHandler(VtcxLibDialog parent)
    {
      super();
      m_dialog = parent;
    } 
    
    /** 
     * Issues the parent's edit command when an action is triggered on the grid.
     *
     * @param event trigger event
     */
    protected void actionPerformed(GridEvent event) 
    { 
      // An action on the grid issues the edit command directly. Unlike actionPerformed, it neither
      // sets the app context nor refreshes the table.
      CommandEvent action = new CommandEvent(m_dialog, m_dialog.getCommandIdForEdit());
      m_dialog.getCommandAdapter().commandIssued(action);
    } // End of actionPerformed()
  } // End of class  VtcxLibDialog.InnerInputHandler
  
  static class WL extends WindowAdapter
  {
    public void windowClosing(WindowEvent e)
    {
      // WL is registered by the constructor on the dialog itself, so the window is a
      // VtcxLibDialog.
      VtcxLibDialog vtcl = (VtcxLibDialog)e.getWindow();
      vtcl.onClose();
    }
  }
  /**
   * Apply the separator settings to make the table look the way we want to.
   *
   * @param t table to be processed.
   */
  private void setSeparators(SpreadTable t)
  {
    t.setHorizontalSeparatorsVisible(false);
    t.setVerticalSeparatorsVisible(true);
  } 

  /**
   * Return the currently-selected rows of the table as selections.
   *
   * @return Selection array of the selected rows. If no rows
   *         are selected, null is returned.
   */
  public Selection[] getSelectedItems()
  {
    int[] nSelRows;
	int i;

    nSelRows = m_Selection.getSelectedRows();
    // No selection gives null, not an empty array; callers must check for it.
    if (nSelRows == null)
    {  // No selections!	
      VxxtTRACE.out("Lib:No items were selected", 2 );
      return null;
    }
    if (m_tableData == null)
    {
      VxxtTRACE.out("Lib:No data available", 2 );  
      return null;
    }
  
    VxxtTRACE.out("Lib:"+nSelRows.length+ " rows selected in the table"  , 2 ); 
      
    Selection[] selections = new Selection[nSelRows.length];
    VtcxSelectionData[] selectionData = new VtcxSelectionData[nSelRows.length];
  
  for (i=0; i<nSelRows.length; i++) {
  
    // Each Selection gets the key "-1"; the row's name, owner and id travel in VtcxSelectionData.
    // These cells are cast to String.
    selections[i] = new Selection(m_sSelectionType, "-1");
        
    selectionData[i] = new VtcxSelectionData();

    // Name, owner and id
    selectionData[i].name = (String)m_tableData.getData(NAME, nSelRows[i]); 
    selectionData[i].owner = (String)m_tableData.getData(OWNER, nSelRows[i]);
    selectionData[i].id = (String)m_tableData.getData(ID, nSelRows[i]);
    selections[i].setData(selectionData[i]);
  }
  VxxtTRACE.out("Lib:Returning "+selections.length+ " items", 2 );  
  return selections;
}

/**
 * Returns the number of selected rows in the table.
 *
 * @return number of selected rows.
 */
public int getNumSelRows(){

  int[]      nSelRows;
  int nCount=0;

  
  // Gives 0 before the table exists or when nothing is selected.
  if (m_Selection==null)
      return nCount;
    
  nSelRows = m_Selection.getSelectedRows();
  
  if (nSelRows == null){
    VxxtTRACE.out("No items were selected" );
    return nCount;
  }else{
    nCount = nSelRows.length;
  }

  return nCount;

}  
  
  /**
   * Refresh table after a command action performed
   */
  protected void refreshTable(ActionEvent ae)
  {
    refreshTable();
  }

  /**
   * Abstract method for sub-classes to define how to release
   * their type of cached result set.
   */
  protected abstract void releaseCachedResultSet(VdbCachedResultSet crs);

  /**
   * Release the cached result set to the VDB server
   *
   */
  private void releaseCachedResultSet()
  {
    try
    {
      // m_tableData is null after dispose, so there is nothing to release.
      if (m_tableData != null) //Make sure the table wasn't removed from  the widget.
      {
         // Release result set from table.
        VdbCachedResultSet crs = m_tableData.getVdbCachedResultSet();
        if (crs!=null)
          releaseCachedResultSet(crs); // Use sub-class ref to release
      }
    }
    catch (SystemException e)
    {
     VxxtTRACE.out("CORBA Exception realeasing CachedResultSet.");
     VxxtTRACE.stackTrace(e);

    }
    finally
    {
      // Releases resources of table data
      if(m_tableData != null)
      {
        // Runs even when the server release fails, so the table never keeps rows of a released
        // set.
        m_tableData.resultSetReleased(); 
        m_tableData.clearData();
      }
    }
  }  
  
  /**
   * Refresh the table with the latest result set
   */
  public void refreshTable()
  {
    // Does nothing before init or after dispose.
    if(m_tableData == null)
       return;
  
    // Same lock as dispose, so a refresh and a dispose cannot interleave. The old set is released
    // before the new one is fetched.
    synchronized(refreshDone)  
    {   
      try{
         releaseCachedResultSet();

      }catch(SystemException e){
         VxxtTRACE.out("Critical Corba Exception" + e.getMessage(),16);
      }
   
      m_tableData.replaceDataSet(getCachedResultSet()); // Get from sub-class
      // Reselects the first row; button states are then updated outside the lock.
      if(m_tableData.getRowCount() > 0)
        m_Selection.setRowSelected(0, true);
    }
    // Reset commands for selections.
    setButtonsStatus();
  }
  
  /**
   * Called to get current selectin component's context before performing
   * any command from this dialog.
   */
  public abstract int getCurrentContext();

  /**
   * Called to update application context to be that of
   * this dialog, prior to commands being executed on this
   * dialog.
   */  
  public abstract void setAppContext(int nContext);

  /**
   * Refresh the status of the buttons depending upon the current
   * selection, dataset etc.
   */
  protected void setButtonsStatus()
  {
    // Buttons exist only after createControls; earlier calls do nothing.
    if(m_btns == null) return;
    enableButtons(getNumSelRows(),m_btns);
  }

  /**
   * called to enable/disable buttons of dialog
   * 
   */
  protected abstract void enableButtons(int nRowsSelected, LWButton[] buttons);
  /**
   * Invoked when a row is selected.
   * @param event the table event
   */
  public void rowSelected(TableEvent event)
  {
    // Another component may have become current, so selecting a row makes this dialog current
    // again.
    m_selManager.setCurrentSelectionComponent(this);
    setButtonsStatus();
  }
  
  /**
   * Invoked when a row deselection has completed.
   *
   * @param event the table event
   */
  public void rowDeselected(TableEvent event)
  {
    setButtonsStatus();
  }
  
  /**
   * Invoked when a row is selecting.
   *
   * @param event the table event
   */
  public void rowSelecting(TableEvent event)
  {
  }

  /**
   * Invoked when a row generates a deselecting event.
   *
   * @param event the table event
   */
  public void rowDeselecting(TableEvent event)
  {
  }
    
    /**
     * After this, the data and widget fields are null, so refreshTable and the release do nothing.
     * A second call releases nothing again.
     */
    public void dispose()
    {    
       synchronized(refreshDone)
       {
          try{
            releaseCachedResultSet();
          }catch(SystemException e){
             VxxtTRACE.out("Critical Corba Exception" + e.getMessage(),16);
          }
          
          // Should cleanup the table to avoid leaks
          if(m_LibMCW != null)
          {
             m_LibMCW.doCleanup();
             m_LibMCW = null;
          }
          
          if(m_tableData != null)
          {
             m_tableData.clearData();
             m_tableData = null;
          }
          
          super.dispose();          
       }
    }
    
    
  /* Handles corba related exceptions by reporting them to the client's
    * exception handler. All other exception should be handled by respective
    * handler.
    */
    protected void handleCorbaException(SystemException se)
    {
       // Hands the exception to the client's common CORBA handler.
       Client.corbaExceptionEncountered(se);
    }
}
