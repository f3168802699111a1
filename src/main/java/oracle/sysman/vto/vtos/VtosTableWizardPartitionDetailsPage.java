/*
 * Builds and drives a wizard page that edits a table's partitions in a three-column spreadsheet:
 * partition name, a high value, and a tablespace picked from a list queried from the database.
 * onCreatePage builds two grids, one whose high-value column uses a date editor and one using a
 * numeric field, and stacks them as cards. onSetActive then picks the card and grid matching the
 * VbosTable's partition column datatype, re-reads the edit controls from that grid and populates
 * its data source. Edits flow back to the data source through the cell edit, focus and item
 * listeners the page registers on itself, each writing to the grid's focus cell. The detailsTable
 * field names the active grid, and the handlers act on whichever grid it names.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPartitionDetailsPage
  extends VtoDBDynamicWizardPage
  implements FocusListener, KeyListener, TextListener, ItemListener,
             ComponentListener, TableEditListener, TwoDDataSourceListener
{

  /**
   * One bundle for the "Vtos" messages, shared by every instance; it supplies the page title, the
   * label texts and the first tablespace list entry.
   */
  static private MessageBundle m_msgBundle =
    new MessageBundle ("Vtos");

  /**
   * Table being edited; replaced by setObject, and read for the partition column datatype and for
   * which rows allow column 1 edits.
   */
  private VbosTable obj;
  /**
   * Source of named SQL statements; getTablespaces asks it for "TablespaceListPermanent".
   */
  private VtosSchemaSQLList sqlList;
  private VbosTabColumnList columns;
  
  /**
   * One layout instance is installed on both data panels; _addComponent reads it back from the
   * panel it adds to.
   */
  private GridBagLayout gbl = new GridBagLayout ();
  /**
   * Grid the handlers act on. createDataPanel sets it to each table as it is built, so after
   * onCreatePage it names the number table until onSetActive picks by datatype.
   */
  private VtxSpreadTable detailsTable;
  /**
   * Edit controls taken from a grid's input handlers; each table builder overwrites them, and
   * onSetActive re-reads the name field and tablespace choice from the active grid so event source
   * checks match.
   */
  private LWTextField partitionNameField;
  private DateEditor lowValueField;
  private DateEditor highValueField;
  private NumberTextField highValueFieldNumber;
  private LWChoice tablespaceChoice;
  
  /**
   * Holds the data source of the last table built, which after onCreatePage is the number table's;
   * the handlers reach the active source through the grid instead.
   */
  private VtosPartitionsDetailDataSource datasource = null;

  /**
   * Set once setColumnsWidth has laid out the columns; cleared on each activation so the next
   * resize lays them out again.
   */
  private boolean   m_bColumnWidthResized           = false;

  /**
   * Cards holding the date grid and the number grid, and the CardLayout container that switches
   * between them.
   */
  private EwtContainer   dataPanelDate = null;
  private EwtContainer   dataPanelNumber = null;
  private EwtContainer  dataPanel = null;
  
  /**
   * Kept apart so onSetActive can swap detailsTable between them.
   */
  private VtxSpreadTable    detailsTableNumber = null;
  private VtxSpreadTable    detailsTableDate = null;
  
  private EwtContainer  wizPanel = null;

  /**
   * Title comes from message "5645"; the SQL list is created here so getTablespaces can run while
   * onCreatePage builds the tables.
   */
  public VtosTableWizardPartitionDetailsPage (VbosTable obj, VbosTabColumnList columns)
  {
    super (m_msgBundle.getMessage("5645", false), obj);
    this.obj = obj;
    sqlList = new VtosSchemaSQLList ();
    this.columns = columns;
  }

  public void setObject (VboObject object)
  {
    // Narrows the generic object to a VbosTable; the next activation reads the new object.
    this.obj = VbosTableHelper.narrow (object);
  }

  protected VboObject getObject ()
  {
    return obj;
  }
      
  public EwtContainer createDataPanel (String datatype)
  {
    // Stacks two wrapped, centered labels across the full width, then the table in a scroll box
    // that takes the remaining height (weighty 1). Any datatype other than "DATE" gets the numeric
    // table.
    EwtContainer panel = new EwtContainer ();
    panel.setLayout (gbl);
    VtxConstrainedMLLabel label;

    label = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper (), m_msgBundle.getMessage ("5649", false));
    label.setFullJustification (false);
    label.setAlignment (Label.CENTER);
    label.setMinimumPreferred (true);
    _addComponent (panel, label, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10,10,10,10), 0, 0, 1, 0);

    label = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper (), m_msgBundle.getMessage ("5650", false));
    label.setFullJustification (false);
    label.setAlignment (Label.CENTER);
    label.setMinimumPreferred (true);
    _addComponent (panel, label, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10,10,10,10), 0, 0, 1, 0);

    EwtContainer container = new EwtContainer ();
    container.setLayout(new BorderLayout());
    if (datatype.equals("DATE"))
       detailsTable = detailsTableDate = createTableDate ();
         else
       detailsTable = detailsTableNumber = createTableNumber ();
    container.add ( new ScrollBox(detailsTable, 0, 0));
    _addComponent (panel, container, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(10,10,10,10), 0, 0, 1, 1);

    // Clears the wizard's must-finish flag; runs once per panel, so twice during onCreatePage.
    getWizard ().setMustFinish (false);
    return panel;
  }
  protected void onCreatePage ()
  {
    java.awt.Image image;

    // Both grids are built up front, each querying tablespaces, so a different datatype later only
    // flips cards. The card names must match the ones onSetActive shows.
    wizPanel = createTitledPanel ();
    image = (new VxxnImage (getImageLoader (), "Vtos")).getImage ("1112");
    createPagePanel (image, wizPanel);
  
    dataPanelDate = createDataPanel ("DATE");
    dataPanelNumber = createDataPanel ("NUMBER"); 
    dataPanel = new EwtContainer ();
    dataPanel.setLayout (new CardLayout ());
    dataPanel.add (dataPanelDate, "DatePanel");
    dataPanel.add (dataPanelNumber, "NumberPanel");
    wizPanel.add (dataPanel, "Center");
  }

  /**
   * Copies the given values into a fresh GridBagConstraints and registers them before adding; the
   * pane must already use a GridBagLayout or the cast fails. gridx and gridy of -1 equal
   * GridBagConstraints.RELATIVE, so components flow in add order.
   */
  private void _addComponent (java.awt.Container pane, java.awt.Component cpt, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, java.awt.Insets ins, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gbl = (GridBagLayout) pane.getLayout ();
    GridBagConstraints c = new GridBagConstraints ();
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = ins;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gbl.setConstraints (cpt, c);
    pane.add (cpt);
  }

  protected void onSetActive ()
  {
    super.onSetActive ();

    try
    {
      // Makes setColumnsWidth lay out the columns again at the next resize of the active grid.
      m_bColumnWidthResized = false;
      
      if (obj.getPartitionColumnDatatype().equals("DATE"))
        detailsTable = detailsTableDate;
      else
    	detailsTable = detailsTableNumber;
      
      // Column 2 holds the tablespace choice and column 0 the partition name; the controls are
      // fetched again so itemStateChanged and focusLost compare against the active grid's editors.
      Grid grid = detailsTable.getGrid();

      VtxChoiceInputHandler handler =
        (VtxChoiceInputHandler)grid.getColumnCellInputHandler (2);
      tablespaceChoice = (LWChoice) handler.getEditControl (grid, 2, 0);
      
      VtxTextFieldInputHandler textHandler = 
          (VtxTextFieldInputHandler) grid.getColumnCellInputHandler (0);
      partitionNameField =  (LWTextField) textHandler.getEditControl (grid, 0, 0);
      
      if (obj.getPartitionColumnDatatype().equals("DATE"))
          ((CardLayout) dataPanel.getLayout ()).show (dataPanel, "DatePanel");
      else
          ((CardLayout) dataPanel.getLayout ()).show (dataPanel, "NumberPanel");
      
      // Lays out the newly shown card before its data source is filled from obj.
      dataPanel.validate ();
      
      ((VtosPartitionsDetailDataSource)
           detailsTable.getGrid ().getDataSource ()).populate (obj);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out ("VboInsufficientInitException: " +
                     "VtorBackupWizardObjectChoice.onYesChkbox: " +
                     e.getMessage ());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Fills whichever grid detailsTable names at call time, with the same populate call onSetActive
   * makes.
   */
  protected void initializePage ()
  {
    ((VtosPartitionsDetailDataSource)
       detailsTable.getGrid ().getDataSource ()).populate (obj);
  }

  public void wizardValidatePage (WizardEvent evt)
  {
  }

  public void focusGained (FocusEvent evt)
  {
  }

  public void focusLost (FocusEvent evt)
  {
    // Only the partition name editor's focus loss writes back here; its text goes to the focus
    // cell.
    if (evt.getComponent () == partitionNameField)
      lostFocusPartitionedNameField ();
    if (evt.getComponent () == lowValueField)
      ;
  }

  /**
   * Writes the raw text, an empty string included, to the focus cell's column and row.
   */
  private void lostFocusPartitionedNameField ()
  {
    Grid   grid;
    Cell   cell;

    grid = detailsTable.getGrid ();
    cell = grid.getFocusCell ();
    grid.getDataSource ().setData (cell.column, cell.row, partitionNameField.getText());
  }

  public void itemStateChanged(ItemEvent evt)
  {
    // Deselection events are ignored, so only the newly chosen item is stored.
    if (evt.getStateChange() != evt.SELECTED)
      return;    
    if (evt.getSource () == tablespaceChoice)
    {
      // Commits the pending cell edit before writing the selection, so the choice lands in the
      // grid's focus cell.
      detailsTable.getGrid().commitCellEdit();
      onTablespaceChoice ();
    }
  }

  private void onTablespaceChoice ()
  {
    Object data;
    Grid   grid;
    Cell   cell;

    grid = detailsTable.getGrid ();
    cell = grid.getFocusCell ();
    data = tablespaceChoice.getSelectedItem ();
    grid.getDataSource ().setData (cell.column, cell.row, data);

  }

  /**
   * Converts the date editor's calendar, cast to GregorianCalendar, to a Date and stores it in the
   * focus cell; cellEdited calls it for column 1 of the date grid.
   */
  private void lostFocusHighValueFieldDate ()
  {
	Object data;
	Grid   grid;
	Cell   cell;

	grid = detailsTable.getGrid ();
	cell = grid.getFocusCell ();
	data = null;

	Date tempDate=((GregorianCalendar) highValueField.getCalendar()).getTime();
    data =  tempDate;

	grid.getDataSource ().setData (cell.column, cell.row, data);
  }
  
  /**
   * Stores the numeric editor's text as a String, not a number, in the focus cell.
   */
  private void lostFocusHighValueFieldNumber ()
  {
    Grid   grid;
    Cell   cell;

    grid = detailsTable.getGrid ();
    cell = grid.getFocusCell ();

    grid.getDataSource ().setData (cell.column, cell.row, highValueFieldNumber.getText());
  }
 
  /**
   * Works like the high-value date write, but reads a VtaCalendar from the low-value editor.
   */
  private void lostFocusLowValueField ()
  {
    Object data;
    Grid   grid;
    Cell   cell;

    grid = detailsTable.getGrid ();
    cell = grid.getFocusCell ();
    data = null;

    Date tempDate=((VtaCalendar) lowValueField.getCalendar()).getTime();
    data =  tempDate;
    grid.getDataSource ().setData (cell.column, cell.row, data);
  }

  public void keyPressed (KeyEvent evt)
  {
    // Ctrl+Tab and Shift+Tab are consumed and both move focus forward with transferFocus; plain
    // Tab is left to the component.
    if (evt.getKeyCode () == KeyEvent.VK_TAB)
    {
      if ((evt.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        evt.consume ();
        (((evt.getComponent ()))).transferFocus ();
      }
      else
        if ((evt.getModifiers() & InputEvent.SHIFT_MASK) > 0)
        {
          evt.consume ();
          (((evt.getComponent ()))).transferFocus ();
        }
    }
  }

  public void keyReleased (KeyEvent evt)
  {
  }

  public void keyTyped (KeyEvent evt)
  {
  }
 
  protected void setHelp ()
  {
    // Points help at the "master" book, with a topic named after this page.
    setHelpBook ("master");
    setHelpTopic ("VtosTableWizardPartitionDetailsPage");
  }

  public int getNextPageIndex(){
	  
      // Records this page's index with the wizard object so getPreviousPageIndex can return here,
      // then always goes to page index 10.
      int prevIndex = -1;
      int nextIndex = 10;

      prevIndex = getIndex();
      // This is to save the page we come from
      ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(prevIndex);

      return nextIndex;
  }
  
  public int getPreviousPageIndex(){

    // Pops the index saved by the page that led here: reads it, then removes it, so each back step
    // uses up one entry.
    int previousIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
	return previousIndex;
 }

  private int _getIntFromTextField (LWTextField tf)
  {
    // Returns -1 for empty text and Integer.MIN_VALUE for text Integer.valueOf rejects; otherwise
    // the parsed value, so "42" gives 42 and "-5" gives -5.
    String     valueStr;
    Integer    valueInt = null;

    valueStr = tf.getText ();
    
    if (valueStr.length () == 0)
    {
      return -1;
    }
    try
    {
      valueInt = Integer.valueOf (valueStr);
    }
    catch (NumberFormatException e)
    {
      VxxtTRACE.out ("NumberFormatException: " +
                     "VtorBackupConfigParamPage._getIntFromTextField: " +
                     e.getMessage ());
      VxxtTRACE.stackTrace (e);
      return Integer.MIN_VALUE;
    }

    if (valueInt == null)
    {
      return Integer.MIN_VALUE;
    }
    return valueInt.intValue ();    // Negative numbers can be returned
  }
  
  private VtxSpreadTable createTableDate ()
  {
    // Builds the grid whose column 1 edits dates. The same VtosPartitionsDetailDataSource is
    // passed as the first two table arguments, with an empty one-dimensional source as the third;
    // the page listens to the source, to resizes and to cell edits. Widths 100/75/75 hold until
    // setColumnsWidth runs.
    NullOneDDataSource dummyds = new NullOneDDataSource(0);
    VtxSpreadTable table;

    datasource = new VtosPartitionsDetailDataSource( dummyds );
    datasource.addDataSourceListener( this );
    table = new VtxSpreadTable( datasource, datasource, dummyds );
    setGenericSpreadTableProperties( table );
    table.addComponentListener( this );
    table.addEditListener( this );

    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 75);
    table.setColumnWidth(2, 75);

    // Turns off grid selection and focus highlighting so only the cell editors show state.
    VtxGridNoSelection gridSelectionModel = new VtxGridNoSelection();
    Grid grid = table.getGrid();
    grid.setGridSelection( gridSelectionModel );

    grid.setDrawFocusCellHighlite (false);
    table.setRowHeaderVisible (false);

    //
    // Partition Name
    //
    VtxTextFieldInputHandler  tf = new VtxTextFieldInputHandler();
    // Editors are fetched at row 0 so listeners can be attached; the text listener only reaches
    // textValueChanged, which does nothing.
    partitionNameField = (LWTextField)tf.getEditControl (grid, 0, 0);
    partitionNameField.addFocusListener (this);
    partitionNameField.addTextListener (this);
    grid.setColumnCellInputHandler( 0, tf );

    //
    // HighValue
    //
    SimpleDateFormat dateFormat =
    (SimpleDateFormat) DateFormat.getDateInstance (DateFormat.LONG, Locale.getDefault());
    // Column 1 shows dates in the default locale's LONG style; the cast expects getDateInstance to
    // return a SimpleDateFormat.
    VtxDateInputHandler dih = new VtxDateInputHandler (dateFormat);
    grid.setColumnCellInputHandler( 1, dih );
    highValueField = (DateEditor)dih.getEditControl (grid, 1, 0);
    highValueField.addFocusListener (this);

    //
    // Tablespace
    //
    VtxChoiceInputHandler ch = new VtxChoiceInputHandler();
    // The list is queried once here; cellEdited reloads it after each edit of column 2.
    ch.setItems( getTablespaces() );
    grid.setColumnCellInputHandler( 2, ch );
    tablespaceChoice = (LWChoice)ch.getEditControl (grid, 2, 0);
    tablespaceChoice.addItemListener (this);

    return table;
  }
  
private VtxSpreadTable createTableNumber ()
{
  // Same setup as the date grid, except column 1 uses a numeric field whose text is stored as
  // entered.
  NullOneDDataSource dummyds = new NullOneDDataSource(0);
  VtxSpreadTable table;

  datasource = new VtosPartitionsDetailDataSource( dummyds );
  datasource.addDataSourceListener( this );
  table = new VtxSpreadTable( datasource, datasource, dummyds );
  setGenericSpreadTableProperties( table );
  table.addComponentListener( this );
  table.addEditListener( this );

  table.setColumnWidth(0, 100);
  table.setColumnWidth(1, 75);
  table.setColumnWidth(2, 75);

  VtxGridNoSelection gridSelectionModel = new VtxGridNoSelection();
  Grid grid = table.getGrid();
  grid.setGridSelection( gridSelectionModel );

  grid.setDrawFocusCellHighlite (false);
  table.setRowHeaderVisible (false);

  //
  // Partition Name
  //
  VtxTextFieldInputHandler  tf = new VtxTextFieldInputHandler();
  partitionNameField = (LWTextField)tf.getEditControl (grid, 0, 0);
  partitionNameField.addFocusListener (this);
  partitionNameField.addTextListener (this);
  grid.setColumnCellInputHandler( 0, tf );

  //
  // HighValue
  //
  VtxNumericFieldInputHandler vtnf = new VtxNumericFieldInputHandler ();
  grid.setColumnCellInputHandler( 1, vtnf );  
  highValueFieldNumber = (NumberTextField)vtnf.getEditControl (grid, 1, 0);
  highValueFieldNumber.addFocusListener (this);
  

  //
  // Tablespace
  //
  VtxChoiceInputHandler ch = new VtxChoiceInputHandler();
  ch.setItems( getTablespaces() );
  grid.setColumnCellInputHandler( 2, ch );
  tablespaceChoice = (LWChoice)ch.getEditControl (grid, 2, 0);
  tablespaceChoice.addItemListener (this);

  return table;
}

  public String[] getTablespaces()
  {
    // Returns the message "3139" entry followed by column 0 of each row of the permanent
    // tablespace query, so two rows yield three items. If the query itself throws, the error is
    // traced and an empty array comes back.
    Vector  choicesV = new Vector();

    VdbStringResultSet rs;
    int numRows;

    try {
      rs = doSQLQuery( sqlList.getSQLItem( "TablespaceListPermanent" ) );
      choicesV.addElement (m_msgBundle.getMessage("3139", false));
      numRows = rs.getNumRows();
      for (int pos = 0; pos < numRows; pos++) {
        choicesV.addElement( rs.getItem(pos,0) );
      }
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out( "Exception: VtosTableGenPage.initializePage: " + e.reason );
      e.printStackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out( "Exception: VtosTableGenPage.initializePage: " + e.reason );
      e.printStackTrace();
    }

    // Vector keeps insertion order, so the message entry stays first.
    String[] realArr = new String[choicesV.size()];
    choicesV.copyInto(realArr);
    return realArr;
  }

  public void cellEditing( TableEvent evt )
  {
    try{
    	// Raises the data source's static cellEditing flag, then cancels the edit unless it
    	// targets the active grid in column 0 or 2, or column 1 on a row where
    	// obj.isMaxValueOnCell(0, row) is false. A row where that check is true keeps column 1
    	// read-only.
    	VtosPartitionsDetailDataSource.cellEditing = true;
	    boolean   bEdit = false;
	    if (evt.getSource() == detailsTable) {
	      int column = evt.getColumn();
	      int row    = evt.getRow();
	      if (column == 2) bEdit = true;
	      else if (column == 1 && !obj.isMaxValueOnCell(0, row)) bEdit = true;
	      else if (column == 0) bEdit = true;
	    }
	    // Only events that implement Cancelable can be vetoed; others go through even when the
	    // cell is not editable.
	    if (bEdit == false && evt instanceof Cancelable)
	      ((Cancelable)evt).cancel();
	      
	    } catch (VboInsufficientInitException e) {
	    	VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): " + e.getMessage() );
	    	e.printStackTrace();    	
	    }  
  }

  public void cellEdited( TableEvent evt )
  {
    // After a column 2 edit the choice list is queried again; after a column 1 edit on an editable
    // row the editor is committed and its value copied into the focus cell, through the date or
    // number write chosen by the partition column datatype.
    try
    {
      if (evt.getSource() == detailsTable) {
        int column = evt.getColumn();
        int row    = evt.getRow();
       
        if (column == 2) {
          ((VtxChoiceInputHandler) detailsTable.getGrid ().
              getColumnCellInputHandler (2)).setItems (getTablespaces());
        }
        
        if (column == 1 && !obj.isMaxValueOnCell(0, row)){
        	try 	{
        	    // The commit comes first so the grid finishes its own edit before the editor's
        	    // value is written.
        	    detailsTable.getGrid ().commitCellEdit ();
        	    
        	    if (obj.getPartitionColumnDatatype().equals("DATE"))
        	    	lostFocusHighValueFieldDate ();
        	    else
        	    	lostFocusHighValueFieldNumber ();
        	}
        	catch (VboInsufficientInitException e)
        	{
        	    VxxtTRACE.out ("VboInsufficientInitException: " +
        	                   "VtorBackupWizardObjectChoice.onYesChkbox: " +
        	                   e.getMessage ());
        	    VxxtTRACE.stackTrace(e);
        	}    
        }
      }
    } catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out ("Exception: VtosPartitionsDetailDataSource.setData(): " + e.getMessage() );
        e.printStackTrace();
    }
  }
  
  /**
   * Data source change events are not used by this page.
   */
  @Override
  public void columnsAdded (TwoDDataSourceEvent arg0) 
  { 
  }
  
  @Override
  public void columnsRemoved (TwoDDataSourceEvent arg0) 
  { 
  }
  
  @Override
  public void invalidateCells (TwoDDataSourceEvent arg0) 
  {
  }
  
  @Override
  public void invalidateColumns (TwoDDataSourceEvent arg0) 
  {  
  }
  
  @Override
  public void invalidateRows (TwoDDataSourceEvent arg0) 
  {  
  }
  
  @Override
  public void rowsAdded (TwoDDataSourceEvent arg0) 
  {
  }
  
  @Override
  public void rowsRemoved(TwoDDataSourceEvent arg0) 
  { 
  }
  
  @Override
  public void componentResized(ComponentEvent evt) 
  {
    // Resizes of the other grid, which also reports to this page, are ignored.
    if (evt.getSource() != detailsTable)
      return;
    
    setColumnsWidth ();
  } 
  
  /**
   * Lays out the columns once per activation. Example: an inner width of 403 gives width 400, so
   * the columns get 200, 100 and 100.
   */
  private void setColumnsWidth()
  {
  //Returns if the table is null
  if (detailsTable == null)
    return;
  // Init the widths if we are not already done
  if (!m_bColumnWidthResized)
  {
    m_bColumnWidthResized = true;      
      
    int choiceColumnWidth = 75;
    int lowHighColumnWidth = 75;

    int freeWidth = detailsTable.getGrid ().getInnerSize ().width - choiceColumnWidth - lowHighColumnWidth;

    // Split the inner width: half for the name column, a quarter for each other column
    int width = detailsTable.getGrid().getInnerSize().width - 3;

    detailsTable.setColumnWidth (0, width/2);
    detailsTable.setColumnWidth (1, width/4);
    detailsTable.setColumnWidth (2, width/4);
   }
  }
  
  @Override
  public void textValueChanged (TextEvent arg0) 
  { 
  }
  
  static public void setGenericSpreadTableProperties( VtxSpreadTable t ) 
  {
    // Shared defaults: 80-pixel default columns, a 17-pixel row header, both separators, headers
    // whose items can't be moved, a row header that can't be resized and a column header with no
    // item selection.
    int rowHeaderWidth  = 17;
    t.setDefaultColumnWidth( 80 );
    t.setRowHeaderWidth( rowHeaderWidth );
    t.setVerticalSeparatorsVisible(true);
    t.setHorizontalSeparatorsVisible(true);

    Header rowHeader = t.getRowHeader();
    if (rowHeader != null)
    {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }

    Header columnHeader = t.getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      columnHeader.setHeaderSelection (NullItemSelection.getHeaderSelection ());
    }
    t.getGrid ().setDrawFocusCellHighlite (false);
  }
}
