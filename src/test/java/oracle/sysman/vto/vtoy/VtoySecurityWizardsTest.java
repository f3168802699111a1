/*
 * Drives Object > Create... on a database's Users folder for three kinds and records which wizards
 * the command handler opens. A client component is launched for the database and supplies the
 * session and object server. A command adapter is tied to a selection manager and a handler
 * subclass, so each issued command reads the current selection and ends in a recorded name. For
 * each kind, a creation source launched on the folder gives the creation context that becomes the
 * selection before the command is issued.
 */
package oracle.sysman.vto.vtoy;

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
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vts.VtsSchemaComponent;
import oracle.sysman.vxx.VxxTypeConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's Object > Create..., launched on a database's Users folder, for User, Role and
 * Profile: each kind's Use Wizard is ticked as the database kinds' source marks it, and Create then
 * issues Create Using Wizard (903), which the object command handler the applications register
 * takes to the type's wizard on the folder's database (recorded here: a wizard needs a display).
 */
class VtoySecurityWizardsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void useWizardOpensTheUserRoleAndProfileWizards() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    // Boot port for the launched client; the second test uses another value.
    System.setProperty("oem.BootPort", "18160");
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VdbIDLSession session = client.getDbSessionManager().getTargetSession("ORCL");

    // The adapter reads the current selection from this manager when a command is issued, so it
    // must be set before any command.
    SelectionManager selectionManager = new SelectionManager();
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    adapter.setSelectionManager(selectionManager);
    List<String> opened = new ArrayList<String>();
    // The handler subclass records what it would open rather than showing it, because a wizard
    // needs a display.
    new DbappCmdHandler(null, null, new EMSelectionManager(selectionManager),
                        client.getDbSessionManager(), new VtsSchemaComponent(null),
                        (VboDBServer)client.getObjectServer())
    {
      // Records the wizard's simple class name and cleans it up at once, so no window is left open
      // between kinds.
      protected void openWizard(VtoWizardObject wizard, VtoCreateParameter param)
      {
        opened.add(wizard.getClass().getSimpleName());
        wizard.doCleanup();
      }

      // Records "sheet" and reports success if a kind reaches the property sheet path; that entry
      // would break the expected list below.
      public boolean doCreate()
      {
        opened.add("sheet");
        return true;
      }
    }.setAdapter(adapter);

    // The launch context: the Users folder on ORCL, carrying the folder's session so the handler
    // can reach the database.
    EMSelection users = new EMSelection("oracle_sysman_user", "Users");
    users.setTargetName("ORCL");
    users.setTargetType("oracle_sysman_database");
    users.setTargetSession(session);
    users.setVxxType(16);
    users.setVtoType("oracle.sysman.vto.vtoy.VtoyUser");
    users.setNodeTypeFolder();
    // The three type indexes are taken in the order the final assertion expects their wizards:
    // User, Role, then Profile.
    for (int type : new int[] { 16, 9, 8 })
    {
      ObjectCreationDataSource kinds = new ObjectCreationDataSource();
      kinds.setLaunchContext(new Selection[] { users });
      ObjectCreationData kind = new ObjectCreationData();
      kind.type = VxxTypeConstants.typeIndextoVxxName(type);
      kind.id = VxxTypeConstants.typeIndextoDisplayName(type);
      // Use Wizard is ticked exactly as the type constants mark the kind wizard-creatable, as the
      // console's kinds source does.
      kind.useSYSCreateWithWizard = VxxTypeConstants.isWizardCreatable(type);
      // initData comes before addData so the source starts empty and holds just this kind.
      kinds.initData();
      kinds.addData(kind);
      // The kind's row is found by identity, not equality; the loop has no bound and relies on
      // addData having stored this same object.
      int index = 0;
      while (kinds.getData(index) != kind)
      {
        index++;
      }
      // The creation context for that row is the selection the create command works on.
      Selection created = kinds.getCreationContext(index);
      // The selection component is a lambda that hands the adapter this context as the only
      // current selection.
      selectionManager.setCurrentSelectionComponent(() -> new Selection[] { created });
      // A ticked Use Wizard sends 903, Create Using Wizard; otherwise 901 is sent.
      adapter.commandIssued(new CommandEvent(this, kind.useSYSCreateWithWizard ? 903 : 901));
    }
    // Exactly one entry per kind, in loop order, and no "sheet".
    assertEquals(List.of("VtoyUserWizard", "VtoyRoleWizard", "VtoyProfileWizard"), opened);
    // The client's sessions are released only after the assertion passes.
    client.getDbSessionManager().doCleanup();
  }
}
