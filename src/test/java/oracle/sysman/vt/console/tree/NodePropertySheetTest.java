package oracle.sysman.vt.console.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.FutureTask;
import java.util.function.BiConsumer;
import java.util.function.Function;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

import org.junit.jupiter.api.Test;

/**
 * The console tree's sheets of a node and of a listener, shown for one item and then for another.
 */
public class NodePropertySheetTest
{
  /** Images the pages ask for: none. */
  public static final ImageLoader LOADER = url -> null;

  @Test
  void aNodeSheetShownForAnotherNodeKeepsOnePageAndOneHelpButton() throws Exception
  {
    assertSetItemShowsOnlyANewGeneralPage(item -> new NodePropertySheet(LOADER, item), NodePropertySheet::setItem,
                                          "oracle_sysman_node");
  }

  @Test
  void aListenerSheetShownForAnotherListenerKeepsOnePageAndOneHelpButton() throws Exception
  {
    assertSetItemShowsOnlyANewGeneralPage(item -> new ListenerPropertySheet(LOADER, item),
                                          ListenerPropertySheet::setItem, "oracle_sysman_listener");
  }

  /**
   * Makes the sheet of a first item and has it show a second: it shows one page, not the one it
   * showed first, and one help button. With no management server each page alerts that it can't
   * read its target; the alerts are closed.
   */
  public static <S extends PropertySheet> void assertSetItemShowsOnlyANewGeneralPage(Function<TreeItem, S> sheetOf,
                                                                                     BiConsumer<S, TreeItem> setItem,
                                                                                     String type)
    throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless());
    Component[] first = new Component[1];
    FutureTask<S> shown = new FutureTask<>(() ->
    {
      S sheet = sheetOf.apply(new TreeSimpleNode("item1", null, null, type));
      first[0] = sheet.getTabPanel().getPage(0).getContent();
      setItem.accept(sheet, new TreeSimpleNode("item2", null, null, type));
      return sheet;
    });
    EventQueue.invokeLater(shown);
    for (int i = 0; i < 100 && !shown.isDone(); i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof Alert && w.isShowing())
          EventQueue.invokeLater(() -> ((Alert)w).dismissAlert(null));
    }
    assertTrue(shown.isDone());
    S sheet = shown.get();
    assertEquals(1, sheet.getTabPanel().getPageCount());
    assertNotSame(first[0], sheet.getTabPanel().getPage(0).getContent());
    assertSame(sheet.getTabPanel().getPage(0), sheet.getTabPanel().getSelectedPage());
    assertEquals(1, count(sheet, HelpButton.class));
  }

  private static int count(Container c, Class<?> type)
  {
    int n = 0;
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        n++;
      else if (child instanceof Container)
        n += count((Container)child, type);
    }
    return n;
  }
}
