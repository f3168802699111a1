/*
 * Draws a vertical list of rows, one per datum, each a small box filled with the datum's color and
 * followed by its label. A listener on the data drives the updates: a change in item count
 * recomputes the measures and repaints, while a label or fill color change only repaints. Measures
 * from _updateBasedOnSize, run on layout and on count changes, feed paintInterior. paintInterior
 * moves the shared _pen point down the rows through _paintLine.
 */
package oracle.sysman.charts;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Shows the labels and colors for the data in a ChartData object.
 */
public class ChartLegend extends LWComponent
{
  public ChartLegend(ChartData data)
  {
    _data = data;

    _data.addPropertyChangeListener(
       new PropertyChangeListener()
       {
        // private members
        private final String _LABEL_PROP = "datum label";
        private final String _COLOR_PROP = "datum fillColor";

         public void propertyChange(PropertyChangeEvent pce)
         {
           String pn = pce.getPropertyName();
           if ("ItemCount property".equals(pn))
           {
             _updateBasedOnSize();
             repaint();
           }
           else if (_LABEL_PROP.equals(pn) || _COLOR_PROP.equals(pn))
           {
             repaint();
           }
         }
       }
    );
  } // ctor



  // ctor
  public ChartLegend(Chart c)
  {
    // Shares the chart's data object, so the legend lists whatever data the chart shows.
    this(c.getData());
  }

  public void doLayout()
  {
    _updateBasedOnSize();
  }

  public void paintInterior(Graphics g)
  {
    if (_data.getDatumCount() == 0)
      return;
    FontMetrics fm = getFontMetrics(getFont());
    int lineHeight = fm.getAscent();

    // _pen is reset here because _paintLine leaves it past the last row; rows start at _labelsTop,
    // which centers the block of rows vertically.
    _pen.y = _labelsTop;
    _pen.x = 0;

    for (int i = 0; i < _data.getDatumCount(); i++)
    {
      _paintLine(g, _data.getDatum(i), lineHeight);
    }
  }


  public Dimension getPreferredSize()
  {
    return _preferredSize;
  }


  // PRIVATE METHODS

  ///////////////////////////////////////////////////////////
  // Recomputes the box height, the top of the labels and  //
  // the preferred size from the font and the data.        //
  ///////////////////////////////////////////////////////////
  private void _updateBasedOnSize()
  {
    // With no font there is nothing to measure, so the previous measures and preferred size are
    // kept.
    if (getFont() == null)
      return;
    FontMetrics fm = getFontMetrics(getFont());
    // assume an offset of (0,0)
    _pen.setLocation(0,0);
    int lineHeight = fm.getAscent();
    _boxHeight     = lineHeight + 4;

    // total height of all label lines
    int labelsHeight = (lineHeight + _INTER_LINE_DISTANCE +
                                      _COLORED_BOX_EXTRA) * _data.getDatumCount() -
                       _INTER_LINE_DISTANCE + _COLORED_BOX_EXTRA;

    int innerWidth = 0;
    int rowTextWidth = 0;

    for (int i = 0; i < _data.getDatumCount(); i++)
    {
      rowTextWidth = fm.stringWidth(_data.getDatum(i).getLabel());
      innerWidth = Math.max(innerWidth, rowTextWidth);
    }

    // The width is the 12-pixel offset where labels start plus the widest label.
    int preferredWidth = _INTER_LINE_DISTANCE + innerWidth;

    int totalHeight     = getBounds().height;

    // Centers the rows in the current height; if the component is shorter than the rows, this goes
    // negative and the first rows start above the top edge.
    _labelsTop = (totalHeight - labelsHeight)/2;

    // Replaces the 200x100 default that is returned until the first update with a font.
    _preferredSize = new Dimension(preferredWidth, labelsHeight);
  }

  private void _paintLine(Graphics g, ChartDatum datum, int lineHeight)
  {
    int innerWidth = _INTER_LINE_DISTANCE +
                     g.getFontMetrics().stringWidth(datum.getLabel());
    g.setColor(datum.getFillColor());
    // The box sits at the row top and is 7 pixels wide and ascent + 5 high.
    g.fillRect(_pen.x, _pen.y, _COLORED_BOX_WIDTH + 1, _boxHeight + 1);
    _pen.x += _INTER_LINE_DISTANCE;
    // Moves to the label baseline, row top + ascent + 2, because drawString places text by its
    // baseline.
    _pen.y += lineHeight + _COLORED_BOX_EXTRA;
    g.setColor(UIManager.getColor(LookAndFeel.TEXT_TEXT));
    g.drawString(datum.getLabel(), _pen.x, _pen.y);
    _pen.x = 0;
    // The next row starts 12 pixels below this baseline.
    _pen.y += _INTER_LINE_DISTANCE;
  }

  // The _model.
  private ChartData _data;

  // The preferredSize of the legend.
  private Dimension _preferredSize = new Dimension(200, 100);

  // The current drawing position while painting the lines.
  private transient Point _pen    = new Point(0,0);

  // Additional constants.
  private static final int _COLORED_BOX_WIDTH   = 6;
  private static final int _COLORED_BOX_EXTRA   = 2;
  /**
   * Serves both as the gap from the box to the label text and as the extra space between rows.
   */
  private static final int _INTER_LINE_DISTANCE = 12;

  // Many variables we calculate once and use repeatedly.
  private transient int _boxHeight;
  /**
   * Top of the first row, set by _updateBasedOnSize; 0 until the first layout.
   */
  private int           _labelsTop              = 0;
}
