package oracle.sysman.vt.conText;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * The CtxwThesItemSource declares a tree data source of thesaurus items.
 */
public class CtxwThesItemSource extends TreeDataSource {
  /**
   * The node type is shared by every parent node this source creates.
   */
  private static String TYPE = "oracle_sysman_tt";

  private static int m_level = 0;
  private static VxxnImage m_imgBundle = null;
  private String m_items[];

  private TreeParentNode m_parent = null;   // parent container for this item source
  private VdbIDLSession m_sess;
  private int m_displayMode;

  private CtxwThesViewHierPage m_page;
  private int m_renameIndex;  
  private CtxwsThesView m_obj;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }
  
  /**
   * Constructor
   * @param tree A data and its view must be in the same tree.
   * @param page thesaurus container page.
   * @param obj Thesaurus view VBO.
   * @param sess Session (needed to instantiate subordinate leaf objects).
   * @param displayMode List or Alphabetical mode.
   */
  public CtxwThesItemSource(DataDrivenTree tree, CtxwThesViewHierPage page,
                            CtxwsThesView obj, VdbIDLSession sess,
                            int displayMode) {
    super(tree);

    // Unsorted, so items keep the order of the fetched phrase list.
    setSorted(false);
    
    m_sess = sess;
    m_displayMode = displayMode;
    m_obj = obj;
    m_page = page;

    // Static and created once by the first instance, using that first tree's image loader; later
    // instances reuse it.
    if (m_imgBundle == null) {
      m_imgBundle = new VxxnImage(tree.getImageLoader(), "Ctxw");
      m_imgBundle.setPackage("oracle.sysman.resources");
    }

    setImageList (loadIcons ());
  }

  // Called by internal_refreshData to load the phrase list.
  private void populateItemList()
  {
   // Mode 0 loads the "ctx_thesTT" list. Any other mode is alphabetical: above 3000 phrases the
   // page's own list is used; otherwise "ctx_thesAlpha" is fetched. The wait cursor is always
   // restored.
   String phraseList[] = null;

   if (m_displayMode == 0)
     try {
       VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_page);
       phraseList = m_obj.getPhraseList("ctx_thesTT", CtxwThesSubItemContainerSource.THES_TT, 1);
     } catch(VboInsufficientInitException vboie){
       System.out.println("Exception: CtxwThesItemSource.populateItemList: " + vboie.getMessage());
       vboie.printStackTrace();
     }finally{ VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_page); }   
   else {
     try{
        if (m_page.getPhraseCount() > 3000)
          phraseList = m_page.getAlphaPhraseList();
        else {
          try {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_page);
            phraseList = m_obj.getPhraseList("ctx_thesAlpha", CtxwThesSubItemContainerSource.THES_TT, 1);
          } finally{
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_page);
          }
        }
     }
     catch(VboInsufficientInitException vboie){
       System.out.println("Exception: CtxwThesItemSource.populateItemList: " + vboie.getMessage());
       vboie.printStackTrace();
     }
  }

   // On a failed fetch, m_items is left as the preceding clear set it (null), so the tree shows no
   // items.
   if(phraseList != null)
   {
    // Copied, so renames via internal_setData or setNewLabel change only this array.
    m_items = new String[phraseList.length];
    for (int i = 0; i < phraseList.length; i++)
      m_items[i] = phraseList[i];
   }
  }
    
  private Image[] loadIcons() {
     // Slot order matters to internal_getData. Slot 0 serves list mode; slots 1 and 2 serve the
     // message 6226 and 6227 entries; slot 3 serves all other alphabetical entries.
     Image[] images = new Image[4]; 

     images[0] = m_imgBundle.getImage("2002");
     images[1] = m_imgBundle.getImage("4021");
     images[2] = m_imgBundle.getImage("4022");
     images[3] = m_imgBundle.getImage("1003");
    
     return images;
  }
  
  // Return total number of items.
  protected int internal_getItemCount() {
    // No items before the first refresh or after a clear.
    return ((m_items == null) ? 0 : m_items.length);
  }
  
  // Return data for 'index' item.

  protected Object internal_getData(int index) {
    Image[] images = getImageList();
    if (m_displayMode == 0)
      return new TreeItemData (m_items[index], images[0]);
    else {
      // Matched against the localized message text, so these labels must equal messages 6226 and
      // 6227 exactly.
      if (m_items[index].equals(msgBundle.getMessage("6226", false)))
        return new TreeItemData (m_items[index], images[1]);
      else 
        if (m_items[index].equals(msgBundle.getMessage("6227", false)))
           return new TreeItemData (m_items[index], images[2]);
        else
          return new TreeItemData (m_items[index], images[3]);
    }
  }

  // feed the new phrase string back
  public void resetData(String newLabel) {
    // Writes to the index last renamed through internal_setData, or to index 0 if none was.
    m_items[m_renameIndex] = newLabel;
  }
  
  // rename the phrase item
  protected void internal_setData(int index, Object data)
  {
    m_items[index] = (String)data;
    m_renameIndex = index;
  }

  // change phrase item label
  public void setNewLabel(int index, String newLabel)
  {
    m_items[index] = newLabel;
  }

  // Create proxy objects.  These proxies correspond to tree items (nodes
  // and leafs).
  protected DTreeItem internal_createItem (DTreeDeferringParent parent, int index)
  {
      // Create proxy item for the 'index'th item.
    CtxwThesTreeItemProxy proxy = new CtxwThesTreeItemProxy(getTree(),
                                                   m_page, m_obj,
                                                   m_displayMode, null);

    // The container source receives a null relation.
    String tp = null;    // this leaf does not have any sub-levels.
 
    // Create subItem container to hold items under each item if any
    CtxwThesSubItemContainerSource source =
    new CtxwThesSubItemContainerSource (getTree(), m_page,  m_obj, m_sess,
                                     m_displayMode, m_items[index],
                                     tp, m_level) ;

    // No proxy leaf for these two items
    if (m_items[index].equals(msgBundle.getMessage("6226", false)))
      return (new TreeParentNode (source, null, TYPE));
    else if (m_items[index].equals(msgBundle.getMessage("6227", false)))
      return (new TreeParentNode (source, null, TYPE));
    else
      // Return a node with proxy as its leaf.
      return (new TreeParentNode (source, proxy, TYPE));
  }

  // Clear all data.
  protected void internal_clearData() {
    if (m_items != null) {
      // The event carries the old range, 0 to the old length, captured before m_items is dropped.
      // Listeners handling it already see zero items.
      OneDDataSourceEvent ev = new OneDDataSourceEvent(this,
                                     2002,
                                     0, m_items.length);
      m_items = null;
      processEvent(ev);
    }
  }

  // Refresh all data.
  protected void internal_refreshData() {
     internal_clearData();
     populateItemList();
     // No event is fired when the list is empty or could not be fetched.
     if (m_items != null && m_items.length > 0) {
        // Fire data available event.
        processEvent(new OneDDataSourceEvent(this,
                                             2001,
                                             0, m_items.length));
     }
  }
}
