package oracle.sysman.vt.graphicalLayout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The layout demo's switch from one demo to another: reset takes the laid-out items and their
 * links (a link joining two laid-out items is met from both) off the canvas, and the next demo is
 * laid out on a new one.
 */
class GraphicalLayoutTest
{
  @Test
  void switchingDemosResetsTheLaidOutItemsAndLinks()
  {
    GDemoScrollBox box = new GDemoScrollBox(null);
    GraphicalLayout layout = new GraphicalLayout(box);
    box.demoNodesSmall();
    box.demoNodesLarge();

    assertEquals(20, layout.getItemVector().size());
    assertEquals("Outine0", layout.getRootItem().getLabel());
    assertSame(layout.getCanvas().getContentItem(), layout.getRootItem().getItemParent());
  }
}
