// Stand-in for the database UI library's window of one table in a view builder: its image and
// name, a menu bar, and the table component of its columns.
package oracle.bali.dbUI.viewBuilder;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

public class TableViewBuilderComponent extends LWWindow
{
  private Table m_table;
  private JLabel m_title;
  private LWMenuBar m_menuBar = new LWMenuBar();
  private TableComponent m_tableComponent;

  public TableViewBuilderComponent(Table table)
  {
    m_table = table;
    m_title = new JLabel(table.getDisplayName(Locale.getDefault()));
    m_tableComponent = new TableComponent(table);
    LWContainer top = new LWContainer(new BorderLayout());
    top.add(m_title, BorderLayout.NORTH);
    top.add(m_menuBar, BorderLayout.CENTER);
    setLayout(new BorderLayout());
    add(top, BorderLayout.NORTH);
    add(m_tableComponent, BorderLayout.CENTER);
  }

  public Table getTable()
  {
    return m_table;
  }

  public LWMenuBar getMenuBar()
  {
    return m_menuBar;
  }

  public TableComponent getTableComponent()
  {
    return m_tableComponent;
  }

  /** The image shown before the table's name. */
  public void setImage(Image image)
  {
    m_title.setIcon((image == null) ? null : new ImageIcon(image));
  }

  /** The row of the column at y of this window, or -1. */
  int rowAt(int y)
  {
    int top = m_tableComponent.getY() + rowHeight();
    int row = (y - top) / rowHeight();
    return (y < top || row >= m_table.getColumnCount()) ? -1 : row;
  }

  /** The y of the middle of the column's row in this window. */
  int rowCenter(int row)
  {
    return m_tableComponent.getY() + rowHeight() * (row + 1) + rowHeight() / 2;
  }

  private int rowHeight()
  {
    return getFontMetrics(getFont() != null ? getFont() : new java.awt.Font("Dialog", 0, 12)).getHeight() + 4;
  }
}
