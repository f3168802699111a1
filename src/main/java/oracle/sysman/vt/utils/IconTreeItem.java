package oracle.sysman.vt.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * class for tree item/icon combination
 */
public class IconTreeItem extends DTreeSimpleParent
{
	protected Object	m_ID;
	protected boolean   m_enabled;
	private   boolean	m_bSimilarsSet;	// whether similar flag is already set
	protected Image 	m_disabledIcon;

	private String      m_sToolTip;
	private Color		m_color;
	private boolean		m_selectable;
	private Font		m_font;

	private Vector		m_vSimilars;
	/**
	 * contructor
	 */
	public IconTreeItem(String label, Image image, Object ID)
	{
		super(label, image);
	    m_ID 			= ID;
		m_enabled		= true;
		m_disabledIcon	= null;
		m_bSimilarsSet  = false;
		m_vSimilars		= new Vector();
		// Off by default, so paint never draws the selection highlight until setSelectable(true).
		m_selectable    = false;
	}

	/**
	 * get method for id
	 */
	public Object getID()
	{
		return(m_ID);
	}

	/**
	 * set id
	 */
	public void setID(Object id)
	{
		m_ID = id;
	}

	/**
	 * enable/disable the item
	 */
	public void setEnabled(boolean bEnabled)
	{
		m_enabled = bEnabled;
		// Like setForeground and setFont, skips repaint when detached.
		DTree tree = getTree();
		if (tree != null)
			tree.repaint();
	}

	/**
	 * is item enabled
	 */
	public boolean isEnabled()
	{
		return(m_enabled);
	}

	/**
	 * sets a list of similar items
	 */
	public void setSimilars(Vector columns)
	{
		m_vSimilars = columns;
	}

	/**
	 * gets the list of similar items
	 */
	public Vector getSimilars()
	{
		return(m_vSimilars);
	}

	/**
	 * are similars set
	 */
	public boolean isSimilarsSet()
	{
		return(m_bSimilarsSet);
	}

	/**
	 * set whether similar set
	 */
	public void setSimilarsSet(boolean bSet)
	{
		m_bSimilarsSet = bSet;
	}
	/**
	 *  Set a string that will be used as this item's tool tip. This
	 *  will only apply if ToolTipManager is wired in.
	 */
	public void setToolTipText (String toolTipString)
	{
		// A null argument throws NullPointerException.
		m_sToolTip = new String (toolTipString);
	}

    /**
     *    Get this object's set tool tip string.
     */
    public String getToolTipText()
    {
    	return m_sToolTip;
    }
	/**
	 * set color
	 */
	public void setForeground(Color clr)
	{
		m_color = clr;
		DTree tree = getTree();
		if (tree != null)
			tree.repaint();
	}

	/**
	 * get color
	 */
	public Color getForeground()
	{
		return m_color;
	}

	/**
	 * set Font
	 */
	public void setFont(Font font)
	{
		m_font = font;
		DTree tree = getTree();
		if (tree != null)
			tree.repaint();
	}

	/**
	 * get Font
	 */
	public Font getFont()
	{
		return m_font;
	}
	/**
	 * make item selectable (highlight)
	 */
	public void setSelectable(boolean select)
	{
		m_selectable = select;
	}

	/**
	 * one that sets color
	 */
	 public void paint(Graphics graphics, boolean selected, boolean focused, int imdent, int indentDelta)
	 {
	 	boolean select     = selected;
	 	if (!m_selectable)
	 		select = false;

	 	Color saveColor = graphics.getColor();
	 	// The disabled grey wins over any custom colour.
	 	if (!m_enabled)
            graphics.setColor(Color.lightGray);
		else
		{
	 		if (m_color != null)
		  		graphics.setColor(m_color);
		}
	 	Font saveFont = graphics.getFont();
	 	if (m_font != null)
	 		graphics.setFont(m_font);
	 	super.paint (graphics, select, focused, imdent, indentDelta);
	 	// Restores the caller's colour and font so later painting is not affected.
	 	graphics.setColor(saveColor);
	 	graphics.setFont(saveFont);
	 }

	 /**
	  * This overloads, not overrides, Object.equals, so collections will not use it. m_ID must be
	  * non-null, which no longer holds after dispose.
	  */
	 public boolean equals(IconTreeItem itm)
	 {
	 	if (itm != null)
	 		return(m_ID.equals(itm.getID()));
	 	return(false);
	 }

	 /**
	  * dispose resources
	  */
	 public void dispose()
	 {
	 	// Only clears fields; the item stays in its tree, and getSimilars returns null from here
	 	// on.
	 	m_ID = null;
	 	m_sToolTip = null;
	 	m_vSimilars = null;
	 	m_color = null;
	 	m_font = null;
	 }
}
