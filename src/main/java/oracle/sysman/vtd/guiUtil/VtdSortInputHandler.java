package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;

/**
 * This class handles input events from a table header.
 *
 */
public class VtdSortInputHandler implements HeaderItemInputHandler 
{
	/**
	 * Constructor 
	 * 
	 * @param sortable The sortable that does the actual sorting
	 * @param colCount Number of columns in the table
	 */
	public VtdSortInputHandler(Sortable sortable, int colCount) 
	{
		m_sortable = sortable;
		m_colCount = colCount;
	
		// Every column flag starts true. colCount must be at least 1: sort() reads m_order at
		// m_lastSortedColumn, which starts at 0.
		m_order = new boolean[m_colCount];
		for (int i = 0; i < m_colCount; i++)
			m_order[i] = true;
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mousePressed(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mousePressed(MouseEvent ev,Header heading,int col) 
	{
		// Exceptions are caught and shown in an error box instead of escaping into the AWT event
		// thread.
		try 
		{
			// The mouse has been pressed - regardless of whether this occurs
			// on the item we pressed on last time, this will get reset
			// if the same item is clicked again on mouse release		
			m_inside = true;
			
			// Store the (potentially) pressed item
			m_item = col;

		} 
		catch (Throwable th) 
		{
			// Must catch so as to display error box
			VtdUtil.displayErrorBox(heading,th);
		}
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseReleased(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseReleased(MouseEvent ev,Header heading,int col) 
	{
		BufferedFrame frame = null;
		Cursor cursor = null;

		try 
		{
			// Only interested in a mouse press followed by
			// a mouse release in the same column with no
			// mouse moves in between...
			if (m_item == -1)
				return;

			// m_inside is cleared by mouseExited and set again by mouseEntered, so a press dragged
			// off the column and released elsewhere does not sort.
			if (m_inside && m_item == col) 
			{
				// Make the app busy while this operation executes
				frame = (BufferedFrame)WindowUtils.parentFrame((Component) ev.getSource());
				cursor = Vtd.setBusy(frame);				

				// Get the order on this column
				boolean ascending = m_order[col];				
				
				// Set the column for sorting and change the order
				setSortColumn(m_item);
				// This overwrites the false written by setSortColumn, so each release flips the
				// column's flag. On the first click sort gets false, on the second true, and so
				// on.
				m_order[col] = !ascending;

				// Now sort the table
				sort();
			}

			// Indicate that no item was pressed
			m_item = -1;
		} 
		catch (Throwable th) 
		{
			// Must catch so as to display error box
			VtdUtil.displayErrorBox(heading,th);
		} 
		finally 
		{
			// Always restore the cursor
			Vtd.resetBusy(frame,cursor);		
		}
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseEntered(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseEntered(MouseEvent ev,Header heading,int col) 
	{
		try 
		{
			// If we have entered the pressed item again
			// then set the inside flag to true
			if (col == m_item)
				m_inside = true;
		} 
		catch (Throwable th) 
		{
			// Must catch so as to display error box
			VtdUtil.displayErrorBox(heading,th);
		}
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseExited(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseExited(MouseEvent ev,Header heading,int col) 
	{
		try 
		{
			// If we have exited the pressed item then set the inside flag to false
			if (col == m_item)
				m_inside = false;
		} 
		catch (Throwable th) 
		{
			// Must catch so as to display error box
			VtdUtil.displayErrorBox(heading,th);
		}
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseClicked(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseClicked(MouseEvent ev,Header heading,int col) 
	{
		// We are not interested in this event
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseDragged(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseDragged(MouseEvent ev,Header heading,int col) 
	{
		// We are not interested in this event
	}

	/**
	 * @see oracle.ewt.header.HeaderItemInputHandler#mouseMoved(java.awt.event.MouseEvent, oracle.ewt.header.Header, int)
	 */
	public void mouseMoved(MouseEvent ev,Header heading,int col) 
	{
		// We are not interested in this event
	}



	/**
	 * Sort the table on the last sorted column.
	 */
	public void sort() 
	{
		// Uses the column last accepted by setSortColumn, which is 0 until one is set.
		m_sortable.sort(m_lastSortedColumn, m_order[m_lastSortedColumn]);
	}

	/**
	 * Set the column for sorting. If the column is > than
	 * the columns currently in the model then an error is displayed.
	 * Since a sort is only done on a mouse click the order
	 * must be reset.
	 * 
	 * @param col The column to be set for sorting
	 */
	public void setSortColumn(int col) 
	{
		// A column at or beyond m_colCount is rejected with an error box, and the previous sort
		// column is kept.
		if(col >= m_colCount)
			VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10018",new Object[] {new Integer(col)}));
		else 
		{
			m_lastSortedColumn = col;
			m_order[m_lastSortedColumn] = false;
		}
	}

	/**
	 *  Return the sort column currently set for sorting.
	 */
	public int getSortColumn() 
	{
		return m_lastSortedColumn;
	}

	/**
	 * Return the order for a specified column.
	 * 
	 * @param col The column for which the order must be returned
	 * @return boolean Is the sort order ascending? If true then
	 * 					sort order is ascending otherwise descending.
	 */
	public boolean isSortedAscending(int col) 
	{
		// The result is the negation of the stored flag, so after the first click on a column this
		// returns true.
		return !m_order[col];
	}
	
	/**
	 * Return the pressed state of the item.
	 * 
	 * @param col The column for which the pressed state is needed
	 * @return boolean Returns true if the pressed item is still being hovered
	 * 					over
	 */
	public boolean isInside(int col)
	{
		// True only while the column that was pressed is still under the mouse.
		if (col == m_item && m_inside)
			return true;
		
		return false;
	}

	// The column count
	private int m_colCount = 0;
	
	// The sortable interface that will do the actual sorting
	private Sortable m_sortable = null;
		
	// The item that was last pressed (that we're interested 
	// about on mouse released)
	private int m_item = -1;

	// Is the pressed item within the item
	private boolean m_inside = false;

	// Sort order
	private boolean[] m_order;

	// The last column sorted
	private int m_lastSortedColumn = 0;
}
