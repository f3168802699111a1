package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class paints a colored background for
 * the chart title.
 */
public class VtmTitleBackgroundPainter extends AbstractPainter
{
  public VtmTitleBackgroundPainter( Color selectedBackgroundColor,
                                    Color unselectedBackgroundColor)
  {
    // Each shadow color is a darker shade of the matching background color.
    m_selColor = selectedBackgroundColor;
    m_selShadow = ColorUtils.darkerShadeColor(selectedBackgroundColor);

    m_unselColor = unselectedBackgroundColor;
    m_unselShadow = ColorUtils.darkerShadeColor(unselectedBackgroundColor);
  }

  /**
   * Creates a painter with the default colors.
   */
  public VtmTitleBackgroundPainter()
  {
  }

  /** The proper minimum size of the title background painter */
  public Dimension getMinimumSize(PaintContext context)
  {
    // Every painter returns the same shared Dimension instance.
    return s_minSize;
  }

  /** Do the paint. */
  public void paint( PaintContext ctx,
                     Graphics g,
                     int x,
                     int y,
                     int width,
                     int height )
  {
    Color oldColor = g.getColor();
    try
    {
      int state = ctx.getPaintState();
      Color bkBase = m_unselColor;
      Color bkHilite = m_unselShadow;
      // selected paint state
      if(0 != (state & 0x80) )
      {
        bkBase = m_selColor;
        bkHilite = m_selShadow;
      }

      // Draw a slight shadow under the background.
      g.setColor(bkHilite);
      // The shadow is drawn first and the background on top, both 2 pixels short in each
      // direction. Example: with a width of 100, the shadow spans x+2 to x+100 and the background
      // spans x to x+98, so together they cover the full width.
      g.fillRoundRect( x + 2,
                       y + 2,
                       width - 2,
                       height - 2,
                       S_ARC_DIAM,
                       S_ARC_DIAM);

      // Now draw the background which is offset a little-
      g.setColor(bkBase);
      g.fillRoundRect( x,
                       y,
                       width - 2,
                       height - 2,
                       S_ARC_DIAM,
                       S_ARC_DIAM);

    }
    catch(Throwable t)
    {
      // oops, can't draw the chart title bar painter
      VtdUtil.displayErrorBox( t,
                               VtmMessage.formatMessage("0077") );
    }
    finally
    {
      // The caller's color is restored even when painting fails.
      g.setColor(oldColor);
    }
  }

  /** The selected background color. */
  private Color m_selColor = S_SEL_COLOR;

  /** A shadowed selected background color to be the shadow. */
  private Color m_selShadow = S_SEL_DARKER;

  /** The unselected background color. */
  private Color m_unselColor = S_NOSEL_COLOR;

  /** A shadowed unselected background color to be the shadow. */
  private Color m_unselShadow = S_NOSEL_DARKER;

  /** The minimum size of the background */
  static Dimension s_minSize = new Dimension();

  /**
   * Static fields are set in the order written. Each darker shade must be declared after the color
   * it is derived from.
   */
  private static final Color S_NOSEL_COLOR =
                                UIManager.getColor(LookAndFeel.DARK_LOOK);

  private static final Color S_SEL_COLOR =
                                UIManager.getColor(LookAndFeel.DARK_LOOK);

  private static final Color S_NOSEL_DARKER =
                                ColorUtils.darkerShadeColor(S_NOSEL_COLOR);

  private static final Color S_SEL_DARKER =
                                ColorUtils.darkerShadeColor(S_SEL_COLOR);

  /** The size of the shadow for the background. Two pixels on the right, two
     *  at the bottom.
     */
  private static final int S_SHADOW_SIZE = 2;

  /** The diameter of the rounded-rectangle arcs for the background. */
  private static final int S_ARC_DIAM = 15;
}
