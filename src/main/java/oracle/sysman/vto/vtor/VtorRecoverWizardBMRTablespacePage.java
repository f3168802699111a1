/*
 * Shows a wizard page listing every tablespace from the recover object in a three-column table: a
 * flag image, the tablespace name, and editable block-address text. onCreatePage loads the images,
 * then builds the layout and calls createTable, which fetches tablespaceItemList and sizes the
 * data source; initializePage then fills each row, flagging rows whose address text is non-empty.
 * Address edits are checked on every key release and again when focus leaves the cell. Each space-
 * or comma-separated token must parse with Integer.decode, and valid non-empty text sets the row's
 * flag. On validation or Previous, saveSelectedBlocks copies the flagged rows back into the
 * recover object.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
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
import oracle.ewt.table.TableEvent;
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
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The block media recovery tablespace page of the Recovery Wizard.
 */
public class VtorRecoverWizardBMRTablespacePage extends VtoDBDynamicWizardPage implements ComponentListener, KeyListener
{

  /**
   * One instance serves as the layout of both the outer and the inner container; _addComponent
   * reads it back from each container.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private VtxConstrainedMLLabel     nlsLabel  = null;
  /**
   * Filled in createTable; its length fixes the table's row count and bounds the loops in
   * initializePage and saveSelectedBlocks, so the data source must be built from the same list.
   */
  private VborBMRTablespaceItem[]	tablespaceItemList;
  private VborBMRTablespaceItem[]	selectedItemList;


  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj; 
  private static MessageBundle m_msgBundle    = new MessageBundle("Vtor");
  /**
   * These are column indexes into m_MCWDataSource and are passed as the first argument of setData
   * and getData; column 0 holds a Boolean that is painted as an image.
   */
  public static final int NEED_RECOVERY = 0;
  public static final int TABLESPACE_NAME = 1;
  public static final int DBAS = 2;

  private Image recoveryGif;
  private Image normalGif;

  private MultiColumnWidget     m_multColWidget = null;
  private SortableTwoDDataSource    m_MCWDataSource = null;
  /**
   * Must match the three column constants above and the three header entries built in createTable.
   */
  private int               MCWColCount = 3;   //  Table columns count.
  private SpreadTable           m_MCWSpreadTable = null;
  private Grid              m_MCWGrid = null;
  private ArrayOneDDataSource chds = null;
  private LWTextField dbaField = null;
  /**
   * Lets setColumnsWidth apply widths only once after each initializePage, which resets it to
   * false.
   */
  private boolean m_bColumnWidthResized = false;
  private ImageBundle m_imgBundle;
  /**
   * Constructs a page object for the block media recovery tablespace page.
   *
   * @param object An object of class VborRecoverObject and extends
   * 		   VboObject.  This object supplies the tablespaces and
   *		   receives the selected ones.
   *
   * @see 	VboObject
   * @see 	VborRecoverObject
   */
  public VtorRecoverWizardBMRTablespacePage(VborRecoverObject object)  
  {

    super(m_msgBundle.getMessage("4114", false), object);
    _obj = object;
  }
  public VtorRecoverWizardBMRTablespacePage(VborRecoverObject object, VtorRecoverWizardObject clientObj)
  { 
    // clientObj is used by initializePage, the edit handlers and navigation; the one-argument
    // constructor leaves it null.
    this(object);
    this.clientObj = clientObj;
  }


  /**
   * Narrows the object to a VborRecoverObject and stores it.
   *
   * @param object The VDA object.
   */
  public void setObject(VboObject object)  
  {
    // The narrowed object replaces the one given to the constructor, and later calls such as
    // createTable read from it.
    _obj = VborRecoverObjectHelper.narrow(object);
  }

  protected VboObject getObject() 
  {

    return _obj;
  }

  /**
   * Get the needed input when page is made active
   */
  public void onSetActive() 
  {

    super.onSetActive();
  }

  /**
   * Creates the VBJC widgets for the page.
   */
  protected void onCreatePage() 
  {

    EwtContainer op1 = createTitledPanel();
    createPagePanel(null, op1);
    EwtContainer container = new EwtContainer();
    container.setLayout(gbl);
    op1.add(container, BorderLayout.CENTER);

    // The inner container stacks the label above the table; each uses RELATIVE position with
    // gridwidth 0 (REMAINDER), so each takes a row of its own.
    EwtContainer innerContainer = new EwtContainer();
    innerContainer.setLayout(gbl);

    // Create the images for BMR
    ImageBundle b = new ImageBundle(getImageLoader(), "Vtor");
    // These must be loaded before createTable runs, because the first-column painter receives
    // these two references when it is built.
    normalGif   = b.getImage("1002");
    recoveryGif    = b.getImage("1003");

    String s = m_msgBundle.getMessage("4116", false);
    nlsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s);
    nlsLabel.setMinimumPreferred(true);
    // A weighty of 0 keeps the label at its preferred height, while the table's weighty of 3.0
    // gives it the extra vertical space.
    _addComponent(innerContainer, nlsLabel, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL, 1, 0,
          GridBagConstraints.RELATIVE, 
          GridBagConstraints.RELATIVE,
          new Insets(10, 0, 10, 0), 
          0, 0, 1.0, 0.0);

    // Besides building the widget, this loads tablespaceItemList, which initializePage relies on.
    createTable();
    _addComponent(innerContainer, m_multColWidget, GridBagConstraints.CENTER,
          GridBagConstraints.BOTH, 1, 0,
          GridBagConstraints.RELATIVE,
          GridBagConstraints.RELATIVE,
          new Insets(0, 0, 0, 0), 
          0, 0, 1.0, 3.0);




    _addComponent(container, innerContainer, GridBagConstraints.NORTHWEST,
          GridBagConstraints.BOTH, 1, 0,
          GridBagConstraints.RELATIVE,
          GridBagConstraints.RELATIVE,
          new Insets(0, 0, 0, 0), 
          0, 0, 1.0, 3.0);


  }


  // Adds component comp to container with given parameters
  private void _addComponent(Container     container, 
                             Component    comp, 
                             int      anchor,
                             int      fill,
                             int      gridHeight,
                             int      gridWidth,
                             int      gridX,
                             int      gridY,
                             Insets   insets,
                             int      iPadX,
                             int      iPadY,
                             double   weightX,
                             double   weightY)
  {
    // The cast requires the container to use GridBagLayout, otherwise a ClassCastException is
    // thrown.
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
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
    gbl.setConstraints(comp, gbc);
    container.add(comp);
  }
  /**
   * Initializes the page, get needed information from
   * the object and display to fields.
   */
  protected void initializePage()
  {

    try 
    {
      _obj.isCreating();
      _obj.init(1);
      // Rows come from the list loaded in createTable; they are not fetched again after init.
      int numRows = tablespaceItemList.length;
      Object s = null;
      /*
       *  Display all the tablespaces; those with bad blocks are marked
       *  as needing recovery.
       */
      for (int j = 0; j < numRows; j++) 
      {

        VborBMRTablespaceItem    rl = tablespaceItemList[j];
        // An empty address string gives FALSE and any other text gives TRUE; for example, DBAs
        // "0x10,20" marks the row for recovery.
        if (rl.DBAs.equals("") )
          m_MCWDataSource.setData(NEED_RECOVERY, j, Boolean.FALSE);
        else
          m_MCWDataSource.setData(NEED_RECOVERY, j, Boolean.TRUE);
        m_MCWDataSource.setData(TABLESPACE_NAME, 
            j, 
            (rl.tablespaceName));
        m_MCWDataSource.setData(DBAS,
            j,
            (rl.DBAs));
      }


      // Cleared so that the next resize of the widget applies the column widths again.
      m_bColumnWidthResized = false;

    } 
    catch (VboInitFailureException de) 
    {

      VxxtTRACE.out("VboInitFailureException: "
          + "VtorRecoverWizardBMRTablespacePage"
          + ".initializePage: " + de.getMessage());
      VxxtTRACE.stackTrace(de);
    }

    // In read-only mode the table is disabled; nothing here enables it again.
    if(clientObj.isWizardReadOnly() )
      enableControlsForConsole(!clientObj.isWizardReadOnly());
  }

  public void focusCellChanged(TableEvent e)
  {
    return;
  }
  public void focusCellChanging(TableEvent e)
  {
    // Only events from this page's table are handled; other sources are ignored.
    if (e.getSource() == m_MCWSpreadTable)
      focusChangingMCW(e);
    return;
  }
  // Validates the block addresses entered when leaving the DBA cell
  private void  focusChangingMCW(TableEvent fc)
  {
    // The focus cell is read while focus is still changing, so it is the cell being left.
    Cell cell = m_MCWGrid.getFocusCell();   
    // Only the address column (index 2) is checked; leaving any other column changes nothing.
    if(cell.column != 2)
      return; 
    String tempStr = dbaField.getText().trim();

    // Clearing the addresses also clears the row's recovery flag.
    if(tempStr.equals(""))
    {
      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.FALSE);
    }
    else
    {
      
      // Both spaces and commas split tokens, so "16, 0x20 32" gives three. The decoded value is
      // discarded; only the format is checked. Decimal, 0x or # hex, and leading-zero octal are
      // all accepted.
      StringTokenizer st = new StringTokenizer(tempStr," ,");
      while (st.hasMoreTokens())
      {
        String token = st.nextToken();
        try
        {
          // Text outside the int range, such as "4294967296", also throws NumberFormatException
          // and is rejected.
          Integer.decode(token);
        }
        catch(NumberFormatException ne)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
          String errorStr = m_msgBundle.getMessage("4124", false);
  
          AppAlert aAlert = new AppAlert(frame, errorStr, 0, 4);
          aAlert.runAlert();
          // On a bad token the typed text stays in the cell and the flag is left as it was, and
          // cancelling the event keeps focus in the cell.
          m_MCWDataSource.setData(cell.column, cell.row, tempStr);
          ((Cancelable)fc).cancel();
          return;
        }
      }
      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.TRUE);
      // Only a fully valid, non-empty entry reaches this point.
      clientObj.setMustFinish(false);
    }
    // The trimmed text is stored, so leading and trailing blanks are dropped.
    m_MCWDataSource.setData(cell.column, cell.row, tempStr);
    return;        
  }


  /**
   * Set the help book and topic for this page.
   */
  protected void setHelp()  
  {

    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardBMRTablespacePage");
  }


  public void keyTyped(KeyEvent e) 
  {
  }
  public void keyPressed(KeyEvent e) 
  {
    // Ctrl+Tab moves focus forward and Shift+Tab moves it backward; a plain Tab is not consumed
    // and keeps its default handling.
    if(e.getKeyCode() == KeyEvent.VK_TAB) 
    {
      if((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)  
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)  
      {
        e.consume();
        e.getComponent().transferFocusBackward();
      }
    }
  }
  public void keyReleased(KeyEvent e) 
  {
    // Only the address editor gets this listener (see createTable), so other components' releases
    // are ignored.
    if(e.getComponent() == dbaField )  
    {
      keyReleasedDBAField();
    }
  }
  /**
   * Runs the same checks as focusChangingMCW after every key release, but cannot cancel anything.
   * Because dbaField edits column 2, the focus cell here is the address cell being typed in.
   */
  private void keyReleasedDBAField()
  {
    Cell cell = m_MCWGrid.getFocusCell();   
    String tempStr1 = dbaField.getText().trim();
    if(tempStr1.equals(""))
    {
      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.FALSE);
    }
    else
    {
      
      StringTokenizer st = new StringTokenizer(tempStr1," ,");
      while (st.hasMoreTokens())
      {
        String token = st.nextToken();
        try
        {
          Integer.decode(token);
        }
        catch(NumberFormatException ne)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
          String errorStr = m_msgBundle.getMessage("4124", false);
  
          AppAlert aAlert = new AppAlert(frame, errorStr, 0, 4);
          // The alert appears on each release while any token is invalid, for example after typing
          // "0x1g".
          aAlert.runAlert();
          m_MCWDataSource.setData(cell.column, cell.row, tempStr1);
          return;
        }
      }
      m_MCWDataSource.setData(NEED_RECOVERY, cell.row, Boolean.TRUE);
      clientObj.setMustFinish(false);
    }
    m_MCWDataSource.setData(cell.column, cell.row, tempStr1);
    return;
  }
  private void _debug(String message)
  {
  }


  /**
   * Overwrites VtoDBDynamicWizardPage.getNextPageIndex; saves the
   * current page index and returns the index of the next page.
   *
   * @return index Next page index
   *
   * @see VtoDBDynamicWizardPage.getNextPageIndex
   */
  public int getNextPageIndex()
  {

    // Records this page's index so the next page can come back here through getPreviousPageIndex.
    // The next page is always index 10.
    int next = getIndex();
    clientObj.saveCurrentPageIndex(next);
    return 10;
  }


  /**
   * Overwrites VtoDBDynamicWizardPage.getPreviousPageIndex; returns the
   * saved previous page index and removes it from the history.
   *
   * @return index Previous page index
   *
   * @see VtoDBDynamicWizardPage.getPreviousPageIndex
   */
  public int getPreviousPageIndex()
  {
    // Pops the entry pushed by getNextPageIndex, so Next and Previous must stay paired.
    int prev = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return prev;
  }  

  /**
   * 	Save the selected tablespaces in the table to the object.
   */
  private void saveSelectedBlocks(WizardEvent ev)
  {
    int i;
    Vector tempVector = new Vector();
    for (i = 0; i < tablespaceItemList.length; i++) 
    {
      // Each flagged row becomes a new item built from the table's current text, not from the
      // original item.
      if((Boolean) m_MCWDataSource.getData(NEED_RECOVERY, i) == true)
      {
        VborBMRTablespaceItem rl = new VborBMRTablespaceItem();
        rl.tablespaceName = (String)m_MCWDataSource.getData(TABLESPACE_NAME, i);
        rl.DBAs = (String)m_MCWDataSource.getData(DBAS, i);
        tempVector.addElement(rl);
      }
    }
    // An empty selection blocks only validation, where ev is non-null; when moving back, an empty
    // array is saved.
    if(ev != null && tempVector.size() == 0)
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      String errorStr = m_msgBundle.getMessage("4125", false);

      AppAlert aAlert = new AppAlert(frame, errorStr, 0, 4);
      aAlert.runAlert();
      // Puts back the default cursor on the frame after the alert.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);

      ((Cancelable)ev).cancel();
      return;
    }
    // The array keeps table row order.
    VborBMRTablespaceItem[] bmrTablespaceList = new VborBMRTablespaceItem[tempVector.size()];
    for(i = 0; i< tempVector.size(); i++)
    {
      bmrTablespaceList[i] = (VborBMRTablespaceItem)tempVector.elementAt(i);
    }
    try {
      _obj.setBMRTablespaceList(bmrTablespaceList);

    } catch (VboInsufficientInitException vie) {

      VxxtTRACE.out("VboInsufficientInitException: "
          + "VtorRecoverWizardBMRTablespacePage"
          + ".saveSelectedBlocks: " + vie.getMessage());
      VxxtTRACE.stackTrace(vie);
      // When validating, a failed save cancels the event so the wizard stays on this page.
      if (ev != null)
        ((Cancelable)ev).cancel();
    }
  }
  /**
   * Handles the case when the user presses the "Previous" page button.  The 
   * selected tablespaces in the table are saved to the object.
   */
  public void onPreviousPage()  
  {
    // Without a recover object nothing is saved.
    if (_obj == null) 
    {

      return;
    }
    m_MCWDataSource.getRowCount();
    saveSelectedBlocks(null);
  }

  /**
   * Validates the page and saves the selected tablespaces.  At least
   * one tablespace must be selected.
   */

  public void wizardValidatePage(WizardEvent ev)
  {

    // Without a recover object validation passes without saving anything.
    if (_obj == null)
    {
      return;
    }
    m_MCWDataSource.getRowCount();
    saveSelectedBlocks(ev);
  }

  /**   
   * Enables the page components when this page is viewed in the
   * EM console context.
   *
   * @param bEnable false if the component is to be disabled.
   */
  private void enableControlsForConsole(boolean bEnable)
  {
    // Only the table is toggled; the label is unaffected.
    m_MCWSpreadTable.setEnabled(bEnable);
  }

  /**
   * Fill the multi column widget component containing the tablespaces
   * and their bad block addresses.
   */

  private void createTable()
  {

    try 
    {
      int MCWRowCount;
      // If this throws, the widget, data source and grid all stay null.
      tablespaceItemList = _obj.getBMRAllTablespaceList();
      MCWRowCount = tablespaceItemList.length;
      //Create an Array of column headers.
      String[] headers = new String[MCWColCount];
      // The flag column has an empty heading because its cells show images.
      headers[0] = "";  // column heading for empty column
      headers[TABLESPACE_NAME] = m_msgBundle.getMessage("4122", false);
      headers[DBAS] = m_msgBundle.getMessage("4123", false);
      //  Place the column headers into the row data source that we create
      chds = new ArrayOneDDataSource(headers);

      //  Create a two-dimensional data source with one row per tablespace.
      m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, MCWRowCount);

      m_multColWidget = new MultiColumnWidget(m_MCWDataSource,
          chds, null, null);

      m_multColWidget.setHDisplayPolicy(0);
      m_multColWidget.setVDisplayPolicy(0);
      // Lets componentResized set the column widths once the widget has a real size.
      m_multColWidget.addComponentListener(this);
      m_MCWSpreadTable = m_multColWidget.getTable();

      m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
      m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);
      m_MCWGrid = m_MCWSpreadTable.getGrid();
      VtxTextFieldInputHandler textInput = new VtxTextFieldInputHandler();
      // The edit control for column 2, row 0 is kept as dbaField. The key listener and both checks
      // read its text for whichever row has focus.
      dbaField = (LWTextField)textInput.getEditControl(m_MCWGrid,2,0);
      
      m_MCWGrid.setColumnCellInputHandler(2, textInput);

      // Paints the flag column with one of the two images, chosen by each row's Boolean.
      m_MCWGrid.setColumnPainter(0, 
          new FixedAlignmentPainter(
            new TwoImagePainter(
            recoveryGif,
            normalGif)));
      // Only one cell or row can be selected at a time.
      m_MCWGrid.setGridSelection(new SingleSelection());

      dbaField.addKeyListener(this);
    }
    catch (VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VboInsufficientInitException: "
          + "VtorRecoverWizardBMRTablespacePage"
          + ".createTable: " + vie.getMessage());
      VxxtTRACE.stackTrace(vie);
    }
  }
  public void componentResized(ComponentEvent ev)
  {
    // Only resizes of the table widget trigger width setting.
    if( ev.getSource() == m_multColWidget )
    {
      setColumnsWidth();
    }
  }
  public void componentMoved(ComponentEvent ev)
  {
  }
  public void componentShown(ComponentEvent ev)
  {
  }
  public void componentHidden(ComponentEvent ev)
  {
  }
  private void  setColumnsWidth()
  {
    // Before layout the inner width can be 0; the check skips that case and waits for a later
    // resize.
    int newTableWidth = m_MCWSpreadTable.getGrid().getInnerSize().width;
    if(    newTableWidth > 0
        && !m_bColumnWidthResized
       )
    {
      m_bColumnWidthResized = true;
      // The widths add up to the inner width minus 5. For example, a width of 600 gives 30, 425
      // and 140, totalling 595.
      m_MCWSpreadTable.setColumnWidth(0, 30);
      m_MCWSpreadTable.setColumnWidth(1, newTableWidth - 175);
      m_MCWSpreadTable.setColumnWidth(2, 140);

    }
  }
}
