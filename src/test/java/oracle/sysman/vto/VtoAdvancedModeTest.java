package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.vt.dbapp.DbappCmdHandler;

import org.junit.jupiter.api.Test;

/**
 * View > Advanced Mode (checkbox 10504) of the database tools, chosen on their command adapter,
 * reaches the object command handler the applications register: the tool objects shown after it
 * is ticked give their advanced pages (a user's XML DB privileges page among them), and after it
 * is cleared their basic ones.
 */
class VtoAdvancedModeTest
{
  @Test
  void advancedModeTickedShowsTheAdvancedPages()
  {
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    new DbappCmdHandler(null, null, new EMSelectionManager(new SelectionManager()), null, null, null)
      .setAdapter(adapter);
    CheckboxMenuCommandItem item = new CheckboxMenuCommandItem(10504, "Advanced Mode");
    item.setState(VtoObject.getInitAdvMode());
    LWMenu view = new LWMenu("View", new LWPopupMenu());
    view.getSubMenu().add(item);
    adapter.addMenu(view);

    item.activate();
    assertEquals(8, new Pages().getNumPages());
    item.activate();
    assertEquals(5, new Pages().getNumPages());
  }

  /** A tool object with five basic and eight advanced pages, as a user of a database with XML DB. */
  private static class Pages extends VtoObject
  {
    protected int getNumBasicPages()
    {
      return 5;
    }

    protected int getNumAdvancedPages()
    {
      return 8;
    }
  }
}
