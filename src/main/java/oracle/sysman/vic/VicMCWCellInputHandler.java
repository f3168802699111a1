/*
 * Keeps a separate grid editor for each cell. `setCellDataType` maps a data-type code to an input
 * handler and stores it under an "x.y" key. `getCellInputHandler` looks that key up when the grid
 * asks, returning the null handler for any cell never set.
 */
package oracle.sysman.vic;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;

class VicMCWCellInputHandler
extends ProxyInputHandler
{
	Hashtable    cellHandlers;

	VicMCWCellInputHandler()
	{
		setDefaultCellInputHandler(TextFieldInputHandler.getCellInputHandler());
		cellHandlers = new Hashtable();
	}

	public CellInputHandler getCellInputHandler( Grid grid, int i, int j )
	{
		// The grid's (i, j) must be given in the same order as the (x, y) used in
		// `setCellDataType`, or the keys will not match.
		CellInputHandler tmpHandler = (CellInputHandler) cellHandlers.get(getKey(i, j));
		if (tmpHandler == null)
		{
			tmpHandler = NullInputHandler.getCellInputHandler();
		}
		return tmpHandler;
	}

	public void setCellDataType(int x, int y, int dataType, String[] items)
	{
		CellInputHandler tmpHandler = getHandler(dataType);
		cellHandlers.put(getKey(x,y), tmpHandler);
		// Setting a cell again replaces its earlier handler. Items apply only to type 2, and since
		// `getHandler` creates a new `ChoiceInputHandler` each time, every choice cell keeps its
		// own item list.
		if ( (items != null) && (dataType == 2) )
		{
			((ChoiceInputHandler) tmpHandler).setItems(items);
		}
	}

	private String getKey(int x, int y)
	{
		// The dot keeps (1, 23) as "1.23" apart from (12, 3) as "12.3".
		return (new StringBuffer()).append(Integer.toString(x)).append(".").append(Integer.toString(y)).toString();
	}

	
	private CellInputHandler getHandler(int dataType)
	{
		CellInputHandler newHandler;
		switch (dataType)
		{
			case (0):
				newHandler = NullInputHandler.getCellInputHandler();
				break;
			case(1):
				newHandler = TextFieldInputHandler.getCellInputHandler();
				break;
			case (2):
				newHandler = new ChoiceInputHandler();
				break;
			case (3):
				newHandler = BooleanInputHandler.getCellInputHandler();
				break;
			// Unknown codes are treated like code 0.
			default:
				newHandler = NullInputHandler.getCellInputHandler();
				break;
		}
		return newHandler;
	}

}
