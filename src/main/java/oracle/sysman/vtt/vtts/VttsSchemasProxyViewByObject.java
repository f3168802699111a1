package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the folder of an object type in the view by object (the tables of all schemas, for
 * one): the grid of the folder lists the objects of the type of every schema, by owner and name.
 */
public class VttsSchemasProxyViewByObject extends VttGridProxy
{
  private int m_typeID;

  /**
   * @param tree the tree of the folder
   * @param typeID the type index of the objects listed
   */
  public VttsSchemasProxyViewByObject(DataDrivenTree tree, int typeID)
  {
    super(tree);
    m_typeID = typeID;
  }

  protected int getVxxObjectId()
  {
    return m_typeID;
  }

  protected String getVtoObjectType()
  {
    return VttsObjectsProxy.getVtoObjectType(m_typeID);
  }

  /**
   * Owner, Name, Created, Last Modified, Status; a row is identified by its owner and name.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = VxxTypeConstants.typeIndextoName(m_typeID);
    prop.setColumnHeaderMsgID("Vto", new String[] { "5084", "5000", "5094", "5095", "5096" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0, 1 };
    prop.defaultColumnWidths = new int[] { 120, 200, 120, 120, 60 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    return "SELECT owner \"Owner\", object_name \"Name\", created \"Created\", "
           + "last_ddl_time \"Last Modified\", NLS_INITCAP(status) \"Status\" "
           + "FROM sys.dba_objects WHERE object_type = '"
           + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1, 2";
  }
}
