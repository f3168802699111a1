/*
 * Lets the user pick global roles from a chosen database and hands them back to the calling page.
 * The upper list is filled from the caller's data source. A plain click there opens a database
 * session through the app component's session manager. The session runs a query for roles that
 * need GLOBAL authentication and fills the lower list with upper-cased role and database pairs. A
 * right click opens a connect/disconnect popup. When the session manager needs credentials it
 * calls getConnectString, which shows a logon dialog; its handler reports back through
 * setSelection and setSelectionAccepted, and the result is read afterwards from m_selection and
 * m_selectionValid.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbResultSet;
import oracle.sysman.vd.euser.database.DbSession;
import oracle.sysman.vd.euser.database.DbSessionException;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.database.SessionCredProvider;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGlobalRolesPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Class which handles the Select Global Roles dialog
 */
public class EsmtAddDBGlobalRolesDialog extends BaseListDialog 
  implements GridRowSelectListener, SessionCredProvider, ActionListener, MouseListener,
             EsmoCredentialsSelector
{
  // MultiColumn Widget that displays the Database names
  private DataSource          m_ds;
  /**
   * Upper grid; rows hold the first DN attribute in column 0 and the caller's second column value
   * in column 1.
   */
  private MultiColumnWidget   m_mcw;
  // MultiColumn Widget that display the Global Roles grants for a
  // selected database 
  private MultiColumnWidget   m_databaseResultMCW;
  /**
   * Backs the lower grid; each row is {role, database}, matching the header order from
   * getLowerTableHeaders.
   */
  private DataSource          m_dsDBResult;
  /**
   * Created lazily by initializeMessageBundle. Most message getters check for null first, but
   * getLowerTableHeaders does not, so its callers must initialize the bundle beforehand.
   */
  private MessageBundle       m_usrMsgBundle             = null;

  // reference to the calling dialog
  private EsmoDistinguishedNameSelector m_caller         = null;

  /**
   * Returns a single column of role names whose password_required is GLOBAL, sorted on that
   * column; the fetch methods read column 0 of each row.
   */
  private String m_sqltxt = "select ROLE from sys.dba_roles WHERE password_required ='GLOBAL' ORDER BY 1";
  /**
   * Credential filled in by the logon handler via setSelection; launchLogonDialogBox replaces it
   * with a fresh EsmoCredential before each logon.
   */
  private EsmoCredential      m_selection                = null;
  /**
   * Set through setSelectionAccepted; dialogGetConnectString returns a connect string only while
   * this is true.
   */
  private boolean             m_selectionValid           = false;
  private BufferedFrame       m_this_frame;
  /**
   * Popup with connect and disconnect items, shown on a right click in the database list.
   */
  private PopupCommandMenu    m_pcm                      = null;

  // Constructor
  public EsmtAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector caller,
                               BufferedFrame frame, String   title,
                               String[]     tableHeaders)

  {
    // populateMCW and populatePopupMenu below use m_mcw and m_ds, which createSelectionPanel
    // creates, so those widgets must already exist by the time the next calls run.
    super(frame, title, tableHeaders);
    
    // Must be set before populateMCW, which reads the caller's data source and returns early on a
    // null caller.
    m_caller = caller;

    // The wait cursor covers the list and popup setup; it is reset on the same frame before the
    // dialog is shown.
    AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR,frame);
    populateMCW();
    // Register the popup to enable reconnect / disconnect
    populatePopupMenu();
    AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,frame);
    m_this_frame = frame;
    // Shown last, once both lists and the popup are ready.
    setVisible(true);  
  }

  /// Messag eBundle related methods

  // Initializer for the message bundle
  protected void initializeMessageBundle()
  {
    m_usrMsgBundle = new MessageBundle("UserApp");
    m_usrMsgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Launch the logon dialog and return the resulting connect string,
   * or null if the logon was not accepted
   */
  private String dialogGetConnectString( String databaseName, boolean reconnect)
  {
    debug("dialogGetConnectString enter");
    debug("dialogGetConnectString reconnect = "+reconnect);
    debug("dialogGetConnectString databaseName = "+databaseName);

    // Stays null unless the logon result is marked valid, so null means no usable credentials.
    String connectString = null;
    String dbDialogTitle = getDBDialogTitle();

    // now launch the login dialog box
    try 
    {
      // Any exception from building or showing the logon dialog is printed and swallowed, so
      // control still reaches the validity check below.
      launchLogonDialogBox(dbDialogTitle, databaseName, reconnect);
    }
    catch (Exception e)
    {
      System.err.println("launchLogonDialogBox error:"+e);
    }
    debug("dialogGetConnectString after the dialog");

    // now check our result...
    if( m_selectionValid)
    {
      // The connect string is whatever the credential's toString yields; the logon handler filled
      // in that credential.
      connectString = m_selection.toString();
    }
    return connectString;
  }

  /**
   * Builds a logon dialog whose panel has its service preset to the database name and is told
   * whether this is a reconnect. The action handler gets this dialog, which exposes setSelection
   * and setSelectionAccepted for the result.
   */
  private void launchLogonDialogBox( String title, String service, boolean reconnect)
    throws Exception
  {
    // initialize our selection to invalid
    m_selection = new EsmoCredential();

    //get the image bundle and the image
    ImageLoader imageLoader = getImageLoaderForDialog();
    ImageBundle imgBundle = new ImageBundle(imageLoader,"Vtk");
    Image image  = imgBundle.getImage("1000");

    //cretate the logon dialog
    LogonDialog logonDlg = new LogonDialog(m_frame, title, true,image);
    EsmtAddDBGlobalRolesLogonInfo logonPanelInfo = new EsmtAddDBGlobalRolesLogonInfo();

    // set the default service name
    logonPanelInfo.setService(service);

    EsmtAddDBGlobalRolesLogonPanel logonPanel = new EsmtAddDBGlobalRolesLogonPanel(logonPanelInfo,reconnect);
    // The panel is registered under a single-space label.
    logonDlg.addLogonPanel(" ", logonPanel);
    // open logon dialog
    logonDlg.addActionListener(new LogonDlgActionHandler(this));
    logonDlg.setVisible(true);
  }                                             
  
  /**
   *    Popup the connect popup menu
   */
  private void populatePopupMenu()
  {
    // Both items send their events to this dialog's actionPerformed, which tells them apart by
    // comparing the action command with the same message strings used as labels.
    m_pcm = new PopupCommandMenu();
    // Connect menu
    MenuItem connectMenu = new MenuItem(getMenuConnectString());
    // Register interest in the connect menu
    connectMenu.addActionListener(this);
    // Add to the parent menu
    m_pcm.add(connectMenu);

    // Disconnect menu
    MenuItem disconnectMenu = new MenuItem(getMenuDisconnectString());
    // Register interest in the disconnect menu
    disconnectMenu.addActionListener(this);
    // Add to the parent menu
    m_pcm.add(disconnectMenu);

    // Add the popup menu to the parent object and hands over the
    // responsibility to show
    add(m_pcm);
  }

  //////////////////////////////////////////////////////////////////////////////
  public String getConnectString( String databaseName, boolean reconnect)
  {
    // Credential callback. The fetch methods pass this dialog to getTargetSession as the provider,
    // and this method answers with the logon dialog's result or null.
    debug("getConnectString enter");
    String connectString = dialogGetConnectString( databaseName, reconnect);
    debug("getConnectString exit");
    return connectString;
  }

  //////////////////////////////////////////////////////////////////////////////
  /* Method to destroy the DB session */
  public void destroyDBSession( )
  {
    // Clear the previous results
   clearMCDBResultWidgetData();
   
   // curDb only ever fills index 0; with no database selected it stays null and is passed on to
   // the disconnect call as null.
   DbSession mSession = null;
   Vector dbVec = new Vector();
   
   debug("setAvailableRoles: entry");
   int selIndexes[] = getSelectedDB();
   
   String[] curDb = new String[2];

   if (selIndexes != null && selIndexes.length > 0)
    {
     debug("onConfirm: enter..");
     // Takes column 0 of the first selected row; with several rows selected, only the first one
     // counts.
     curDb[0] = (String)m_ds.getData(0,selIndexes[0]);  
    }

   debug("setAvailableRoles operating for database: "+curDb[0]);
   EsmoAppComponent mAppComponent = m_caller.getAppComponentForDialog();

   try
    {
        AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_databaseResultMCW);
        DbSessionManager mDbSessionManager = (DbSessionManager)mAppComponent.getEMDbSessionManager();
        if (mDbSessionManager != null)
         debug("session manager is there is alive, yeah!!");
        // Closes the session kept by the session manager for that database name; the lower list
        // was already cleared at the top.
        mDbSessionManager.sessionDisconnect( curDb[0] );
        AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }
   catch (DbSessionException e)
    {
            
     // Report the error instead of propagating it
     EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
     // Session errors are shown to the user through the app component, or only traced when there
     // is none. There is no finally, so each branch resets the cursor itself.
     if (appComponent != null)
      appComponent.showOperationErrorMessage(e.getErrorMessage(),e.getErrorCode());
     else
      debug("fetchGlobalRoles: no app component!");

     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }
   catch(Exception e)
    {
     // Other exceptions are only traced, never shown. The cursor is reset on both the frame and
     // the lower grid.
     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_frame);
     if (mSession != null)
      debug("session is there is alive, yeah!!");
     else
      debug("session is not there is not alive, !!");
       debug(e.toString());
         AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
   }
 }
  ////////////////////////////////////////////////////////////////////////////////
  // End of method to destroy DB session
  ////////////////////////////////////////////////////////////////////////////////

  //////////////////////////////////////////////////////////////////////////////
  /* Method invoked when CommandMenu connect is invoked */
  public void fetchGlobalRoles( boolean reconnect )
  {
   // Clear the previous results
    clearMCDBResultWidgetData();
    
    DbSession mSession = null;
   Vector dbVec = new Vector();
   
   debug("setAvailableRoles: entry");
   int selIndexes[] = getSelectedDB();
   
   String[] curDb = new String[2];

   if (selIndexes != null && selIndexes.length > 0)
    {
     debug("onConfirm: enter..");
     curDb[0] = (String)m_ds.getData(0,selIndexes[0]);  
    }

   debug("setAvailableRoles operating for database: "+curDb[0]);
   // Each call looks up the app component afresh from the caller rather than caching it.
   EsmoAppComponent mAppComponent = m_caller.getAppComponentForDialog();

   try
    {
     
        AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_databaseResultMCW);

     DbSessionManager mDbSessionManager = (DbSessionManager)mAppComponent.getEMDbSessionManager();
     if (mDbSessionManager != null)
      debug("session manager is there is alive, yeah!!");

     // The connect popup passes true here. A plain click goes through the no-argument overload,
     // which passes false, so the manager may reuse a session it already has.
     mSession = mDbSessionManager.getTargetSession( curDb[0],this,reconnect);

     if (mSession != null)                            
      debug("session is there is alive, yeah!!");
     else
      debug("session is not there is not alive, !!");

     DbResultSet resultList = null;
     if ( mSession != null )
      {
       // The query runs only when a session came back; a null session leaves the lower list empty.
       resultList = mSession.executeQuery(m_sqltxt);
      }

     if (resultList != null)
     {
      debug(" rows = "+resultList.getNumRows());
      for (int j=0; j < resultList.getNumRows(); j++)
       {
        String value[] = new String[2];
        // Both values are upper-cased. For example, role "app_reader" from database "sales"
        // becomes the row {"APP_READER", "SALES"}.
        value[0] = resultList.getItem(j,0).toUpperCase();
        // We also populate the database name associated wtih this role
        value[1] = (curDb[0]).toUpperCase();
        
        // Update the MultiColumnWidget with the result set!!!
        m_databaseResultMCW.addData(value); 
        
       }
      }
     
        AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }

   catch (DbSessionException e)
    {
            
     // Report the error instead of propagating it
     EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
     if (appComponent != null)
      appComponent.showOperationErrorMessage(e.getErrorMessage(),e.getErrorCode());
     else
      debug("fetchGlobalRoles: no app component!");

     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }
   catch(Exception e)
    {
     // Unexpected exceptions are only traced; the user sees an empty role list with the cursor
     // restored.
     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_frame);
     if (mSession != null)
      debug("session is there is alive, yeah!!");
     else
      debug("session is not there is not alive, !!");
       debug(e.toString());
         AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
   }
  }
  
  /**
   * Same as fetchGlobalRoles(boolean) with reconnect fixed to false; the body is repeated rather
   * than delegated, so a change to one must be made in the other as well.
   */
  public void fetchGlobalRoles( )
  {
   // Clear the previous results
    clearMCDBResultWidgetData();
    
    DbSession mSession = null;
   Vector dbVec = new Vector();
   
   debug("setAvailableRoles: entry");
   int selIndexes[] = getSelectedDB();
   
   String[] curDb = new String[2];

   if (selIndexes != null && selIndexes.length > 0)
    {
     debug("onConfirm: enter..");
     curDb[0] = (String)m_ds.getData(0,selIndexes[0]);  
    }

   debug("setAvailableRoles operating for database: "+curDb[0]);
   EsmoAppComponent mAppComponent = m_caller.getAppComponentForDialog();

   try
    {
     
        AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_databaseResultMCW);

     DbSessionManager mDbSessionManager = (DbSessionManager)mAppComponent.getEMDbSessionManager();
     if (mDbSessionManager != null)
      debug("session manager is there is alive, yeah!!");

     // Reconnect is false here, so the session manager is asked for the target session without
     // forcing a new logon.
     mSession = mDbSessionManager.getTargetSession( curDb[0],this,false);

     if (mSession != null)                            
      debug("session is there is alive, yeah!!");
     else
      debug("session is not there is not alive, !!");

     DbResultSet resultList = null;
     if ( mSession != null )
      {
       resultList = mSession.executeQuery(m_sqltxt);
      }

     if (resultList != null)
     {
      debug(" rows = "+resultList.getNumRows());
      for (int j=0; j < resultList.getNumRows(); j++)
       {
        String value[] = new String[2];
        value[0] = resultList.getItem(j,0).toUpperCase();
        // We also populate the database name associated wtih this role
        value[1] = (curDb[0]).toUpperCase();
        
        // Update the MultiColumnWidget with the result set!!!
        m_databaseResultMCW.addData(value); 
        
       }
      }
     
        AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }

   catch (DbSessionException e)
    {
            
     // Report the error instead of propagating it
     EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
     if (appComponent != null)
      appComponent.showOperationErrorMessage(e.getErrorMessage(),e.getErrorCode());
     else
      debug("fetchGlobalRoles: no app component!");

     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
    }
   catch(Exception e)
    {
     AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_frame);
     if (mSession != null)
      debug("session is there is alive, yeah!!");
     else
      debug("session is not there is not alive, !!");
       debug(e.toString());
         AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_databaseResultMCW);
   }
  }


  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Event handlers - ActionListener methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////////////

  public void actionPerformed(ActionEvent event)
  {
    // The base dialog sees every action first; afterwards only the two popup commands are handled
    // here.
    super.actionPerformed(event);

    debug((event).toString());

    // An AWT MenuItem uses its label as its action command by default, so comparing with the
    // message strings identifies the popup item.
    String eventName = event.getActionCommand();
    // Check for the Connect Menu
    if ((eventName != null) && (eventName.equals(getMenuConnectString())))
    {
      fetchGlobalRoles( true );
    }
    // Check if disconnect menu is selected
    else if ((eventName != null) && (eventName.equals(getMenuDisconnectString())))
    {
      // Disconnect the session of the selected database
      destroyDBSession( );
    }
  }

  /**
   *    mouseClicked : check clicks inside the MCW and also for the needed
   *    selection in the database result MCW
   */
    public void mouseClicked( MouseEvent evt)
    {
        debug( evt.toString());
        // The modifiers are compared for exact equality. A plain right click (BUTTON3 only) opens
        // the popup, while a shift+right click carries extra bits and is treated like a left
        // click, loading roles.
        if (evt.getSource() == m_mcw.getGrid() && evt.getModifiers() != InputEvent.BUTTON3_MASK)
         fetchGlobalRoles();

        // A right click on the database list shows the connect / disconnect popup
        if (evt.getSource() == m_mcw.getGrid() && evt.getModifiers() == InputEvent.BUTTON3_MASK)
        {
            // The popup is placed relative to the database widget, 10 pixels below the pointer.
            m_pcm.show(m_mcw, evt.getX(), evt.getY() + 10);
        }
    // A double click in the role list confirms at once; single clicks only change the selection
    // that rowSelected and rowDeselected watch.
    if ((evt.getSource() == m_databaseResultMCW.getGrid()) && 
         (evt.getClickCount() == 2))
   {
    onConfirm();
   }
    }

    public void mouseEntered(MouseEvent evt)
    {
    }

    public void mouseExited(MouseEvent evt)
    {
    }

    public void mousePressed(MouseEvent evt)
    {
    }

    public void mouseReleased(MouseEvent evt)
    {
    }
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Stuff related to MessageBundles, table headers, layout creation etc.. - START
  ////////////////////////////////////////////////////////////////////////////////////////////////////////

  /*
   * Get the menu connect string
   */
  private String getMenuConnectString()
  {
    // Builds the bundle on first use, so the label is available even before createSelectionPanel
    // has initialized it.
    if(m_usrMsgBundle == null)
    {
      initializeMessageBundle();
    }
    return m_usrMsgBundle.getMessage("0204", false);
  }

    /*
     * Get the menu disconnect string
     */
    private String getMenuDisconnectString()
    {
      if(m_usrMsgBundle == null)
      {
        initializeMessageBundle();
      }
        return m_usrMsgBundle.getMessage("0205", false);
    }
  private String[] getLowerTableHeaders()
  {
    // No lazy init here, so m_usrMsgBundle must already exist. The role header comes first and the
    // database header second, matching value[0] and value[1] in the fetch methods.
    String  databaseHeader          = m_usrMsgBundle.getMessage("0304", false);
    String  roleHeader              = m_usrMsgBundle.getMessage("0302",false);

    String[] headerNames = { roleHeader,databaseHeader };
    return headerNames;
  }

  /**
   * Only the lower grid registers this class as a row-select listener, so the source check guards
   * against any other grid.
   */
  public void rowSelected(GridEvent gridEvent)
   {
    // if the selection was made in the databases result widget we enable the confirm option
    if (gridEvent.getSource() == m_databaseResultMCW.getGrid())
     enableConfirmButton();
   }

  public void rowSelecting(GridEvent gridEvent)
   {

   }  

  public void rowDeselected(GridEvent gridEvent)
   {
    // if the deselection was made in the databases result widget and no role stays selected we
    // disable the confirm option
    if (gridEvent.getSource() == m_databaseResultMCW.getGrid())
     {
      // With multiple-row selection, other roles can stay selected after one is deselected, so
      // confirm is disabled only when none remain.
      int[] rows = m_databaseResultMCW.getGrid().getGridSelection().getSelectedRows();
      if (rows == null || rows.length == 0)
       disableConfirmButton();
     }
   }  

  public void rowDeselecting(GridEvent gridEvent)
   {

   }  
  
  /**
   * Stacks the database grid above the role grid in one column; each has weighty 0.5, so they
   * share extra height equally.
   */
  protected EwtContainer createSelectionPanel(String[] tableHeaders)
  {
    EwtContainer            panel       = new EwtContainer();
    GridBagLayout               gbl         = new GridBagLayout();

    panel.setLayout(gbl);

    GridBagConstraints      gbc         = new GridBagConstraints();

    // MCW for the database names
    m_ds = new DataSource(tableHeaders, getEmptySet(tableHeaders));
    // The data source starts with a single blank row. Only mouse clicks are wired for this grid;
    // row selection events are not.
    m_mcw = new MultiColumnWidget(m_ds, panel);
    m_mcw.getGrid().addMouseListener(this);

    alignMCW();
    setMCWConstraints(gbc);
    // Register the constraints for the MultiColumnWidget
    gbl.setConstraints(m_mcw, setMCWConstraints(gbc));
    panel.add(m_mcw);

    // Must run before getLowerTableHeaders on the next lines, which reads the bundle without a
    // null check.
    initializeMessageBundle();

    GridBagConstraints  gbcDR       = new GridBagConstraints();
    String[]                tableDRHeaders  = getLowerTableHeaders();

    // MCW for the Global roles granted

    m_dsDBResult = new DataSource(tableDRHeaders, getEmptySet(tableDRHeaders));
    m_databaseResultMCW = new MultiColumnWidget(m_dsDBResult, panel);
    m_databaseResultMCW.getGrid().addRowSelectListener(this);
    m_databaseResultMCW.getGrid().addMouseListener(this);
    // Multiple-row selection lets several roles be confirmed at once; onConfirm passes all of them
    // on.
    m_databaseResultMCW.getGrid().setGridSelection(new MultipleRowSelection());

    alignDatabaseResultMCW();
    setDatabaseResultMCWConstraints(gbcDR);
    // Register the constraints for the MultiColumnWidget
    gbl.setConstraints(m_databaseResultMCW, setDatabaseResultMCWConstraints(gbcDR));
    panel.add(m_databaseResultMCW);

    return panel;
  }  


    /*
     * Get the selected db from the upper MCW
     */
    protected int[] getSelectedDB()
    {
        // Returns the selected row indexes of the upper grid, which may be null or empty; callers
        // use only the first index.
        Vector selectedDB = new Vector();
        String[] arr = null;
        
        // Get the grid selections from the upper MCW
        int[] selectedCount = m_mcw.getGrid().getGridSelection().getSelectedRows();
        if(selectedCount != null && selectedCount.length > 0)
        {
         for (int count = 0; count < selectedCount.length; count++)
          {
           selectedDB.addElement((String)m_ds.getData(
                1,selectedCount[count]));
          }
         }
        
        if (selectedDB.size() > 0)
         {
          arr = new String[ selectedDB.size()];
          selectedDB.copyInto(arr);
         }
        
        return selectedCount;
    }  

    protected void onConfirm()
    {
      // Confirming with no role selected behaves exactly like cancel.
      int indexes[] = getDBRoleSelection();
      if (indexes==null || indexes.length<=0)
        onCancel();
      else
      {
          // Collect all selected roles for the caller page
          Vector roleVec = new Vector();
          for (int i=0;i<indexes.length;i++)
          {
           // Each NameValue pairs the role from column 0 with its database from column 1.
           NameValue role = new NameValue((String)m_dsDBResult.getData(0,indexes[i]),(String)m_dsDBResult.getData(1,indexes[i]));
           roleVec.addElement(role);
          }
            debug("vector size = "+roleVec.size());
            debug("vector  = "+roleVec.toString());
            // The caller must actually be an EsmoGlobalRolesPage, or this cast throws
            // ClassCastException.
            EsmoGlobalRolesPage callerPage = (EsmoGlobalRolesPage)m_caller;
            callerPage.setMulSelection(roleVec);
            
            debug("onConfirm: enter..");
            String[] curRole = new String[2];
            // The first selected role is also passed as a two-element {role, database} array. The
            // selection is set before it is flagged as accepted, and only then is the dialog
            // disposed.
            curRole[0] = (String)m_dsDBResult.getData(0,indexes[0]);
            curRole[1] = (String)m_dsDBResult.getData(1,indexes[0]);
            m_caller.setSelection(curRole);
            m_caller.setSelectionAccepted(true);
            dispose();
      }         
    } 

    protected int[] getDBRoleSelection()
    {
        Vector selectedDBRole = new Vector();
        String[] arr = null;
        
        // Get the grid selections from the lower MCW
        int[] selectedCount = m_databaseResultMCW.getGrid().getGridSelection().getSelectedRows();
        if(selectedCount != null && selectedCount.length > 0)
        {
         for (int count = 0; count < selectedCount.length; count++)
          {
           selectedDBRole.addElement((String)m_dsDBResult.getData(
                1,selectedCount[count]));
          }
         }
        
        if (selectedDBRole.size() > 0)
         {
          arr = new String[ selectedDBRole.size()];
          selectedDBRole.copyInto(arr);
         }
        
        return selectedCount;
    }  

    private String getDBDialogTitle()
    {
        if (m_usrMsgBundle == null)
        {
            initializeMessageBundle();
        }
        return (m_usrMsgBundle.getMessage("0305", false));
    }
    
    /************************************************************************/
    protected void onCancel()
    {
      // The caller is flagged as not accepted and its selection cleared before the dialog closes.
      m_caller.setSelectionAccepted(false);
      m_caller.setSelection(null);
      dispose();
    }
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Stuff related to MessageBundles, table headers, layout creation etc.. - END
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
    
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Little methods related to population the TableWidget with data while
  // invoking the dialog, aligning them etc.. - START
  ////////////////////////////////////////////////////////////////////////////////////////////////////////

  /************************************************************************/
  private void populateMCW()
  {
    debug("populateMCW enter..");

    // With no caller the upper list is left empty, though the trace below still runs.
    if ( m_caller == null )
    {
      debug("populateMCWm_caller is null!");
    }
    else
    {
      CommonNameRec   curRec          = null;
      DataSource      oldDataSource   = null;
      DataSource      dataSource      = null;
      String[]        dataEntry       = { "", "" };


      curRec = new CommonNameRec();
      // The upper list is emptied first, so refilling never duplicates rows.
      clearMCWidgetData();
      oldDataSource = m_caller.getDataSource();
      dataSource = oldDataSource;
      if ( dataSource != null )
      {
        for (int i = 0; i < oldDataSource.getColumnCount(); i++)
        {
          // For each index below the source's column count, the DN at (i,0) is reduced to its
          // first attribute and paired with the value at (i,1).
          curRec.setDN((String)dataSource.getData(i,0));
          dataEntry[0] = curRec.getDNFirstAttribute();
          dataEntry[1] = (String) dataSource.getData(i,1);
          m_mcw.addData(dataEntry);
        }
      }
    }

    debug("are mouseevents enabled "+m_mcw.isEnabled());
  }

  public void alignDatabaseResultMCW()
  {
    debug("alignDatabaseResultMCW: enter..");
    if (m_databaseResultMCW != null)
    {
      // Columns are sized to their content first, then both are marked as expanding to share any
      // spare width.
      VtxSTableUtil.autoResizeAllColumns(m_databaseResultMCW.getTable());

      int colIndex = 0;

      m_databaseResultMCW.addExpandingColumn( colIndex++ );
      m_databaseResultMCW.addExpandingColumn( colIndex++ );
    }
    else
    {
      debug("alignDatabaseResultMCW: no m_databaseResultMCW!");
    }
  }

  public void alignMCW()
  {
    debug("alignMCW: enter..");
    if (m_mcw != null)
    {
      VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());

      int colIndex = 0;

      m_mcw.addExpandingColumn( colIndex++ );

      m_mcw.addExpandingColumn( colIndex++ );
    }
    else
    {
      debug("alignMCW: no mcw!");
    }
  }

  private void clearMCWidgetData()
  {
    // Swapping in a one-blank-row set with the inherited m_headers and then removing row 0 leaves
    // an empty list with the headers kept.
    m_ds.replaceDataSet(m_headers, getEmptySet(m_headers));
    m_ds.removeDataAt(0);
  }

  // Clear the values in the Database results MCW with blank values
  private void clearMCDBResultWidgetData() 
  {
    if (m_usrMsgBundle == null)
      initializeMessageBundle();
    
    // Clearing the role list removes every selection, so confirm is disabled here as well.
    disableConfirmButton(); 
    String[] tableDRHeaders  = getLowerTableHeaders();
    // Same blank-row-then-remove pattern as clearMCWidgetData, using the role and database
    // headers.
    m_dsDBResult.replaceDataSet(tableDRHeaders, getEmptySet(tableDRHeaders));
    m_dsDBResult.removeDataAt(0);
    
  }
 
  private String[][] getEmptySet(String[] columnNames)
  {
    // Builds a single row of empty strings, one per column; for example, two headers yield {{"",
    // ""}}.
    int   count   = columnNames.length;
    String[]  data    = new String[count];
    String[][]  dataSet = null;

    for (int i = 0 ; i < count ; i++ )
    {
      data[i] = "";
    }
    dataSet = new String[][] { data };

    return dataSet;
  }

  /************************************************************************/
  private GridBagConstraints setDatabaseResultMCWConstraints(GridBagConstraints gbc)
  {
    // constraints for the MCW

    gbc.fill        = GridBagConstraints.BOTH;
    gbc.gridx       = 0;
    gbc.gridy       = GridBagConstraints.RELATIVE;
    // Anchored NORTH, while the upper grid uses SOUTH, so the two grids sit against each other
    // along the shared edge.
    gbc.anchor      = GridBagConstraints.NORTH; 
    gbc.weightx     = 1.0;
    gbc.weighty     = 0.5;

    return gbc;
  }
  /************************************************************************/
  private GridBagConstraints setMCWConstraints(GridBagConstraints gbc)
  {
    // constraints for the MCW

    gbc.fill        = GridBagConstraints.BOTH;
    gbc.gridx       = 0;
    gbc.gridy       = GridBagConstraints.RELATIVE;
    // Apart from this SOUTH anchor, the constraints match setDatabaseResultMCWConstraints; gridy
    // RELATIVE places each grid below the previously added one.
    gbc.anchor      = GridBagConstraints.SOUTH; 
    gbc.weightx     = 1.0;
    gbc.weighty     = 0.5;

    return gbc;
  }


  protected void setDialogSize() 
  {
    // The dialog has a fixed 500 by 430 pixel size and cannot be resized.
    setSize(500, 430);
    setResizable(false);
  }
    
  ////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Little methods related to population the TableWidget with data while
  // invoking the dialog, aligning them etc.. - END
  ////////////////////////////////////////////////////////////////////////////////////////////////////////

  protected void debug(String str)
  {
    // Every trace line is prefixed with the class name so these entries can be told apart in the
    // shared trace output.
    AdminTRACE.out("EsmtAddDBGlobalRolesDialog: " + str);
  }

  ////////////////////////////////////////////////////////////
  //  EsmoCredentialsSelector related methods
  ////////////////////////////////////////////////////////////
  public ImageLoader getImageLoaderForDialog()
  {
    // Image and client lookups are passed through to the caller, which also supplies them to the
    // logon dialog.
    return m_caller.getImageLoaderForDialog();
  }

  public EsmcEdClient getClientObjectForDialog()
  {
    return m_caller.getClientObjectForDialog();
  }

  public void setSelection( EsmoCredential selection)
  {
    // Called by the logon handler; dialogGetConnectString reads this value after the logon dialog
    // returns.
    m_selection = selection;
  }

  public void setSelectionAccepted( boolean accepted)
  {
    // Gates whether dialogGetConnectString returns the credential's connect string or null.
    m_selectionValid = accepted;
  }

}
