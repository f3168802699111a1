/*
 * Creates a table and a view on it in SCOTT through plain JDBC, launches the client, and builds a
 * tree whose root lists targets. The test walks Views and then SCOTT down to the view and selects
 * it. A DbappCmdHandler, built on the client's session manager and object server, is set on a
 * command adapter whose selection manager points at the tree. Issuing command 10505 there hands
 * the object to a sheet manager that only records it. The recorded object's dependencies are then
 * queried and must include the table.
 */
package oracle.sysman.vts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dTree.DTreeItem;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vxx.VxxTypes;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Show Dependencies (10505) on a view selected in the schema manager's tree, issued on the command
 * adapter the object command handler is registered on as the manager registers it: the dependency
 * sheet of the view is shown, and what it lists the view depending on holds its table.
 */
class VtsShowDependenciesTest
{
  @TempDir
  static Path s_dir;

  @Test
  void showDependenciesOfAViewListsItsTable() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL",
                                                    "system", "manager");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE SCOTT.DEP69 (ID NUMBER, NAME VARCHAR2(20))");
      s.execute("CREATE VIEW SCOTT.DEPV69 AS SELECT ID, NAME FROM SCOTT.DEP69");
    }
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setSelection(new VtaEmTreeSingleSelection());
    tree.setDbSessionManager(client.getDbSessionManager());
    tree.setRoot(new TreeRootNode("", null, new VtsTargetsSource(tree, client), null,
                                  VxxTypes.getContainerType("oracle_sysman_database")));
    VtaEmTreeSQLParentNode views = (VtaEmTreeSQLParentNode)child(tree.getRoot().getItem(0), "Views");
    // child only walks the items a node holds at the moment it is called, so each folder is
    // expanded before it is searched.
    views.expandHelper(true);
    VtaEmTreeSQLParentNode scott = (VtaEmTreeSQLParentNode)child(views, "SCOTT");
    scott.expandHelper(true);
    tree.getSelection().selectItem(child(scott, "DEPV69"));

    SelectionManager selection = new SelectionManager();
    // The manager's current component is the tree, whose single selected item is the view.
    selection.setCurrentSelectionComponent(tree);
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    adapter.setSelectionManager(selection);
    List<VtoObject> shown = new ArrayList<VtoObject>();
    // show is overridden to record the object in shown instead of opening a sheet, so the
    // assertion can count the calls.
    VtoPSManager sheets = new VtoPSManager(null, null)
    {
      public void show(VtoObject object)
      {
        shown.add(object);
      }
    };
    VtoAdminObjectEventAdapter events = new VtoAdminObjectEventAdapter();
    // The handler gets the wrapped selection, the client's session manager and object server, and
    // an application that returns the recording sheet manager and a plain event adapter;
    // setAdapter registers it on the adapter that commandIssued goes to.
    new DbappCmdHandler(null, null, new EMSelectionManager(selection), client.getDbSessionManager(),
      new VtoApp()
      {
        public VtoAdminObjectEventAdapter getVtoEventAdapter()
        {
          return events;
        }

        public VtoPSManager getVtoPSManager()
        {
          return sheets;
        }
      }, (VboDBServer)client.getObjectServer()).setAdapter(adapter);
    adapter.commandIssued(new CommandEvent(this, 10505));

    // Exactly one sheet must be shown, and its object must be a VtoxDependency for the view, named
    // as schema.name.
    assertEquals(1, shown.size());
    VtoxDependency dependency = (VtoxDependency)shown.get(0);
    assertEquals("SCOTT.DEPV69", dependency.getQualifiedName());
    // what the sheet's first page lists for a view
    VboxViewDepend query = new VboxViewDepend(dependency.getSQLEngineSession());
    query.getDependencies(dependency.getName(), dependency.getSchema());
    List<String> listed = new ArrayList<String>();
    while (query.nextDependency())
    {
      // Each entry reads as type, schema and name, so the table appears as TABLE SCOTT.DEP69.
      listed.add(query.getDepType() + " " + query.getDepSchema() + "." + query.getDepName());
    }
    assertTrue(listed.contains("TABLE SCOTT.DEP69"), listed.toString());
    client.getDbSessionManager().doCleanup();
  }

  /**
   * Returns the first item under parent whose label equals label, searching in index order. With
   * no match, including when parent has no items, it throws an AssertionError that names the
   * parent's label, so parent must be a TreeItem.
   */
  private static DTreeItem child(DTreeItem parent, String label)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      if (label.equals(((TreeItem)parent.getItem(i)).getLabel()))
        return parent.getItem(i);
    }
    throw new AssertionError(label + " not under " + ((TreeItem)parent).getLabel());
  }
}
