package oracle.sysman.vt.dbCache;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.tree.CacheFolderSource;
import oracle.sysman.vt.dbCache.tree.CacheHtmlProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Navigator tree category for the database cache. DbCacheMenuFactory and DbCacheCmdHandler
 * recognise category selections by the type string this class reports.
 */
public class CacheCategory extends VthAbstractCategory
{
  public static String DBCACHE_CATEGORY = "oracle.sysman.vt.dbCache.CacheCategory";

  /** @return The label*/
  public String getLabel()
  {
    return DbCacheMisc.getMessage("0110");
  }

  /** @return The icon*/
  public Image getIcon()
  {
    return DbCacheMisc.getImage("1000");
  }

  /** @return The type of the category */
  public String getType()
  {
    return DBCACHE_CATEGORY;
  }

  /** Create the DTreeItem for the category.
     @param parent - the tree that this item is going to be added
     @param session - the target connection retriever to be set to the item
     @return - the tree node as a DTreeItem */
  public DTreeItem createDTreeItem(DataDrivenTree parent, VdbIDLSession session)
  {
    try {
      // Any failure while building the node goes to DbCacheUtil.handleException, and the method
      // then returns null instead of a node.
      CacheFolderSource source                = new CacheFolderSource(parent, session);
      VthHtmlProxy      helpLinkProvider      = new CacheHtmlProxy(parent);
      helpLinkProvider.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbcache.htm") ;
      helpLinkProvider.setQTourResource( "/oracle/sysman/qtour/console{0}/dbm1.htm");

      // The node is given getType(), so selections on it carry DBCACHE_CATEGORY as their type.
      VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(source, helpLinkProvider, getType(), session);
      node.setTargetName(session.getService());
      return node;
    } catch (Throwable t) {
      DbCacheUtil.handleException(t);
    }
    return null;
  }

  public boolean shouldCreate(VdbIDLSession session)
  {
    // Returns false for every session.
    return false;
  }

  /** Get the types that can be created under this category.
     @param session - the target connection retriever
     @return the array of vxxType
   */
  public int[] getCreateableTypes(VdbIDLSession session)
  {
    try {
      // If the lookup throws, the stack trace is printed and null is returned.
      return VtoTypeCategory.getDbCacheTypes(session);
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return null;
  }
}
