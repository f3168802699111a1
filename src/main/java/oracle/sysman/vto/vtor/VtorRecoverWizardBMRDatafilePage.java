/*
 * Builds and runs a wizard page that lists datafiles in a four-column table: a recovery-flag
 * image, file name, file number and editable block numbers. createTable, reached from
 * onCreatePage, fetches the datafile list from the recover object and builds the table, so it must
 * run before initializePage fills the rows from that list. Typing in the block-number editor
 * checks each number and sets the row's flag. On validation or going back, saveSelectedBlocks
 * collects the flagged rows and hands them to the recover object. Page order is kept on the client
 * object as a stack of saved indices.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardBMRDatafilePage extends VtoDBDynamicWizardPage
  implements ComponentListener, KeyListener
{
  private boolean m_keydown = false;

  private GridBagLayout gbl = new GridBagLayout();
  private VtxConstrainedMLLabel nlsLabel = null;

  /**
   * Every datafile the recover object offers, in table row order; its length is also the row count
   * used when filling and reading the table.
   */
  private VborBMRDatafileItem[] datafileItemList;
  private VborBMRDatafileItem[] selectedItemList;

  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  /**
   * Column indexes into the table data source; the header array and the data source are both sized
   * by MCWColCount, which matches these four.
   */
  public static final int NEED_RECOVERY  =0;
  public static final int FILE_NAME     = 1;
  public static final int FILE_NUM      = 2;
  public static final int BLOCK_NUMS    = 3;

  private Image recoveryGif;
  private Image normalGif;

  private MultiColumnWidget m_multColWidget = null;
  private SortableTwoDDataSource m_MCWDataSource = null;
  private int                    MCWColCount = 4;
  private SpreadTable            m_MCWSpreadTable = null;
  private Grid                   m_MCWGrid = null;
  private ArrayOneDDataSource    chds   = null;
  private LWTextField blockNumField = null;

  /**
   * Set once the column widths have been applied, so later resizes keep them; initializePage
   * clears it so the next resize lays them out again.
   */
  private boolean m_bColumnWidthResized = false;

  public VtorRecoverWizardBMRDatafilePage (VborRecoverObject obj)
  {
    // The page title comes from the message bundle. This constructor leaves clientObj null, yet
    // initializePage, key handling and paging all call it.
    super( m_msgBundle.getMessage("4113", false), obj );
    _obj = obj;
  }

  public VtorRecoverWizardBMRDatafilePage (VborRecoverObject obj, VtorRecoverWizardObject clientObj)
  {
    this(obj);
    this.clientObj = clientObj;
  }

  public void setObject( VboObject obj )
  {
      // Narrows the generic object to the recover interface that every other method of this page
      // uses.
      _obj  = VborRecoverObjectHelper.narrow( obj );
  }

  protected VboObject getObject()
  {
      return (VboObject)_obj;
  }

  public void onSetActive() {
    super.onSetActive();
  }

  protected void onCreatePage()
  {
    EwtContainer content = createTitledPanel();

    createPagePanel(null,content);

    EwtContainer wholePanel = new EwtContainer(); //for main section
    wholePanel.setLayout(gbl);

    content.add(wholePanel, "Center");

    EwtContainer tableComp = new EwtContainer();
    tableComp.setLayout(gbl);

    ImageBundle imageBundle = new ImageBundle( getImageLoader(), "Vtor" );
    normalGif = imageBundle.getImage( "1004" );
    recoveryGif = imageBundle.getImage( "1005" );

    String labelStr =
      m_msgBundle.getMessage("4115", false);

    nlsLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), labelStr);
    nlsLabel.setMinimumPreferred( true );
    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the label and the table each end their
    // row and stack vertically. Only the table has a nonzero weighty, so it takes the extra
    // height.
    _addComponent(  tableComp, nlsLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets( 10,0, 10,0 ), 0,0,
                   1.0,0 );

    createTable();
    _addComponent( tableComp, m_multColWidget, GridBagConstraints.CENTER,
    GridBagConstraints.BOTH, 1 , 0,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
    new Insets( 0,0, 0,0 ), 0,0,
    1.0,3 );

    _addComponent( wholePanel, tableComp, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets( 0,0, 0,0 ), 0,0,
                   1.0,3 );

    // end main section
  }

  private  void _addComponent(Container container, Component component, int anchor, int fill,
                   int gridheight, int gridwidth, int gridx, int gridy,
                   Insets insets, int ipadx,int ipady,
                   double weightx,double weighty) {
      // The container must already use a GridBagLayout, or this cast fails.
      GridBagLayout gbagLayout = (GridBagLayout)container.getLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill  = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets    = insets;
        c.ipadx     = ipadx;
        c.ipady     = ipady;
        c.weightx   = weightx;
        c.weighty   = weighty;
        gbagLayout.setConstraints(component,c);
        container.add(component);
    }

  /*
   * Fills the table rows from the datafile list
   */
   protected void initializePage()
   {
      try {
        // Init failures are only traced; the rows are still filled from the list createTable
        // already read.
        _obj.isCreating();
        _obj.init(1);
      }
      catch (VboInitFailureException e) {
        VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardBMRDatafilePage.initializePage: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      {

        int len = datafileItemList.length;
        VborBMRDatafileItem item = null;

        for (int i=0; i< len; i++)
        {
          /* item */
          item = datafileItemList[i];
          // A row starts flagged for recovery only when it already has block numbers, so "" gives
          // false and "5,9" gives true.
          if (item.blockNums.equals("")) {
            m_MCWDataSource.setData(NEED_RECOVERY, i, Boolean.valueOf(false));
          }
          else {
            m_MCWDataSource.setData(NEED_RECOVERY, i, Boolean.valueOf(true));
          }
          m_MCWDataSource.setData(FILE_NAME,   i, item.fileName);
          m_MCWDataSource.setData(FILE_NUM,   i, new Integer(item.fileNum));
          m_MCWDataSource.setData(BLOCK_NUMS,   i, item.blockNums);
        }

        m_bColumnWidthResized = false;
      }

      // Enable or disable controls depending on
      // whether the wizard or console is used.
      if(clientObj.isWizardReadOnly())
      {
        // Reached only when the wizard is read-only, so the argument is always false and the table
        // is disabled.
        enableControlsForConsole(!clientObj.isWizardReadOnly());
      }
   }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardBMRDatafilePage");
  }

  /* keyPressed: KeyListener interface implement. */
  public void keyPressed(KeyEvent evt) {
    /* catch TAB key with CTRL or SHIFT held */
    if (evt.getKeyCode() == KeyEvent.VK_TAB) {
      // Ctrl+Tab and Shift+Tab are both consumed and move focus forward or back, out of the current
      // component.
      if ((evt.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        evt.consume();
        evt.getComponent().transferFocus();
      }
      else if ((evt.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        evt.consume();
        evt.getComponent().transferFocusBackward();
      }
    }

  }

  /* keyReleased: KeyListener interface implement. */
  public void keyReleased(KeyEvent evt) {
    // Only the block-number editor is checked; createTable registers this page as key listener on
    // that field alone.
    if (evt.getComponent() == blockNumField)
    {
      keyReleasedBlockNumField();
    }
  }

  /* keyTyped: KeyListener interface implement. */
  public void keyTyped(KeyEvent evt) {
  }

  private void keyReleasedBlockNumField()
  {
    Cell cell = m_MCWGrid.getFocusCell();
    // The editor's current text is read on every key release, so the flag and stored value follow
    // the text as it is typed.
    String value = blockNumField.getText().trim();

    if (value.equals(""))
    {
      // Clearing the text unflags the row; the empty value is still stored below.
      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.valueOf(false));
    }
    else
    {
      // Numbers may be split by spaces, commas or both, and empty tokens are skipped.
      // Integer.decode accepts decimal, 0x or # hex and leading-zero octal, so "12, 0x1F 7"
      // passes, while "12a" or a value past int range throws.
      StringTokenizer st = new StringTokenizer(value, " ,");
      while (st.hasMoreTokens()) {
        String blkNumStr = st.nextToken();
        try {
          Integer.decode( blkNumStr );
        }
        catch( NumberFormatException e ) {
          BufferedFrame frame = VtxWindowsUtil.getFrame( getContent() );
          String message = m_msgBundle.getMessage("4117", false);
          new AppAlert( frame, message, 0, 4 ).runAlert();
          // On a bad token the raw text is still stored, but the flag and the must-finish setting
          // stay as they were.
          m_MCWDataSource.setData(cell.column, cell.row, value);
          return;
        }
      }

      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.valueOf(true));
      clientObj.setMustFinish(false);
    }
    m_MCWDataSource.setData(cell.column, cell.row, value);
  }

  /*
   *  debug hook; does nothing
   */
  private void _debug(String msg)
  {}

  /*
   * Saves the current page index and always continues to page 10
   */
  public int getNextPageIndex() {
    // Pushes this page's index so getPreviousPageIndex can return here. The next page is fixed at
    // 10 whatever the input.
    int nextIndex = getIndex();
    clientObj.saveCurrentPageIndex(nextIndex);

    return 10;
  }

  public int getPreviousPageIndex() {

    /*
     * fetch last index from saved vector
     */
    int prevPageIndex = (clientObj.getPreviousPageIndex());
    /*
     * remove one from vector
     */
    clientObj.removePreviousPageIndex();

    return prevPageIndex;
  }

  /*
   * common method to call for validate or previous alike operations
   * Collects the rows marked as needing recovery and sets them on the
   * recover object
   */
  private void saveSelectedBlocks (WizardEvent evt) {

    // Rows are rebuilt from the table, not from datafileItemList, so edited block numbers and
    // flags are what get saved.
    Vector vector = new Vector();
    int len = datafileItemList.length;
    for (int i=0; i< len; i++)
    {
      Boolean bValue = (Boolean)m_MCWDataSource.getData(NEED_RECOVERY, i);
      if (bValue)
      {
        VborBMRDatafileItem item = new VborBMRDatafileItem();
        item.fileName = (String)m_MCWDataSource.getData(FILE_NAME, i);
        item.fileNum = ((Integer)m_MCWDataSource.getData(FILE_NUM, i)).intValue();
        item.blockNums = (String)m_MCWDataSource.getData(BLOCK_NUMS, i);
        vector.addElement(item);
      }
    }

    // An empty selection only blocks the step when an event is present. Going back passes null, so
    // an empty array is then set on the recover object.
    if ((evt != null) && (vector.size() == 0))
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame( getContent() );

      String message = m_msgBundle.getMessage("4118", false);
      new AppAlert( frame, message, 0, 4 ).runAlert();

      // The cursor is reset before the event is cancelled and the page stays open.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);

      ((Cancelable)evt).cancel();
      return;
    }

    VborBMRDatafileItem[] bmrDataFileItems = new VborBMRDatafileItem[vector.size()];
    for (int i=0; i < vector.size(); i++)
      bmrDataFileItems[i] = (VborBMRDatafileItem)vector.elementAt(i);

    try {
      _obj.setBMRDatafileList(bmrDataFileItems);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.saveSelectedBlocks: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
      // With no event, as on going back, the failure is only traced.
      if (evt != null)
        ((Cancelable)evt).cancel();
    }
  }

  public void onPreviousPage() {

    if (_obj == null)
      return;

    m_MCWDataSource.getRowCount();
    // Going back saves the current selection without alerts or cancelling, so the edits survive a
    // return to this page.
    saveSelectedBlocks(null);
  }

  public void wizardValidatePage( WizardEvent evt ) {

    if (_obj == null)
      return;

    /*
     * Validate input controls
     */

    m_MCWDataSource.getRowCount();
    // Passing the event lets saveSelectedBlocks cancel it when nothing is selected or the save
    // fails.
    saveSelectedBlocks(evt);
  }

  private void enableControlsForConsole(boolean b)
  {
    // Disabling the spread table blocks editing of the block numbers and flags.
    m_MCWSpreadTable.setEnabled(b);
    return;
  }

  private void createTable(){

    try {
      datafileItemList = _obj.getBMRAllDatafileList();
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.createTable: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
      // On failure the table is built with zero rows, and saving then sets an empty array.
      datafileItemList = new VborBMRDatafileItem[0];
    }
    {
      int len = datafileItemList.length;
      String[] colNames = new String[MCWColCount];

      // The flag column has no header text because its cells show only an image.
      colNames[NEED_RECOVERY] = "";
      colNames[FILE_NAME] = m_msgBundle.getMessage("4119", false);
      colNames[FILE_NUM]   = m_msgBundle.getMessage("4120", false);
      colNames[BLOCK_NUMS]   = m_msgBundle.getMessage("4121", false);

      chds = new ArrayOneDDataSource( colNames );
      // The data source is sized from the list read above, one row per datafile item.
      m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, len);
      m_multColWidget = new MultiColumnWidget(m_MCWDataSource, chds, null, null);

      /*
       * Scrollbar display policies
       */
      m_multColWidget.setHDisplayPolicy(0);
      m_multColWidget.setVDisplayPolicy(0);
      // Listens for the widget's resizes so column widths can be set once its real size is known.
      m_multColWidget.addComponentListener(this);

      m_MCWSpreadTable  = m_multColWidget.getTable();

      m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
      m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);

      m_MCWGrid = m_MCWSpreadTable.getGrid();

      VtxTextFieldInputHandler vtfih = new VtxTextFieldInputHandler();
      // The edit control is fetched from the handler so this page can listen to its key events.
      blockNumField = (LWTextField)vtfih.getEditControl(m_MCWGrid, BLOCK_NUMS, 0);
      m_MCWGrid.setColumnCellInputHandler(BLOCK_NUMS, vtfih);

      //Set Alignment for column 0
      FixedAlignmentPainter painter = new FixedAlignmentPainter(
                                       new TwoImagePainter(recoveryGif, normalGif));
      // The flag column draws one of two images for each row's Boolean value.
      m_MCWGrid.setColumnPainter(NEED_RECOVERY, painter);
      m_MCWGrid.setGridSelection( new SingleSelection());
      blockNumField.addKeyListener(this);
    }

  }

  // Public methods:
  public void componentResized(ComponentEvent e)
  {
    // Resize events from any other component are ignored.
    if (e.getSource() == m_multColWidget)
    {
      setColumnsWidth();
      return;
    }
  }

  public void componentMoved(ComponentEvent e)
  {
    return;
  }

  public void componentShown(ComponentEvent e)
  {
    return;
  }

  public void componentHidden(ComponentEvent e)
  {
    return;
  }

  private void setColumnsWidth()
  {
    int nAvailableWidth = m_MCWSpreadTable.getGrid().getInnerSize().width;

    // A width of 0 or less means the grid is not laid out yet, so the widths wait for a later
    // resize.
    if ((nAvailableWidth <= 0) || (m_bColumnWidthResized))
      return;

    m_bColumnWidthResized = true;

   m_MCWSpreadTable.setColumnWidth(0,20);
   // The file-name column gets whatever the three fixed columns leave. They take 20 + 40 + 140 =
   // 205, so a 605-pixel grid gives the name column 400.
   m_MCWSpreadTable.setColumnWidth(1, nAvailableWidth-205);
   m_MCWSpreadTable.setColumnWidth(2,40);
   m_MCWSpreadTable.setColumnWidth(3,140);
    return;
  }
}
