package oracle.sysman.vto.olap;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxWindowsUtil;

//=========================================
//  Class: MeasureGridPicker
//==========================================
public class MeasureGridPicker extends VtoGridPicker
{
	/**
	 * Longest column-1 string seen across all calls and its length, used to size column 1. These
	 * are never reset, so the column only widens.
	 */
	private String m_maxLengthItem = "";
	private int m_maxLength = 0;
	
	public MeasureGridPicker(Grid grid)
	{
		super(grid);
	}

	public MeasureGridPicker(Grid grid, Component dialogParent)
	{
		super(grid, dialogParent);
	}

	/**
	   @param itemsSorted Whether the items are kept sorted.
	*/
	public MeasureGridPicker(Grid grid, Component dialogParent, boolean itemsSorted)
	{
		super(grid, dialogParent, itemsSorted);
	}

	/** Add the transferred items to the grid.
	    @param items An array of <code>Transferable</code>s.
	*/
	public boolean addSelectedItems(Transferable[] items)
	{
		// A null or empty array counts as success and leaves the grid unchanged.
		int itemCount = (items == null ? 0 : items.length);
		if (itemCount == 0)
			return true;

		// Flavors are checked before anything is added, so a rejected batch leaves the grid
		// untouched.
		if (!_checkFlavorCompatibility(items))
			return false;

		BufferedDialog dialog = getDialog(_grid);
		// Every return from here on resets the cursor to default first.
		VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, dialog);
		ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)_grid.getDataSource();

		int[] selectedRows = _grid.getGridSelection().getSelectedRows();
		int loopLimit = (selectedRows == null ? 0 : selectedRows.length);
		int selStartIndex = 0;  // This value indicates the maximum row position index.

		// With no selection the loop below still runs once, so the items are added.
		if (loopLimit == 0)
		{
			loopLimit = 1;  // In this case, we want to add if nothing was selected.
			selStartIndex =  _getLastVisibleIndex(dataSource);
		}
		else
		{
			for (int i = 0; i < loopLimit; i++)
				if (selectedRows[i] > selStartIndex)
					selStartIndex = selectedRows[i];
			loopLimit = 1;  // The items are added once, whatever the selection.
		}

		int selPos, opArrayPos;
		// Starts after the computed row and advances past each added row, so items keep their order.
		int itemArrayPos = (dataSource.getRowCount() == 0 ? 0 : selStartIndex + 1);  // insertion position for the items
														
		// The items are added once, however many rows are selected.
		for (selPos = 0; selPos < loopLimit; selPos++)
		{
			for (opArrayPos = 0; opArrayPos < itemCount; opArrayPos++)
			{
				Transferable opItem = items[opArrayPos];
				if (opItem == null)
					continue;
				try  //check for data flavor and if transferData is of proper type
				{
					if (opItem.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor)) {
						ArrayTwoDDataSource cloneArray = 
							(ArrayTwoDDataSource) opItem.getTransferData(VtoGridTransfer.arraySourceFlavor);

						processDuplicates( cloneArray, 1 );

						// Allow for more or fewer columns than the grid's data source.
						// Pick the smaller column dataSource size.
						int arrayRow = 0;
						int cloneRowCount = cloneArray.getRowCount();
						int gridColumns = dataSource.getColumnCount();
						int srcColumns = cloneArray.getColumnCount();
						// Only the columns both sides have are copied. A 3-column grid and a
						// 2-column source copy columns 0 and 1.
						int colCount = (gridColumns < srcColumns ? gridColumns : srcColumns);
						dataSource.addRows(itemArrayPos, cloneRowCount);
						for (; arrayRow < cloneRowCount; arrayRow++)
						{
							// Column 0 is copied for every row whatever colCount is.
							dataSource.setData(0, arrayRow + itemArrayPos, cloneArray.getData(0, arrayRow));
							for (int colPos = 1; colPos < colCount; colPos++)
							{
								String currName = (String)cloneArray.getData(colPos, arrayRow);
								// Only column 1 feeds the longest-item tracking.
								if (colPos == 1 && m_maxLength < currName.length())
								{
								   m_maxLength = currName.length();
								   m_maxLengthItem = currName;
								}
								dataSource.setData(colPos, arrayRow + itemArrayPos, cloneArray.getData(colPos, arrayRow));
							}
						}
						itemArrayPos += cloneRowCount;
					}					
					else if (opItem.isDataFlavorSupported(DataFlavor.stringFlavor))
					{
						String[] transferArray = null;
						Object transferData = null;
						try 
						{
							// String data may arrive as a String[] or as one String. Anything else
							// returns false, and rows added from earlier items stay in the grid.
							transferData = opItem.getTransferData(DataFlavor.stringFlavor);
							transferArray = (String[])transferData;
						}
						catch (ClassCastException e)
						{
							// probably a single String
							if (transferData instanceof String)
							{
								transferArray = new String[1];
								transferArray[0] = (String)transferData;
							}
							else
							{
								VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dialog);
								return false;
							}
						}
						
						int rowCount = transferArray.length;
						for (int rowPos = 0; rowPos < rowCount; rowPos++)
						{
							String currSelItem = transferArray[rowPos];
							dataSource.addRows(itemArrayPos, 1);
							// Plain strings fill only column 1 of the new row.
							dataSource.setData(1, itemArrayPos, currSelItem);
							itemArrayPos++;
						}
					}										
				}	
				catch (UnsupportedFlavorException e)
				{
					VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dialog);
					return false;
				}
				catch (IOException e)
				{
					VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dialog); 
					return false;
				}										
			}
		}
		
		// Continue with the common code.
		if ( getItemsSorted() )
			sortItems();
		// Shown when the duplicate processing removed at least one item.
		if (_itemRemoved.size() > 0)
			showDuplicatePartitionWarning();

		// Size the item column to fit the longest item.
		VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, dialog);
		// The width is set only when font metrics for column 1 are available.
		if (VtoImgGridShuttlePanel.getGridFontMetrics(_grid, 1) != null)
		{
			  int maxPix = VtoImgGridShuttlePanel.getMaxPixelForItem(_grid, m_maxLengthItem, 1);
			_grid.setColumnWidth(1, maxPix);
		}
		return true;
	}

	private boolean _checkFlavorCompatibility(Transferable[] items)
	{
		if (items == null)
			return false;

		Transferable opItem = null;
		for (int index = 0; index < items.length; index++)
		{
			opItem = items[index];
			if (opItem == null)
				continue;

			if (!canAcceptFlavors(opItem.getTransferDataFlavors()))
				return false;
		}

		return true;
	}

	private int _getLastVisibleIndex(ArrayTwoDDataSource dataSource)
	{
		// An empty grid gives 0 rather than -1. Five rows give 4.
		int rowCount = dataSource.getRowCount() - 1;  //Adjust row max for default start index.
		return (rowCount > -1 ? rowCount : 0);
	}
}
