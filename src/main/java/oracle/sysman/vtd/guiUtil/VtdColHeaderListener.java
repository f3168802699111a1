/*
 * Toggles a per-column select-all state when a table column header is released and passes the new
 * value to the data source. Each column keeps its own boolean in a table keyed by column index. A
 * column with no stored value starts from the opposite of the constructor's initial state, and
 * initSelectState lets the owner seed a column's value. Most of the listener callbacks are empty.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelectListener;

class VtdColHeaderListener implements HeaderSelectListener, HeaderItemInputHandler
{
	//--------------------------------------
    // use this constructor for select style
	//--------------------------------------
	public VtdColHeaderListener(VtdTableDataInterface vtdDataSource)
	{
		this(vtdDataSource, false);
	}
	
	//----------------------------------------------------------
    // use this constructor for combination select/deselect style
	//----------------------------------------------------------
	public VtdColHeaderListener(VtdTableDataInterface vtdDataSource, boolean initState)
	{
		m_dataSource   = vtdDataSource;
		m_headerActive = true;
		m_selectState  = new Hashtable();
		m_initState    = initState;
	}

	public void mouseClicked(MouseEvent mouseEvent, Header header, int iCol)
	{
	}
  
  
	public void mousePressed(MouseEvent mouseEvent, Header header, int iCol)
	{
	}
  
	public void mouseDragged(MouseEvent mouseEvent, Header header, int iCol)
	{
	}
  
	/**
	 * The toggle fires only when the pointer is still inside the header's bounds, so dragging off
	 * the header before releasing cancels the click.
	 */
	public void mouseReleased(MouseEvent mouseEvent, Header header, int iCol)
	{
		if (!m_dataSource.supportsSelectAll(iCol))
		{
			return;
		}
	
		int x = mouseEvent.getX();
		int y = mouseEvent.getY();
		header.getItemAt(x,y);
		Dimension dim = header.getSize();
		if (x >= 0 && x < dim.width && y >= 0 && y < dim.height)
		{
			itemSelected(iCol);
		}
	}

	public void mouseEntered(MouseEvent mouseEvent, Header header, int iCol)
	{
	}

	public void mouseExited(MouseEvent mouseEvent, Header header, int iCol)
	{
	}

	public void mouseMoved(MouseEvent mouseEvent, Header header, int iCol)
	{
	}
  
	public void itemSelecting(HeaderEvent headerEvent)
	{
	}

	public void itemSelected(int iCol)
	{
		if (!m_dataSource.supportsSelectAll(iCol))
		{
			return;
		}

		m_dataSource.setSelectAll(iCol, toggleSelectState(iCol));
	}

	public void initSelectState(int iCol, boolean bInit)
	{
		// The stored value is what the next toggle returns and sends to setSelectAll.
		m_selectState.put(new Integer(iCol), new Boolean(bInit));
	}

	/**
	 * Returns the stored value for the column and stores its negation for the next click. Example:
	 * with initState false and nothing stored, the first call returns true and stores false, and
	 * the second returns false and stores true.
	 */
	private boolean toggleSelectState(int iCol)
	{
		boolean bInitState = !m_initState;

		Boolean bInit = (Boolean)m_selectState.get(new Integer(iCol));
		if (bInit != null)
		{
			bInitState = bInit.booleanValue(); 
		}
		m_selectState.put(new Integer(iCol), new Boolean(!bInitState));
		return bInitState;
	}

	public void itemDeselecting(HeaderEvent headerEvent)
	{
	}

	public void itemSelected(HeaderEvent headerEvent)
	{
	}

	public void itemDeselected(HeaderEvent headerEvent)
	{
	}

	VtdTableDataInterface m_dataSource = null;
	Hashtable             m_selectState;
	boolean               m_headerActive = false;
	boolean               m_initState    = false;
}
