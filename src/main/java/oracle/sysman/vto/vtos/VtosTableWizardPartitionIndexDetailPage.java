/*
 * Shows a two-column spreadsheet of partition index details inside a wizard page: column 0 holds a
 * partition name edited through a text field, and column 1 holds a tablespace picked from a list
 * queried from the database. onCreatePage builds the layout and the table once. onSetActive and
 * initializePage then refill the table's data source from the current table object. Values reach
 * the grid's focus cell when the name field loses focus or a tablespace is selected. Going forward
 * saves this page's index in the wizard and jumps to page 12, and going back pops a saved index.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosRangePartitionList;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPartitionIndexDetailPage
        extends VtoDBDynamicWizardPage implements
        FocusListener, KeyListener, TextListener, ItemListener, ComponentListener,
        TableEditListener, TwoDDataSourceListener

{
    /**
     * Static, so every instance of the page shares one bundle for its titles, label text and the
     * first tablespace entry.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos") ;
                                 
    /**
     * The table being edited. The constructor sets it, setObject replaces it, and every populate
     * call reads it.
     */
    private VbosTable obj;
    private VtosSchemaSQLList sqlList;  
    private VbosTabColumnList columns;
    private GridBagLayout gbl = new GridBagLayout();
    private VtxSpreadTable detailsTable;
    private LWTextField partitionNameField;
    private LWChoice tablespaceChoice;
    
    /**
     * Built in createTable. onSetActive and initializePage reach it again through the grid's data
     * source.
     */
    private   VtosPartitionsIndexDetailDataSource datasource = null;   
    /**
     * Cleared on each activation so that the next resize of the table splits the column widths
     * again. setColumnsWidth sets it so the split happens only once.
     */
    private   boolean   m_bColumnWidthResized  = false;   
    
    public VtosTableWizardPartitionIndexDetailPage(VbosTable o,VbosTabColumnList columns)
    { 
        // The page title is message "5647" from the shared bundle.
        super(m_msgBundle.getMessage("5647", false)  ,o) ; 
        this.obj = o;
        this.sqlList = new VtosSchemaSQLList();
        this.columns = columns;
    }

    public void setObject(VboObject o)
    {
        // The incoming generic object is narrowed to a table through the helper before it is
        // stored.
        this.obj = VbosTableHelper.narrow(o);
    }
    
    protected VboObject getObject()
    { 
        return obj;
    }

    /**
     * Must run before onSetActive or initializePage, because both of those dereference
     * detailsTable, which is created here.
     */
    protected void onCreatePage()
    {
    	
        // Call to create a Titled Panel.
        EwtContainer container = createTitledPanel();

        // Create icon and associate with panel
      	VxxnImage images = new VxxnImage(getImageLoader(),"Vtos");
        createPagePanel( images.getImage("1114"), container);
        
        // lay out EWT components using some nested containers witch usage of LayoutManager2 gbl
        EwtContainer focusedContainer = new EwtContainer();
        focusedContainer.setLayout(gbl);
        
        // define message for label witch describe table panel
        VtxConstrainedMLLabel    copyValuesLabel = 
		        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("5654", false));
        copyValuesLabel.setFullJustification(false);
        copyValuesLabel.setAlignment(1);
        copyValuesLabel.setMinimumPreferred (true);
        
        container.add(focusedContainer, "Center");
        // gridwidth REMAINDER makes the label span the whole row, and weighty 0.0 keeps it at its
        // preferred height so the table below gets all extra vertical space.
        _addComponent(focusedContainer,  copyValuesLabel, GridBagConstraints.NORTHWEST,
        				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER , GridBagConstraints.RELATIVE,
        				GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0 );
        				
        //create sub-panel for spread table
        EwtContainer specificsContainer = new EwtContainer();
        specificsContainer.setLayout(new BorderLayout());
        
        // spread table
        detailsTable = createTable();
        // add to ScrollBox
        specificsContainer.add(new ScrollBox(detailsTable, 0, 0));
        // fill BOTH with weights 1.0 lets the scrolled table take up all the space the label
        // leaves over.
        _addComponent(focusedContainer, specificsContainer, GridBagConstraints.NORTHWEST,
		        				GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER , GridBagConstraints.RELATIVE,
		        				GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
    }
    
    
    private void _addComponent(Container  cont ,Component component, int anchor, int fill, int gridHeight, int gridWidth, int gridX, int gridY, Insets insets, int iPadX, int iPadY, double weightX, double weightY )  
    	{
        // The container's layout must already be a GridBagLayout; any other layout makes this cast
        // throw ClassCastException.
        GridBagLayout gbl = (GridBagLayout)cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridHeight;
        gbc.gridwidth = gridWidth;
        gbc.gridx = gridX;
        gbc.gridy = gridY;
        gbc.insets = insets;
        gbc.ipadx = iPadX;
        gbc.ipady = iPadY;
        gbc.weightx = weightX;
        gbc.weighty = weightY;
         
        gbl.setConstraints(component, gbc);
        cont.add(component);
    }

    protected void  onSetActive()
    {	
        super.onSetActive();	
        VbosRangePartitionList  range  = new VbosRangePartitionList();
        // Clearing the flag before the data is refilled means the next componentResized recomputes
        // the column widths for this visit.
        m_bColumnWidthResized = false;
        // Populate the details table
        ((VtosPartitionsIndexDetailDataSource) detailsTable.getGrid().getDataSource()).populate(obj);
    	
    }
    
    
     protected void initializePage() 
     {
    	VbosRangePartitionList  range  = new VbosRangePartitionList();
    	// Populate the details table
    	((VtosPartitionsIndexDetailDataSource) detailsTable.getGrid().getDataSource()).populate(obj);
    	
    				
    }

    /**
     * Performs no checks, so nothing on this page is validated when the wizard asks.
     */
    public void   	 wizardValidatePage(WizardEvent  ev)
    {
    }

     //Interface  FocusListener   methods
     public void   focusGained(FocusEvent  e)
     {
     	 
    }
    
     public void   focusLost(FocusEvent  e)
     {
     	
     	 Object  c = e.getComponent() ;
     	 // Only the shared partition-name editor writes back on focus loss; focus events from
     	 // other components are ignored.
     	 if (c ==partitionNameField )
		      { 
		      	lostFocusPartitionedNameField();	      	
		      } 
		      
     	}
     	
    /**
     * Copies the editor's text into whichever cell has grid focus at that moment, going through
     * the data source rather than the editor.
     */
    private void lostFocusPartitionedNameField()
    {
    	
    	Grid grid = detailsTable.getGrid();	
        Cell cellPartitonedName = grid.getFocusCell();	
	     grid.getDataSource().setData(cellPartitonedName.column,cellPartitonedName.row,
	     				   partitionNameField.getText());
	     	
    }
    
    //ItemListener methods
     	
    public void itemStateChanged(ItemEvent e)
    {
  	
		// Deselection events are dropped, so one change of choice writes its value only once, on
		// the SELECTED event.
		if (   e.getStateChange() != ItemEvent.SELECTED )
		    return;
		Object   c = e.getSource();
        
		if (   c == tablespaceChoice)
		  {     	
     		// Any cell edit still open in the grid is committed before the chosen tablespace is
     		// written into the focus cell.
     		detailsTable.getGrid().commitCellEdit();
  			onTablespaceChoice();
		  }
		
	  
    }
   
      
     private void  onTablespaceChoice()
     {
	        	
	        Grid  grid  = detailsTable.getGrid();		
            Cell  cellTableSpace=  grid.getFocusCell();		    		
		    // The selected item string itself is what gets stored in the focus cell of the
		    // tablespace column.
		    grid.getDataSource().setData(cellTableSpace.column,cellTableSpace.row,
		     			 tablespaceChoice.getSelectedItem());
	     
     }
	   
    //KeyListener  Interface Methods
    
    public  void keyPressed(KeyEvent e)
    {
    	  // Tab with Ctrl or Shift is consumed so that it goes no further, and focus passes on (back with Shift)
    	  // from the source component. A plain Tab keeps its default handling.
    	  if ( e.getKeyCode() == KeyEvent.VK_TAB )
	        {
	            // Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward, not
	            // backward.
	            if ( (e.getModifiers() & KeyEvent.CTRL_MASK) > 0 )
	            {
	                e.consume();
     		        e.getComponent().transferFocus();
	            }
	            else if ( (e.getModifiers() & KeyEvent.SHIFT_MASK) > 0 )
	            {
	                e.consume();
		            e.getComponent().transferFocusBackward();
	            }
	        }
    	
    }
    
    public  void  keyReleased(KeyEvent e)  
    {
    }
    
    public void keyTyped(KeyEvent e)
    {
    }
    
    
    /**
     * Help comes from the "master" book, under a topic named after this page.
     */
    protected void setHelp()
   {
	setHelpBook("master");
        setHelpTopic("VtosTableWizardPartitionIndexDetailPage");   
   }
    
    
    /**
     * Returns 12 whatever page is current. Before that it pushes this page's index onto the
     * wizard's history so a later Back can come here.
     */
    public  int getNextPageIndex()
    {
        int indx = getIndex();
        int nullIndx    = -1;        
        int tableListPage  = 12;      
        
        //save the current page index so that we'll know where to return to
        ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(indx);        
        return   tableListPage;
    }
    
    
    public int getPreviousPageIndex()
    {
        // Reads the top saved index and then removes it, so repeated Back presses walk further
        // down the history.
        int indx = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
        // remove the just-retrieved top item so that we can properly figure out the previous page
        // next time
        ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
        return indx;
    }  
    
    
    /**
     * Returns -1 for empty text and Integer.MIN_VALUE for text that is not a number. For example,
     * "42" gives 42 and "abc" gives MIN_VALUE, while a typed "-1" cannot be told apart from an
     * empty field.
     */
    private int _getIntFromTextField(LWTextField tf )
    {
    	Integer intField = null ;
    	String  fieldText = tf.getText();
    	
    	if (fieldText.length()==0)
    		return(-1);
    		
    	try 
    	  {	
    	    intField =(Integer.valueOf(fieldText)) ;
    	  }
	    catch (NumberFormatException e)
	     {
	          VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: " + e.getMessage());
	          VxxtTRACE.stackTrace(e);
	          return(java.lang.Integer.MIN_VALUE);
	     }
	     
	     if (intField  == null)
	     		return(java.lang.Integer.MIN_VALUE);
	     else
	     		return(intField.intValue());
     
    }

/*
     * Create spreadTable for conduitting values. used in onCreatePage 
     * 
     * @return VtxSpeadTable   table
     */
    private   VtxSpreadTable   createTable()
    {
    	
        // The row source starts with zero rows. The detail data source wraps it and serves the
        // table as both its cell data and its column source.
        NullOneDDataSource rowSource = new NullOneDDataSource(0);
        datasource = new VtosPartitionsIndexDetailDataSource(rowSource);		
    	// Registers the page as a listener; the TwoDDataSourceListener methods below are all
    	// empty, so these events change nothing.
    	datasource.addDataSourceListener(this);
    	VtxSpreadTable  table = new VtxSpreadTable(datasource,datasource,rowSource);
    	setGenericSpreadTableProperties(table);
	    table.addComponentListener(this);    
    	table.addEditListener(this);
        // These starting widths hold only until the first resize, when setColumnsWidth replaces
        // them with equal halves.
        table.setColumnWidth(0, 150);
        table.setColumnWidth(1, 150);
    	// With no-selection handling and the focus highlight turned off, clicking a cell shows no
    	// selection.
    	VtxGridNoSelection  selectHandler =  new VtxGridNoSelection();   	
	    Grid aGrid = table.getGrid();
	    aGrid.setGridSelection(selectHandler);
	    aGrid.setDrawFocusCellHighlite(false);    
	    table.setRowHeaderVisible(false);
                        
	    VtxTextFieldInputHandler  nameHandler=  new VtxTextFieldInputHandler();
	    // A single edit control from cell (0,0) serves every row of column 0, so its listeners are
	    // attached here just once.
	    partitionNameField =(LWTextField)nameHandler.getEditControl(aGrid, 0, 0);
	    partitionNameField.addFocusListener(this);            	 
	    partitionNameField.addTextListener(this);	   
	    partitionNameField.setEditable(true);
	    aGrid.setColumnCellInputHandler(0,nameHandler); 
    	
	    VtxChoiceInputHandler  choiceHandler    =  new VtxChoiceInputHandler();	    
	    // The tablespace list is loaded from the database once when the table is built; cellEdited
	    // refreshes it later.
	    choiceHandler.setItems(getTablespaces());
	    aGrid.setColumnCellInputHandler(1,choiceHandler);
	    tablespaceChoice =(LWChoice)choiceHandler.getEditControl(aGrid, 1, 0);
        tablespaceChoice.addItemListener(this);        
	   
	    return 	table;	
    }
    
    
    
    /**
     * The first entry is always message "3139", followed by column 0 of each row the
     * permanent-tablespace query returns. If the query itself throws, nothing has been added yet,
     * so the array comes back empty.
     */
    public   String[]  getTablespaces() 
    {
    	
    	Vector tableSpaceName =  new Vector();
    	
    	try 
    	  {
    	    VdbStringResultSet  rs = doSQLQuery(sqlList.getSQLItem("TablespaceListPermanent"));
            tableSpaceName.addElement(m_msgBundle.getMessage("3139", false));
            // Despite its name, this holds the number of result rows, and the loop reads one
            // tablespace name per row.
            int colCount = rs.getNumRows();
            for(int i=0;i<colCount;i++)
              tableSpaceName.addElement(rs.getItem(i,0));            
         }
    	catch (VdbLostConnectionException e)
         { 
    	   VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
           e.printStackTrace();
         }
        catch (VdbSQLException e)
         { 
    	   VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
           e.printStackTrace();
         }       

         // The array is sized from the vector, so it holds exactly the names collected, in query
         // order.
         String str[] = new String[tableSpaceName.size()]; 
  	     tableSpaceName.copyInto(str);
  	     return  str;
    }
      
  public  void  cellEditing(TableEvent e)
    {	
    	int   row;
    	int   col;
    	// Edits to columns 0 and 1 of this table are allowed through. An edit of any other column,
    	// or an event from any other source, is cancelled when the event supports cancelling.
    	if ( e.getSource()== detailsTable) 
    	  {
    	  	col =  e.getColumn();
    	  	row = e.getRow();  
    	  	
    	  	if (col ==1)
    	  		return;
    	  	
    	  	if (col == 0)
    	  		return;
    	  } 	
    	
        if(e instanceof Cancelable )
    	    ((Cancelable)e).cancel();   	  
    }
    
   public   void  cellEdited(TableEvent e)
    {	
    	int   row;
    	int   col;
    	if ( e.getSource()== detailsTable) 
    	  {
    	  	col =  e.getColumn();
    	  	row = e.getRow();
    	  	
    	  	// After each edit in the tablespace column the choice list is queried again, so every
    	  	// such edit costs one database round trip.
    	  	if (col ==1) 
    	  	 {
    	  		((VtxChoiceInputHandler)(detailsTable.getGrid().getColumnCellInputHandler(1))).setItems(getTablespaces());
        	 } 	
    	  }
    }
    
    //TwoDDataSourceListener Methods
    
    public  void  columnsAdded(TwoDDataSourceEvent ev)
    {
    }
    
     public   void  columnsRemoved(TwoDDataSourceEvent  ev)
    {
    }
 
     public   void invalidateCells(TwoDDataSourceEvent  ev)
    {
    }
    
    public  void invalidateColumns(TwoDDataSourceEvent  ev)
    {
    }
    
    public  void invalidateRows(TwoDDataSourceEvent  ev)
    {
    }
    
     public void rowsAdded(TwoDDataSourceEvent  ev) 
    {
    }
    
    public void rowsRemoved(TwoDDataSourceEvent  ev)
    {
    } 
    
    public  void  componentResized(ComponentEvent e)
    {
    
	    // Only resizes of the spread table itself trigger the width split.
	    if ( e.getSource()!= detailsTable) 
	     return;  	   
    	setColumnsWidth();    	     
    }
    
    private  void  setColumnsWidth()
    {
     	int   usableWidth;    	
    	if (detailsTable == null)
    		return;
    		    		
    	// Runs once per activation. For example, an inner width of 402 leaves 400 after the two
    	// border pixels, giving 200 per column; an inner width of 403 leaves 401, which also gives
    	// 200 per column, with one pixel left over from integer division.
    	if (m_bColumnWidthResized == false)
     	  {	
     	  	m_bColumnWidthResized = true;	
    	    usableWidth  = detailsTable.getGrid().getInnerSize().width - 2;  //2 -border	    
     		detailsTable.setColumnWidth(0,usableWidth/2);
     		detailsTable.setColumnWidth(1,usableWidth/2);
     	  }	
    }    
    
     /**
      * Text changes are ignored; the typed name reaches the grid only when the field loses focus.
      */
     public void textValueChanged(TextEvent ev)
    {
    }
    
    /**
     * Static, so any spread table can share these settings. It sets an 80-pixel default column
     * width, a 17-pixel row header, and both separator lines, and turns off the focus highlight.
     */
    public static void setGenericSpreadTableProperties(VtxSpreadTable table) 
     {
        int iRowHeaderWidth = 17;
        table.setDefaultColumnWidth(80);
        table.setRowHeaderWidth(iRowHeaderWidth);
        
        // Header and grid drawing properties
        table.setVerticalSeparatorsVisible(true);
        table.setHorizontalSeparatorsVisible(true);
        
        // Header properties
        Header rowHeader = table.getRowHeader();
        // The header null checks mean tables that lack a row or column header are still configured
        // without error.
        if (rowHeader != null) {
            rowHeader.setCanMoveItems(false);
            rowHeader.setCanResizeItems(false);
        }
        
        Header columnHeader = table.getColumnHeader();
        if (columnHeader != null) {
            columnHeader.setCanMoveItems(false);
            // Column headers cannot be moved, and they take no selection.
            columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }
        // Grid properties
        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(false);
    }
}
