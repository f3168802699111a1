package oracle.sysman.vtd.guiUtil;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
	Common table input handler
	SPACE on item,row toggles checkbox on item,row
	F1 on item,row presents context sensitive help
	MB1 on item,row toggles checkbox on item,row
*/

public class VtdFlagTableRowInputHandler extends CellInputHandler
{
	/**
	 * The base handler processes the press before the value is toggled.
	 */
	public void mousePressed(MouseEvent mouseEvent, Grid grid, int iItem, int iRow)
	{
		try
		{          
			super.mousePressed(mouseEvent, grid, iItem, iRow);
		
			// toggle only on mouse button 1
			if((mouseEvent.getModifiers() & mouseEvent.BUTTON1_MASK) != 0)
			{
				toggleValue(grid, iItem, iRow);		
			}
		}
		catch (Throwable t)
		{
			oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(grid, t, oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("10019"));
		}
	}

	public void keyTyped(KeyEvent keyEvent, Grid grid, int iItem, int iRow)
	{
		try
		{
			char ch = keyEvent.getKeyChar();
			if(ch == SPACE)
			{
				toggleValue(grid, iItem, iRow);
			}
		}
		catch (Throwable t)
		{
			oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(grid, t, oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("10019"));
		}
	}  
	  
	public void keyPressed(KeyEvent keyEvent, Grid grid, int iItem, int iRow)
	{
		try
		{
			if (keyEvent.getKeyCode() == keyEvent.VK_F1)
			{
				grid.showHelp();
			}
		}

		catch (Throwable t)
		{
			oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(grid, t, oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0054"));
		}
	}  
	  
	private void toggleValue(Grid grid, int iItem, int iRow)
	{
		// A cell event listener can cancel the toggle, and then no column changes.
		if(grid.fireCancelableCellEvent(iItem, iRow, 2019))
		{
			return;
		}

		VtdFlagTableDataInterface vftdi = (VtdFlagTableDataInterface) grid.getDataSource();
		Object value;
		int    nCol;

		// Toggles flag column iItem, or every flag column in the row when iItem is no flag column.
		// A null value counts as false and becomes TRUE.
		for(nCol = 0; nCol<vftdi.getColumnCount(); nCol++)
		{
			if(	((nCol == iItem) || !vftdi.isFlagColumn(iItem)) &&
				vftdi.isFlagColumn(nCol)
			)
			{
				if((value = vftdi.getData(nCol, iRow)) == null)
				{
					vftdi.setData(nCol, iRow, Boolean.TRUE);
				}
				else
				{
					if(((Boolean)value).booleanValue())
					{
						vftdi.setData(nCol, iRow, Boolean.FALSE);
					}
					else
					{
						vftdi.setData(nCol, iRow, Boolean.TRUE);
					}
				}
				// One change event is fired for each toggled column.
				grid.fireCellEvent(nCol, iRow, 2020);
			}
		}
	}

	/**
	 * All grids share one instance, so the handler keeps no per-grid state.
	 */
	public static CellInputHandler getCellInputHandler()
	{
		if (_sInputHandler == null)
		{
			_sInputHandler = new VtdFlagTableRowInputHandler();
		}
		return _sInputHandler;
	}

	protected VtdFlagTableRowInputHandler()
	{
	}

	private static VtdFlagTableRowInputHandler _sInputHandler = null;
	private static final int SPACE = ' ';

}
