package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract base of wizard file pages
 */
public abstract class VtonDataWizardFilePage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener, TextListener, TableEditListener, SpinBoxListener, TwoDDataSourceListener, TableRowSelectListener
{
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  protected static final String KBYTE_STRING = m_msgBundle.getMessage("3017",false);
  protected static final String MBYTE_STRING = m_msgBundle.getMessage("3018",false);
  protected static final String GBYTE_STRING = m_msgBundle.getMessage("3019",false);

  /**
   * Constants used to identify the columns in the file table
   */
  public static final int FILE_NAME = 0;

  /**
   * Cache of the object passed in
   */
  private VboDBObject _obj;

  /**
   * Cache of the object passed in
   */
  private VtoDBWizardObject vtoObj;

  /**
   * layout of the page panels
   */
  private GridBagLayout gridbag = new GridBagLayout();

  private ImageBundle m_imgBundle = null;

  /**
   * flag indicating if a key is currently pressed
   */
  private boolean m_keydown = false;

  /**
   * flag indicating if currently creating or editing
   */
  private boolean m_creating = false;

  /**
   * flag indicating if multiple file mode is used
   */
  private boolean m_mutilpleFileMode = false;

  /**
   * flag indicating if file size specification is enabled
   */
  private boolean m_sizeRequired = false;

  /**
   * flag indicating if file size pattern is found
   */
  private boolean m_fileFormatFound = false;

  /**
   * flag indicating db system with release of 8.1.5 or higher
   */
  protected boolean m_DB815orHigher = false;

  /**
   * flag indicating db system with release of 8.1.3 or higher
   */
  private boolean m_DB813orHigher = false;

  /**
   * controls(handles) of the file page
   */
  protected LWTextField m_fileField = null;
  private SpreadTable m_fileTable = null;
  protected SortableTwoDDataSource m_fileDataSource = null;
  private LWTextField m_fileEditTextField = null;
  private LWLabel m_maxSizeLabel = null;
  protected NumericSpinBox m_sizeSpinbox = null;
  protected LWChoice m_sizeUnitChoice = null;
  private NullOneDDataSource rDS = null;
  private PushButton moveColumnUpButton = null;
  private PushButton moveColumnDownButton = null;
  private ImageSet m_UpIset;
  private ImageSet m_DownIset;

  /**
   * currently selected row in file table
   */
  private int selectedRow = -1;

  /**
   * state: multiple files or not
   */
  private boolean m_multipleFiles = false;

   /**
    * This constructor leaves vtoObj null.
    */
   public VtonDataWizardFilePage(String wizName, VboDBObject obj)
   {
     super(wizName, obj);
     _obj = obj;
   }


  /**
   * Initializes the page
   * @param obj
   */
  public VtonDataWizardFilePage(VboDBObject obj, VtoDBWizardObject vtoObj)
  {
    super(m_msgBundle.getMessage("3257",false), obj);
    this.vtoObj = vtoObj;
    _obj = obj;
  }

  protected ImageBundle getImgBundle()
  {
    // Created lazily on first use and cached, so getImageLoader() is only needed then.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    return m_imgBundle;
  }

  /**
   * gets the image to use on the page
   * @return
   */
  public abstract Image getImage();

  /**
   * sets the object to be used by this data wizard file page
   * @param obj
   */
  public abstract void setObject(VboObject obj);

  /**
   * gets the object used by this data wizard file page
   * @return VboObject
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * puts the focus on the file field when the page becomes active
   */
  public void onSetActive()
  {
    super.onSetActive();
    if (m_fileField != null)
      m_fileField.requestFocus();
  }

  /**
   * gets the Into Text to use on the page
   * @return
   */
  protected abstract java.util.Vector getIntroText();

  /**
   * Must be called before onCreatePage and initializePage, which choose the layout and table setup
   * from these flags.
   */
  public void setMutilpleFileMode(boolean mutilpleFileMode, boolean sizeRequired)
  {
    m_mutilpleFileMode = mutilpleFileMode;
    m_sizeRequired = sizeRequired;
  }

  protected void onCreatePage()
  {
    //
    // setup pagePanel
    //
    EwtContainer pagePanel = createTitledPanel();

    //
    // create pagePanel contents
    //
    createPagePanel(getImage(), pagePanel);
    EwtContainer pageTextPanel = new EwtContainer();
    // One GridBagLayout instance is shared by several containers. GridBagLayout keeps constraints
    // per component, so each component's setConstraints is applied wherever it is added.
    pageTextPanel.setLayout(gridbag);
    pagePanel.add(pageTextPanel, BorderLayout.CENTER);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    // REMAINDER puts each component on its own row, so the intro labels stack top to bottom.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = GridBagConstraints.RELATIVE;
    constraints.insets= new Insets(0,0,0,0);
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    Vector introTextVector = getIntroText();
    int introTextSize = introTextVector.size();

    for (int index=0; index<introTextSize; index++)
    {
      String introText = (String) introTextVector.elementAt(index);

      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), introText);
      label.setFullJustification(false);  // don't allow full justification because the button
      label.setMinimumPreferred(true);         // use the minimal preferred size of the constrained text
      label.setAlignment(1);
      gridbag.setConstraints(label, constraints);
      pageTextPanel.add(label);
    }

    if (!m_mutilpleFileMode)
    {
      //
      // create the file name field.
      //
      m_fileField = new LWTextField();
      // In single-file mode the field takes all spare vertical space below the intro text.
      constraints.weighty = 1.0;
      gridbag.setConstraints(m_fileField, constraints);
      m_fileField.addFocusListener(this);
      m_fileField.addKeyListener(this);
      pageTextPanel.add(m_fileField);
    }
    else // multiple files mode
    {
      // contents inside box
      EwtContainer bigContents = new EwtContainer();
      bigContents.setLayout(new BorderLayout());
      constraints.fill = GridBagConstraints.BOTH;
      // A 10-pixel left inset offsets the table box from the intro text.
      constraints.insets = new Insets(0,0+10,0,0);
      constraints.weighty = 1.0;
      gridbag.setConstraints(bigContents, constraints);
      pageTextPanel.add(bigContents);
      m_fileTable = createTable();
      ScrollBox lsb = new ScrollBox(m_fileTable, 0, 0);
      bigContents.add(lsb, BorderLayout.CENTER);

      // two push buttons in a separate panel of Border Layout.EAST
      ImageBundle ib = new ImageBundle("Vtx");
      Image UpImage = ib.getImage("1002");
      m_UpIset = new ImageStrip(UpImage, 16);
      Image DownImage = ib.getImage("1003");
      m_DownIset = new ImageStrip(DownImage, 16);
      // Put down the buttons
      EwtContainer buttonContainer = new EwtContainer();
      buttonContainer.setLayout(gridbag);
      moveColumnUpButton = new PushButton(m_UpIset);
      moveColumnUpButton.addActionListener(this);
      addComponent(buttonContainer, moveColumnUpButton,
                   GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(25,4,0,0) , 0, 0, 0.0, 0.0);
      moveColumnDownButton = new PushButton(m_DownIset);
      moveColumnDownButton.addActionListener(this);
      addComponent(buttonContainer, moveColumnDownButton,
                   GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0,4,25,0) , 0, 0, 0.0, 0.0);
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(25,4,25,0);
      gridbag.setConstraints(buttonContainer, constraints);
      // Restore anchor and width so the size panel below uses the row layout, not the button
      // settings.
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.gridwidth = 1;
      bigContents.add(buttonContainer, BorderLayout.EAST);

      if (m_sizeRequired)
      {
        EwtContainer maxSizePanel = new EwtContainer();
        maxSizePanel.setLayout(gridbag);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(10,0,0,0);
        constraints.weighty = 0.0;
        gridbag.setConstraints(maxSizePanel, constraints);
        pageTextPanel.add(maxSizePanel);

        EwtContainer maxSizePanelLeft = new EwtContainer();
        maxSizePanelLeft.setLayout(gridbag);
        gridbag.setConstraints(maxSizePanelLeft, constraints);
        addComponent(maxSizePanel, maxSizePanelLeft,
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5,0,5,0) , 0, 0,  1.0   , 0.0);
        m_maxSizeLabel =  new LWLabel(m_msgBundle.getMessage("3322",false),  1);
        addComponent(maxSizePanelLeft, m_maxSizeLabel,
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5,10,5,0) , 0, 0, 1.0, 0.0);
        // "Numeric SpinBox for Size Specification"
        m_sizeSpinbox = new NumericSpinBox(0,2147483646);
        m_sizeSpinbox.addFocusListener(this);
        m_sizeSpinbox.addSpinBoxListener(this);
        m_maxSizeLabel.setLabelFor(m_sizeSpinbox);
        addComponent(maxSizePanelLeft, m_sizeSpinbox,
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5,20,5,0) , 0, 0, 1.0, 0.0);
        // "Choice for Size Unit"
        m_sizeUnitChoice = new LWChoice();
        m_sizeUnitChoice.addItemListener(this);
        // Units are added smallest first, so choice index 0, 1, 2 stands for K, M, G.
        m_sizeUnitChoice.addItem(KBYTE_STRING);
        m_sizeUnitChoice.addItem(MBYTE_STRING);
        m_sizeUnitChoice.addItem(GBYTE_STRING);
        addComponent(maxSizePanelLeft, m_sizeUnitChoice,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5,10,5,0) , 0, 0, 1.0, 0.0);
      }
    }
  }

  private SpreadTable createTable()
  {
    SpreadTable table = new SpreadTable();

    // Set properties common to all spreadtables...
    setGenericSpreadTableProperties(table);
    table.addEditListener(this);
    table.addRowSelectListener(this);

    VtxSingleRowSelection vts = new VtxSingleRowSelection();
    Grid grid = table.getGrid();
    grid.setGridSelection(vts);
    grid.addFocusListener(this);

    return table;
  }

  /**
   *  Sets properties common to all spread tables
   */
  public void setGenericSpreadTableProperties(SpreadTable table)
  {
    int rowHeaderWidth = 17;

    table.setDefaultColumnWidth(80);
    table.setRowHeaderWidth(rowHeaderWidth);
    table.setVerticalSeparatorsVisible(true);
    table.setHorizontalSeparatorsVisible(true);

    Header colHeader = table.getColumnHeader();
    if (colHeader != null)
    {
      // Columns cannot be reordered or selected. The row header set up in initializePage allows
      // moving rows instead.
      colHeader.setCanMoveItems(false);
      colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Grid grid = table.getGrid();
    grid.setDrawFocusCellHighlite(false);
    // Preferred height is three rows; more rows scroll inside the ScrollBox.
    grid.setPreferredRowsOnScreen(3);
  }

  protected void initializePage()
  {
    try
    {
      m_creating = _obj.isCreating();
      // Initialise the object before any table data is read; initTable in a subclass relies on it.
      _obj.init(1);

      if (m_mutilpleFileMode)
      {
        if (m_fileTable != null)
        {
          // Row header source starts empty. rowsAdded and rowsRemoved keep its item count equal to
          // the file table's row count.
          rDS = new NullOneDDataSource(0);

          // -----------------------------------
          // Two-Dimensional DataSource to hold all file names
          // -----------------------------------
          m_fileDataSource = new SortableTwoDDataSource(1, 0);
          // Register before initTable so every row the subclass adds also grows the row header
          // through rowsAdded.
          m_fileDataSource.addDataSourceListener(this);

          initTable();
          String[] names = new String[1];
          names[0] = m_msgBundle.getMessage("3020",false);
          ArrayOneDDataSource arrayds = new ArrayOneDDataSource(names);
          // Attach the data sources only after initTable has filled the file rows. The column
          // header is the single entry in names.
          m_fileTable.setDataSources(m_fileDataSource, arrayds, rDS);
          m_fileTable.setRowHeaderVisible(true);
          // Width of the file name column, overriding the default of 80 set in
          // setGenericSpreadTableProperties.
          m_fileTable.setColumnWidth(FILE_NAME, 330);
          Header rheader = m_fileTable.getRowHeader();
          if (rheader != null)
          {
            rheader.setCanMoveItems(true);
            rheader.setCanResizeItems(false);
            rheader.setHeaderSelection(new SingleItemSelection());
          }

          // ---------------------
          // The cell input handlers for the file name column
          // ---------------------
          VtxTextFieldInputHandler textInputHandler = new VtxTextFieldInputHandler();
          Grid grid = m_fileTable.getGrid();
          grid.setColumnCellInputHandler(FILE_NAME, textInputHandler);

          //
          // If creating set the caret position to the end
          //
          m_fileEditTextField = (LWTextField)textInputHandler.getEditControl(grid, 0, 0);
          m_fileEditTextField.addFocusListener(this);
          m_fileEditTextField.addTextListener(this);
          m_fileEditTextField.addKeyListener(this);
          if (m_creating && (m_fileDataSource.getRowCount() > 0))
          {
           String fname = (String) grid.getDataSource().getData(FILE_NAME, 0);
           if (fname != null)
             m_fileEditTextField.setCaretPosition(fname.length());
          }
          // The arrow buttons stay disabled until a row gets focus or is selected, which sets them
          // from the row position.
          moveColumnUpButton.setEnabled(false);
          moveColumnDownButton.setEnabled(false);

          // This call also sets m_DB813orHigher. Both flags stay false in single-file mode because
          // this branch never runs there.
          m_DB815orHigher = isDB815OrHigher();
        }
      }
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtonDataWizardFilePage.initializePage: " + e.getMessage());
      // The failure is only logged, so setInitialFocus below still runs; the table may then have
      // no data sources set.
      e.printStackTrace();
   }

    //
    // Set the initial focus at the end
    //
    setInitialFocus();

  }

  /**
   * initializes the fileTable
   */
  protected abstract void initTable();

    // For add component to the container
  private void addComponent(Container container, Component component,
                            int anchor, int fill, int gridheight, int gridwidth,
                            int gridx, int gridy, Insets insets,
                            int ipadx, int ipady, double weightx,
                            double weighty)
  {
   GridBagLayout gridbag = (GridBagLayout)container.getLayout();
   GridBagConstraints c = new GridBagConstraints();
   c.anchor = anchor;
   c.fill = fill;
   c.gridheight = gridheight;
   c.gridwidth = gridwidth;
   c.gridx = gridx;
   c.gridy = gridy;
   c.insets = insets;
   c.ipadx = ipadx;
   c.ipady = ipady;
   c.weightx = weightx;
   c.weighty = weighty;

   gridbag.setConstraints(component, c);
   container.add(component);
  }

  private boolean isDB815OrHigher()
  {
    boolean DB815orHigher = false;
    try
    {
      // The 8.1.3 check runs only when below 8.1.5, since 8.1.5 or higher implies it. On a SQL or
      // connection error both flags stay false.
      DB815orHigher = (compareDBVersionTo("8.1.5") >= 0) ? true : false;
      if (DB815orHigher)
        m_DB813orHigher = true;
      else
        m_DB813orHigher = (compareDBVersionTo("8.1.3") >= 0) ? true : false;
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + e.getMessage());
      e.printStackTrace();
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + e.getMessage());
      e.printStackTrace();
    }
    return DB815orHigher;
  }

  public void setEditable(boolean isEditable)
  {
   if (!isEditable)
   {
     // A non-editable page forces the wizard to finish. Each control is null-checked because which
     // ones exist depends on the mode.
     getWizard().setMustFinish(true);
   }
   if (m_fileField != null)
     m_fileField.setEditable(isEditable);
   if (m_fileTable != null)
     m_fileTable.setEnabled(isEditable);
   if (m_sizeSpinbox != null)
     m_sizeSpinbox.setEnabled(isEditable);
   if (m_sizeUnitChoice != null)
     m_sizeUnitChoice.setEnabled(isEditable);
   if (moveColumnUpButton != null)
     moveColumnUpButton.setEnabled(isEditable);
   if (moveColumnDownButton != null)
     moveColumnDownButton.setEnabled(isEditable);
  }

  public void focusGained(FocusEvent evt)
  {
    // When entering into one of the columns or arrows buttons, refreshes the arrow buttons
    if (m_fileTable != null)
    {
      Grid grid = m_fileTable.getGrid();
      Cell focusCell = grid.getFocusCell();
      if (focusCell != null)
      {
        // The focus cell is read from the grid whatever component gained focus, including the edit
        // field and the spin box.
        selectedRow = focusCell.row;
        // Up is disabled on the first row and down on the last. A single-row table disables both.
        // The buttons are non-null here because they are created with m_fileTable.
        moveColumnUpButton.setEnabled(selectedRow == 0 ? false : true);
        moveColumnDownButton.setEnabled(selectedRow == ((SortableTwoDDataSource)grid.getDataSource()).getRowCount()-1 ? false : true);
      }
    }
  }

  public void focusLost(FocusEvent evt)
  {
    // When leaving the file field, lets subclasses react
    if ((m_fileField != null) && (evt.getComponent() == m_fileField))
      lostFocusFileField();
  }

  private void lostFocusFileNameField()
  {
    Grid grid = m_fileTable.getGrid();
    Cell focusCell = grid.getFocusCell();
    // Commits the edit field text into the focused cell. Precondition: the grid has a focus cell.
    grid.getDataSource().setData(focusCell.column, focusCell.row, m_fileEditTextField.getText());
  }

  public void textValueChanged(TextEvent te)
  {
  }

  public void itemStateChanged(ItemEvent ie)
  {
  }

  public void setInitialFocus()
  {
    // setting initial focus is only allowed when is creating
    if (_obj.isCreating())
    {
     if (null != m_fileField)
      m_fileField.requestFocus();
    if (null != m_fileTable)
      m_fileTable.requestFocus();
    }
  }

  public void cellEditing(TableEvent evt)
  {
  }

  public void cellEdited(TableEvent evt)
  {
   lostFocusFileNameField();
  }

  public void spinBoxValueChanged(SpinBoxEvent evt)
  {
  }

  public void columnsAdded(TwoDDataSourceEvent evt)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent evt)
  {
  }

  public void rowsAdded(TwoDDataSourceEvent evt)
  {
      // One row-header item per file row, appended at the end; one event may add several rows.
      if (rDS != null && m_fileDataSource.getRowCount() > rDS.getItemCount())
          rDS.addItems(rDS.getItemCount(), m_fileDataSource.getRowCount() - rDS.getItemCount());
  }

  public void rowsRemoved(TwoDDataSourceEvent evt)
  {
      // Removes the last row-header item, one per removal event.
      if (rDS != null)
          rDS.removeItems(rDS.getItemCount()-1, 1);
  }

  public void keyPressed(KeyEvent evt)
  {
    // handle Tab key while focus in one of the panel columns
    if (evt.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Shift-Tab and Ctrl-Tab are both consumed and move focus back or forward through
      // transferFocusBackward or transferFocus. Plain Tab is left to the default handling.
      if ((evt.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        // shift -tab
        evt.consume();
        evt.getComponent().transferFocusBackward();

      }
      else if ((evt.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        // ctrl-tab
        evt.consume();
        evt.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent evt)
  {
    // m_DB815orHigher is only set in multiple-file mode, so this block never runs for the single
    // file field.
    if (m_sizeRequired && m_DB815orHigher)
    {
      String tfName;
      if (m_fileEditTextField != null)
      {
        tfName = m_fileEditTextField.getText();
        if (tfName == null)
          return;
        // check pattern in the filename where required
        // if (filename contains "%s" or "%S") then pattern found
        if ((tfName.indexOf("%s") == -1) && (tfName.indexOf("%S") == -1))
          m_fileFormatFound = false;
        else
          m_fileFormatFound = true;

        // Files > 1
        Grid g = m_fileTable.getGrid();
        int rows = ((SortableTwoDDataSource)g.getDataSource()).getRowCount();
        String entry = "";
        String first = "";
        int entryNum = 0;
        Vector vect = new Vector();
        // Empty and null rows are skipped, so the blank trailing row kept by
        // keyPressedFileNameField is not counted.
        for (int row=0; row<rows; row++)
        {
          entry = (String) ((SortableTwoDDataSource)g.getDataSource()).getData(FILE_NAME, row);
          if ((entry != null) && (!entry.equals("")))
            vect.addElement(entry);
        }
        m_multipleFiles = false;
        entryNum = vect.size();
        if (entryNum > 1)
        {
          m_multipleFiles = true;
        }
        else if ((entryNum == 1) && (rows > 2))
        {
          //  Only one entry in the file table: multiple files if the edited text differs from it
          first = (String) vect.elementAt(0);
          if (tfName != null && !tfName.equals("") && !tfName.equals(first))
            m_multipleFiles = true;
        }

      }
      // Runs even when the edit field is null, so the size controls are refreshed on every key
      // release.
      setVisible();
    }
  }

  public void keyTyped(KeyEvent evt)
  {
    // Only typing in the table's edit field can add rows; the single file field does not.
    if (evt.getComponent() == m_fileEditTextField)
      keyPressedFileNameField(evt);
  }

  private void keyPressedFileNameField(KeyEvent evt)
  {
    // dynamic allocation for the File table
    Grid g = m_fileTable.getGrid();
    // Precondition: the grid has a focus cell while its edit field receives keys.
    int row = g.getFocusCell().row;
    int rows = ((SortableTwoDDataSource)g.getDataSource()).getRowCount();
    // Typing a non-space character in the last row appends an empty row, so a blank row is always
    // there for the next name. addRows fires rowsAdded, which grows the row header.
    if (row == rows-1 && evt.getKeyChar() != ' ')
      ((SortableTwoDDataSource)g.getDataSource()).addRows(rows, 1);
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == moveColumnUpButton)
      pressedMoveColumnUpButton();
    else if (ae.getSource() == moveColumnDownButton)
      pressedMoveColumnDownButton();
  }

  public void rowSelecting(TableEvent evt)
  {
  }

  public void rowSelected(TableEvent evt)
  {
    selectedRow = evt.getRow();
    Grid g = m_fileTable.getGrid();
    moveColumnUpButton.setEnabled(selectedRow == 0 ? false : true);
    moveColumnDownButton.setEnabled(selectedRow == ((SortableTwoDDataSource)g.getDataSource()).getRowCount()-1 ? false : true);
  }

  public void rowDeselecting(TableEvent evt)
  {
  }

  public void rowDeselected(TableEvent evt)
  {
    selectedRow = -1;
  }

  private void pressedMoveColumnUpButton()
  {
    // Row 0 cannot move up. A value of -1 means nothing is selected.
    if (selectedRow <= 0)
      return;  //Nothing to do...

    int temSelectedRow = selectedRow;
    Grid g = m_fileTable.getGrid();
    if (g == null)
      return;  //Nothing to do...
    SortableTwoDDataSource tds =
      (SortableTwoDDataSource)g.getDataSource();
    if (tds == null)
      return;  //Nothing to do...

    // Only the name values are swapped. The selection then follows the moved entry, so repeated
    // presses keep moving the same name.
    String tempData = (String) tds.getData(FILE_NAME, temSelectedRow); // changes one row up
    // exchanging row data in the column
    tds.setData(FILE_NAME, temSelectedRow, (String) tds.getData(FILE_NAME, temSelectedRow - 1));
    tds.setData(FILE_NAME, temSelectedRow - 1, tempData);
    ((VtxSingleRowSelection)(g.getGridSelection())).setRowSelected(temSelectedRow, false);
    ((VtxSingleRowSelection)(g.getGridSelection())).setRowSelected(temSelectedRow - 1, true);
  }

  private void pressedMoveColumnDownButton()
  {
    if (selectedRow == -1)
      return;  //Nothing to do...

    int temSelectedRow = selectedRow;
    Grid g = m_fileTable.getGrid();
    if (g == null)
      return;  //Nothing to do...
    SortableTwoDDataSource tds =
      (SortableTwoDDataSource)g.getDataSource();
    if (tds == null)
      return;  //Nothing to do...
    // The last row cannot move down.
    if (selectedRow == tds.getRowCount()-1)
      return;  //Nothing to do...

    String tempData = (String) tds.getData(FILE_NAME, temSelectedRow); // changes one row down
    // exchanging row data in the column
    tds.setData(FILE_NAME, temSelectedRow, (String) tds.getData(FILE_NAME, temSelectedRow + 1));
    tds.setData(FILE_NAME, temSelectedRow + 1, tempData);
    ((VtxSingleRowSelection)(g.getGridSelection())).setRowSelected(temSelectedRow, false);
    ((VtxSingleRowSelection)(g.getGridSelection())).setRowSelected(temSelectedRow + 1, true);

    // Keep the row header in step when moving into the next to last row
    if (temSelectedRow == tds.getRowCount()-2)
    {
      if (rDS != null)
      {
        if (rDS.getItemCount() < tds.getRowCount())
          rDS.addItems(rDS.getItemCount(), 1);
      }
    }
  }

  protected void lostFocusFileField()
  {
  // dummy method to be overridden by subclasses
  }

  /**
   * Only enables or disables the size controls; it does not show or hide them. Precondition: the
   * label, spin box and choice exist only when built in multiple-file mode with size required.
   * Otherwise this throws NullPointerException.
   */
  public void setVisible(boolean setFlag)
  {
    m_maxSizeLabel.setEnabled(setFlag);
    m_sizeSpinbox.setEnabled(setFlag);
    m_sizeUnitChoice.setEnabled(setFlag);
  }

  public void setVisible()
  {
    this.setVisible(checkVisible());
  }

  /**
   * Both paths need m_sizeRequired and release 8.1.3 or higher. A "%s"/"%S" pattern also needs
   * 8.1.5 or higher. Several file names are enough on their own.
   */
  private boolean checkVisible()
  {
    // Only visible when db version is >= 8.1.3
    // Only visible when file format contains "%s" or "%S" for single file mode and for multiple files mode
    boolean sizeReqVisible = false;
    if (m_sizeRequired && m_DB813orHigher)
    {
      if (m_fileFormatFound && m_DB815orHigher)
        sizeReqVisible = true;

      if (m_multipleFiles)
        sizeReqVisible = true;
    }
    return sizeReqVisible;
  }

}
