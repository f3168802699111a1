/*
 * Abstract container that places a shuttle between a multi-select source tree and a destination
 * grid. The grid has three columns: an image, the item text, and a hidden type id. onCreatePanel
 * must run first: it creates the shuttle, then the tree (filled by populateTree, with its picker
 * from setFromPicker), then the grid, and registers the panel as a shuttle listener.
 * initializePanel must come after that. It fills the grid from the items and type codes given to
 * setDestinationItems, and it sizes the text column. Type codes 1 to 7 become id strings in
 * initPicker and are turned back into codes by getPickerTypes. The text column width only grows,
 * tracked in m_maxLengthForDestination.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vto.vton.VtonGridPicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtosAnalyzeObjectsShuttlePanelBase extends EwtContainer 
                            implements KeyListener, ShuttleListener
{
    /**
     * Column layout of the destination grid; the hidden type-id column is TEXT_COL_INDEX + 1,
     * which is 2.
     */
    private static final int IMAGE_COL_INDEX = 0;
    private static final int TEXT_COL_INDEX = 1;

    /**
     * Default widths, stored through setImageWidth and setTextWidth; setGridAttributes reads the
     * image width.
     */
    private static final int IMAGE_COL_WIDTH = 20;
    private static final int TEXT_COL_WIDTH = 1000;

    // panel UI controls
    protected Shuttle m_shuttle = null;
    private VtaEmTree m_sourceDTree = null;
    /**
     * One manager shared by the source tree and its picker, so both see the same selection.
     */
    private EMSelectionManager m_selectionManager = new EMSelectionManager();
    protected Grid m_destGrid = null;

    // data sources
    private ArrayTwoDDataSource m_sourceDataSource = null;
    private ArrayTwoDDataSource m_destDataSource = null;

    // source, destination, picker items
    private String m_sourceItems[] = null;
    private String m_destItems[] = null;
    private Image m_imgSource[] = null;
    private Image m_imgDest[] = null;
    private int m_imgWidth = 0;
    private int m_textWidth = 0;

    /**
     * Tree-side picker; it stays null until createSourceDTree calls setFromPicker.
     */
    protected VtonDTreePicker m_DTreePicker = null;

   
    /**
     * Type codes matched to m_destItems by index; initPicker reads both together.
     */
    private short[] m_destTypes = null;
        
    // sizes for the grids
    private int m_maxLengthForDestination = 0;

    /**
     * Starts with no items; set them with setDestinationItems before initializePanel so the grid
     * has something to show.
     */
    public VtosAnalyzeObjectsShuttlePanelBase(Image[] imageSource, Image[] imageDest) 
    {
        this(imageSource, imageDest, null, null);
        setImageWidth(IMAGE_COL_WIDTH);
        setTextWidth(TEXT_COL_WIDTH);
    }
    
    
    public VtosAnalyzeObjectsShuttlePanelBase(Image[] imageSource, Image[] imageDest, String[] sourceItems, String[] destItems) 
    {
        m_sourceItems = sourceItems;
        m_destItems = destItems;
        m_imgSource = imageSource;
        m_imgDest = imageDest;

        setImageWidth(IMAGE_COL_WIDTH);
        setTextWidth(TEXT_COL_WIDTH);
    }


    public Shuttle getShuttle()
    {
        return m_shuttle;
    }


    protected Image[] getImageSource()
    {
        return m_imgSource;
    }

    
    public abstract String getSourceLabel();

    
    public abstract String getDestinationLabel();       


    public Image[] getGridImage()
    {
        return m_imgDest;
    }
    
    
    public void setImageWidth(int i)
    {
        m_imgWidth = i;
    }
    
    
    public int getImageWidth()
    {
        return m_imgWidth;
    }
    
    
    public void setTextWidth(int i)
    {
        m_textWidth = i;
    }
    
    
    public int getTextWidth()
    {
        return m_textWidth;
    }
    

    public VtaEmTree getTree()
    {
        return m_sourceDTree;
    }


    /**
     * Each control is changed only if it already exists, so this can be called before
     * onCreatePanel.
     */
    public void setEditable(boolean b) 
    {		
        if (null != m_shuttle)
        	m_shuttle.setEnabled(b);
        if (null != m_sourceDTree)
        	m_sourceDTree.setEnabled(b);
        if (null != m_destGrid)
        	m_destGrid.setEnabled(b);
    }


    /**
     * The shuttle has to exist before the panes are created, because both creation steps attach
     * pickers and headers to it and addShuttleListener uses it directly.
     */
    public void onCreatePanel()
    {
        setLayout(new BorderLayout());

        // Create a new Shuttle
        m_shuttle = new Shuttle();
        
        if (null != m_shuttle) 
        {
            createSourceDestinationPanes();
            // Add the shuttle to the panel
            add(m_shuttle, BorderLayout.CENTER);
            addShuttleListener(this);
        }
    }


    public void createSourceDestinationPanes()
    {
        createSourceDTree();
        createDestinationGrid();
    }
    

    public abstract void populateTree(VtaEmTree dTree);

    /**
     * The order matters: selection is set before populating, and the shared manager is set before
     * the picker is built. That way the picker stored in m_DTreePicker is ready when it is given
     * to the shuttle.
     */
    public void createSourceDTree()
    {
        // Create a DTreeSelection for the source tree so multiple
        // objects can be selected
        m_sourceDTree = new VtaEmTree();
        m_sourceDTree.setSelection(new DTreeMultipleSelection());
        
        // populate the tree
        populateTree(m_sourceDTree);
        
        // Set the desired SelectionManager so the picker and the tree
        // have the same SelectionManager
        m_sourceDTree.setSelectionManager(m_selectionManager);
        m_selectionManager.setCurrentSelectionComponent(m_sourceDTree);
	
        // Add a picker to the source of the shuttle
        setFromPicker();
        
        m_shuttle.setFromPicker(m_DTreePicker);
        
        // Add a header to the source
        LWLabel label = new LWLabel(getSourceLabel());
        m_shuttle.setFromHeader(label);
        label.setLabelFor(m_sourceDTree);
    }


    /**
     * Default tree picker; subclasses replace it by overriding this method.
     */
    protected void setFromPicker()
    {
        ScrollBox sb = new ScrollBox(m_sourceDTree, 
            0, 0);
        m_DTreePicker = new VtonDTreePicker(m_sourceDTree, sb, m_imgSource);
        
    }


    public void createDestinationGrid()
    {
        // Data source sized for the three columns that _setRowData fills; initPicker adds the rows
        // later.
        m_destDataSource = new ArrayTwoDDataSource(3,0);
        m_destGrid = new Grid(m_destDataSource);

        // Grid attributes are set before the picker is wrapped around the grid.
        setGridAttributes(m_destGrid);
        // Add a picker to the destination of the shuttle
        setDestPicker();

        // Hide property column
        m_destGrid.setColumnVisible(2, false);

        // Add a header to the destination
        LWLabel label = new LWLabel(getDestinationLabel());
        m_shuttle.setToHeader(label);
        label.setLabelFor(m_destGrid);
    }


    protected void setDestPicker()
    {
        ScrollBox sb = new ScrollBox(m_destGrid, 
            0, 0);
        VtonGridPicker picker = new VtonGridPicker(m_destGrid, sb);
        picker.setSortItems(true);
        m_shuttle.setToPicker(picker);
    }


    public ArrayTwoDDataSource getSourceDataSource()
    {
        return m_sourceDataSource;
    }
    
    
    public ArrayTwoDDataSource getDestinationDataSource()
    {
        return m_destDataSource;
    }
    

    public synchronized void addDestDataSourceListener(TwoDDataSourceListener l)
    {
        if (null != m_destDataSource)
            m_destDataSource.addDataSourceListener(l);
    }


    public synchronized void removeDestDataSourceListener(TwoDDataSourceListener l)
    {
        if (null != m_destDataSource)
            m_destDataSource.removeDataSourceListener(l);
    }
    
    
    /**
     * Compares by identity with the stored data source object.
     */
    public boolean isSrcDataSourceEvent(EventObject e)
    {
        return ((e.getSource() == m_sourceDataSource) ? true:false);    
    }
    
    
    public boolean isDestDataSourceEvent(EventObject e)
    {
        return ((e.getSource() == m_destDataSource) ? true:false);    
    }


    public void setSourceItems(String sourceItems[])
    {   	
        m_sourceItems = sourceItems;    
    }
    
    
    public String[] getSourceItems()
    {
        return getPickerItems(m_sourceDTree);
    }


    /**
     * Only stores the arrays; the grid picks them up when initializePanel calls initPicker.
     */
    public void setDestinationItems(String destItems[], short destTypes[])
    {
    	m_destItems = destItems;		
    	m_destTypes = destTypes;
    }
    
    
    public String[] getDestinationItems()
    {
        return getPickerItems(m_destGrid);
    }

    
    public short[] getDestinationTypes()
    {
        return getPickerTypes(m_destGrid);
    }


    public String[] getSelectedSourceItems()
    {
        return getSelectedPickerItems(m_sourceDTree);
    }


    public String[] getSelectedDestinationItems()
    {
        return getSelectedPickerItems(m_destGrid);
    }    

    
    private String[] getPickerItems(VtaEmTree dTree)
    {
        String temp[] = null;
        
        return temp;
    }
    
    /**
     * Returns the text column of each grid row, with the row count taken from the grid. A row
     * whose value is not a String stays null, and a null grid or data source gives null rather
     * than an empty array.
     */
    private String[] getPickerItems(Grid grid)
    {
        String mArray[] = null;
        if (null == grid)
            return mArray;

        // get datasource for the given shuttle
        ArrayTwoDDataSource source = (ArrayTwoDDataSource)grid.getDataSource();
        
        if (null == source)
            return mArray;

		int count = grid.getRowCount();
		mArray = new String[count];

		Object obj = null;
		for (int i = 0; i < count; i ++)
		{
			obj = source.getData(1, i);
			if (obj instanceof String)
			    mArray[i] = (String)obj;
		}              
        return mArray;
    }

    
    /**
     * Turns the hidden id of each row back into a numeric code; for example, "oracle_sysman_index"
     * gives 2 and "oracle_sysman_schema_main" gives 7. An unknown id or a non-String value leaves
     * 0, and mArray is only scratch space.
     */
    private short[] getPickerTypes(Grid grid)
    {
        String mArray[] = null;
        short iArray[] = null;
        if (null == grid)
            return iArray;

        // get datasource for the given shuttle
        ArrayTwoDDataSource source = (ArrayTwoDDataSource)grid.getDataSource();
        
        if (null == source)
            return iArray;
   
		int count = grid.getRowCount();
		mArray = new String[count];
		iArray = new short[count];

		Object obj = null;
		for (int i = 0; i < count; i ++)
		{					
			obj = source.getData(2, i);
			if (obj instanceof String)
			{
				mArray[i] = (String)obj;

				if (mArray[i].equals("oracle_sysman_table"))
					iArray[i] = 1;
				else
					if (mArray[i].equals("oracle_sysman_index"))
						iArray[i] =  2;
					else
						if (mArray[i].equals("oracle_sysman_cluster"))
							iArray[i] = 3;
						else
							if (mArray[i].equals("oracle_sysman_tablePartition"))
								iArray[i] = 4;
							else
								if (mArray[i].equals("oracle_sysman_indexPartition"))
									iArray[i] = 5;
								else
									if (mArray[i].equals("oracle_sysman_schema"))
										iArray[i] = 6;
									else
										if (mArray[i].equals("oracle_sysman_schema_main"))
											iArray[i] = 7;
			}
		}
        
        return iArray;
    }

    
    private String[] getSelectedPickerItems(VtaEmTree dTree)
    {
        String temp[] = null;
        
        return temp;
    }
    
    /**
     * grid must be non-null because it is read at once. An empty selection gives null, not an
     * empty array. Selected rows {0, 3} give the text of rows 0 and 3, read from column
     * IMAGE_COL_INDEX + 1, which is 1.
     */
    private String[] getSelectedPickerItems(Grid grid)
    {
        ArrayTwoDDataSource source = (ArrayTwoDDataSource)grid.getDataSource();
        GridSelection selection = grid.getGridSelection();
        if ((null == source) || (null == selection))
            return null;     

        int i;
        int[] rows = selection.getSelectedRows();
        int count = (null == rows) ? 0 : rows.length;
        if (count == 0)
            return null;
        String s[] = new String[count];
        Object obj;

        // go through all the selected elements and populate with data
        for(i=0; i<s.length; i++)
        {
            obj = source.getData(IMAGE_COL_INDEX + 1, rows[i]);
            if (obj instanceof String)
                s[i] = (String)obj;
        }
        
        return s;
    }    

  
    /**
     * Does nothing before createSourceDTree has built the picker.
     */
    public void setSourceItemExpanded(String item, boolean expand)
    {
		if (m_DTreePicker == null) 
		{
			return;
		}

		m_DTreePicker.setItemExpanded(item, expand);
    }

   /**
    * Rebuilds every row from items and types, which are matched by index. source and types must be
    * non-null, and types must be at least as long as items. images needs at least six entries,
    * because code 7 reads images[5].
    */
   protected void initPicker(Grid grid, 
	                        ArrayTwoDDataSource source,
	                        String items[], 
	                        short types[])
    {
        if ( (null == grid) || (null == items) )
            return;

        Image images[] = getGridImage();

        int length = items.length;
        // Clears the existing rows first, so calling this again replaces the contents instead of
        // adding to them.
        source.removeRows(0, source.getRowCount());
        source.addRows(0, length);
        Image image = null;

        // image and str keep their values from the row before whenever a code matches nothing, so
        // an unknown code copies the previous row's icon and id. On the first row that means a
        // null image and an empty id.
        String str = "";
		for (int i = 0; i < length; i ++)
		{			
			if (types[i] == 1)
			{
				image = images[0];
				str = "oracle_sysman_table";
			}
			else
				if (types[i] == 4)
				{
					// Codes 4 and 5 both use images[1]; for example, code 5 gives images[1] with
					// "oracle_sysman_indexPartition".
					image = images[1];
					str = "oracle_sysman_tablePartition";
				}
				else
					if (types[i] == 2)
					{
						image = images[2];
						str = "oracle_sysman_index";
					}
					else
						if (types[i] == 5)
						{
							image = images[1];
							str = "oracle_sysman_indexPartition";
						}
						else
							if (types[i] == 3)
							{
								image = images[3];
								str = "oracle_sysman_cluster";
							}
							else
								if (types[i] == 6)
								{
									image = images[4];
									str = "oracle_sysman_schema";
								}
								else
									if (types[i] == 7)
									{
										image = images[5];
										str = "oracle_sysman_schema_main";
									}

			_setRowData(source, i, image, items[i], str);
		}
        

        grid.setDataSource(source);
    }


    /**
     * Fills image, text and hidden id for one row; a null source is only traced and nothing is
     * written.
     */
    protected void _setRowData(ArrayTwoDDataSource source,
                                    int row,
                                    Image image,
                                    String item,
                                    String imageID)
    {
        if (null == source)
        {
            VxxtTRACE.out("source=null");
            return;
        }
            
        source.setData(IMAGE_COL_INDEX, row, image);
        source.setData(TEXT_COL_INDEX, row, item);


        source.setData(TEXT_COL_INDEX + 1, row, imageID);// hidden column
    }


    /**
     * Call this after onCreatePanel. If m_destItems is null, initPicker returns early and the grid
     * stays empty.
     */
    public void initializePanel()
    {
        initPicker(m_destGrid, m_destDataSource, m_destItems, m_destTypes);
     
        initGridSizes();

        if (null != m_shuttle)
        {
            m_shuttle.setReorderingAllowed(false);
            m_shuttle.setHorizontalLayout(true);
        }

        setInitialFocus();
    }


    /**
     * Column 0 takes its width from getImageWidth, which is 20 by default. Images are painted at a
     * fixed alignment, with no separators and with multi-row selection.
     */
    private void setGridAttributes(Grid grid)
    {
        grid.setVerticalSeparatorsVisible(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setGridSelection(new MultipleRowSelection());

        grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());     


        // Scroll the grid by item rather than by column
        grid.setScrollByColumn(false);

        grid.setColumnPainter(IMAGE_COL_INDEX, 
            new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceManager);
        
        appearanceManager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);

    }


    public void setInitialFocus() 
    {
    	if (null != m_sourceDTree)
            m_sourceDTree.requestFocus();
    }

    
    public void setMoveAllAllowed(boolean b) 
    {
    	if (null == m_shuttle)
    		return;
    		
        m_shuttle.setMoveAllAllowed(b);
    }
    
    
  	public void setMoveAllowed(boolean b) 
    {
    	if (null == m_shuttle)
    		return;
    		
        m_shuttle.setMoveAllowed(b);
    }
    

  	public void setReorderingAllowed(boolean b) 
    {
    	if (null == m_shuttle)
    		return;
    		
        m_shuttle.setReorderingAllowed(b);
    }

    
    /**
     * Ctrl+Tab wins when both modifiers are held. A plain Tab is not consumed and keeps its
     * default handling.
     */
    public void keyPressed(KeyEvent e) 
    {
        if (e.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl+Tab and Shift+Tab are both consumed and move focus forward or back.
            if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocus();
            }
            else
                if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
                {
                    e.consume();
                    e.getComponent().transferFocusBackward();
                }
        }
    }
  
  
    public void keyReleased(KeyEvent e) 
    {
    }


    public void keyTyped(KeyEvent e) 
    {
    }


    private void _debug(String str)
    {
    }


    /**
     * m_shuttle must already exist; calling this before onCreatePanel throws NullPointerException.
     */
    public synchronized void addShuttleListener(ShuttleListener l)
    {
        m_shuttle.addShuttleListener(l);
    }


    public synchronized void removeShuttleListener(ShuttleListener l)
    {
        m_shuttle.removeShuttleListener(l);
    }
    

    /**
     * For the two event IDs checked here, measures the moved items and widens the text column only
     * when they need more room. With a stored maximum of 150, items needing 180 set the width to
     * 180, while later items needing 120 leave it at 180.
     */
    public void shuttleItemsMoved(ShuttleEvent e) 
    {
        int id = e.getID();
        if ( (id == 2000) || (id == 2002) )
        {
            Transferable[] items = e.getItems();
            Grid grid = m_destGrid;
            int localMaxWidth = VtoImgGridShuttlePanel.getMaxColumnSizeForItems(grid, TEXT_COL_INDEX, items);
            if (localMaxWidth > m_maxLengthForDestination)
            {
                m_maxLengthForDestination = localMaxWidth;
                m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);            
            }
        }    
    }


    public void shuttleItemsRemoved(ShuttleEvent e) 
    {
            // Do nothing
    }


    public void shuttleItemsReordered(ShuttleEvent e)
    {
            // Do nothing
    }


    // Initialize the destination grid text column width based on the
    // data currently available
    private void initGridSizes()
    {
        // Nothing to measure without font metrics for the text column
        if (VtoImgGridShuttlePanel.getGridFontMetrics(m_destGrid,
                                                TEXT_COL_INDEX) == null)
            return;

        int localMaxWidth;
       
        // Destination grid case
        localMaxWidth = 
            VtoImgGridShuttlePanel.getMaxPixelForItems(m_destGrid,
            m_destItems,
            TEXT_COL_INDEX);
        // Uses the same grow-only rule as shuttleItemsMoved, so the initial items and items moved
        // in later share one maximum.
        if (localMaxWidth > m_maxLengthForDestination)
        {
            m_maxLengthForDestination = localMaxWidth;
            m_destGrid.setColumnWidth(TEXT_COL_INDEX, 
                                              m_maxLengthForDestination);            
        }
    }
}
