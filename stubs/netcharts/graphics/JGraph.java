// Stand-in for the charting library's graph: a chart drawn with Java 2D from its parameters.
// While the library is unlicensed (always, see NFLicense2) it draws its background, titles,
// legend and axes, and a notice that it is unlicensed in place of its plot.
package netcharts.graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Vector;

import netcharts.util.NFParam;
import netcharts.util.NFParamException;

public class JGraph extends Component
{
  /** The text drawn in place of the plot while the library is unlicensed. */
  public static final String UNLICENSED_NOTICE = "Unlicensed chart: its data is not drawn";

  /** 1 while the meta (right) button is down in the last mouse event, else 0. */
  public int mouseMetaDown;

  /** The horizontal and vertical axes of the plot. */
  public NFAxis bottomAxis = new NFAxis(false);
  public NFAxis leftAxis = new NFAxis(true);

  private String m_chartType;
  private NFParam m_param = new NFParam();
  private boolean m_doubleBuffer = true;
  private Image m_buffer;
  private NFActiveRegion m_region = new NFActiveRegion();
  private Vector m_dwellObservers = new Vector();
  private NFActiveLabel m_dwelling;
  private boolean m_zoomed;

  public JGraph(String chartType)
  {
    m_chartType = chartType;
    enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public String getChartType()
  {
    return m_chartType;
  }

  public NFParam getParam()
  {
    return m_param;
  }

  public void set(String name, Object value) throws NFParamException
  {
    m_param.set(name, value);
  }

  public void set(String name, int index, int item, Object value) throws NFParamException
  {
    m_param.set(name, index, item, value);
  }

  /**
   * Reads parameter text; its "Update" command redraws the chart.
   */
  public void loadParams(String text) throws NFParamException
  {
    Vector commands = m_param.load(text);
    if (commands.contains("Update") || commands.contains("UPDATE"))
      display();
  }

  /** Redraws the chart from its parameters. */
  public void display()
  {
    if (!m_zoomed)
      zoomHome();
    repaint();
  }

  public void setUseDoubleBuffer(boolean use)
  {
    m_doubleBuffer = use;
  }

  public NFActiveRegion getActiveRegion()
  {
    return m_region;
  }

  public void addDwellObserver(NFDwellObserver observer)
  {
    m_dwellObservers.addElement(observer);
  }

  /** The number of items in the legend. */
  public int getLegendItemCount()
  {
    return legendItems().size();
  }

  /** The chart drawn on an image of that size. */
  public Image drawImage(int width, int height)
  {
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    draw(g, width, height, false);
    g.dispose();
    return img;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(400, 300);
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    int w = getWidth();
    int h = getHeight();
    if (w <= 0 || h <= 0)
      return;
    if (m_doubleBuffer)
    {
      if (m_buffer == null || m_buffer.getWidth(null) != w || m_buffer.getHeight(null) != h)
        m_buffer = createImage(w, h);
      if (m_buffer != null)
      {
        Graphics bg = m_buffer.getGraphics();
        draw(bg, w, h, true);
        bg.dispose();
        g.drawImage(m_buffer, 0, 0, null);
        return;
      }
    }
    draw(g, w, h, true);
  }

  // Zooming and scrolling of the bottom axis

  /** Back to the scales of the parameters or the data. */
  public void zoomHome()
  {
    double[] b = scale("BottomScale", true);
    double[] l = scale("LeftScale", false);
    bottomAxis.setScale(b[0], b[1]);
    leftAxis.setScale(l[0], l[1]);
    m_zoomed = false;
    repaint();
  }

  /** Shows the middle half of the bottom scale. */
  public void zoomIn()
  {
    double min = bottomAxis.getScaleMin();
    double max = bottomAxis.getScaleMax();
    double q = (max - min) / 4;
    bottomAxis.setScale(min + q, max - q);
    m_zoomed = true;
    repaint();
  }

  /** Shows twice the bottom scale. */
  public void zoomOut()
  {
    double min = bottomAxis.getScaleMin();
    double max = bottomAxis.getScaleMax();
    double h = (max - min) / 2;
    bottomAxis.setScale(min - h, max + h);
    m_zoomed = true;
    repaint();
  }

  /** Moves the bottom scale a quarter of its range: left for a negative direction, else right. */
  public void scroll(int direction)
  {
    double min = bottomAxis.getScaleMin();
    double max = bottomAxis.getScaleMax();
    double step = (max - min) / 4 * ((direction < 0) ? -1 : 1);
    bottomAxis.setScale(min + step, max + step);
    m_zoomed = true;
    repaint();
  }

  /** The scale param's min and max, else the extent of the data. */
  private double[] scale(String param, boolean bottom)
  {
    Vector v = m_param.get(param);
    if (v != null && v.size() >= 2 && v.elementAt(0) != null && v.elementAt(1) != null)
    {
      try
      {
        return new double[] { number(v.elementAt(0)), number(v.elementAt(1)) };
      }
      catch (NumberFormatException e)
      {
      }
    }
    double min = Double.MAX_VALUE;
    double max = -Double.MAX_VALUE;
    for (int i = 1; i <= 64; i++)
    {
      Vector data = m_param.get("DataSet" + i);
      if (data == null)
        continue;
      for (int k = 0; k < data.size(); k++)
      {
        Object o = data.elementAt(k);
        Object value = (o instanceof Vector) ? ((Vector)o).elementAt(bottom ? 0 : ((Vector)o).size() - 1)
                       : (bottom ? Integer.valueOf(k) : o);
        try
        {
          double d = number(value);
          min = Math.min(min, d);
          max = Math.max(max, d);
        }
        catch (RuntimeException e)
        {
        }
      }
    }
    if (min > max)
      return new double[] { 0, 100 };
    return new double[] { Math.min(min, bottom ? min : 0), max };
  }

  private static double number(Object o)
  {
    if (o instanceof Date)
      return ((Date)o).getTime();
    if (o instanceof Number)
      return ((Number)o).doubleValue();
    return Double.parseDouble(String.valueOf(o).trim());
  }

  // Drawing

  /** Legend entries: { text, color } from LegendItems, DataSets or Slices. */
  private Vector legendItems()
  {
    Vector items = new Vector();
    Vector v = m_param.get("LegendItems");
    if (v == null)
      v = m_param.get("DataSets");
    if (v == null)
      v = m_param.get("Slices");
    for (int i = 0; v != null && i < v.size(); i++)
    {
      Object o = v.elementAt(i);
      Vector e = (o instanceof Vector) ? (Vector)o : null;
      String text = (e == null) ? String.valueOf(o) : String.valueOf(e.size() > 0 ? e.elementAt(0) : "");
      Object color = (e != null && e.size() > 1) ? e.elementAt(1) : null;
      items.addElement(new Object[] { text, color(color, DEFAULT_COLORS[i % DEFAULT_COLORS.length]) });
    }
    return items;
  }

  private static final Color[] DEFAULT_COLORS = {
    Color.red, Color.blue, Color.green.darker(), Color.orange, Color.magenta, Color.cyan.darker(),
    Color.pink, Color.gray };

  /** A color named as in the parameters: a name such as "blue", or "XRRGGBB". */
  static Color color(Object o, Color fallback)
  {
    if (o == null)
      return fallback;
    String s = o.toString().trim();
    try
    {
      if (s.length() == 7 && (s.charAt(0) == 'X' || s.charAt(0) == 'x' || s.charAt(0) == '#'))
        return new Color(Integer.parseInt(s.substring(1), 16));
      java.lang.reflect.Field f = Color.class.getField(s.toLowerCase());
      return (Color)f.get(null);
    }
    catch (Exception e)
    {
      return fallback;
    }
  }

  private String text(String param)
  {
    Vector v = m_param.get(param);
    return (v == null || v.size() == 0 || v.elementAt(0) == null) ? null : v.elementAt(0).toString();
  }

  private void draw(Graphics g0, int w, int h, boolean onScreen)
  {
    Graphics2D g = (Graphics2D)g0;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Vector bg = m_param.get("Background");
    g.setColor(color(bg == null ? null : bg.elementAt(0), Color.white));
    g.fillRect(0, 0, w, h);
    g.setFont(new Font("SansSerif", Font.PLAIN, 11));
    FontMetrics fm = g.getFontMetrics();
    m_region.clear();
    int top = 6;
    int bottom = h - 6;
    g.setColor(Color.black);
    String header = text("Header");
    if (header != null)
    {
      g.setFont(g.getFont().deriveFont(Font.BOLD, 13f));
      FontMetrics hm = g.getFontMetrics();
      g.drawString(header, (w - hm.stringWidth(header)) / 2, top + hm.getAscent());
      top += hm.getHeight() + 4;
      g.setFont(g.getFont().deriveFont(Font.PLAIN, 11f));
    }
    String footer = text("Footer");
    if (footer != null)
    {
      g.drawString(footer, (w - fm.stringWidth(footer)) / 2, bottom - fm.getDescent());
      bottom -= fm.getHeight() + 4;
    }
    Vector items = legendItems();
    int legendWidth = 0;
    for (int i = 0; i < items.size(); i++)
      legendWidth = Math.max(legendWidth, fm.stringWidth((String)((Object[])items.elementAt(i))[0]) + 22);
    legendWidth = Math.min(legendWidth, w / 3);
    int y = top;
    for (int i = 0; i < items.size(); i++)
    {
      Object[] item = (Object[])items.elementAt(i);
      int x = w - legendWidth - 4;
      g.setColor((Color)item[1]);
      g.fillRect(x, y + 2, 10, 10);
      g.setColor(Color.black);
      g.drawString((String)item[0], x + 14, y + fm.getAscent());
      m_region.add(new NFActiveLabel((String)item[0], "Legend", i,
                                     new Rectangle(x, y, legendWidth, fm.getHeight())));
      y += fm.getHeight() + 2;
    }
    String leftTitle = text("LeftAxisTitle");
    String bottomTitle = text("BottomAxisTitle");
    Rectangle plot = new Rectangle(10 + (leftTitle != null ? fm.getHeight() : 0), top,
                                   0, 0);
    plot.width = Math.max(10, w - plot.x - legendWidth - 14);
    plot.height = Math.max(10, bottom - top - (bottomTitle != null ? fm.getHeight() + 4 : 0));
    bottomAxis.setCoords(plot.x, plot.x + plot.width);
    leftAxis.setCoords(plot.y + plot.height, plot.y);
    if (leftTitle != null)
    {
      Graphics2D t = (Graphics2D)g.create();
      t.translate(fm.getAscent() + 2, plot.y + plot.height / 2 + fm.stringWidth(leftTitle) / 2);
      t.rotate(-Math.PI / 2);
      t.drawString(leftTitle, 0, 0);
      t.dispose();
    }
    if (bottomTitle != null)
      g.drawString(bottomTitle, plot.x + (plot.width - fm.stringWidth(bottomTitle)) / 2,
                   plot.y + plot.height + fm.getHeight());
    g.setColor(Color.gray);
    g.drawRect(plot.x, plot.y, plot.width, plot.height);
    // In this stub no bars, lines, slices or points are plotted for any chart type while
    // NFLicense2 reports unlicensed, whereas the library's graph plots the DataSet values in this
    // area.
    if (!NFLicense2.isLicensed())
    {
      g.setColor(Color.darkGray);
      g.drawString(UNLICENSED_NOTICE, plot.x + Math.max(2, (plot.width - fm.stringWidth(UNLICENSED_NOTICE)) / 2),
                   plot.y + plot.height / 2);
    }
  }

  // Mouse

  protected void processMouseMotionEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_MOVED)
    {
      NFActiveLabel l = m_region.findMatch(e.getX(), e.getY());
      if (l != m_dwelling)
      {
        if (m_dwelling != null)
          tellDisplay(false, m_dwelling);
        m_dwelling = l;
        if (l != null)
          tellDisplay(true, l);
      }
    }
    super.processMouseMotionEvent(e);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    mouseMetaDown = e.isMetaDown() ? 1 : 0;
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      NFActiveLabel l = m_region.findMatch(e.getX(), e.getY());
      if (l != null)
      {
        Event evt = new Event(this, e.getWhen(), Event.MOUSE_DOWN, e.getX(), e.getY(), 0,
                              e.getModifiers());
        evt.clickCount = e.getClickCount();
        Object[] obs = m_dwellObservers.toArray();
        for (int i = 0; i < obs.length; i++)
          ((NFDwellObserver)obs[i]).dwellPress(evt, e.getX(), e.getY(), l);
      }
    }
    super.processMouseEvent(e);
  }

  public boolean mouseUp(Event evt, int x, int y)
  {
    mouseMetaDown = 0;
    return false;
  }

  /** The mouse left the graph: the dwelt-on label is left too. */
  public boolean mouseExit(Event evt, int x, int y)
  {
    if (m_dwelling != null)
    {
      tellDisplay(false, m_dwelling);
      m_dwelling = null;
    }
    return false;
  }

  private void tellDisplay(boolean entering, NFActiveLabel l)
  {
    Object[] obs = m_dwellObservers.toArray();
    for (int i = 0; i < obs.length; i++)
      ((NFDwellObserver)obs[i]).dwellDisplay(entering, l);
  }
}
