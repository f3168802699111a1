/*
 * Data source for the cache folder of the tree: it lists cache aliases from a SQL query and draws
 * each one with one of four images, chosen by a per-row state. m_states holds one state per result
 * row. createItem reallocates it when the row count changes or after resetStates, and fills a row
 * from VtoMEClient.getState(). refreshData reads every state again after the query is refreshed
 * and fires a change event. refreshState and objectModified each update one row and redraw its
 * tree item. The constructor registers the source with the runtime's admin-object event adapter,
 * and objectModified follows cache renames.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.vtoIcache.VtoCache;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VttIcacheSource extends VttSQLDataSource
  implements VtoAdminObjectListener
{
  private static MessageBundle msgBundle = new MessageBundle("VttIcache");
  /**
   * True at first and after resetStates, which makes the next createItem allocate a fresh state
   * array.
   */
  private boolean m_shouldAllocateStates = true;

  /**
   * Indexed like getResultAt; each value is used as an index into the four-image list.
   */
  private int[] m_states;
  /**
   * Service name of the session; objectModified ignores caches whose origin database differs from
   * it.
   */
  private String m_originName = null;

  public VttIcacheSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);

    // Rows stay in the order the query returns them.
    setSorted(false);

    initImages();

    String query = "SELECT alias FROM ORACACHE.iinstances$";
    setSQLQuery(query);

    VtoAdminObjectEventAdapter eventAdapter = (VtoAdminObjectEventAdapter)ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");

    eventAdapter.addVtoAdminObjectListener(this);
    this.m_originName = session.getService();
  }

  private void initImages() {
    ImageBundle imageBundle = new ImageBundle(getTree().getImageLoader(), "VttIcache");
    // The image position is the state value, so the states drawn by getData must lie in 0 to 3.
    Image[] images = new Image[4];
    images[0] = imageBundle.getImage("1001");
    images[1] = imageBundle.getImage("1002");
    images[2] = imageBundle.getImage("1003");
    images[3] = imageBundle.getImage("1004");

    setImageList(images);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    VttIcacheChildNode childNode = null;VtoMEClient meClient = null;
    Cursor oldCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    try {
      String cacheName = getResultAt(index);

      // A changed row count forces a new array. For example, 3 stored states when the query now
      // returns 5 rows gives a fresh 5-slot array, and every other row's state resets to 0.
      if ((this.m_states == null) || (this.m_states.length != getItemCount())) {
        this.m_shouldAllocateStates = true;
      }

      if (this.m_shouldAllocateStates) {
        allocateStates();
      }

      // Set before querying the client, so this value remains if getMEClient or getState throws.
      this.m_states[index] = 3;
      VttIcacheProxy proxy = new VttIcacheProxy(getTree(), cacheName);
      childNode = new VttIcacheChildNode(proxy, "oracle_sysman_icache", getSession(), this);

      meClient = VtoMEClient.getMEClient(cacheName, getSession());

      this.m_states[index] = meClient.getState();
    } finally {
      // The wait cursor is restored even when the state lookup fails.
      VtxWindowsUtil.setCursor(oldCursor, getTree());
    }

    return childNode;
  }

  public void refreshState(VttIcacheChildNode node, int state)
  {
    int itemCount = getItemCount();

    // Does nothing while the array is missing or out of step with the rows.
    if ((this.m_states == null) || (this.m_states.length != itemCount)) {
      return;
    }

    String label = node.getLabel();

    for (int index = 0; index < itemCount; index++)
    {
      String result = getResultAt(index);

      // Only the first row whose alias equals the node label is updated.
      if (result.equals(label))
      {
        this.m_states[index] = state;

        // Redraws just this single item.
        getTree().itemsInvalidated(node.getParent(), node.getIndex(), 1);

        return;
      }
    }
  }

  public void refreshData()
  {
    try
    {
      super.refreshData();

      int itemCount = getItemCount();

      // If the row count changed, the stale array is left for createItem to replace, and this
      // method fires no event of its own.
      if ((this.m_states == null) || (this.m_states.length != itemCount)) {
        return;
      }

      Cursor oldCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
      try
      {
        for (int index = 0; index < itemCount; index++)
        {
          VtoMEClient meClient = VtoMEClient.getMEClient(getResultAt(index), getSession());

          this.m_states[index] = meClient.getState();
        }
      } finally {
        VtxWindowsUtil.setCursor(oldCursor, getTree());
      }

      // The event covers all itemCount rows, starting at row 0.
      OneDDataSourceEvent dataSourceEvent = new OneDDataSourceEvent(this, 2003, 0, itemCount);

      processEvent(dataSourceEvent);
    }
    catch (Throwable throwable) {
      // Any failure, including one from the query refresh, is shown later in an exception box
      // rather than thrown.
      VxxUtil.displayExceptionBoxLater(throwable);
    }
  }

  private void allocateStates()
  {
    this.m_states = new int[getItemCount()];
    this.m_shouldAllocateStates = false;
  }

  public void resetStates()
  {
    this.m_shouldAllocateStates = true;
  }

  public Object getData(int index)
  {
    Image[] images = getImageList();

    // m_states must already hold this index, which createItem ensures when it builds the item.
    TreeItemData itemData = new TreeItemData(getResultAt(index), images[this.m_states[index]]);

    return itemData;
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    if ((event.getSource() instanceof VtoCache))
    {
      Cursor oldCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

      try
      {
        VtoCache cache = (VtoCache)event.getSource();

        // The node is still labelled with the old name, so the search matches on this value.
        String origCacheName = cache.getSurrogate().getOrigCacheName();

        String cacheName = cache.getSurrogate().getCacheName();

        String originDatabase = cache.getSurrogate().getOriginDatabase();

        // Events for caches of another origin database are ignored; the finally block still
        // restores the cursor.
        if (!originDatabase.equals(this.m_originName)) {
          return;
        }
        DTree tree = getTree();
        Enumeration expanded = tree.getExpandedEnumeration();
        boolean found = false;
        Object obj;
        VttIcacheChildNode matchingNode = null;

        // Find the expanded cache folder of this origin database that is backed by this source
        while ((expanded.hasMoreElements()) && (!found))
        {
          obj = expanded.nextElement();

          if ((obj instanceof VtaEmTreeSQLParentNode))
          {
            VtaEmTreeSQLParentNode folderNode = (VtaEmTreeSQLParentNode)obj;

            if (!"oracle_sysman_icache_folder".equals(folderNode.getType()))
            {
              continue;
            }DTreeItem folderParent = folderNode.getParent();

            // The folder must sit under a parent whose target name is the event's origin database.
            if ((!(folderParent instanceof VtaEmTreeSQLParentNode)) || 
              (!originDatabase.equals(((VtaEmTreeSQLParentNode)folderParent).getTargetName()))) {
              continue;
            }
            int itemCount = folderNode.getItemCount();
            Object childSource = null;

            for (int index = 0; index < itemCount; index++)
            {
              DTreeItem child = folderNode.getItem(index);

              // The scan stops at the first child that is not a cache node.
              if (!(child instanceof VttIcacheChildNode))
              {
                break;
              }
              if (childSource == null) {
                childSource = ((VttIcacheChildNode)child).getSource();

                // Compares the first child's source with this object; a folder filled by another
                // source is dropped.
                if (!equals(childSource))
                {
                  break;
                }
              }
              if (origCacheName.equals(((VttIcacheChildNode)child).getLabel())) {
                matchingNode = (VttIcacheChildNode)child;
                break;
              }
            }

            // A folder with no children leaves childSource null, and equals(null) is false, so it
            // is skipped as well.
            if (!equals(childSource)) {
              continue;
            }
            // Ends the outer search even when no child label matched.
            found = true;
          }
        }
        if (matchingNode != null)
        {
          // Relabelled before the state is fetched again under the new cache name.
          matchingNode.setLabel(cacheName);
          int nodeIndex = matchingNode.getIndex();

          // Guards against an index beyond a state array that is missing or shorter.
          if ((this.m_states != null) && (nodeIndex < this.m_states.length)) {
            obj = VtoMEClient.getMEClient(cacheName, getSession());

            this.m_states[nodeIndex] = ((VtoMEClient)obj).getState();

            tree.itemsInvalidated(matchingNode.getParent(), nodeIndex, 1);
          }
        }
      } finally {
        VtxWindowsUtil.setCursor(oldCursor, getTree());
      }
    }
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
  }
}
