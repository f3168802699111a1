package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.text.FieldPosition;
import java.text.Format;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Simple line graph class.  Generates a standard line
 * graph with black edges, axis labels, etc.
 */
public class LineGraph extends LWComponent 
   implements ToolTipClient, MouseListener, MouseMotionListener {
   
   /** Size of a marker on the data line */
   protected final static int MARKER_SIZE = 4;
   /** Minimum width for a drawable graph */
   protected final static int MIN_GRAPH_WIDTH = 25;
   /** Minimum height for a drawable graph */
   protected final static int MIN_GRAPH_HEIGHT = 25;
   /** Size of the graph ticks */
   protected final static int TICK_SIZE = 5;   
   /** Color for the grid lines and labels */
   protected final static int GRID_COLOR = 0xCCCCCC; // 204, 204, 204
   /** Size (width and height) of the area within which hit detection will follow */
   protected final static int HIT_DETECTION_WINDOW_SIZE = 3; // pixels
   /** Size of the square on which the tooltip is activated */
   protected final static int TOOLTIP_AREA_SIZE = 20;
   /** Size of the x and y input handles */
   protected final static int INPUT_HANDLE_SIZE = 8;

   /** Distance of the title of the y axis from the axis */
   private int yAxisLabelOffset = 60;   
   /** Distance of the title of the x axis from the axis */
   private int xAxisLabelOffset = 42;
  
   public void setYAxisLabelOffset(int yAxisLabelOffset){
    this.yAxisLabelOffset=yAxisLabelOffset;}
     
   public void setXAxisLabelOffset(int xAxisLabelOffset){
    this.xAxisLabelOffset=xAxisLabelOffset;
   }



   /** Distance between the left edge of the control and
    * the left edge of the graph.
    */
    private int leftBorder = 70;

    public void setLeftBorder(int leftBorder){
    this.leftBorder = leftBorder;}

    /** Distance between the bottom edge of the control and
     * the bottom edge of the graph.
     */
   private int bottomBorder = 60;

    public void setBottomBorder(int bottomBorder) {
	this.bottomBorder = bottomBorder;
    }
    /** Distance between the top edge of the control and
     * the top edge of the graph.
     */
    private int topBorder = 50;

    public void setTopBorder(int topBorder) {
	this.topBorder = topBorder;
    }
    /** Distance between the right edge of the control and
     * the right edge of the graph.
    */
    private int rightBorder = 20;
    
    public void setRightBorder(int rightBorder) {
	this.rightBorder = rightBorder;
    }
    /** Optimal spacing between grids on the x axis */
   private int idealGridSpacingX = 50;

    public void setIdealGridSpacingX(int idealGridSpacingX) {
	this.idealGridSpacingX = idealGridSpacingX;
    }
    
    /** Optimal spacing between grids on the y axis */
    private int idealGridSpacingY = 50;
    
    public void setIdealGridSpacingY(int idealGridSpacingY) {
	this.idealGridSpacingY = idealGridSpacingY;
    }

/** Whether to always start the graph at x=0 */
 private boolean xAxisMustStartAtZero = false;
 
 public void setXAxisMustStartAtZero(boolean xAxisMustStartAtZero) {
     this.xAxisMustStartAtZero = xAxisMustStartAtZero;
 }

 private boolean yAxisMustStartAtZero = false;

 public void setYAxisMustStartAtZero(boolean yAxisMustStartAtZero) {
     this.yAxisMustStartAtZero = yAxisMustStartAtZero;
 }
/** Whether to draw markers at actual data points */
    
 private boolean drawMarkers = true;

 public void setDrawMarkers(boolean drawMarkers) {
     this.drawMarkers = drawMarkers;
 }
    /** Whether to show an input handle on the x axis */
    
 private boolean xAxisInputHandleVisible = false;
 
 public void setXAxisInputHandleVisible(boolean xAxisInputHandleVisible) {
     this.xAxisInputHandleVisible = xAxisInputHandleVisible;
 }
      /** Whether to show an input handle on the y axis */

 private boolean yAxisInputHandleVisible = false;

 public void setYAxisInputHandleVisible(boolean yAxisInputHandleVisible) {
     this.yAxisInputHandleVisible = yAxisInputHandleVisible;
 }

    /** Data source for the graph */
    protected LineGraphDataSource ds;

    /** Highlight position from before the mouse dragged, in virtual coords */
    protected Pointf originalHighlightPoint;

    /** Minimum x value of the plot range, scaled */
    protected float xAxisStart;
    /** Minimum y value of the plot range, scaled */
    protected float yAxisStart;
    /** Maximum x value of the plot range, scaled */
    protected float xAxisEnd;
    /** Maximum y value of the plot range, scaled */
    protected float yAxisEnd;
    /** x axis grid spacing */
    protected float tickSpacingX;
    /** y axis grid spacing */
    protected float tickSpacingY;

    /** Matrix that transforms virtual coords to pixels. */
    protected Matrix m = null;
    /** Width of the hit detection window in which mouse clicks
     * will be interpreted.  Expressed in the same units as
     * the data source.
     */
    protected float hitDetectionWindowWidth;
    /** Height of the hit detection window in which mouse clicks
     *  will be interpreted.  Expressed in the same units as
     * the data source.
     */
    protected float hitDetectionWindowHeight;
    /** Vector of registered LineGraphInputListeners */
    protected Vector inputListeners = new Vector();
    /** Whether the x axis input handle has been depressed with the mouse */
    protected boolean xAxisHandleDepressed = false;
    /** Whether the y axis input handle has been depressed with the mouse */
    protected boolean yAxisHandleDepressed = false;

    /**
     * Initialize the line graph with a datasource and
     * default settings.
     */
    public LineGraph(LineGraphDataSource ds) {
	this.ds = ds;
	originalHighlightPoint = null;
	// The graph serves its own tooltips and handles its own mouse events; ds is read on every
	// paint and mouse event.
	setToolTipValue(this);
	addMouseListener(this);	
	addMouseMotionListener(this);
    }

    /** Sets the highlight point from before the mouse was dragged, in virtual coords.
     * This point, if present, will be drawn using a lighter shade.
     */
    public void setOriginalHighlightPoint(Pointf pt) {
	originalHighlightPoint = pt;
    }

    /**
     * Adds the specified LineGraphInputListener to receive LineGraphInputEvents
     */
    public void addInputListener(LineGraphInputListener listener) {
	inputListeners.addElement(listener);
    }

    /**
     * Removes the specified LineGraphInputListener so that it no longer
     * receives LineGraphInputEvents.
     */
    public void removeInputListener(LineGraphInputListener listener) {
	inputListeners.removeElement(listener);
    }

    /**
     * Returns the base 10 log of a double.
     * @param x double to be processed.
     * @return the log base 10 of x.
     */
    private double log10(double x) {
	// Natural logs divided by ln 10; an input of zero gives negative infinity.
	return Math.log(x) / Math.log(10.0);
    }

    /**
     * Rounds a tick spacing value to the closest 1, 2, 5, or 10 within
     * its order of magnitude.
     * @param spacing spacing to be rounded.  Must not be negative or zero.
     * @return the rounded spacing.
     */
    protected float roundSpacing(float spacing) {
	// A negative spacing is reported and returned unchanged, not rounded.
	if (spacing < 0) {
	    System.out.println(
		"roundSpacing: can't round " +
		spacing +
		" because it is negative");
	    return spacing;
	}
	// oom is the power of ten at or below spacing, so spacing / oom lies in [1, 10); rounding it
	// gives an integer from 1 to 10, and the branches map 1 to 1, 2 to 2, 3 through 7 to 5, and 8
	// through 10 to 10. Example: 0.034 gives oom 0.01, scale round(3.4) = 3, result 0.05.
	double oom = Math.pow(10.0, (long)Math.floor(log10((double)spacing)));
	float scale = Math.round(spacing / oom);

	if (scale >= 1 && scale <= 1.5f) {
	    scale = 1;
	} else if (scale >= 1.5f && scale <= 2.5f) {
	    scale = 2;
	} else if (scale >= 2.5f && scale <= 7.5f) {
	    scale = 5;
	} else if (scale >= 7.5f && scale <= 10) {
	    scale = 10;
	}

	return (float)(scale * oom);
    }

    /**
     * Calculates axis boundaries and tick spacing given the
     * data source and graph size.
     */
    protected void calculateRanges(final LineGraphDataSource ds, final Dimension s) {
	int i, j;
	float xMin, xMax, yMin, yMax;
	int curveCount = ds.getCurveCount();
	int pointCount; // recalculated for each loop
	float x, y;
	int graphWidth = s.width - leftBorder - rightBorder;
	int graphHeight = s.height - topBorder - bottomBorder;

	// The extremes are seeded from point 0 of curve 0, so that curve must have at least one point
	// before the graph can be painted.
	xMin = xMax = ds.getCurveX(0, 0);
	yMin = yMax = ds.getCurveY(0, 0);
	for (i = 0; i < curveCount; i++) {
	    pointCount = ds.getPointCount(i);
	    for (j = 0; j < pointCount; j++) {
		x = ds.getCurveX(i, j);
		if (x < xMin) {
		    xMin = x;
		}
		if (x > xMax) {
		    xMax = x;
		}
		y = ds.getCurveY(i, j);
		if (y < yMin) {
		    yMin = y;
		}
		if (y > yMax) {
		    yMax = y;
		}
	    }
	}
	// A zero-width range would make the tick spacing zero and the matrix scale infinite, so it is
	// widened first. Example: all x equal to 10 gives 5 to 15; all x near 0 gives -1 to 1.
	if (Math.abs(xMin - xMax) < 0.000001f) {
	    // All the x values are effectively the same
	    if (Math.abs(xMin) < 0.000001f) {
		// The x values are effectively 0, so pad on either side.
		xMax = 1; xMin = -1;
	    } else {
		// Push the values out
		xMin -= Math.abs(xMin) / 2;
		xMax += Math.abs(xMax) / 2;
	    }
	}
	if (Math.abs(yMin - yMax) < 0.000001f) {
	    // All the y values are effectively the same
	    if (Math.abs(yMin) < 0.000001f) {
		// The y values are effectively 0, so pad on either side.
		yMax = 1; yMin = -1;
	    } else {
		// Push the values out
		yMin -= Math.abs(yMin) / 2;
		yMax += Math.abs(yMax) / 2;
	    }
	}
	// Adds 5% of the range on each side so extreme points do not sit on the edges. Example: 0..100
	// becomes -5..105.
	float paddingX = .05f * (xMax - xMin);
	xMax += paddingX;
	xMin -= paddingX;
	float paddingY = .05f * (yMax - yMin);
	yMax += paddingY;
	yMin -= paddingY;
	// Applied after padding, so the forced zero replaces the padded minimum.
	if (xAxisMustStartAtZero) {
	    xMin = 0;
	}
	if (yAxisMustStartAtZero) {
	    yMin = 0;
	}	
	// Determine tick spacing
	tickSpacingX = roundSpacing(idealGridSpacingX * (xMax - xMin) / graphWidth);
	// Spacing is the data distance that covers about idealGridSpacing pixels, rounded to 1, 2 or 5
	// times a power of ten. Example: range 110 over a 400 pixel graph with ideal 50 gives 13.75,
	// rounded to 10.
	tickSpacingY = roundSpacing(idealGridSpacingY * (yMax - yMin) / graphHeight);
	// Calculate the lowest possible x and y axis labels (including origin)
	// and the highest possible label
	xAxisStart = (float)Math.floor(xMin / tickSpacingX) * tickSpacingX;
	// Axis bounds are snapped outward to whole ticks. Example: with spacing 10, xMin -5 and xMax
	// 105 give an axis from -10 to 110.
	yAxisStart = (float)Math.floor(yMin / tickSpacingY) * tickSpacingY;
	xAxisEnd = (float)Math.ceil(xMax / tickSpacingX) * tickSpacingX;
	yAxisEnd = (float)Math.ceil(yMax / tickSpacingY) * tickSpacingY;	
    }

    /**
     * Draws the edges of the graph.
     */
    protected void drawEdges(Graphics g, Matrix m) {
	Pointf pt;
	pt = new Pointf(0, 0);
	m.transform(pt);
	Pointf x, y;
	x = new Pointf(xAxisEnd - xAxisStart, 0);
	m.transform(x);
	y = new Pointf(0, yAxisEnd - yAxisStart);
	m.transform(y);
	
	// Bottom edge
	g.drawLine(Math.round(pt.x), Math.round(pt.y),
		      Math.round(x.x), Math.round(x.y));
	// Left edge
	g.drawLine(Math.round(pt.x), Math.round(pt.y),
		      Math.round(y.x), Math.round(y.y));
	// Top edge
	g.drawLine(Math.round(pt.x), Math.round(y.y),
		      Math.round(x.x), Math.round(y.y));
	// Right edge
	g.drawLine(Math.round(x.x), Math.round(x.y),
		      Math.round(x.x), Math.round(y.y));
    }

    /**
     * Rotates an Image 90 degrees counter-clockwise.
     * @param img Image to rotate
     * @return rotated Image.
     */
    protected Image rotateImage(Image img) {
	int width = img.getWidth(null);
	int height = img.getHeight(null);
	int srcArray[] = new int[width * height];
	PixelGrabber pg = new PixelGrabber(img, 0, 0, width, height, srcArray, 0, width);
	try {
	    pg.grabPixels();
	} catch (InterruptedException e) {
	}
	int destArray[] = new int[width * height];
	int x, y;
	// Source pixel (x, y) moves to row width - x - 1, column y of an image that is height wide and
	// width tall. Example: with width 3 and height 2, the top-left pixel becomes the bottom-left
	// one at index 4.
	for (y = 0; y < height; y++) {
	    for (x = 0; x < width; x++) {
		// Do a 90 degree counter-clockwise rotation
		destArray[(width - x - 1) * height + y] = srcArray[y * width + x];
	    }
	}
	// Width and height swap in the result because of the rotation.
	return createImage(new MemoryImageSource(height, width, destArray, 0, height));
    }

    /**
     * Draws the specified string rotated 90 degrees counter-clockwise.
     * @param g Graphics to draw on
     * @param x x position of bounding box lower left corner
     * @param y y position of bounding box lower left corner
     * @param s String to be printed
     */
    protected void drawStringRotated(Graphics g, String s, int x, int y) {
	FontMetrics fm = g.getFontMetrics();
	int width = fm.stringWidth(s);
	int height = fm.getAscent() + fm.getDescent();
	Image img = createImage(width, height);
        Graphics ig = img.getGraphics();
	Color c = ig.getColor();
	// Fills with the component background so the text's box blends in after it is copied onto the
	// graph.
	ig.setColor(getBackground());
	ig.fillRect(0, 0, width, height);
	ig.setColor(c);	
	ig.setFont(g.getFont());	
	// Baseline at the ascent, so the glyphs fit inside the box of ascent plus descent.
	ig.drawString(s, 0, fm.getAscent());
	img = rotateImage(img);
	// The rotated image is width pixels tall, so its top goes at y - width to put its lower edge
	// at y. Example: an 80 pixel wide string is drawn from y - 80.
	g.drawImage(img, x, y - width, null);
    }

    /**
     * Draws the chart and axis titles
     */
    protected void drawTitles(Graphics g, Matrix m,
				 final LineGraphDataSource ds) {
	Pointf pt, x, y;
	int xpos, ypos;
	FontMetrics fm;
	String s;
	Font font = g.getFont();

	g.setFont(new Font(font.getName(), Font.BOLD, 14));
	pt = new Pointf(0, 0);
	m.transform(pt);
	x = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
	m.transform(x);
	xpos = (int)(pt.x + (x.x - pt.x) / 2f);
	fm = g.getFontMetrics();
	s = ds.getChartTitle();
	// The chart title is centred over the plot, 15 pixels above its top edge.
	g.drawString(s, xpos - fm.stringWidth(s) / 2, Math.round(x.y) - 15);
	g.setFont(new Font(font.getName(), Font.BOLD, 12));
	fm = g.getFontMetrics();	
	s = ds.getXAxisTitle();
	int w = fm.stringWidth(s), labelOffset=xAxisLabelOffset;
        // Moves the axis title clear of the input handle when the handle is shown.
        if(xAxisInputHandleVisible)labelOffset+=INPUT_HANDLE_SIZE;
	g.drawString(s, xpos - w / 2, Math.round(pt.y) + labelOffset);
	s = ds.getYAxisTitle();
	w = fm.stringWidth(s);
	y = new Pointf(0, yAxisEnd - yAxisStart);
	m.transform(y);
	ypos = (int)(pt.y + (y.y - pt.y) / 2f);
	 labelOffset=yAxisLabelOffset;
        if(yAxisInputHandleVisible)labelOffset+=INPUT_HANDLE_SIZE;
	// drawStringRotated takes the lower-left corner, so adding half the width centres the rotated
	// title on the axis midpoint.
	drawStringRotated(g, s, Math.round(pt.x) - labelOffset, ypos +
	    w / 2);
	g.setFont(font);
    }

    /**
     * Creates an image with dots drawn on it for the grid.
     * The image will contain dots in a grid, and will have
     * dimensions <code>w</code> and <code>h</code>.
     * @param w width of image
     * @param h height of image
     * @return dotted image
     */
    protected Image createDotsImage(int w, int h) {
	Image img;
	img = createImage(w, h);
	Graphics g = img.getGraphics();
	Color c = g.getColor();
	g.setColor(Color.white);
	g.fillRect(0, 0, w, h);
	g.setColor(c);
	int x, y;
	// Dots are placed every second pixel on both axes; a 1 pixel tall or wide image gives a dotted
	// grid line.
	for (y = 0; y < h; y += 2) {
	    for (x = 0; x < w; x += 2) {
		g.drawLine(x, y, x, y);
	    }
	}
	return img;
    }

    /**
     * Draws grid lines and labels
     */
    protected void drawGridAndLabels(Graphics g, Matrix m, final LineGraphDataSource ds) {
	float tx, ty;
	Pointf bottomRight;
	Pointf pt, pt2, x;
	// Grid lines are drawn from pre-rendered dotted images.
	pt = new Pointf(0, 0);
	m.transform(pt);
	bottomRight = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
	m.transform(bottomRight);
	// Dot images are sized to the plot's pixel extent. The far corner maps above the origin, so
	// the height is pt.y minus bottomRight.y.
	Image horizontalGridDots = createDotsImage(Math.round(bottomRight.x - pt.x), 1);

	Image verticalGridDots = createDotsImage(1, Math.round(pt.y - bottomRight.y));

	Font font = g.getFont();
	g.setFont(new Font(font.getName(), Font.PLAIN, 10));
	FontMetrics fm = g.getFontMetrics();
	Color c;
	c = new Color(GRID_COLOR);
	int fmd;
	int tidx /*tick index */ ;
	Format fmt = ds.getXAxisFormat();
	StringBuffer ticklabel;
	// Steps tick by tick from the axis start until a tick's rounded pixel passes the right edge.
	// Rounding keeps floating-point drift from dropping the last tick.
	for (tidx = 0; true; tidx++) {
	    tx = tidx * tickSpacingX;
	    pt = new Pointf(tx, 0);
	    m.transform(pt);
	    pt2 = new Pointf((tidx + 1) * tickSpacingX, 0);
	    m.transform(pt2);
	    if (Math.round(pt.x) <= Math.round(bottomRight.x)) {
		boolean pt2InView =
		    (tidx != 0) && (Math.round(pt2.x) <= Math.round(bottomRight.x));
		// Draw vertical grid line
		// A dotted line is drawn at each tick location except the
		// first one and the one whose next tick is out of view.
		if (pt2InView) {
		    x = new Pointf(tx, yAxisEnd - yAxisStart);
		    m.transform(x);
		    g.drawImage(verticalGridDots, Math.round(pt.x),
				   Math.round(x.y),
				   null);
		}
		// Draw little x axis tick.
		ticklabel = fmt.format(new Double(xAxisStart + tx),
					  new StringBuffer(),
					  new FieldPosition(0));
		// A null label from the format skips both the tick mark and its label.
		if (ticklabel != null) {
		    g.drawLine(Math.round(pt.x), Math.round(pt.y),
				  Math.round(pt.x),
				  Math.round(pt.y) + TICK_SIZE);
		    // Label the x axis tick
		    fmd = fm.stringWidth(ticklabel.toString());
		    g.drawString(ticklabel.toString(),
				    Math.round(pt.x) - fmd / 2,
				    Math.round(pt.y) + TICK_SIZE + 15);
		}
	    } else {
		break; // Done drawing x ticks
	    }
	}
	fmt = ds.getYAxisFormat();
	// Pixel y decreases upward, so the y loop stops when a tick rises above the top edge.
	for (tidx = 0; true; tidx++) {
	    ty = tidx * tickSpacingY;
	    pt = new Pointf(0, ty);
	    m.transform(pt);
	    pt2 = new Pointf(0, (tidx + 1) * tickSpacingY);
	    m.transform(pt2);
	    if (Math.round(pt.y) >= Math.round(bottomRight.y)) {
		boolean pt2InView =
		    (tidx != 0) && (Math.round(pt2.y) >= Math.round(bottomRight.y));
		if (pt2InView) {
		    // Draw the horizontal grid line
		    x = new Pointf(xAxisEnd - xAxisStart, ty);
		    m.transform(x);
		    g.drawImage(horizontalGridDots, Math.round(pt.x),
				   Math.round(x.y),
				   null);
		}
		// Ticks are offsets from the axis start, so the label shows the data value yAxisStart +
		// ty.
		ticklabel = fmt.format(new Double(yAxisStart + ty),
					  new StringBuffer(),
					  new FieldPosition(0));
		// draw little marks along the y axis
		if (ticklabel != null) {
		    g.drawLine(Math.round(pt.x), Math.round(pt.y),
				  Math.round(pt.x) - TICK_SIZE,
				  Math.round(pt.y));
		    fmd = fm.stringWidth(ticklabel.toString());
		    // Label the y axis tick
		    g.drawString(ticklabel.toString(),
				    Math.round(pt.x) - fmd - TICK_SIZE - 5,
				    Math.round(pt.y) + 5 - 1);
		}
	    } else {
		break; // Done drawing y ticks
	    }
	}
	g.setFont(font);
    }

    /**
     * Sets up the coordinate matrix for mapping virtual
     * coordinates to pixels
     */
    protected void setupMatrix(Matrix m, Dimension s) {
	// Matrix steps are composed in this order, so a point passes through them last to first:
	// scale, border offset, then the flip and shift to a lower-left origin.
	m.translate(0, s.height); // put origin at lower left
	m.scale(1, -1); // flip it upright
	// Translate by left and bottom borders.
	m.translate(leftBorder, bottomBorder);
	// Apply scaling.
	m.scale((float)(s.width - leftBorder - rightBorder) /
		(xAxisEnd - xAxisStart),
		(float)(s.height - topBorder - bottomBorder) /
		(yAxisEnd - yAxisStart));
	// Determine hit detection window width and height.
	// Build a little point representing
	// the HIT_DETECTION_WINDOW_SIZE in pixels, then inverse-transform
	// it as a distance using the matrix.  Finally, take the coordinates of
	// the transformed point as window width and height.
	Pointf pt = new Pointf(HIT_DETECTION_WINDOW_SIZE, HIT_DETECTION_WINDOW_SIZE);
	// Inverse-transforms 3 pixels as a distance, so the window size is in data units. abs is
	// needed because the y scale is negative after the flip.
	m.idtransform(pt);
	hitDetectionWindowWidth = Math.abs(pt.x);
	hitDetectionWindowHeight = Math.abs(pt.y);
    }

    /**
     * Paints the graph background to white.  Remember to set the
     * clip *first* if you want it to be efficient.  The matrix will
     * be used to determine the upper left and lower right corners.
     */
    protected void drawGraphBackground(Graphics g) {
	Color c = g.getColor();

	Pointf ul, lr;
	ul = new Pointf(0, 0);
	m.transform(ul);
	lr = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
	m.transform(lr);
	g.setColor(Color.white);
	// The +1 makes the fill reach the far edge lines, whose pixels lie on the rounded corner
	// coordinates.
	g.fillRect(Math.round(ul.x), Math.round(lr.y),
		      Math.round(lr.x - ul.x + 1), Math.round(ul.y - lr.y + 1));
	g.setColor(c);
    }

    /**
     * Draws a small, X-shaped cross mark at the specified
     * approximate center point (x, y).
     * @param x x-coordinate of approximate center point
     * @param y y-coordinate of approximate center point
     */
    protected void drawCrossMark(Graphics g, int x, int y) {
	g.drawLine(x - 2, y - 2, x + 2, y + 2);
	g.drawLine(x - 2, y + 2, x + 2, y - 2);
	// The offset pairs repeat the X one pixel up and one pixel down to thicken it.
	g.drawLine(x - 2, y - 3, x + 2, y + 1);
	g.drawLine(x - 2, y + 1, x + 2, y - 3);
	g.drawLine(x - 2, y - 1, x + 2, y + 3);
	g.drawLine(x - 2, y + 3, x + 2, y - 1);
    }

    /**
     * Draws a single pixel at the specified coordinates
     * (x, y).
     * @param x x-coordinate at which to draw the point
     * @param y y-coordinate at which to draw the point
     */
    protected void drawPixel(Graphics g, int x, int y) {
	g.drawLine(x, y, x, y);
    }

    /**
     * Return a Polygon which represents the x axis input handle
     * in pixel coordinates, or null if there is no x axis handle.
     * The outline of the highlight is independent of whether the
     * handle is depressed or not.
     */
    protected Polygon getXAxisHandleOutline() {
       
        Pointf highlightPointTransformed,
            highlightPoint = ds.getHighlightPoint();
        int[] xpoints = new int[3],
              ypoints = new int[3];

        if (highlightPoint == null) {
            return null;
        }

        // A highlight outside the axis range gives no handle, so it is neither drawn nor
        // pressable.
        if ((highlightPoint.x < xAxisStart) || (highlightPoint.x > xAxisEnd) ||
           (highlightPoint.y < yAxisStart) || (highlightPoint.y > yAxisEnd)) {
            return null;
        }
      
        Pointf originTransformed;
        originTransformed = new Pointf(0, 0);
        m.transform(originTransformed);

        highlightPointTransformed = new Pointf(highlightPoint.x - xAxisStart,
            highlightPoint.y - yAxisStart);
        m.transform(highlightPointTransformed);

        // The handle's tip sits 24 pixels below the x axis.
        xpoints[0] = Math.round(highlightPointTransformed.x);
        ypoints[0] = Math.round(originTransformed.y + 24f);

        // Points are tip, lower left, lower right. Pixel y grows downward, so the base is 8 pixels
        // below the tip.
        xpoints[1] = Math.round(highlightPointTransformed.x - INPUT_HANDLE_SIZE);
        ypoints[1] = Math.round(originTransformed.y + 24f + INPUT_HANDLE_SIZE); 
       
        xpoints[2] = Math.round(highlightPointTransformed.x + INPUT_HANDLE_SIZE);
        ypoints[2] = Math.round(originTransformed.y + 24f + INPUT_HANDLE_SIZE); 

        return new Polygon(xpoints, ypoints, 3);
    }

    /**
     * Return a Polygon which represents the y axis input handle
     * in pixel coordinates.  There is no y axis handle by default,
     * so this returns null.
     */
    protected Polygon getYAxisHandleOutline() {
        return null;
    }
    
    /**
     * Draw an x axis input handle on the graph.
     * This raised handle will be in the control color, and will also
     * shade in if the mouse is depressed.
     */
    protected void drawXAxisInputHandle(Graphics g, Matrix m, 
            final LineGraphDataSource ds, boolean depressed) {

        Polygon handleOutline;

        handleOutline = getXAxisHandleOutline();
        if (handleOutline == null) {
            return;
        }

        // These are the polygon's own arrays. Changing them below only affects this polygon,
        // because getXAxisHandleOutline builds a new one on every call.
        int xpoints[] = handleOutline.xpoints;
        int ypoints[] = handleOutline.ypoints;

        Pointf originPointf = new Pointf(0, 0);             
        m.transform(originPointf);

        // Draw the line from the input handle to the x axis
        Color oldColor = g.getColor();
        g.setColor(Color.black);
        // The connecting line starts 3 pixels above the tip and runs up to the x axis.
        g.drawLine(xpoints[0], ypoints[0] - 3,
            xpoints[0], Math.round(originPointf.y));
        // Draw the handle
        g.setColor(UIManager.getColor(LookAndFeel.CONTROL));
        g.fillPolygon(xpoints, ypoints, 3);

        // Pressed and released states swap the light and dark bevel pixels and edges, so the
        // handle looks pushed in.
        g.setColor((depressed) ? Color.black : Color.white);
        drawPixel(g, xpoints[0] - 3, ypoints[0] + 5);
        drawPixel(g, xpoints[0] + 2, ypoints[0] + 5);
  
        g.setColor((depressed) ? Color.white : Color.black);
        drawPixel(g, xpoints[0] - 2, ypoints[0] + 6);
        drawPixel(g, xpoints[0] + 3, ypoints[0] + 6);

        if (depressed) {
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
            g.drawPolygon(xpoints, ypoints, 3);
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_DK_SHADOW));
            g.drawLine(xpoints[0], ypoints[0], xpoints[1] + 1, ypoints[1] - 1);
        } else {
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_DK_SHADOW));
            g.drawPolygon(xpoints, ypoints, 3);
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
            g.drawLine(xpoints[0], ypoints[0], xpoints[1] + 1, ypoints[1] - 1);
        }

        // Draw border around the handle
        g.setColor(Color.black);
        // The black border is drawn 2 pixels wider on each side, 1 pixel higher at the tip and 1
        // pixel lower at the base than the filled handle.
        xpoints[1] -= 2; 
        xpoints[2] += 2;
        ypoints[0] -= 1;
        ypoints[1]++;
        ypoints[2]++;
        g.drawPolygon(xpoints, ypoints, 3);
       
        g.setColor(oldColor);
    }

    protected void drawYAxisInputHandle(Graphics g, Matrix m, 
            final LineGraphDataSource ds, boolean depressed) {
    }

	/**
	 * Draws a highlighted point specified by the coordinates in <code>pt</code>
	 * on the graph.
	 * @param pt coordinates of the point to be highlighted
	 * @param c color for highlighting
	 */
    protected void drawHighlight(Graphics g, Matrix m, Pointf pt, Color c) {
	if (pt == null) {
	    return; // No highlight specified.
	}
	// Points outside the axis range are skipped silently rather than drawn off the plot.
	if ((pt.x < xAxisStart) || (pt.x > xAxisEnd) ||
	    (pt.y < yAxisStart) || (pt.y > yAxisEnd)) {
	    return;
	}
	Pointf pt0;
	pt0 = new Pointf(0, 0);
	m.transform(pt0);
	Pointf ptd;
	// Subtracting the axis start turns data coordinates into the virtual coordinates the matrix
	// expects.
	ptd = new Pointf(pt.x - xAxisStart, pt.y - yAxisStart);
	m.transform(ptd);
	Color oldColor = g.getColor();
	g.setColor(c);
	{
	    // Draw vertical line to show the highlighted x value.
	    g.drawLine(Math.round(ptd.x), Math.round(ptd.y),
			  Math.round(ptd.x), Math.round(pt0.y));
	    // Draw horizontal line to show the highlighted y value.
	    g.drawLine(Math.round(ptd.x), Math.round(ptd.y),
			  Math.round(pt0.x), Math.round(ptd.y));
	    drawCrossMark(g, Math.round(ptd.x), Math.round(ptd.y));
	}
	g.setColor(oldColor);
    }

	/**
	 * Draws data-specific extra information in the legend.
	 * This function is for use by subclasses of LineGraph only.
	 * @param g Graphics on which to draw
	 * @param x x position of the upper left corner of the legend
	 * @param y y position of the upper left corner of the legend
	 */
    protected void drawExtraLegend(Graphics g, int x, int y) {
    }

	/**
	 * Draws a legend with data legends and highlight point, along with
	 * data-specific extra information.
	 * @param g Graphics on which to draw
	 * @param m Matrix mapping LineGraphDataSource coordinates to pixels
	 * @param ds LineGraphDataSource
	 */
    protected void drawLegend(Graphics g, Matrix m, final LineGraphDataSource ds) {
	Font font = g.getFont();
	g.setFont(new Font(font.getName(), Font.PLAIN, 11));
	Pointf pt;
	pt = new Pointf(0, 0);
	m.transform(pt);
	// The legend starts 40 pixels left of and 60 pixels below the plot origin.
	int x = Math.round(pt.x) - 40;
	int y = Math.round(pt.y) + 60;
        if (xAxisInputHandleVisible) y+= INPUT_HANDLE_SIZE;
	
	int curveCount = ds.getCurveCount();
	String legend;
	for (int i = 0; i < curveCount; i++) {
	    legend = ds.getCurveLegend(i);
	    // Curves with a null legend take no row.
	    if (legend != null) {
		Color oldColor = g.getColor();		
	        g.setColor(ds.getCurveColor(i));
	        g.fillRect(x, y - MARKER_SIZE - 2, MARKER_SIZE, MARKER_SIZE); // draw a marker
		g.drawString(legend, x + 10, y);
	        g.setColor(oldColor);		
		y += 15;
	    }
	}

	// Now draw the highlighted point legend
	legend = ds.getHighlightPointLegend();
	if (legend != null) {
	    Color oldColor = g.getColor();		
	    g.setColor(ds.getHighlightColor());		
            drawCrossMark(g, x + 2, y - 4);
	    g.drawString(legend, x + 10, y);
	    g.setColor(oldColor);		
	}
	// The extra legend goes one 15 pixel row below the last row used.
	drawExtraLegend(g, x, y + 15);
	g.setFont(font);
    }

	/**
	 * This function is called before the data point at <code>index</code>
	 * is to be drawn.  It allows subclasses to customize the color and
	 * shape of markers.  The default implementation does nothing.
	 * @param g Graphics object on which to draw
	 * @param index index of the point whose marker is to be drawn
	 */
    protected void setMarkerColor(Graphics g, int index) {
    }

	/**
	 * This function is called before the curve segment starting at
	 * <code>index</code> is to be drawn.  It allows subclasses to
	 * customize the type of line drawn.  The default implementation
	 * does nothing.
	 * @param g Graphics object on which to draw
	 * @param index index of the segment to be drawn
	 */
    protected void setSegmentColor(Graphics g, int index) {
    }

	/**
	 * Draw the graph's data
	 */
    protected void drawGraph(Graphics g, Matrix m, final LineGraphDataSource ds) {
	int curveCount = ds.getCurveCount();
	int pointCount; // recalculated for each loop
	int x, y, lastX, lastY;
	int i, j;

	Color oldColor = g.getColor();
	for (i = 0; i < curveCount; i++) {
	    pointCount = ds.getPointCount(i);
	    if (pointCount < 2) {
		continue; // The curve must have at least two points to be drawn.
	    }
	    // The colour is reset to the curve colour for each curve, so a colour set by the hooks
	    // carries on only within that curve.
	    g.setColor(ds.getCurveColor(i));
	    
	    Pointf pt;
	    // Draw the first point
	    pt = new Pointf(ds.getCurveX(i, 0) - xAxisStart,
	    		ds.getCurveY(i, 0) - yAxisStart);
	    m.transform(pt);
	    lastX = Math.round(pt.x);
	    lastY = Math.round(pt.y);
	    if (drawMarkers) {
		setMarkerColor(g, 0);
		g.fillRect(lastX - MARKER_SIZE / 2,
			lastY - MARKER_SIZE / 2,
			MARKER_SIZE, MARKER_SIZE); // draw a marker
	    }

	    for (j = 1; j < pointCount; j++) {
		pt = new Pointf(ds.getCurveX(i, j) - xAxisStart,
				ds.getCurveY(i, j) - yAxisStart);
		m.transform(pt);
		x = Math.round(pt.x);
		y = Math.round(pt.y);
		// The segment index is that of its starting point, so segment j - 1 joins points j - 1 and
		// j.
		setSegmentColor(g, j - 1);
		g.drawLine(lastX, lastY, x, y);
		if (drawMarkers) {
		    setMarkerColor(g, j);
		    g.fillRect(x - MARKER_SIZE / 2, y - MARKER_SIZE / 2,
				MARKER_SIZE, MARKER_SIZE); // draw a marker
		}
		lastX = x;
		lastY = y;
	    }
	}
	g.setColor(oldColor);
    }

    /**
     * Returns a lighter version of the specified color, with
     * reduced saturation and increased brightness.
     */
    public Color lighter(Color c) {
        final float VIBRANCE_RATIO = (float) (1.0/4.0);
        final float LIGHTNESS_RATIO = (float) (2.0/1.0);

	// Example: pure red has saturation 1 and brightness 1, which become 0.25 and 1 (brightness is
	// capped at 1), giving about (255, 191, 191).
	int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
      
        float[] hsb = new float[3];
        Color.RGBtoHSB(r, g, b, hsb);
        // Reduce vibrance and increase lightness
        return Color.getHSBColor(hsb[0], hsb[1] * VIBRANCE_RATIO, 
            Math.min(hsb[2] * LIGHTNESS_RATIO, 1.0f));
    }

    /**
     * Paints the control according to <code>this.ds</code>.
     * Generates the correct coordinate matrix in
     * <code>this.m</code> for the current control dimensions.
     * This ensures that hit detection is correct (as long as this
     * function is always called before the mouse is used again).
     */
    public void paint(Graphics g) {
	Dimension s = getSize();

	// Ensures the plot is at least 25 pixels each way, so graphWidth and graphHeight in
	// calculateRanges and the matrix scale stay positive.
	if ((s.width < leftBorder + rightBorder + MIN_GRAPH_WIDTH) ||
	    (s.height < topBorder + bottomBorder + MIN_GRAPH_HEIGHT)) {
	    // The component is too small to draw the graph.
	    return;
	}
	// Any exception from the data source or drawing is printed and the rest of the paint is
	// skipped, rather than propagated.
	try {
	    // Ranges must be computed before setupMatrix, which divides by the axis extents.
	    calculateRanges(ds, s); // tickSpacingX, tickSpacingY, xAxisStart, xAxisEnd, yAxisStart, yAxisEnd
	    // A fresh matrix is built on every paint; hit detection and dragging use whichever matrix
	    // the last paint left in m.
	    m = new Matrix();
	    setupMatrix(m, s); // generates matrix
	    // drawGraphBackground reads the field m, so it has to come after m is assigned.
	    drawGraphBackground(g);
	    drawGridAndLabels(g, m, ds);
	    drawEdges(g, m);
	    drawTitles(g, m, ds);
	    drawGraph(g, m, ds);
	    // The original highlight is drawn before the current one so the current one stays on top.
	    if (originalHighlightPoint != null) {
		    drawHighlight(g, m, originalHighlightPoint, lighter(ds.getHighlightColor()));
	    }	    
	    drawHighlight(g, m, ds.getHighlightPoint(), ds.getHighlightColor());
	    drawLegend(g, m, ds);
            if (xAxisInputHandleVisible) drawXAxisInputHandle(g, m, ds, xAxisHandleDepressed);
            if (yAxisInputHandleVisible) drawYAxisInputHandle(g, m, ds, yAxisHandleDepressed);
	} catch (Exception e) { // Catch unexpected errors in paint
	    e.printStackTrace();
	}
    }

	/**
	 * Class to hold the curve index and adjusted mouse hit coordinates
	 */
    private class HitData {
        int curveIndex;
        float hitX, hitY;
	
        HitData(int curveIndex, float hitX, float hitY) {
	    this.curveIndex = curveIndex;
            this.hitX = hitX;
            this.hitY = hitY;
        }
    }

	/**
	 * Determines the nearest point on the curve, subject to
	 * the constraint that it must be within the hit detection
	 * window as defined in <code>hitDetectionWindowWidth</code> and
	 * <code>hitDetectionWindowHeight</code>.  If a point is
	 * detected it is returned in a HitData object; otherwise,
	 * this function returns null.
	 * @param x x-axis position in pixels
	 * @param y y-axis position in pixels
	 */
    protected HitData hitDetect(float x, float y) {
	if (m == null) {
	    return null; // No matrix has been set up.
	}
	// Convert coordinates to work properly with the LineUtil algorithm
	Pointf xl; // Transformed x
	// Pixels are converted to virtual coordinates, which are offsets from the axis start, then
	// shifted back into data coordinates.
	xl = new Pointf(x, y);
	m.itransform(xl);
	xl.x += xAxisStart;
	xl.y += yAxisStart;

	float clipx1, clipy1, clipx2, clipy2;
	clipx1 = xl.x - hitDetectionWindowWidth / 2f;
	clipx2 = xl.x + hitDetectionWindowWidth / 2f;
	clipy1 = xl.y - hitDetectionWindowHeight / 2f;
	clipy2 = xl.y + hitDetectionWindowHeight / 2f;
        float minX = Math.min(clipx1, clipx2); // ensure minX <= maxX
        float maxX = Math.max(clipx1, clipx2);
        float minY = Math.min(clipy1, clipy2); // ensure minY <= maxY
        float maxY = Math.max(clipy1, clipy2);        

	int pointCount;
	float xStart, yStart, xEnd, yEnd;
	int curveIndex;
	int curveCount = ds.getCurveCount();
	// Returns the first segment, in curve and point order, that crosses the window, not the
	// closest one across all curves.
	for (curveIndex = 0; curveIndex < curveCount; curveIndex++) {
	    pointCount = ds.getPointCount(curveIndex);
	    if (pointCount < 2) {
		continue; // Can't test for hit detection on a single point
	    }
	    // Start with the first point
	    xStart = ds.getCurveX(curveIndex, 0);
	    yStart = ds.getCurveY(curveIndex, 0);
	    for (int i = 1; i < pointCount; i++) {
		xEnd = ds.getCurveX(curveIndex, i);
		yEnd = ds.getCurveY(curveIndex, i);
		if (LineUtil.cohenSutherlandLineClip(xStart, yStart, xEnd, yEnd,
	            minX, maxX, minY, maxY)) {
		    // Project the mouse position onto the segment.
		    float dx = xEnd - xStart;
		    float dy = yEnd - yStart;
		    // Projects the mouse onto the line through the segment. Example: segment (0,0) to
		    // (10,0) and mouse at (3, 0.2) give (3, 0).
		    float lengthSquared = dx * dx + dy * dy;
		    float dot = dx * (xl.x - xStart) + dy * (xl.y - yStart);
		    if (lengthSquared == 0) lengthSquared = 1;
		    return new HitData(curveIndex, xStart + dot * dx / lengthSquared,
			    yStart + dot * dy / lengthSquared);
		}
		xStart = xEnd;
		yStart = yEnd;
	    }
	}
        // No hit detected
	return null;
    }

    /**
     * Returns true if the specified x value is present within the specified
     * curve's x value range, false otherwise.
     */
    public boolean isXWithinRange(int curveIndex, float x) {
        int pointCount = ds.getPointCount(curveIndex);

	if (pointCount < 2) {
	    return false;
	}

        float xMin, xMax, pointx;        
        xMin = xMax = ds.getCurveX(curveIndex, 0);             
        // Bounds are inclusive; a curve with fewer than 2 points has no range.
        for (int i=1; i<pointCount; i++) {
            pointx = ds.getCurveX(curveIndex, i);
            if (pointx < xMin) xMin = pointx;
            else if (pointx > xMax) xMax = pointx;
        }
        return (x >= xMin && x <= xMax);
        
    }

    /**
     * Returns a Pointf with the specified x value (if it is in range for the curve)
     * and the y value for that x value on the specified curve.  If the specified
     * x value is out of range for the curve, the nearest endpoint of the curve is
     * returned.  If the curve has fewer than 2 points, null is returned.
     */
    public Pointf getCurvePointForX(int curveIndex, float x) {
	int pointCount = ds.getPointCount(curveIndex);

	if (pointCount < 2) {
	    return null;
	}

        // xMin and xMax hold the curve's smallest and largest x values,
        // yMin and yMax the y values at those points.
        float xMin, xMax, yMin, yMax, previousPointx, previousPointy, pointx, pointy;
        // End points of the current segment, ordered by x
        float lowX, lowY, highX, highY;

        previousPointx = ds.getCurveX(curveIndex, 0);
        previousPointy = ds.getCurveY(curveIndex, 0);
        xMin = xMax = previousPointx;
        yMin = yMax = previousPointy;
 
        // Because the segments join end to end, every x between xMin and xMax falls inside some
        // segment, so the fallback below is reached only for x outside that range.
        for (int i=1; i < pointCount; i++) {

            pointx = ds.getCurveX(curveIndex, i);
            pointy = ds.getCurveY(curveIndex, i);

            // Strict comparisons keep the first point that reaches the extreme when several points
            // share it.
            if (pointx < xMin) {
                xMin = pointx;
                yMin = pointy;
            }

            if (pointx > xMax){
                xMax = pointx;
                yMax = pointy;
            }

            // Orders each segment's ends by x so the range test works whichever way the curve
            // runs.
            if (previousPointx < pointx) {
	        lowX = previousPointx;
                lowY = previousPointy;
                highX = pointx;
                highY = pointy;
            } else {
                lowX = pointx; 
                lowY = pointy;
                highX = previousPointx; 
                highY = previousPointy;
            }
        
            // If x lies within the current segment, interpolate linearly
            // between its end points.
            if (x >= lowX && x <= highX) {
                // The first segment in point order that spans x wins. Example: segment (2,10) to
                // (4,20) and x = 3 give y = 15.
                if (highX == lowX) return new Pointf(x, lowY);
                return new Pointf(x, lowY + (x - lowX) * (highY - lowY) / (highX - lowX));          
            }

            previousPointx = pointx;
            previousPointy = pointy;
        }

        // The provided X value is out of range.  Return the nearest endpoint.
        if (x < xMin) {
            return new Pointf(xMin, yMin);
        } else {
            return new Pointf(xMax, yMax);
        }

    }

    /**
     * Returns a Pointf with the specified y value (if it is in range for the curve)
     * and the x value for that y value on the specified curve.  If the specified
     * y value is out of range for the curve, the nearest endpoint of the curve is 
     * returned. If the curve has fewer than 2 points, null is returned.
     */    
    public Pointf getCurvePointForY(int curveIndex, float y) {
	int pointCount = ds.getPointCount(curveIndex);

	if (pointCount < 2) {
	    return null;
	}

        float xMin, yMin, xMax, yMax, previousPointx, previousPointy, pointx, pointy;
        // End points of the current segment, ordered by y
        float lowX, lowY, highX, highY;

        previousPointx = ds.getCurveX(curveIndex, 0);
        previousPointy = ds.getCurveY(curveIndex, 0);
        xMin = xMax = previousPointx;
        yMin = yMax = previousPointy;

        for (int i=1; i < pointCount; i++) {

            pointx = ds.getCurveX(curveIndex, i);
            pointy = ds.getCurveY(curveIndex, i);

            if (pointy < yMin) {
                yMin = pointy;
                xMin = pointx;
            }

            if (pointy > yMax){
                yMax = pointy;
                xMax = pointx;
            }

            // Orders each segment's ends by y so the range test works for falling as well as
            // rising segments.
            if (previousPointy < pointy) {
	        lowX = previousPointx;
                lowY = previousPointy;
                highX = pointx;
                highY = pointy;
            } else {
                lowX = pointx; 
                lowY = pointy;
                highX = previousPointx; 
                highY = previousPointy;
            }
        
            // If y lies within the current segment, interpolate linearly
            // between its end points.
            if (y >= lowY && y <= highY) {
                // Example: segment (2,10) to (4,20) and y = 15 give x = 3.
                if (highY == lowY) return new Pointf(lowX, y);
                return new Pointf(lowX + (y - lowY) * (highX - lowX) / (highY - lowY), y);          
            }

            previousPointx = pointx;
            previousPointy = pointy;
        }

        // The provided Y value is out of range.  Return the nearest endpoint.
        if (y < yMin) {
            return new Pointf(xMin, yMin);
        } else {
            return new Pointf(xMax, yMax);
        }
    }

	/**
	 * Returns a ToolTipSite near the mouse click at position (x, y)
	 * and containing data for the nearest click near that point.
	 * If nothing is close enough to the click, this function
	 * returns null, hiding the current tooltip.
	 * @param c Component on which the click occurred
	 * @param x x-axis position in pixels
	 * @param y y-axis position in pixels
	 */
    public ToolTipSite getToolTipSite(Component c, int x, int y) {
	HitData h = hitDetect((float)x, (float)y);
	if (h == null) {
	    return null;
	}
	// The tooltip area is a 20 pixel square centred on the mouse.
	Rectangle r = new Rectangle(x - TOOLTIP_AREA_SIZE / 2,
			   y - TOOLTIP_AREA_SIZE / 2,
			   TOOLTIP_AREA_SIZE, TOOLTIP_AREA_SIZE);
        String tooltip = ds.getToolTip(h.curveIndex, h.hitX, h.hitY);
        // A null tooltip text shows no tooltip.
        if(tooltip!=null){
        return new ToolTipSite(tooltip, r, null, MLLabelToolTip.getToolTip());
        }
        return null;
    }

    public void mouseClicked(MouseEvent e) {
	HitData h = hitDetect(e.getX(), e.getY());
	if (h != null) {
	    // Listeners get the projected hit point, not the raw mouse position, in registration
	    // order.
	    for (Enumeration en = inputListeners.elements(); en.hasMoreElements();) {
		((LineGraphInputListener)en.nextElement()).lineGraphPointSelected(h.curveIndex, h.hitX, h.hitY);
	    }
        }
    }
    public void mousePressed(MouseEvent e) {
	if (xAxisInputHandleVisible) {
            Polygon handleOutline = getXAxisHandleOutline();
            // A handle counts as pressed only when the press lands inside its triangle.
            if (handleOutline != null && handleOutline.contains(new Point(e.getX(), e.getY()))) {
                xAxisHandleDepressed = true; 
            }
	}

	if (yAxisInputHandleVisible) {
            Polygon handleOutline = getYAxisHandleOutline();
            if (handleOutline != null && handleOutline.contains(new Point(e.getX(), e.getY()))) {
                yAxisHandleDepressed = true; 
            }
	}

        // Repaints only when a handle was pressed, so it shows as depressed.
        if (xAxisHandleDepressed || yAxisHandleDepressed) repaint();
    }

    public void mouseReleased(MouseEvent e) {
        // Any release clears both handles, wherever the mouse is.
        xAxisHandleDepressed = yAxisHandleDepressed = false;
        repaint();
    }
	
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {   
        Pointf newHighlightPoint = new Pointf(e.getX(), e.getY());
	m.itransform(newHighlightPoint);
        newHighlightPoint.x += xAxisStart;
        newHighlightPoint.y += yAxisStart;

        Pointf result = null;
        if (xAxisHandleDepressed) {
           // Dragging always tracks curve 0, and listeners are told curve index 0. A drag with no
           // handle pressed sends nothing.
           result = getCurvePointForX(0, newHighlightPoint.x);
        } else if (yAxisHandleDepressed) {
            result = getCurvePointForY(0, newHighlightPoint.y);
        }

        if(result != null) {
            Enumeration en = inputListeners.elements();
            while (en.hasMoreElements()) {
                ((LineGraphInputListener)en.nextElement()).lineGraphPointSelected(0, 
                        result.x, result.y);
            }
        }
    }

    public void mouseMoved(MouseEvent e) {}
}
