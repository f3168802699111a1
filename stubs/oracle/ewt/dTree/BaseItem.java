// Stands in for the outside oracle.ewt toolkit: what the items of a tree share: their place in the
// tree, their open state, and painting their icon and label with the tree's item painter.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;

abstract class BaseItem implements DTreeItem
{
  public DTree getTree()
  {
    return (m_parent == null) ? m_tree : m_parent.getTree();
  }

  void setRootTree(DTree tree)
  {
    m_tree = tree;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public int getIndex()
  {
    if (m_parent == null)
      return 0;
    for (int i = 0; i < m_parent.getItemCount(); i++)
      if (m_parent.getItem(i) == this)
        return i;
    return m_index;
  }

  public int getItemCount()
  {
    return 0;
  }

  public DTreeItem getItem(int index)
  {
    return null;
  }

  public boolean isExpandable()
  {
    return getItemCount() > 0;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  /** Opens or closes the item, if the tree's expansion listeners let it, as a click does. */
  public void setExpanded(boolean expanded)
  {
    if (m_expanded == expanded)
      return;
    DTree t = getTree();
    if (t != null && t.fireItemEvent(expanded ? DTreeItemEvent.ITEM_EXPANDING : DTreeItemEvent.ITEM_COLLAPSING, this))
      return;
    m_expanded = expanded;
    if (t == null)
      return;
    t.itemsChanged();
    t.fireItemEvent(expanded ? DTreeItemEvent.ITEM_EXPANDED : DTreeItemEvent.ITEM_COLLAPSED, this);
  }

  public DTreeItem getNextExpandedChild(DTreeItem child)
  {
    int from = (child == null) ? 0 : child.getIndex() + 1;
    for (int i = from; i < getItemCount(); i++)
      if (getItem(i).isExpanded())
        return getItem(i);
    return null;
  }

  public void itemAdded(DTreeItem parent, int index)
  {
    m_parent = parent;
    m_index = index;
  }

  public void itemRemoved()
  {
    m_parent = null;
  }

  protected String getLabel()
  {
    return null;
  }

  protected Image getIcon()
  {
    return null;
  }

  /** Paint state bits of the item (1 disabled). */
  protected int getPaintState()
  {
    return 0;
  }

  /** The drag source of the item, or null when it cannot be dragged. */
  public DTreeDragSource getDragSource()
  {
    return null;
  }

  public Dimension getSize()
  {
    return _painter().getPreferredSize(getPaintContext());
  }

  /** Where the item was last painted on the tree's canvas. */
  public int getX()
  {
    return m_x;
  }

  public int getY()
  {
    return m_y;
  }

  public void paint(Graphics g, boolean focused, boolean selected, int x, int y)
  {
    m_x = x;
    m_y = y;
    Dimension d = getSize();
    _painter().paint(getPaintContext(focused, selected), g, x, y, d.width, d.height);
  }

  public PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  /** What the item's painter paints: IMAGE_KEY the icon, LABEL_KEY (or null) the label. */
  protected PaintContext getPaintContext(boolean focused, boolean selected)
  {
    return new ItemContext(selected);
  }

  /** Hands a mouse event on the item to mousePressed. */
  public void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      mousePressed(e);
  }

  /** Hands a key event on the focused item to keyPressed. */
  public void processKeyEvent(KeyEvent e)
  {
    if (e.getID() == KeyEvent.KEY_PRESSED)
      keyPressed(e);
  }

  protected void mousePressed(MouseEvent e)
  {
  }

  protected void keyPressed(KeyEvent e)
  {
  }

  void notifyAdded(int index, int count)
  {
    DTree t = getTree();
    if (t != null)
      t.itemsChanged();
  }

  void notifyRemoved(int start, int count)
  {
    DTree t = getTree();
    if (t != null)
    {
      t.getSelection().itemsRemoved(this, start, start + count);
      t.itemsChanged();
    }
  }

  private Painter _painter()
  {
    DTree t = getTree();
    Object ui = (t == null) ? null : t.getUI();
    TreeUI tu = (ui instanceof TreeUI) ? (TreeUI)ui : new TreeUI();
    return tu.getItemPainter(t, this);
  }

  private class ItemContext implements PaintContext
  {
    ItemContext(boolean selected)
    {
      m_selected = selected;
    }

    public Object getPaintData(Object key)
    {
      return (key == IMAGE_KEY) ? getIcon() : getLabel();
    }

    public int getPaintState()
    {
      DTree t = getTree();
      int state = BaseItem.this.getPaintState() | (m_selected ? STATE_SELECTED : 0);
      return (t != null && !t.isEnabled()) ? state | STATE_DISABLED : state;
    }

    public Font getPaintFont()
    {
      DTree t = getTree();
      return (t == null) ? UIManager.getDefaults().getFont("font") : t.getPaintFont();
    }

    public Color getPaintForeground()
    {
      DTree t = getTree();
      return m_selected ? SystemColor.textHighlightText : (t == null) ? Color.black : t.getForeground();
    }

    public Color getPaintBackground()
    {
      DTree t = getTree();
      return m_selected ? SystemColor.textHighlight : (t == null) ? Color.white : t.getBackground();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return s_metrics.getFontMetrics(font);
    }

    public UIDefaults getPaintUIDefaults()
    {
      return UIManager.getDefaults();
    }

    public Locale getPaintLocale()
    {
      return Locale.getDefault();
    }

    public int getReadingDirection()
    {
      return 1;
    }

    private final boolean m_selected;
  }

  private static final java.awt.Component s_metrics = new java.awt.Canvas();

  private DTree m_tree;
  private DTreeItem m_parent;
  private int m_index;
  private int m_x;
  private int m_y;
  private boolean m_expanded;
}
