/*
 * Shows a property page where role assignments are edited per database. The page lists the
 * databases returned for the proxy's domain DN and the global roles of whichever database is
 * picked. It also shows the role and database pairs already assigned to the proxy's role DN. The
 * constructor builds the database list and grid, onCreatePage builds the panels hidden, and
 * initializePage clears the page, refills the database list and then runs the base initialization.
 * Picking a database row sets m_selectedDb, and the popup connect command then opens a session to
 * it. The session manager may call back getConnectString, which opens a credentials dialog. Grants
 * and revokes go to the client as role/DN rows, and every change also sets the client action to
 * 11.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbResultSet;
import oracle.sysman.vd.euser.database.DbSession;
import oracle.sysman.vd.euser.database.DbSessionException;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.database.SessionCredProvider;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Acts as its own SessionCredProvider and EsmoCredentialsSelector, so the session manager and the
 * credentials dialog both call back into this page.
 */
public class EsmtErGlobalRolePropertyPage extends EsmtDataSourceListPage
  implements SessionCredProvider, EsmoCredentialsSelector, ActionListener
{
  /**
   * Set on the first onCreatePage call so that the panels are built only once per page.
   */
  private boolean m_controlsCreated = false;
  private ImageCanvas _image;
  private EsmtErGuiObject m_guiObj = null;
  private ClientObject m_client = null;
  private TreeProxy m_proxy = null;
  // lists the global roles defined in the target database
  private String m_sqltxt = "select ROLE from sys.dba_roles WHERE password_required ='GLOBAL' ORDER BY 1";
  /**
   * Databases from the client or from setSelectedDatabase; getData(i) gives a display name and
   * getData(i, 0) gives the DN that getDNForDbName returns.
   */
  private EsmcEdDbDataSource m_selectedDbs = null;
  /**
   * Set only by the no-fetch branch of fillSelectedDbs; dataVisible then reports data present
   * without checking m_selectedDbs.
   */
  private boolean m_dbsInitialized = false;
  protected LWLabel selectedDbLabel = null;
  protected Header selectedHeader = null;
  protected Grid m_selectedDbGrid = null;
  protected EwtContainer electedDbPanel = null;
  private EwtContainer m_selectedDbPanel = null;
  private EwtContainer m_generalContainerPanel = null;
  private EwtContainer m_selectedPanel = null;
  private EwtContainer m_availablePanel = null;
  private EwtContainer m_buttonPanel = null;
  protected LWLabel roleAssnLabel = null;
  protected EsmtImageListDataSource selectedDbDS = null;
  /**
   * Name of the database whose row has the focus in the database grid. New role entries, session
   * calls and the revoke check all use it, and it stays null until a row is focused.
   */
  private String m_selectedDb = null;
  private String m_thisERoleDN = null;
  /**
   * Snapshot of the selected grid rows as role/database pairs, rebuilt for each role that the
   * query returns.
   */
  private String[][] m_fetchedGlobalRoles = null;
  /**
   * When true, fillSelectedDbs asks the client for the databases. setSelectedDatabase clears it
   * for one pass, and fillSelectedDbs sets it back to true.
   */
  private boolean m_fetchDatabasesSetNeeded = false;
  /**
   * Stops cleanup from emptying the database list while setSelectedDatabase re-runs initializePage
   * on a list it has just filled.
   */
  private boolean m_cleanupDisabled = false;
  private String m_lastDbUpdated = null;
  /**
   * Result of the credentials dialog, filled through setSelection and setSelectionAccepted.
   */
  private EsmoCredential m_selection = null;
  private boolean m_selectionValid = false;
  /**
   * Static, so every instance shares it, and each constructor resets its package.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  public EsmtErGlobalRolePropertyPage(EsmoGuiObject guiObject, String pageName)
  {
    this(guiObject, pageName, false);
  }
  /**
   * The database data source and grid are built here, before onCreatePage, because
   * createSelectedDbGridPanel wraps this grid. The fetch flag is set so that the first
   * initializePage asks the client for databases.
   */
  public EsmtErGlobalRolePropertyPage(EsmoGuiObject guiObject, String pageName, boolean flag)
  {
    super(guiObject, pageName);
    this.m_guiObj = ((EsmtErGuiObject)guiObject);
    this.m_client = guiObject.getClientObject();
    this.m_proxy = this.m_guiObj.getTreeProxy();
    // With any other proxy type m_thisERoleDN stays null, and getAssignedGlobalRoles passes that
    // null to the client.
    if ((this.m_proxy instanceof EsmtErItemProxy)) this.m_thisERoleDN = ((EsmtErItemProxy)this.m_proxy).getERoleDN(); else
      debug("EsmtErGlobalRolePropertyPage: unrecognized ItemProxy");

    this.m_fetchDatabasesSetNeeded = true;
    this.selectedDbDS = getDbDataSource(getImageLoader());
    this.m_selectedDbGrid = createGrid(this.selectedDbDS);

    // onPopMenuAction only acts on commands when the menu factory is of this type.
    setMenuFactory(new EsmtDbGridPopupMenuFactory());
    m_msgBundle.setPackage(this.m_sPackage);
    String helpBook = "master";
    String helpTopic = "EsmtErGlobalRolePropertyPage";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }
  /**
   * Marks the client's current action as 11 before the base activation runs; setClientAction uses
   * the same code after each grant or revoke.
   */
  public void onSetActive()
  {
    EsmcEdAction action = new EsmcEdAction(11);
    if ((this.m_client instanceof EsmcEdClient))
      ((EsmcEdClient)this.m_client).setAction(action);
    else
      debug("onSetActive: unknown Client Object");
    super.onSetActive();
  }
  protected EsmtImageListDataSource getDbDataSource(ImageLoader loader)
  {
    // Called once from the constructor, and the page keeps the returned source as selectedDbDS.
    return new EsmtImageListDataSource(loader, 5);
  }
  protected String getAvailableGridName() {
    return m_msgBundle.getMessage("2400", false);
  }
  protected String getSelectedGridName() {
    return m_msgBundle.getMessage("2401", false);
  }
  protected String getSelectedDbGridName() { return m_msgBundle.getMessage("2301", false); }

  /**
   * The panels are created hidden, and showDataSourcePanels makes them visible. Later calls only
   * re-initialize the message bundle and return.
   */
  public void onCreatePage()
  {
    // Runs before the guard, so it happens on every call, including the ones that return early.
    initializeMessageBundle();

    if (this.m_controlsCreated) {
      debug("m_controlsCreated: exiting..");
      return;
    }
    this.m_controlsCreated = true;

    setLayout(this.m_gbl);

    addMissingDataPanel();

    this.m_selectedDbPanel = createSelectedDbGridPanel();
    this.m_selectedDbPanel.setVisible(false);

    this.m_generalContainerPanel = new EwtContainer();
    this.m_generalContainerPanel.setVisible(false);

    this.m_availablePanel = createAvailableGridPanel();
    this.m_availablePanel.setVisible(false);

    this.m_selectedPanel = createSelectedGridPanel();
    this.m_selectedPanel.setVisible(false);

    this.m_buttonPanel = createHorizButtonGridPanel();
    this.m_buttonPanel.setVisible(false);

    // The inner container holds the database list, the available list and the buttons; the page
    // itself holds that container and the selected roles panel.
    this.m_generalContainerPanel.setLayout(this.m_gbl);
    addComponent(this.m_generalContainerPanel, this.m_selectedDbPanel, 10, 1, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 0.5D, 1.0D);

    addComponent(this.m_generalContainerPanel, this.m_availablePanel, 10, 1, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 0.5D, 1.0D);

    addComponent(this.m_generalContainerPanel, this.m_buttonPanel, 10, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.1D);

    addComponent(this, this.m_generalContainerPanel, 10, 1, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 0.8D, 1.0D);

    addComponent(this, this.m_selectedPanel, 10, 1, 1, -1, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0D, 1.0D);

    validate();
  }
  public boolean reinitOnTabChange()
  {
    return true;
  }
  /**
   * Each panel is checked for null because this can run before onCreatePage has built them.
   */
  protected void showDataSourcePanels()
  {
    if (this.m_emptyPanel != null)
      this.m_emptyPanel.setVisible(false);
    if (this.m_selectedDbPanel != null)
      this.m_selectedDbPanel.setVisible(true);
    if (this.m_generalContainerPanel != null)
      this.m_generalContainerPanel.setVisible(true);
    if (this.m_selectedPanel != null)
      this.m_selectedPanel.setVisible(true);
    if (this.m_availablePanel != null)
      this.m_availablePanel.setVisible(true);
    if (this.m_buttonPanel != null)
      this.m_buttonPanel.setVisible(true);
  }
  /**
   * The grid's existing input handler is read first and handed to EsmtErRoleInputProxy together
   * with this page. The proxy then becomes the grid's handler, so grid input passes through it.
   */
  public EwtContainer createSelectedDbGridPanel()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    container.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedDbGridName()));

    EsmtErRoleInputProxy inputProxy = new EsmtErRoleInputProxy(this.m_selectedDbGrid.getDefaultInputHandler(), this);
    this.m_selectedDbGrid.setDefaultInputHandler(inputProxy);

    ScrollBox scrollBox = new ScrollBox(this.m_selectedDbGrid, 0, 0);
    scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));

    addComponent(container, scrollBox, 10, 1, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0D, 1.0D);

    return container;
  }
  /**
   * The two column titles are fixed strings, not bundle messages, and createHeader locks both
   * columns against moving and resizing.
   */
  private Header getHeader()
  {
    EsmtEdHeaderDataSource headerSource = new EsmtEdHeaderDataSource();
    headerSource.addHeaderString("Role");

    headerSource.addHeaderString("Database");

    return createHeader(headerSource);
  }
  private Header createHeader(EsmtEdHeaderDataSource headerSource)
  {
    Header header = new Header(headerSource, true);
    int itemCount = headerSource.getItemCount();
    for (int i = 0; i < itemCount; i++) {
      header.setItemMovable(i, false);
      header.setItemResizable(i, false);
    }
    return header;
  }
  /**
   * Creates selectedDS and m_selectedGrid as well as the panel. setColumnsWidth, setAvailableRoles
   * and the grant and revoke helpers read them afterwards, so this must run first.
   */
  protected EwtContainer createSelectedGridPanel()
  {
    debug("createSelectedGridPanel: enter..");
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    container.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedGridName()));

    this.selectedHeader = getHeader();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // The header takes its own row above the scroll box.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)container.getLayout()).setConstraints(this.selectedHeader, constraints);
    container.add(this.selectedHeader);

    this.selectedDS = getSelectedDataSource(getImageLoader());

    this.m_selectedGrid = createGrid(this.selectedDS);

    // Column 2 of the selected grid is drawn as an image, matching the icon-width column set in
    // setColumnsWidth.
    this.m_selectedGrid.setColumnPainter(2, new FixedAlignmentPainter(
      new ImagePainter(null, 0)));

    ScrollBox scrollBox = new ScrollBox(this.m_selectedGrid, 0, 0);

    scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));

    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.weighty = 1.0D;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // The grid takes all the space left under the header.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(1, 1, 1, 1);
    ((GridBagLayout)container.getLayout()).setConstraints(scrollBox, constraints);
    container.add(scrollBox);

    return container;
  }
  /**
   * Sizes are based on the available grid's inner width. With a width of 440, columnWidth is (440
   * - 40) / 2 = 200 and headerWidth is 220. The selected grid's columns then become 20, 200, 20
   * and 200, so each 220-wide header item spans one icon column and one text column. The database
   * grid gets 20 for its icon and the rest of its own width for the name.
   */
  protected void setColumnsWidth()
  {
    int iconWidth = 20;

    int columnWidth = (this.availableGrid.getInnerSize().width - 2 * iconWidth) / 2;
    int headerWidth = columnWidth + iconWidth;
    this.m_selectedDbGrid.setColumnWidth(0, iconWidth);
    this.m_selectedDbGrid.setColumnWidth(1, this.m_selectedDbGrid.getInnerSize().width - iconWidth);

    super.setAvailableGridWidth();

    this.selectedHeader.setItemSize(0, headerWidth);
    this.selectedHeader.setItemSize(1, headerWidth);

    if (this.m_selectedGrid != null) {
      this.m_selectedGrid.setColumnWidth(0, iconWidth);
      this.m_selectedGrid.setColumnWidth(1, columnWidth);
      this.m_selectedGrid.setColumnWidth(2, iconWidth);
      this.m_selectedGrid.setColumnWidth(3, columnWidth);
    }
  }
  private void setSelectedDbListItem(String dbName) {
    this.selectedDbDS.addListItem(dbName);
  }

  /**
   * Returns null. The available roles are loaded by setAvailableRoles, which queries the selected
   * database instead.
   */
  protected DataSource getAvailableDataSourceItems(boolean flag)
    throws EsmcEdClientException
  {
    return null;
  }
  /**
   * Reads the domain DN from the proxy and asks the client for that domain's databases flagged
   * ESMC_SELECTED. It returns null when the client reports ESMC_NODATA or m_client is null, and it
   * rethrows any other client error. Any proxy other than EsmtErItemProxy throws at once.
   */
  private EsmcEdDbDataSource getAssignedDatabases() throws EsmcEdClientException {
    String domainDN = null;
    EsmcEdDbDataSource databases = null;
    if ((this.m_proxy instanceof EsmtErItemProxy)) {
      domainDN = ((EsmtErItemProxy)this.m_proxy).getEDomainDN();
    } else {
      throw new EsmcEdClientException("Unrecognized Proxy!");
    }

    if (this.m_client != null) {
      try {
        databases = ((EsmcEdClient)this.m_client).getEnterpriseDomainDatabases(domainDN, EsmcEdClient.ESMC_SELECTED);
      }
      catch (EsmcEdClientException e)
      {
        if (e.hint == EsmcEdClientException.ESMC_NODATA)
          debug("getAssignedUsers: No E-users fetched..");
        else {
          throw e;
        }
      }
    }
    return databases;
  }
  /**
   * A client exception with hint ESMC_NODATA gives a null result. Any other exception propagates,
   * including the one thrown here for an unknown client type, unless its hint is ESMC_NODATA.
   */
  private EsmcErGRDataSource getAssignedGlobalRoles() throws EsmcEdClientException {
    EsmcErGRDataSource globalRoles = null;
    debug("getAssignedGlobalRoles: enter..");
    try {
      if ((this.m_client instanceof EsmcEdClient)) {
        globalRoles = ((EsmcEdClient)this.m_client).getEnterpriseRoleGRs(this.m_thisERoleDN);
      }
      else
        throw new EsmcEdClientException("Unrecognized Client Object!");
    }
    catch (EsmcEdClientException e) {
      if (e.hint != EsmcEdClientException.ESMC_NODATA)
        throw e;
    }

    return globalRoles;
  }
  protected AdminGridAndColHeadDataSource getAvailableDataSource(ImageLoader loader)
  {
    debug("getAvailableDataSource: enter..");
    return new EsmtImageListDataSource(loader, 6);
  }
  protected AdminGridAndColHeadDataSource getSelectedDataSource(ImageLoader loader){
    return new EsmtImageListDataSource(loader, 6, 5);
  }
  protected AdminGridAndColHeadDataSource getDataSource(ImageLoader loader) {
    return null;
  }
  /**
   * The selected grid is filled from the global roles the client returns for this page's role DN.
   */
  protected DataSource getSelectedDataSourceItems() throws EsmcEdClientException {
    return getAssignedGlobalRoles();
  }
  /**
   * Either fetches the databases from the client or, once after setSelectedDatabase, accepts the
   * list that method already filled. Client errors are only traced, which leaves the list empty.
   */
  private void fillSelectedDbs()
  {
    debug("fillSelectedDbs: enter..");

    if (this.m_fetchDatabasesSetNeeded) {
      debug("fillSelectedDbs: fetch required..");
      try {
        this.m_selectedDbs = getAssignedDatabases();

        if (this.m_selectedDbs != null) {
          for (int i = 0; i < this.m_selectedDbs.getItemCount(); i++) {
            String dbName = (String)this.m_selectedDbs.getData(i);

            // Names are appended, so the list must have been emptied first; initializePage calls
            // cleanup before this for that reason.
            setSelectedDbListItem(dbName);
          }
        }
      }
      catch (EsmcEdClientException e)
      {
        debug("EsmcEdClientException: " + e.toString());
      }
    } else {
      debug("fillSelectedDbs: do NOT fetch from the data source..");
      this.m_dbsInitialized = true;
      this.m_fetchDatabasesSetNeeded = true;
    }
  }
  /**
   * The database list is kept when m_cleanupDisabled is set, as it is during setSelectedDatabase.
   */
  protected void cleanup()
  {
    debug("cleanup: enter..");
    super.cleanup();

    debug("removing all selected databases..");

    if (!this.m_cleanupDisabled)
      this.selectedDbDS.removeAll();
  }
  /**
   * The order matters. The flag is reset, then cleanup empties the lists, then fillSelectedDbs
   * refills the databases. The base initialization runs last, after m_selectedDbs and
   * m_dbsInitialized, which dataVisible reads, are current.
   */
  public void initializePage()
  {
    this.m_dbsInitialized = false;

    debug("initializePage: enter..");

    cleanup();

    fillSelectedDbs();

    super.initializePage(false);
  }
  /**
   * True when the list was set from outside or when the fetched source has at least one row. An
   * empty or null source gives false.
   */
  protected boolean dataVisible()
  {
    boolean visible = false;
    if (this.m_dbsInitialized)
    {
      debug("The list must already be set: valid data populated..");
      visible = true;
    } else if (this.m_selectedDbs != null) {
      debug("check the dbs fetched from the data source..");
      if (this.m_selectedDbs.getItemCount() > 0) {
        debug("initializePage: This page has valid data populated..");
        visible = true;
      }
    }
    else {
      debug("initializePage: null data source!");
    }

    return visible;
  }
  protected int getNumAvailableColumns()
  {
    return 1;
  }
  protected int getNumSelectedColumns()
  {
    return 2;
  }
  /**
   * Turns a selected entry {role, database} back into the bare role string. Any other type, or an
   * empty array, gives null.
   */
  protected Object getAvailableItemFromSelected(Object item)
  {
    Object availableItem = null;

    if ((item instanceof String[])) {
      String[] entry = (String[])item;
      if (entry.length > 0)
        availableItem = entry[0];
      else
        debug("getAvailableItemFromSelected: missing availabe item!");
    }
    else {
      debug("getAvailableItemFromSelected: unknown item type!");
    }
    return availableItem;
  }
  /**
   * Pairs an available role with the current database. For example, "HR" with m_selectedDb "SALES"
   * gives {"HR", "SALES"}. An empty string or a non-String gives null.
   */
  protected Object getSelectedItemFromAvailable(Object item)
  {
    debug("getSelectedItemFromAvailable: enter..");

    String[] entry = null;

    if ((item instanceof String)) {
      String role = (String)item;
      if (role.length() > 0) {
        entry = new String[2];
        entry[0] = role;

        entry[1] = this.m_selectedDb;
      } else {
        debug("getSelectedItemFromAvailable: missing availabe item!");
      }
    }
    else {
      debug("getSelectedItemFromAvailable: unknown item type!");
    }
    return entry;
  }
  /**
   * Only the first element of the vector is shown.
   */
  protected void displayCustomAvailableItems(Vector items)
  {
    setAvailableListItem((String)items.elementAt(0));
  }
  /**
   * Replaces the database list with dbNames and re-runs initializePage in no-fetch mode. Cleanup
   * is re-enabled afterwards, even when initializePage throws.
   */
  public void setSelectedDatabase(String[] dbNames, EsmcEdDbDataSource selectedDbs)
  {
    debug("setSelectedDatabase: enter..");

    // The result is not used. A null selectedDbs throws NullPointerException here, outside the try
    // block.
    selectedDbs.getRowCount();
    try {
      if (this.selectedDbDS != null)
        this.selectedDbDS.removeAll();

      if (this.selectedDbDS != null)
        this.selectedDbDS.addListItems(dbNames);
      else {
        debug("Null Selected database Data Source!");
      }
      this.m_cleanupDisabled = true;

      this.m_fetchDatabasesSetNeeded = false;

      this.m_selectedDbs = selectedDbs;

      initializePage();
    } catch (Exception e) {
      debug("setSelectedDatabase: Exception [" + e.toString() + "]");
    }
    this.m_cleanupDisabled = false;
  }
  /**
   * Lets callers choose whether the next fillSelectedDbs goes to the client.
   */
  public void setFetchSelectedDatabases(boolean fetchNeeded)
  {
    this.m_fetchDatabasesSetNeeded = fetchNeeded;
  }
  /**
   * Empties the available list and its original copy, then opens a session to m_selectedDb through
   * the proxy's session manager. It runs the global-role query and adds each returned role that is
   * not already assigned for that database. When the session cannot be opened, the error is shown
   * through the app component and the available list stays empty.
   */
  private void setAvailableRoles(boolean connect)
  {
    DbSession session = null;

    debug("setAvailableRoles: entry");
    debug("setAvailableRoles operating for database: " + this.m_selectedDb);

    removeAllDataSourceElements(this.availableDS);

    this.m_originalAvailableList = new Vector();

    if ((this.m_proxy instanceof EsmtErItemProxy)) {
      DbSessionManager sessionManager = ((EsmtErItemProxy)this.m_proxy).getDbSessionManager();

      if ((this.m_selectedDb != null) && (sessionManager != null)) {
        try {
          // This page is passed as the credential provider, so the manager may call
          // getConnectString. connect is true for the popup connect command and false for
          // setGlobalRoleSet.
          session = sessionManager.getTargetSession(this.m_selectedDb, this, connect);
        }
        catch (DbSessionException e)
        {
          if ((this.m_guiObj instanceof EsmoPageControl)) {
            EsmoAppComponent appComponent = this.m_guiObj.getAppComponent();

            if (appComponent != null) {
              appComponent.showOperationErrorMessage(e
                .getErrorMessage(), e.getErrorCode());
            }
            else
            {
              debug("setAvailableRoles: no app component!");
            }
          } else {
            debug("setAvailableRoles: no Page Control!");
          }
        }if (session != null)
          try {
            DbResultSet resultSet = session.executeQuery(this.m_sqltxt);
            if (resultSet.getNumRows() > 0)
            {
              for (int i = 0; i < resultSet.getNumRows(); i++) {
                int found = 0;
                String role = resultSet.getItem(i, 0);
                int columnCount = this.selectedDS.getColumnCount();
                // Role and database are compared case-insensitively. If the selected grid holds
                // {"HR", "SALES"} and m_selectedDb is "sales", a fetched "hr" is skipped; on any
                // other database it is offered.
                this.m_fetchedGlobalRoles = getMultiListItems(getDataSourceObjectList(this.selectedDS), columnCount, true);
                // skip roles already assigned for the selected database
                if (this.m_fetchedGlobalRoles != null) {
                  for (int j = 0; j < this.m_fetchedGlobalRoles.length; j++) {
                    String assignedRole = this.m_fetchedGlobalRoles[j][0];
                    if ((this.m_fetchedGlobalRoles[j][1].equalsIgnoreCase(this.m_selectedDb)) && 
                      (role.equalsIgnoreCase(assignedRole)))
                    {
                      found = 1;
                      break;
                    }
                  }
                }
                else {
                  debug("setAvailableRoles: no selected roles..");
                }
                if (found == 0) {
                  addDataSourceListItem(this.availableDS, role);
                  this.m_originalAvailableList.addElement(role);
                }
              }
            }
            else {
              // Shown when the database has no global roles at all.
              showAlert(m_msgBundle.getMessage("2505", false), 1, 4);
            }
          }
          catch (DbSessionException e)
          {
            e.printStackTrace();
          }
        else {
          debug("setAvailableRoles: null session obtained from Session Mgr!");
        }
      }
      else debug("setAvailableRoles: no Session Manager in AppComponent!");
    }
    else
    {
      debug("setAvailableRoles: unknown ItemProxy!");
    }
  }
  private void setAvailableRoles()
  {
    setAvailableRoles(false);
  }
  /**
   * Empties the available list and asks the session manager to drop the session for m_selectedDb.
   * Disconnect errors are only printed.
   */
  private void sessionDisconnect()
  {
    debug("sessionDisconnect: entry");
    debug("sessionDisconnect operating for database: " + this.m_selectedDb);

    removeAllDataSourceElements(this.availableDS);

    this.m_originalAvailableList = new Vector();

    if ((this.m_proxy instanceof EsmtErItemProxy)) {
      DbSessionManager sessionManager = ((EsmtErItemProxy)this.m_proxy).getDbSessionManager();

      if (sessionManager != null) {
        try {
          sessionManager.sessionDisconnect(this.m_selectedDb);
        }
        catch (DbSessionException e) {
          e.printStackTrace();
        }
      }
      debug("setAvailableRoles: null session obtained from Session Mgr!");
    } else {
      debug("setAvailableRoles: unknown ItemProxy!");
    }
  }
  public void setGlobalRoleSet()
  {
    debug("setGlobalRoleSet: entry..");
    setAvailableRoles();
  }
  /**
   * Commands are compared case-insensitively against the factory's connect and disconnect
   * constants. Connect reloads the roles with connect set to true, and disconnect clears them.
   */
  protected void onPopMenuAction(ActionEvent event)
  {
    debug("onPopMenuAction: enter [" + event.getActionCommand() + "]");

    String command = event.getActionCommand();

    VtaMenuFactory menuFactory = getMenuFactory();
    if ((menuFactory instanceof EsmtDbGridPopupMenuFactory)) {
      EsmtDbGridPopupMenuFactory factory = (EsmtDbGridPopupMenuFactory)menuFactory;
      if (command.equalsIgnoreCase(factory.ACTION_COMMAND_CONNECT))
        setAvailableRoles(true);
      else if (command.equalsIgnoreCase(factory.ACTION_COMMAND_DISCONNECT)) {
        debug("onPopMenuAction: got ACTION_COMMAND_DISCONNECT!");
        sessionDisconnect();
      } else {
        debug("onPopMenuAction: don't know [" + command + "]");
      }
    }
    else
      debug("onPopMenuAction: bad factory type!");
  }
  /**
   * A selection in the database grid updates m_selectedDb. A selection in the selected roles grid
   * only makes sure some database row is selected.
   */
  protected void additionalProcessRowSelected(GridEvent event)
  {
    debug("additionalProcessRowSelected: entry");
    if (event.getSource() == this.m_selectedDbGrid) {
      if (this.m_selectedDbGrid.getGridSelection().isSomethingSelected())
        onChangedDbGridRowSelection();
      else
        debug("rowSelected:but no grid change");
    }
    else if (event.getSource() == this.m_selectedGrid) {
      debug("additionalProcessRowSelected: m_selectedGrid..");

      // make sure a database row is selected when the selected roles grid is used
      if (this.m_selectedDbGrid.getRowCount() > 0) {
        boolean noSelection = false;
        GridSelection gridSelection = this.m_selectedDbGrid.getGridSelection();
        int[] selectedRows = gridSelection.getSelectedRows();
        // A null array and an empty array both count as no selection, and row 0 is then selected.
        if (selectedRows == null)
          noSelection = true;
        else if (selectedRows.length == 0) {
          noSelection = true;
        }
        if (noSelection)
          gridSelection.setRowSelected(0, true);
      }
    }
  }
  /**
   * Takes the row from the grid's focus cell, not from its selection set, and looks up that row's
   * name in selectedDbDS.
   */
  protected void onChangedDbGridRowSelection()
  {
    debug("onChangedDbGridRowSelection: enter..");
    if (this.m_selectedDbGrid != null) {
      int row = this.m_selectedDbGrid.getFocusCell().row;
      debug("onChangedDbGridRowSelection: row [" + row + "]..");
      this.m_selectedDb = ((String)this.selectedDbDS.getListItem(row));
    }
    else
    {
      debug("onChangedDbGridRowSelection: lost grid!");
    }
  }
  /**
   * Flattens the grant source into rows, using the selected grid's column count as the row width.
   */
  private String[][] getGrantSelectionMultiListItems()
  {
    String[][] items = null;

    debug("getGrantSelectionListItems: enter..");
    int columnCount = this.selectedDS.getColumnCount();

    items = getMultiListItems(this.grantSelectionDS, columnCount);

    return items;
  }
  /**
   * Same as the grant helper, but for the rows waiting to be revoked.
   */
  private String[][] getRevokeSelectionMultiListItems()
  {
    int columnCount = this.selectedDS.getColumnCount();

    return getMultiListItems(this.revokeSelectionDS, columnCount);
  }
  /**
   * Swaps the database name for its DN before storing. {"HR", "SALES"} becomes {"HR", DN of
   * SALES}, and a name not in m_selectedDbs gives a null DN. An entry of any other length yields
   * two nulls.
   */
  protected String[] adjustForDataSourceStore(String[] entry)
  {
    String[] stored = new String[2];

    if (entry.length == 2) {
      stored[0] = entry[0];
      stored[1] = getDNForDbName(entry[1]);
    }
    else {
      debug("adjustForDatSourceStore: wrong item type!");
    }
    return stored;
  }
  /**
   * Returns false at the first entry whose database differs, ignoring case, from m_selectedDb;
   * with m_selectedDb null every well-formed entry fails. Malformed entries are skipped, and an
   * empty set gives true.
   */
  protected boolean verifyLegalRevoke()
  {
    boolean legal = true;

    int k = 0;
    debug("verifyLegalRevoke: checking for [" + this.m_selectedDb + "]..");

    int count = this.testRevokeSelectionDS.size();
    debug("verifyLegalRevoke: [" + count + "] roles to check..");

    // only roles of the currently selected database may be revoked
    for (k = 0; k < count; k++) {
      Object item = this.testRevokeSelectionDS.elementAt(k);
      if ((item instanceof String[])) {
        String[] entry = (String[])item;
        if (entry.length > 1)
        {
          String dbName = entry[1];
          if (dbName.equalsIgnoreCase(this.m_selectedDb))
          {
            debug("dbName is valid for revoke..");
          }
          else {
            return false;
          }
        } else { debug("bad size for entry!");
        }
      } else
        debug("unexpected item type!");
    }
    return legal;
  }
  /**
   * Shown when verifyLegalRevoke rejects a set of rows.
   */
  protected void handleIllegalRevoke() {
    showAlert(m_msgBundle.getMessage("3005", false), 
      1, 4);
  }
  /**
   * The revoke rows go to the client with ESMC_REMOVE only when there is at least one. The
   * selection and the remove button are cleared in every case, and the page is marked modified.
   */
  protected void setClientRevoke()
  {
    String[][] items = getRevokeSelectionMultiListItems();
    if ((items.length > 0) && ((this.m_client instanceof EsmcEdClient)))
    {
      ((EsmcEdClient)this.m_client).setUpdatedEnterpriseRoleGRs(items, EsmcEdClient.ESMC_REMOVE);
    }

    this.m_selectedGrid.getGridSelection().deselectAll();
    this.removeButton.setEnabled(false);

    setClientAction();
  }
  /**
   * Mirrors setClientRevoke, sending the grant rows with ESMC_STORE and clearing the available
   * grid and the add button.
   */
  protected void setClientApply() {
    String[][] items = getGrantSelectionMultiListItems();
    if ((items.length > 0) && ((this.m_client instanceof EsmcEdClient)))
    {
      ((EsmcEdClient)this.m_client).setUpdatedEnterpriseRoleGRs(items, EsmcEdClient.ESMC_STORE);
    }

    this.availableGrid.getGridSelection().deselectAll();
    this.addButton.setEnabled(false);

    setClientAction();
  }
  /**
   * Casts m_client without a type check, so a client that is not an EsmcEdClient throws
   * ClassCastException here.
   */
  private void setClientAction()
  {
    setModified(true);
    EsmcEdAction action = new EsmcEdAction(11);
    ((EsmcEdClient)this.m_client).setAction(action);
  }
  protected boolean uniqueAssignmentRequired()
  {
    return true;
  }
  /**
   * True when the original selected list holds the same role and database, ignoring case. copyInto
   * needs every element of that list to be a String[], and entry needs at least two elements. A
   * null list gives false.
   */
  protected boolean originalSelectedItem(Object item)
  {
    boolean found = false;

    if ((item instanceof String[])) {
      String[] entry = (String[])item;

      String[][] originals = (String[][])null;

      if (this.m_originalSelectedList == null) {
        debug("originalSelectedItem: missing selected set!");
        return false;
      }

      int size = this.m_originalSelectedList.size();
      originals = new String[size][2];
      this.m_originalSelectedList.copyInto(originals);
      for (int i = 0; i < size; i++)
      {
        String originalRole = originals[i][0];
        String originalDb = originals[i][1];
        String role = entry[0];
        String db = entry[1];

        if ((originalRole.equalsIgnoreCase(role)) && (originalDb.equalsIgnoreCase(db))) {
          found = true;
        }
      }
    }
    else {
      debug("originalSelectedItem: wrong data type for compare!");
    }
    return found;
  }
  /**
   * The loop bound comes from selectedDbDS, but names are read from m_selectedDbs, so the two must
   * line up row for row, as fillSelectedDbs and setSelectedDatabase arrange. The first
   * case-insensitive name match returns that row's DN, and no match gives null.
   */
  private String getDNForDbName(String dbName) {
    String dn = null;

    int rowCount = this.selectedDbDS.getRowCount();

    debug("getDNForDbName: enter db count is [" + rowCount + "]..");

    if (this.m_selectedDbs != null) {
      if (rowCount > 0) {
        for (int i = 0; i < rowCount; i++) {
          String name = (String)this.m_selectedDbs.getData(i);

          if (name.equalsIgnoreCase(dbName)) {
            debug("found match for [" + name + "]..");
            dn = (String)this.m_selectedDbs.getData(i, 0);
            debug("getDNForDbName: obtained DN [" + dn + "]..");
            return dn;
          }debug("match failed for [" + name + "]..");
        }
      } else
        debug("getDNForDbName: empty database datasource!");
    }
    else debug("unassigned selected database datasource!");

    return dn;
  }
  /**
   * Ignores flag and passes found straight through.
   */
  protected boolean validDataAvailable(boolean flag, boolean found) {
    debug("validDataAvailable: enter..");

    boolean available = found;
    debug("validDataAvailable: found: [" + available + "]..");

    return available;
  }
  protected String getNoDataAvailableMessage() {
    return m_msgBundle.getMessage("3003", false);
  }

  /**
   * Called by the session manager when it needs credentials for dbName, and answered by the
   * dialog.
   */
  public String getConnectString(String dbName, boolean flag)
  {
    debug("getConnectString: enter for [" + dbName + "]..");
    return dialogGetConnectString(dbName, flag);
  }
  /**
   * The result is read from the fields that setSelection and setSelectionAccepted fill. They are
   * not cleared before the dialog opens, so values from an earlier dialog stay in effect unless
   * the dialog replaces them.
   */
  private String dialogGetConnectString(String dbName, boolean flag)
  {
    String connectString = null;

    BufferedFrame frame = (BufferedFrame)getAppComponent()
      .getContainer().getFrame();
    String title = m_msgBundle.getMessage("2551", false);
    // the dialog reports back through setSelection and setSelectionAccepted
    new EsmoCredentialsDialog(this, frame, title, dbName, flag);

    if (this.m_selectionValid) {
      connectString = this.m_selection.toString();
    }
    return connectString;
  }

  /**
   * Returns null, so the dialog gets no image loader from this page.
   */
  public ImageLoader getImageLoaderForDialog() {
    return null;
  }

  public EsmcEdClient getClientObjectForDialog() {
    return (EsmcEdClient)this.m_client;
  }

  /**
   * Called by the credentials dialog with the credential the user entered.
   */
  public void setSelection(EsmoCredential selection)
  {
    this.m_selection = selection;
  }

  /**
   * The dialog reports here whether its selection was accepted; only then does
   * dialogGetConnectString use m_selection.
   */
  public void setSelectionAccepted(boolean accepted) {
    this.m_selectionValid = accepted;
  }
  /**
   * Returns null, so no selections are offered for the menu.
   */
  protected Selection[] getSelectionsForMenu() {
    return null;
  }
  /**
   * The menu is added to and shown on the database grid, where its connect and disconnect commands
   * act on m_selectedDb.
   */
  protected void showSelectedGridMenu(PopupCommandMenu menu, int x, int y) {
    debug("showSelectedGridMenu: enter..");
    this.m_selectedDbGrid.add(menu);
    menu.show(this.m_selectedDbGrid, x, y);
  }
  /**
   * Each trace line is prefixed with the class name.
   */
  protected void debug(String message)
  {
    AdminTRACE.out("EsmtErGlobalRolePropertyPage: " + message);
  }
  /**
   * Shows the message in an alert instead of the trace.
   */
  private void debugAlert(String message) {
    showAlert("EsmtErGlobalRolePropertyPage: " + message, 1, 4);
  }
}
