package oracle.sysman.vtcConsole.vtcx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

import org.junit.jupiter.api.Test;

/**
 * The available tasks (tests) of a job's Tasks page (an event's Tests page), listed for the
 * target type chosen.
 */
class VtcxTasksSourceTest
{
  @Test
  void aTargetTypeWithNoTasksListsNone()
  {
    VtcxTasksSource source = new VtcxTasksSource(null);
    source.init(new Selection[0]);
    assertEquals(0, source.getDTree().getRoot().getItemCount());
  }
}
