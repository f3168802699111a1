package oracle.sysman.emSDK.util.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.GraphicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class is the object that is displayed on a <code>GraphComponent</code>.
 * Each node consists of an image, a label, and zero or more attributes. 
 *
**/

public class Node
{
    private double            x, y;
    private String lbl;
    private String displayLabel;
    private Color             nodeColor1  = Color.yellow;
    private Color             normalColor = nodeColor1;
    private Color             nodeStripColor = Color.white;
    private boolean           bUseDisplayLabel = false;
    private boolean           visible = true;
    private boolean           bDrawFocusBox = false;
    private ImageObserver     imageObserver = null;
    private Image m_image;
    private String[] m_attributeArray;
    private Image[] m_attIcons = null;

	public static int WIDTH = 40;  // width of a node in pixels
	public static int HEIGHT = 40; // height of a node in pixels

    private     Color text_color = Color.black;
    private Color bkgnd_color = Color.lightGray;

    private static int OFFSET_HEIGHT = 5;
	// the minimum size in pixels between node image bottom and node label. If this is not enough, then
	// we specify that the label be drawn OFFSET_HEIGHT lower than the lowest size so far
	private static int OFFSET_FROM_IMAGE_BOT = 10;

    private static ImageBundle  m_imgBundle = null;
    private static MessageBundle  m_msgBundle = new MessageBundle("Vtol");


    public Node(String lbl, String displayLabel, Image image, String[] attributeArray, ImageObserver imageObserver) 
    {
	this.imageObserver = imageObserver;
        this.lbl = lbl;
	this.displayLabel = displayLabel;
	m_attributeArray = attributeArray;
	m_image = image;
    }

    public Node(String lbl, String displayLabel, Image image, String[] attributeArray, Image[] attributeIconArray, ImageObserver imageObserver)
    {
	this.imageObserver = imageObserver;
        this.lbl = lbl;
	this.displayLabel = displayLabel;
	m_attributeArray = attributeArray;
	m_image = image;
	m_attIcons = attributeIconArray;
    }

    public void useDisplayLabel(boolean bUseDisplayLbl)
    {
        bUseDisplayLabel = bUseDisplayLbl;
    }
    
    public void setDisplayLabel(String newDisplayLabel)
    {
	displayLabel = newDisplayLabel;
    }


    public boolean  isVisible()
    {
        return visible;
    }

    public void     setVisible(boolean vis)
    {
        visible = vis;
    }

    public String   getLabel()
    {
        return (lbl);
    }

    public void setLabel(String newLabel)
    {
	lbl = newLabel;

	// Renaming also resets the display label to the new name.
	displayLabel = lbl;
    }

    public void     setXPos(double x1)
    {
        x = x1;
    }

    public void     setYPos(double y1)
    {
        y = y1;
    }

    public double   getXPos()
    {
        return (x);
    }

    public double   getYPos()
    {
        return (y);
    }

    public Color    getColor()
    {
        return (normalColor);
    }

    public void drawFocusBox(boolean bDraw)
    {
	bDrawFocusBox = bDraw;
    }

    public void paintYourself(Graphics g, FontMetrics fm)
    {
        // A hidden node draws nothing at all.
        if (visible == false)
        {
            return;
        }

        // Without an image, the label and attributes are not drawn either.
        if (m_image != null)
        {
	    displayNodeImage(g, fm);
	}

    }


    /**
    * Based on the specified graphics context,  it:
    *   -  draws the image for this node
    *		- draws its label below the image
    *       - draws the attributes of this node at the right of the image
    *       - if the node is marked for focus, then draws a box around the image
    *
    */
    public void displayNodeImage(Graphics g, FontMetrics fm)
    {
	int x = (int) this.getXPos();
	int y = (int) this.getYPos();
	// For an image that is not loaded yet, getWidth and getHeight return -1, so the layout below
	// is off until the observer repaints.
	int width = m_image.getWidth(imageObserver);
	int height = m_image.getHeight(imageObserver);
	int fontheight = fm.getHeight();
	// The stored position is the centre of the image, so this is the left edge despite the name.
	// For example, x = 100 and width = 32 give 84.
	int topOfRect = x - (width / 2);
	int topOfImage = y - (height / 2);

	// Passing the observer lets a later repaint draw the image once it finishes loading.
	g.drawImage(m_image, topOfRect, topOfImage, imageObserver);

	Object[] s = null; 
	int labelheight = 0;
	int labelwidth = 0;

        g.setColor(text_color); 
	// Starts at the bottom edge of the image. The label baseline is measured from here.
	int label_top = (int) this.getYPos() + (height / 2);

	// Attributes are drawn in text_color, set just above.
	drawNodeAttributes(g, fm);

	String label1 = "";
	String label2 = "";

	// The display label is used only when it was switched on with useDisplayLabel.
	if (bUseDisplayLabel == true)
	{
	    label1 = displayLabel;
	}
	else
	{
	    label1 = this.getLabel();
	}

	// then draw the node label right under the image
	label_top += (fontheight);

	// if the node label ends up closer to the node image bottom than our
	// specified offset, then place the label lower
	// by <OFFSET_HEIGHT> pixels

	if ((label_top - ((int) this.getYPos() + (height / 2))) < OFFSET_FROM_IMAGE_BOT)
	{
	    // less than offset. need to move this lower
	    label_top += OFFSET_HEIGHT;
	}

	// The label is left-aligned with the image, not centred under it.
	g.drawString(label1, (int) this.getXPos() - (width / 2), label_top);

	if (bDrawFocusBox)
	{
	    // draw an open-box if the node has focus.
	    g.setColor(Color.black);
	    // The box sits 3 pixels outside the image on every side, hence the 6 added to each size.
	    GraphicUtils.drawFocusRect (g, (int) this.getXPos() - (width / 2) - 3, (int) this.getYPos() - (height / 2) - 3, width + 6, height + 6);
	}

        // The context is left lightGray, not restored to its colour on entry.
        g.setColor(Color.lightGray);
    }
    
    /**
     * Attribute lines go to the right of the image, stacked around the node's y. Nothing is drawn
     * when the attribute array is null.
     */
    private void drawNodeAttributes(Graphics g, FontMetrics fm)
    {
	int width = m_image.getWidth(imageObserver);
	int height = m_image.getHeight(imageObserver);
	int fontheight = fm.getHeight();
	int label_top = (int) this.getYPos() + (height / 2);
	int attributeicon_width = 0;
	
	// All attribute lines share one height. With a 12 pixel font and a 16 pixel first icon, every
	// line is 16 pixels.
	int maxtextheight = fontheight; 
	
	
	// the line height is the taller of the font and the first attribute icon
	if ((m_attIcons != null) && (m_attIcons.length > 0) && (m_attIcons[0] != null))
	{
	    int tmpheight = 0;

	    tmpheight = m_attIcons[0].getHeight(imageObserver);
		
	    // The first icon's width sets the text indent for every line, so icons of other widths
	    // will not line up.
	    attributeicon_width = m_attIcons[0].getWidth(imageObserver);

	    if (tmpheight > maxtextheight)
	    {
		maxtextheight = tmpheight;
	    }
	}

	boolean bEven = false;
	if (m_attributeArray != null)
	{
	    if ((m_attributeArray.length % 2) == 0)
	    {
		bEven = true;
	    }

	if (bEven == false)
	{
	    // uneven number of lines. Draw them symmetrically around the node's y coordinate
	    int num_attribs = m_attributeArray.length / 2;
	    
	    // With 3 lines of height 12, num_attribs is 1 and the baselines fall at y-6, y+6 and y+18.
	    for (int i = 0; i < m_attributeArray.length; i++)
	    {
		// draw all attributes, and adjust the next point to draw at based on the height
		// of each attribute line
		int x2 = (int) this.getXPos() + (width / 2);

		// divide total numbers in half to place text in a line slightly up or down from the node's y coord
		int y2 = (int) this.getYPos() - (int) ((num_attribs - i - .5) * (maxtextheight));

		// The icon and text arrays may differ in length. Entries past the end of the icon array,
		// or null icons, get text only.
		if ((m_attIcons != null) && (i < m_attIcons.length) && (m_attIcons[i] != null))
		{
		    // icon exists for this text
		    
		    // this puts the image so the bottom lines up with the text baseline
		    int image_top = y2 - maxtextheight - 2;
		    // The icon's top is one line height above the text baseline, so an icon as tall as the
		    // line sits on the baseline.
		    g.drawImage(m_attIcons[i], x2, image_top, imageObserver);

		    // text starts after fixed pixels from image right
		    g.drawString(m_attributeArray[i], x2 + attributeicon_width + 4, y2 - 2);
		}
		else
		{
		    // no icon for this item. draw the text at the icon position
		    g.drawString(m_attributeArray[i], x2, y2 - 2);
		}

	    }
	}
	else
	{
	    // even number of attributes
	    int num_attribs = (m_attributeArray.length) / 2;

	    // With 2 lines of height 12, num_attribs is 1 and the baselines fall at y and y+12.
	    for (int i = 0; i < m_attributeArray.length; i++)
	    {
		int x2 = (int) this.getXPos() + (width / 2);

		// each line after the first line has to have an offset to place it relative to the centerline
		int y2 = ((int) this.getYPos()) + (((i - num_attribs) + 1) * maxtextheight);

		if ((m_attIcons != null) && (i < m_attIcons.length) && (m_attIcons[i] != null))
		{
		    int imagetop = y2 - maxtextheight - 2;
		    g.drawImage(m_attIcons[i], x2, imagetop, imageObserver);
		    
		    // text starts after fixed pixels from image right
		    g.drawString(m_attributeArray[i], x2 + attributeicon_width + 4, y2 - 2);
		}
		else
		{
		    // no icon for this item. draw the text at the icon position
		    g.drawString(m_attributeArray[i], x2, y2 - 2);
		}
	    }
	}
	}
    }

}
