/*
 * Supplies the fixed child entries for a preferences folder in the tree and builds the node behind
 * each entry. populateItemList adds one entry per preference type index 9 to 15, and adds 16 only
 * on databases at 8.1.7 or later. It adds nothing when the parent node has no session.
 * internal_createStaticItem maps an entry name back to its type index. It pairs a proxy with a SQL
 * data source: per-schema object lists when a schema was given, or schemas listed by object when
 * it was not.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class CtxwPreferencesSource extends VttDbStaticItemSource
{
  /**
   * A null schema selects the view-by-object proxy and source in internal_createStaticItem.
   */
  private String m_schema;
  private int m_typeID;

  public CtxwPreferencesSource(DataDrivenTree p_tree, String p_schema, int p_typeID)
  {
    super(p_tree, null );
    m_schema = p_schema;
    m_typeID = p_typeID;
  }

  //--------------- METHOD: populateItemList --------------------------------

  protected void populateItemList()
  {
    // The owning tree node must be a VtaEmTreeSQLNode, since its session drives both methods.
    VtaEmTreeSQLNode parentNode = (VtaEmTreeSQLNode)getNode();
    VdbIDLSession session = parentNode.getSession();

    if (session != null)
    {
      addItem(CtxwTypeConstants.typeIndexToDisplayName(9),
              CtxwTypeConstants.typeIndexToName(9));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(10),
              CtxwTypeConstants.typeIndexToName(10));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(11),
              CtxwTypeConstants.typeIndexToName(11));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(13),
              CtxwTypeConstants.typeIndexToName(13));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(12),
              CtxwTypeConstants.typeIndexToName(12));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(14),
              CtxwTypeConstants.typeIndexToName(14));

      addItem(CtxwTypeConstants.typeIndexToDisplayName(15),
              CtxwTypeConstants.typeIndexToName(15));

      // Type 16 is listed only for database versions 8.1.7 and later, matching the GetPref817
      // branch in the General page.
      if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0)
      {
        addItem(CtxwTypeConstants.typeIndexToDisplayName(16),
                CtxwTypeConstants.typeIndexToName(16));
      }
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

    // p_name is an entry name produced by typeIndexToName above, so it maps back to its index; for
    // example, the entry added for 10 yields 10.
    int i_case = CtxwTypeConstants.typeNameToIndex(p_name);
    CtxwGridProxy theProxy       = null;
    CtxwSQLDataSource theSQLDataSource      = null;
    String schema = null;
    String name = null;
    if (m_schema != null)
    {
      // With a schema, the proxy and source list objects of that type inside that schema.
      theProxy = new CtxwObjectsProxy(getTree(), m_schema, m_typeID, i_case, null);
      theSQLDataSource = new CtxwObjectsSource(getTree(), session, m_schema, m_typeID, i_case, null);
    }
    else
    {
      theProxy = new CtxwSchemasProxyViewByObject(getTree(), m_typeID, i_case);
      theSQLDataSource = new CtxwSchemasSourceViewByObject(getTree(), session, m_typeID, i_case);
    }


    // Returns a SQL parent node that fills its children from the chosen source through the proxy,
    // named by the entry and bound to the session.
    return (new VtaEmTreeSQLParentNode(theSQLDataSource, theProxy, p_name, session));
    }
  }
