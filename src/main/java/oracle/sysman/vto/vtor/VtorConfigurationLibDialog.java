/*
 * Shows a modeless dialog listing backup configurations read from the repository table
 * SMP_VBOR_BACKUP_CONFIGURATION, filtered by whether they belong to an appliance database, and
 * lets the user edit, delete or copy the selected one. The constructor loads the rows through
 * getResultSet before init builds the table and buttons, then registers for command 10515 so that
 * any issuer of that command triggers refreshTable. Button clicks reach actionPerformed, which
 * dispatches by action command to handlers that read the selected name through
 * getCurrentConfigName. Delete runs SQL on a short-lived repository session. Edit and create-like
 * open a wizard on a fresh target session built from the credentials of m_session. dispose
 * unregisters the listener and cleans up the data source.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtorConfigurationLibDialog extends BufferedDialog
  implements ActionListener, 
             SelectionComponent,
             TableRowSelectListener,
             WindowListener, 
             ComponentListener,
             CommandListener {
  /**
   * Holds the dialog's own texts, while m_msg, a second bundle, supplies only the Close button
   * label.
   */
  private static MessageBundle  m_msgBundle = new MessageBundle("Vtor");
  private static MessageBundle  m_msg = new MessageBundle("Vtc");

  // Table parameters.
  private static final int m_iCols = 2;
  /**
   * Column indexes follow the order of the select list in getResultSet: CONFIGNAME, DESCRIPTION,
   * USERC.
   */
  private static final int NAME               =0;
  private static final int DESCRIPTION        =1;
  private static final int USERC              =2;
  private static final int BACKUPPARAMETER    =3;
  private SpreadTable table;
  
  private ApplicationAdapter m_commandAdapter     = null;
  private BufferedFrame        m_frame             = null;
  
  private ImageLoader          m_imgContainer     = null;
  
  private String[]             m_btnLabels;
  private EwtContainer         m_panel;
  private VtxPSButtonPanel     m_btnPanel;
 
  //for ButtonRow object
  private LWButton[]           m_btns;
  private LWButton             m_btnClose;
  private HelpButton           m_btnHelp;

  private ArrayOneDDataSource  m_colHeaders;  
  private GridBagLayout        m_gridBagLayout     = null;
  private EMMultiColumnWidget  m_LibMCW;
  private EMDataSource         m_tableData;

  /**
   * Selection model installed on the grid in createLibMCW; it allows at most one selected row,
   * which is why getCurrentConfigName reads only the first index.
   */
  private SingleRowSelection   m_Selection;   // Interface to get selected rows

  /**
   * Target database session passed in by the caller; getNewSession copies its user, password,
   * service and role into new credentials, and onClose closes it.
   */
  private VdbIDLSession	       m_session		  =null;
 
  private VboDBServer		   m_vboDBserver	  =null;
  private VtoApp               m_vtoApp           =null;
  private EMClient             m_client           =null;
  /**
   * Chooses which rows getResultSet loads: true keeps rows whose ISAPPLIANCEDATABASE is 'YES',
   * false keeps all others.
   */
  private boolean              isApplianceDatabase =true;

  /**
  * Constructor
  * @param frameIn Parent frame
  * @param imgContainerIn Image loader
  * @param sessionIn Target database session
  * @param vboDBserverIn DB server
  * @param vtoAppIn Application
  * @param client EM client
  * @param commandAdapterIn Command adapter
  * @param isApplianceDatabaseIn true to list the appliance database configurations
  */
  public VtorConfigurationLibDialog(
     BufferedFrame frameIn, 
     ImageLoader imgContainerIn, 
	 VdbIDLSession sessionIn,
	 VboDBServer vboDBserverIn,	
	 VtoApp vtoAppIn, 
     EMClient client,
     ApplicationAdapter commandAdapterIn
    ,boolean isApplianceDatabaseIn
	) {

    // The false argument makes the dialog modeless, so the parent stays usable while it is open.
    super(frameIn, false); 
    
    m_client=client;
    
    VdbCachedResultSet  results=null;

    setTitle(m_msgBundle.getMessage("4051", false));
    isApplianceDatabase=isApplianceDatabaseIn;
    m_vboDBserver=vboDBserverIn;
    
	m_session=sessionIn;
    m_vtoApp=vtoAppIn;

    m_frame=frameIn;
    m_commandAdapter=commandAdapterIn;

    // The query must run before the data source and the table are built, because createLibMCW
    // reads the row count to preselect the first row.
    results=getResultSet();
    
    // Create table data source
    m_tableData = new EMDataSource(results);

    m_colHeaders = new ArrayOneDDataSource(
       new String[]
          {
           m_msgBundle.getMessage("4052", false),
           m_msgBundle.getMessage("4053", false),
           m_msgBundle.getMessage("4054", false)
          } );

    // The order of these labels fixes the order of the buttons: edit, delete, create-like;
    // actionPerformed matches the same message keys.
    m_btnLabels = new String[] 
        { m_msgBundle.getMessage("4055", false),
    	  m_msgBundle.getMessage("4057", false),
	      m_msgBundle.getMessage("4056", false) };

	// init needs m_tableData, m_colHeaders and m_btnLabels, so it has to run after they are set.
	init();
    // After this call, any issuer of command 10515 makes the table reload; dispose removes the
    // registration.
    m_commandAdapter.addCommandListener(this, 10515);
  }

  /**
  * Initialization
  */
  protected void init()
  {
  	createControls();

    setButtonsStatus();
  }

  /**
  * Centers the dialog over its parent before showing or hiding it
  * @param visible true to show the dialog
  */
  public synchronized void setVisible( boolean visible )
  {
    // Centers the dialog on its parent: a parent at (100,100) sized 800x600 and a dialog of
    // 650x250 give a location of (175,275).
    Rectangle parentBounds = getParent().getBounds();
    Rectangle dialogBounds = getBounds();
    setLocation( parentBounds.x + ( parentBounds.width - dialogBounds.width)/2,
            parentBounds.y + ( parentBounds.height - dialogBounds.height)/2 );

    super.setVisible( visible );
  }  
  
  /**
  * Event handler, called when a button has been clicked
  * @param eventIn Action event object
  */
  public void actionPerformed( ActionEvent eventIn )
  {
    Object sourceObj = eventIn.getSource();

    String commandString = eventIn.getActionCommand();
   
    VxxtTRACE.out("Command string is " + commandString);

    // Commands are compared ignoring case: 4058 and 4059 are the commands set on the Close and
    // Help buttons, while 4055, 4057 and 4056 are the keys used for the labels of the edit, delete
    // and create-like buttons. A command that matches none of them is ignored.
    if (commandString.equalsIgnoreCase(
        m_msgBundle.getMessage("4058", false))) 
      onClose();
    else
    if (commandString.equalsIgnoreCase(
        m_msgBundle.getMessage("4059", false))) 
      onHelp();
    else
    if (commandString.equalsIgnoreCase(
        m_msgBundle.getMessage("4055", false))) 
      onEdit();
    else
    if (commandString.equalsIgnoreCase(
        m_msgBundle.getMessage("4057", false))) 
      onDelete(); 
    else
    if (commandString.equalsIgnoreCase(
    	        m_msgBundle.getMessage("4056", false))) 
    	      onCreateLike();     
  }
  
  public void commandIssued( CommandEvent event )
  {
	  // Only command 10515, the one registered in the constructor, has an effect here; other ids
	  // fall through unchanged.
	  switch ( event.getCommandId() )
      {
      case 10515 :
        refreshTable();
      break;
      
      default:
      break;
      }   
  }

  /**
  * Delete a configuration
  */
  private void onDelete() {
	  
    try {
        
      // Deletion runs on its own repository session, obtained with the client's session key, not
      // on the target session m_session.
      VxxOEMKey sessionKey = m_client.getSessionKey();  
      VdbIDLSession session = new VdbIDLSession(
    		  m_vboDBserver.getRepositorySession(sessionKey));
    	  
      if(session == null)
        return;

      try {
	    String currentConfigName=getCurrentConfigName();

	    // An empty name means no row is selected; the user is told to pick one and nothing is
	    // deleted.
	    if (currentConfigName.length()==0){
		    AppAlert util=new AppAlert(m_frame,0,1);
	        util.setMessage(m_msgBundle.getMessage("4060", false));
	        util.runAlert();
	        return;
	    }

	    AppAlert util=new AppAlert(m_frame,0,5);
        util.setMessage(m_msgBundle.getMessage("4061", false));
        // Response 4 cancels the deletion
        if (util.runAlert()==4){
        	 return;
        }
      // Rows of the selected configuration are removed from three tables keyed by CONFIGNAME; each
      // call re-reads the selection and doubles its quotes, so a name such as O'Brien is sent as
      // 'O''Brien'.
      session.executeDML("delete from SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME= '" + 
  				  escapeQuotes(getCurrentConfigName())+"'");
	    session.executeDML("delete from SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME= '" + 
				  escapeQuotes(getCurrentConfigName())+"'");
	    session.executeDML("delete from SMP_VBOR_DEFAULT_CONFIG where CONFIGNAME= '" + 
		  escapeQuotes(getCurrentConfigName())+"'");
	    // Reloads the list so the deleted configuration disappears.
	    refreshTable();
      } finally {
        // The repository session is released on every exit after it is obtained, including the
        // early returns and SQL failures.
        m_vboDBserver.releaseRepositorySession(session.getCORBASession()); 
      }

	  } catch (VdbLostConnectionException vdbLostConnectionExceptionE) {
		  VxxtTRACE.out("VdbLostConnectionException: " +  
		  "VtorConfigurationLibDialog.onDelete: " + vdbLostConnectionExceptionE.reason);
		  VxxtTRACE.stackTrace(vdbLostConnectionExceptionE);
      } catch (VxxInvalidOEMKeyException vxxInvalidOEMKeyException) {
        VxxtTRACE.out("VxxInvalidOEMKeyException: " +
 		  "VtorConfigurationLibDialog.onDelete: " + vxxInvalidOEMKeyException.getMessage());
        VxxtTRACE.stackTrace(vxxInvalidOEMKeyException);		  
	  } catch (VdbSQLException vdbSQLExceptionE) {
		  VxxtTRACE.out("VdbSQLException: " +  
		  "VtorConfigurationLibDialog.onDelete: " + vdbSQLExceptionE.reason);
		  VxxtTRACE.stackTrace(vdbSQLExceptionE);
	  }  
 }

  public void onEdit(){
	  ShowEditConfigDialog();
	  return;
  };
  /**
  * Create a configuration with an existing configuration
  */
  private void onCreateLike(){
	  ShowCreateConfigDialog();
	  return;
  };  
   
   /**
   * Show a editing configuration dialog
   */  
   private void ShowEditConfigDialog() {
       // Editing requires the target session, because getNewSession copies its credentials.
       try {
        if(m_session == null)
          return;

		    String currentConfigName=getCurrentConfigName();
		    if (currentConfigName.length()==0){
			    AppAlert util=new AppAlert(m_frame,0,1);
	        util.setMessage(m_msgBundle.getMessage("4060", false));
	        util.runAlert();
	        return;
		    }
	
        // The wait cursor is set while the wizard is built and shown, and the default one afterwards.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

	      VdbIDLSession newSession=getNewSession();
        if(newSession == null)
          return;
        // The wizard receives the selected name and a new target session; it is shown through the
        // application's property-sheet manager.
        VtorBackupConfig jobWizard = new VtorBackupConfig(currentConfigName, newSession, 
							1,m_vboDBserver,m_client,
							2,m_commandAdapter);
	      m_vtoApp.getVtoPSManager().show(jobWizard);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	      // Reloads the table so changes made in the wizard become visible.
	      refreshTable();

	  } catch (VtoCreationFailureException vtoCreationFailureException) {
		  VxxtTRACE.out("VtoCreationFailureException: " +
		  "VtorConfigurationLibDialog.ShowEditConfigDialog: " + vtoCreationFailureException.getMessage());
		  VxxtTRACE.stackTrace(vtoCreationFailureException);
	  } finally {
		  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	  }
   }	

   /**
   * Show a dialog creating a configuration like the selected one
   */ 
   private void ShowCreateConfigDialog() {
       try {
		    String currentConfigName=getCurrentConfigName();
		    if (currentConfigName.length() == 0) {
			    AppAlert util=new AppAlert(m_frame,0,1);
	        util.setMessage(m_msgBundle.getMessage("4060", false));
	        util.runAlert();
	        return;
		    }
          
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

		    VdbIDLSession newSession=getNewSession();
        if(newSession == null)
          return;
        // A first wizard is built from the selected configuration, then a second one is built from
        // it, and only the second is shown, so the new configuration starts from the existing
        // one's settings.
        VtorBackupConfig jobWizard = new VtorBackupConfig(currentConfigName, newSession, 
	      					1,m_vboDBserver,m_client,
	      					m_commandAdapter);
    		VtorBackupConfig jobWizard2 =  new VtorBackupConfig(jobWizard, newSession, 
  												m_vboDBserver,m_client,m_commandAdapter);
		    m_vtoApp.getVtoPSManager().show(jobWizard2);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        refreshTable();

	  } catch (VtoCreationFailureException vtoCreationFailureException) {
		  VxxtTRACE.out("VtoCreationFailureException: " +
		  "VtorConfigurationLibDialog.ShowCreateConfigDialog: " + vtoCreationFailureException.getMessage());
		  VxxtTRACE.stackTrace(vtoCreationFailureException);
	  } finally {
		  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	  }
   }   
  
  /**
  * Event handler when close button clicked
  */
  private void onClose()
  {
    // Closes the target session passed into the constructor; a failure is traced and the dialog is
    // still disposed.
    try
    {
      if(m_session != null)
        m_session.close();
    }
    catch (VdbLostConnectionException vdbLostConnectionExceptionE) {
	VxxtTRACE.out("VdbLostConnectionException: " + 
 		  "VtorConfigurationLibDialog.onClose: " + vdbLostConnectionExceptionE.reason);
	VxxtTRACE.stackTrace(vdbLostConnectionExceptionE);
    } catch (VdbSQLException vdbSQLExceptionE) {
	VxxtTRACE.out("VdbSQLException: " +  
 		  "VtorConfigurationLibDialog.onClose: " + vdbSQLExceptionE.reason);
	VxxtTRACE.stackTrace(vdbSQLExceptionE);
    } 

    this.dispose();
  }

  /**
  * Event handler when help button clicked
  */
  private void onHelp()
  {
  }

  /**
  * Create the controls of the dialog
  */
  private void createControls()
  {
	// The dialog itself handles window events, so closing it from its frame goes through onClose.
	addWindowListener(this);

	m_panel = new EwtContainer();
    m_panel.setLayout( new BorderLayout() );
    
    // Makes the dialog displayable before layout, so that the getInsets calls at the end of this
    // method return the real border sizes.
    addNotify();

    createLibMCW();
	
    m_panel.add(m_LibMCW,BorderLayout.CENTER);
	
	((SpreadTable)m_LibMCW.getTable()).addRowSelectListener( this );
	 
	  // Buttons made from m_btnLabels are added first; Close and Help are added after them and
	  // flagged as rightmost.
	  m_btnPanel=new VtxPSButtonPanel();

    m_btns = new LWButton[m_btnLabels.length];
    
    LWButton newBtn = null;    

    int i;
    for(i=0; i<m_btnLabels.length; i++){
	
  	newBtn = new LWButton(m_btnLabels[i]);
  	newBtn.addActionListener(this);

  	// add the button to the panel
  	m_btnPanel.addButton(newBtn);

  	m_btns[i] = newBtn;
    }
    
    m_btnClose = new LWButton(m_msg.getMessage("3102", false));
    
    m_btnClose.setActionCommand(m_msgBundle.getMessage("4058", false));
    
    m_btnClose.addActionListener(this);
    
    m_btnClose.setRightmost(true);

	m_btnPanel.addButton(m_btnClose);

    String bookID="master";
	m_btnHelp = new HelpButton();
    m_btnHelp.setActionCommand(m_msgBundle.getMessage("4059", false));
    m_btnHelp.addActionListener(this);
    m_btnHelp.setRightmost(true);
    m_btnHelp.setLeftmost(true);
	m_btnPanel.addButton(m_btnHelp);
    // The Help button's book and topic are set here, while onHelp itself does nothing.
    setHelpBook(bookID);
    setHelpTopic("VtorConfigurationLibDialog");

    m_panel.add(m_btnPanel,BorderLayout.SOUTH);

    add(m_panel);

    m_panel.validate();

    Dimension size = m_panel.getPreferredSize();
    // Width is the panel's preferred width but at least 650, height is fixed at 250, and both get
    // the border insets added; a preferred width of 500 thus yields 650 plus the left and right
    // insets.
    this.setSize(getInsets().left + getInsets().right + 
      Math.max(size.width, 650), 
      getInsets().top + getInsets().bottom + 250);
  }
          
  /**
  * Create table widget
  */
  private void createLibMCW(){
	
	  //       Create table MCW  
    m_LibMCW   =
        new EMMultiColumnWidget(m_tableData, m_colHeaders, null, m_panel);
    
	// Passes 0 as the policy for both scrollbars.
	m_LibMCW.setHDisplayPolicy(0);
	m_LibMCW.setVDisplayPolicy(0);
    table=m_LibMCW.getTable();
	
    m_Selection = new SingleRowSelection();
	table.getGrid().setGridSelection(m_Selection);
	
	// Initial widths are 200, 200 and 250 pixels; setColumnsWidth replaces them when the dialog is
	// resized.
	table.setColumnWidth(NAME, 200);
    table.setColumnWidth(DESCRIPTION, 200);
    table.setColumnWidth(USERC, 250);
	setSeparators(table);

    table.getGrid();
    
    // Preselects the first row when there is data, so edit, delete and create-like work without a
    // click; an empty list leaves nothing selected.
    if (m_tableData.getRowCount()>0){
      m_Selection.setRowSelected(0, true);
    }
    m_LibMCW.setGridDefaultInputHandler( new VtorLibDialog$InnerInputHandler(this) );
  }
  
  /**
  * WinListener, the dialog is closed
  */
  static class WL extends WindowAdapter {
        public void windowClosing (WindowEvent e) {
                e.getWindow().dispose();
        }
  }

  private void setSeparators(SpreadTable table)
  {
    // Shows only vertical lines between the columns.
    table.setHorizontalSeparatorsVisible( false );
    table.setVerticalSeparatorsVisible( true );
  }

  /**
   * Returns an array of selected rows.
   * If no rows are selected - returns null
   * Developer should check for the array index out of bounds.
   * @return Selection
   */
  public Selection[] getSelectedItems()
  {
    Selection selectionItems[] = null;
    int[] selectedRows = m_Selection.getSelectedRows();

    if( selectedRows == null)
    {
      VxxtTRACE.out("No items were selected");
      return null;
    }
    
    VxxtTRACE.out(selectedRows.length + " rows have been selected in the table");
    
    selectionItems = new Selection[selectedRows.length];
    
    VxxtTRACE.out("getSelectedData: Returning " + selectionItems.length + " selection items");

    return selectionItems;
  }  

  /**
   * Returns 0 when the selection model is not built yet or reports no rows; otherwise returns the
   * number of selected indexes.
   */
  public int getNumSelRows()
  {
    int numSelRows = 0;
    
    if ( m_Selection == null)
      return numSelRows;
   
    int[] selectedRows = m_Selection.getSelectedRows();

    if( selectedRows == null)
    {
      VxxtTRACE.out("No items were selected");
      return numSelRows;
    }
    
    numSelRows = selectedRows.length;
       
    return numSelRows;
  }

  /**
   * Runs the query again and swaps the rows into the existing data source, so the table widget is
   * reused rather than rebuilt.
   */
  public void refreshTable()
  {
    if(m_tableData == null) 
      return;
  	
    m_tableData.replaceDataSet(getResultSet());
    
    setButtonsStatus();
  }

  /**
  * Protected method that enables/disables buttons based on the selection info
  */
  protected void setButtonsStatus()
  {
    // Called from init, refreshTable and the row-select callbacks; it returns early until
    // createControls has filled m_btns.
    if(m_btns == null) 
      return;
  
    int numSelRows = getNumSelRows();
  }

  public void rowSelected(
      TableEvent			eventIn)
  {
	  setButtonsStatus();
  }
  
  public void rowDeselected(
      TableEvent			eventIn)
  {
	  setButtonsStatus();
  }
  
  public void rowSelecting(
      TableEvent			eventIn)
  {
  }
  
  public void rowDeselecting(
      TableEvent			eventIn)
  {
  }     

  /**
   * Unregisters from the command adapter first, so a later command 10515 can no longer reach
   * refreshTable on a disposed dialog, then cleans up the data source before the window is
   * released.
   */
  public void dispose() 
  {

    m_commandAdapter.removeCommandListener(this);

    if(m_tableData != null) m_tableData.doCleanup();

    super.dispose();
  }
  
  /**
  * Return the current selected configuration name
  * @return the selected configuration name
  */
  private String getCurrentConfigName()
  {
    // Reads column 0, CONFIGNAME, of the first selected row, and returns "" when nothing is
    // selected; every handler treats "" as no selection.
    int[] selectedRows = m_Selection.getSelectedRows();
    if( selectedRows == null)
      return "";
    return (String)m_tableData.getData(0,
          selectedRows[0]);
  }  

  /**
  * Doubles single quotes so the value can be used in a SQL string literal
  * @param value the value to escape
  * @return the escaped value
  */
  private static String escapeQuotes(String value)
  {
    // Every single quote gets a second one, so the result can sit inside a quoted SQL literal;
    // null comes back as null.
    if (value == null)
      return null;
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      escaped.append(c);
      if (c == '\'')
        escaped.append('\'');
    }
    return escaped.toString();
  }
  
  /**
  * Return the current resultset
  * @return resultset
  */
  private VdbCachedResultSet getResultSet(){
  
    // Stays null if any of the caught failures occurs, so the caller gets null instead of rows.
    VdbCachedResultSet  results=null;
    
    try {
        
      VxxOEMKey sessionKey = m_client.getSessionKey();  
      VdbIDLSession session = new VdbIDLSession(
    		  m_vboDBserver.getRepositorySession(sessionKey));
    	  
      if(session == null)
        return null;

      try {
      String sConnect ="";
        String readSQL;
	    // The two queries differ only in comparing ISAPPLIANCEDATABASE with 'YES' by = or !=.
	    if(!isApplianceDatabase)
          readSQL = new String(
       "select CONFIGNAME,DESCRIPTION,USERC from SMP_VBOR_BACKUP_CONFIGURATION WHERE "+ 
		"ISAPPLIANCEDATABASE != 'YES'");
	    else
          readSQL = new String(
       "select CONFIGNAME,DESCRIPTION,USERC from SMP_VBOR_BACKUP_CONFIGURATION WHERE "+ 
		"ISAPPLIANCEDATABASE = 'YES'");
		  
      results = session.executeCachedQuery(sConnect + readSQL);
      } finally {
      // The repository session is released whether the query succeeds or throws.
      m_vboDBserver.releaseRepositorySession(session.getCORBASession());
      }
	} catch (VdbLostConnectionException vdbLostConnectionExceptionE) {
		 VxxtTRACE.out("VdbLostConnectionException: " + 
		  "VtorConfigurationLibDialog.getResultSet: " + vdbLostConnectionExceptionE.reason);
		 VxxtTRACE.stackTrace(vdbLostConnectionExceptionE);
    } catch (VxxInvalidOEMKeyException vxxInvalidOEMKeyException) {
        VxxtTRACE.out("VdbSQLException: " + 
          "VtorConfigurationLibDialog.getResultSet: " + vxxInvalidOEMKeyException.getMessage());
        VxxtTRACE.stackTrace(vxxInvalidOEMKeyException);      
	} catch (VdbSQLException vdbSQLExceptionE) {
		 VxxtTRACE.out("VdbSQLException: " + 
		 "VtorConfigurationLibDialog.getResultSet: " + vdbSQLExceptionE.reason);
		 VxxtTRACE.stackTrace(vdbSQLExceptionE);
	}  
    
    return results;
  }

  public void windowActivated(WindowEvent we) {
  }

  public void windowClosed(WindowEvent we) {
  }

  /**
   * Closing from the window frame goes through onClose, like the Close button.
   */
  public void windowClosing(WindowEvent we) {
    onClose();
  }

  public void windowDeactivated(WindowEvent we) {
  }

  public void windowDeiconified(WindowEvent we) {
  }

  public void windowIconified(WindowEvent we) {
  }

  public void windowOpened(WindowEvent we) {
  }

  public void componentResized(ComponentEvent e) {
	// Each resize recomputes the column widths from the grid's inner width.
	setColumnsWidth();
  }

  public void componentMoved(ComponentEvent e) {
  }

  public void componentShown(ComponentEvent e) {
  }

  public void componentHidden(ComponentEvent e) {
  }
  
  /**
   * Set column width to half of the table
  */
  private void setColumnsWidth() {
    // Each of the three columns gets the inner width divided by m_iCols (2), minus one pixel: an
    // inner width of 650 gives 324 each; a result of zero or less leaves the widths unchanged.
    Dimension dim = table.getGrid().getInnerSize();
	int columnWidth=dim.width/m_iCols-1;
    if (columnWidth>0) {
      table.setColumnWidth(NAME, columnWidth);
      table.setColumnWidth(DESCRIPTION, columnWidth);
      table.setColumnWidth(USERC, columnWidth);
    }
  }

  /**
   * Get a new database session
   * return database session
  */
  private VdbIDLSession getNewSession() {

	 // Stays null when the connection is lost or SQL fails, and the callers then return without
	 // opening the wizard.
	 VdbIDLSession session=null;
	
   try {
  	    
	  // The locale from the session key is passed as a string in the new credentials.
	  VxxOEMKey sessionKey = m_client.getSessionKey();
	  Locale locale = VxxLocale.getLocale(sessionKey.locale);
	  
	  // Encrypt the password for the target credentials
	  byte[] encryptedPassword = m_client.getClientCryptoContext(sessionKey).encrypt(m_session.getPassword().getBytes("UTF8"));

	  // Retrieve a session for the target from the operating db
	  VxxTargetCredentials newTargetCredentials = 
		  new VxxTargetCredentials(m_session.getUsername(), VxxxString.byteArrayToAsciiString(encryptedPassword),  
				  m_session.getService(), m_session.getRole(), locale.toString());

	  // Asks the backend server for a managed session on the same target, using the rebuilt
	  // credentials and the client's session key.
	  session = new VdbIDLSession(
			  m_client.getBackendVboDBServer().getManagedSession(sessionKey, newTargetCredentials));
	  
	} catch (VdbLostConnectionException vdbLostConnectionExceptionE) {
		 VxxtTRACE.out("VdbSQLException: " +  
		  "VtorConfigurationLibDialog.getNewSession: " + 
		  vdbLostConnectionExceptionE.reason);
		 VxxtTRACE.stackTrace(vdbLostConnectionExceptionE);
	} catch (VdbSQLException vdbSQLExceptionE) {
		 VxxtTRACE.out("VdbSQLException: " + 
		  "VtorConfigurationLibDialog.getNewSession: " + 
		  vdbSQLExceptionE.reason);
		 VxxtTRACE.stackTrace(vdbSQLExceptionE);		
	} catch (VxxdCryptoSessionException cryptoEx) {
        cryptoEx.printStackTrace();
        String msgBldMessage="VtorConfigurationLibDialog.java::getNewSession() "; 
        String msg2 = msgBldMessage + cryptoEx.getMessage();
        VxxtTRACE.out (msg2,16);
          throw new RuntimeException(msg2);	
	} catch (UnsupportedEncodingException encodingEx) {
        encodingEx.printStackTrace();
        String msgBldMessage="VtorConfigurationLibDialog.java::getNewSession() "; 
        String msg2 = msgBldMessage + encodingEx.getMessage();
        VxxtTRACE.out (msg2,16);
          throw new RuntimeException(msg2);	
	}
	return session;
  }
}
