package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;
import java.util.Vector;

import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxTrace;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses supply readAndDraw(). The image is also the cancel button's listener, so a cancel
 * only sets m_drawInterrupted.
 */
public abstract class SdoaDrawingImage implements ActionListener
{
    protected SdoaDrawingCanvas m_canvas = null;  // The canvas on which to draw
    private Image m_image = null;                    // The image to draw
    protected SdoaLayerInfo m_layerInfo = null;   // The layer to draw
    protected SdoaTransformation m_transform = null; // The current transform

    protected Color m_color = null;               // Color of the geometries

    private boolean m_imageIsTransparent = false; // Whether the image has a transparent background

    protected SdoaDisplayableInfo m_displayableInfo; // Wrapper for this image

    protected boolean m_drawInterrupted = false; // If the draw has been interrupted by the user

    protected SdoaStopManager m_stopManager = null; // manages cancel buttons and related messages

    /**
     * Constructor
     *
     * @param disp_info A SdoaDisplayableInfo object that wraps this object
     * @param layer  Layer to draw
     * @param canvas Canvas to draw on
     * @param color  Color to use when drawing geometries
     */
    public SdoaDrawingImage(final SdoaDisplayableInfo disp_info,
                            final SdoaLayerInfo layer,
                            final SdoaDrawingCanvas canvas,
                            final Color color)
    {
        m_layerInfo = layer;
        m_displayableInfo = disp_info;
        m_canvas = canvas;
        m_color = color;

        // The canvas must be non-null here. The stop manager is fetched once and kept for every
        // later draw.
        m_stopManager = m_canvas.getStopManager();
    }

    /**
     * Draw from the database. It adds the draw to the queue and returns.
     *
     * @param drawingInfo Specification of what it should draw
     * @param display     Display from which the queries are kept
     */
    public void draw(SdoaDrawingInfo drawingInfo, SdoaDisplay display)
    {
        // The transform is read when the draw is requested. clear(), makeOpaque() and drawLine()
        // use the field when the queued draw runs, so a later request overwrites it.
        m_transform = m_canvas.getTransform();

        // Wrap it in a try so any exceptions that can be handled will
        //  be handled appropriately.

        try
        {
            // Returns at once. The draw starts only after every draw queued before it, on any
            // instance, has finished. This object is both owner and drawn image.
            SdoaDrawingImage.addDraw(new doReadAndDraw(this, drawingInfo, this, display));
        }
        catch (Throwable t)
        {
            // If it has gotten to this point, then the exception cannot be handled.
            // Show it to the user
            SdoxUtil.displayExceptionBox(t);
        }
    }

    /**
     * Draw from the database. The same as the above except that it does not
     *  draw in a new thread.
     * @param drawingInfo Specification of what it should draw
     * @param listenForCancel should the component monitor the event queue for cancel
     */
    public void draw(SdoaDrawingInfo drawingInfo, boolean listenForCancel)
    {
        m_transform = m_canvas.getTransform();

        // Wrap it in a try so any exceptions that can be handled will
        //  be handled appropriately.

        try
        {
            (new SdoaDrawingImage.doReadAndDraw(this, drawingInfo, this, listenForCancel)).run();
        }
        catch (Throwable t)
        {
            // If it has gotten to this point, then the exception cannot be handled.
            // Show it to the user
            SdoxUtil.displayExceptionBox(t);
        }
    }

    protected abstract void readAndDraw(Vector grList,
                                        SdoaDrawingInfo drawingInfo);

    /**
     * Change colors.  Redraw afterwards.
     * @param color Color to change to
     */
    public void changeColor(Color color)
    {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                     m_canvas);
            // If the image hasn't been initialized, the data hasn't been
            //  queried.  Tell the user to draw from the database
            if (!isImageInitialized())
            {
                // A null m_image means nothing has been queried yet, so there is nothing to
                // recolor.
                throw new SdoxInternalException("6023");
            }

            // Must run before m_color is updated, because the filter maps pixels of the old color
            // to the new one.
            changeImageColor(m_color, color);
            m_color = color;
            m_displayableInfo.setColor(m_color);

            redraw();
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                     m_canvas);
        }
    }

    /**
     * Determine whether the object has been properly initialized
     * @return True if it has been
     */
    public boolean isImageInitialized()
    {
        return m_image != null;
    }

    /**
     * Get the transparent version of the image.
     * @return The image
     */
    public Image getTransparentImage()
    {
        // Converted at most once. Later calls return the cached transparent image until
        // makeOpaque() or clear() resets the flag.
        if (!m_imageIsTransparent)
        {
            m_image = createTransparentImage(m_image);
            m_imageIsTransparent = true;
        }

        return m_image;
    }

    /**
     * Restore the image so that it is has a background color which matches
     * the canvas
     */
    public void makeOpaque()
    {
        if (isImageInitialized() && m_imageIsTransparent)
        {
            // The transparent image is drawn onto a new offscreen image of the current transform
            // size. The graphics is disposed even if drawImage throws.
            Dimension size = m_transform.getSize();
            // New image should have same type of pixel information as old
            Image newImage = m_canvas.createImage(size.width, size.height);
            Graphics grafics = newImage.getGraphics();
            try
            {
                grafics.drawImage(m_image, 0, 0, m_canvas);
            }
            finally
            {
                grafics.dispose();
            }
            m_image = newImage;
            m_imageIsTransparent = false;
        }
    }

    /**
     * Simple to change the color of the image
     * @param oldcolor Old color
     * @param newcolor New color
     */
    protected void changeImageColor(Color oldcolor,
                                    Color newcolor)
    {
        // Identity comparison: only the Color.black constant matches, not an equal Color instance.
        // In that case m_image is first replaced by its transparent version, and that version is
        // what gets filtered below.
        if (oldcolor == Color.black)
        {
            getTransparentImage();
        }

        SdoaColorFilter filter = new SdoaColorFilter(oldcolor, newcolor);
        FilteredImageSource source = new FilteredImageSource(m_image.getSource(),
                                                             filter);
        // A new image is built from the filtered source. The old image's pixels are not changed.
        m_image = m_canvas.createImage(source);
    }

    /**
     * Redraw the image to the screen
     */
    protected void redraw()
    {
        m_canvas.updateDisplay();
    }

    private static class TransparentBackgroundFilter extends RGBImageFilter
    {
        private int m_backgroundRGB;
        private int m_foregroundRGB;
        /**
         * Keeps the RGB bits and drops the alpha byte, e.g. 0xFF336699 & 0x00ffffff = 0x00336699.
         * Returning that value makes a pixel fully transparent.
         */
        private final int ALPHA_BITS = 0x00ffffff;

        private final SdoaDrawingImage owner;

        public TransparentBackgroundFilter(final SdoaDrawingImage owner,
                                           Color backgroundColor,
                                           Color foregroundColor)
        {
            this.owner = owner;
            // The background is measured by rendering it. The comparison then uses the value the
            // canvas image actually stores, which need not equal Color.getRGB().
            m_backgroundRGB = findRGB(backgroundColor) & ALPHA_BITS;
            m_foregroundRGB = foregroundColor.getRGB();
            // filterRGB ignores x and y, so RGBImageFilter may filter an index color model's
            // palette instead of each pixel.
            canFilterIndexColorModel = true;
        }

        public int filterRGB(int x,
                             int y,
                             int rgba)
        {
            // Every pixel that is not background becomes the single foreground color, whatever
            // color it had before.
            if ((rgba & ALPHA_BITS) == m_backgroundRGB)
            {
                return m_backgroundRGB;
            }
            else
            {
                return m_foregroundRGB;
            }
        }

        private int findRGB(Color color)
        {
            // The line covers both pixels of the 2x1 image; only pixels[0] is read.
            int w = 2;
            int h = 1;
            int pixels[] = new int[w * h];

            // Create our dummy image to grab the pixel from
            //  as well as the PixelGrabber object
            Image image = owner.m_canvas.createImage(w, h);
            PixelGrabber pg = new PixelGrabber(image.getSource(),
                                               0, 0, w, h, pixels, 0, w);
            Graphics g = image.getGraphics();

            try
            {
                g.setColor(color);
                g.drawLine(0, 0, 1, 0);
            }
            finally
            {
                g.dispose();
            }

            try
            {
                // On a failed or interrupted grab, the color's own RGB value is used instead.
                if (!pg.grabPixels())
                {
                    SdoxTrace.println("findRGB: PixelGrabber failed");
                    return color.getRGB();
                }
            }
            catch (InterruptedException e)
            {
                SdoxTrace.println("findRGB: PixelGrabber failed");
                return color.getRGB();
            }
            finally
            {
                // Runs on every path, including the early returns above.
                image.flush();
            }

            return pixels[0];
        }
    }

    private Image createTransparentImage(Image oldImage)
    {
        // Background is the canvas background and foreground is the current draw color. Any pixel
        // not matching the background turns into m_color.
        TransparentBackgroundFilter filter = new TransparentBackgroundFilter(this,
                                                                             m_canvas.getBackground(),
                                                                             m_color);
        FilteredImageSource source = new FilteredImageSource(oldImage.getSource(),
                                                             filter);
        return m_canvas.createImage(source);
    }

    /**
     * Set the color of the graphics
     * @param grList Vector of graphics to set
     * @param color  New color
     */
    protected void setColor(Vector grList, Color color)
    {
        // All graphics in the list get the same color, so the image and any other surface in the
        // list stay in step.
        int size = grList.size();

        for (int ii = 0; ii < size; ii++)
        {
            ((Graphics) grList.elementAt(ii)).setColor(color);
        }
    }

    /**
     * Clear any graphics on the image
     */
    public void clear()
    {
        // Re-create the image.  The canvas will pick up the changes
        Dimension size = m_transform.getSize();
        // The old image is dropped. A new image starts opaque.
        m_image = m_canvas.createImage(size.width, size.height);
        m_imageIsTransparent = false;
    }

    /**
     * Draw a line.
     * @param grList   Vector of graphics
     * @param sdoPoint1, sdoPoint2 Endpoints of the line to draw
     */
    protected void drawLine(Vector grList,
                            VbosSdoPoint sdoPoint1,
                            VbosSdoPoint sdoPoint2)
    {
        // The endpoints are converted once, then the same device line is drawn on every graphics
        // in the list.
        Point p1 = m_transform.worldToDevice(sdoPoint1);
        Point p2 = m_transform.worldToDevice(sdoPoint2);

        int size = grList.size();

        for (int ii = 0; ii < size; ii++)
        {
            ((Graphics) grList.elementAt(ii)).drawLine(p1.x,
                                                       p1.y,
                                                       p2.x,
                                                       p2.y);
        }
    }

    /**
     * Notifies the user and marks the draw as interrupted.
     * @param ae The triggering event
     */
    public void actionPerformed(ActionEvent ae)
    {
        // Only sets the flag. The draw stops only where readAndDraw() checks drawInterrupted().
        m_canvas.notifyUser(true, "3005");
        m_drawInterrupted = true;
    }

    /**
     * Determine whether the draw has been interrupted
     * @return Whether the draw has been interrupted
     */
    public boolean drawInterrupted()
    {
        return m_drawInterrupted;
    }

    /**
     * Tell the Drawer that interruption has been requested.  This may or
     *  may not actually interrupt the drawer, but it might be able to.
     */
    public void interruptDraw()
    {
        // Unlike actionPerformed(), no message is shown here.
        m_drawInterrupted = true;
    }

    /**
     * Read the the results of the query and draw the image to the passed in
     * graphics object
     */
    private static class doReadAndDraw extends Thread
    {
        private SdoaDrawingInfo m_drawInfo = null;
        private SdoaDrawingImage m_drawingImage = null;
        private SdoaDisplay m_display = null;
        /**
         * Stays true unless the boolean constructor sets it.
         */
        boolean m_listenForCancel = true;

        private final SdoaDrawingImage owner;

        public doReadAndDraw(final SdoaDrawingImage owner,
                             SdoaDrawingInfo drawInfo,
                             SdoaDrawingImage drawingImage,
                             SdoaDisplay display)
        {
            this.owner = owner;
            m_drawInfo = drawInfo;
            m_drawingImage = drawingImage;
            m_display = display;
        }

        public doReadAndDraw(final SdoaDrawingImage owner,
                             SdoaDrawingInfo drawInfo,
                             SdoaDrawingImage drawingImage,
                             boolean listenForCancel)
        {
            // m_display is left null on this path.
            this(owner, drawInfo, drawingImage, null);
            m_listenForCancel = listenForCancel;
        }

        public void run()
        {
            // Every entry in this list is disposed in the finally block below, including the ones
            // the canvas supplied.
            Vector grList = owner.m_canvas.getGraphicsList();
            try
            {
                try
                {
                    // Reset first, so a cancel from an earlier draw does not stop this one.
                    owner.m_drawInterrupted = false;

                    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                             owner.m_canvas);
                    SdoaAnalyzerComponent topComponent = owner.m_canvas.getTopComponent();
                    topComponent.setToolbarCursor(0);
                    topComponent.setHelpMenuCursor(0);

                    if (m_listenForCancel)
                    {
                        // Start listening for the user's cancel
                        owner.m_stopManager.startListeningForCancel(m_drawingImage);
                    }

                    // If the image is transparent, make it opaque.
                    // Otherwise, create a new image.
                    if (owner.m_imageIsTransparent && owner.isImageInitialized())
                    {
                        owner.makeOpaque();
                    }
                    else
                    {
                        owner.clear();
                    }

                    // The image's graphics must join the list before setColor() so it gets the
                    // draw color. It is disposed with the others.
                    grList.addElement(owner.m_image.getGraphics());

                    // Set the color;
                    owner.setColor(grList,
                                   owner.m_color);

                    long start = System.currentTimeMillis();
                    m_drawingImage.readAndDraw(grList, m_drawInfo);
                    long end = System.currentTimeMillis();
                    VxxtTRACE.out("SdoaDrawingImage, Elapsed Draw Time = " + ((end - start)) + "msecs");
                    // The image is registered with the canvas only if readAndDraw() returned
                    // without throwing.
                    owner.m_canvas.addObject(m_drawingImage);
                }
                catch (Throwable t)
                {
                    // Tell the drawer that we are done and that the image didn't really
                    // get created
                    if (m_drawingImage instanceof SdoaQueryImage && m_display != null)
                    {
                        // A failed query image is taken off the display so no half-built layer
                        // stays listed. The synchronous path has no display to remove it from.
                        m_display.remove(m_drawingImage);
                        // Make sure that the surface gets redrawn after the removal.
                        owner.m_canvas.updateDisplay();
                    }
                    SdoxUtil.displayExceptionBox(t);
                }
            }
            finally
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                         owner.m_canvas);

                int size = grList.size();
                for (int ii = 0; ii < size; ii++)
                {
                    ((Graphics) grList.elementAt(ii)).dispose();
                }

                // Both the cancel button and interruptDraw() set this flag.
                if (owner.m_drawInterrupted)
                {
                    owner.m_canvas.notifyUser(true, "3004");
                }

                // Stop listening only when listening was started above, so the calls stay paired.
                if (m_listenForCancel)
                {
                    if (m_drawingImage instanceof SdoaQueryImage)
                    {
                        owner.m_canvas.notifyUser(false, "3519");
                    }
                    else
                    {
                        owner.m_canvas.setTooltipAfterZoomOrDraw(m_display);
                    }

                    // stop listening for cancel
                    owner.m_stopManager.stopListeningForCancel(m_drawingImage);
                }
            }
        }
    }

    private static ThreadPool s_queuedDraws = null;
    private static Object s_lock = new Object();

    /**
     * One pool thread is started when the class loads and serves every instance.
     */
    static
    {
        s_queuedDraws = new ThreadPool();
        s_queuedDraws.start();
    }

    /**
     * Queue a draw; queued draws run one after another.
     */
    public static void addDraw(Thread newDraw)
    {
        s_queuedDraws.addDraw(newDraw);
    }

    /**
     * Takes one draw at a time in FIFO order, starts it and joins it, so at most one queued draw
     * runs at once. An interrupt ends the loop for good, and draws queued after that never run.
     */
    private static class ThreadPool extends Thread
    {
        private SdoaDrawingImage.ThreadPool.Queue m_waitingDraws = new SdoaDrawingImage.ThreadPool.Queue();

        public void addDraw(Thread newDraw)
        {
            try
            {
                // If the calling thread is interrupted, the draw is not queued and the exception
                // is ignored.
                m_waitingDraws.put(newDraw);
            }
            catch (InterruptedException e)
            {
            }
        }

        public void run()
        {
            for (; ; )
            {
                try
                {
                    Thread nextThread = (Thread) m_waitingDraws.take();
                    nextThread.start();
                    nextThread.join();
                }
                catch (InterruptedException ex)
                {
                    break;
                }
            }
        }

        /**
         * Linked list with a dummy head node whose value has already been taken, and m_last as the
         * tail. insert() locks m_lastMonitor, while extract() locks the queue itself.
         */
        private class Queue
        {
            public Queue()
            {
                // Empty queue: head and last are the same node, and head.next is null.
                m_head = new Queue.Node(null);
                m_last = m_head;
            }

            protected void insert(Object x)
            {
                synchronized (m_lastMonitor)
                {
                    Queue.Node newNode = new Queue.Node(x);
                    m_last.next = newNode;
                    m_last = newNode;
                    // Notifies only when a taker has flagged that it is waiting. The flag is read
                    // and written under m_lastMonitor.
                    if (m_waitingForTake)
                    {
                        m_lastMonitor.notify();
                    }
                }
            }

            protected synchronized Object extract()
            {
                Object x = null;
                Queue.Node first = m_head.next;
                if (first != null)
                {
                    x = first.value;
                    // Cleared so the node that becomes the new dummy head does not keep the
                    // started thread reachable.
                    first.value = null;
                    m_head = first;
                }

                return x;
            }

            protected Queue.Node m_head;
            protected Queue.Node m_last;
            protected final Object m_lastMonitor = new Object();
            protected boolean m_waitingForTake = false;

            private class Node
            {
                Object value;
                Queue.Node next;

                Node(Object val)
                {
                    next = null;
                    value = val;
                }

                Node(Object val,
                     Queue.Node n)
                {
                    next = null;
                    value = val;
                    next = n;
                }
            } /* Queue.Node */

            public void put(Object x)
                    throws InterruptedException
            {
                // Thread.interrupted() also clears the interrupt status.
                if (Thread.interrupted())
                {
                    throw new InterruptedException();
                }

                insert(x);
            } /* Queue.put() */

            public Object take()
                    throws InterruptedException
            {
                if (Thread.interrupted())
                {
                    throw new InterruptedException();
                }

                // Fast path without taking m_lastMonitor.
                Object x = extract();
                if (x != null)
                {
                    return x;
                }
                else
                {
                    synchronized (m_lastMonitor)
                    {
                        try
                        {
                            m_waitingForTake = true;
                            // Rechecked under m_lastMonitor. An insert either lands before this
                            // extract or sees the flag and notifies, so no wakeup is lost. The
                            // loop also covers spurious wakeups.
                            while ((x = extract()) == null)
                            {
                                m_lastMonitor.wait();
                            }

                            m_waitingForTake = false;
                        }
                        catch (InterruptedException e)
                        {
                            m_waitingForTake = false;
                            // Passes the notify on, so a wakeup meant for another waiter is not
                            // swallowed by this interrupted one.
                            m_lastMonitor.notify();
                            throw e;
                        }

                        return x;
                    }
                }
            } /* Queue.take() */
        } /* ThreadPool.Queue */
    }  /* ThreadPool */
}
