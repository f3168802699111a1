/*
 * Builds and runs the general property page for one partition. onCreatePage lays out a GridBag
 * form (optional image, name field, display-only schema and partitioned-object choices, a
 * tablespace choice and a high-values spread table backed by VtosOnePartitionHVDataSource) and
 * fills the tablespace list from a SQL query or, in read-only mode, from the partition.
 * initializePage then loads the partition and pushes its values into those widgets and the data
 * source, so it relies on onCreatePage having created them. The listener callbacks write edits
 * back into the partition and mark the page modified, and high-value edits go through the grid to
 * the data source.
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComboBoxInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class VtosOnePartitionGenPage extends VtoDBPropertyPage
          implements FocusListener
          , ItemListener
          , TextListener
          , TableEditListener
          , ComponentListener
{
  private ImageCanvas image;
  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;
  private LWLabel schemaLabel;
  private LWChoice schemaChoice;
  private LWLabel partitionedObjectLabel;
  private LWChoice partitionedObjectChoice;
  private LWLabel tablespaceLabel;
  private LWChoice tablespaceChoice;
  private EwtContainer highValuesEwtPanel;
  private VtxSpreadTable highValuesSpreadTable;
  private EwtContainer statisticsEwtPanel;
  private LWLabel numOfRowsLabel;
  private LWLabel numOfBlocksLabel;
  /**
   * Edit control of the high-value column, set only when createTable builds an editable table;
   * otherwise it stays null and the listener comparisons against it never match.
   */
  private ComboBox highValuesComboBox;

  private GridBagLayout gridbag;
  /**
   * One constraints object shared by every addComponent call; each call overwrites all the
   * settings it takes, and GridBagLayout.setConstraints stores a copy, so reuse does not alter
   * components already added.
   */
  private GridBagConstraints c;

  private VbosOnePartition obj;
  private VtosSchemaSQLList sqlList;
  /**
   * Row model of the high-values table, created in createTable and refilled by initializePage.
   */
  private VtosOnePartitionHVDataSource ds;

/**
 * Static and protected so subclasses read their label texts from the same bundle.
 */
protected static MessageBundle msgBundle =
                        MessageBundle.getMessageBundle( "Vtos" );
  private ImageBundle m_imgBundle; 
  
  /**
   * Creates the bundle from getImageLoader() on the first call and returns that same instance
   * afterwards.
   */
  protected ImageBundle getImgBundle(){
  if(m_imgBundle == null){  	  
  m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
}
return m_imgBundle;
}
  /**
   * The partition may later be replaced through setObject; the SQL list supplies the tablespace
   * queries used in onCreatePage.
   */
  public VtosOnePartitionGenPage( VbosOnePartition obj, VtosSchemaObject vto )
  {
    super( msgBundle.getMessage( "3016", false ), vto );
    this.obj = obj;
    sqlList = new VtosSchemaSQLList();
  }

  /**
   * Only replaces the partition reference; the widgets show the new object once initializePage
   * runs again.
   */
  public void setObject( VboObject input )
  {
    obj = VbosOnePartitionHelper.narrow( input );
  }

  public void onSetActive()
  {
    // get proper help book and topics based on whether
    // we are in ASM mode
    if(isASMMode()) 
    {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzPartition_Property_Sheet_General_Page");
    }
    else
    {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("VtosOnePartitionGenPage");      
    }
    // Help is set before the base activation, so a subclass that calls this first can still set
    // its own topic afterwards.
    super.onSetActive();
  }
  
  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {
    setLayout( new BorderLayout() );
    // The page listens to its own resizes so componentResized can refit the spread table.
    addComponentListener( this );
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout( gridbag );

    // The image comes from the subclass; when it is null no image cell is added and the form
    // starts with the name label.
    image = getImage();
    if( image != null )
    {
      // The image cell spans four grid rows (gridheight 4, width 1) with 25 pixels of extra
      // horizontal padding.
      addComponent( this, image
                  , c.NORTHWEST // anchor
                  , c.BOTH // fill
                  , 4, 1 // gridheight, gridwidth
                  , c.RELATIVE // xcoordinate (going left to right)
                  , c.RELATIVE // ycoordinate (going top to bottom)
                  , new Insets( 0, 0, 0, 0 ) // insets
                  , 25, 0 // ipadx, ipady
                  , 0, 0 // weightx, weighty
                    );
    }

    String message = msgBundle.getMessage( "3017", false );
    nameLabel = new LWLabel( message );
    addComponent( this, nameLabel
                , c.WEST
                , c.NONE
                , 1, 1
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener( this );
    nameField.addTextListener( this );
    nameLabel.setLabelFor( nameField );
  
    // In reorg-wizard mode the partition name is shown but cannot be edited.
    if(isReorgWizMode()) nameField.setEnabled(false);
    
    // A gridwidth of REMAINDER ends the grid row, so the next label starts a new line; the same
    // pattern is used for each label/field pair below.
    addComponent( this, nameField
                , c.CENTER
                , c.HORIZONTAL
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 5, 0 )
                , 0, 0
                , 0, 0
                  );
                  
    String message3 = // String : <label for schema (read only) choice>
        msgBundle.getMessage( "3018", false );
    schemaLabel = new LWLabel( message3 );
    addComponent( this, schemaLabel
                , c.WEST
                , c.NONE
                , 1, 1
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener( this );
    // Display only; its entries come from the schema source set further down and initializePage
    // selects the partition's schema.
    schemaChoice.setEnabled( false );
    schemaLabel.setLabelFor( schemaChoice );
    addComponent( this, schemaChoice
                , c.CENTER
                , c.HORIZONTAL
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );

    // The label text comes from the subclass through the abstract getter.
    String str = getPartitionedObjectLabel();

    // String : <label for partitioned obj (read only) choice>
    partitionedObjectLabel = new LWLabel( str );
    addComponent( this, partitionedObjectLabel
                , c.WEST
                , c.NONE
                , 1, 1
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );

    partitionedObjectChoice = new LWChoice();
    partitionedObjectChoice.addItemListener( this );
    // Display only; initializePage clears it and puts in the single partitioned-object name.
    partitionedObjectChoice.setEnabled( false );
    partitionedObjectLabel.setLabelFor( partitionedObjectChoice );
    addComponent( this, partitionedObjectChoice
                , c.CENTER
                , c.HORIZONTAL
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );

    String message2 = // String : <label for tabelspace choice>
        msgBundle.getMessage( "3039", false );
    tablespaceLabel = new LWLabel( message2 );
    addComponent( this, tablespaceLabel
                , c.WEST
                , c.HORIZONTAL
                , 1, 1
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 2, 0, 5, 0 )
                , 10, 0
                , 0, 0
                  );

    tablespaceChoice = new LWChoice();
    tablespaceChoice.addItemListener( this );
    addComponent( this, tablespaceChoice
                , c.CENTER
                , c.HORIZONTAL
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 0, 0
                  );
    tablespaceLabel.setLabelFor( tablespaceChoice );

    highValuesEwtPanel = new EwtContainer();
    // The panel uses the same GridBagLayout object that addComponent registers constraints with,
    // so the scroll box added to it below gets its constraints there.
    highValuesEwtPanel.setLayout( gridbag );
    String message4 = // String : <group box label for high values spread table>
        msgBundle.getMessage( "3078", false );
    highValuesEwtPanel.setBorderPainter(
            UIManager.createGroupBoxPainter( message4 ) );
    // Weights of 1 and 1 give this panel all the spare width and height when the page grows.
    addComponent( this, highValuesEwtPanel
                , c.CENTER
                , c.BOTH
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 1, 1
                  );

    // createTable also assigns ds, which initializePage needs.
    highValuesSpreadTable = createTable();
    TableScrollBox sb = new TableScrollBox( (Component)highValuesSpreadTable, 0, 0 );
    addComponent( highValuesEwtPanel, sb
                , c.CENTER
                , c.BOTH
                , 1, c.REMAINDER
                , c.RELATIVE
                , c.RELATIVE
                , new Insets( 0, 0, 0, 0 )
                , 0, 0
                , 1, 1
                  );

      VtosSchemaObject tos = (VtosSchemaObject)getVtoObject();
      schemaChoice.setDataSource( tos.getSchemaSource() );

      try
      {
      // In read-only mode the choice holds just the partition's current tablespace and no query is
      // run.
      if( getPS().getObject().isReadOnlyMode() )
      {
        try
        {
          tablespaceChoice.addItem( obj.getTablespace() );
        }
        catch( VboInsufficientInitException ex )
        {
          ex.printStackTrace();
        }
      }
      else
      {
        // Holding the AWT tree lock keeps other holders of that lock, such as layout, out while
        // the choice is being filled.
        synchronized( schemaChoice.getTreeLock() )
        {
          VdbStringResultSet rs;
          String sqlitem;
          // Reorg-wizard mode picks a different SQL item from the list.
          if(!isReorgWizMode()) 
            sqlitem = "TablespaceList";
          else
            sqlitem = "TablespaceListOnlinePermanent";
          rs = doSQLQuery(sqlList.getSQLItem(sqlitem));
          // While creating, a bundle entry is put first; initializePage selects it when the
          // tablespace is empty, and itemStateChanged maps it back to an empty string.
          if(getVtoObject().isCreating())
          {
            tablespaceChoice.addItem( 
              msgBundle.getMessage( "3139", false ));
          }
          // Column 0 of each result row becomes one item, in query order.
          int numRows = rs.getNumRows(); 
          for(int i = 0; i < numRows; i++) 
            tablespaceChoice.addItem(rs.getItem(i, 0));
        }
      }
      }
      catch( VdbLostConnectionException ex )
      {
        // A query failure is traced and printed; the page stays usable with whatever items were
        // added before it.
        VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: "
                     + ex.reason );
        ex.printStackTrace();
      }
      catch( VdbSQLException ex1 )
      {
        VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: "
                     + ex1.reason );
        ex1.printStackTrace();
      }
    
  }

  protected abstract ImageCanvas getImage();
  protected abstract String getBlocksLabel();
protected abstract String getPartitionedObjectLabel();


  private VtxSpreadTable createTable()
  {
    // The high-value column is editable only while the object is being created or in ASM mode.
    boolean editable = getVtoObject().isCreating() ? true : false;
    editable = editable || isASMMode();

    NumericOneDDataSource nodeds = new NumericOneDDataSource( 0 );
    this.ds = new VtosOnePartitionHVDataSource( nodeds );
    VtxSpreadTable sp = new VtxSpreadTable( ds, ds, nodeds );
    setGenericSpreadTableProperties( sp );
    sp.addComponentListener( this );

    // Columns 0, 1 and 2 are the name, data type and high value defined by the data source
    // constants, each 100 wide.
    int width = 100;
    sp.setColumnWidth( 0, width );
    sp.setColumnWidth( 1, width );
    sp.setColumnWidth( 2, width );

    Grid grid = sp.getGrid();
    // Cells default to NullInputHandler; only column 2 gets a different handler below, and only
    // when editable.
    grid.setDefaultInputHandler( NullInputHandler.getCellInputHandler() );
    grid.setDrawFocusCellHighlite( false );

    if( editable )
    {
      ComboBoxInputHandler ih = new ComboBoxInputHandler();
      // The combo offers an empty string and MAXVALUE; its text events are listened to as well as
      // its selections.
      String[] items = new String[] { "", "MAXVALUE" };
      ih.setItems( items );
      grid.setColumnCellInputHandler( 2, ih );
      sp.addEditListener( this );
      // The combo obtained for column 2, row 0 is kept and registered once, and the listeners
      // compare event sources against this single instance.
      highValuesComboBox = (ComboBox) ih.getEditControl( grid, 2, 0 );
      highValuesComboBox.addFocusListener( this );
      highValuesComboBox.addItemListener( this );
      highValuesComboBox.addTextListener( this );
    }
    else
    {
      grid.setGridSelection( new VtxGridNoSelection() );
    }

    return sp;
  }

  protected void initializePage()
  {
  	boolean creating = getVtoObject().isCreating();

  	try
  	{
  	// init(1) must succeed before the getters; if it or any getter throws, the later widgets keep
  	// their old values and ds is not reloaded.
  	obj.init( 1 );
  	
    	nameField.setText( obj.getObjectName() );

        schemaChoice.select( obj.getSchemaName() );
        
        // Clearing first means the choice never holds more than this partition's parent object,
        // which is then selected.
        partitionedObjectChoice.removeAll();
        partitionedObjectChoice.addItem( obj.getPartitionedObjectName() );
        partitionedObjectChoice.select( 0 );

        String tblspace = obj.getTablespace();
        // An empty tablespace selects the bundle entry that onCreatePage adds only while creating.
        if( tblspace.equals( "" ) )
        {
          tablespaceChoice.select(
              msgBundle.getMessage( "3139", false ));
        }
        else
        {
          tablespaceChoice.select( tblspace );
        }
      // Reloads the high-value rows from the freshly initialized partition.
      ds.initialize( obj );
    }
    catch( VboInitFailureException ex )
    {
      VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: "
                   + ex.getMessage() );
      ex.printStackTrace();
    }
    catch( VboInsufficientInitException ex1 )
    {
      VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: "
                   + ex1.getMessage() );
      ex1.printStackTrace();
    }
  }

  /**
   * Copies the placement arguments into the shared c, registers them for child and adds child to
   * entry, so entry's layout must be gridbag for them to apply; note that height comes before
   * width in the argument list.
   */
  private void addComponent( Container entry
              , Component child
              , int anchor
              , int fill
              , int height
              , int width
              , int x
              , int y
              , Insets insets
              , int ix
              , int iy
              , double wx
              , double wy
                )
  {
    c.anchor   = anchor;
    c.fill     = fill;
    c.gridheight = height;
    c.gridwidth  = width;
    c.gridx      = x;
    c.gridy      = y;
    c.insets     = insets;
    c.ipadx      = ix;
    c.ipady      = iy;
    c.weightx    = wx;
    c.weighty    = wy;

    gridbag.setConstraints( child, c );
    entry.add( child );
  }

  public void focusGained( FocusEvent e )
  {
  }

  /**
   * The name reaches the partition here when the field loses focus; textValueChanged does it on
   * every change only in show-SQL mode.
   */
  public void focusLost( FocusEvent e )
  {
    if(e.getComponent() == nameField)
    {
      obj.setObjectName( nameField.getMixedCaseText() );
    }
    else if( e.getComponent() == highValuesComboBox )
    {
    }
  }

  /**
   * Row whose high-value cell cellEditing let the user edit, or -1 for none;
   * commitHighValueSelection writes only while the focus cell is still that row in column 2 and
   * then resets it, so each edit commits at most once.
   */
  private int editingRow = -1; 
    private void commitHighValueSelection()
    {
      Grid grid = highValuesSpreadTable.getGrid();
      Cell gridfocuscell = grid.getFocusCell();
      if( (gridfocuscell.column == 2) && (gridfocuscell.row == editingRow) )
      {
        editingRow = -1;
        // Stores the combo's current selection in the focus cell through the grid's data source.
        grid.getDataSource().setData( gridfocuscell.column
                                ,gridfocuscell.row
                                ,highValuesComboBox.getSelectedItem()
                                );
      }
    }
    
  public void itemStateChanged( ItemEvent e )
  {
    try
    {
      if( e.getSource() == schemaChoice )
      {
        obj.setSchemaName( schemaChoice.getSelectedItem() );
        setModified( true, true );
      }
      else if( e.getSource() == tablespaceChoice && e.getStateChange() == e.SELECTED)
      {
        // Reached only for SELECTED events, so the deselect half of a change is ignored; the
        // bundle entry maps back to an empty tablespace, mirroring initializePage.
        String tsname = tablespaceChoice.getSelectedItem();
        if( tsname.equals( msgBundle.getMessage( "3139", false ) ) )
        {
          obj.setTablespace( "" );
        }
        else
        {
          obj.setTablespace( tsname );
        }
        setModified( true, true );
      }
      else if( e.getSource() == highValuesComboBox && e.getStateChange() == e.SELECTED)
      {
    	  // Commits the open cell edit so the grid passes the value on; the partition is not
    	  // written here directly.
    	  highValuesSpreadTable.getGrid().commitCellEdit();
          setModified( true, true );
      }
    }
    catch( VboInsufficientInitException ex )
    {
      VxxtTRACE.out( "VtosOnePartitionGenPage exception: "
                   + ex.getMessage() );
      ex.printStackTrace();
    }
  }

  public void componentResized( ComponentEvent e )
  {
    // Both the page and the spread table registered this listener, so a resize of either refits
    // the table.
    resizeSpreadTable( highValuesSpreadTable, 100 );
  }

  public void componentHidden( ComponentEvent e ) {}
  public void componentMoved(  ComponentEvent e ) {}
  public void componentShown(  ComponentEvent e ) {}

  public void cellEditing( TableEvent e )
  {
    // For the high-value column: when obj.isBLocalIndex() is true the edit is cancelled if the
    // event allows it, otherwise the row is remembered for commitHighValueSelection.
    if(e.getColumn() == 2)
    {
      if( obj.isBLocalIndex() )
      {
        if( e instanceof Cancelable )
        {
          ( (Cancelable)e).cancel();
        }
      }
      else
      {
        editingRow = e.getRow();
      }
    }
  }

  public void cellEdited( TableEvent e ) {}

  public void textValueChanged(TextEvent e)
  {
    // Every change from either source marks the page modified; in show-SQL mode the value is
    // pushed to the partition at once instead of waiting for focus loss (name) or an item
    // selection (high value).
    if(e.getSource() == nameField)
    {
      if(getIsShowSQLMode())
      {
        obj.setObjectName( nameField.getMixedCaseText() );
      }
    }
    else if(e.getSource() == highValuesComboBox)
    {
      if(getIsShowSQLMode())
      {
        commitHighValueSelection();
      }
    }
    setModified(true, true);
  }
}
