/*
 * Supplies the items of one tree level. A refresh asks m_obj for the phrases linked to m_phrase by
 * m_relation, decides for each phrase whether it can expand, and announces the new range through
 * data-source events. When the tree creates a node, internal_createItem picks a leaf or an
 * expandable node. For an expandable node it builds the next level's data source with m_level + 1,
 * so the tree grows one level at a time as nodes open. m_items and m_itemIsParent are parallel
 * arrays indexed by item position.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CtxwThesNTSource extends TreeDataSource
{

  public CtxwThesNTSource(
      DataDrivenTree tree,
      String         relation,
      String         type,
      int            level,
      int            displayMode,
      CtxwThesViewHierPage page,
      CtxwsThesView obj,
      VdbIDLSession  sess,
      String         phrase)
  {
    super(tree);

    m_relation    = relation;
    m_type        = type;
    m_level       = level;
    m_displayMode = displayMode;
    m_obj         = obj;    
    m_page        = page;
    
    m_sess        = sess;
    m_phrase      = phrase;
    // The icon list has a single null slot, and internal_getData reads it as images[0] for every
    // item.
    setImageList(loadIcons());
  }

  private void populateItemList()
  {
    try
    {
      // The wait cursor shows on the page during the lookups, and the finally block restores the
      // default cursor even when a lookup throws.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_page);

      String phraseList[] = m_obj.getPhraseList(m_phrase, m_relation, 1);

      // Both arrays get the same length, so an item index is valid in each; m_itemIsParent entries
      // start false, which means leaf.
      m_items = new String[phraseList.length];
      m_itemIsParent = new boolean[phraseList.length];

      for(int i = 0; i < phraseList.length; i++)
      {
        // Expandability is worked out only in display mode 0 and only when the relation is not
        // THES_TR; in every other case each item stays a leaf.
        if(m_displayMode == 0 &&
           !m_relation.equals(CtxwThesSubItemContainerSource.THES_TR))
        {
          // The checks run in order and the first match decides. A phrase with an "ANYH" relation
          // expands. One with a THES_PT relation expands unless this level lists THES_SYN. One
          // with a THES_TR relation expands. For example, under THES_SYN a phrase with THES_PT but
          // without "ANYH" stays a leaf.
          if(m_obj.hasRelationType(phraseList[i], "ANYH"))
          {
            m_itemIsParent[i] = true;
          }
          else if(m_obj.hasRelationType(phraseList[i], CtxwThesSubItemContainerSource.THES_PT))
          {
            if(!m_relation.equals(CtxwThesSubItemContainerSource.THES_SYN))
            {
              m_itemIsParent[i] = true;
            }
          } 
          else if(m_obj.hasRelationType(phraseList[i], CtxwThesSubItemContainerSource.THES_TR))
          {
            m_itemIsParent[i] = true;
          }            
        }        
        m_items[i] = phraseList[i];
      }
    }
    catch(VboInsufficientInitException VBOInsufficientInitException)
    {
      System.out.println("Exception: CtxwThesItemSource.populateItemList: "+VBOInsufficientInitException.getMessage());
      VBOInsufficientInitException.printStackTrace();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_page);
    }
  }

  private Image[] loadIcons()
  {
    Image images[] = {(Image)null};
    return images;
  }

  protected int internal_getItemCount()
  {
    // A level that was never refreshed, or was cleared, has no array and counts as empty.
    if(m_items == null)
    {
      return 0;
    }
    else
    {
      return m_items.length;
    }
  }

  protected Object internal_getData(int index)
  {
    Image images[] = getImageList();
    // index must lie within m_items; each item is shown with its phrase text and the shared icon.
    return new TreeItemData(m_items[index], images[0]);
  }

  /**
   * Overwrites the entry last written by internal_setData; before any such call m_renameIndex is
   * 0, so the first item is replaced.
   */
  public void resetData(String string)
  {
    m_items[m_renameIndex] = string;
  }
  
  protected void internal_setData(int index, Object data)
  {
    m_items[index] = (String)data;
    // Remembering the index lets resetData later replace this same entry.
    m_renameIndex=index;
  }  

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    
    // Each node gets its own proxy, built from the shared page, m_obj, the display mode and
    // m_type.
    CtxwThesTreeItemProxy ctxwThesTreeItemProxy = new CtxwThesTreeItemProxy(getTree(), m_page, m_obj, m_displayMode, m_type);

    //This will be the new level container
    TreeDataSource treeDataSource = null;

    if(m_displayMode == 0)
    {
      // A relation containing "container" marks a container level; any other relation is handled
      // directly in this block.
      if(m_relation.indexOf("container") == -1)
      {
        // THES_RT and THES_TR items always become leaves, whatever m_itemIsParent holds.
        if(m_relation.equals(CtxwThesSubItemContainerSource.THES_RT))
        {
          return new TreeChildNode(ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_RT);
        }
        
        if(m_relation.equals(CtxwThesSubItemContainerSource.THES_TR))
        {
          return new TreeChildNode(ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_TR);
        }        	

        if(m_itemIsParent[index])
        {
          // An expandable item gets a sub-container source for its phrase and this relation, one
          // level deeper.
          treeDataSource = new CtxwThesSubItemContainerSource(getTree(), m_page, m_obj, m_sess, 
                                                              m_displayMode, 
                                                              m_items[index], m_relation,  
                                                              m_level + 1);
          return new TreeParentNode(treeDataSource, ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_NT );
        }
        else //default to ExpandableChildNode
        {
          return new TreeChildNode(ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_NT );        
        }
      }

      //items under a container expand by the relation type
      treeDataSource =  new CtxwThesNTSource(getTree(), m_type, m_type, m_level + 1, 
                                             m_displayMode, 
                                             m_page,
                                             m_obj, 
                                             m_sess,
                                             m_items[index]);

      // Under a container every item is expandable, and its children come from a new source that
      // queries relation m_type for that item's phrase.
      return new TreeParentNode(treeDataSource, ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_NT);        
    }

    treeDataSource = new CtxwThesNTSource(getTree(), m_relation, m_type, m_level + 1, 
                                          m_displayMode, 
                                          m_page,
                                          m_obj, 
                                          m_sess,
                                          m_items[index]);

    // Outside display mode 0, every item becomes a leaf node.
    return new TreeChildNode(ctxwThesTreeItemProxy, CtxwThesSubItemContainerSource.THES_NT );
  }

  protected void internal_clearData()
  {
    if(m_items != null)
    {
      // The event is built before m_items is cleared, so its range still spans the old count, 0 to
      // m_items.length.
      OneDDataSourceEvent oneDDataSourceEvent = new OneDDataSourceEvent(this, 2002, 0, m_items.length);
      m_items = null;
      processEvent(oneDDataSourceEvent);
    }
  }

  protected void internal_refreshData()
  {
    // Clearing first drops the old items even when the new lookup fails.
    internal_clearData();
    populateItemList();
    // No event is sent when the lookup yields no phrases or leaves m_items null.
    if(m_items != null && m_items.length > 0)
    {
      OneDDataSourceEvent oneDDataSourceEvent = new OneDDataSourceEvent(this, 2001, 0, m_items.length);
      processEvent(oneDDataSourceEvent);
    }
  }
  
  private int             m_displayMode=0;
  private String[]        m_items;
  private boolean[]       m_itemIsParent;
  private String          m_relation;
  private String          m_type;
  private int             m_level;
  private CtxwThesViewHierPage m_page;
  private CtxwsThesView  m_obj;
  private String          m_phrase;
  private int m_renameIndex;
  private VdbIDLSession   m_sess;
  
}
