// Stands in for the outside oracle.ewt toolkit: an item of an HTree, with a label, an icon and children.
package oracle.ewt.hTree;

import java.awt.Image;
import java.util.ArrayList;

public class HTreeItem
{
  public HTreeItem(String label, Image icon)
  {
    m_label = label;
    m_icon = icon;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
    _changed();
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public void setIcon(Image icon)
  {
    m_icon = icon;
    _changed();
  }

  /** A second image, showing the item's state, drawn before the icon. */
  public void setStateIcon(Image icon)
  {
    m_stateIcon = icon;
    _changed();
  }

  public Image getStateIcon()
  {
    return m_stateIcon;
  }

  public HTree getTree()
  {
    return m_tree;
  }

  public HTreeItem getParent()
  {
    return m_parent;
  }

  public HTreeItem[] getChildren()
  {
    return m_children.toArray(new HTreeItem[m_children.size()]);
  }

  public int getChildCount()
  {
    return m_children.size();
  }

  /** The next sibling, or null. */
  public HTreeItem getNext()
  {
    ArrayList<HTreeItem> s = _siblings();
    int i = s.indexOf(this);
    return (i >= 0 && i + 1 < s.size()) ? s.get(i + 1) : null;
  }

  /** The previous sibling, or null. */
  public HTreeItem getPrevious()
  {
    ArrayList<HTreeItem> s = _siblings();
    int i = s.indexOf(this);
    return (i > 0) ? s.get(i - 1) : null;
  }

  public boolean isExpandable()
  {
    return !m_children.isEmpty();
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
    _changed();
  }

  ArrayList<HTreeItem> children()
  {
    return m_children;
  }

  void attach(HTree tree, HTreeItem parent)
  {
    m_tree = tree;
    m_parent = parent;
    for (HTreeItem c : m_children)
      c.attach(tree, this);
  }

  private ArrayList<HTreeItem> _siblings()
  {
    if (m_parent != null)
      return m_parent.m_children;
    return (m_tree == null) ? new ArrayList<HTreeItem>() : m_tree.roots();
  }

  void _changed()
  {
    if (m_tree != null)
      m_tree.itemsChanged();
  }

  private String m_label;
  private Image m_icon;
  private Image m_stateIcon;
  private HTree m_tree;
  private HTreeItem m_parent;
  private boolean m_expanded;
  private final ArrayList<HTreeItem> m_children = new ArrayList<HTreeItem>();
}
