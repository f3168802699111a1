/*
 * Builds the fixed child folders shown under one table. populateItemList adds labelled items for
 * the index, trigger and snapshotLog container types, plus partition when the session reports
 * option 0 as supported. internal_createStaticItem later turns each type string into a
 * VtaEmTreeSQLParentNode that pairs a VttsObjectsProxy with a VttsObjectsSource. The schema and
 * table fixed at construction are shared by every child.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableSource extends VttDbStaticItemSource
{
  private String m_schema;
  private String m_table;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

  public VttsOneTableSource(DataDrivenTree tree, VdbIDLSession sess, String schemaName, String tableName)
  {
    super(tree, sess);
    this.m_schema = schemaName;
    this.m_table = tableName;
  }

  protected void populateItemList()
  {
    // The flag starts false. If the session query throws a lost-connection or SQL error it stays
    // false, so the partition item is left out instead of the population failing.
    boolean isVersion8 = false;
    try {
      isVersion8 = getSession().isOptionSupported((short)0);
    }
    catch (VdbLostConnectionException ex)
    {
      isVersion8 = false;
    }
    catch (VdbSQLException ex)
    {
      isVersion8 = false;
    }
    // Items are added in the order index, optional partition, trigger, snapshot log. Each type
    // string added here must be one that internal_createStaticItem matches.
    addItem(msgBundle.getMessage("3010", false), VxxTypes.getContainerType("oracle_sysman_index"));
    if (isVersion8)
      addItem(msgBundle.getMessage("3046", false), VxxTypes.getContainerType("oracle_sysman_partition"));
    addItem(msgBundle.getMessage("3023", false), VxxTypes.getContainerType("oracle_sysman_trigger"));
    addItem(msgBundle.getMessage("3018", false), VxxTypes.getContainerType("oracle_sysman_snapshotLog"));
  }

  protected DTreeItem internal_createStaticItem(String name, String type)
  {
    VttsObjectsProxy adminProxy = null;

    VtaEmTreeSQLParentNode newParent = null;

    VttsObjectsSource newChildSource = null;
    if (getSession() == null)
    {
      VxxtTRACE.out("targetsess null\n");
    }
    else
    {
      // The branches differ only in the third constructor argument (4, 18, 15 or 33). The proxy
      // and the source always get identical arguments so they describe the same list.
      if (type.equals(VxxTypes.getContainerType("oracle_sysman_index")))
      {
        adminProxy = new VttsObjectsProxy(getTree(), this.m_schema, 4, 13, this.m_table);

        newChildSource = new VttsObjectsSource(getTree(), getSession(), this.m_schema, 4, 13, this.m_table);
      }
      else if (type.equals(VxxTypes.getContainerType("oracle_sysman_partition")))
      {
        adminProxy = new VttsObjectsProxy(getTree(), this.m_schema, 18, 13, this.m_table);

        newChildSource = new VttsObjectsSource(getTree(), getSession(), this.m_schema, 18, 13, this.m_table);
      }
      else if (type.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
      {
        adminProxy = new VttsObjectsProxy(getTree(), this.m_schema, 15, 13, this.m_table);

        newChildSource = new VttsObjectsSource(getTree(), getSession(), this.m_schema, 15, 13, this.m_table);
      }
      else
      {
        // A type outside the four known containers returns null, and no node is built.
        if (!type.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
          return null;
        adminProxy = new VttsObjectsProxy(getTree(), this.m_schema, 33, 13, this.m_table);

        newChildSource = new VttsObjectsSource(getTree(), getSession(), this.m_schema, 33, 13, this.m_table);
      }
    }

    newParent = new VtaEmTreeSQLParentNode(newChildSource, adminProxy, type, getSession());

    return newParent;
  }
}
