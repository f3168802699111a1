package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

/**
 * Fixed folders under a node of a database (the object kinds of a schema, the storage or
 * instance folders...), each listed with populateItemList and made with
 * internal_createStaticItem. The folders work on the database session given, or on the session
 * of their node.
 */
public abstract class VttDbStaticItemSource extends StaticItemSource
  implements VtaEmTreeDBSessionSource
{
  private VdbIDLSession m_session;

  /**
   * Folders whose tree is set later, on the session of their node.
   */
  public VttDbStaticItemSource()
  {
    super();
  }

  /**
   * @param tree the tree of the node
   * @param session the database session, or null for the session of the node
   */
  public VttDbStaticItemSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  /**
   * Returns the session given, else the session of the node.
   */
  public VdbIDLSession getSession()
  {
    if (m_session == null && getNode() instanceof VtaEmTreeSQLNode)
      return ((VtaEmTreeSQLNode)getNode()).getSession();
    return m_session;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }

  /**
   * Lists the items unless they are listed.
   */
  protected void _checkForItemPopulation()
  {
    if (!m_populated || m_items == null)
    {
      m_items = new Vector();
      populateItemList();
      m_populated = true;
    }
  }
}
