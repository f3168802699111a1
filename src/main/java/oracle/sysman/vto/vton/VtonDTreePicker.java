package oracle.sysman.vto.vton;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vtos.VtosAnalyzeNameAndType;

/**
 * The source side of a shuttle over a tree of database objects. The items it gives are the
 * leaves under the nodes selected, as rows of image, label and type (a VtonDTreeTransfer); the
 * tree keeps its nodes, so taking items back and removing them do nothing.
 * <p>
 * Node IDs read "schema", "schema.object" or "schema.object.sub-object" (a partition): a
 * partition's label is written "schema.object:partition", as the analyze jobs read it.
 */
public class VtonDTreePicker implements MultiItemPicker, DTreeSelectionListener,
  DTreeExpansionListener
{
  /** The tree. */
  protected VtaEmTree _tree;
  /** The component shown for the tree (a scroll box around it, or the tree). */
  protected Component _component;
  /** Images: 0 an object, 1 a partition, then per type as subclasses use them. */
  protected Image[] _img;
  /** The items (VtosAnalyzeNameAndType) collected from the selection. */
  protected Vector _itemsSelected = new Vector();
  /** True when the selection changed since the items were last collected. */
  protected boolean _selectionChanged = true;
  /** The node last collapsed. */
  protected DTreeItem _itemCollapsed;
  /** The rows last given. */
  protected ArrayTwoDDataSource _destination;

  private ActionListener m_actionListener;
  private ItemListener m_itemListener;

  /**
   * A picker over the tree itself.
   * @param tree the tree
   */
  public VtonDTreePicker(VtaEmTree tree)
  {
    this(tree, tree, null);
  }

  /**
   * @param tree the tree
   * @param component the component shown for it, usually a scroll box around it
   * @param images the item images (0 an object, 1 a partition), or null
   */
  public VtonDTreePicker(VtaEmTree tree, Component component, Image[] images)
  {
    _tree = tree;
    _component = (component != null) ? component : tree;
    _img = images;
    if (_tree != null)
    {
      _tree.addSelectionListener(this);
      _tree.addExpansionListener(this);
    }
  }

  public Component getComponent()
  {
    return _component;
  }

  public boolean isSelectableItemPresent()
  {
    return _tree != null && _tree.getRoot() != null && _tree.getRoot().getItemCount() > 0;
  }

  public boolean isItemSelected()
  {
    return _tree != null && _tree.getSelection() != null && _tree.getSelection().getHasSelection();
  }

  public void deselectAll()
  {
    if (_tree != null && _tree.getSelection() != null)
    {
      _tree.getSelection().setSelectionRanges(new DTreeRangeSet());
    }
    _selectionChanged = true;
  }

  /**
   * The leaves under the nodes selected.
   */
  public Transferable[] getSelectedItems()
  {
    if (_tree == null)
    {
      return null;
    }
    if (_selectionChanged || _destination == null)
    {
      _itemsSelected.removeAllElements();
      DTreeRangeSet ranges = _tree.getSelection().getSelectionRanges();
      for (int i = 0; i < ranges.getCount(); i++)
      {
        DTreeRange range = ranges.getRange(i);
        DTreeItem parent = range.getParent();
        for (int j = range.getStartIndex(); j < range.getStartIndex() + range.getCount(); j++)
        {
          DTreeItem child = parent.getItem(j);
          if (child != null)
          {
            enumerateChildNodes(child, child);
          }
        }
      }
      _destination = toRows(_itemsSelected);
      _selectionChanged = false;
    }
    return new Transferable[] { new VtonDTreeTransfer(_destination) };
  }

  /**
   * The leaves loaded under every node of the tree.
   */
  public Transferable[] getAllSelectableItems()
  {
    if (_tree == null)
    {
      return null;
    }
    _itemsSelected.removeAllElements();
    _selectionChanged = true;
    DTreeItem root = _tree.getRoot();
    for (int i = 0; i < root.getItemCount(); i++)
    {
      enumerateChildNodes(root.getItem(i));
    }
    return new Transferable[] { new VtonDTreeTransfer(toRows(_itemsSelected)) };
  }

  /** The tree keeps its nodes. */
  public void removeSelectedItems()
  {
  }

  /** The tree keeps its nodes. */
  public void removeAllSelectableItems()
  {
  }

  /**
   * Items given back go back where they came from: the tree, which still holds them.
   */
  public boolean addSelectedItems(Transferable[] items)
  {
    return true;
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return new DataFlavor[] { VtonDTreeTransfer.arraySourceFlavor };
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    if (flavors == null)
    {
      return false;
    }
    for (int i = 0; i < flavors.length; i++)
    {
      if (VtonDTreeTransfer.arraySourceFlavor.equals(flavors[i]))
      {
        return true;
      }
    }
    return false;
  }

  public void addActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
  }

  public void addItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.add(m_itemListener, l);
  }

  public void removeItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.remove(m_itemListener, l);
  }

  /**
   * The nodes selected.
   */
  public Object[] getSelectedObjects()
  {
    if (_tree == null || _tree.getSelection() == null)
    {
      return null;
    }
    return _tree.getSelection().getSelectionRanges().getItems();
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /**
   * The items are collected again on the next request, and the item listeners hear of it.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    _selectionChanged = true;
    if (m_itemListener != null)
    {
      m_itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this,
                                                    isItemSelected() ? ItemEvent.SELECTED
                                                                     : ItemEvent.DESELECTED));
    }
  }

  public void dTreeItemExpanding(DTreeItemEvent event)
  {
  }

  public void dTreeItemExpanded(DTreeItemEvent event)
  {
    _selectionChanged = true;
  }

  public void dTreeItemCollapsing(DTreeItemEvent event)
  {
  }

  public void dTreeItemCollapsed(DTreeItemEvent event)
  {
    _itemCollapsed = event.getItem();
    _selectionChanged = true;
  }

  /**
   * Opens or closes the top node whose ID is the one given (in any case).
   * @param id the node ID
   * @param expanded true to open it
   */
  public void setItemExpanded(String id, boolean expanded)
  {
    if (_tree == null || id == null || id.length() == 0)
    {
      return;
    }
    DTreeItem root = _tree.getRoot();
    for (int i = 0; i < root.getItemCount(); i++)
    {
      DTreeItem item = root.getItem(i);
      if (item instanceof TreeItem && id.equalsIgnoreCase(((TreeItem) item).getID())
          && item.isExpanded() != expanded)
      {
        if (item instanceof VtaEmTreeSQLParentNode)
        {
          ((VtaEmTreeSQLParentNode) item).expandHelper(expanded);
        }
        else
        {
          item.setExpanded(expanded);
        }
      }
    }
  }

  /**
   * Adds the item when it is a leaf, else the leaves under it.
   * @param item the node
   * @param container the node it was reached from
   */
  protected void enumerateChildNodes(DTreeItem item, DTreeItem container)
  {
    if (!(item instanceof TreeItem))
    {
      return;
    }
    int count = item.getItemCount();
    if (count == 0)
    {
      addItem((TreeItem) item);
      return;
    }
    for (int i = 0; i < count; i++)
    {
      enumerateChildNodes(item.getItem(i), item);
    }
  }

  /**
   * Adds the leaves under the node (the node itself when it has no children).
   * @param root the node
   */
  protected void enumerateChildNodes(DTreeItem root)
  {
    enumerateChildNodes(root, root);
  }

  /**
   * @param id a node ID
   * @return true when it names a partition (schema.object.partition)
   */
  protected boolean isPartition(String id)
  {
    return dots(id) >= 2;
  }

  /**
   * @param id a node ID
   * @return true when it names an object of a schema (schema.object)
   */
  protected boolean isTable(String id)
  {
    return dots(id) == 1;
  }

  /**
   * @param id a node ID
   * @return true when the node may hold others (a schema or an object)
   */
  protected boolean isContainerType(String id)
  {
    return dots(id) < 2;
  }

  /**
   * @param id a node ID
   * @return true when its label is written otherwise than the ID
   */
  protected boolean toFormat(String id)
  {
    return isPartition(id);
  }

  /**
   * The label of a node: "schema.object:partition" for "schema.object.partition".
   * @param id the node ID
   * @return the label
   */
  protected String formatLabel(String id)
  {
    if (id == null)
    {
      return null;
    }
    int last = id.lastIndexOf('.');
    if (last <= 0 || id.indexOf('.') == last)
    {
      return id;
    }
    return id.substring(0, last) + ":" + id.substring(last + 1);
  }

  /**
   * The rows of the items: image, label, type.
   */
  private ArrayTwoDDataSource toRows(Vector items)
  {
    ArrayTwoDDataSource rows = new ArrayTwoDDataSource(3, items.size());
    for (int i = 0; i < items.size(); i++)
    {
      VtosAnalyzeNameAndType item = (VtosAnalyzeNameAndType) items.elementAt(i);
      boolean partition = isPartition(item.name);
      Image image = null;
      if (_img != null && _img.length > 0)
      {
        image = (partition && _img.length > 1) ? _img[1] : _img[0];
      }
      rows.setData(0, i, image);
      rows.setData(1, i, toFormat(item.name) ? formatLabel(item.name) : item.name);
      rows.setData(2, i, item.type);
    }
    return rows;
  }

  private void addItem(TreeItem item)
  {
    _itemsSelected.addElement(new VtosAnalyzeNameAndType(item.getID(), item.getType()));
  }

  private static int dots(String id)
  {
    int n = 0;
    if (id != null)
    {
      for (int i = 0; i < id.length(); i++)
      {
        if (id.charAt(i) == '.')
        {
          n++;
        }
      }
    }
    return n;
  }
}
