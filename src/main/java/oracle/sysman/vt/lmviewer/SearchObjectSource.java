/*
 * Lists the saved search objects of one database under its tree node. The constructor builds a
 * query on the search-object table, filtered by database name. nodeExpanding makes sure both a
 * database session and a repository session exist before any children load. populateData runs the
 * query and adds one item per row with an icon for its type, and createItem builds a search-object
 * node for a row. Both sessions are cached in fields once found and then reused.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.lmviewer.Constants;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SearchObjectSource extends VttSQLDataSource
  implements VtoAdminObjectListener
{
  private String m_databaseName = null;
  private VdbIDLSession m_databaseSession = null;
  private VdbIDLSession m_repositorySession = null;
  /**
   * One icon for each search-object type 1 to 3, stored at index type minus one.
   */
  private Image[] m_icons = new Image[3];

  SearchObjectSource(DataDrivenTree tree, String databaseName, VdbIDLSession databaseSession)
  {
    super(tree, databaseSession);
    this.m_databaseName = databaseName;
    this.m_databaseSession = databaseSession;

    // Falls back to the Component's shared repository session, which may still be null;
    // nodeExpanding tries again.
    this.m_repositorySession = ((VtaEmTree)tree).getDbSessionManager().getRepositorySession();

    if (this.m_repositorySession == null) {
      this.m_repositorySession = Component.getRepositorySession();
    }

    setSorted(false);
    initImages();

    // single quotes in the name are doubled so it stays one SQL string literal
    String quotedName = this.m_databaseName == null ? null : this.m_databaseName.replace("'", "''");
    // Columns are read back by index: 0 is the name, 1 the search id and 2 the type. The name
    // match ignores case, and only rows whose OPTIONS bit 65536 is clear are kept.
    setSQLQuery("SELECT NAME,SEARCH_ID,TYPE FROM SMP_LMV_SEARCH_OBJECT WHERE (NLS_UPPER(DB_NAME) = NLS_UPPER('" + quotedName + "')) " + "AND (" + "BITAND(OPTIONS,65536) = 0" + ")" + " ORDER BY TYPE,NAME");

    // Registers for admin-object events only when the app component is a VtoApp; the listener
    // methods below do nothing.
    if ((tree instanceof VtaEmTree)) {
      Object appComponent = getTree().getAppComponent();
      if ((appComponent instanceof VtoApp)) {
        ((VtoApp)appComponent).getVtoEventAdapter().addVtoAdminObjectListener(this);
      }
    }
  }

  private void initImages() {
    ImageBundle imageBundle = new ImageBundle((ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"), "LMViewer");

    this.m_icons[0] = imageBundle.getImage("13");
    this.m_icons[1] = imageBundle.getImage("14");
    this.m_icons[2] = imageBundle.getImage("15");
  }

  private Image getImage(int index)
  {
    return this.m_icons[index];
  }

  public VdbIDLSession getSession() {
    // A cached session is used first. Otherwise the node's session is tried, then the tree's
    // target session for this database name, and a newly found session is stored on both the node
    // and this source.
    if (this.m_databaseSession != null) {
      return this.m_databaseSession;
    }
    VdbIDLSession session = ((VtaEmTreeSQLNode)getNode()).getSession();
    if (session == null) {
      DataDrivenTree tree = getTree();
      if ((tree instanceof VtaEmTree))
        session = ((VtaEmTree)tree).getTargetSession(this.m_databaseName);
      if (session != null) {
        ((VtaEmTreeSQLNode)getNode()).setSession(session);
        setSession(session);
      }
    }

    // The session is cached only after the privilege check, which can replace it or turn it into
    // null.
    this.m_databaseSession = confirmDatabaseSession(session);

    return this.m_databaseSession;
  }

  private VdbIDLSession confirmDatabaseSession(VdbIDLSession session)
  {
    if (session == null)
      return null;
    Object result;
    if (session != null) {
      // A session with SYSDBA privilege is returned unchanged. Otherwise it is dropped from the
      // session manager, the user is alerted, and the manager is asked again for the target
      // session with true as the second argument.
      if (session.userHasSYSDBAPrivilege() == 1)
      {
        return session;
      }

      ((VtaEmTree)getTree()).getDbSessionManager().removeVdbSession(this.m_databaseName);

      result = null;

      Object[] args = { this.m_databaseName };
      new AppAlert(App.getParentFrame(), MsgStr.getMessage("6203", args), 2, 1).runAlert();
    }

    result = ((VtaEmTree)getTree()).getDbSessionManager().getTargetSession(this.m_databaseName, true);

    return (VdbIDLSession)result;
  }

  public boolean nodeExpanding(boolean expanding)
  {
    // Expansion is refused while no database session can be obtained.
    if (getSession() == null) {
      return false;
    }

    if (this.m_repositorySession == null) {
      this.m_repositorySession = Component.getRepositorySession();
    }

    if (this.m_repositorySession != null) {
      setSessionRep(this.m_repositorySession);
      return true;
    }
    // With no repository session, expansion is refused during a create. Otherwise a standalone
    // repository connect is tried, and if that fails the user is alerted and expansion is refused.
    if (CommandHandler.createInProgress)
    {
      return false;
    }
    else if (((Component)getTree().getAppComponent()).standaloneRepoConnect())
    {
      this.m_repositorySession = Component.getRepositorySession();
      setSessionRep(this.m_repositorySession);
      return true;
    }
    else
    {
      Object[] args = { this.m_databaseName };
      new AppAlert(App.getParentFrame(), MsgStr.getMessage("6217", args), 2, 1).runAlert();

      return false;
    }
  }

  protected void populateData() {
    fetch();
    // Waits for the fetch so that the item count and the results below are complete.
    waitForFetchFinish();

    int itemCount = internal_getItemCount();
    for (int i = 0; i < itemCount; i++)
    {
      int type = Integer.parseInt(getResultAt(i, 2));

      // Any type outside 1 to 3 falls back to the first icon, so type 7 uses m_icons[0].
      if ((type != 1) && (type != 2) && (type != 3)) type = 1;
      addData(new TreeItemData("", "", getResultAt(i, 0), this.m_icons[(type - 1)]));
    }

    // An empty list is reported only when no create, delete or restore is under way.
    if ((itemCount == 0) && (!CommandHandler.createInProgress) && (!CommandHandler.deleteInProgress) && (!CommandHandler.restoreInProgress))
    {
      Object[] args = { this.m_databaseName };
      new AppAlert(App.getParentFrame(), MsgStr.getMessage("6207", args), 2, 1).runAlert();
    }

    VtxWindowsUtil.setCursor(0, getTree());
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    NotExpandableSource notExpandableSource = new NotExpandableSource(getTree());
    // The row at this index supplies the proxy's name, id and type, and the child source cannot be
    // expanded.
    SearchObjectProxy searchObjectProxy = new SearchObjectProxy(getTree(), getResultAt(index, 0), Integer.parseInt(getResultAt(index, 1)), Integer.parseInt(getResultAt(index, 2)));
    VtaEmTreeSQLParentNode parentNode = new VtaEmTreeSQLParentNode(notExpandableSource, searchObjectProxy, Constants.typeIndexToTypeName(Integer.parseInt(getResultAt(index, 2))), getSession());
    parentNode.setTargetName(this.m_databaseName);
    return parentNode;
  }

  protected String getTargetType() {
    return "oracle_sysman_database";
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
  }
}
