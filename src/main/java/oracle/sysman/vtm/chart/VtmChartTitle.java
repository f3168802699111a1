/*
 * Lightweight title bar that paints its text over a shared background painter, optionally joined
 * with an icon image. The text reaches the painter through getPaintData and the selected flag
 * through getPaintState. changePainter rebuilds the composite fill whenever an icon is shown or
 * removed. insideAlert hit-tests the icon painter, so it can only return true while an icon is
 * shown.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
*  Title bar component for a chart, with an optional alert icon.
*/
public class VtmChartTitle
   extends LWComponent
{
   public VtmChartTitle(String s)
   {
      // Text is white; changePainter runs with no icon shown, so the shared no-icon painter
      // becomes the fill.
      this.setForeground( Color.white );
      this.changePainter( m_icon );
      m_title = s;
   }


   public VtmChartTitle()
   {
      this( "" );
   }

   public Dimension getPreferredSize()
   {
      Dimension d = null;
      try
      {
        FontMetrics fm = null;
        try
        {
         fm = getFontMetrics(getFont());
        }
        catch (NullPointerException ne)
        {
          // Ignored; falls back to a zero size below.
        }
        if (fm != null)
        {
           // Height is the font height plus a one-pixel margin above and below, and width is the
           // text width plus 22; a 12-pixel font height gives 14. Without font metrics, the size
           // falls back to 0 by 0.
           int height = fm.getHeight() + (2 * S_TITLE_Y_MARGIN);
           int width = fm.stringWidth(m_title) + 22;
           d = new Dimension(width, height);
        }
      }
      catch (Throwable e)
      {
         VtdUtil.displayErrorBox( this, e, VtmMessage.formatMessage( "0077" ) );
      }
      if (d == null)
      {
         d = new Dimension(0, 0); //Can't make up a good default so set dimensions to 0
      }
      return d;
   }


   public Object getPaintData( Object key )
   {
      // delivers the title text to the painter
      if ((key == null) || (key == PaintContext.LABEL_KEY))
      {
         return m_title;
      }
      return super.getPaintData( key );
   }

   public int getPaintState()
   {
      // 128: selected paint state
      return m_isSelected ? 128 : 0;
   }

   public void setTitle( String s )
   {
      m_title = s;
      repaint();
   }


   public String getTitle()
   {
      return m_title;
   }

   public void showIcon( Image icon )
   {
      m_icon = icon;
      m_showIcon = true;
      // The fill is rebuilt at once, using the new icon.
      changePainter( m_icon );
   }

   public void showIcon()
   {
      this.showIcon( ALERT_IMAGE );
   }

   public void removeIcon()
   {
      m_showIcon = false;
      m_icon = (Image) null;
      // Clearing m_imagePainter makes insideAlert return false until an icon is shown again.
      m_imagePainter = (AbstractPainter) null;
      changePainter( m_icon );
   }

   public void changePainter(Image icon)
   {
      try
      {
         // The icon argument is only used when m_showIcon is set. The image, inside a fixed
         // border, is joined to the title text, and that pair is joined to the background.
         if ( ! m_showIcon )
         {
            m_painter = s_noIconPainter;
         }
         else
         {
            m_imagePainter = new FixedBorderPainter(
                                                     new FixedImagePainter( icon, 0 ),
                                                                  0,
                                                                     10,
                                                                      0,
                                                                      5 );
            PainterJoiner imageTextPJ = new PainterJoiner( m_imagePainter, s_textPainter,
                                                                  7, true);
                                          m_painter = new PainterJoiner( s_backgroundPainter, imageTextPJ,
                                                                4, true );
         }
         setFill( m_painter );
      }
      catch (Throwable e)
      {
         VtdUtil.displayErrorBox( e, VtmMessage.formatMessage( "0077" ) );
      }
   }

   public void setHighlight(boolean highlight)
   {
      m_isSelected = highlight;
      repaint();
   }

   public boolean insideAlert(int xcoord, int ycoord)
   {
      boolean retVal = false;
      if ( m_imagePainter != null)
      {
         // The point is tested against the icon painter at the component's current size.
         Dimension d = getSize();
         retVal = m_imagePainter.contains(getPaintContext(),
                                                   d.width, d.height,
                                                        xcoord, ycoord);
      }

      return retVal;
   }

   private String m_title = null;
   private boolean m_isSelected = false;

   private Image m_icon = null;
   private boolean m_showIcon = false;
   private AbstractPainter m_painter = null;
   private AbstractPainter m_imagePainter = null;

   public static final Image ALERT_IMAGE = VtmImages.getImage( "1060" );

   private static final int S_TITLE_Y_MARGIN = 1;

   private static VtmTitleBackgroundPainter s_backgroundPainter = new VtmTitleBackgroundPainter();
   private static FixedAlignmentPainter s_textPainter =
                        new FixedAlignmentPainter(new FixedBorderPainter (new TruncatingTextPainter(),0,7,0,7),
                                                                                               0.5F,0.0F);


   private static PainterJoiner s_noIconPainter = null;

   static
   {
      // If building the joiner fails, an error box is shown and s_noIconPainter stays null.
      try
      {
         s_noIconPainter = new PainterJoiner(s_backgroundPainter, s_textPainter,
                                                      4, true );
      }
      catch (Throwable e)
      {
         VtdUtil.displayErrorBox( e, VtmMessage.formatMessage( "0077" ) );
      }
   }
}
