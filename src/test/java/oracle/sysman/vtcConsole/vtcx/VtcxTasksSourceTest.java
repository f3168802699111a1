/*
 * Builds a tasks source with no parent, feeds it selections through init and reads the tree it
 * builds, whose root holds a folder per target type with the tests of the chosen mode under it.
 * The second test switches modes as a click would, by sending itemStateChanged for the mode
 * checkbox that is not ticked, which is found by walking the source's component tree.
 */
package oracle.sysman.vtcConsole.vtcx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.registry.TestDefinition;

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
    // An empty selection array leaves the root with no folders at all.
    source.init(new Selection[0]);
    assertEquals(0, source.getDTree().getRoot().getItemCount());
  }

  @Test
  void theBasicModeListsTheBasicTestsAndTheFullModeTheAdvancedOnesToo()
  {
    // The property is present only while the source is constructed and is cleared in finally, so
    // it does not stay set for other tests even if the constructor throws.
    System.setProperty("TASKS.ENHANCED_DISPLAY", "true");
    VtcxTasksSource source;
    try
    {
      source = new VtcxTasksSource(null);
    }
    finally
    {
      System.clearProperty("TASKS.ENHANCED_DISPLAY");
    }
    // Two selections for the same node type that differ only in level, "0" and "1"; the basic mode
    // shows one of them in the single folder.
    source.init(new Selection[] { test("0"), test("1") });
    assertEquals(1, tests(source).getItemCount());

    LWCheckbox full = unchecked(source);
    // A SELECTED event from the Full box switches to full mode, where both tests are listed.
    source.itemStateChanged(new ItemEvent(full, ItemEvent.ITEM_STATE_CHANGED, full, ItemEvent.SELECTED));
    assertEquals(2, tests(source).getItemCount());
  }

  private static Selection test(String level)
  {
    // Each selection wraps a fresh definition with the same test path and node type; only the
    // level argument changes between the two calls.
    TestDefinition def = new TestDefinition("oracle/host/perf/cpuutil", null, null,
      new String[] { "oracle_sysman_node" }, null, null, null, level, "oracle_host_perf_cpuutil");
    VtcxTaggedTaskObject tagged = new VtcxTaggedTaskObject(new VtcxCommonTaskDefinitionObject(def));
    tagged.setTargetType("Node");
    tagged.setVxxTargetType("oracle_sysman_node");
    Selection selection = new Selection("JOB|EVENT", "TASK|TEST");
    selection.setData(tagged);
    return selection;
  }

  /** The folder of the node's tests. */
  private static DTreeItem tests(VtcxTasksSource source)
  {
    return source.getDTree().getRoot().getItem(0);
  }

  /** The mode that is not chosen: Full at first. */
  private static LWCheckbox unchecked(Container c)
  {
    // Depth first: the first unticked checkbox met at any depth is returned, and null only when
    // the whole tree has none.
    for (Component child : c.getComponents())
    {
      if (child instanceof LWCheckbox && !((LWCheckbox)child).getState())
        return (LWCheckbox)child;
      if (child instanceof Container)
      {
        LWCheckbox box = unchecked((Container)child);
        if (box != null)
          return box;
      }
    }
    return null;
  }
}
