package oracle.sysman.vts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.grid.MultipleRowSelection;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vxx.VxxTypeConstants;

import org.junit.jupiter.api.Test;

/**
 * The schema manager's Object menu with a table selected in the right-hand list: the schema's
 * menu factory has no items of its own for it, so the menu gets none (an empty list, which the
 * menu's builder walks) beside its fixed Create item. The list's selection carries the table's
 * type index, which the title of the saved list names.
 */
class VtsSchemaObjectMenuTest
{
  @Test
  void tableSelectedInTheListGetsNoObjectMenuItems()
  {
    VtsSchemaComponent schema = new VtsSchemaComponent(null);
    EMMCWProperty property = new EMMCWProperty(null, null);
    property.type = VxxTypeConstants.typeIndextoName(13);
    property.idColumns = new int[] { 0, 1 };
    EMMultiColumnWidget list = new EMMultiColumnWidget(new String[] { "Owner", "Name" },
      new String[][] { { "SCOTT", "EMP" } }, schema);
    list.setProperty(property);
    list.getGrid().setGridSelection(new MultipleRowSelection());
    list.getGrid().getGridSelection().setRowSelected(0, true);
    schema.getSelectionManager().setCurrentSelectionComponent(list);

    EMSelection[] selections = schema.getSelectionManager().getAllSelections();
    assertEquals("SCOTT.EMP", selections[0].getID());
    assertEquals(13, selections[0].getVxxType());
    assertEquals(0, schema.getMenuFactory().getMenuCommandItems(selections).size());
  }
}
