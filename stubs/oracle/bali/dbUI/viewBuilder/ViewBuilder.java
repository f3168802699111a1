// Stand-in for the database UI library's view builder: tables shown as windows that can be moved,
// with their relationships drawn as links between columns; a link is made by dragging from one
// column to another.
package oracle.bali.dbUI.viewBuilder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Table;
import oracle.ewt.lwAWT.LWContainer;

public class ViewBuilder extends LWContainer
{
  private Vector m_tables = new Vector();
  private Hashtable m_components = new Hashtable();
  private Vector m_relationships = new Vector();
  private Vector m_listeners = new Vector();
  private ViewBuilderCustomizer m_customizer = new ViewBuilderCustomizer();
  private ViewBuilderLinkPort m_linkStart;
  private Point m_linkEnd;

  /** A relationship made by linking two columns. */
  private static class Link extends Relationship
  {
    private Column m_from;
    private Column m_to;

    Link(Column from, Column to)
    {
      m_from = from;
      m_to = to;
    }

    public String getName()
    {
      return m_from.getName() + "_" + m_to.getName();
    }

    public String getDisplayName(Locale locale)
    {
      return getName();
    }

    public int getColumnCount()
    {
      return 1;
    }

    public Column getColumn(int index)
    {
      return m_from;
    }

    public Column getReferencedColumn(int index)
    {
      return m_to;
    }

    public int getRelationshipType()
    {
      return FOREIGN_KEY;
    }
  }

  public ViewBuilder()
  {
    setLayout(null);
  }

  public void setCustomizer(ViewBuilderCustomizer customizer)
  {
    m_customizer = (customizer == null) ? new ViewBuilderCustomizer() : customizer;
  }

  public void addRelationshipListener(VBRelationshipListener l)
  {
    m_listeners.addElement(l);
  }

  public void removeRelationshipListener(VBRelationshipListener l)
  {
    m_listeners.removeElement(l);
  }

  /** Shows the table in a window of its own, with the relationships to the tables shown. */
  public void addTable(Table table)
  {
    if (m_components.containsKey(table))
      return;
    final TableViewBuilderComponent c = new TableViewBuilderComponent(table);
    m_customizer.customizeMenuBar(c.getMenuBar(), table, Locale.getDefault());
    m_customizer.customizeTableComponent(c.getTableComponent(), table);
    m_customizer.customizeViewBuilderComponent(c, table);
    m_tables.addElement(table);
    m_components.put(table, c);
    add(c);
    int n = m_tables.size() - 1;
    c.setBounds(10 + 220 * (n % 4), 10 + 200 * (n / 4), 200, 180);
    listen(c);
    for (int i = 0; i < table.getForeignKeyCount(); i++)
      addRelationship(table.getForeignKey(i));
    for (int t = 0; t < m_tables.size(); t++)
    {
      Table other = (Table)m_tables.elementAt(t);
      for (int i = 0; other != table && i < other.getForeignKeyCount(); i++)
        addRelationship(other.getForeignKey(i));
    }
    repaint();
  }

  public Table[] getTables()
  {
    Table[] t = new Table[m_tables.size()];
    m_tables.copyInto(t);
    return t;
  }

  public Rectangle getTableBounds(Table table)
  {
    TableViewBuilderComponent c = (TableViewBuilderComponent)m_components.get(table);
    return (c == null) ? null : c.getBounds();
  }

  public void setTableBounds(Table table, Rectangle bounds)
  {
    TableViewBuilderComponent c = (TableViewBuilderComponent)m_components.get(table);
    if (c != null)
    {
      c.setBounds(bounds);
      repaint();
    }
  }

  public Relationship[] getRelationships()
  {
    Relationship[] r = new Relationship[m_relationships.size()];
    m_relationships.copyInto(r);
    return r;
  }

  /** Shows the relationship when both its tables are shown and the listeners let it. */
  private void addRelationship(Relationship r)
  {
    if (m_relationships.contains(r) || r.getColumnCount() == 0
        || !m_components.containsKey(r.getColumn(0).getTable())
        || !m_components.containsKey(r.getReferencedColumn(0).getTable()))
      return;
    ViewBuilderEvent e = new ViewBuilderEvent(this, r);
    for (int i = 0; i < m_listeners.size(); i++)
      ((VBRelationshipListener)m_listeners.elementAt(i)).relationshipAdding(e);
    if (e.isCancelled())
      return;
    m_relationships.addElement(r);
    for (int i = 0; i < m_listeners.size(); i++)
      ((VBRelationshipListener)m_listeners.elementAt(i)).relationshipAdded(e);
    repaint();
  }

  /** Removes the relationship when the listeners let it. */
  public void removeRelationship(Relationship r)
  {
    ViewBuilderEvent e = new ViewBuilderEvent(this, r);
    for (int i = 0; i < m_listeners.size(); i++)
      ((VBRelationshipListener)m_listeners.elementAt(i)).relationshipRemoving(e);
    if (e.isCancelled())
      return;
    m_relationships.removeElement(r);
    for (int i = 0; i < m_listeners.size(); i++)
      ((VBRelationshipListener)m_listeners.elementAt(i)).relationshipRemoved(e);
    repaint();
  }

  /** Starts a link at the column's port; (x, y) is in this builder. */
  public void startLinkCreation(ViewBuilderLinkPort source, int x, int y)
  {
    m_linkStart = source;
    m_linkEnd = new Point(x, y);
    repaint();
  }

  public void continueLinkCreation(int x, int y)
  {
    if (m_linkStart == null)
      return;
    m_linkEnd = new Point(x, y);
    repaint();
  }

  /** Ends the link; over a column of another table it adds the relationship. */
  public void finishLinkCreation(int x, int y)
  {
    ViewBuilderLinkPort start = m_linkStart;
    m_linkStart = null;
    m_linkEnd = null;
    repaint();
    if (start == null)
      return;
    ViewBuilderLinkPort end = portAt(x, y);
    if (end != null && end.getTableComponent() != start.getTableComponent())
      addRelationship(new Link(start.getColumn(), end.getColumn()));
  }

  /** Called for a secondary click on a column; shows nothing unless overridden. */
  public void displayPopupForColumn(Column column, int x, int y)
  {
  }

  private ViewBuilderLinkPort portAt(int x, int y)
  {
    for (int i = 0; i < m_tables.size(); i++)
    {
      TableViewBuilderComponent c = (TableViewBuilderComponent)m_components.get(m_tables.elementAt(i));
      if (c.getBounds().contains(x, y))
      {
        int row = c.rowAt(y - c.getY());
        return (row < 0) ? null : new ViewBuilderLinkPort(c, row);
      }
    }
    return null;
  }

  /** Dragging a window's title moves it; dragging from a column row makes a link. */
  private void listen(final TableViewBuilderComponent c)
  {
    final Point[] grab = new Point[1];
    MouseAdapter press = new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), ViewBuilder.this);
          int row = c.rowAt(p.y - c.getY());
          if (SwingUtilities.isRightMouseButton(e) && row >= 0)
            displayPopupForColumn(c.getTable().getColumn(row), p.x, p.y);
          else if (row >= 0)
            startLinkCreation(new ViewBuilderLinkPort(c, row), p.x, p.y);
          else
            grab[0] = new Point(p.x - c.getX(), p.y - c.getY());
        }

        public void mouseReleased(MouseEvent e)
        {
          Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), ViewBuilder.this);
          grab[0] = null;
          finishLinkCreation(p.x, p.y);
        }
      };
    MouseMotionAdapter drag = new MouseMotionAdapter()
      {
        public void mouseDragged(MouseEvent e)
        {
          Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), ViewBuilder.this);
          if (grab[0] != null)
          {
            c.setLocation(p.x - grab[0].x, p.y - grab[0].y);
            repaint();
          }
          else
            continueLinkCreation(p.x, p.y);
        }
      };
    c.addMouseListener(press);
    c.addMouseMotionListener(drag);
  }

  /** Draws the links under the windows. */
  public void paint(Graphics g)
  {
    g.setColor(Color.darkGray);
    for (int i = 0; i < m_relationships.size(); i++)
    {
      Relationship r = (Relationship)m_relationships.elementAt(i);
      Point a = point(r.getColumn(0));
      Point b = point(r.getReferencedColumn(0));
      if (a != null && b != null)
        g.drawLine(a.x, a.y, b.x, b.y);
    }
    if (m_linkStart != null && m_linkEnd != null)
    {
      Point a = point(m_linkStart.getColumn());
      if (a != null)
        g.drawLine(a.x, a.y, m_linkEnd.x, m_linkEnd.y);
    }
    super.paint(g);
  }

  private Point point(Column column)
  {
    TableViewBuilderComponent c = (TableViewBuilderComponent)m_components.get(column.getTable());
    if (c == null)
      return null;
    Table t = c.getTable();
    for (int row = 0; row < t.getColumnCount(); row++)
      if (t.getColumn(row) == column || t.getColumn(row).getName().equals(column.getName()))
        return new Point(c.getX() + c.getWidth() / 2, c.getY() + c.rowCenter(row));
    return null;
  }
}
