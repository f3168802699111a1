/*
 * Supplies a fixed list of object-type folders, Clusters through Views, each keyed by a container
 * type name from VxxTypes. When a folder is created, internal_createStaticItem maps its container
 * type name to a numeric type code. It then builds a parent node whose rows come from
 * VttsSchemasSourceViewByObject and whose behaviour comes from VttsSchemasProxyViewByObject. Both
 * receive that same code. A node can be built only while a session is present; otherwise no node
 * is returned.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VttsSchemaObjectsSource provide information about object subtypes.
 *
 */
public class VttsSchemaObjectsSource extends VttDbStaticItemSource
{
  public VttsSchemaObjectsSource(DataDrivenTree ddt, VdbIDLSession dbsess)
  {
    super(ddt, dbsess);
  }
 
  /**
   * Pairs each display label with the container type name that internal_createStaticItem compares
   * against.
   */
  protected void populateItemList()
  {
    addItem("Clusters", VxxTypes.getContainerType("oracle_sysman_cluster"));

    addItem("Database Links", VxxTypes.getContainerType("oracle_sysman_dblink"));

    addItem("Functions", VxxTypes.getContainerType("oracle_sysman_function"));

    addItem("Indexes", VxxTypes.getContainerType("oracle_sysman_index"));

    addItem("Package Bodies", VxxTypes.getContainerType("oracle_sysman_packageBody"));

    addItem("Packages", VxxTypes.getContainerType("oracle_sysman_package"));

    addItem("Procedures", VxxTypes.getContainerType("oracle_sysman_procedure"));

    addItem("Sequences", VxxTypes.getContainerType("oracle_sysman_sequence"));

    addItem("Synonyms", VxxTypes.getContainerType("oracle_sysman_synonym"));

    addItem("Tables", VxxTypes.getContainerType("oracle_sysman_table"));

    addItem("Triggers", VxxTypes.getContainerType("oracle_sysman_trigger"));
    
    addItem("Views", VxxTypes.getContainerType("oracle_sysman_view"));
  }

  /**
   * Returns null when there is no session or when the container type name matches none of the
   * branches below.
   */
  protected DTreeItem internal_createStaticItem(String label, String vxxCName)
  {
    VtaEmTreeSQLParentNode node=null;
    VttsSchemasProxyViewByObject proxy;
    VttsSchemasSourceViewByObject source;

    int objType;

    VdbIDLSession session = getSession();
    if (session==null)
    {
      VxxtTRACE.out("targetsess null\n");
      return null;
    }


    // Maps each container type name to the numeric code that VttsSchemasSourceViewByObject
    // switches on. For example, the table container gives 13, which selects that class's
    // table-owner query. A code that reaches the final else of that class gets one bind value.
    if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
    {
      objType = 0;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
    {
      objType = 1;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_function")))
    {
      objType = 3;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_index")))
    {
      objType = 4;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
    {
      objType = 6;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_package")))
    {
      objType = 5;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
    {
      objType = 7;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
    {
      objType = 26;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
    {
      objType = 31;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
    {
      objType = 11;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
    {
      objType = 32;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
    {
      objType = 33;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
    {
      objType = 12;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_table")))
    {
      objType = 13;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
    {
      objType = 15;
    }
    else if(vxxCName.equals(VxxTypes.getContainerType("oracle_sysman_view")))
    {
      objType = 17;
    }
    else
    {
      // An unrecognised container type produces no node.
      return null;
    }

    // Proxy and source receive the same code, so the folder's rows and their handling refer to the
    // same object type.
    proxy = new VttsSchemasProxyViewByObject(getTree(), objType);
    source = new VttsSchemasSourceViewByObject(getTree(), session, objType);
    // The node is labelled with the container type name itself.
    node =  new VtaEmTreeSQLParentNode(source, proxy, vxxCName,
                                                 session);

    return node;
  }

}
