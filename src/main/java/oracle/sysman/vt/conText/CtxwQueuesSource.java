/*
 * Supplies the fixed queue entries (type indexes 6 and 7) for a tree folder and builds the node
 * behind each. populateItemList adds both entries only when the parent node has a session.
 * internal_createStaticItem maps the entry name back to its index and chooses nodes by whether a
 * schema was given. With a schema, both queue types become VttsSchemaChildNode items. Without one,
 * it builds a SQL parent node listing schemas by object.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwQueuesSource extends VttDbStaticItemSource
{
  /**
   * A null schema selects the view-by-object branch in internal_createStaticItem.
   */
  private String m_schema;
  private int m_typeID;

  public CtxwQueuesSource(DataDrivenTree p_tree, String p_schema, int p_typeID)
  {
    super(p_tree, null );
    m_schema = p_schema;
    m_typeID = p_typeID;
  }

  //--------------- METHOD: populateItemList --------------------------------

  protected void populateItemList()
  {
    // The owning node must be a VtaEmTreeSQLNode. Without a session no entries are added.
    VtaEmTreeSQLNode parentNode = (VtaEmTreeSQLNode)getNode();
    VdbIDLSession session = parentNode.getSession();
    if (session != null)
    {
      addItem(CtxwTypeConstants.typeIndexToDisplayName(6),
              CtxwTypeConstants.typeIndexToName(6));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(7),
              CtxwTypeConstants.typeIndexToName(7));
    }
  }

  //--------------- METHOD: internal_createStaticItem ------------------------

  protected DTreeItem internal_createStaticItem(String p_path,
                                                        String p_name)
  {

    VtaEmTreeSQLNode grandParentNode = (VtaEmTreeSQLNode) getNode();
    VdbIDLSession session = grandParentNode.getSession();

    if (session == null)
      return null;

    // Recovers the index from the entry name given by typeIndexToName; for example, the entry for
    // 7 yields 7.
    int i_case = CtxwTypeConstants.typeNameToIndex(p_name);
    CtxwGridProxy theProxy       = null;
    CtxwSQLDataSource theSQLDataSource      = null;
    String schema = null;
    String name = null;
    if (m_schema != null)
    {
      theProxy = new CtxwObjectsProxy(getTree(), m_schema, m_typeID, i_case, null);
      theSQLDataSource = new CtxwObjectsSource(getTree(), session, m_schema, m_typeID, i_case, null);

      //if it is internal node then need to render the nodes as VttsSchemaChildNode
      if ((i_case == 6) || (i_case == 7))
        return new VttsSchemaChildNode(theProxy, p_name, session, "");
    }
    else
    {
      theProxy = new CtxwSchemasProxyViewByObject(getTree(), m_typeID, i_case);
      theSQLDataSource = new CtxwSchemasSourceViewByObject(getTree(), session, m_typeID, i_case);
    }


    // Returns a SQL parent node that fills its children from the chosen source through the proxy.
    return (new VtaEmTreeSQLParentNode(theSQLDataSource, theProxy, p_name, session));
    }
  }
