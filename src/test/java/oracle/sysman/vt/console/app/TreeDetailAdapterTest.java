/*
 * Builds a console navigator over a live database client. The client component is launched against
 * ORCL, and its object server and session manager are handed to the runtime and the tree. Tables
 * and indexes are created over JDBC, and a Schema root is set on the tree with the detail adapter
 * as its detail view. Selections made through the tree's selection model are checked against the
 * adapter's detail object: a list, then a property sheet, then a list again after a removal. The
 * second test only needs its refresh path to end without an exception.
 */
package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vts.VtsSchemaSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's navigator shows the database objects of a schema in its detail view: a folder
 * selected (Schema > SYSTEM > Indexes) lists its objects, an object selected shows its sheet, and
 * the list follows an object removed through the runtime's object event adapter.
 */
class TreeDetailAdapterTest
{
  /**
   * Being static, one temporary folder holds both the database files and ORACLE_HOME for every
   * test of the class.
   */
  @TempDir
  static Path s_dir;

  @Test
  void aFolderListsItsObjectsAndAnObjectShowsItsSheetAndTheListFollowsARemoval() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "18580");
    ClientRuntime rt = ClientRuntime.getDefault();
    // Each test sets a new adapter as the resource before anything registers with it.
    rt.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter());
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, false);
    client.launch();
    // the console publishes the object server its database integration works with
    rt.setResource("DB_OBJECT_FACTORY_RSC", client.getObjectServer());
    VtaEmTree tree = new VtaEmTree();
    tree.setSelection(new VtaEmTreeSingleSelection());
    tree.setDbSessionManager(client.getDbSessionManager());
    // The table and indexes are made over plain JDBC before the tree's session is taken, so the
    // folder's first read already sees them.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL",
                                                    "system", "manager"))
    {
      c.createStatement().execute("CREATE TABLE SYSTEM.DOCS (ID NUMBER, TEXT VARCHAR2(200))");
      c.createStatement().execute("CREATE INDEX SYSTEM.DOCS_ID ON SYSTEM.DOCS (ID)");
      c.createStatement().execute("CREATE INDEX SYSTEM.DOCS_TEXT ON SYSTEM.DOCS (TEXT)");
    }
    VdbIDLSession session = tree.getTargetSession("ORCL");
    LWContainer panel = new LWContainer();
    TreeDetailAdapter detail = new TreeDetailAdapter(panel, rt);
    // registered as ConsoleComponent.addTree registers it
    VtoAdminObjectEventAdapter.getInstance(rt).addVtoAdminObjectListener(detail);
    tree.setDetailView(detail);

    VtsSchemaSource owners = new VtsSchemaSource(tree, session);
    owners.setShowBySchema(true);
    tree.setRoot(new Schema(owners, session));
    // child fails with an AssertionError when a label is missing, so a wrong tree shape shows
    // which level broke.
    DTreeItem indexes = child(child(tree.getRoot(), "SYSTEM"), "Indexes");
    tree.getSelection().selectItem(indexes);
    EMMultiColumnWidget list = (EMMultiColumnWidget)detail.getDetailObject();
    assertEquals(2, list.getGrid().getRowCount());
    // getData takes the column first, then the row. Row 1 is DOCS_TEXT, after DOCS_ID in row 0,
    // and column 2 of that row holds DOCS, the table it indexes.
    assertEquals("DOCS_TEXT", list.getGrid().getData(0, 1));
    assertEquals("DOCS", list.getGrid().getData(2, 1));

    tree.getSelection().selectItem(child(indexes, "DOCS_ID"));
    VtoPropertySheet sheet = (VtoPropertySheet)detail.getDetailObject();
    assertEquals(VtosIndex.class, sheet.getObject().getClass());
    // texts searches the panel's whole component tree, so the name may sit in any nested
    // container.
    assertTrue(texts(panel).contains("DOCS_ID"));
    // the next index is shown in the same sheet
    tree.getSelection().selectItem(child(indexes, "DOCS_TEXT"));
    assertSame(sheet, detail.getDetailObject());
    assertTrue(texts(panel).contains("DOCS_TEXT"));

    // an index removed as the console's object command handler removes it, its removal fired on
    // the runtime's adapter: the folder's list shown reads its objects again
    tree.getSelection().selectItem(indexes);
    list = (EMMultiColumnWidget)detail.getDetailObject();
    VtoObject removed = (VtoObject)tree.getDetailObject((TreeItem)child(indexes, "DOCS_TEXT"));
    // The removed object is the one the tree itself holds for the DOCS_TEXT item. With the
    // runtime's adapter as its listener, removeFromDataSource fires the removal on the adapter the
    // detail adapter is registered with.
    removed.addVtoAdminObjectListener((VtoAdminObjectListener)rt.getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC"));
    removed.removeFromDataSource();
    assertEquals(1, list.getGrid().getRowCount());
    assertEquals("DOCS_ID", list.getGrid().getData(0, 0));
  }

  @Test
  void navigatorRefreshAfterTheShownIndexIsRemovedGoesOn() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "18580");
    ClientRuntime rt = ClientRuntime.getDefault();
    rt.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter());
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, false);
    client.launch();
    rt.setResource("DB_OBJECT_FACTORY_RSC", client.getObjectServer());
    VtaEmTree tree = new VtaEmTree();
    tree.setSelection(new VtaEmTreeSingleSelection());
    tree.setDbSessionManager(client.getDbSessionManager());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL",
                                                    "system", "manager"))
    {
      c.createStatement().execute("CREATE TABLE SYSTEM.NOTES (ID NUMBER)");
      c.createStatement().execute("CREATE INDEX SYSTEM.NOTES_ID ON SYSTEM.NOTES (ID)");
    }
    VdbIDLSession session = tree.getTargetSession("ORCL");
    TreeDetailAdapter detail = new TreeDetailAdapter(new LWContainer(), rt);
    VtoAdminObjectEventAdapter.getInstance(rt).addVtoAdminObjectListener(detail);
    tree.setDetailView(detail);
    VtsSchemaSource owners = new VtsSchemaSource(tree, session);
    owners.setShowBySchema(true);
    tree.setRoot(new Schema(owners, session));

    // the index shown in its sheet is removed as the console's object command handler removes
    // it, then Navigator > Refresh as its command handler runs it: the sheet does not read the
    // removed index again (its page would fail on it and show the failure in an alert)
    tree.getSelection().selectItem(child(child(child(tree.getRoot(), "SYSTEM"), "Indexes"), "NOTES_ID"));
    // The removed index is a new VtosIndex for the same name, not the object the sheet shows; its
    // only listener is the runtime's adapter, with which the detail adapter is registered.
    VtoObject removed = new VtosIndex("SYSTEM.NOTES_ID", session, 0, client.getObjectServer());
    removed.addVtoAdminObjectListener((VtoAdminObjectListener)rt.getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC"));
    removed.removeFromDataSource();
    removed.doCleanUp();
    // This test has no assertion: it passes as long as this refresh and the refreshDetail that
    // follows throw nothing.
    tree.refreshNodesOfType("oracle_sysman_network");
    ((TreeDetailAdapter)tree.getDetailView()).refreshDetail();
  }

  /** The database's Schema node, a node of the database's session as the console's. */
  private static class Schema extends TreeRootNode implements VtaEmTreeSQLNode
  {
    Schema(TreeDataSource owners, VdbIDLSession session)
    {
      super("Schema", null, owners, null, "oracle.sysman.vts.VtsSchemaCategory");
      m_session = session;
    }

    private VdbIDLSession m_session;

    public VdbIDLSession getSession()
    {
      return m_session;
    }

    public void setSession(VdbIDLSession session)
    {
      m_session = session;
    }

    /**
     * The target name is fixed to ORCL, the name the tree's session was taken for in
     * getTargetSession.
     */
    public String getTargetName()
    {
      return "ORCL";
    }
  }

  /**
   * Collects the text of every LWTextComponent under the container, depth first; a text component
   * is not searched further even if it holds children.
   */
  private static List<String> texts(Container c)
  {
    List<String> texts = new ArrayList<String>();
    for (Component child : c.getComponents())
    {
      if (child instanceof LWTextComponent)
        texts.add(((LWTextComponent)child).getText());
      else if (child instanceof Container)
        texts.addAll(texts((Container)child));
    }
    return texts;
  }

  /**
   * Returns the first direct child whose label equals the given one, so labels match
   * case-sensitively; parent and children must be TreeItems or the casts fail.
   */
  private static DTreeItem child(DTreeItem parent, String label)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      if (label.equals(((TreeItem)parent.getItem(i)).getLabel()))
        return parent.getItem(i);
    }
    // The message names both the label and the parent's label, so a missing node shows where the
    // tree differs.
    throw new AssertionError(label + " not under " + ((TreeItem)parent).getLabel());
  }
}
