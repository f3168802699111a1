/*
 * Sets up a SpreadTable whose grid is a VtdFlagGrid with single-row selection, fixed header order,
 * a shared row input handler on every column, and a tooltip client when help is supported.
 * setFlagColumn turns one column into a green/red flag toggle, or in NOSEL mode shows a fixed
 * disabled flag and removes input from every column. For MANYSEL and STATDYN, or when
 * setFlagHeaderColumn asks for the header image, a VtdColHeaderListener lets a header click toggle
 * select-all. setFlagColumn and setChanged seed that listener from the count of selected objects.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdObject;

/**
	Table that displays a flag column.
*/

public class VtdFlagTable extends SpreadTable
{
	/**
	 * Only NOSEL, MANYSEL and STATDYN are compared here, so ONESEL gets a toggling flag column but
	 * no header listener.
	 */
	public static final int NOSEL    = 0;
	public static final int ONESEL   = 1;
	public static final int MANYSEL  = 2;
	public static final int STATDYN  = 3;

	//---------------------------------------------------------------------------------------------------------------
	// constructor
	//      Parameters:
	// 			vftdi -- interface from base which we use to query for help and supportsSelectAll
	// 			ods -- data source
	// 			selMode  -- NOSEL, ONESEL, MANYSEL or STATDYN
	//				    a header listener is installed for MANYSEL and STATDYN
	// 			initState -- initial select state passed to the header listener
	//
	//--------------------------------------------------------------------------------------------------------------	
	public VtdFlagTable(VtdFlagTableDataInterface vftdi, OneDDataSource ods, int selMode)
	{
		this(vftdi, ods, selMode, false);
	}
	
	public VtdFlagTable(VtdFlagTableDataInterface vftdi, OneDDataSource ods, int selMode, boolean initState)
	{
		super(vftdi, ods, null);	

		m_selectMode     = selMode;		

		// The cast holds as long as the grid comes from the createGrid override below.
		VtdFlagGrid vtdFlagGrid = (VtdFlagGrid)getGrid();

		vtdFlagGrid.setHelpDisplay(this);
		Header h = getColumnHeader();
		
		addComponentListener(new VtdTableResizeListener());
		vtdFlagGrid.setGridSelection(new SingleRowSelection());	
		h.setCanMoveItems(false);
		h.setDrawSelected(false);

		//  the header listener is only installed for the MANYSEL and STATDYN modes
		//
		if (	(selMode == MANYSEL        ) ||
					(selMode == STATDYN        )
			 )
		{
			if (m_vtdColHeaderListener == null)
			{
				m_vtdColHeaderListener = new VtdColHeaderListener(vftdi, initState);
				h.setItemInputHandler(m_vtdColHeaderListener);
			}
		}
		
		// Each column gets this handler; setFlagColumn later replaces it on the flag column with a
		// boolean handler, or on every column with a null handler in NOSEL.
		for(int i=0; i < vtdFlagGrid.getColumnCount(); i++)
		{
			vtdFlagGrid.setColumnCellInputHandler(i, VtdFlagTableRowInputHandler.getCellInputHandler());
		}
		
		if (vftdi.supportsHelp())
		{
			vtdFlagGrid.setToolTipValue(new VtdTableToolTipClient(vftdi));
		}
	}

	public void setThresholdColumn(int col)
	{
		getGrid().setColumnPainter(col, new ImagePainter(0));
	}

	//---------------------------------------------------------------------------
	// Sets the flag column; with NOSEL the flags are shown disabled and no
	// cell accepts input, otherwise the flag column toggles its value.
	//---------------------------------------------------------------------------

	public void setFlagColumn(int col, int selMode)
	{
		m_nFlagColumn    = col;    			  
		Grid grid = getGrid();
		// In NOSEL the painter shows the fixed disabled image, and no column accepts input any
		// more.
		if (selMode == NOSEL)
		{
			grid.setColumnPainter(col,new FixedAlignmentPainter(new FixedImagePainter(this.DISABLED_FLAG,0)));
			for(int i=0;i<grid.getColumnCount();i++)
			{
				grid.setColumnCellInputHandler(i,NullInputHandler.getCellInputHandler());
			}
		} 
		else			
		{
			if (m_vtdColHeaderListener != null)
			{
				if (	 (grid.getDataSource()                 != null) &&
							(((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects()!= null)
					 )
				{
					// The seed is true when no objects are selected, so the first header click
					// selects all; with one or more selected objects it is false, so the first
					// click clears them.
					m_vtdColHeaderListener.initSelectState(m_nFlagColumn,((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects().size() <=0);
				}	
			}

			grid.setColumnPainter(m_nFlagColumn,new FixedAlignmentPainter(new TwoImagePainter(this.GREEN_FLAG,this.RED_FLAG))); 			  
			grid.setColumnCellInputHandler(m_nFlagColumn,BooleanInputHandler.getCellInputHandler());
		}
		// The width is set in both modes, to 28.
		setColumnWidth(col,FLAGCOL_INITIAL_WIDTH);
	}		

	//-------------------------------------------------------------------------------------------------------------------
	// Sets the flag column using the table's selection mode
	//-------------------------------------------------------------------------------------------------------------------

	public void setFlagColumn(int col)
	{
		setFlagColumn(col, m_selectMode);
	}

	//-------------------------------------------------------------------------------------------------------------------
	// Re-initializes the header select state of the flag column from the currently selected objects
	//-------------------------------------------------------------------------------------------------------------------

	public void setChanged()
	{
		Grid grid = getGrid();

		// m_nFlagColumn stays -1 until a flag column has been set
		//
		if (	(grid					  							!= null)      &&
					(grid.getDataSource()            != null)      &&
					(m_vtdColHeaderListener          != null) 		 &&
					(m_nFlagColumn                   != -1  ) 		 &&
					(((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects()!= null)
			 )
		{
			// Skipped until setFlagColumn has replaced the -1 sentinel, or when no listener or
			// selection list exists.
			m_vtdColHeaderListener.initSelectState(m_nFlagColumn,((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects().size() <=0);
		}	
	}

	/**
	 * With true, the column header shows the select image and a listener is installed lazily with
	 * initial state false; with false, the header painter is blanked but any existing listener
	 * stays installed.
	 */
	public void setFlagHeaderColumn(int iCol, boolean oPSelectX)
	{
		if (oPSelectX)
		{
			getColumnHeader().setPainter(iCol, s_headerColumnPainter);		   
			
			if (m_vtdColHeaderListener == null)
			{  
				m_vtdColHeaderListener = new VtdColHeaderListener((VtdTableDataInterface)getGrid().getDataSource());
				getColumnHeader().setItemInputHandler(m_vtdColHeaderListener);
			}
		}
		else
		{
			getColumnHeader().setPainter(iCol, NullPainter.getPainter());
		}
	}
	
	public void setFlagHeaderColumn(int iCol)
	{
		setFlagHeaderColumn(iCol,true);		
	}

	/**
		Show help for the object of the first selected row.
	 */
	public void showHelp()
	{
		VtdObject object = null;

		GridSelection gridSelection = getGrid().getGridSelection();
		if(gridSelection.isSomethingSelected())
		{
			int rows[] = gridSelection.getSelectedRows();
			if(rows != null)
			{
				// Only the first selected row is used, and the object is read from column 0.
				object = ((VtdFlagTableDataInterface)getGrid().getDataSource()).getVtdObject(0, rows[0]);
			}
		}

		if(object == null)
		{
			super.showHelp();
		}
		else
		{
			VtdHelpManager.showHelpForObject(this, object);
		}
	}

	protected Grid createGrid(TwoDDataSource tdds)
	{
		return new VtdFlagGrid(tdds);
	}
	
	private int  m_nFlagColumn = -1;	
	/**
	 * These images are loaded once when the class is initialized and are shared by every table.
	 */
	public static final Image RED_FLAG      	      = VtdImages.getImage("1011");
	public static final Image GREEN_FLAG      	      = VtdImages.getImage("1012");
	public static final Image DISABLED_FLAG           = VtdImages.getImage("1014"); 		
	public static final Image COL_HEADER_IMAGE        = VtdImages.getImage("1013");
	public static final Image KEY_DATA_IMAGE          = VtdImages.getImage("1015");
	public static final Image EMPTY_IMAGE             = VtdImages.getImage("1016");
	
	private static final int FLAGCOL_INITIAL_WIDTH = 28;

	/**
	 * One header painter instance is shared by every table and column that shows the select image.
	 */
	private static final Painter s_headerColumnPainter = 
		new FixedAlignmentPainter(new ImageSetPainter(new SynthesizingImageSet(VtdFlagTable.COL_HEADER_IMAGE,1)));				   

	private int                     m_selectMode;
	private VtdColHeaderListener    m_vtdColHeaderListener;
}
