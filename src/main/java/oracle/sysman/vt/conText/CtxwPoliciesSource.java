/*
 * Supplies a tree node's two fixed child entries, type indices 19 and 20, and builds each child
 * when the tree asks for it. populateItemList lists both entries only while the node has a
 * session. internal_createStaticItem then maps the entry's name back to its index, sets the shared
 * type ID, and pairs a grid proxy with a data source, scoped to one schema when one was given or
 * spanning all schemas otherwise.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 * Provides a grouping of all ConText policies for the application.
 */
public class CtxwPoliciesSource
  extends VttDbStaticItemSource
{
  /**
   * A null schema selects the schema-list classes rather than the per-schema object classes.
   */
  private String m_schema;
  /**
   * Starts as the constructor's parent type ID, but every created item overwrites it.
   */
  private int m_typeID;

  public CtxwPoliciesSource(
    DataDrivenTree tree
   ,String schema
   ,int parentTypeID)
  {
    super(tree, null);
    m_schema = schema;
    m_typeID = parentTypeID;
  }

  protected void populateItemList()
  {
    VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) getNode();

    // With no session the list stays empty, so the node shows no children.
    if (node.getSession() != null)
    {
      addItem(CtxwTypeConstants.typeIndexToDisplayName(19),
              CtxwTypeConstants.typeIndexToName(19));
      addItem(CtxwTypeConstants.typeIndexToDisplayName(20),
              CtxwTypeConstants.typeIndexToName(20));
    }
  }

  /**
   * Creates a static tree item based on the item name.
   */
  protected DTreeItem internal_createStaticItem(
    String displayName
   ,String name)
  {
    VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) getNode();
    VdbIDLSession session = node.getSession();

    if (session == null)
    {
      return null;
    }

    int typeIndex = CtxwTypeConstants.typeNameToIndex(name);

    // Index 19 maps to 22; any other index, including 20 or an unknown name, maps to 23.
    if (typeIndex == 19)
    {
    m_typeID = 22;
    }
    else
    {
    m_typeID = 23;
    }

    VtaEmTreeSQLParentNode emTreeNode;
    CtxwGridProxy gridProxy = null;
    CtxwSQLDataSource dataSource = null;
    
    if (m_schema != null)
    {
      gridProxy =
        new CtxwObjectsProxy(
           getTree()
          ,m_schema
          ,m_typeID
          ,typeIndex
          ,null);
      dataSource =
        new CtxwObjectsSource(
           getTree()
          ,session
          ,m_schema
          ,m_typeID
          ,typeIndex
          ,null);
    }
    else
    {
      gridProxy =
        new CtxwSchemasProxyViewByObject(
           getTree()
          ,m_typeID
          ,typeIndex);
      dataSource =
        new CtxwSchemasSourceViewByObject(
           getTree()
          ,session
          ,m_typeID
          ,typeIndex);
    } /* endif */

    // The node is labelled with the internal name, not the display name.
    emTreeNode =
      new VtaEmTreeSQLParentNode(
         dataSource
        ,gridProxy
        ,name
        ,session);

    return emTreeNode;
  }
}
