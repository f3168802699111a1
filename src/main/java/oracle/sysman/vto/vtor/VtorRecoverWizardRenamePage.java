/*
 * Shows the data files chosen for renaming during a recovery in a two-column table, where the
 * original name is read-only and the new name is editable, and writes the edited names back to the
 * recover object. onCreatePage builds the layout and calls createTable, which marks the selected
 * files on the recover object and loads them into a two-column data source. onSetActive rebuilds
 * that data source each time the page is shown, and setColumnsWidth splits the table width between
 * the columns. wizardValidatePage and onPreviousPage copy every row back through
 * addRenamedDatafiles. The m_bTableListenersAdded flag keeps listeners and input handlers from
 * being registered twice, because setTableProperties runs on every activation.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardRenamePage extends 
VtoDBDynamicWizardPage implements ItemListener, 
                              ActionListener, 
                              TableRowSelectListener, 
                              TableEditListener, 
                              ComponentListener,
                              FocusListener,
                              KeyListener
{
  private boolean          m_keydown = false;
  /**
   * One GridBagLayout instance is set on both columnsContainer and contentC in onCreatePage;
   * _addComponent reads the layout back from whichever container it is given.
   */
  private GridBagLayout    gbl = new GridBagLayout();
  
  /**
   * Built in createTable during onCreatePage; onSetActive, setTableProperties and setColumnsWidth
   * all dereference it, so page creation must come first.
   */
  private SpreadTable      renameSpreadTable = null;
  private VtxConstrainedMLLabel   nlsLabel = null;
  /**
   * Index i of this array matches row i of datasource, including items whose selected flag is
   * false.
   */
  private VborDatafileItem[] datafileItemList;
  private ImageCanvas      _image;

  private VborRecoverObject    _obj;
  private VtorRecoverWizardObject vtoObj;
  
  /**
   * Column-major grid of ORIGINAL_NAME_COLUMN and NEW_NAME_COLUMN by one row per list item; it is
   * replaced on each activation and is the source read when names are saved back.
   */
  private ArrayTwoDDataSource datasource = null;
  /**
   * Column header titles, built once in createTable and passed again to setDataSources in
   * onSetActive.
   */
  private ArrayOneDDataSource chds = null;
  private LWTextField         originalNameField = null;
  /**
   * Editor for the new-name column; losing focus commits its text into the grid's focus cell.
   */
  private LWTextField         newNameField = null;
  /**
   * Set once the columns have been given a real width, so later resizes leave user-adjusted widths
   * alone; reset on each activation.
   */
  private boolean             m_bColumnWidthResized = false;
  /**
   * Guards the one-time listener and input-handler setup in setTableProperties.
   */
  private boolean             m_bTableListenersAdded = false;
 
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  
  /**
   * Used both as the data source column index and as the table column index, so the two must stay
   * aligned.
   */
  public static final int ORIGINAL_NAME_COLUMN = 0;
  public static final int NEW_NAME_COLUMN = 1;

  private ImageBundle m_imgBundle;
  
  /**
   * vtoObj stays null with this constructor, yet initializePage and both page-index methods
   * dereference it, so the two-argument constructor is needed for normal wizard use.
   */
  public VtorRecoverWizardRenamePage(VborRecoverObject objParam)
  {
    super(m_msgBundle.getMessage("4041", false), objParam);
    _obj = objParam;
  }
  
  public VtorRecoverWizardRenamePage(VborRecoverObject objParam, VtorRecoverWizardObject wizObject) {
    
    this(objParam);
    vtoObj = wizObject;
  }
    
  /**
   * Get the associate ImageBundle
   * 
   * @return The associate ImageBundle
   */
  private ImageBundle getImgBundle()
  {
    // Created lazily on first request and reused afterwards.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    return m_imgBundle;
  }

  /**
   * Sets a VboObject object
   * 
   * @param   obj  The VboObject object to set
   */
  public void setObject(VboObject obj)
  {
    // Replaces the recover object that every later load and save uses.
    _obj = VborRecoverObjectHelper.narrow(obj);
  }
  
  /**
   * Returns a VboObject object
   * 
   * @return _obj The VboObject object
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  
  /**
   * Reloads the table from the recover object whenever the page becomes active, so names changed
   * elsewhere in the wizard are shown.
   */
  public void onSetActive() { 
      
    try {
      datafileItemList =  _obj.getRenamedFilesList();
      
      int numRows = datafileItemList.length;  
      // Arguments are column count then row count, matching the setData(column, row, value) calls
      // below.
      datasource = new ArrayTwoDDataSource (2 , numRows);
      
      VborDatafileItem item = null;   

      for (int i=0;i<numRows;i++)
      {
          item = datafileItemList[i];
          // Rows for unselected items are left empty, but the row count still equals the list
          // length, so the save methods later read those empty cells too.
          if (item.selected)
          {
              datasource.setData( ORIGINAL_NAME_COLUMN, i, item.originalName ); 
              datasource.setData( NEW_NAME_COLUMN, i, item.newName );
          }
          
      }
   
      renameSpreadTable.setDataSources(datasource, chds, null);
      setTableProperties();
      // Clearing the flag lets setColumnsWidth size the columns again; if the table has no width
      // yet, sizing waits for componentResized.
      m_bColumnWidthResized = false;
      setColumnsWidth();
        
    } catch (VboInsufficientInitException e) {   
        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.onSetActive: "+ e.getMessage());
        VxxtTRACE.stackTrace(e);
        

    }
    
    super.onSetActive();
  }

  /**
   * Creates the page
   */
  protected void onCreatePage()
  {
    EwtContainer pageContainer = createTitledPanel();
    
    //setup the image
    ImageBundle _imgBundle = new ImageBundle(getImageLoader (), "Vtor");
    // Places the page image beside the titled panel that holds the content.
    createPagePanel(_imgBundle.getImage("1007"), pageContainer);
    
    //  Construct a container for the wizard page panel.
    EwtContainer columnsContainer = new EwtContainer ();
    columnsContainer.setLayout (gbl);
    
    // Add this new container to the content of page
    pageContainer.add (columnsContainer,"Center");
    
    EwtContainer contentC = new EwtContainer ();
    contentC.setLayout (gbl);
    
    String m_msg = m_msgBundle.getMessage("4042", false);
    
    nlsLabel = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(), m_msg);
    nlsLabel.setMinimumPreferred (true);
    
    // A gridwidth of 0 (REMAINDER) with gridx and gridy of -1 (RELATIVE) gives the label its own
    // full row; weighty 0 keeps it from growing vertically.
    _addComponent(contentC,nlsLabel, 
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                  new Insets( 10, 0, 10, 0), 0, 0 , 1.0, 0.0 );
                  
    // Must run before the ScrollBox is created, since the ScrollBox wraps renameSpreadTable.
    createTable();        
    // weighty 3.0 gives the table the spare vertical space while the label keeps its preferred
    // height.
    _addComponent(contentC, new ScrollBox (renameSpreadTable, 0, 0),
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                  1, 0, -1, -1, new Insets( 0, 0, 0, 0), 
                  0, 0 , 1.0, 3.0 );

 
    _addComponent(columnsContainer, contentC, 
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, 
                  new Insets( 0, 0, 0, 0), 0, 0 , 1.0, 3.0 );
                  
  }
  
  /**
   * Copies each argument into a fresh GridBagConstraints and adds the component; the container's
   * layout must be a GridBagLayout or the cast fails.
   */
  private void _addComponent( Container cn, Component c, int anchor,
                          int fill, int gridheight, int gridwidth,
                          int gridx, int gridy, Insets insets, int ipadx,
                          int ipady, double weightx, double weighty)
 {
  GridBagLayout gbl=(GridBagLayout)cn.getLayout();
  GridBagConstraints gbc=new GridBagConstraints();
  gbc.anchor=anchor;
  gbc.fill = fill;
  gbc.gridheight = gridheight;
  gbc.gridwidth = gridwidth;
  gbc.gridx = gridx;
  gbc.gridy = gridy;
  gbc.insets = insets;
  gbc.ipadx = ipadx;
  gbc.ipady = ipady;
  gbc.weightx = weightx;
  gbc.weighty = weighty;
  gbl.setConstraints(c,gbc);
  cn.add(c);
 }


  
  /**
   *  Initialize the page
   */
  protected void initializePage()
  {
    try
    {
        _obj.isCreating ();
        // An init failure is only traced, and page setup continues afterwards.
        _obj.init(1);
    }
    
    catch (VboInitFailureException e)
    {
        VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardRenamePage.initializePage: "+ e.getMessage());
        VxxtTRACE.stackTrace(e);
    }

    // The table is disabled only in read-only mode; otherwise its enabled state is left unchanged.
    if(vtoObj.isWizardReadOnly())
     enableControlsForConsole(!vtoObj.isWizardReadOnly());
    
    setInitialFocus();
  }

  public void focusGained(FocusEvent e) 
  {
  }
  
  public void focusLost(FocusEvent e) 
  {
      // Only the new-name editor commits on focus loss; the original-name editor is read-only.
      if (e.getComponent() == newNameField) {
          lostFocusNewNameField();
      }   
      
  }
  
  /**
   * Writes the editor text into the grid's current focus cell, which relies on that cell being in
   * the new-name column while newNameField has focus.
   */
  private void lostFocusNewNameField() {
      Grid grid = renameSpreadTable.getGrid();
      Cell newNameEditCell = grid.getFocusCell();
      grid.getDataSource().setData ( newNameEditCell.column, newNameEditCell.row, 
                                           (Object)newNameField.getText() );
      
       
  }

  
  protected void setHelp()
  {
    setHelpBook ("master");
    setHelpTopic("VtorRecoverWizardRenamePage");
  }

  public void keyPressed(KeyEvent e) 
  {
      // A plain Tab has no modifier, so it falls through to the editor; Ctrl is tested first, so
      // Ctrl+Shift+Tab moves focus forward.
      if (e.getKeyCode() == KeyEvent.VK_TAB)
      {
          // Ctrl+Tab and Shift+Tab are consumed and move focus forward or back out of the component,
          // instead of being handled by the editor.
          if ( (e.getModifiers() & KeyEvent.CTRL_MASK) >0 ) {
              e.consume();
              e.getComponent().transferFocus();
          }
          else
          if ( (e.getModifiers() & KeyEvent.SHIFT_MASK) >0 ) {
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
      if (e.getComponent() == newNameField) {  
          keyPressedNewNameField();
      }   
      
  }  
  
  private void keyPressedNewNameField() 
  {
  }
  

  
  private void _debug(String str) 
  {
  }
  
  
  /**
   * Records this page's index on the wizard object so the following page can return here, then
   * always goes to page 10.
   */
  public int getNextPageIndex()
  {    
    int curPageIndex = getIndex(); 
    vtoObj.saveCurrentPageIndex(curPageIndex);
    
     return 10;
    
  }
  
  
  
  /**
   * Pops the index saved by the page that led here, so each Back step removes one entry from the
   * wizard object's history.
   */
  public int getPreviousPageIndex()
  {
     int previousPageIndex = vtoObj.getPreviousPageIndex();
     vtoObj.removePreviousPageIndex();
     
     return previousPageIndex;
  } 
  
  /**
   * Saves the current table contents before going back, so edits survive a return to this page.
   */
  public void onPreviousPage() {
     
     if (_obj == null) return;
     
     int datafilesSize = datasource.getRowCount();
     
     String[] origFileNames = new String[datafilesSize];
     String[] newFileNames = new String[datafilesSize];
     boolean[] selectList = new boolean[datafilesSize];     
               
               
     for (int i=0;i<datafilesSize;i++)
       {
        
          // Cells left empty for unselected items come back as null and are passed on unchanged.
          newFileNames[i] = (String)datasource.getData(NEW_NAME_COLUMN, i);
          origFileNames[i] = (String)datasource.getData(ORIGINAL_NAME_COLUMN, i);
          // Every row is sent as selected, whatever the item's original selected flag was.
          selectList[i] = true;
       }
       
       _obj.addRenamedDatafiles(origFileNames,newFileNames,selectList); 
     
  }
  
  
  
  /**
   * Runs when the wizard validates the page and stores the names shown in the table, row by row,
   * as the rename list.
   */
  public void wizardValidatePage ( WizardEvent event )
  {
     
     if(_obj == null) return;
     
     int datafilesSize = datasource.getRowCount();
     
     String[] origFileNames = new String[datafilesSize];
     String[] newFileNames = new String[datafilesSize];
     boolean[] selectList = new boolean[datafilesSize];
               
     for (int i=0;i<datafilesSize;i++)
       {
          newFileNames[i] = (String)datasource.getData(NEW_NAME_COLUMN, i);
          origFileNames[i] = (String)datasource.getData(ORIGINAL_NAME_COLUMN, i);
          selectList[i] = true;
       }
     
      _obj.addRenamedDatafiles(origFileNames, newFileNames, selectList);
        
  }
  
  private void enableControlsForConsole(boolean flag)
  {    
      renameSpreadTable.setEnabled(flag);
  }
  
 
  /**
   * Builds the table model from the recover object; called once, from onCreatePage.
   */
  private void createTable()
  {
      try {    
          // Marks the selected data files for renaming before the list is read, so the list
          // reflects that selection.
          _obj.setSelectedDatafilesForRename();
          datafileItemList =  _obj.getRenamedFilesList();
      
          int numRows = datafileItemList.length;
          int numColumns = 2;  
          
          String[] colNames = new String[numColumns];
          colNames[ORIGINAL_NAME_COLUMN] = m_msgBundle.getMessage("4043", false);
          colNames[NEW_NAME_COLUMN] = m_msgBundle.getMessage("4044", false);
          
          chds = new ArrayOneDDataSource(colNames);
          
          // Create a datasource of string type and initialize the GUI representation   
          datasource = new ArrayTwoDDataSource (numColumns , numRows);
      
          VborDatafileItem item = null;   

          for (int i=0;i<numRows;i++)
          {
              item = datafileItemList[i];
              if (item.selected)
              {
                  datasource.setData( ORIGINAL_NAME_COLUMN, i, item.originalName ); 
                  datasource.setData( NEW_NAME_COLUMN, i, item.newName );
              }
          
          }
              
      } 
      catch (VboInsufficientInitException e) { 
          VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.createTable: "+ e.getMessage());
          VxxtTRACE.stackTrace(e);
          // An empty two-column source still lets the SpreadTable be built; the header source
          // stays unset if the failure came before it was created.
          datasource = new ArrayTwoDDataSource (2 , 0);
      }
      
      renameSpreadTable = new SpreadTable(datasource, chds, null);
      setTableProperties();

  }
  
    /**
     * Runs from createTable and from every onSetActive: the visual settings are reapplied to the
     * new data each time, while listeners and input handlers are added only once.
     */
    private void setTableProperties()
    {
        // Set default column widths of the spreadTable
        renameSpreadTable.setDefaultColumnWidth(80);
        renameSpreadTable.setVerticalSeparatorsVisible (true);
        renameSpreadTable.setHorizontalSeparatorsVisible (true);
        
        Grid grid = renameSpreadTable.getGrid();
        grid.setDrawFocusCellHighlite(false);
        if (!m_bTableListenersAdded)
            renameSpreadTable.addComponentListener(this);
        // Both columns start at zero width until setColumnsWidth assigns each of them half the
        // available width.
        renameSpreadTable.setColumnWidth(ORIGINAL_NAME_COLUMN, 0);
        renameSpreadTable.setColumnWidth(NEW_NAME_COLUMN, 0);

        renameSpreadTable.getColumnHeader();
        if (!m_bTableListenersAdded) {
            renameSpreadTable.addEditListener(this);
        
            VtxTextFieldInputHandler newNameInputHandler = new VtxTextFieldInputHandler();
            // Gets the shared edit control for the column from its input handler so this page can
            // listen to it.
            this.newNameField = (LWTextField)newNameInputHandler.getEditControl(grid, NEW_NAME_COLUMN, 0); 
            grid.setColumnCellInputHandler(NEW_NAME_COLUMN,newNameInputHandler);
            newNameField.addFocusListener(this);
            newNameField.addKeyListener(this);
        
            VtxTextFieldInputHandler origInputHandler = new VtxTextFieldInputHandler();
            this.originalNameField = (LWTextField)origInputHandler.getEditControl(grid, ORIGINAL_NAME_COLUMN, 0); 
            grid.setColumnCellInputHandler(ORIGINAL_NAME_COLUMN,origInputHandler);
            // Cells in the original-name column can be focused but not changed.
            originalNameField.setEditable(false);
        
            renameSpreadTable.addRowSelectListener(this);
            m_bTableListenersAdded = true;
        }
        grid.setToolTipValue(GridToolTipClient.getToolTipClient());       

    }
  
  
    public void itemStateChanged(ItemEvent event){
    }
    
    public void cellEditing(TableEvent event){
    }
    public void cellEdited(TableEvent event){
        
        int column = event.getColumn();
    }       
   
    
    public void actionPerformed(ActionEvent event){
        
    }
    
    public void rowDeselected(TableEvent event) {
              
        int row = event.getRow();
        int column = event.getColumn();
        onChangedTableRowSelection();
        
    }
    
    public void rowDeselecting(TableEvent event) {

    }
    
    
    public void rowSelected(TableEvent event) {
        
        int row = event.getRow();
        int column = event.getColumn();
        onChangedTableRowSelection();

    }
    
    public void rowSelecting(TableEvent event) {
    }
    
    
    public void itemResizing(HeaderEvent event)
    {
        
    }
    
    public void itemResized(HeaderEvent event)
    {
        
    }
    
    /**
     * Sizes the columns once the table first receives a usable size.
     */
    public void componentResized(ComponentEvent e)
    {
        Object source = e.getSource();
        
        if(source == renameSpreadTable)
        {
           setColumnsWidth();
        }
    }
    
    public void componentMoved(ComponentEvent e)
    {
    }
    
    public void componentShown(ComponentEvent e)
    {
        // Restores focus each time the table becomes visible.
        setInitialFocus();
    }
    
    public void componentHidden(ComponentEvent e)
    {
    }
    
    
    /**
     * Splits the grid's inner width evenly with integer division, minus one pixel for each column;
     * an inner width of 601 gives 601/2 - 1 = 299 per column.
     */
    private void setColumnsWidth() 
    {
        
        int SpreadTableWidth = renameSpreadTable.getGrid().getInnerSize().width;
         
        int visibleWidth = SpreadTableWidth /2 - 1;
         
        // A width of 0 or 1 gives a visibleWidth of 0 or less, so nothing changes and the flag
        // stays clear for the next resize.
        if ((visibleWidth>0) && (!m_bColumnWidthResized)) {
             m_bColumnWidthResized = true;
             renameSpreadTable.setColumnWidth(ORIGINAL_NAME_COLUMN,visibleWidth);
             renameSpreadTable.setColumnWidth(NEW_NAME_COLUMN,visibleWidth);
        }
        
    }
    
    /**
     * Empty hook called by initializePage and componentShown to set initial focus.
     */
    public void setInitialFocus() {
    }
    
    /**
     * Empty hook called after a row is selected or deselected.
     */
    protected void onChangedTableRowSelection() {
    }

}
