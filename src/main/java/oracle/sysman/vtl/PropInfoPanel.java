package oracle.sysman.vtl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.ImageObserver;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Panel describing the meaning of the propagation icons in the console tree.
 */

// public class PropInfoPanel extends EwtContainer, a container
// with EWT specific capabilities added ...
public class PropInfoPanel extends EwtContainer
{
    // Offscreen buffer used for double-buffered painting ...
    private Dimension offscreensize;
    private Graphics offgraphics;
    private Image offscreen;
    /**
     * Set by drawArrow; update reads them to space the legend.
     */
    private int arrowLen;
    private int arrowHeight;

    private int nodeWidth = 40;

    private ImageLoader m_imageLoader;

    private int m_adminReqWidth;
    private int m_tranWidth;
    private int m_adminReqHeight;
    private int m_tranHeight;

    private Image adminReqImage = null;
    private Image transactionImage = null;
    
    /**
     * Static, so each new panel replaces the bundle for every instance.
     */
    private static ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    private ImageObserver m_imgObserver;

    /** 
     * Create a Panel to describe the meaning of the propagation icons.
     *
     * @param il The ImageLoader to be used to load the required images.
     * @param imgObserver The observer notified while the images are drawn.
     */
    public PropInfoPanel(ImageLoader il, ImageObserver imgObserver) 
    {
        m_imgObserver = imgObserver;
        m_imageLoader = il;

        setBackground(Color.lightGray);

        loadImages();
        // With null graphics only the arrow size is recorded, and update needs it before its first
        // paint. From (100,100) to (0,100) the head is tip (100,100), right (123,109), notch
        // (118,100) and left (123,91), giving arrowLen 5 and arrowHeight 9.
        drawArrow(null, 100, 100, 0,100, Color.red, true); // init the arrow size
    }

    private void loadImages()
    {
        m_imgBundle = new ImageBundle(m_imageLoader, "Vtl");
        if (m_imgBundle == null)
            return;
        adminReqImage = m_imgBundle.getImage("1023");      
        transactionImage = m_imgBundle.getImage("1015");      

        // adminReqImage must not be null; the transaction sizes fall back to it when that image is
        // missing. Width and height are -1 while an image is still loading.
        m_adminReqWidth = adminReqImage.getWidth(this);
        m_tranWidth     = (transactionImage != null) ? transactionImage.getWidth(this) : adminReqImage.getWidth(this);
        m_adminReqHeight = adminReqImage.getHeight(this);
        m_tranHeight = (transactionImage != null) ? transactionImage.getHeight(this) : adminReqImage.getHeight(this);
    }
    
    /** Paint the panel.
     * @param g The Graphics object to use for the painting.
     */
    public synchronized void paint(Graphics g)
    {
        // Painting always goes through the offscreen buffer in update.
        update(g);
    }
    
    /** Update that uses an offscreen buffer for double-buffered painting.
     * @param g The graphics object to use for the painting.  
     */
    public synchronized void update(Graphics g)
    {
        Dimension d = getSize();
        // The buffer is rebuilt only on first paint or on resize. offscreensize is read only once
        // offscreen is non-null, so it is set by then.
        if ((offscreen == null) || (d.width != offscreensize.width)
            || (d.height != offscreensize.height))
        {
            // if our off screen "paint buffer" is not there or has changed size ...
            offscreen = createImage(d.width, d.height);
            // re initiate a new off screen "paint buffer" with the size of the current container ..
            offscreensize = d;
            // Remember the size of the current container in offscreensize variable ..              
            // offgraphics is an instance of java.awt.Graphics ..
            offgraphics = offscreen.getGraphics();
            // The font is picked up only when the buffer is rebuilt.
            offgraphics.setFont(getFont());
        }

        // paint it ..
        offgraphics.setColor(getBackground());
        offgraphics.fillRect(0, 0, d.width, d.height);
        offgraphics.setColor(Color.black);
        offgraphics.drawLine(0, 0, d.width, 0);            

        // Draw the nodes
        FontMetrics fm = offgraphics.getFontMetrics();

        String asyncLinkStr = "Async Link";
        String syncLinkStr = "Sync Link";
        String adminReqStr = "# Admin Requests";
        String tranStr = "# Deferred Transactions";

        /* determine the positions based on the length of the strings */
        int asyncLinkWidth = fm.stringWidth(asyncLinkStr);
        int syncLinkWidth = fm.stringWidth(syncLinkStr);
        int adminReqWidth = fm.stringWidth(adminReqStr);
        int tranWidth = fm.stringWidth(tranStr);

        int captionWidth = fm.stringWidth(asyncLinkStr) + fm.stringWidth(syncLinkStr) +
            fm.stringWidth(adminReqStr) + fm.stringWidth(tranStr);

        // This is the space left after three arrows, the four captions and both images, split over
        // four gaps. For example, width 600, captions 400, arrowLen 5 and images 16 wide give
        // 600-15-400-32 = 153, so increment is 38.
        int freeSpace = d.width - 3*arrowLen - captionWidth - m_adminReqWidth - m_tranWidth;
        int increment = 0;
        if (freeSpace > 0)
            increment = freeSpace / 4;

        int startY = 5;
        int textPad = 2; /* pad to adjust the text below the image */
        int fontHeight = fm.getHeight();
        // The caption baseline sits below the admin image, the pad and one line of text.
        int textY = startY + m_adminReqHeight + textPad + fontHeight;
        // When freeSpace is zero or less, the increment is 0 and every gap stays 5 pixels.
        int startX = 5;

        if (increment > 0)
            startX = increment;

        // Each later column is shifted by one more startX. The arrows below end at x 0 on their
        // own row, so they always point left and match the size measured in the constructor.
        offgraphics.setColor(Color.black);

        // draw the admin request container
        offgraphics.drawString(adminReqStr, startX, textY);
        // The image's left edge starts at the middle of its caption, not centered on it.
        offgraphics.drawImage(adminReqImage, startX+adminReqWidth/2, startY, m_imgObserver);
        offgraphics.drawImage(transactionImage, 2*startX+adminReqWidth+tranWidth/2, startY, m_imgObserver);

        // draw the trans container
        offgraphics.drawString(tranStr, 2*startX+adminReqWidth, textY);

        // draw the async arrow
        drawArrow(offgraphics, 3*startX+adminReqWidth+tranWidth+arrowLen+asyncLinkWidth/2, startY+arrowHeight,
                  0, startY+arrowHeight, Color.red, true);
        // draw the label
        offgraphics.drawString(asyncLinkStr, 3*startX+adminReqWidth+tranWidth+arrowLen, textY);

        // draw the sync arrow
        drawArrow(offgraphics, 4*startX+adminReqWidth+tranWidth+2*arrowLen+asyncLinkWidth+syncLinkWidth/2, startY+arrowHeight,
                  0, startY+arrowHeight, Color.blue, true);
        // draw the label
        offgraphics.drawString(syncLinkStr, 4*startX+adminReqWidth+tranWidth+2*arrowLen+asyncLinkWidth, textY);

        // The buffer is a finished in-memory image, so no observer is passed.
        g.drawImage(offscreen, 0, 0, null);
    }

    
    // drawArrow is an inner method which finds out the end points of the arrow head
    //  from its start point and direction, and records the arrow size.
    //  It also draws the arrow from the computed point array when g is not null ..
    private int drawArrow (Graphics g, int startX, int startY, int endX, int endY, Color lineColor, boolean fillColor)
    {
        int[] outx = new int[4];
        int[] outy = new int[4];

        double realHypThetaX = Math.abs(startX-endX);
        double realHypThetaY = Math.abs(startY-endY);
        
        double ARROWHEADLEN = 5.0;             // 5 pixels
        double ARROWHEADWIDTH = 20.0;
        
        // The arrow head is drawn at the start point ..
        Point start = new Point(0,0);
        // Both branches take startX, and likewise startY below, so the tip is always at the start
        // point.
        if (startX < endX){
          start.x = startX;
        }
        else {
          start.x = startX;
        }
        
        if (startY < endY){
          start.y = startY;
        }
        else {
          start.y = startY;
        }
        
        // Screen y grows downward, so startY-endY measures the angle from straight up; an end
        // point to the left gives -PI/2.
        double theta = Math.atan2((double)(endX-startX), (double)(startY-endY));
                                    
        // Find the right and left sides of the arrow head
        double arrowThetaDegree=0.00;
        /// convert it into unit used for Math.sin, which is rad ... 4*Math.atan(1) is PI ..
        arrowThetaDegree=(4*Math.atan(1))/4; // equals to PI/4 rad which is 45 degree.
        // The sides lie PI/8 either side of the reverse direction, making a 45 degree head.
        double leftTheta = theta - Math.PI - arrowThetaDegree/2;
        double rightTheta = theta - Math.PI + arrowThetaDegree/2;

        int arrowSize = 25;

        // Find the position of the middle "tail" point
        int middleTailEndX = start.x + (int)(-Math.sin(theta) * (arrowSize*3/4));
        int middleTailEndY = start.y + (int)(Math.cos(theta) * (arrowSize*3/4));
        // Find the head's other two points like left and right ..
        int leftEndX = start.x - (int)(-Math.sin(leftTheta) * arrowSize); 
        int leftEndY = start.y - (int)(Math.cos(leftTheta) * arrowSize);
        
        int rightEndX = start.x - (int)(-Math.sin(rightTheta) * arrowSize);
        int rightEndY = start.y - (int)(Math.cos(rightTheta) * arrowSize);

        // The polygon order is tip, right, notch, left, so the outline closes back at the tip.
        outy[0]=start.y;
        outx[0]=start.x;
        outy[1]=rightEndY;
        outx[1]=rightEndX;
        outy[2]=middleTailEndY;
        outx[2]=middleTailEndX;                
        outy[3]=leftEndY;  // THis is the last point in the Polygon
        outx[3]=leftEndX;


        if (g != null) {
        	g.setColor(lineColor);
        	g.drawPolygon(outx, outy, 4);
        	if ( fillColor) 
        	{
        		g.fillPolygon (outx,outy,4);
        	}
            g.setColor(Color.black);
        }

        // Recorded on every call, even when nothing is drawn.
        arrowLen = leftEndX - middleTailEndX;
        arrowHeight = middleTailEndY - leftEndY;

        // And finally it returns the x position of the arrow's left end ..
        return leftEndX;
    }      
}
