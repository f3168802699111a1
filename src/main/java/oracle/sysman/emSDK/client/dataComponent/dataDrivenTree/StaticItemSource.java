package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * StaticItemSource - children that are a fixed list of items, each a text and an identifier,
 * listed once by populateItemList; their nodes are made by internal_createStaticItem.
 */
public abstract class StaticItemSource extends TreeDataSource
{
  /** The items listed, each a String[] { text, identifier }. */
  protected Vector m_items;

  /** Whether the items were listed. */
  protected boolean m_populated = false;

  public StaticItemSource()
  {
    super();
    initItems();
  }

  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
    initItems();
  }

  private void initItems()
  {
    setSorted(false);
    setStatic(true);
    setCheckRegistry(false);
  }

  /**
   * Lists the items with addItem.
   */
  protected abstract void populateItemList();

  /**
   * Makes the node of the item of the text and identifier.
   */
  protected abstract DTreeItem internal_createStaticItem(String text, String id);

  /**
   * Adds an item to the list.
   */
  public void addItem(String text, String id)
  {
    if (m_items == null)
      m_items = new Vector();
    m_items.addElement(new String[] { text, id });
  }

  /**
   * Lists the items again.
   */
  protected void internal_refetchData()
  {
    m_items = new Vector();
    populateItemList();
    m_populated = true;
  }

  protected void populateData()
  {
    if (!m_populated || m_items == null)
      internal_refetchData();
    for (int i = 0; i < m_items.size(); i++)
    {
      String[] item = (String[])m_items.elementAt(i);
      addData(new TreeItemData(item[1], item[1], item[0], getImage(i)));
    }
  }

  /**
   * Returns the identifier of the item at the index.
   */
  public String getType(int index)
  {
    return ((String[])m_items.elementAt(index))[1];
  }

  /**
   * Returns the icon of the item at the index: the image of the list at the index, or its
   * last image.
   */
  protected Image getImage(int index)
  {
    Image[] images = getImageList();
    if (images == null || images.length == 0)
      return null;
    return images[Math.min(index, images.length - 1)];
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)getData(index);
    return internal_createStaticItem(data.label, data.id);
  }
}
