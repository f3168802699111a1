package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.text.FieldPosition;
import java.text.Format;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class StackedColumnChart extends LWComponent implements ToolTipClient
{
	protected final static int MIN_GRAPH_WIDTH = 25;
	protected final static int MIN_GRAPH_HEIGHT = 25;
	protected final static int TICK_SIZE = 5;
	protected final static int GRID_COLOR = 0xCCCCCC;
	protected final static int TOOLTIP_AREA_SIZE = 20;
	protected final static int BAR_WIDTH = 20;

	private boolean hundredPercent = false;
	private int leftBorder = 70, bottomBorder = 60, topBorder = 50,
			rightBorder = 20, idealGridSpacingX = 50, idealGridSpacingY = 50;

	public void setHundredPercent(boolean hundredPercentIn)
	{
		hundredPercent = hundredPercentIn;
	}

	public void setLeftBorder(int leftBorderIn)
	{
		this.leftBorder = leftBorderIn;
	}

	public void setBottomBorder(int bottomBorderIn)
	{
		this.bottomBorder = bottomBorderIn;
	}

	public void setTopBorder(int topBorderIn)
	{
		this.topBorder = topBorderIn;
	}

	public void setRightBorder(int rightBorderIn)
	{
		this.rightBorder = rightBorderIn;
	}

	public void setIdealGridSpacingX(int idealGridSpacingXIn)
	{
		this.idealGridSpacingX = idealGridSpacingXIn;
	}

	public void setIdealGridSpacingY(int idealGridSpacingYIn)
	{
		this.idealGridSpacingY = idealGridSpacingYIn;
	}

	protected StackedColumnDataSource ds;

	// Ranges to draw
	protected float xAxisStart, yAxisStart;
	protected float xAxisEnd, yAxisEnd;

	// Tick spacing in graphic units
	protected float tickSpacingX, tickSpacingY;
	protected Matrix m = null;

	public StackedColumnChart(StackedColumnDataSource ds)
	{
		this.ds = ds;
		setToolTipValue(this);
	}

	private double log10(double x)
	{
		return Math.log(x) / Math.log(10.0);
	}

	// Round a spacing to a "nice" number
	protected float roundSpacing(float spacing)
	{
		// Negative spacing isn't allowed
		if (spacing < 0.0)
		{
			// The input is logged and returned unchanged rather than throwing. Otherwise
			// spacing/scale rounds to 1..10. For example, 37 gives scale 10 and factor 4, which
			// becomes 50; 0.18 gives scale 0.1 and factor 2, which becomes 0.2.
			System.out.println("roundSpacing: can't round " + spacing
					+ " because it is negative");
			return spacing;
		}

		// Find the power of ten just less than this
		double scale = Math.pow(10.0, (long) Math.floor(log10(spacing)));

		// How many times does this power of ten fit into spacing?
		float factor = (float) Math.round(spacing / scale);

		// Based on that, set the factor to a ``nice'' value
		if (1.0 <= factor && factor <= 1.5) factor = 1.0f;
		else if (1.5 <= factor && factor <= 2.5) factor = 2.0f;
		else if (2.5 <= factor && factor <= 7.5) factor = 5.0f;
		else if (7.5 <= factor && factor <= 10.0) factor = 10.0f;

		// Set spacing based on the factor and power of ten
		return (float) (factor * scale);
	}

	// Calculates the axis ranges and tick spacings for the given size
	protected void calculateRanges(StackedColumnDataSource ds, Dimension size)
	{
		// Various useful helper values
		int serCount = ds.getSeriesCount();
		int gWidth = size.width - leftBorder - rightBorder;
		// paint calls this only when the plot is at least MIN_GRAPH_HEIGHT tall, so dividing by
		// gHeight below is not by zero.
		int gHeight = size.height - topBorder - bottomBorder;

		// Axis start and stop
		float xStart = 0;
		// The x range counts categories; the 5% gap below is kept only on the end side.
		float xStop = ds.getCategoryCount();
		float yStart, yStop;

		// If in 100% mode, we're simple
		if (hundredPercent)
		{
			yStart = 0.0f;
			// Bars are rescaled to sum to 100 in getBar, so the axis is fixed.
			yStop = 100.0f;
		}

		else
		{
			// Initialize the range to the first data point
			yStart = yStop = ds.getValue(0, 0);

			// For loop over the xes
			int catCount = ds.getCategoryCount();
			// The range covers column totals, not single values. It is seeded from getValue(0, 0),
			// which is read even when a count is zero.
			for (int i = 0; i < catCount; ++i)
			{
				// Grab the total of all series for this category
				float total = 0.0f;
				for (int j = 0; j < serCount; ++j) total += ds.getValue(i, j);

				// New min/max is?
				if (total < yStart) yStart = total;
				if (total > yStop) yStop = total;
			}
		}

		// If these are too close, open 'em up
		if (Math.abs(yStart - yStop) < 0.000001f)
		{
			// Equal ends get opened up. All zero gives -1..1; otherwise the start is halved and
			// the end grown by half, e.g. 8 becomes 4..12.
			if (Math.abs(yStart) < 0.000001f)
			{
				yStart = -1.0f;
				yStop = 1.0f;
			}
			else
			{
				yStart /= 2.0;
				yStop *= 1.5;
			}
		}

		// Put a 5% gap around all un-fixed ranges
		float xGap = (xStop - xStart) * 0.05f;
		xStart -= xGap;
		xStop += xGap;

		// Set the axis positions
		xAxisStart = 0.0f;
		yAxisStart = 0.0f;
		// Both axes are anchored at zero.
		xAxisEnd = xStop - xAxisStart;
		yAxisEnd = yStop - yAxisStart;

		// Make the tick spacing (in logical units)
		tickSpacingX = 1;
		// The tick spacing aims at idealGridSpacingY pixels. For example, a range of 100 on a
		// 300-pixel plot with 50 ideal gives 16.67, which rounds to 20.
		tickSpacingY = roundSpacing((yAxisEnd - yAxisStart)
				* idealGridSpacingY / gHeight);

		// Recalculate the logical limits so they are a integer number of
		// ticks from the graphical limits
		xAxisStart = (float) Math.floor(xAxisStart / tickSpacingX)
				* tickSpacingX;
		yAxisStart = (float) Math.floor(yAxisStart / tickSpacingY)
				* tickSpacingY;
		xAxisEnd = (float) Math.ceil(xAxisEnd / tickSpacingX) * tickSpacingX;
		// Ends snap out to whole ticks. For example, a top total of 93 with spacing 20 gives 100,
		// and 4 categories (xStop 4.2) give an x end of 5.
		yAxisEnd = (float) Math.ceil(yAxisEnd / tickSpacingY) * tickSpacingY;
	}

	// Draws a 2D rule around the graph
	protected void drawEdges(Graphics g, Matrix matrix)
	{
		// Grab the extents
		Pointf xPoint, yPoint, origPoint;

		origPoint = new Pointf(0, 0);
		matrix.transform(origPoint);

		// Calculate some values
		xPoint = new Pointf(xAxisEnd - xAxisStart, 0);
		matrix.transform(xPoint);
		yPoint = new Pointf(0, yAxisEnd - yAxisStart);
		matrix.transform(yPoint);

		// Draw the axes
		g.drawLine(Math.round(origPoint.x), Math.round(origPoint.y),
				Math.round(xPoint.x), Math.round(xPoint.y));
		g.drawLine(Math.round(origPoint.x), Math.round(origPoint.y),
				Math.round(yPoint.x), Math.round(yPoint.y));

		// Top edge and, below, right edge, closing the frame.
		g.drawLine(Math.round(origPoint.x), Math.round(yPoint.y), Math
				.round(xPoint.x), Math.round(yPoint.y));

		g.drawLine(Math.round(xPoint.x), Math.round(xPoint.y),
				Math.round(xPoint.x), Math.round(yPoint.y));
	}

	// Rotate an image counterclockwise 90 degrees
	protected Image rotateImage(Image in)
	{
		int width = in.getWidth(null);
		int height = in.getHeight(null);
		int[] inData = new int[width * height];
		PixelGrabber pg = new PixelGrabber(in, 0, 0, width, height, inData, 0,
				width);
		try
		{
			pg.grabPixels();
		}

		catch (InterruptedException e)
		{
		}
		// Pixel (x, y) moves to row width-1-x, column y. The output is height wide and width tall.
		// For example, the top-right pixel of a 3x2 image lands at the top-left.
		int[] outData = new int[width * height];

		// Flip x, y into y, x
		for (int y = 0; y < height; y++)
			for (int x = 0, swappedX = width - 1; x < width; ++x, --swappedX)
				outData[swappedX * height + y] = inData[y * width + x];

		// Create the output
		return createImage(new MemoryImageSource(height, width, outData, 0,
				height));
	}

	// Draw a string rotated 90 degrees counterclockwise
	protected void drawStringRotated(Graphics g, String s, int x, int y)
	{
		// Measure the string so we know how big to make our little backbuffer
		FontMetrics fm = g.getFontMetrics();
		int rWidth = fm.stringWidth(s);
		int rHeight = fm.getAscent() + fm.getDescent();

		// Make the image
		Image f = createImage(rWidth, rHeight);
		Graphics imageGraphics = f.getGraphics();

		// Clear the bkground
		Color old = imageGraphics.getColor();
		// The buffer is opaque, so it is filled with the component background to blend in.
		imageGraphics.setColor(getBackground());
		imageGraphics.fillRect(0, 0, rWidth, rHeight);

		// Draw the string in the image
		imageGraphics.setColor(old);
		imageGraphics.setFont(g.getFont());
		// The baseline at the ascent keeps the glyphs inside the buffer.
		imageGraphics.drawString(s, 0, fm.getAscent());

		// Rotate the image
		Image rotated = rotateImage(f);
		// The rotated image is rWidth tall, so (x, y) becomes its bottom-left corner, where the
		// upward text begins.
		g.drawImage(rotated, x, y - rWidth, null);
	}

	// Draw the title of the chart, the labels of the X and Y axis, and draw
	// the X and Y units
	protected void drawTitles(Graphics g, Matrix matrix,
			StackedColumnDataSource ds)
	{
		// Backup the original font, then modify it
		Font origFont = g.getFont();
		g.setFont(new Font(origFont.getName(), Font.BOLD, 14));

		// Helper values
		Pointf yPoint, origPoint, txPoint;
		origPoint = new Pointf(0, 0);
		matrix.transform(origPoint);
		txPoint = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
		matrix.transform(txPoint);
		// Horizontal centre of the plot, used to centre the titles.
		int tx = (int) (origPoint.x + (txPoint.x - origPoint.x) / 2);

		// Draw the chart title
		FontMetrics fm = g.getFontMetrics();
		String title = ds.getChartTitle();
		int width = fm.stringWidth(title);
		g
				.drawString(title, tx - (width / 2), Math.round(txPoint.y) - 15);

		// Draw the labels on the axes
		g.setFont(new Font(origFont.getName(), Font.BOLD, 12));
		fm = g.getFontMetrics();

		// Right under the X axis
		title = ds.getXAxisTitle();
		width = fm.stringWidth(title);
		// Sits 42 pixels below the axis, clear of the two category label lines at 10 and 20
		// pixels.
		g.drawString(title, tx - (width / 2), Math.round(origPoint.y) + 42);

		// To the left the Y axis
		title = ds.getYAxisTitle();
		width = fm.stringWidth(title);
		yPoint = new Pointf(0, yAxisEnd - yAxisStart);
		matrix.transform(yPoint);
		// ty is the plot's vertical midpoint. Adding half the text width centres the rotated label
		// on it.
		int ty = (int) (origPoint.y + (yPoint.y - origPoint.y) / 2);

		// Draw the title
		drawStringRotated(g, title, Math.round(origPoint.x) - 60, ty + width
				/ 2);

		// Restore the original font
		g.setFont(origFont);
	}

	// Make an image of dots, used for the tick's grid lines
	protected Image createDotsImage(int width, int height)
	{
		// Make an image that's all dots of the requested size
		Image ret = createImage(width, height);
		Graphics imageGraphics = ret.getGraphics();

		// Clear the bkground
		Color old = imageGraphics.getColor();
		imageGraphics.setColor(Color.white);
		imageGraphics.fillRect(0, 0, width, height);

		// Draw all the dots
		imageGraphics.setColor(old);
		// Every other pixel of every other row; with height 1 this is a single dotted line.
		for (int y = 0; y < height; y += 2)
			for (int x = 0; x < width; x += 2)
				imageGraphics.drawLine(x, y, x, y);

		return ret;
	}

	protected void drawGridAndLabels(Graphics g, Matrix matrix,
			StackedColumnDataSource ds)
	{
		// Helper values
		Pointf xStartPoint, xEndPoint, yStartPoint, yEndPoint, origPoint, txPoint;
		origPoint = new Pointf(0, 0);
		matrix.transform(origPoint);
		txPoint = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
		matrix.transform(txPoint);
		// A one-pixel-tall dotted strip as wide as the plot, reused for every horizontal grid
		// line.
		Image dotImage = createDotsImage(Math.round(txPoint.x - origPoint.x), 1);

		// Backup the original font, then modify it
		Font origFont = g.getFont();
		g.setFont(new Font(origFont.getName(), Font.PLAIN, 9));

		FontMetrics fm = g.getFontMetrics();

		// Lines for neighboring series are grayish
		Color grayish = new Color(GRID_COLOR);

		// Get the measurer in case we need it
		Format fmt = ds.getXAxisFormat();

		// Iterate over all of the X ticks to be drawn, drawing their labels
		int categoryCount = ds.getCategoryCount();
		// Starts at 1 so category i - 1 is labelled at x = i, under its column. The loop stops
		// once a column starts past the right edge.
		for (int i = 1; i <= categoryCount; ++i)
		{
			// The start and the end of the tick line
			float xStart = i * tickSpacingX;
			float xEnd = (i + 1) * tickSpacingX;

			// Calculate those tick lines
			xStartPoint = new Pointf(xStart, 0);
			matrix.transform(xStartPoint);
			xEndPoint = new Pointf(xEnd, 0);
			matrix.transform(xEndPoint);

			// If the left edge of this column is past the right edge of the
			// graph, we're done
			if (Math.round(xStartPoint.x) > Math.round(txPoint.x)) break;

			// If this is the next to last tick, we should show the dotted
			// line anyway because we won't get to the last tick
			boolean showDotted = (i != 0 && Math.round(xEndPoint.x) <= Math
					.round(txPoint.x));

			// If this is the starting tick, we may want to show the string
			boolean showString = (i != 0);

			// Write the two label lines
			String showString1 = ds.getCategoryLabelLine1(i-1);
			// Concatenating with "" prints a null label as "null" instead of throwing.
			int width = fm.stringWidth("" + showString1);
			g.drawString("" + showString1, Math.round(xStartPoint.x) - width / 2,
					Math.round(xStartPoint.y) + TICK_SIZE + 5);
			String showString2 = ds.getCategoryLabelLine2(i-1);
			width = fm.stringWidth("" + showString2);
			g.drawString("" + showString2, Math.round(xStartPoint.x) - width / 2,
					Math.round(xStartPoint.y) + TICK_SIZE + 15);
		}

		// Restore the original font, draw the Y axes with the new font
		g.setFont(new Font(origFont.getName(), Font.PLAIN, 10));

		// Get the measurer in case we need it
		fm = g.getFontMetrics();
		fmt = ds.getYAxisFormat();

		// The loop exits only through the return below, once a tick lies above the plot top. Pixel
		// y shrinks as logical y grows.
		for (int nIndex = 0;; nIndex++)
		{
			// The start and end of the tick line
			float yStart = nIndex * tickSpacingY;
			float yEnd = (nIndex + 1) * tickSpacingY;
			yStartPoint = new Pointf(0, yStart);
			matrix.transform(yStartPoint);
			yEndPoint = new Pointf(0, yEnd);
			matrix.transform(yEndPoint);

			// If this tick is above the top edge of the graph, we're done
			if (Math.round(yStartPoint.y) < Math.round(txPoint.y))
			{
				// Go ahead and restore the font
				g.setFont(origFont);
				return;
			}

			// If this is the next to last tick, we should show the dotted
			// line anyway because we won't get to the last tick
			boolean showDotted = (nIndex != 0 && Math.round(yEndPoint.y) >= Math
					.round(txPoint.y));

			// Draw the graduation
			g.drawLine(Math.round(yStartPoint.x), Math.round(yStartPoint.y),
					Math.round(yStartPoint.x) - TICK_SIZE, Math
							.round(yStartPoint.y));

			// If there's a dotted line
			if (showDotted)
			{
				// Helpful values
				Pointf dStartTick = new Pointf(xAxisEnd - xAxisStart, yStart);
				// The grid line is drawn from the axis across the plot at this tick's height.
				matrix.transform(dStartTick);
				g.drawImage(dotImage, Math.round(yStartPoint.x), Math
						.round(dStartTick.y), null);
			}

			// If there's a string to draw, just put it close by to the left
			StringBuffer sb = new StringBuffer();
			// The label shows the axis start plus the tick offset.
			fmt.format(new Double(yAxisStart + yStart), sb, new FieldPosition(
					0));
			if (hundredPercent) sb.append("%");
			int width = fm.stringWidth("" + sb);
			g.drawString("" + sb, Math.round(yStartPoint.x) - width - TICK_SIZE
					- 5, Math.round(yStartPoint.y) + TICK_SIZE - 1);
		}
	}

	protected void setupMatrix(Matrix matrix, Dimension size)
	{
		// Go from Windows coordinates to graphic units
		matrix.translate(0, size.height);
		matrix.scale(1, -1);

		// Translate by border pixels
		matrix.translate(leftBorder, bottomBorder);

		// Scale so that the axes fill up their graph space
		matrix.scale((size.width - leftBorder - rightBorder)
				/ (xAxisEnd - xAxisStart), (size.height - topBorder - bottomBorder)
				/ (yAxisEnd - yAxisStart));
	}

	/**
	 * Uses the field m, so it must run after paint has built it. The +1 includes the right and
	 * bottom edge pixels.
	 */
	protected void drawGraphBackground(Graphics g)
	{
		// Save the old color so we can be nice and restore it later
		Color oldColor = g.getColor();

		// Get the raw coordinates of the (logical) origin and that of the x and
		// y axes endpoint
		Pointf origPoint = new Pointf(0, 0);
		m.transform(origPoint);
		Pointf txPoint = new Pointf(xAxisEnd - xAxisStart, yAxisEnd
				- yAxisStart);
		m.transform(txPoint);

		// Set the bg color and draw the bg rect
		g.setColor(Color.white);
		g.fillRect(Math.round(origPoint.x), Math.round(txPoint.y), Math
				.round(txPoint.x - origPoint.x + 1), Math.round(origPoint.y
				- txPoint.y + 1));

		// Restore the old drawing color
		g.setColor(oldColor);
	}

	protected void drawLegend(Graphics g, Matrix matrix,
			StackedColumnDataSource ds)
	{
		// Backup the original font, then modify it
		Font origFont = g.getFont();

		// Make our font
		g.setFont(new Font(origFont.getName(), Font.PLAIN, 11));

		// Get a font metrics so we can tell the width of strings
		FontMetrics fm = g.getFontMetrics();

		// The location of the origin
		Pointf xstart = new Pointf(0, 0);
		matrix.transform(xstart);

		// The current place in the text
		int cx = Math.round(xstart.x) - 40;
		// The legend row starts 40 pixels left of and 60 pixels below the origin.
		int cy = Math.round(xstart.y) + 60;

		// For all our series
		int serCount = ds.getSeriesCount();
		Color oldColor = g.getColor();
		for (int i = 0; i < serCount; ++i)
		{
			String legend = ds.getSeriesLegend(i);
			// A null legend omits the series from the legend entirely.
			if (legend == null) continue;
			g.setColor(ds.getSeriesColor(i));
			g.fillRect(cx, cy - 8, 8, 8);
			g.setColor(Color.black);
			g.drawRect(cx, cy - 8, 8, 8);
			g.drawString(legend, cx + 13, cy);
			cx += 13 + fm.stringWidth(legend) + 12;
		}
		g.setColor(oldColor);

		// Restore the old font
		g.setFont(origFont);
	}

	/**
	 * Returns the pixel rectangle of one stacked segment. It returns null when the column total is
	 * near zero, so such a column is neither drawn nor hit. It reads the field m, so it is valid
	 * only after paint has set it.
	 */
	protected Rectangle getBar(int category, int series)
	{
		if (m == null) return null;
		// Addem up
		float sum = 0;
		int serCount = ds.getSeriesCount();
		for (int i = 0; i < serCount; ++i)
			sum += ds.getValue(category, i);
		if (Math.abs(sum) < 0.00000001) return null;

		// Addem up again, this time somming the series below
		// this one
		float below = 0;
		for (int i = 0; i < series; ++i)
		{
			float value = ds.getValue(category, i);
			// In 100% mode each value becomes its share of the column. For example, 1 and 3 become
			// 25 and 75.
			if (hundredPercent) value = 100 * value / sum;
			below += value;
		}

		// Addem up a third time, grabbing the current value
		float value = ds.getValue(category, series);
		if (hundredPercent) value = 100 * value / sum;

		// The bottom left
		Pointf p1 = new Pointf(category + 1, below);
		Pointf p2 = new Pointf(category + 1, below + value);
		m.transform(p1);
		m.transform(p2);

		// And done
		int x1 = Math.round(p1.x) - BAR_WIDTH / 2;
		int y1 = Math.round(p1.y);
		int x2 = Math.round(p2.x) + BAR_WIDTH / 2;
		int y2 = Math.round(p2.y);
		// In pixels y2 is the top (smaller y), so the height is y1 - y2.
		return new Rectangle(x1, y2, x2 - x1, y1 - y2);
	}

	protected void drawGraph(Graphics g, Matrix matrix,
			StackedColumnDataSource ds)
	{
		int serCount = ds.getSeriesCount();
		int catCount = ds.getCategoryCount();

		// Save the old color
		Color oldColor = g.getColor();

		// For each category
		for (int i = 0; i < catCount; ++i)
		{
			// For each series
			for (int j = 0; j < serCount; ++j)
			{
				// Grab the bar
				Rectangle bar = getBar(i, j);
				if (bar == null) continue;

				// Draw it
				g.setColor(ds.getSeriesColor(j));
				g.fillRect(bar.x, bar.y, bar.width, bar.height);
				g.setColor(Color.black);
				g.drawRect(bar.x, bar.y, bar.width, bar.height);
			}
		}

		// Restore that color!
		g.setColor(oldColor);
	}

	/**
	 * Too small a size draws nothing. The order layers the bars over the grid, then edges, titles
	 * and legend on top. Exceptions are printed so a bad paint does not propagate.
	 */
	public void paint(Graphics g)
	{
		Dimension size = getSize();
		if (size.width < leftBorder + rightBorder + MIN_GRAPH_WIDTH
				|| size.height < topBorder + bottomBorder + MIN_GRAPH_HEIGHT)
		{
			m = null;
			return;
		}
		try
		{
			calculateRanges(ds, size);
			m = new Matrix();
			setupMatrix(m, size);
			drawGraphBackground(g);
			drawGridAndLabels(g, m, ds);
			drawGraph(g, m, ds);
			drawEdges(g, m);
			drawTitles(g, m, ds);
			drawLegend(g, m, ds);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Which element did we hit?
	private class HitData
	{
		int seriesIndex;
		int categoryIndex;

		HitData(int catIn, int serIn)
		{
			categoryIndex = catIn;
			seriesIndex = serIn;
		}
	}

	// Do a hit detect
	protected HitData hitDetect(float x, float y)
	{
		// Make a point
		Point p = new Point(Math.round(x), Math.round(y));

		// Our boundaries
		int catCount = ds.getCategoryCount();
		// The first segment containing the point, in category-then-series order, wins.
		int serCount = ds.getSeriesCount();

		// For each category
		for (int i = 0; i < catCount; ++i)
		{
			// For each series
			for (int j = 0; j < serCount; ++j)
			{
				// Grab the bar
				Rectangle bar = getBar(i, j);
				if (bar == null) continue;

				// Contains?
				if (bar.contains(p)) return new HitData(i, j);
			}
		}

		// Nothing hit
		return null;
	}

	// Tooltip stuff
	public ToolTipSite getToolTipSite(Component comp, int x, int y)
	{
		// Did we do a hit detect?
		HitData data = hitDetect(x, y);
		if (data == null) return null;

		// Make a tooltip site
		Rectangle region = new Rectangle(x - TOOLTIP_AREA_SIZE / 2, y
				- TOOLTIP_AREA_SIZE / 2, TOOLTIP_AREA_SIZE, TOOLTIP_AREA_SIZE);
		String tt = ds.getToolTip(data.categoryIndex, data.seriesIndex);
		// A null tooltip from the source shows none.
		if (tt == null) return null;
		return new ToolTipSite(tt, region, null, MLLabelToolTip.getToolTip());
	}

	public Dimension getMinimumSize()
	{
		// 40 pixels per category plus the side borders, with a fixed height of 125.
		int minWidth = ds.getCategoryCount() * 40 + leftBorder + rightBorder;
		return new Dimension(minWidth, 125);
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}
}
