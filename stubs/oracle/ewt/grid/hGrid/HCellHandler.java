// Stands in for the outside oracle.ewt toolkit: paints the tree column of a grid (indent, open and
// close button, then the value) and opens or closes a row when its button is clicked.
package oracle.ewt.grid.hGrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

public class HCellHandler extends CellInputHandler implements Painter
{
  public HCellHandler()
  {
    this(new TextPainter(), null);
  }

  public HCellHandler(Painter painter)
  {
    this(painter, null);
  }

  /**
   * @param handler the handler of the cell's value, for presses off the button; null to select
   */
  public HCellHandler(Painter painter, CellInputHandler handler)
  {
    m_painter = painter;
    m_handler = handler;
  }

  public Painter getPainter()
  {
    return m_painter;
  }

  public void setExpandedPainter(Painter painter)
  {
    m_expanded = painter;
  }

  public Painter getExpandedPainter()
  {
    return m_expanded;
  }

  public void setCollapsedPainter(Painter painter)
  {
    m_collapsed = painter;
  }

  public Painter getCollapsedPainter()
  {
    return m_collapsed;
  }

  public void setIndentWidth(int width)
  {
    m_indent = width;
  }

  public int getIndentWidth()
  {
    return m_indent;
  }

  protected boolean cellHasChildren(TwoDDataSource data, int column, int row)
  {
    Object o = data.getData(column, row);
    return (o instanceof HDataObject) && ((HDataObject)o).hasChildren();
  }

  protected int getCellDepth(TwoDDataSource data, int column, int row)
  {
    Object o = data.getData(column, row);
    return (o instanceof HDataObject) ? ((HDataObject)o).getDepth() : 0;
  }

  protected boolean isCellExpanded(TwoDDataSource data, int column, int row)
  {
    Object o = data.getData(column, row);
    return (o instanceof HDataObject) && ((HDataObject)o).isExpanded();
  }

  // Painter

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = m_painter.getPreferredSize(context);
    Dimension b = m_expanded.getPreferredSize(context);
    return new Dimension(_depth(context) * m_indent + b.width + _GAP + d.width, Math.max(d.height, b.height));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int indent = _depth(context) * m_indent;
    Object o = context.getPaintData(null);
    Dimension b = m_expanded.getPreferredSize(context);
    if (o instanceof HDataObject && ((HDataObject)o).hasChildren())
    {
      Painter p = ((HDataObject)o).isExpanded() ? m_expanded : m_collapsed;
      p.paint(context, g, x + indent, y + (height - b.height) / 2, b.width, b.height);
    }
    int tx = indent + b.width + _GAP;
    m_painter.paint(context, g, x + tx, y, width - tx, height);
  }

  public Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                              Painter basePainter)
  {
    return (x >= 0 && y >= 0 && x < width && y < height) ? this : null;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return 0;
  }

  // Input: a press on the button, or a double click, opens or closes the row.

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    TwoDDataSource data = grid.getDataSource();
    int indent = getCellDepth(data, column, row) * m_indent;
    int bw = m_expanded.getPreferredSize(grid.getCellPaintContext(column, row)).width;
    boolean onButton = e.getX() >= indent - 2 && e.getX() < indent + bw + _GAP;
    if (onButton && cellHasChildren(data, column, row))
    {
      _toggle(grid, column, row);
      e.consume();
      return;
    }
    if (m_handler != null)
      m_handler.mousePressed(e, grid, column, row);
    else
      super.mousePressed(e, grid, column, row);
    if (e.getClickCount() == 2 && cellHasChildren(data, column, row))
      _toggle(grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    TwoDDataSource data = grid.getDataSource();
    if (!cellHasChildren(data, column, row))
      return;
    boolean open = isCellExpanded(data, column, row);
    int k = e.getKeyCode();
    if ((k == KeyEvent.VK_ADD || k == KeyEvent.VK_RIGHT) && !open
        || (k == KeyEvent.VK_SUBTRACT || k == KeyEvent.VK_LEFT) && open)
    {
      _toggle(grid, column, row);
      e.consume();
    }
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (m_handler != null)
      m_handler.keyTyped(e, grid, column, row);
  }

  public java.awt.Component getEditControl(Grid grid, int column, int row)
  {
    return (m_handler == null) ? null : m_handler.getEditControl(grid, column, row);
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    if (m_handler != null)
      m_handler.startEdit(grid, column, row, (value instanceof HDataObject) ? ((HDataObject)value).getData() : value);
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return (m_handler == null) ? super.commitEdit(grid, column, row) : m_handler.commitEdit(grid, column, row);
  }

  private void _toggle(Grid grid, int column, int row)
  {
    TwoDDataSource data = grid.getDataSource();
    if (!(data instanceof HTwoDDataSource))
      return;
    if (isCellExpanded(data, column, row))
      ((HTwoDDataSource)data).collapseRow(column, row);
    else
      ((HTwoDDataSource)data).expandRow(column, row);
  }

  private static int _depth(PaintContext context)
  {
    Object o = context.getPaintData(null);
    return (o instanceof HDataObject) ? ((HDataObject)o).getDepth() : 0;
  }

  /** A box with a minus (open) or a plus (closed). */
  private static class Button extends AbstractPainter
  {
    Button(boolean open)
    {
      m_open = open;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      return new Dimension(9, 9);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      Color old = g.getColor();
      g.setColor(Color.white);
      g.fillRect(x, y, 8, 8);
      g.setColor(Color.gray);
      g.drawRect(x, y, 8, 8);
      g.setColor(Color.black);
      g.drawLine(x + 2, y + 4, x + 6, y + 4);
      if (!m_open)
        g.drawLine(x + 4, y + 2, x + 4, y + 6);
      g.setColor(old);
    }

    private final boolean m_open;
  }

  private static final int _GAP = 4;

  private final Painter m_painter;
  private final CellInputHandler m_handler;
  private Painter m_expanded = new Button(true);
  private Painter m_collapsed = new Button(false);
  private int m_indent = 16;
}
