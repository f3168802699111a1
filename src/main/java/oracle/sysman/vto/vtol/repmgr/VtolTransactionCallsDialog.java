/*
 * Shows one replication transaction in a dialog: read-only fields for the transaction's ID,
 * destination and start time, a list with one numbered entry per call, and a right-hand panel with
 * the selected call's table, schema, operation and a grid of column values. The constructor sizes
 * and positions the window, then layoutComponents builds the component tree; layoutRHSControls and
 * createCallTable create the fields, table and data source that displayObject later fills.
 * initializePage must be called after construction to load the transaction and show the first
 * call. List selections go through selectedObjectFromTheList to displayObject, and both the OK
 * button and closing the window dispose the dialog.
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
 * Registers itself as the listener for the OK button (ActionListener), the calls list
 * (ItemListener) and its own window (WindowListener).
 */
public class VtolTransactionCallsDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener {
    /**
     * Used only by the constructor; these are static but not final, so changing them affects
     * dialogs created afterwards.
     */
    static int WIDTH = 550;
    static int HEIGHT = 550;

    private HelpButton m_helpButton;
    private PushButton m_OKButton;
    private LWTextField m_IDField;
    private LWTextField m_destField;
    private LWTextField m_startTimeField;

    private LWList m_objectsList;
    private LWTextField m_tableField;
    private LWTextField m_schemaField;
    private LWTextField m_operationField;
    private VtolSortableTable m_table;
    private TabPanel m_tabPanel;
    private TabPanelPage m_callTabPage = null;
    private EwtContainer m_dataPanel;

    /**
     * Created once by createCallTable and reused for every call shown; displayObject empties it
     * and refills it on each selection.
     */
    private SortableTwoDDataSource m_callsDataSource;
    private VbolTransaction m_tran;
    /**
     * Position in this array equals the position and label of the matching entry in m_objectsList,
     * which lets a list index pick a call directly.
     */
    private VbolCall[] m_calls;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Column indices shared by m_callsDataSource, the header array in createCallTable and the
     * visibility calls in displayObject; NUM_COLUMNS is their count.
     */
    private static int COLUMN     = 0;
    private static int DATA_TYPE  = 1;
    private static int ORIGINAL_VAL = 2;
    private static int NEW_VAL    = 3;
    private static int NUM_COLUMNS = 4;


    public VtolTransactionCallsDialog(BufferedFrame parent, VbolTransaction tran, VbolCall[] calls) {
        super(parent, msgBundle.getMessage("5028", false), false);

        m_tran = tran;
        m_calls = calls;

        setSize(WIDTH, HEIGHT);

        // Centres the window and then shifts it 25 pixels right and down; on a 1920x1080 screen, x
        // = 960 - 275 + 25 = 710 and y = 540 - 275 + 25 = 290.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds(((screenSize.width / 2) - (this.getSize().width / 2)) + 25, 
                  ((screenSize.height / 2) - (this.getSize().height / 2)) + 25, 
                  this.getSize().width, this.getSize().height);

        layoutComponents();

        this.setHelpBook("master");
        this.setHelpTopic("VtolTransactionCallsDialog");
    }

    /**
     * Builds an outer container with a 5-pixel border that holds a single-page tab panel in the
     * centre and the button panel at the bottom; the tab page holds the transaction header rows
     * above, with the calls list and the call detail panel side by side below.
     */
    private void layoutComponents() {
        EwtContainer container = new EwtContainer();
        container.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        container.setLayout(new BorderLayout());
        container.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

        EwtContainer tabPageContainer = new EwtContainer();
        tabPageContainer.setLayout(new BorderLayout());
        tabPageContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

        m_tabPanel = new TabPanel();
        m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

        m_callTabPage = new TabPanelPage(tabPageContainer, msgBundle.getMessage("9001", false));
        m_tabPanel.addPage(m_callTabPage);

        container.add(m_tabPanel, BorderLayout.CENTER);

        this.add(container);

        EwtContainer contentContainer = new EwtContainer();
        contentContainer.setLayout(new BorderLayout(0, 10));
        contentContainer.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

        EwtContainer topContainer = new EwtContainer();
        topContainer.setLayout(new GridBagLayout());

        m_IDField = new LWTextField();
        m_IDField.setEditable(false);
        m_destField = new LWTextField();
        m_destField.setEditable(false);
        m_startTimeField = new LWTextField();
        m_startTimeField.setEditable(false);

        LWLabel label1 = new LWLabel(msgBundle.getMessage("3950", false) + ":");
        label1.setLabelFor(m_IDField);
        // Each label takes one cell and its field uses REMAINDER to close the row; -1 for gridx
        // and gridy is GridBagConstraints.RELATIVE, so the rows stack in order, and the field's
        // weightx of 1 gives it the spare width.
        this.addComponent(topContainer, label1, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 1);
        this.addComponent(topContainer, m_IDField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, -1, 
                          -1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

        LWLabel label2 = new LWLabel(msgBundle.getMessage("3800", false) + ":");
        label2.setLabelFor(m_destField);
        this.addComponent(topContainer, label2, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 1);
        this.addComponent(topContainer, m_destField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, -1, 
                          -1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

        LWLabel label3 = new LWLabel(msgBundle.getMessage("3953", false) + ":");
        label3.setLabelFor(m_startTimeField);
        this.addComponent(topContainer, label3, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 1);
        this.addComponent(topContainer, m_startTimeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, 
                          -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

        contentContainer.add(topContainer, BorderLayout.NORTH);

        EwtContainer center = new EwtContainer();
        center.setLayout(new GridBagLayout());

        EwtContainer leftContainer = new EwtContainer();
        leftContainer.setLayout(new GridBagLayout());

        m_objectsList = new LWList();
        LWLabel label = new LWLabel(msgBundle.getMessage("5021", false), 1);
        label.setLabelFor(m_objectsList);
        this.addComponent(leftContainer, label, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, -1, -1, 
                          new Insets(1, 1, 1, 1), 0, 0, 0, 0);
        this.addComponent(leftContainer, m_objectsList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1, -1, -1, 
                          new Insets(1, 1, 1, 1), 0, 0, 1, 1);

        // Must run before the panel is placed in the centre, and it also creates m_table and
        // m_callsDataSource, which displayObject relies on.
        m_dataPanel = this.layoutRHSControls();

        // The list has weightx 0 and the detail panel has weightx 1, so extra width goes to the
        // detail panel; the 10-pixel right inset keeps the two apart.
        this.addComponent(center, leftContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.RELATIVE, -1, -1, 
                          new Insets(1, 1, 1, 10), 0, 0, 0, 1);
        this.addComponent(center, m_dataPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, 
                          new Insets(1, 1, 1, 1), 0, 0, 1, 1);

        contentContainer.add(center, BorderLayout.CENTER);

        VtxButtonPanel m_buttonPanel = new VtxButtonPanel();
        m_buttonPanel.setShowSeparator(false);
        m_OKButton = m_buttonPanel.add(msgBundle.getMessage("9410", false));
        m_OKButton.setLeftmost(true);
        m_OKButton.setDefault(true);
        m_OKButton.setRightmost(true);
        m_helpButton = new HelpButton();
        m_buttonPanel.add(m_helpButton);

        tabPageContainer.add(contentContainer, BorderLayout.CENTER);


        container.add(m_buttonPanel, BorderLayout.SOUTH);

        // Listeners are attached only after every field they touch has been created.
        m_objectsList.addItemListener(this);
        m_OKButton.addActionListener(this);
        this.addWindowListener(this);

    }

    /**
     * Gives one component its GridBagConstraints and adds it to the container; the container must
     * already use a GridBagLayout, or the cast throws ClassCastException.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        GridBagLayout gblay = (GridBagLayout)container.getLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.fill = fill;
        c.anchor = anchor;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        gblay.setConstraints(component, c);
        container.add(component);
    }

    /**
     * Fills message "5022" with the given arguments; setBaseControls uses the result as the title
     * of the detail group box.
     */
    protected String getPropertiesLabel(Object[] arg0) {
        return (msgBundle.getMessage("5022", false, arg0));
    }

    /**
     * Replaces the detail panel's border with a group-box painter whose title includes itemNumber,
     * so the box names the call being shown, for example "2".
     */
    public void setBaseControls(String itemNumber) {
        BorderPainter borderPainter;
        borderPainter = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { itemNumber }));
        m_dataPanel.setBorderPainter(borderPainter);
    }

    /**
     * Falls back to the first call when no list entry is selected.
     */
    private void selectedObjectFromTheList() {
        int index = m_objectsList.getSelectedIndex();
        if (index == -1)
            displayObject(0);
        else
            displayObject(index);
    }
    
    /**
     * Shows call i by filling the three text fields, retitling the group box and rebuilding the
     * grid with one row per column of that call.
     */
    private void displayObject(int i) {
        m_tableField.setText(m_calls[i].table);
        m_schemaField.setText(m_calls[i].schema);
        m_operationField.setText(m_calls[i].operation);

        setBaseControls(Integer.toString(i));

        String operation = m_calls[i].operation;

        // The DATA_TYPE column is never toggled; INSERT shows only new values, DELETE only
        // original values, and UPDATE shows both.
        if (operation.equals("INSERT")) {
            m_table.setColumnVisible(COLUMN, true);
            m_table.setColumnVisible(ORIGINAL_VAL, false);
            m_table.setColumnVisible(NEW_VAL, true);
        } else if (operation.equals("DELETE")) {
            m_table.setColumnVisible(COLUMN, true);
            m_table.setColumnVisible(ORIGINAL_VAL, true);
            m_table.setColumnVisible(NEW_VAL, false);
        } else if (operation.equals("UPDATE")) {
            m_table.setColumnVisible(COLUMN, true);
            m_table.setColumnVisible(ORIGINAL_VAL, true);
            m_table.setColumnVisible(NEW_VAL, true);
        } else if (operation.indexOf("LOB") != -1) {
            m_table.setColumnVisible(COLUMN, false);
            m_table.setColumnVisible(ORIGINAL_VAL, true);
            m_table.setColumnVisible(NEW_VAL, false);
        } 

        // Rows from the previous call are removed before the new ones are added, so rows never
        // pile up across selections.
        int size = m_callsDataSource.getRowCount();
        m_callsDataSource.removeRows(0, size);

        VbolColumn[] cols = m_calls[i].columns;
        // Inserts cols.length empty rows at the top and then fills them by index; a call with
        // three columns gives rows 0 to 2.
        m_callsDataSource.addRows(0, cols.length);
        for (int call = 0; call < cols.length; call++) {
            m_callsDataSource.setData(COLUMN, call, cols[call].name);
            m_callsDataSource.setData(DATA_TYPE, call, cols[call].type);
            m_callsDataSource.setData(ORIGINAL_VAL, call, cols[call].originalValue);
            m_callsDataSource.setData(NEW_VAL, call, cols[call].newValue);        
        }

        // Column widths are recalculated after every refill, because each call's values have
        // different lengths.
        VtxSTableUtil.autoResizeAllColumns(m_table, true);
    }


    /**
     * Builds the detail panel: three label and read-only field rows with weighty 0, followed by
     * the scrollable call table.
     */
    protected EwtContainer layoutRHSControls() {
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());

        LWLabel tableLabel = new LWLabel(msgBundle.getMessage("9005", false) + ":");
        LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
        LWLabel operationLabel = new LWLabel(msgBundle.getMessage("9300", false) + ":");

        m_tableField = new LWTextField();
        m_schemaField = new LWTextField();
        m_operationField = new LWTextField();
 
        m_tableField.setEditable(false);
        m_schemaField.setEditable(false);
        m_operationField.setEditable(false);

        tableLabel.setLabelFor(m_tableField);
        this.addComponent(container, tableLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 0);
        this.addComponent(container, m_tableField, GridBagConstraints.WEST, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        schemaLabel.setLabelFor(m_schemaField);
        this.addComponent(container, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 0);
        this.addComponent(container, m_schemaField, GridBagConstraints.WEST, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        operationLabel.setLabelFor(m_operationField);
        this.addComponent(container, operationLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 0, 0);
        this.addComponent(container, m_operationField, GridBagConstraints.WEST, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        m_table = createCallTable();

        // REMAINDER for both width and height, together with weights of 1, lets the table take all
        // of the leftover space below the text rows.
        ScrollBox scrollBox = new ScrollBox(m_table, 0, 0);
        this.addComponent(container, scrollBox, GridBagConstraints.NORTH, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, -1, -1, 
                          new Insets(5, 5, 5, 5), 0, 0, 1, 1);

        return container;
    }

    /**
     * Also assigns m_callsDataSource with NUM_COLUMNS columns and no rows, so it has to run before
     * any displayObject call; the starting widths are 100, 100, 150 and 150 pixels.
     */
    protected VtolSortableTable createCallTable() {
        m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);  
        String[] m_columnHeader = new String[4];
        m_columnHeader[COLUMN] = msgBundle.getMessage("5023", false);
        m_columnHeader[DATA_TYPE] = msgBundle.getMessage("5024", false);
        m_columnHeader[ORIGINAL_VAL] = msgBundle.getMessage("5025", false);
        m_columnHeader[NEW_VAL] = msgBundle.getMessage("5026", false);

        ArrayOneDDataSource m_col = new ArrayOneDDataSource(m_columnHeader);
        VtolSortableTable table = new VtolSortableTable(m_callsDataSource, m_col, null);

        table.setColumnWidth(COLUMN, 100);
        table.setColumnWidth(DATA_TYPE, 100);
        table.setColumnWidth(ORIGINAL_VAL, 150);
        table.setColumnWidth(NEW_VAL, 150);        

        return table;
    }

    /**
     * Loads the transaction into the header fields and adds the list entries "0", "1" and so on,
     * one for each call.
     */
    public void initializePage() {
        m_IDField.setText(m_tran.tranID);
        m_destField.setText(m_tran.destination);
        m_startTimeField.setText(m_tran.startTime);

        for (int i=0; i<m_calls.length; i++) {
            m_objectsList.add(Integer.toString(i));
        }

        // With no calls the list stays empty and the detail panel is left blank; otherwise the
        // first call is selected and displayed directly, without waiting for an item event.
        if (m_calls.length > 0) {
            m_objectsList.select(0);
            selectedObjectFromTheList();
        }
    }

    /**
     * The only action source is the OK button, which closes the dialog.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_OKButton) {
            dispose();
        }
    }

    /**
     * Reacts only to SELECTED events, so the deselection that comes with a change of selection
     * does not redraw the panel.
     */
    public void itemStateChanged(ItemEvent itemEvent) {
        if ((itemEvent.getSource() == m_objectsList) && 
                (itemEvent.getStateChange() == ItemEvent.SELECTED)) {
            selectedObjectFromTheList();
        }
    }

    public void windowActivated(WindowEvent arg0) {}
    public void windowClosed(WindowEvent arg0) {}
    /**
     * Closing the window disposes the dialog, just as OK does; the other window events are
     * ignored.
     */
    public void windowClosing(WindowEvent arg0) { dispose(); }
    public void windowDeactivated(WindowEvent arg0) {}
    public void windowDeiconified(WindowEvent arg0) {}
    public void windowIconified(WindowEvent arg0) {}
    public void windowOpened(WindowEvent arg0) {}
}
