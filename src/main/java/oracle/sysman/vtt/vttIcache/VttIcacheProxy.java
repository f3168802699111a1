/*
 * Tree proxy that creates VtoCache admin objects, with object id 113, for cache nodes.
 * treeSelectionChanged remembers the most recently selected VttIcacheChildNode. getVtoObject hands
 * that node to a newly built cache as its refresh node when the name and session match, then
 * forgets it. A failed creation is shown in an exception box and returns null.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoIcache.VtoCache;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VttIcacheProxy extends VttAdminObjectProxy
{
  private String m_webhost;
  private VttIcacheChildNode m_node = null;

  public VttIcacheProxy(DataDrivenTree tree, String webhost)
  {
    super(tree);

    this.m_webhost = webhost;
  }

  protected int getVxxObjectId()
  {
    return 113;
  }
  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtoIcache.VtoCache";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      VtoCache cache = new VtoCache(name, session, 0, server);

      // The node is attached only when its label equals the requested name and it shares the same
      // session, so a cache opened for another entry gets no refresh node.
      if ((this.m_node != null) && (name != null) && (name.equals(this.m_node.getLabel())) && (session.equals(this.m_node.getSession())))
      {
        cache.setRefreshNode(this.m_node);
        // Cleared so the node is handed to at most one cache object.
        this.m_node = null;
      }
      return cache;
    } catch (VtoCreationFailureException creationException) {
      VxxUtil.displayExceptionBox(creationException);
    } catch (Throwable throwable) {
      VxxUtil.displayExceptionBox(throwable);
    }

    return null;
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    if ((item instanceof VttIcacheChildNode))
    {
      // A selection of any other item type leaves the previously remembered node in place.
      this.m_node = ((VttIcacheChildNode)item);
    }

    super.treeSelectionChanged(event, item);
  }
}
