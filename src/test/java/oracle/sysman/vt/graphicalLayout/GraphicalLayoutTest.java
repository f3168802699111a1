package oracle.sysman.vt.graphicalLayout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

  /** A laid-out item or link that is deselected stays deselected. */
  @Test
  void deselectingAnItemOrALinkLeavesItDeselected()
  {
    GDemoScrollBox box = new GDemoScrollBox(null);
    GraphicalLayout layout = new GraphicalLayout(box);
    box.demoNodesSmall();

    GItem root = layout.getRootItem();
    root.setSelected(true);
    assertTrue(root.getSelected());
    root.setSelected(false);
    assertFalse(root.getSelected());
    assertNull(layout.getSelectedItem());

    GLink link = layout.getLink(root, root.nextChild(new GEnumeration()));
    link.setSelected(true);
    assertTrue(link.getSelected());
    link.setSelected(false);
    assertFalse(link.getSelected());
  }
}
