/*
 * Represents one node of the XDB resource tree and loads that node's children from the database
 * when the node is expanded. Each node has an item type (root, schema, container or resource) and
 * its parent's full path. getFullName joins that path with the label. initializeChildren picks a
 * named query from VtoyGranteeSQLList by type, runs it through the owning tree's page and passes
 * the rows back to the tree's addXDBResItems. getResPrivileges asks the page's grantee whether it
 * holds write-ACL privilege on the node's path and, if it does, returns the privilege names that
 * may be granted there.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class is a custom hTree item. This code is compliant with EWT.
public class VtoyXDBHTreeItem extends HTreeExtendedItem
{
  /**
   * Item-type codes returned by getItemType; the value 2 is not used as an item type here.
   */
  public static final int ROOT_ITEM = 0;

  public static final int SCHEMA_ITEM = 1;

  public static final int RES_CONTAINER_ITEM = 3;

  public static final int RESOURCE_ITEM = 4;

  private static final int RES_CONTAINER_TYPE = 100;

  private static final int RES_FILE_TYPE = 0;

  /**
   * One of the item-type codes, fixed at construction; it decides expandability, which child query
   * runs and which privilege list is returned.
   */
  private int m_itemType;

  private boolean m_hasPriv = true;

  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  public static final int OBJ_EMPTY = 0;

  /**
   * Resource-kind codes passed to getResourcePrivileges; CONTAINER shares the value 0 with
   * OBJ_EMPTY.
   */
  public static final int CONTAINER = 0;

  public static final int NON_CONTAINER = 1;

  public static final int SCHEMA = 2;

  private static final String SYS_DIR = "sys";// NOI18N

  private static final String SYS_LABEL = "SYS";// NOI18N

  private static final String ROOT_DIR = "Root";// NOI18N

  public boolean m_isChildrenInitialized = false;

  /**
   * Path of the parent node, used by getFullName as the prefix of this node's own path.
   */
  private String m_sParentFullName;

  public VtoyXDBHTreeItem(int itemType, String label, Image image,
      String parentFullName)
  {
    super(label, image, null, 1);

    m_sParentFullName = parentFullName;
    m_itemType = itemType;
  }

  public int getItemType()
  {
    return (m_itemType);
  }
  
  /**
   * Climbs the parents until it reaches the node whose parent is a root item, and returns that
   * node's label: the top-level entry above this item. The loop assumes that a ROOT_ITEM ancestor
   * exists.
   */
  public String getResOwner()
  {
    VtoyXDBHTreeItem item = this;
    while (true)
    {
      if (((VtoyXDBHTreeItem) item.getParent()).getItemType() == this.ROOT_ITEM)
      {
        break;
      }
      else
      {
        item = (VtoyXDBHTreeItem) item.getParent();
      }
    }
    return item.getLabel();
  }

  /**
   * Only containers and resources count as XDB objects, and only these two types get a privilege
   * list from getResPrivileges.
   */
  public boolean isXdbObject()
  {
    return ((m_itemType == VtoyXDBHTreeItem.RES_CONTAINER_ITEM)
        || (m_itemType == VtoyXDBHTreeItem.RESOURCE_ITEM));
  }

  public boolean isExpandable()
  {
    return (m_itemType != RESOURCE_ITEM);
  }

  /**
   * Shows a wait cursor while children are fetched. Children are loaded before the superclass
   * expands the node, so they are present when it opens, and collapsing never triggers a query.
   */
  public void setExpanded(boolean b, boolean animate, boolean notifyListeners)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getTree());
    
    if (b == true && isExpandable())
    {
      initializeChildren();
    }
    super.setExpanded(b, animate, notifyListeners);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getTree());
  }

  public void initializeChildren()
  {
    if (m_isChildrenInitialized == true)
    {
      return;
    }

    if (m_itemType == RESOURCE_ITEM)
    {
      // Resource-item has no children
      m_isChildrenInitialized = true;
      return;
    }

    VtoyXDBHTree tree = (VtoyXDBHTree) this.getTree();
    // Existing children are removed before the query runs, so a failed query leaves this node with
    // no children.
    HTreeItem[] items = getChildren();
    for (int i = 0; i < items.length; ++i)
    {
      tree.removeItem(items[i]);
    }

    String sql = "";
    VdbParamList paramList = new VdbParamList();
    VdbParamList paramList2 = new VdbParamList();
    VtoyGranteeSQLList sqllist = new VtoyGranteeSQLList();

    int page_type;
    Image itemImage = null;
    String parentFullName = null;
    int col = -1;
    
    VdbStringResultSet rset = null;

    // Picks the named query and child image by type. The root lists roles or users, depending on
    // the grantee's class. A schema lists resources under "/", and a container lists those under
    // its own full path. If the grantee is neither a role nor a user, sql stays empty.
    switch (getItemType())
    {
      case ROOT_ITEM:// SCHEMA level
      {
        VboyGrantee grantedObj = ((VtoyXDBPrivPage) tree.m_vtoPage).getVtoObj();
        
        if (grantedObj instanceof VboyRole)
        {
          sql = "RoleList";
          itemImage = tree.roleImage;
        }
        else if (grantedObj instanceof VboyUser)
        {
          sql = "UserList";
          itemImage = tree.userImage;
        }
        page_type = 1;
        break;
      }
      case RES_CONTAINER_ITEM://container folder
      {
        sql = "ContainerResourceList";
        paramList.addItem(this.getFullName());
        itemImage = tree.resourceImage;
        page_type = 4;
        break;
      }
      case SCHEMA_ITEM:// SCHEMA level
      {
        sql = "ContainerResourceList";
        paramList.addItem("/");
        itemImage = tree.typesImage;
        page_type = 4;
        break;
      }
    }

    rset = null;
    try
    {
      // Without a page no query runs and rset stays null.
      if (tree.m_vtoPage != null)
      {
        rset = tree.m_vtoPage.doSQLQuery(sqllist.getSQLItem(sql), paramList,
            paramList2);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }

    // A null result means the query failed or no page was set, and the node is left without
    // children.
    if (rset == null)
    {
      return;
    }

    tree.addXDBResItems(rset, this);
  }

  public void setHasPriv(boolean hasPriv)
  {
    m_hasPriv = hasPriv;
  }

  public Vector getResPrivileges()
  {
    Vector privs = null;
    
    // Root and schema nodes get null rather than an empty vector, so callers must check
    // isXdbObject first.
    if (m_itemType != RESOURCE_ITEM && m_itemType != RES_CONTAINER_ITEM)
    {
      return null;
    }

    boolean hasPriv = ((VtoyXDBPrivPage)((VtoyXDBHTree) this.getTree()).m_vtoPage).getVtoObj().
    hasXDBWriteAclPriv(getFullName());
    if (hasPriv == false)
    {
      // it does not have WRITE_ACL_REFERENCE_PRIV on this resource
      privs= new Vector();
      return privs;
    }

    int type = CONTAINER;
    switch (m_itemType)
    {
      case RES_CONTAINER_ITEM:
        type = CONTAINER;
        break;
      case RESOURCE_ITEM:
        type = NON_CONTAINER;
        break;
    }
    
    privs = getResourcePrivileges(type);

    return privs;
  }

  /**
   * Builds the ordered list of privilege names. A non-container gets 17 entries. A container gets
   * 19, because it also has "link" right after "all" and "unlink" right after "resolve". The order
   * of this vector is the order shown in the page's available list.
   */
  private Vector getResourcePrivileges(int resType)
  {
    Vector privs = new Vector();
    privs.addElement("all");
    if (resType == CONTAINER)
    {
      // Containers also get "link"
      privs.addElement("link");
    }
    privs.addElement("link-to");
    privs.addElement("read-acl");
    privs.addElement("read-contents");
    privs.addElement("read-properties");
    privs.addElement("resolve");
    if (resType == CONTAINER)
    {
      // Containers also get "unlink"
      privs.addElement("unlink");
    }
    privs.addElement("unlink-from");
    privs.addElement("update");
    privs.addElement("update-acl");
    privs.addElement("write-acl-ref");
    privs.addElement("dav:all");
    privs.addElement("dav:lock");
    privs.addElement("dav:read");
    privs.addElement("dav:read-acl");
    privs.addElement("dav:unlock");
    privs.addElement("dav:write");
    privs.addElement("dav:write-acl");

    return privs;
  }

  public void debug(String s)
  {
  }

  private String getResTargetName(VtoyXDBHTreeItem item, String targetName)
  {
    String tempName = targetName;
    VtoyXDBHTreeItem tempitem = item;
    while (true)
    {
      if (((VtoyXDBHTreeItem) tempitem.getParent()).getItemType() != ROOT_ITEM)
      {
        tempName = "/" + tempitem.getParent().getLabel() + "/" + tempName;
      }
      else
      {
        break;
      }
      tempitem = (VtoyXDBHTreeItem) tempitem.getParent();
    }
    return tempName;
  }

  /**
   * A root yields "/", a schema node yields an empty string, and any other node appends its label
   * to the stored parent path. For example, parent path "/sys" with label "acls" gives
   * "/sys/acls".
   */
  public String getFullName()
  {
    //parent-level-container--->children-level-name( /sys /Root ...)
    String parentFullName = "";
    String fullName = "";
    String label = getLabel();
    if (this.m_itemType == ROOT_ITEM)
      fullName = "/";
    else if (this.m_itemType == SCHEMA_ITEM)
    {
      fullName = "";
    }
    else
    {
      fullName = m_sParentFullName + "/" + label;
    }
    return fullName;
  }

}
