package oracle.sysman.vt.utils;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.popup.ToolTipSite;

/**
 * subclass of DTree that provides methods for dealing with items that
 * contain both checkbox and icon. It is also a tooltip client.
 *
 */
public class CheckTree extends DTree implements ToolTipClient 
{

	private String 			m_sToolTip;
	private DTreeSimpleRoot	m_root;
	/**
	 * The default bounds accept any x, so the whole row toggles the check until the bounds are
	 * narrowed.
	 */
	private int				m_minValidX = Integer.MIN_VALUE;
	private int				m_maxValidX = Integer.MAX_VALUE;
    public CheckTree ()
    {
    	super();
    	// The tree is its own tooltip client; dispose unregisters it.
    	ToolTipManager.getToolTipManager().registerComponent (this, (ToolTipClient)this);
    	m_root = new DTreeSimpleRoot();
    	this.setRoot(m_root);
    }
    
    public DTreeSimpleRoot getSimpleRoot()
	{
		return((DTreeSimpleRoot)super.getRoot());
	}
	
	public void setToolTipText (String toolTip)
	{
		m_sToolTip = toolTip;
	}
	
	/**
	 * Returns null when there is no tip text, so nothing is shown; otherwise a 2x2 area at the
	 * pointer.
	 */
	public ToolTipSite getToolTipSite (Component sourceComponent, int x, int y) 
	{
		ToolTipSite tipSite = null;

		if (m_sToolTip != null)
		{
			Rectangle rect = new Rectangle(x, y, 2, 2);
			tipSite = new ToolTipSite (m_sToolTip, rect, null, MLLabelToolTip.getToolTip());
		}
		
		return tipSite;
	}
	
    /**
     * Sets the tip text from the item under the pointer before base handling. Empty space or items
     * that are not IconTreeItem clear it. Every item must be a DTreeSimpleParent for the cast.
     */
    protected void processMouseMotionEvent(MouseEvent e)
    {
		Point p = convertOuterToCanvas (e.getX(), e.getY());
		DTreeSimpleParent item = (DTreeSimpleParent)getItemAt(p.x, p.y);
		if (item != null)
		{
			if (item instanceof IconTreeItem)
				m_sToolTip    = ((IconTreeItem)item).getToolTipText();
			else
				m_sToolTip    = null;
		}
		else
			m_sToolTip = null;
		
		
		super.processMouseMotionEvent(e);
    }
    
    /**
     * remove all children of node
     * if node param is null, removes all items under root
     */
    public void removeItems(DTreeSimpleParent node)
    {
    	// The root itself is never disposed; only IconTreeItem nodes are.
    	if (node == null)
    		node = getSimpleRoot();
			
    	// Depth-first: each child is disposed, then its own children are removed, then the
    	// direct children of the starting node are detached. The starting node is not disposed.
    	int cc = node.getItemCount();
    	for (int i = 0; i < cc; i++)
    	{
    		DTreeSimpleParent child = (DTreeSimpleParent)node.getItem(i);
    		if (child instanceof IconTreeItem)
    			((IconTreeItem)child).dispose();
    		removeItems(child);
    	}
    	node.removeItems(0, cc);
    }
    
    /**
     * remove all tree items
     */
    public void removeAll()
    {
    	// Order: dispose every descendant, detach the root's children, then install a fresh root.
    	removeItems(null);
    	m_root.removeItems(0, m_root.getItemCount());
		m_root = null;
		m_root = new DTreeSimpleRoot();
		this.setRoot(m_root);
	}
    
    /**
     * disposes of all nodes under root and root
     */
    public void dispose()
    {
    	// A null m_root marks the tree as disposed, so a second call does nothing.
    	if (m_root != null)
    	{
	    	removeAll();
	    	m_root	= null;
	    	m_sToolTip = null;
	    	ToolTipManager.getToolTipManager().unregisterComponent(this);
    	}
    }
    
	public DTreeItem getHilightedItem()
	{
		DTreeItem item = null;
		// Only the start of the first selection range is returned; null when nothing is selected.
		DTreeRangeSet drs = getSelection().getSelectionRanges();
		if (drs.getCount() > 0)
		{
			DTreeRange	dtr = drs.getRange(0);
			item = dtr.getParent().getItem(dtr.getStartIndex());
		}
		return(item);
	}
	/**
	 * does item have focus
	 */
	public boolean itemHasFocus(DTreeItem item)
	{
		DTreeItem hvg = this.getFocusedItem();
		return(item == hvg);
	}
	/**
     * log the tree nodes underneath the given node
     * @parm node the node to start with
     * @parm indent string
	 */
	 public void logTree(DTreeSimpleParent node, String indent, int maxDepth)
	 {
	 	// No writer is passed, so nothing is written out; an IOException only prints its trace.
	 	try
	 	{
	 		logTree(node, indent, maxDepth, null);	
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	 }
	/**
     * log the tree nodes underneath the given node
     * @parm node the node to start with
     * @parm indent string
	 */
	 public void logTree(DTreeSimpleParent node, String indent, int maxDepth, PrintWriter out) throws IOException
	 {
	 	// A null node starts at the root, and the root label is not written. Each level adds one
	 	// tab to the indent.
	 	if (node == null)
    		node = getSimpleRoot();
		else 
			write(out, indent + node.getLabel(), maxDepth);
			
    	int cc = node.getItemCount();
    	for (int i = 0; i < cc; i++)
    	{
    		DTreeSimpleParent child = (DTreeSimpleParent)node.getItem(i);
    		logTree(child, indent + "\t", maxDepth, out);
    	}
	 }
	 
	 private void write(PrintWriter out, String msg, int depth) throws IOException
	 {
	 	if (out != null	)
	 		out.println(msg);
	 }
	 
	 public void setMinValidXForSelection(int minValidX)	{	m_minValidX = minValidX; }
	 public void setMaxValidXForSelection(int maxValidX)	{	m_maxValidX = maxValidX; } 
	 public int getMinValidXForSelection()					{	return(m_minValidX);	 }
	 public int getMaxValidXForSelection()					{	return(m_maxValidX);	 }
}
