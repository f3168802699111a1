/*
 * Draws an analog clock face with hour and minute hands on a light gray background, and lets the
 * user set the time by dragging either hand with the left mouse button. Painting goes through an
 * off-screen image, and each paint records the bounding rectangles of both hand polygons. A mouse
 * press hit-tests those rectangles to choose which hand to track. A drag turns the pointer
 * position into an angle, then into an hour (1 to 12) or a minute (0 to 59), repaints, and
 * notifies each registered ClockListener with a ClockEvent. Disabling the control greys the
 * drawing, switches the cursor and ignores presses and drags.
 */
package oracle.sysman.vto.vtol;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;

/**
 * Java implementation for break clock
 */
public class ClockWnd extends   EwtContainer
{
    /**
     * Double buffering
     */

    private Dimension offscreensize;
    /**
     * Off-screen buffer and its graphics context, created by update on first paint and recreated
     * whenever the component size differs from offscreensize.
     */
    private Graphics offgraphics = null;
    private Image offscreen = null;
    /**
     * Registered ClockListener objects in registration order; duplicates are kept, so a listener
     * added twice is notified twice.
     */
    private Vector listeners = new Vector();


    private static double TWOPI   = 2.0 * Math.PI;
    /**
     * Degrees-to-radians factor (pi / 180), used to turn hand angles into radians and, by
     * division, to turn atan2 results back into degrees.
     */
    private static double RADIAN  = 0.017453292;

    /**
     * Hour is held in the range 1 to 12 and minute in 0 to 59; setTime and rotateHand only store
     * values inside these ranges.
     */
    private int      m_hour;
    private int      m_minute;
    /**
     * Bounding boxes of the minute and hour hand polygons from the last paint; onMouseDown
     * hit-tests against them, so they are only set once the clock has been painted.
     */
    private Rectangle minute_rect,hour_rect;

    /**
     * Which hand a drag is moving; set on a button-1 press and cleared on any button release. At
     * most one is true, because the hour test only runs when the minute test fails.
     */
    private boolean  m_bTrackMin, m_bTrackHour;
    private boolean m_enabled = true;
    private Color m_color = Color.black;

    public ClockWnd()
    {
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
        m_hour     = 12;
        m_minute   = 30;
        m_bTrackMin   = false;
        m_bTrackHour  = false;
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }


    public synchronized void setEnabled(boolean b)
    {
        m_enabled = b;
        if(m_enabled == true)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        else
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        repaint();
    }

    public synchronized void setTime(int hour, int minute)
    {
        // Out-of-range minutes other than 60 leave the current minute unchanged; 60 rolls over to
        // minute 0 of the next hour.
        if (minute >= 0 && minute < 60)
        {
            m_minute = minute;
        }
        else if (minute == 60)
        {
            hour++;
            m_minute = 0;
        }

        // Hours 1 to 24 are folded to 1 to 12, so 13 becomes 1 and 24 becomes 12; 0 and anything
        // above 24 are ignored. Example: setTime(23, 60) bumps the hour to 24, stores minute 0,
        // then folds the hour to 12.
        if (hour > 0 && hour < 25)
        {
            if (hour > 12)
            {
                hour -= 12;
            }
            m_hour = hour;
        }

        repaint();
    }

    public synchronized void setHour(int hour)
    {
        // Reuses setTime, so the same range checks and 24-hour folding apply.
        setTime(hour, m_minute);
    }

    public synchronized void setMinute(int minute)
    {
        // Going through setTime means setMinute(60) at 12 o'clock resets the minute to 0 and
        // advances the hour to 13, which folds to 1.
        setTime(m_hour, minute);
    }

    public synchronized int getMinute()
    {
        return m_minute;
    }

    public synchronized int getHour()
    {
        return m_hour;
    }

    /**
     * Registers a listener notified when a hand is dragged.
     * @param listener listener to add
     */
    public void addClockListener(ClockListener listener)
    {
        listeners.addElement(listener);
    }

    private void dispatchEvent()
    {

          // Each listener gets its own new ClockEvent with action command "ClockEvent", called
          // synchronously on the thread handling the drag.
          Enumeration ev = listeners.elements();
          while (ev.hasMoreElements())
          {
              ((ClockListener)ev.nextElement()).
              clockEventIssued(new ClockEvent(this, "ClockEvent"));
          }

    }
    /**
     * Overrides Component.paint().
     * @param g graphics context
     */
    public void paint(Graphics g)
    {
        // Delegates to update so both paths draw through the same off-screen buffer.
        update(g);
    }
    /**
     * Overrides Component.update().
     * @param g graphics context
     */
    public void update(Graphics g)
    {
        Dimension d = getSize();
        // offscreensize is only read when offscreen already exists, so the first call never
        // touches it while it is unset.
        if ((offscreen == null) || (d.width != offscreensize.width) || (d.height != offscreensize.height))
        {
            offscreen = createImage(d.width, d.height);
            offscreensize = d;
            offgraphics = offscreen.getGraphics();
        }

        // The drawing color is chosen on each paint: black when enabled, gray (144, 144, 144) when
        // disabled.
        if(m_enabled == true)
        {
            m_color = Color.black;
        }
        else
        {
            m_color = new Color(144,144, 144);
        }

        offgraphics.setColor(Color.lightGray);
        offgraphics.fillRect(0, 0, d.width, d.height);
        offgraphics.setColor(m_color);

        // After the face, the hour hand is drawn at m_hour * 30 + m_minute / 2 degrees with width
        // divisor 4, then the minute hand at m_minute * 6 degrees with divisor 8, so the minute
        // hand lies on top. At 3:30 the hour hand sits at 90 + 15 = 105 degrees and the minute
        // hand at 180.
        drawClockFace(offgraphics);

        //draw hour hand
        drawHand(offgraphics, false, 4, m_hour * 30 + (m_minute / 2));

        //draw minute hand
        drawHand(offgraphics, true, 8, m_minute * 6);

        // The finished buffer is copied to the screen in one call, so the background clear and the
        // hands are never shown half drawn.
        g.drawImage(offscreen, 0, 0, this);
    }

    private void drawClockFace(Graphics g)
    {
        int minWidth, R;
        Dimension d = getSize();
        if (d.width > d.height)
        {
            minWidth = d.height;
        }
        else
        {
            minWidth = d.width;
        }

        // Radius is half the shorter side less a 5-pixel margin, so the marks stay inside a
        // non-square component.
        R = minWidth / 2 - 5;

        //get the center
        int center_x = d.width / 2, center_y = d.height / 2;

        for (int i = 0; i < 12; i++)
        {
            // Mark i sits at i * 30 degrees clockwise from 12 o'clock; the cosine is negated
            // because screen y grows downward.
            int x = center_x +
              (int) (Math.sin(TWOPI * i / 12.) * R);
            int y = center_y +
              (int) (-1.0 * Math.cos(TWOPI * i / 12.) * R);

            // The 12, 3, 6 and 9 positions get square marks and the other eight get circles, each
            // 5 pixels wide with its bottom-right corner on the computed point.
            if (i == 0 || i == 3 || i == 6 || i == 9)
            {
                g.drawRect(x - 5, y - 5, 5, 5);
            }
            else
            {
                g.drawOval(x - 5, y - 5, 5, 5);
            }
        }
    }

    private void drawHand(Graphics gc, boolean bMinute, int div, int dwUnit)
    {
        Dimension d = getSize();
        int minWidth;
        if (d.width > d.height)
        {
            minWidth = d.height;
        }
        else
        {
            minWidth = d.width;
        }

        int h;

        if (bMinute)
        {
            // The minute hand reaches the face-mark radius; the hour hand is a quarter of the
            // shorter side, roughly half as long.
            h = minWidth / 2 - 5;
        }
        else
        {
            h = minWidth / 4;
        }

        Point[] adr = new Point[4];
        for (int i = 0; i < 4; i++)
        {
            adr[i] = new Point(0,0);
        }

        double alpha = (double) dwUnit * RADIAN;

        // The four points form a kite. adr[0] is the tip and adr[2] is a short tail of length h /
        // div pointing the opposite way. adr[1] and adr[3] are the tail vector turned by plus and
        // minus 90 degrees. Example: h = 40, angle 0 and div 8 give tip (0, -40), tail (0, 5) and
        // sides (-5, 0) and (5, 0) before centering.
        adr[0].x = (int) ((double) h * Math.sin(alpha));
        adr[0].y = (int) ((double) h * (-1.0) *  Math.cos(alpha));
        adr[2].x = -adr[0].x / div;
        adr[2].y = -adr[0].y / div;
        adr[1].x = -adr[2].y;
        adr[1].y =  adr[2].x;
        adr[3].x = -adr[1].x;
        adr[3].y = -adr[1].y;

        // Offsets were computed around the origin; adding half the component size moves them to
        // the clock center.
        adr[0].x += d.width / 2;
        adr[0].y += d.height / 2;
        adr[2].x += d.width / 2;
        adr[2].y += d.height / 2;
        adr[1].x += d.width / 2;
        adr[1].y += d.height / 2;
        adr[3].x += d.width / 2;
        adr[3].y += d.height / 2;

        int [] x_poly = new int[4];
        int [] y_poly = new int[4];

        x_poly[0] = adr[0].x;
        x_poly[1] = adr[1].x;
        x_poly[2] = adr[2].x;
        x_poly[3] = adr[3].x;

        y_poly[0] = adr[0].y;
        y_poly[1] = adr[1].y;
        y_poly[2] = adr[2].y;
        y_poly[3] = adr[3].y;

        Polygon p= new Polygon(x_poly,y_poly,4);

        // The polygon bounds are kept for hit-testing, so a press anywhere in the hand's bounding
        // box, not only on the hand itself, picks it up.
        if(bMinute == true)
        {
            minute_rect = p.getBounds();
        }
        else
        {
            hour_rect = p.getBounds();
        }

        gc.setColor(Color.white);
        gc.drawPolygon(x_poly, y_poly, 4);
        gc.setColor(m_color);
        gc.fillPolygon(x_poly, y_poly, 4);
    }

    protected void processMouseEvent(MouseEvent event)
    {
        super.processMouseEvent(event);

        // Only a left-button press starts tracking, while a release of any button ends it.
        if(event.getID() == MouseEvent.MOUSE_PRESSED &&
           ((event.getModifiers() & InputEvent.BUTTON1_MASK) > 0))
        {
            onMouseDown(event.getX(), event.getY());
        }
        else if(event.getID() == MouseEvent.MOUSE_RELEASED)
        {
            onMouseUp(event.getX(), event.getY());
        }
    }

    protected void processMouseMotionEvent(MouseEvent event)
    {
        super.processMouseMotionEvent(event);

        if(event.getID() == MouseEvent.MOUSE_DRAGGED)
        {
            onMouseDrag(event.getX(), event.getY());
        }
    }

    private void onMouseDown(int x, int y)
    {
         // When disabled, presses are ignored and neither tracking flag is set.
         if(m_enabled == true)
         {
            m_bTrackMin  = minute_rect.contains(x, y);
            if(m_bTrackMin == false)
            {
               m_bTrackHour = hour_rect.contains(x, y);
            }
         }
    }

    private void onMouseDrag(int x, int y)
    {
        if(m_enabled == true)
        {
           // The minute hand takes precedence; dragging does nothing unless the press landed on a
           // hand.
           if (m_bTrackMin)
            {
                rotateHand(true, x, y);
            }
            else if (m_bTrackHour)
            {
                rotateHand(false, x, y);
            }
        }
 }

    private void onMouseUp(int x, int y)
    {
        // Releasing ends tracking wherever the pointer is.
        m_bTrackMin   = false;
        m_bTrackHour = false;
    }


    private synchronized void rotateHand(boolean bMinute, int x, int y)
    {
        if(m_enabled == false)
           return;
        // The hand to move is taken from the tracking flags.
        if (!m_bTrackMin && !m_bTrackHour)
        {
            return;
        }

        // Example: a pointer due right of center gives 90 degrees, which becomes minute 15 or hour
        // 3. Hour 0, from the first 30-degree sector, is stored as 12.
        int j = degreeOfPoint(x, y);
        if (m_bTrackMin)
        {
            j /= 6;
            m_minute = j;
        }
        else
        {
            j /= 30;
            m_hour = j;
            if (m_hour == 0)
            {
                m_hour = 12;
            }
        }
        // Listeners are notified after every accepted drag step, even when the stored value did
        // not change.
        repaint();

        dispatchEvent();
    }

    private synchronized int degreeOfPoint(int j, int jj)
    {
        Dimension d = getSize();
        double temp = (double) (j - (d.width / 2));
        //Compute the angle
        double alpha = Math.atan2(temp,(double) ((d.height/2)-jj));
        int angle = (int)(alpha/RADIAN);
        // Negative angles, left of center, become 180 - |angle| + 180, that is angle + 360, so the
        // result lies in 0 to 359; for example -90 becomes 270.
        if(angle < 0)
        {
           angle =180 - Math.abs(angle) + 180;
        }
        return angle;
    }

}
