package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.vt.dbapp.DbappCmdHandler;

import org.junit.jupiter.api.Test;

/**
 * The commands of the database manager's Tools menu (VthDbmgrComponent.generateMenus) reach the
 * tools through the object command handler the manager registers on its command adapter; the
 * one whose tool the code lacks (Reorganize, 10518) reaches none.
 */
class VthToolsMenuTest
{
  @Test
  void toolsCommandsOpenTheirTools()
  {
    SelectionManager selection = new SelectionManager();
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    adapter.setSelectionManager(selection);
    List<Integer> opened = new ArrayList<Integer>();
    new DbappCmdHandler(null, null, new EMSelectionManager(selection), null, null, null)
    {
      protected void runTool(int commandId)
      {
        opened.add(commandId);
      }
    }.setAdapter(adapter);

    int[] tools = { 10507, 10513, 10514, 10508, 10509, 10510, 10511, 10512, 10520, 10518, 10521 };
    for (int i = 0; i < tools.length; i++)
    {
      adapter.commandIssued(new CommandEvent(this, tools[i]));
    }
    assertEquals(List.of(10507, 10513, 10514, 10508, 10509, 10510, 10511, 10512, 10520, 10521), opened);
  }
}
