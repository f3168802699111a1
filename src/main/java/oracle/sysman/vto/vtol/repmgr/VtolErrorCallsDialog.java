/*
 * Shows a dialog describing one replication error and its list of calls. Header fields show the
 * error's source and destination details, and a list on the left holds one entry per call. The
 * right-hand panel shows the selected call's table, schema, operation, error text and a
 * five-column grid of its column values. The constructor builds the whole layout through
 * layoutComponents, but no data appears until initializePage fills the header and list and then
 * shows the first call. Later list selections pass through itemStateChanged to displayObject,
 * which rewrites the shared text fields and replaces every grid row; OK and the window close box
 * both dispose the dialog.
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
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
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
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * The dialog acts as its own listener for the OK button, window events and list item events, all
 * registered at the end of layoutComponents.
 */
public class VtolErrorCallsDialog extends oracle.ewt.lwAWT.BufferedDialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.awt.event.ItemListener
{
    /**
     * Default pixel size applied in the constructor before centring; static and not final, so
     * changing it affects dialogs built afterwards.
     */
    static int WIDTH = 560, HEIGHT = 570;

    // Help Button component
    private HelpButton m_helpButton;

    // OK Button component
    private PushButton m_OKButton;

    /**
     * Read-only header fields, filled only in initializePage from the error's sourceID and destID.
     */
    private LWTextField m_IDField, m_sourceIDField;

    private LWTextField m_startTimeField;

    private LWTextField m_sourceField, m_destField;

    private LWTextArea m_errorText;

    /**
     * Right-hand read-only fields, rewritten by displayObject for each selected call; they are
     * created in layoutRHSControls, so they are null until layoutComponents has run.
     */
    private LWTextField m_tableField, m_schemaField, m_operationField;

    /**
     * Holds one entry per call, labelled with the call's position in m_calls as a decimal string,
     * so the list's selected index is also an index into m_calls.
     */
    private LWList m_objectsList;

    /**
     * Right-hand panel whose group-box border title is replaced by setBaseControls on each
     * displayObject.
     */
    private EwtContainer m_dataPanel;

    private VtolSortableTable m_table;

    private TabPanel m_tabPanel;

    private TabPanelPage m_callTabPage = null;

    /**
     * Backing store for m_table, created inside createCallTable; displayObject clears and refills
     * it, so it holds only the current call's columns.
     */
    private SortableTwoDDataSource m_callsDataSource;

    private VbolError m_error;

    private VbolCall[] m_calls;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Column indices into m_callsDataSource and m_table; they must match the order of the five
     * header labels in createCallTable, and NUM_COLUMNS must equal that label count.
     */
    private static int COLUMN = 0;
    private static int DATA_TYPE = 1;
    private static int ORIGINAL_VAL = 2;
    private static int NEW_VAL = 3;
    private static int CURRENT_VAL = 4;
    private static int NUM_COLUMNS = 5;

    /**
     * Stores the error and calls but shows no data; initializePage must be called afterwards. The
     * bounds centre the dialog on the screen and then shift it 25 pixels right and down: on a
     * 1280x1024 screen, x = 640 - 280 + 25 = 385 and y = 512 - 285 + 25 = 252.
     */
    public VtolErrorCallsDialog(BufferedFrame f, VbolError error, VbolCall[] calls)
    {
        super(f, msgBundle.getMessage("5060", false), false);
        m_error = error;
        m_calls = calls;
        setSize(WIDTH, HEIGHT);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Adjusting the position of the dialog box w.r.t screensize
        setBounds(screenSize.width/2 - getSize().width/2 + 25, screenSize.height/2 - getSize().height/2 + 25, getSize().width, getSize().height);
        layoutComponents();
        setHelpBook("master");
        setHelpTopic("VtolErrorCallsDialog");
    }

    /**
     * Builds the component tree: a single tab page holds a header grid at the top with the call
     * list and the right-hand data panel side by side below it, and an OK and Help button row sits
     * along the bottom of the outer panel. Listeners are added last, after every component they
     * refer to exists.
     */
    private void layoutComponents()
    {
      EwtContainer centerPanel = new EwtContainer();
      centerPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      centerPanel.setLayout(new BorderLayout());
      centerPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

      EwtContainer tabContainer = new EwtContainer();
      tabContainer.setLayout(new BorderLayout());
      tabContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

      m_tabPanel = new TabPanel();
      m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      // Only this one page is added, so the tab panel shows a single tab.
      m_callTabPage = new TabPanelPage(
        tabContainer,
        msgBundle.getMessage("9001", false));
      m_tabPanel.addPage(m_callTabPage);

      centerPanel.add(m_tabPanel, BorderLayout.CENTER);

      add(centerPanel);

      EwtContainer calls_container = new EwtContainer();
      calls_container.setLayout(new BorderLayout());
      // initialisation of container with control background

     calls_container.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
     EwtContainer topcontainer = new EwtContainer();
      topcontainer.setLayout(new GridBagLayout());

      m_sourceIDField = new LWTextField();
      m_sourceIDField.setEditable(false);
      m_IDField = new LWTextField();
      m_IDField.setEditable(false);

      m_sourceField = new LWTextField();
      m_sourceField.setEditable(false);
      m_destField = new LWTextField();
      m_destField.setEditable(false);

      m_startTimeField = new LWTextField();
      m_startTimeField.setEditable(false);



      LWLabel label3 = new LWLabel(msgBundle.getMessage("5041", false)+":");
      label3.setLabelFor(m_sourceIDField);

      // Each label uses gridwidth 1 and weightx 0, while its field uses gridwidth 0
      // (GridBagConstraints.REMAINDER) and weightx 1, so each label and field pair fills one row
      // and only the field takes extra width.
      addComponent(topcontainer, label3,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
      addComponent(topcontainer, m_sourceIDField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      LWLabel label4 = new LWLabel(msgBundle.getMessage("5040", false)+":");
      label4.setLabelFor(m_IDField);

      addComponent(topcontainer, label4, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
      addComponent(topcontainer, m_IDField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      LWLabel label6 = new LWLabel(msgBundle.getMessage("3953", false)+":");
      label6.setLabelFor(m_startTimeField);
      addComponent(topcontainer, label6,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
      addComponent(topcontainer, m_startTimeField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      LWLabel label2 = new LWLabel(msgBundle.getMessage("3450", false)+":");
      label2.setLabelFor(m_sourceField);
      addComponent(topcontainer, label2,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
      addComponent(topcontainer, m_sourceField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 1);


      LWLabel label5 = new LWLabel(msgBundle.getMessage("3800", false)+":");
      label5.setLabelFor(m_destField);
      addComponent(topcontainer, label5,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
      addComponent(topcontainer, m_destField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

      calls_container.add(topcontainer, BorderLayout.NORTH);

      EwtContainer bottomcontainer = new EwtContainer();
      bottomcontainer.setLayout(new GridBagLayout());


      EwtContainer listContainer = new EwtContainer();
      listContainer.setLayout(new GridBagLayout());
      m_objectsList = new LWList();
      LWLabel objectLabel = new LWLabel(msgBundle.getMessage("5021", false), 1);
      objectLabel.setLabelFor(m_objectsList);

      addComponent(listContainer, objectLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 0, 0);
      addComponent(listContainer, m_objectsList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1, 1);

      // Must run before the bottom layout below and before any displayObject call, because it
      // creates m_table, m_callsDataSource and the right-hand text fields.
      m_dataPanel = layoutRHSControls();

      // The list gets weightx 0 and the data panel weightx 1, so only the data panel grows when
      // the dialog widens; the 10-pixel right inset keeps the two apart.
      addComponent(bottomcontainer, listContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 10), 0, 0, 0, 1);
      addComponent(bottomcontainer, m_dataPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1, 1);

      calls_container.add(bottomcontainer, BorderLayout.CENTER);
      tabContainer.add(calls_container, BorderLayout.CENTER);

      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      buttonPanel.setShowSeparator(false);
      // The single OK button is both leftmost and rightmost in its group and is the default
      // button.
      m_OKButton = buttonPanel.add(msgBundle.getMessage("9410", false));
      m_OKButton.setLeftmost(true);
      m_OKButton.setDefault(true);
      m_OKButton.setRightmost(true);
      m_helpButton = new HelpButton();
      buttonPanel.add(m_helpButton);
      centerPanel.add(buttonPanel, BorderLayout.SOUTH);

      // Item events from the list drive selectedObjectFromTheList through itemStateChanged.
      m_objectsList.addItemListener(this);

      m_OKButton.addActionListener(this);
      addWindowListener(this);

    }



    /**
     * Wraps GridBagLayout placement: it builds a fresh GridBagConstraints from the arguments,
     * registers it for comp and then adds comp to c. The parameter order is gridwidth, gridheight,
     * gridx, gridy. The container must already use a GridBagLayout, or the cast throws
     * ClassCastException.
     */
    private void addComponent(Container c, Component comp,  int anchor, int fill,
        int gridwidth, int gridheight, int gridx, int gridy,
        Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
      GridBagLayout gbl = (GridBagLayout) c.getLayout();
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
      gbl.setConstraints(comp, gbc);

      c.add(comp);
    }

    /**
     * Only the OK button is registered with this listener, and it closes the dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
      if(e.getSource() == m_OKButton)
      {
        this.dispose();
      }


    }

    /**
     * Formats message 5022 with args into the data panel's title; protected so a subclass can
     * supply a different title.
     */
    protected String getPropertiesLabel(Object args[])
    {
      return msgBundle.getMessage("5022", false, args);
    }

    /**
     * Replaces the data panel's border with a group box titled from getPropertiesLabel;
     * displayObject passes the call index, so the title follows the list selection.
     */
    public void setBaseControls(String newObjName)
    {
      // Setting the BorderPainter for the PropertiesPanel

      BorderPainter gp = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[]{newObjName}));

      m_dataPanel.setBorderPainter(gp);


    }

    /**
     * Shows the call at the list's selected index and falls back to index 0 when nothing is
     * selected (-1), so m_calls must hold at least one call.
     */
    private void selectedObjectFromTheList()
    {
      int selectedObjectIndex = m_objectsList.getSelectedIndex();
      if(selectedObjectIndex == -1)
      {
        displayObject(0);
      }
      else
      {
        displayObject(selectedObjectIndex);
      }
    }

    /**
     * Copies call index into the right-hand fields, sets the grid's column visibility from the
     * operation, then replaces all grid rows with that call's columns. INSERT hides the original
     * value, DELETE hides the new value, UPDATE shows both, and any operation containing LOB
     * leaves only the data type and original value visible. Any other operation keeps the previous
     * original and new settings, and DATA_TYPE is never toggled here.
     */
    private void displayObject(int index)
    {
      m_tableField.setText(m_calls[index].table);
      m_schemaField.setText(m_calls[index].schema);
      m_operationField.setText(m_calls[index].operation);
      m_errorText.setText(m_calls[index].error);
      setBaseControls(Integer.toString(index));

      String operation = m_calls[index].operation;

      // Reset first because the LOB branch hides these two columns, and a later non-LOB call must
      // show them again.
      m_table.setColumnVisible(COLUMN, true);
      m_table.setColumnVisible(CURRENT_VAL, true);
      if(operation.equals("INSERT"))
      {
        m_table.setColumnVisible(ORIGINAL_VAL, false);
        m_table.setColumnVisible(NEW_VAL, true);

      }
      else if(operation.equals("DELETE"))
      {
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);
      }
      else if(operation.equals("UPDATE"))
      {
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, true);
      }
      else if(operation.indexOf("LOB") != -1)
      {
        m_table.setColumnVisible(COLUMN, false);
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);
        m_table.setColumnVisible(CURRENT_VAL, false);
      }

      // All old rows are removed and exactly columns.length new rows are added. A call with three
      // columns therefore leaves rows 0 to 2, however many rows the previous call had.
      int rows = m_callsDataSource.getRowCount();

      m_callsDataSource.removeRows(0,rows);
      VbolColumn columns[] = m_calls[index].columns;

      m_callsDataSource.addRows(0,columns.length);

      for(int i = 0; i < columns.length; i++)
      {
        // setData takes the column index first and the row index second.
        m_callsDataSource.setData(COLUMN,i,columns[i].name);
        m_callsDataSource.setData(DATA_TYPE,i,columns[i].type);
        m_callsDataSource.setData(ORIGINAL_VAL,i,columns[i].originalValue);
        m_callsDataSource.setData(NEW_VAL,i,columns[i].newValue);
        m_callsDataSource.setData(CURRENT_VAL,i,columns[i].currentValue);
      }
      // Resizes after the fill so the widths fit the new values.
      VtxSTableUtil.autoResizeAllColumns(m_table, true);

    }

    /**
     * Builds the right-hand panel. As a side effect it creates the table, schema, operation and
     * error text components and, through createCallTable, m_table and m_callsDataSource. The table
     * scroll box has weighty 0.8 and the error text scroll box 0.2, so extra height is split four
     * to one between them.
     */
    protected EwtContainer layoutRHSControls()
    {
      EwtContainer container = new EwtContainer();
      container.setLayout(new GridBagLayout());

      LWLabel objectName  = new LWLabel(msgBundle.getMessage("9005", false)+":");
      LWLabel objectOwner  = new LWLabel(msgBundle.getMessage("9004", false)+":");
      LWLabel objectOwnerLab = new LWLabel(msgBundle.getMessage("5020", false)+":");
      LWLabel errortextLab  = new LWLabel(msgBundle.getMessage("3402", false)+":");


      m_tableField  = new LWTextField();
      m_schemaField = new LWTextField();
      m_operationField = new LWTextField();
      m_errorText = new LWTextArea();

      m_tableField.setEditable(false);
      m_schemaField.setEditable(false);
      m_operationField.setEditable(false);
      m_errorText.setEditable(false);

      objectName.setLabelFor(m_tableField);

      addComponent(container, objectName, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
      addComponent(container, m_tableField, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0,  0.0);

      objectOwner.setLabelFor(m_schemaField);
      addComponent(container, objectOwner,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0,  0.0);
      addComponent(container, m_schemaField,  GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0,  1.0,  0.0);

      objectOwnerLab.setLabelFor(m_operationField);
      addComponent(container, objectOwnerLab,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0,  0.0);
      addComponent(container, m_operationField,  GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0,  1.0,  0.0);


      m_table = createCallTable();

      ScrollBox scrollTable = new ScrollBox(m_table, 0,0);

      addComponent(container, scrollTable,  GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0,  0.8);

      errortextLab.setLabelFor(m_errorText);
      addComponent(container, errortextLab, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0,
         0.0);

      ScrollBox scrollText = new ScrollBox(m_errorText, 0,0);




      // gridwidth and gridheight 0 (REMAINDER) make the error text the last component in both its
      // row and its column.
      addComponent(container, scrollText,  GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0,  0.2);
      return container;
    }

    /**
     * Creates the five-column data source with no rows and stores it in m_callsDataSource before
     * wrapping it in the table; displayObject relies on that field being set.
     */
    protected VtolSortableTable createCallTable()
    {
        m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
        String[] columnLabels = new String[]
        {
                msgBundle.getMessage("5023", false),
                msgBundle.getMessage("5024", false),
                msgBundle.getMessage("5025", false),
                msgBundle.getMessage("5026", false),
                msgBundle.getMessage("5027", false)
        };

        ArrayOneDDataSource columnLabelSrc = new ArrayOneDDataSource(columnLabels);

        VtolSortableTable vt = new VtolSortableTable(m_callsDataSource, columnLabelSrc, null);

        Grid grid = vt.getGrid();
 
        // A fresh appearance manager replaces the grid's own, so that per-column appearances can
        // be set on it.
        ComplexAppearanceManager cam = new ComplexAppearanceManager();

        // set the grids appearance manager to a new complex appearance manager
        grid.setAppearanceManager(cam);

        // set the horizontal justification of the value columns
        Appearance apc = cam.getColumnAppearance(ORIGINAL_VAL);
        // The three value columns get the same horizontal justification setting; COLUMN and
        // DATA_TYPE keep the default.
        apc.setHorizontalJustify(2);
        cam.setColumnAppearance(ORIGINAL_VAL, apc);

        apc = cam.getColumnAppearance(NEW_VAL);
        apc.setHorizontalJustify(2);
        cam.setColumnAppearance(NEW_VAL, apc);

        apc = cam.getColumnAppearance(CURRENT_VAL);
        apc.setHorizontalJustify(2);
        cam.setColumnAppearance(CURRENT_VAL, apc);


        return vt;
    }


    /**
     * Must be called after construction to show any data: it fills the header fields from m_error
     * and adds one list entry per call, labelled "0" to "n-1".
     */
    public void initializePage()
    {

      // Display properties of the error

      m_sourceIDField.setText(m_error.sourceID);
      m_IDField.setText(m_error.destID);

      m_startTimeField.setText(m_error.startTime);
      m_sourceField.setText(m_error.source);
      m_destField.setText(m_error.destination);


      // populating the object list box
      for(int i=0; i< m_calls.length; i++)
      {
        m_objectsList.add(Integer.toString(i));
      }


      // With no calls, the list stays empty and the right-hand panel stays blank. Otherwise the
      // first entry is selected and the display is refreshed directly rather than waiting for an
      // item event.
      if(m_calls.length>0)
      {
        m_objectsList.select(0);
        selectedObjectFromTheList();
      }

    }

    /**
     * Only SELECTED events act and deselection events are ignored, so switching entries updates
     * the panel once.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if(e.getSource() == m_objectsList && e.getStateChange() == ItemEvent.SELECTED)
      {
          selectedObjectFromTheList();
      }
    }

    public void windowActivated(java.awt.event.WindowEvent e)
    {

    }

    public void windowClosed(java.awt.event.WindowEvent e)
    {
    }

    /**
     * Closing the window disposes the dialog just as OK does; the other window handlers do
     * nothing.
     */
    public void windowClosing(java.awt.event.WindowEvent e)
    {
      this.dispose();
    }

    public void windowDeactivated(java.awt.event.WindowEvent e)
    {

    }

    public void windowDeiconified(java.awt.event.WindowEvent e)
    {

    }

    public void windowIconified(java.awt.event.WindowEvent e)
    {

    }

    public void windowOpened(java.awt.event.WindowEvent e)
    {

    }

}
