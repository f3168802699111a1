/*
 * A drop-down choice that keeps a tooltip string for each item in a Vector parallel to the item
 * list. Every insert, remove and removeAll changes both lists at the same index, so item i always
 * pairs with tooltip i. When tooltips are shown, selecting an item pushes its tooltip to the
 * control. Lookups by item or by tooltip follow the case-sensitivity flag.
 */
package oracle.sysman.vt.utils;

import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;

public class CheckToolTipChoice extends LWChoice
{
	private boolean			m_showToolTip	= false;
	private boolean			m_caseSensitive	= true;
	private Vector			m_toolTips;
	
	public CheckToolTipChoice()		
	{	
		super();
		m_toolTips	= new Vector();
	}
	public CheckToolTipChoice(Vector items, Vector toolTips)
	{
		// this() runs first so that m_toolTips exists before the items are added.
		this();
		add(items, toolTips);
	}
	
	public boolean	isShowToolTip()					{ return m_showToolTip;		}
	public void		setShowToolTip(boolean bShow)	{ m_showToolTip = bShow;	}
	
	public boolean	isCaseSensitive()					{ return m_caseSensitive;		}
	public void		setCaseSensitive(boolean bSensitive){ m_caseSensitive = bSensitive; }
	
	public void	add(Vector items, Vector toolTips)
	{
		int nItems	= items.size();
		int nTips	= toolTips.size();
		
		for (int i = 0; i < nItems; i++)
		{
			// Items beyond the end of the tooltip list use their own text as tooltip, through
			// add(item) and then addItem.
			if (i < nTips)
				add((String)items.elementAt(i), (String)toolTips.elementAt(i));
			else 
				add((String)items.elementAt(i));
		}
	}
	
	public void add (String item, String toolTip) 
	{
		if (item == null)
			throw new NullPointerException("cannot add null item to LWChoice");
		if (toolTip == null)
			toolTip = item;
		
		int itemCount = getItemCount();
		insert (item, toolTip, itemCount);
		// The first item added to an empty list is selected automatically, which also shows its
		// tooltip when that is on.
		if (itemCount == 0)
			select(0);
	 }
	 
	 public void add (String item) 
	 {
	 	addItem(item);
	 }
	 public void addItem(String item)	
	 {
	 	add(item, item); 
	 }
	 
	public void insert (String item, String toolTip, int index) 
	{
		super.insert(item,index);
		m_toolTips.insertElementAt(toolTip,index);
	}
	public void insert (String item, int index) 
	{
		insert(item, item, index);
	}
	
	public void remove (String item) 
	{
		int i = indexOf(item, true);
		if (i >= 0) remove (i);
	}
	
	public void remove (int index) 
	{
		super.remove(index);
		m_toolTips.removeElementAt(index);
	}
	
	public void removeAll () 
	{
		super.removeAll();
		m_toolTips.removeAllElements();
	}
	
	public void select (int index) 
	{
		super.select(index);
		// The size check skips an index that has no tooltip.
		if (index < m_toolTips.size() && m_showToolTip)
			setToolTipValue((String)m_toolTips.elementAt(index));
	}
	
	public void select (String item) 
	{
		int i = indexOf(item, true);
		if (i >= 0) select (i);
	}
	
	protected void selectToolTip (String toolTip) 
	{
		int i = indexOf(toolTip, false);
		if (i >= 0) select (i);
	}
	
	public String getToolTip(int index)
	{
		// Vector.elementAt throws for an index that is out of range.
		return (String)m_toolTips.elementAt(index);
	}
	
	
	private	int	indexOf(String s, boolean bSearchItems)
	{
		int index = -1;
		int ni = getItemCount();
		// Linear scan that returns the first match, or -1 when nothing matches.
		for (int i = 0; i < ni; i++)
		{
			String cmp;
			if (bSearchItems) cmp = getItem(i);
			else cmp = (String)m_toolTips.elementAt(i);
			boolean match;
			if (isCaseSensitive()) match = cmp.equals(s);
			else match = cmp.equalsIgnoreCase(s);
			if (match)
			{
				index = i;
				break;
			}
		}
		return index;
	}
}
