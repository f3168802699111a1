package oracle.sysman.vto.vton;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This panel has the source picker as dtree and the destination picker as grid
 */
public abstract class VtonDTreeImgGridShuttlePanel extends EwtContainer
		implements KeyListener, ShuttleListener {

	  private static final int IMAGE_COL_INDEX = 0;
	  private static final int TEXT_COL_INDEX = 1;
	  private static final int IMAGE_COL_WIDTH = 20;
	  private static final int TEXT_COL_WIDTH = 1000;

	  
	  // widgets
	  protected Shuttle m_shuttle = null;
	  private VtaEmTree m_sourceDTree = null;
	  private EMSelectionManager m_selectionManager = new EMSelectionManager();
	  protected Grid m_destGrid = null;

	  private ArrayTwoDDataSource m_sourceDataSource = null;
	  private ArrayTwoDDataSource m_destDataSource = null;

	  private String [] m_sourceItems = null;
	  private String [] m_destItems = null;
	  private Image [] m_imgSource = null;
	  private Image [] m_imgDest = null;
	  private int m_imgWidth = 0;
 	  private int m_textWidth = 0;
	 
	  protected VtonDTreePicker m_DTreePicker = null;
	  
	  // Keep track of the max column width.
	  // Used to display the entire text when text doesn't fit in the column
	  // width changes based on the text item that is currently being displayed
	  private int m_maxLengthForDestination = 0;

	 
	  public VtonDTreeImgGridShuttlePanel (Image[] imgSource, Image[] imgDest) {
		  // Item arrays are null here, so initPicker leaves the grid empty unless
		  // setDestinationItems is called before initializePanel.
		  this(imgSource, imgDest, null, null);
		  setImageWidth(IMAGE_COL_WIDTH);
		  setTextWidth(TEXT_COL_WIDTH); 
	  }

	  public VtonDTreeImgGridShuttlePanel(Image [] imgSource, Image[] imgDest,
												String [] sourceItems, String [] destItems) {
		  m_sourceItems = sourceItems; // items to display in the source picker
		  m_destItems = destItems;  // items to display in the destination picker
		  m_imgSource = imgSource;
		  m_imgDest = imgDest;
		  setImageWidth(IMAGE_COL_WIDTH);
		  setTextWidth(TEXT_COL_WIDTH);
	    
	  }
	  
	  /**
	   * Gets the source image array
	   * @return the object's image array
	   */
	  protected Image [] getImageSource() {
	    return m_imgSource;
	  }
	  
	  /**
	   * Returns the label (eg. "Available Modules:") that appears next to the
	   * source picker
	   */
	  public abstract String getSourceLabel();
		  /**
		   * Returns the label (eg. "Chosen Modules:") that appears next to the
		   * destination picker
		   */
	 public abstract  String getDestinationLabel();
		  /**
		   * Gets the image array to represent the destination picker.
		   * @return the object's destination image array
		   */
	
		public Image [] getGridImage() {
			return m_imgDest;
		  }

	  /**
	   * Method to set the width of the column in the gridPicker.
	   */
		  public void  setImageWidth (int width) {
			  m_imgWidth = width;
		  }
		  public int getImageWidth() {
			return m_imgWidth;
		  }
		  public void  setTextWidth (int width) {
			  m_textWidth = width;
		  }
		  public int getTextWidth() {
			return m_textWidth;
		  }
		  
	 		  
		  /** Gets the tree from the panel */
		  public VtaEmTree getTree() {
		    return m_sourceDTree;
		  }

		  /**
		   * Sets whether the picker panel is editable.
		   */
		  public void setEditable (boolean isEditable) {
		    if (m_shuttle != null) {
		      m_shuttle.setEnabled(isEditable);
		    }
		    if (m_sourceDTree != null) {
		    	m_sourceDTree.setEnabled(isEditable);
		    }
		    if (m_destGrid != null) {
		        m_destGrid.setEnabled(isEditable);
		      }
		    
		  }

		  /**
		   * Creates the shuttle and the source and destination panes with their respective pickers.
		   */
		  public void onCreatePanel() {
	
		  	this.setLayout(new BorderLayout());
		  	// create the Shuttle
		    m_shuttle = new Shuttle();
		    
		    // Both pane builders and addShuttleListener dereference m_shuttle, so the shuttle must
		    // exist before they run.
		    if (m_shuttle != null) {
		      createSourceDestinationPanes();
		      
		      // add the panes to the panel
		  	  this.add (m_shuttle, BorderLayout.CENTER);
		    	  
		      // add a listener that widens the destination column when items are moved
		      
	    	  addShuttleListener (this);
		      
		    }
		  }
		  
			 /** Creates the source and destination pickers*/
		  public void createSourceDestinationPanes () {
		    createSourceDTree ();
		    createDestinationGrid ();
		  }
	  public abstract void populateTree(VtaEmTree sourcePicker);
		  /**
		   * Creates the source picker pane
		   * Note: it defaults to a DTree picker, but can be overloaded by subclasses
		   */
		public void createSourceDTree () {
		  m_sourceDTree = new VtaEmTree();
		  // Multiple selection lets several tree nodes be shuttled in one move.
		  m_sourceDTree.setSelection(new DTreeMultipleSelection());
		  populateTree(m_sourceDTree);
		  m_sourceDTree.setSelectionManager(m_selectionManager); 
		  
		  // Set source picker associated with selection manager as focused
		  m_selectionManager.setCurrentSelectionComponent(m_sourceDTree);
		  // create a picker and add it to the shuttle
		  setFromPicker();
		  // add the from picker to the shuttle
		  m_shuttle.setFromPicker(m_DTreePicker);
		  
		  // note the order in which the picker is placed into the shuttle is the order seen panes
		  
		  LWLabel lbl = new LWLabel(getSourceLabel());
		  m_shuttle.setFromHeader(lbl);
		  lbl.setLabelFor(m_sourceDTree);
		}
		
		protected void setFromPicker() {
			  ScrollBox scrollbox = new ScrollBox(m_sourceDTree, 0, 0);
			  m_DTreePicker = new VtonDTreePicker(m_sourceDTree, scrollbox, m_imgSource);
		  }


		  /**
		   * Creates the destination picker pane
		   * Note: it defaults to a Grid picker, but can be overloaded by subclasses
		   */
		  public void createDestinationGrid () {
		  	// Two columns, matching IMAGE_COL_INDEX (0) and TEXT_COL_INDEX (1), and no rows until
		  	// initPicker fills it.
		  	m_destDataSource = new ArrayTwoDDataSource (2, 0);
		  	m_destGrid = new Grid (m_destDataSource);
		  	setGridAttributes (m_destGrid);

		  	// create a picker and add it to the shuttle
		  	setDestPicker();
		    // note the order in which the picker is placed into the shuttle is the order seen panes
		  	LWLabel lbl = new LWLabel(getDestinationLabel());
		  	m_shuttle.setToHeader(lbl);
		  	lbl.setLabelFor(m_destGrid);
		  }
		  
		  protected void setDestPicker() {
			  // put the grid inside a scrollbox before adding it as the picker
			  ScrollBox scrollbox = new ScrollBox(m_destGrid, 0, 0);
			  VtonGridPicker tempPicker = new VtonGridPicker(m_destGrid, scrollbox);
			  // Items moved into the destination are kept sorted.
			  tempPicker.setSortItems (true);
			  m_shuttle.setToPicker(tempPicker);

		  	
		  }
		  /** Gets the source data source */
		  public ArrayTwoDDataSource getSourceDataSource () {
		    return m_sourceDataSource;
		  }

		  /** Gets the destination data source */
		  public ArrayTwoDDataSource getDestinationDataSource () {
			  return m_destDataSource;
		  }

		  /**
		   * Adds a data source listener to the destination data source
		   */
		  public synchronized void addDestDataSourceListener (
		    TwoDDataSourceListener listener) {
		    if (m_destDataSource != null)
		      m_destDataSource.addDataSourceListener(listener);
		  }

		  /**
		   * Removes a data source listener from the destination data source
		   */
		  public synchronized void removeDestDataSourceListener (
		    TwoDDataSourceListener listener) {
		    if (m_destDataSource != null)
		      m_destDataSource.removeDataSourceListener(listener);
		  }

		  /** Is relevant when using this.addDestDataSourceListener */
		  public boolean isSrcDataSourceEvent (EventObject event) {
		    return (event.getSource() == m_sourceDataSource);
		  }

		  /** Is relevant when using this.addDestDataSourceListener */
		  public boolean isDestDataSourceEvent (EventObject event) {
			    return (event.getSource() == m_destDataSource);
			  }

		  public void setSourceItems(String [] srcItems) {
		    m_sourceItems = srcItems;
		  }
		  /**
		   * Gets the source items as a string array
		   * @return the string array of source items
		   */
		  public String [] getSourceItems() {
		    return getPickerItems(m_sourceDTree);
		  }

		  public void setDestinationItems(String [] destItems) {
			    m_destItems = destItems;
		  }
		  
		  /**
		   * Gets the destination items as a string array
		   * @return the string array of destination items
		   */
		  public String [] getDestinationItems() {
			    return getPickerItems(m_destGrid);
		  }

		  /**
		   * Gets the selected source items as a string array
		   * @return the string array of selected source items
		   */
		  public String[] getSelectedSourceItems() {
		    return getSelectedPickerItems(m_sourceDTree);
		  }

		  /**
		   * Gets the selected destination items as a string array
		   * @return the string array of selected destination items
		   */
		  public String[] getSelectedDestinationItems() {
			    return getSelectedPickerItems(m_destGrid);
			  }

		  private String[] getPickerItems (VtaEmTree picker) {
		     return null;  }
		 
		  private String[] getPickerItems (Grid grid) {
		    Object data = null; // tmp storage
		    if (grid == null)
		      return null;

		    ArrayTwoDDataSource dataSource =
		      (ArrayTwoDDataSource)grid.getDataSource();
		    if (dataSource == null)
		      return null;

		    // The array length is the grid row count; a row whose text cell is not a String leaves
		    // a null entry.
		    int numItems = grid.getRowCount();
		    String pickerItems[] = new String[numItems];
		    for (int rowNum = 0; rowNum < numItems; rowNum++) {
		      data = dataSource.getData(TEXT_COL_INDEX, rowNum);
		      if (data instanceof String)
		        pickerItems[rowNum] = (String)data;
		    }

		    return pickerItems;
		  }
		  
		  private String[] getSelectedPickerItems (VtaEmTree picker) {
		    return null;
		  }
		  
		  private String[] getSelectedPickerItems (Grid grid) {
		    Object data = null; // tmp storage
		    ArrayTwoDDataSource dataSource =
		      (ArrayTwoDDataSource)grid.getDataSource();
		    GridSelection gridSelection = grid.getGridSelection();
		    if (dataSource == null || gridSelection == null)
		      return null;
		    
		    // Returns null, not an empty array, when no row is selected, so callers must check for
		    // null.
		    int [] selectedRows = gridSelection.getSelectedRows();
		    int numItems = (selectedRows == null) ? 0 : selectedRows.length;
		    if (numItems == 0)
		      return null;
		    
		    String pickerItems[] = new String[numItems];
		    for (int rowNum = 0; rowNum < numItems; rowNum++) {
		      // Selected row indexes are mapped back to the text column of the data source.
		      data = dataSource.getData(TEXT_COL_INDEX, selectedRows[rowNum]);
		      if (data instanceof String)
		        pickerItems[rowNum] = (String)data;
		    }
		    
		    return pickerItems;
		  }

		  /** Sets the source dtree node as expanded or not */
		  public void setSourceItemExpanded (String item, boolean isExpanded) {
		    if (m_DTreePicker == null)
		      return;
		    
		    m_DTreePicker.setItemExpanded(item, isExpanded);
		  }

		  /**
		   * This initializes the picker.
		   *
		   * Every row uses the first image of the destination image array.
		   */
		  protected void initPicker(Grid grid, ArrayTwoDDataSource dataSource, String [] items) {
		    // dataSource must be non-null here; removeRows is called on it before _setRowData gets
		    // to check.
		    if (grid == null || items == null)
		      return;

		    Image [] imgDest = getGridImage();
		    
		    int rowCount = items.length;
		    // remove any existing data
		    dataSource.removeRows (0, dataSource.getRowCount());
		    // set the data source
		    dataSource.addRows(0, rowCount);

		    for (int rowNum=0; rowNum < rowCount; rowNum++)
		      _setRowData (dataSource, rowNum, imgDest[0], items[rowNum]);

		    // The grid is pointed at the data source only after every row is filled.
		    grid.setDataSource (dataSource);
		  }

		  /** Utility method to set data */
		  protected void _setRowData(ArrayTwoDDataSource dataSource, int row, 
		                             Image img, String text) {
		    if (dataSource == null) { VxxtTRACE.out("source=null"); return; }
		    dataSource.setData(IMAGE_COL_INDEX, row, img);
		    dataSource.setData(TEXT_COL_INDEX, row, text);
		      }

		  
		  /** Initializes the panel. Needs to be called after this.onCreatePanel() */
		  public void initializePanel() {
			// initialized the pickers with data
			  initPicker(m_destGrid, m_destDataSource, m_destItems);		    
		    // now that everything is initialized, set the column width sizes
		    initGridSizes();
		    if (m_shuttle != null) {
		    	  // Reordering is switched off here, so any setReorderingAllowed call must come
		    	  // after initializePanel to take effect.
		    	  m_shuttle.setReorderingAllowed(false);
		    	  m_shuttle.setHorizontalLayout(true);
		    }
		    // set focus on the first entry
		    setInitialFocus();
	     }

		  
		  /**
		   * This sets the grid attributes that are common to all (such as the
		   * grid lines visibility and the selection model, to name a few).  
		   */
		  private void setGridAttributes (Grid grid) {
		    // decide whether to show separation lines around cells
		    grid.setVerticalSeparatorsVisible(false);
		    grid.setHorizontalSeparatorsVisible(false);

		    // Set selection model
		    grid.setGridSelection (new MultipleRowSelection());
		    // Set layout
		    // the image column gets its own, smaller width
		    grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
		    grid.setScrollByColumn(false);
		    
		    grid.setColumnPainter(IMAGE_COL_INDEX, 
		                          new FixedAlignmentPainter(new ImagePainter(null, 0)));
		    
		    ComplexAppearanceManager appearanceManager =
		      new ComplexAppearanceManager();
		    grid.setAppearanceManager(appearanceManager);
		    
		    // set the horizontal justification of the image column
			    appearanceManager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
		  }
	 
		  // Sets the focus on the first item in the source picker
		  public void setInitialFocus() {
			    if (m_sourceDTree != null)
			    	m_sourceDTree.requestFocus();
		  }
	  
	 
	 
	  /**
	   * Implement if you want to prohibit the use of the MoveAll behavior
	   */
	  public void setMoveAllAllowed (boolean isMoveAllAllowed) {
	    if (m_shuttle != null)
	      m_shuttle.setMoveAllAllowed(isMoveAllAllowed);
	  }

	  /**
	   * Implement if you want to prohibit the use of the Move behavior
	   */
	  public void setMoveAllowed (boolean isMoveAllowed) {
	    if (m_shuttle != null)
	      m_shuttle.setMoveAllowed(isMoveAllowed);
	  }

	  /**
	   * Implement if you want to prohibit the use of the Reorder behavior
	   */
	  public void setReorderingAllowed (boolean isReorderingAllowed) {
	    if (m_shuttle != null)
	      m_shuttle.setReorderingAllowed(isReorderingAllowed);
	  }
	  
	  /**
	   * Moves the focus on to the next or previous component on Ctrl+Tab or Shift+Tab.
	   */
	  public void keyPressed (KeyEvent ke) {
	    if (ke.getKeyCode() == KeyEvent.VK_TAB) {
	      // Consuming the event keeps the Tab from reaching other handling. Both Ctrl+Tab and
	      // Shift+Tab call transferFocus or transferFocusBackward; a plain Tab is not handled here.
	      if ((ke.getModifiers() & InputEvent.CTRL_MASK) > 0) {
	        ke.consume();
	        ke.getComponent().transferFocus();
	      }
	      else if ((ke.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
	        ke.consume();
	        ke.getComponent().transferFocusBackward();
	      }

	    }
	  }
		public void keyTyped(KeyEvent ke) { ; }
	  
		public void keyReleased(KeyEvent ke) { ; }
		
		private void _debug (String msg) {
			;
		}
	   
	  /** ShuttleListener implementation */
	  public synchronized void addShuttleListener(ShuttleListener listener) {
	    // m_shuttle is not null-checked, so calling this before onCreatePanel throws
	    // NullPointerException.
	    m_shuttle.addShuttleListener(listener);
	  }

	  /** ShuttleListener implementation */
	  public synchronized void removeShuttleListener(ShuttleListener listener) {
	    m_shuttle.removeShuttleListener(listener);
	  }


	  /**
	   * ShuttleListener implementation. Widens the text column of the grid
	   * (destination picker) so that the moved values are not truncated.
	   */
	  public void shuttleItemsMoved (ShuttleEvent event) {
	    // Only these two event ids widen the column; all other ids are ignored.
	    if ((event.getID() == 2000) ||
	        (event.getID() == 2002)) {
	      // refresh the layout only if bigger than previous size
	      Transferable [] itemsToAdd = event.getItems();
	      int maxLenForDestination = VtoImgGridShuttlePanel.getMaxColumnSizeForItems(m_destGrid, TEXT_COL_INDEX, itemsToAdd);
	      // The column only ever grows. For example, if the widest text so far needs 180 and the
	      // new items need 150, the width stays 180. Removing items never shrinks it.
	      if (maxLenForDestination > m_maxLengthForDestination) {
	        m_maxLengthForDestination = maxLenForDestination;
	        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
	      }
	    }
	  }

	  /** ShuttleListener implementation */
	  public void shuttleItemsRemoved (ShuttleEvent shuttleEvent) {
	  }

	  /** ShuttleListener implementation */
	  public void shuttleItemsReordered (ShuttleEvent shuttleEvent) {
	  }
	  
	  private void initGridSizes() {
		    //initialization of grid contents requires init of grid sizes
		    
		    if (VtoImgGridShuttlePanel.getGridFontMetrics(m_destGrid, TEXT_COL_INDEX) != null) {
		      int maxLenForDestination =
		        VtoImgGridShuttlePanel.getMaxPixelForItems (m_destGrid, m_destItems, TEXT_COL_INDEX);
		      if (maxLenForDestination > m_maxLengthForDestination) {
		        m_maxLengthForDestination = maxLenForDestination;
		        m_destGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestination);
		      }
		    }
	  }

	 	  
}
