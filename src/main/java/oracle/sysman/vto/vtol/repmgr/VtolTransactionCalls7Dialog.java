/*
 * Shows one transaction and its calls. Read-only fields show the transaction id, destination and
 * start time. A list of call ids sits on the left, and the right side shows the selected call's
 * table, schema and operation plus a sortable two-column table of its columns' types and original
 * values. The constructor only builds the layout; initializePage must be called afterwards to fill
 * the fields and the list and to select the first call. A list selection goes through
 * itemStateChanged and selectedObjectFromTheList to displayObject, which refills the shared column
 * data source. List position i maps to m_calls[i] because the list is filled in array order.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
  * This is the dialog for showing all the calls of a transaction and their contents.
*/

public class  VtolTransactionCalls7Dialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{

  /* =========================================== */
  /* Constants                                   */
  /* =========================================== */
  static int WIDTH               = 550;
  /**
   * Default dialog size in pixels; the constructor also uses it to compute the centred position.
   */
  static int HEIGHT              = 550;

  /* =========================================== */
  /* Data Members                                */
  /* =========================================== */
  private HelpButton                m_helpButton;
  private PushButton                m_OKButton;
  private LWTextField               m_IDField;
  private LWTextField               m_destField;
  private LWTextField               m_startTimeField;
  private LWList                    m_objectsList;
  private LWTextField               m_tableField;
  private LWTextField               m_schemaField;
  private LWTextField               m_operationField;
  private VtolSortableTable         m_table;
  private TabPanel                  m_tabPanel;
  /**
   * The dialog's single tab page; it wraps tabPageContainer, which holds all the transaction and
   * call controls.
   */
  private TabPanelPage              m_callTabPage               = null;
  /**
   * Built by layoutRHSControls; setBaseControls replaces its group-box border each time a
   * different call is shown.
   */
  private EwtContainer              m_dataPanel;
  /**
   * One data source for the whole dialog; displayObject clears and refills it for each selected
   * call instead of creating a new one.
   */
  private SortableTwoDDataSource    m_callsDataSource;

  private VbolTransaction           m_tran;
  /**
   * Index i here is the same as index i in m_objectsList, because initializePage adds call ids in
   * array order.
   */
  private VbolCall[]                m_calls;


  private static MessageBundle    msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Column indices into m_callsDataSource; they must match the order of column names given in
   * createCallTable.
   */
  private static int     DATA_TYPE = 0;
  private static int     VALUE = 1;
  private static int     NUM_COLUMNS = 2;

  /* =========================================== */
  /* Constructor                                 */
  /* =========================================== */

  public VtolTransactionCalls7Dialog(BufferedFrame frame, VbolTransaction tran, VbolCall[] calls)
  {
    // The title comes from the message bundle; the fields are assigned only after the superclass
    // constructor returns.
    super(frame, msgBundle.getMessage("5028", false), false);

    m_tran = tran;
    m_calls = calls;

    // The size must be set first, because setBounds below reads it back through getSize.
    setSize(WIDTH, HEIGHT);

    Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
    // The dialog is centred on the screen and then shifted 25 pixels right and down; on a 1280 by
    // 1024 screen with the 550 by 550 size, x = 640 - 275 + 25 = 390 and y = 512 - 275 + 25 = 262.
    setBounds(sd.width/2 - getSize().width/2 + 25, sd.height/2 - getSize().height/2 + 25, getSize().width, getSize().height);

    // This creates every field and the list; initializePage writes into them, so it only works
    // after this call.
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolTransactionCalls7Dialog");
  }

  /* =========================================== */
  /* Private methods                             */
  /* =========================================== */
  /**
   * Create the components and finish creating the class.
   * The base panel has a tab page, the tab page contains a panel
   * with the transaction fields, the call list and the call details.
   */
  private void layoutComponents()
  {
    // The Basic panel.
    EwtContainer basePanel     = new EwtContainer();
    basePanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    basePanel.setLayout(new BorderLayout());
    basePanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    // The Tab page Container
    EwtContainer tabPageContainer = new EwtContainer();
    tabPageContainer.setLayout(new BorderLayout());
    tabPageContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    // Add the Tab Panel , the page to the page tab panel.
    m_tabPanel             = new TabPanel();
    m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    m_callTabPage        = new TabPanelPage(tabPageContainer, msgBundle.getMessage("9001", false));
    m_tabPanel.addPage(m_callTabPage);
    // The string "Center" is the value of BorderLayout.CENTER; the same holds for "North", "West"
    // and "South" below.
    basePanel.add(m_tabPanel, "Center");
    add(basePanel);

    // Container for the transaction fields and the call details.
    EwtContainer tpCont = new EwtContainer();
    // The vertical gap of 10 separates the transaction fields at the top from the list and details
    // area in the centre.
    tpCont.setLayout(new BorderLayout(0, 10));
    tpCont.setBackground   (UIManager.getColor(LookAndFeel.CONTROL)) ;
    EwtContainer tPanel = new EwtContainer();
    tPanel.setLayout(new GridBagLayout());

    // The transaction id
    m_IDField            = new LWTextField();
    m_IDField.setEditable(false);

    // The destination
    m_destField            = new LWTextField();
    m_destField.setEditable(false);

    // The start time
    m_startTimeField            = new LWTextField();
    m_startTimeField.setEditable(false);

    LWLabel label = new LWLabel  (msgBundle.getMessage("3950", false) + ":");
    label.setLabelFor(m_IDField);
    // Each label uses gridwidth 1 and weightx 0, while its field uses gridwidth 0, which is
    // GridBagConstraints.REMAINDER, and weightx 1. Each label and field pair therefore fills one
    // row, and any extra width goes to the field. A gridx and gridy of -1 is
    // GridBagConstraints.RELATIVE.
    addComponent(tPanel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(tPanel, m_IDField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    label = new LWLabel  (msgBundle.getMessage("3800", false) + ":");
    label.setLabelFor(m_destField);
    addComponent(tPanel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(tPanel, m_destField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    label = new LWLabel  (msgBundle.getMessage("3953", false) + ":");
    label.setLabelFor(m_startTimeField);
    addComponent(tPanel, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(tPanel, m_startTimeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    tpCont.add(tPanel, "North");

    EwtContainer trhsCont = new EwtContainer();
    trhsCont.setLayout(new BorderLayout(10, 10));

    EwtContainer lhsPanel = new EwtContainer();
    lhsPanel.setLayout(new GridBagLayout());

    // The call list.
    m_objectsList             = new LWList();
    LWLabel lab = new LWLabel(msgBundle.getMessage("5021", false), 1);
    lab.setLabelFor(m_objectsList);
    // The label stretches only horizontally and takes no extra space, while the list below it gets
    // BOTH fill and full weights, so it takes the rest of the left panel.
    addComponent(lhsPanel, lab,    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,    0, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0,     0.0, 0.0);
    addComponent(lhsPanel, m_objectsList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(1, 1, 1, 1), 0, 0,     1.0, 1.0);
    // This also creates m_tableField, m_schemaField, m_operationField and m_table, which
    // displayObject later uses.
    m_dataPanel = layoutRHSControls();

    trhsCont.add(lhsPanel,  "West");
    trhsCont.add(m_dataPanel, "Center");
    tpCont.add(trhsCont, "Center");

    VtxButtonPanel m_buttonPanel = new VtxButtonPanel();
    m_buttonPanel.setShowSeparator(false);

    // Add returns the created button. It is both leftmost and rightmost because it is the only
    // push button in the panel, and as the default button it responds to Enter.
    m_OKButton = m_buttonPanel.add(msgBundle.getMessage("9410", false));
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_OKButton.setRightmost(true);

    m_helpButton        = new HelpButton();
    m_buttonPanel.add(m_helpButton);

    tabPageContainer.add(tpCont, "Center");
    basePanel.add(m_buttonPanel,  "South");

    // Listeners are registered last, after every component they refer to exists.
    m_objectsList.addItemListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
  }

  private void addComponent(Container container, Component component,
  int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy,
  Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // The cast requires the container to already use a GridBagLayout; each caller here (tPanel,
    // lhsPanel and rhsControls) sets one before adding components.
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    // GridBagLayout stores a copy of these constraints, so a fresh GridBagConstraints and Insets
    // for each call do not affect one another.
    layout.setConstraints(component, gbc);
    container.add(component);
  }

  protected String getPropertiesLabel(Object[] param)
  {
     // The given parameters are substituted into message 5022 to build the group-box title.
     return msgBundle.getMessage("5022", false, param);
  }

  public void setBaseControls(String curName)
  {

    BorderPainter borderPainter;
    Object[] param = {curName};

    // The data panel gets a group-box border titled with the call id, so the details area names
    // the call it is showing.
    borderPainter = UIManager.createGroupBoxPainter(getPropertiesLabel(param));

    m_dataPanel.setBorderPainter(borderPainter);
  }

  private void selectedObjectFromTheList()
  {
    int selectedItem;
    int i;

    // Retrieve the user's selected list item
    selectedItem = m_objectsList.getSelectedIndex();

    // When nothing is selected, getSelectedIndex returns -1 and the first call is shown instead.
    // initializePage calls this method only when at least one call exists.
    if (selectedItem == -1)
       i = 0;
    else
       i = selectedItem;

    displayObject(i);
  }


  /**
   * Fills the right side for call i. The text fields are set first, then the group-box title, and
   * then the column table is rebuilt from that call's columns.
   */
  private void displayObject(int i)
  {
    // Populate the object's fields
    m_tableField.setText(m_calls[i].table);
    m_schemaField.setText(m_calls[i].schema);
    m_operationField.setText(m_calls[i].operation);

    setBaseControls(m_calls[i].callID);

    // Fill the column table
    int rowCount = m_callsDataSource.getRowCount();
    // All rows from the previously shown call are removed first; when the source is empty this
    // removes zero rows.
    m_callsDataSource.removeRows(0, rowCount);

    VbolColumn[] cols = m_calls[i].columns;
    // For a call with three columns, rows 0 to 2 each get that column's type in DATA_TYPE and its
    // original value in VALUE; a call with no columns leaves the table empty.
    m_callsDataSource.addRows(0, cols.length);
    for (int j=0; j<cols.length; j++)
    {
       m_callsDataSource.setData(DATA_TYPE, j, cols[j].type);
       m_callsDataSource.setData(VALUE, j, cols[j].originalValue);
    }

    // Auto resize all the columns to best fit the viewable area.
    VtxSTableUtil.autoResizeAllColumns( m_table, true);
  }

  /**
   * Builds the right-hand details panel. The three fields stretch horizontally with weighty 0, and
   * the scroll box holding the column table gets weighty 1, so it takes all the spare vertical
   * space.
   */
  protected EwtContainer layoutRHSControls()
  {
    EwtContainer rhsControls= new EwtContainer();
    rhsControls.setLayout(new GridBagLayout());

    // Create some labels
    LWLabel tableLabel       = new LWLabel(msgBundle.getMessage("9005", false) + ":");
    LWLabel schemaLabel      = new LWLabel(msgBundle.getMessage("9004", false) + ":");
    LWLabel operationLabel   = new LWLabel(msgBundle.getMessage("9300", false) + ":");

    // Create the fields
    m_tableField              = new LWTextField();
    m_schemaField             = new LWTextField();
    m_operationField          = new LWTextField();
    m_tableField.setEditable(false);
    m_schemaField.setEditable(false);
    m_operationField.setEditable(false);

    // now layout the controls on the RHS
    // Table
    tableLabel.setLabelFor(m_tableField);
    addComponent(rhsControls, tableLabel,     GridBagConstraints.WEST, GridBagConstraints.NONE,        1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(rhsControls, m_tableField,    GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // schema
    schemaLabel.setLabelFor(m_schemaField);
    addComponent(rhsControls, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,        1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(rhsControls, m_schemaField, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // Operation
    operationLabel.setLabelFor(m_operationField);
    addComponent(rhsControls, operationLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,        1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(rhsControls, m_operationField, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // Table (columns)

    m_table = createCallTable();

    // A gridwidth of 0 (REMAINDER) gives the scroll box a full row of its own beneath the three
    // field rows.
    addComponent(rhsControls, new ScrollBox(m_table,0, 0), GridBagConstraints.NORTH, GridBagConstraints.BOTH,        0, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    return rhsControls;

  }

  protected VtolSortableTable createCallTable()
  {

    // This assigns the shared field as a side effect; the table starts with no rows until
    // displayObject fills it.
    m_callsDataSource       = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    // The names are listed in DATA_TYPE then VALUE order, so the headers line up with the columns
    // that displayObject writes.
    String[] columnNames = { msgBundle.getMessage("5024", false), msgBundle.getMessage("5029", false)};
    ArrayOneDDataSource columnNamesDataSource = new ArrayOneDDataSource(columnNames);

    // Create the table.
    VtolSortableTable table = new VtolSortableTable(m_callsDataSource, columnNamesDataSource, null);


    // The data type column.
    table.setColumnWidth(DATA_TYPE,   100);

    // The value column
    table.setColumnWidth(VALUE, 250);

    // The initial widths of 100 and 250 apply only until the first displayObject call auto-resizes
    // every column.
    return table;
  }

  /* =========================================== */
  /* Public methods                              */
  /* =========================================== */
  public void initializePage()
  {
     // Initialize the general transaction information
     m_IDField.setText(m_tran.tranID);
     // Must be called after construction. Calling it twice would add every call id to the list a
     // second time.
     m_destField.setText(m_tran.destination);
     m_startTimeField.setText(m_tran.startTime);

     // Add the call ids to the list
     for (int i=0; i<m_calls.length; i++)
     {
        // Adding in array order keeps each list position equal to its index in m_calls.
        m_objectsList.add(m_calls[i].callID);
     }

     // Select the first object
     if (m_calls.length > 0)
     {
        // After selecting the first row, the explicit call below fills the details directly rather
        // than waiting for an item event.
        m_objectsList.select(0);
        selectedObjectFromTheList();
     }
  }


  /* =========================================== */
  /* Public methods : ActionListener             */
  /* =========================================== */
  public void actionPerformed(ActionEvent event)
  {
    // Only the OK button registers this dialog as an action listener.
    if(event.getSource() == m_OKButton)
       this.dispose();
  }

  /* =========================================== */
  /* Public methods : ItemListener               */
  /* =========================================== */
  public void itemStateChanged(ItemEvent event)
  {
    // Deselection events are ignored, so each change of selection refreshes the details only once.
    if ((event.getSource() == m_objectsList) && (event.getStateChange() == ItemEvent.SELECTED))
      {
        selectedObjectFromTheList();
    }
  }

  /* =========================================== */
  /* Public methods : WindowListener             */
  /* =========================================== */
  public void windowActivated(WindowEvent we)
  {
  }

  public void windowClosed(WindowEvent we)
  {
  }

  public void windowClosing(WindowEvent we)
  {
    // Closing the window disposes the dialog, the same as pressing OK; the other window events are
    // ignored.
    this.dispose();
  }

  public void windowDeactivated(WindowEvent we)
  {
  }

  public void windowDeiconified(WindowEvent we)
  {
  }

  public void windowIconified(WindowEvent we)
  {
  }

  public void windowOpened(WindowEvent we)
  {
  }

}
