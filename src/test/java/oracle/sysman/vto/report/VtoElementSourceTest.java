/*
 * Makes three report elements, two on the table descriptor and one on the TOC descriptor, and
 * hands them to the element source as selections. It then searches the source's components for the
 * DTree it built. The checks read that tree's root: two folders for three elements, the table
 * folder holding both table elements, and the TOC folder holding the very object given.
 */
package oracle.sysman.vto.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.registry.ElementDefinition;

import org.junit.jupiter.api.Test;

/**
 * The element picker of the report definitions (P6) files each report element under the folder
 * its descriptor names, one folder node for the elements that share it.
 */
class VtoElementSourceTest
{
  /**
   * Fully qualified class names; element passes them into ElementDefinition, so they must name
   * classes on the test classpath.
   */
  private static final String TABLE = "oracle.sysman.vt.reporting.element.TableElementDescriptor";
  private static final String TOC = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";

  @Test
  void filesEachElementUnderItsDescriptorsFolder() throws Exception
  {
    VtoCommonElementDefinitionObject table = element(TABLE);
    VtoCommonElementDefinitionObject toc = element(TOC);
    // A second element on the same descriptor: with three elements and two distinct folders, the
    // root must count 2 items, not 3.
    VtoCommonElementDefinitionObject table2 = element(TABLE);

    VtoElementSource source = new VtoElementSource();
    source.init(new EMSelection[] { selection(table), selection(toc), selection(table2) });

    VtoElementTreeParent root = (VtoElementTreeParent) findTree(source).getRoot();
    assertEquals(2, root.getItemCount());
    // The folder key is read from the descriptor rather than written out, so the test follows
    // whatever folder name the descriptor gives.
    DTreeSimpleParent tables = (DTreeSimpleParent) root.getChild(table.getElementDiscriptor().getFolder());
    assertEquals(2, tables.getItemCount());
    DTreeSimpleParent contents = (DTreeSimpleParent) root.getChild(toc.getElementDiscriptor().getFolder());
    // assertSame checks that the tree child carries the element object given, not an equal copy.
    assertSame(toc, ((VtoElementTreeChild) contents.getItem(0)).getData());
  }

  private static VtoCommonElementDefinitionObject element(String descriptorClass) throws Exception
  {
    VtoCommonElementDefinitionObject element = new VtoCommonElementDefinitionObject(
      new ElementDefinition(descriptorClass, descriptorClass, new String[] { "oracle_sysman_database" }));
    // init is called here, before the test reads getElementDiscriptor from the element.
    element.init();
    return element;
  }

  private static EMSelection selection(VtoCommonElementDefinitionObject element)
  {
    // The selection's strings and target types are the same for every element; only setData
    // varies, carrying the element to be filed.
    EMSelection selection = new EMSelection("JOB|EVENT", "TASK|TEST");
    selection.setTargetType("oracle_sysman_database,oracle_sysman_node");
    selection.setData(element);
    return selection;
  }

  /**
   * Depth-first search that checks each component before descending into it and returns the first
   * DTree found. It returns null when there is none, so getRoot at the call site would throw
   * NullPointerException.
   */
  private static DTree findTree(Container container)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof DTree)
      {
        return (DTree) c;
      }
      if (c instanceof Container)
      {
        DTree tree = findTree((Container) c);
        if (tree != null)
        {
          return tree;
        }
      }
    }
    return null;
  }
}
