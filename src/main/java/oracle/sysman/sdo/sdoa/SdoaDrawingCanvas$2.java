/*
 * Draws the mouse tracker's position string at its stored x and y each time draw runs, and draws
 * nothing while that string is null.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Graphics;

class SdoaDrawingCanvas$2 implements SdoaDrawingCanvas.GlassDrawer
{
     private final SdoaDrawingCanvas.TrackAndDisplayMouse mouse;

     SdoaDrawingCanvas$2(final SdoaDrawingCanvas.TrackAndDisplayMouse mouse)
     {
          this.mouse = mouse;
     }

     public void draw(Graphics g)
     {
          if (mouse.m_StringPosition != null)
          {
              // The fields are read at paint time, so each paint shows whatever the tracker last
              // stored.
              g.drawString(mouse.m_StringPosition,
                           mouse.m_xPosition,
                           mouse.m_yPosition);
          }
     }
}
