// Stand-in for the database UI library's column as a table shows it: visible or not, and its
// width in pixels.
package oracle.bali.dbUI.columnPropertyEditor;

import oracle.bali.dbUI.db.Column;

public class VisualColumn extends ColumnWrapper
{
  private boolean m_visible = true;
  private int m_width = 100;

  public VisualColumn(Column column)
  {
    super(column);
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setVisible(boolean visible)
  {
    m_visible = visible;
  }

  public int getWidth()
  {
    return m_width;
  }

  public void setWidth(int width)
  {
    m_width = width;
  }
}
