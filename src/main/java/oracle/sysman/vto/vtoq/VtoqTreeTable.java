/*
 * Shows rows as a tree in a grid whose column 0 draws each node as an image and then text, through
 * one HCellHandler that serves as that column's painter and its input handler. The constructor
 * installs that handler. setDataSource swaps the rows, installs a new handler and keeps column 0's
 * width. setMouseClickHandler pairs column 0's current painter with the grid's default input
 * handler.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vbo.vboq.VboqException;

public class VtoqTreeTable
	extends VtoqSpreadTable
{

	public static final int VTOQ_SMALL_COLUMN_HEIGHT  = 20;
	public static final int VTOQ_BIG_COLUMN_HEIGHT	   = 30;	

	/**
	 * Image painter inside a fixed border, joined with a text painter; only the constructor
	 * installs it.
	 */
	private PainterJoiner painter = new PainterJoiner(
								new FixedBorderPainter(	new VtoqHGridNodeImagePainter(),
											0, 
											0, 
											0, 
											5 ), 
								new VtoqHGridNodeTextPainter(),
								7);

	private int m_height;
	private int m_width;

	public VtoqTreeTable(	HArrayTwoDDataSource	data, 
							String columnNames[]) 
	throws VboqException
	{
		super(	data, 
				new ArrayOneDDataSource(columnNames));

		Grid grid = getGrid();
		HCellHandler cellhandler;
		grid.setColumnPainter(0, cellhandler = new HCellHandler(painter));
		grid.setColumnCellInputHandler(0, cellhandler);
		setColumnWidth(0, 500);
	}

	public void setDataSource(VtoqTreeDataSource datasource)
	{	
		// Read before the data source changes so the same width can be put back as the last layout
		// step below.
		int columnWidth = getColumnWidth(0);	
		Grid grid = getGrid();
		grid.setDataSource(datasource);

		// re-construct the painter and handler
		PainterJoiner joiner = new PainterJoiner(
					new FixedBorderPainter(
						new VtoqHGridNodeImagePainter(),
						0, 
						0, 
						0, 
						5 ), 
					new VtoqHGridNodeTextPainter(),
					7);
		grid = getGrid();
		HCellHandler cellhandler;
		grid.setColumnPainter(0, cellhandler = new HCellHandler(joiner));
		grid.setColumnCellInputHandler(0, cellhandler);
		setSingleSelection();
		// 20 equals VTOQ_SMALL_COLUMN_HEIGHT, though the constant is not referenced.
		setColumnHeaderHeight(20);
		setVerticalSeparatorsVisible(false);
		setColumnWidth(0, columnWidth);
		setHorizontalSeparatorsVisible(false);
	}

	public void setPreferredSize(int width, int height)
	{
		m_height = height;
		m_width = width;
	}

	/**
	 * Gives 0 by 0 until setPreferredSize is called, since both fields start at zero.
	 */
	public Dimension preferredSize()
	{
		return new Dimension(m_width, m_height);
	}

	public void setMouseClickHandler(VtoqGridMouseHandler mouseHandler)
	{
		super.setMouseClickHandler(mouseHandler);

		Grid grid = getGrid();
		HCellHandler cellhandler;
		grid.setColumnPainter(	0, 
								cellhandler = new HCellHandler(
														grid.getColumnPainter(0),
														grid.getDefaultInputHandler()));
		grid.setColumnCellInputHandler(0, cellhandler);	
	}
	
	public void scrollIfRequired(int aRow)
	{
		((VtoqTreeDataSource)getGrid().getDataSource()).getVisibleIndex(aRow);
        // With first row 10 and 15 rows on screen this is 24; a row of 30 or 5 then becomes the
        // new first row, while 12 leaves the view alone.
        int lastRow = getOnScreenRowCount() + getFirstRowOnScreen() - 1;

        int firstRow = getFirstRowOnScreen();

        if ((aRow > lastRow) || (aRow < firstRow))
        {
        	setFirstRowOnScreen(aRow);
		}
	}

	/**
	 * Prints each expanded row's index and parent row between dashed lines on standard output.
	 */
	private void dumpTable(HArrayTwoDDataSource dataSource)
	{
		System.out.println("--------------------");
		for (int y=0; y<dataSource.getExpandedRowCount(); y++)
		{		
			System.out.println("row " + y + " parent= " + dataSource.getParentRow(y));
		}
		System.out.println("--------------------");
	}
}
