/*
 * Builds the fixed top-level containers of a schema tree that lists objects to analyze.
 * populateItemList adds one labelled container per object kind. internal_createStaticItem turns a
 * container's item ID into a tree node whose children come from a VtosAnalyzeObjectsSource limited
 * to m_schema. The m_useDbmsStats flag, fixed in the constructor, decides whether the cluster
 * container is offered.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * Class to provide a filtered object source for what can be analyzed.
 */

public class VtosObjectsSourceForAnalyze extends VttDbStaticItemSource
{
  private String m_schema;
  private boolean m_useDbmsStats = false;

  public VtosObjectsSourceForAnalyze(DataDrivenTree tree, VdbIDLSession session, String schemaName, boolean useDbmsStats)
  {
    super (tree, session);
    m_schema = schemaName;
    m_useDbmsStats = useDbmsStats;
  }
  
  protected void populateItemList()
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vtts");

    // Index and table containers are always added; the cluster container appears only when
    // m_useDbmsStats is false.
    if (!m_useDbmsStats)
    {
      addItem(mb.getMessage("3007", false), VxxTypes.getContainerType("oracle_sysman_cluster"));
    }

    addItem(mb.getMessage("3010", false), VxxTypes.getContainerType("oracle_sysman_index"));
    addItem(mb.getMessage("3022", false), VxxTypes.getContainerType("oracle_sysman_table"));
  }

  protected DTreeItem internal_createStaticItem(String name, String itemID)
  {
    // No child source can be built without a session, so no node is returned.
    if (getSession() == null)
    {
      VxxtTRACE.out("session is null");
      return null;
    }

    int objType = 0;

    // Each recognized container type maps to a fixed numeric object code that is passed to
    // VtosAnalyzeObjectsSource. For example, the table container gives 13 and the index container
    // gives 4. An item ID that matches none of the types yields no node.
    if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
    {
      objType = 0;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
    {
      objType = 1;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_function")))
    {
      objType = 3;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_index")))
    {
      objType = 4;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
    {
      objType = 6;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_package")))
    {
      objType = 5;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
    {
      objType = 7;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
    {
      objType = 26;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
    {
      objType = 31;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
    {
      objType = 11;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
    {
      objType = 32;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
    {
      objType = 33;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
    {
      objType = 12;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_table")))
    {
      objType = 13;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
    {
      objType = 15;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_view")))
    {
      objType = 17;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
    {
      objType = 28;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
    {
      objType = 29;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
    {
      objType = 30;
    }
    else if (itemID.equals(VxxTypes.getContainerType("oracle_sysman_java_source")))
    {
      objType = 56;
    }
    else
    {
      return null;
    }

    TreeProxy proxy = null;

    // The child source is limited to the configured schema and the object code chosen above. The
    // node wraps it with a null proxy, the same item ID, and the same session.
    VtosAnalyzeObjectsSource sortedSource =
      new VtosAnalyzeObjectsSource(getTree(), getSession(), m_schema, objType,
        20, null);

    return new VtaEmTreeSQLParentNode(sortedSource, proxy, itemID,
      getSession());
  }
}
