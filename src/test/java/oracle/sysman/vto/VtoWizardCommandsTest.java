package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vts.VtsSchemaComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Using Wizard (903) on the Tables and Views folders and the Dimension Wizard (10522) and
 * cube wizard (10528) commands, issued on the schema manager's command adapter, and the console's
 * Object > Create... with Use Wizard ticked, reach the object command handler the applications
 * register, which makes the wizard of the type on the folder's database and shows it (here recorded
 * instead: a wizard needs a display).
 */
class VtoWizardCommandsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void wizardCommandsOpenTheWizardOfTheirType() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "18207");
    DBContext context = new DBContext("system", "manager", "ORCL", null);
    VTADbClientComponent client =
      new VTADbClientComponent(null, null, context, null, true, null, false);
    client.launch();
    VdbIDLSession session = client.getDbSessionManager().getTargetSession("ORCL");

    SelectionManager selectionManager = new SelectionManager();
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    adapter.setSelectionManager(selectionManager);
    List<String> opened = new ArrayList<String>();
    new DbappCmdHandler(null, null, new EMSelectionManager(selectionManager),
                        client.getDbSessionManager(), new VtsSchemaComponent(null),
                        (VboDBServer)client.getObjectServer())
    {
      protected void openWizard(VtoWizardObject wizard, VtoCreateParameter param)
      {
        opened.add(wizard.getClass().getSimpleName());
        wizard.doCleanup();
      }
    }.setAdapter(adapter);

    select(selectionManager, session, "oracle_sysman_table", 13, "oracle.sysman.vto.vtos.VtosTable");
    adapter.commandIssued(new CommandEvent(this, 903));
    select(selectionManager, session, "oracle_sysman_view", 17, "oracle.sysman.vto.vtos.VtosView");
    adapter.commandIssued(new CommandEvent(this, 903));
    select(selectionManager, session, "oracle_sysman_dimension", 78, "oracle.sysman.vto.vtos.VtosDimension");
    adapter.commandIssued(new CommandEvent(this, 10522));
    adapter.commandIssued(new CommandEvent(this, 10528));

    // the console's Object > Create..., launched on the database's object: Table, Use Wizard ticked
    select(selectionManager, session, "oracle_sysman_table", 13, "oracle.sysman.vto.vtos.VtosTable");
    ObjectCreationDataSource kinds = new ObjectCreationDataSource();
    kinds.setLaunchContext(selectionManager.getAllSelections());
    ObjectCreationData table = new ObjectCreationData();
    table.type = "oracle_sysman_table";
    table.id = "Table";
    kinds.initData();
    kinds.addData(table);
    int index = 0;
    while (kinds.getData(index) != table)
    {
      index++;
    }
    Selection created = kinds.getCreationContext(index);
    selectionManager.setCurrentSelectionComponent(() -> new Selection[] { created });
    adapter.commandIssued(new CommandEvent(this, 903));
    assertEquals(List.of("VtosTableWizard", "VtosViewWizard", "VtosDimensionWizard", "VtoCubeWizard",
                         "VtosTableWizard"), opened);
    client.getDbSessionManager().doCleanup();
  }

  /** Selects the folder of the type under the schema SYSTEM of the database, as the tree does. */
  private static void select(SelectionManager manager, VdbIDLSession session, String type, int vxxType,
                             String vtoType)
  {
    EMSelection folder = new EMSelection(type, "SYSTEM");
    folder.setTargetName("ORCL");
    folder.setTargetType("oracle_sysman_database");
    folder.setTargetSession(session);
    folder.setVxxType(vxxType);
    folder.setVtoType(vtoType);
    folder.setNodeTypeFolder();
    manager.setCurrentSelectionComponent(() -> new Selection[] { folder });
  }
}
