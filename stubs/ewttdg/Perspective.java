// Stand-in for the 3-D graph component: draws series of data by group as a clustered bar graph
// with Java 2D, with its axis titles, group labels, legend, data values and tooltips.
package ewttdg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.NumberFormat;
import java.util.Vector;

public class Perspective extends Component
{
  /** Graph type of vertical bars, grouped side by side. */
  public static final int BAR_VERT_CLUST = 41;

  private static final Color[] DEFAULT_COLORS = {
    new Color(0x3366cc), new Color(0xdc3912), new Color(0xff9900), new Color(0x109618),
    new Color(0x990099), new Color(0x0099c6), new Color(0xdd4477), new Color(0x66aa00) };

  private int m_graphType = BAR_VERT_CLUST;
  private boolean m_offScreen;
  private boolean m_sampleData = true;
  private int m_depthAngle;
  private int m_depthRadius;
  private boolean m_markers;
  private boolean m_toolTipMode;
  private boolean m_toolTips;
  private int m_legendOrient;
  private boolean m_legendAutomatic = true;
  private Rectangle m_legendRect;
  private boolean m_legendAutofit;
  private int m_y1Side;
  private String m_y1Title = "";
  private boolean m_y1TitleShown;
  private int m_o1Side;
  private boolean m_o1Autofit;
  private int m_o1Rotate;
  private boolean m_dataText;
  private double m_min = 0;
  private double m_max = 1;
  private Vector m_seriesLabels = new Vector();
  private Vector m_seriesColors = new Vector();
  private Vector m_groupLabels = new Vector();
  private Vector m_data = new Vector();
  private Image m_buffer;
  private String m_tip;
  private int m_tipX;
  private int m_tipY;

  public Perspective()
  {
    addMouseMotionListener(new MouseMotionAdapter()
      {
        public void mouseMoved(MouseEvent e)
        {
          updateTip(e.getX(), e.getY());
        }
      });
  }

  public void setGraphType(int type) { m_graphType = type; }
  public void setUseOffScreen(boolean b) { m_offScreen = b; }
  /** false shows only the data set through setData, true shows sample data until then. */
  public void setUseSampleData(boolean b) { m_sampleData = b; }
  public void setDepthAngle(int angle) { m_depthAngle = angle; }
  public void setDepthRadius(int radius) { m_depthRadius = radius; }
  public void setMarkerDisplay(boolean b) { m_markers = b; }
  public void setToolTipMode(boolean b) { m_toolTipMode = b; }
  public void setToolTipDisplay(boolean b) { m_toolTips = b; }
  public void setLegendOrient(int orient) { m_legendOrient = orient; }
  public void setLegendAutomatic(boolean b) { m_legendAutomatic = b; }
  /** The legend's place in the graph's virtual frame of -16384 to 16383 on both axes. */
  public void setLegendRect(Rectangle r) { m_legendRect = r; }
  public void setLegendTextAutofit(boolean b) { m_legendAutofit = b; }
  public void setY1AxisSide(int side) { m_y1Side = side; }
  public void setY1TitleString(String title) { m_y1Title = title; }
  public void setY1TitleDisplay(boolean b) { m_y1TitleShown = b; }
  public void setO1AxisSide(int side) { m_o1Side = side; }
  public void setO1LabelAutofit(boolean b) { m_o1Autofit = b; }
  /** 1 writes the group labels upwards. */
  public void setO1LabelRotate(int rotate) { m_o1Rotate = rotate; }
  public void setDataTextDisplay(boolean b) { m_dataText = b; }

  public void setSeriesLabel(int series, String label)
  {
    set(m_seriesLabels, series, label);
  }

  public void setSeriesFillColor(int series, Color color)
  {
    set(m_seriesColors, series, color);
  }

  public void setGroupLabel(int group, String label)
  {
    set(m_groupLabels, group, label);
  }

  public void setData(int series, int group, double value)
  {
    m_sampleData = false;
    if (m_data.size() <= series)
      m_data.setSize(series + 1);
    if (m_data.elementAt(series) == null)
      m_data.setElementAt(new Vector(), series);
    set((Vector)m_data.elementAt(series), group, Double.valueOf(value));
  }

  private static void set(Vector v, int index, Object value)
  {
    if (v.size() <= index)
      v.setSize(index + 1);
    v.setElementAt(value, index);
  }

  private double value(int series, int group)
  {
    Vector row = (series < m_data.size()) ? (Vector)m_data.elementAt(series) : null;
    Object v = (row != null && group < row.size()) ? row.elementAt(group) : null;
    return (v == null) ? 0 : ((Double)v).doubleValue();
  }

  private int groups()
  {
    int n = m_groupLabels.size();
    for (int s = 0; s < m_data.size(); s++)
      if (m_data.elementAt(s) != null)
        n = Math.max(n, ((Vector)m_data.elementAt(s)).size());
    return n;
  }

  /**
   * Sets the value axis to span the data, from 0 or the lowest value.
   */
  public void setDataRangeToExtent()
  {
    double min = 0;
    double max = 0;
    for (int s = 0; s < m_data.size(); s++)
      for (int g = 0; g < groups(); g++)
      {
        min = Math.min(min, value(s, g));
        max = Math.max(max, value(s, g));
      }
    m_min = min;
    m_max = (max > min) ? max : min + 1;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(800, 650);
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
    if (m_offScreen)
    {
      if (m_buffer == null || m_buffer.getWidth(null) != w || m_buffer.getHeight(null) != h)
        m_buffer = createImage(w, h);
      if (m_buffer != null)
      {
        draw(m_buffer.getGraphics(), w, h);
        g.drawImage(m_buffer, 0, 0, null);
        return;
      }
    }
    draw(g, w, h);
  }

  /** The plot area for the size. */
  private Rectangle plot(FontMetrics fm, int w, int h)
  {
    int legendWidth = 0;
    for (int s = 0; s < m_seriesLabels.size(); s++)
      legendWidth = Math.max(legendWidth, fm.stringWidth(String.valueOf(m_seriesLabels.elementAt(s))) + 30);
    int labelHeight = fm.getHeight() + 6;
    for (int g = 0; m_o1Rotate == 1 && g < m_groupLabels.size(); g++)
      labelHeight = Math.max(labelHeight, fm.stringWidth(String.valueOf(m_groupLabels.elementAt(g))) + 6);
    int left = fm.stringWidth(format(m_max)) + 12 + (m_y1TitleShown ? fm.getHeight() + 4 : 0);
    return new Rectangle(left, 10, Math.max(10, w - left - legendWidth - 20),
                         Math.max(10, h - 20 - Math.min(labelHeight, h / 3)));
  }

  private void draw(Graphics g0, int w, int h)
  {
    Graphics2D g = (Graphics2D)g0;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(getBackground() != null ? getBackground() : Color.white);
    g.fillRect(0, 0, w, h);
    FontMetrics fm = g.getFontMetrics();
    Rectangle p = plot(fm, w, h);
    int groups = groups();
    int series = m_data.size();
    g.setColor(Color.black);
    g.drawLine(p.x, p.y, p.x, p.y + p.height);
    g.drawLine(p.x, p.y + p.height, p.x + p.width, p.y + p.height);
    for (int i = 0; i <= 5; i++)
    {
      double v = m_min + (m_max - m_min) * i / 5;
      int y = p.y + p.height - (int)Math.round(p.height * i / 5.0);
      g.setColor(Color.lightGray);
      g.drawLine(p.x + 1, y, p.x + p.width, y);
      g.setColor(Color.black);
      String s = format(v);
      g.drawString(s, p.x - 4 - fm.stringWidth(s), y + fm.getAscent() / 2);
    }
    if (m_y1TitleShown && m_y1Title != null)
    {
      Graphics2D t = (Graphics2D)g.create();
      t.translate(fm.getAscent(), p.y + p.height / 2 + fm.stringWidth(m_y1Title) / 2);
      t.rotate(-Math.PI / 2);
      t.drawString(m_y1Title, 0, 0);
      t.dispose();
    }
    if (groups == 0 || series == 0)
      return;
    double slot = p.width / (double)groups;
    double bar = slot * 0.8 / series;
    int zero = y(p, 0);
    for (int gr = 0; gr < groups; gr++)
    {
      for (int s = 0; s < series; s++)
      {
        double v = value(s, gr);
        int x = (int)(p.x + gr * slot + slot * 0.1 + s * bar);
        int y = y(p, v);
        g.setColor(color(s));
        g.fillRect(x, Math.min(y, zero), Math.max(1, (int)bar - 1), Math.abs(zero - y));
        if (m_dataText)
        {
          g.setColor(Color.black);
          String txt = format(v);
          g.drawString(txt, x + (int)(bar - fm.stringWidth(txt)) / 2, Math.min(y, zero) - 2);
        }
      }
      String label = (gr < m_groupLabels.size() && m_groupLabels.elementAt(gr) != null)
                     ? m_groupLabels.elementAt(gr).toString() : "";
      g.setColor(Color.black);
      int cx = (int)(p.x + gr * slot + slot / 2);
      if (m_o1Rotate == 1)
      {
        Graphics2D t = (Graphics2D)g.create();
        t.translate(cx + fm.getAscent() / 2, p.y + p.height + 4 + fm.stringWidth(label));
        t.rotate(-Math.PI / 2);
        t.drawString(label, 0, 0);
        t.dispose();
      }
      else
        g.drawString(label, cx - fm.stringWidth(label) / 2, p.y + p.height + fm.getHeight());
    }
    int ly = p.y;
    for (int s = 0; s < series && s < m_seriesLabels.size(); s++)
    {
      g.setColor(color(s));
      g.fillRect(p.x + p.width + 10, ly, 12, 12);
      g.setColor(Color.black);
      g.drawString(String.valueOf(m_seriesLabels.elementAt(s)), p.x + p.width + 26, ly + 11);
      ly += fm.getHeight() + 4;
    }
    if (m_toolTips && m_tip != null)
    {
      int tw = fm.stringWidth(m_tip) + 6;
      g.setColor(new Color(255, 255, 225));
      g.fillRect(m_tipX, m_tipY - fm.getHeight(), tw, fm.getHeight() + 2);
      g.setColor(Color.black);
      g.drawRect(m_tipX, m_tipY - fm.getHeight(), tw, fm.getHeight() + 2);
      g.drawString(m_tip, m_tipX + 3, m_tipY - 2);
    }
  }

  private int y(Rectangle p, double v)
  {
    return p.y + p.height - (int)Math.round((v - m_min) / (m_max - m_min) * p.height);
  }

  private Color color(int series)
  {
    Object c = (series < m_seriesColors.size()) ? m_seriesColors.elementAt(series) : null;
    return (c != null) ? (Color)c : DEFAULT_COLORS[series % DEFAULT_COLORS.length];
  }

  private static String format(double v)
  {
    return NumberFormat.getInstance().format(v);
  }

  /** The series, group and value of the bar under the pointer, shown beside it. */
  private void updateTip(int mx, int my)
  {
    if (!m_toolTips)
      return;
    String tip = null;
    Graphics g = getGraphics();
    if (g != null)
    {
      Rectangle p = plot(g.getFontMetrics(), getWidth(), getHeight());
      g.dispose();
      int groups = groups();
      int series = m_data.size();
      if (groups > 0 && series > 0 && p.contains(mx, my))
      {
        double slot = p.width / (double)groups;
        int gr = (int)((mx - p.x) / slot);
        int s = (int)((mx - p.x - gr * slot - slot * 0.1) / (slot * 0.8 / series));
        if (gr < groups && s >= 0 && s < series)
          tip = (s < m_seriesLabels.size() ? m_seriesLabels.elementAt(s) + ", " : "")
                + (gr < m_groupLabels.size() ? m_groupLabels.elementAt(gr) + ": " : "")
                + format(value(s, gr));
      }
    }
    if (tip == null ? m_tip != null : !tip.equals(m_tip))
    {
      m_tip = tip;
      m_tipX = mx + 12;
      m_tipY = my;
      repaint();
    }
  }
}
