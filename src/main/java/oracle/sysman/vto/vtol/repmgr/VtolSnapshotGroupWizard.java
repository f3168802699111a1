package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the VTO wizard object for creating snapshot group along with the
 * snapshots which are members of the group.
 */
public class VtolSnapshotGroupWizard extends VtoDBWizardObject implements WorkExecutioner
{

  /**
   * Set only from page 0 in getPageAt, then passed to the StatusDialog in updateDataSource; it
   * stays null until page 0 has been built.
   */
  private ImageLoader m_imgLoader;
  private StatusDialog m_statDlg;
  private VboDBServer m_server;
  /**
   * Set only by the session-based constructors; with the credential-based ones it stays null, and
   * the defaults and custom pages get that null.
   */
  private VdbIDLSession m_session;
  private boolean m_launchedFromPS = false;
  /**
   * Starts empty. addObjectsToObjectList appends to it, and getObjectsToAdd hands out a clone.
   */
  private VxxlRepObjectList m_addobjects = new VxxlRepObjectList();

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  /**
   * Instatntitates a VtolSnapshotGroupWizard using the login credential.
   * @param pageTitle The title of the  wizard.
   * @param userCredential Login credential used to login to database.
   * @param mode Determine if the wizard is to create a new snapshot group or edit
   * an existing one.  Valid values of parameter is VtoWizardObject.CREATE_OBJECT or
   * VtoWizardObject.EDIT_OBJECT.
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   * @exception VtoCreationFailureException
   */
  public VtolSnapshotGroupWizard(String pageTitle, VxxTargetCredentials userCredential, int mode, VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    // The backend class named here must be a VbolSnapGroupWizObj, because every getBackendObj() in
    // this class is narrowed with VbolSnapGroupWizObjHelper.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", pageTitle, userCredential, mode, vboServer);

    m_server = vboServer;
  }

  /**
   * Instantiates a VtolSnapshotGroupWizard using the login credential.
   * @param userCredential Login credential used to login to database.
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   * @exception VtoCreationFailureException
   */

  public VtolSnapshotGroupWizard(VxxTargetCredentials userCredential, VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", userCredential, vboServer);

    m_server = vboServer;
  }

  /**
   * Instantiates a VtolSnapshotGroupWizard by cloning an exisiting VtoWizardObject.
   * @param objectToCopy The existing object used for cloning.
   * @param userCredential Login credential used to login to database.
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   */
  public VtolSnapshotGroupWizard(VtoWizardObject objectToCopy, VxxTargetCredentials userCredential, VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", objectToCopy, userCredential, vboServer);

    m_server = vboServer;
  }

  /**
   * Instatntitates a VtolSnapshotGroupWizard using the connection.
   * @param pageTitle The title of the  wizard.
   * @param sessionId The existing session
   * @param mode Determine if the wizard is to create a new snapshot group or edit
   * an existing one.  Valid values of parameter is VtoWizardObject.CREATE_OBJECT or
   * VtoWizardObject.EDIT_OBJECT.
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   * @exception VtoCreationFailureException
   */
  public VtolSnapshotGroupWizard(String pageTitle, VdbIDLSession sessionId, int mode, VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", pageTitle, sessionId, mode, vboServer);

    m_server = vboServer;
    m_session = sessionId;
  }

  /**
   * Instantiates a VtolSnapshotGroupWizard using the connection.
   * @param sessionId The existing session
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   * @exception VtoCreationFailureException
   */

  public VtolSnapshotGroupWizard(VdbIDLSession sessionId, VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", sessionId, vboServer);

    m_server = vboServer;
    m_session = sessionId;
  }

  /**
   * Instantiates a VtolSnapshotGroupWizard using the connection.
   * @param sessionId Login connection used to login to database.
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   * @param bMode Has no meaning, can be set to anything
   */
  public VtolSnapshotGroupWizard(VdbIDLSession sessionId, VboDBServer vboServer, String bMode)
      throws VtoCreationFailureException
  {
    // bMode is never read; this constructor acts like the two-argument session constructor.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", sessionId, vboServer);

    m_server = vboServer;
    m_session = sessionId;
  }

  /**
   * Instantiates a VtolSnapshotGroupWizard by cloning an exisiting VtoWizardObject.
   * @param objectToCopy The existing object used for cloning.
   * @param sessionId The existing session
   * @param vboServer VboServer object used to perform VBO to VTO translation.
   */
  public VtolSnapshotGroupWizard(VtoWizardObject objectToCopy, VdbIDLSession sessionId,
                               VboDBServer vboServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", objectToCopy, sessionId, vboServer);

    m_server = vboServer;
    m_session = sessionId;
  }

  /**
   * Returns the number of pages used by the wizard.
   * @return The number of pages used by the wizard.
   */
  public int getNumPages()
  {
    // Must agree with getPageAt. Creating uses pages 0-5 (intro, masters, objects, defaults,
    // custom, final); editing uses pages 0-3 (objects, defaults, custom, final).
    if (isCreating())
      return 6;
    else
      return 4;
  }

  /**
   * Returns the type of VtoObject the wizard is creating.
   */
  public String getType()
  {
    return "oracle_sysman_snapshotgroup";
  }

  /**
   * Returns a friendly description of the wizard.
   * @return A string description of the wizard.
   */
  public String getDisplayName()
  {
    return msgBundle.getMessage("8017", false);
  }

  /** Returns a flag indicating if a new snapshot group is to be created.
   * @return returns true if a new group is to be created, false otherwise.
   */
  public boolean isCreating()
  {
    return getBackendObj().isCreating();
  }

  /**
   * Overide to indicate our pages need to be resized with the wizard
   * @return this always returns true
   */
  public boolean arePagesResizable()
  {
    return true;
  }

 /**
  * Overide to change the size for the pages
  */
  public Dimension getPreferredPageSize() {
    return new Dimension(550, 450);
  }

  /**
   * Overrides the method to return the minimum page size of the wizard.
   * @return Dimension
  */
  public Dimension getMinimumPageSize() {
    // The height equals the preferred height of 450, so pages can shrink in width only (550 down
    // to 380).
    return new Dimension( 380,450 );
  }

  /**
   * Overrides the method to return the maximum page size of the wizard.
   * @return Dimension
  */
  public Dimension getMaximumPageSize(){
     return super.getMaximumPageSize();
  }

  /**
  *  Gets the page index of the object page.
  *  @return the 0-based index of the object page
  */
  public int getObjectsPageIndex() {
    // Editing drops the intro and masters pages, so every index is 2 lower than when creating.
    // Keep these three methods in step with getPageAt.
    return (isCreating() ? 2 : 0);
  }

 /**
  *  Gets the page index of the defaults page.
  *  @return the 0-based index of the defaults page
  */
  public int getDefaultsPageIndex() {
    return (isCreating() ? 3 : 1);
  }

  /**
   * Gets the page index of the custom page.
   * @return the 0-based index of the custom page
   */
  public int getCustomPageIndex()
  {
    return (isCreating() ? 4 : 2);
  }

  /**
   * Creates a new instance of the requested page of this wizard.
   * When creating a group the intro and masters pages come first.
   * @param pageIndex  The type of page to be returned.
   * @return The instantiated page.
   */
  public VtoWizardPage getPageAt( int pageIndex )
  {
    // A new page is built on every call. Indices outside the range from getNumPages return null.
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());

    switch( pageIndex )
    {
      case 0:
      {
          if (isCreating())
          {
            VtoWizardPage wp = new VtolSGWizIntroPage(oObj);

            // In both modes the image loader is taken from page 0 only.
            m_imgLoader = wp.getImageLoader();

            return wp;
          }
          else
          {
            VtolSGObjectsPage wp = new VtolSGObjectsPage(oObj, this);

            m_imgLoader = wp.getImageLoader();

            return wp;
          }
      }
      case 1:
      {
          if (isCreating())
            return new VtolSGMastersPage(oObj);
          else
            return new VtolSGDefaultsPage(oObj, m_server, m_session);
      }
      case 2:
      {
          if (isCreating())
            return new VtolSGObjectsPage(oObj, this);
          else
            return new VtolSGCustomPage(oObj, m_server, m_session);
      }
      case 3:
      {
          if (isCreating())
            return new VtolSGDefaultsPage(oObj, m_server, m_session);
          else
            return new VtolSGFinalPage(oObj, this);
      }
      case 4:
      {
          return new VtolSGCustomPage(oObj, m_server, m_session);
      }
      case 5:
      {
          return new VtolSGFinalPage(oObj, this);
      }
      default:
        return null;
    }
  }

  /**
   * Gets the number of snapshots in this group.
   * @return The number of snapshots in this group.
   */
  public int getNumberOfSnapshots()
  {
    VbolWizSnapshot[] oVbolSsArray = VbolSnapGroupWizObjHelper.narrow(getBackendObj()).getSnapshotsToAdd();

    // A null array from the backend counts as zero snapshots.
    return oVbolSsArray != null ? oVbolSsArray.length : 0;
  }

  /**
   * Method that actually creates the snapshot group and its member
   * snapshots and adds the snpshots to the group.
   * <p>This method implement the WorkExecutioner interface and is called from the
   * StatusDialog.
   * @param evt Event that will be passed to the StatusDialog
   */
  public void execute(WorkExecutionEvent evt)
  {
    VtoWizard wizard = getWizard();
    BufferedFrame bframe;
    // The instanceof test already rejects null. Any other wizard gets a fresh BufferedFrame as the
    // owner for error dialogs.
    if(wizard != null && wizard instanceof VtolRMWizard)
      bframe = ((VtolRMWizard)wizard).getAFrame();
    else
      bframe = new BufferedFrame();

    /*
     * Remember the status dialog for later use
     */
    m_statDlg = evt.getStatusDialog();

    // Order matters: group, then snapshots, then replication objects. When creating, nothing is
    // added if the group could not be created; that failure has already been shown to the user.
    if (isCreating())
    {
      if (createSnapshotGroup(bframe))
      {
        createSnapshots(bframe);
        createSnapshotRepObjects(bframe);
        addObjectsToObjectList();
      }
    }
    else
    {
      createSnapshots(bframe);
      createSnapshotRepObjects(bframe);
      addObjectsToObjectList();
    }
  }

  /*
   * Show a status line to the user
   * @param status Status line of text to show
   */
  private void showStatus(String status)
  {
    if(m_statDlg != null)
      m_statDlg.setText(status);
  }

  /**
   * Runs the work in a status dialog, updates the data source and shows
   * the recorded statements if recording is on.
   * @exception VboValidateException
   * @exception VboInsufficientInitException for not calling init function on backend object
   * @exception VboDataSourceUpdateException
   */
  public void updateDataSource()
      throws VboValidateException,
             VboInsufficientInitException,
             VboDataSourceUpdateException
  {
    VtoWizard wizard = getWizard();
    BufferedFrame bframe;
    if(wizard != null && wizard instanceof VtolRMWizard)
      bframe = ((VtolRMWizard)wizard).getAFrame();
    else
      bframe = new BufferedFrame();

    // The modal status dialog calls execute on this object. super.updateDataSource runs only after
    // the dialog closes.
    StatusDialog statusdialog = new StatusDialog(bframe, this, m_imgLoader);
    statusdialog.doModal();

    super.updateDataSource();

    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
    // Recorded statements are shown only when recording is on, and only after the data source
    // update.
    if (oObj.getRecording())  //display the statements to the user
    {
      ShowSQLDialog ans = new ShowSQLDialog(bframe,
                                            msgBundle.getMessage("8008", false),
                                            oObj.getRecordedOutput());
      ans.doModal();
    }
  }

  /**
   * Actually creates the snapshot group in the master database.
   * @param bf The frame used as the owner frame for any error dailogs that may be needed.
   * @return returns true if the creation was successful, false otherwise.
   */
  private boolean createSnapshotGroup(BufferedFrame bf)
  {
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
    try {
      showStatus(msgBundle.getMessage("6048",
                                      false,
                                      new Object[] { oObj.getGroupName() }));

      oObj.createSnapshotGroup();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out( "createSnapshotGroup VdbSQLException" );
      VtolUtility.displayError(bf, sqle.reason, sqle.sqlStmt);
      VxxtTRACE.out( "createSnapshotGroup VdbSQLException after VtolUtility.displayError" );
      return false;
    }
    catch(VdbLostConnectionException le)
    {
      VtolUtility.displayError(bf, le.reason);
      
      return false;
    }

    return true;
  }

  /**
   * Goes through the array of Snapshots to add, creates the snapshots, then
   * adds the snapshots to the snapshot group.
   * @param bf The frame used as the owner frame for any error dailogs that may be needed.
   */
  private void createSnapshots(BufferedFrame bf)
  {
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
    VbolWizSnapshot[] oVbolSSArray = oObj.getSnapshotsToAdd();

    // An empty array adds nothing. Each snapshot is independent: a failure is shown inside
    // createSnapshot and the loop goes on.
    for (int i=0; i < oVbolSSArray.length; i++)
    {
      createSnapshot(oVbolSSArray[i], bf);
    }
    return ;
  }

  /**
   * Creates one snapshot if needed, puts it in its refresh group, then adds it to the snapshot
   * group. A failure in createSnapshot or addSnapshotToGroup ends this snapshot's steps only.
   */
  private void createSnapshot(VbolWizSnapshot ss,
                              BufferedFrame bf)
  {
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());

    try {
      // create the snapshot if the snapshot doesn't exist
      if ((ss.settings.bExists) == false)
      {
        showStatus(msgBundle.getMessage("6049",
                                        false,
                                        new Object[] { ss.schema + "." + ss.name }));

        oObj.createSnapshot (ss);
      }

      // add to refresh group; addToRefreshGroup skips snapshots without one
      addToRefreshGroup (ss, bf);

      showStatus(msgBundle.getMessage("9099",
                                      false,
                                      new Object[] { ss.schema + "." + ss.name,
                                                     oObj.getGroupName() }));

      oObj.addSnapshotToGroup (ss);
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(bf, sqle.reason, sqle.sqlStmt);
    }
    catch(VdbLostConnectionException le)
    {
      VtolUtility.displayError(bf, le.reason);
    }
  }

  private void addToRefreshGroup(VbolWizSnapshot ss, BufferedFrame bf )
  {
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());

    try {
      // A null or empty refresh group name means the snapshot has no refresh group, and the call
      // is skipped.
      if ( ss.settings.refreshGroup != null && ss.settings.refreshGroup.length() > 0 )
      {
        showStatus(msgBundle.getMessage("9067",
                                        false,
                                        new Object[] { ss.schema + "." + ss.name,
                                                       ss.settings.refreshGroup }));

        oObj.addToRefreshGroup (ss);
      }
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(bf, sqle.reason, sqle.sqlStmt);
    }
    catch(VdbLostConnectionException le)
    {
      VtolUtility.displayError(bf, le.reason);
    }
  }

  private void createSnapshotRepObjects(BufferedFrame bframe)
  {
    VbolSnapGroupWizObj oObj = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
    RepObject[] oReplArray = oObj.getRepObjectsToAdd();

    // Each object is added separately. executeAdd shows its own errors, so one failure does not
    // stop the rest.
    for (int i = 0; i < oReplArray.length; i++)
    {
      // add the replication objects to the group
      executeAdd(oObj,oReplArray[i],bframe);
    }
    return;
  }


  private void executeAdd(VbolSnapGroupWizObj oObject,
                          RepObject oReplOb,
                          BufferedFrame bframe)
  {
    try {
      showStatus(msgBundle.getMessage("9066",
                                      false,
                                      new Object[] { oReplOb.schema + "." + oReplOb.name,
                                                     oObject.getGroupName() }));

      oObject.addObjectToGroup(oReplOb);
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(bframe, sqle.reason, sqle.sqlStmt);
    }
    catch(VdbLostConnectionException le)
    {
      VtolUtility.displayError(bframe, le.reason);
    }
  }

  /**
   * Display a window showing the ddl that represents the configuration of the wizard.
   */
  public boolean showDescriptionDialog()
  {
    VtoWizard wizard = getWizard();
    BufferedFrame bframe;
    if(wizard != null && wizard instanceof VtolRMWizard)
      bframe = ((VtolRMWizard)wizard).getAFrame();
    else
      bframe = new BufferedFrame();

    String ddlInfo = "";
    String updateOrCreate = "";

    // Depending on whether an update is being done or not, change the "OK" button
    // label.
    if( this.isCreating() )
      updateOrCreate = msgBundle.getMessage("8009", false);
    else
      updateOrCreate = msgBundle.getMessage("8010", false);

    // Retrieve the actual ddl from the business object.
    ddlInfo = VbolSnapGroupWizObjHelper.narrow(getBackendObj()).getWizardDescription();

    // Launch the ShowSQLDialog.  If the user clicks OK, proceed with update.
    // If the user clicks CANCEL, do not perform the update.
    ShowSQLDialog ans = new ShowSQLDialog(bframe, msgBundle.getMessage("6066", false),
                                          ddlInfo, updateOrCreate);
    // Any result other than 0 counts as cancel. The caller gets false and does not go on with the
    // update.
    if( ans.doModal() != 0 )
      return false;

    return true;
  }

  /**
   * Indicate whether the wizard is being launched from the property sheet
   * @param launchedFromPS boolean flag that indicates if the wizard is launched from the property sheet
   */
  public void setLaunchedFromPS( boolean launchedFromPS )
  {
    m_launchedFromPS = launchedFromPS;
  }
 /**
  * add the snapshots and replication objects in the wizard to the object list.
  */
  private void addObjectsToObjectList()
  {
    // Appends to m_addobjects without clearing it first, so each call adds the current snapshots
    // and objects again.
    VbolSnapGroupWizObj oSSG = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
    VbolWizSnapshot[] ss = oSSG.getSnapshotsToAdd();
    int vsslen = ss.length;
    for (int i = 0; i < vsslen; i++)
    {
      // createAnObject may return null; such entries are skipped rather than added.
      VbolRepObject vrp = VxxlRepObjectList.createAnObject(ss[i].schema, ss[i].name, RepObjType.SNAPSHOT, false);
      if ( vrp != null )
      {
         m_addobjects.addObject(vrp);
      }
    }

    RepObject[] ro = oSSG.getRepObjectsToAdd();
    int rolen = ro.length;
    for (int i = 0; i < rolen; i++)
    {
       // The object's type is carried across through its int value, because RepObject and
       // VbolRepObject use different type classes.
       VbolRepObject vrp = VxxlRepObjectList.createAnObject(ro[i].schema, ro[i].name, RepObjType.from_int(ro[i].type.value()), false);
       if ( vrp != null )
       {
          m_addobjects.addObject( vrp );
       }
    }
  }

 /**
  * return a copy of the list of objects to be added to the repository.
  * @return objects to be added.
  */
  public VxxlRepObjectList getObjectsToAdd()
  {
    // Returns a clone so callers cannot change this wizard's list.
    return (VxxlRepObjectList)m_addobjects.clone();
  }

}
