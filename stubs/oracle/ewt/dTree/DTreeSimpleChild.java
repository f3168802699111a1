// Stands in for the outside oracle.ewt toolkit: an item of a tree with a label and an icon.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleChild extends BaseItem
{
  public DTreeSimpleChild(String label, Image icon)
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
    DTree t = getTree();
    if (t != null)
      t.itemsChanged();
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public void setIcon(Image icon)
  {
    m_icon = icon;
    DTree t = getTree();
    if (t != null)
      t.repaint();
  }

  public String toString()
  {
    return (m_label == null) ? "" : m_label;
  }

  private String m_label;
  private Image m_icon;
}
