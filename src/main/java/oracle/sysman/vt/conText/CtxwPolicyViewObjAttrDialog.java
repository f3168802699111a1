package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxPSButtonPanel;

/**
 * This dialog box shows a policy's object attributes. The dialog is read only.
 *
 * @see         oracle.sysman.vbo.conText.CtxwsPolicyView
 */
public class CtxwPolicyViewObjAttrDialog extends BufferedDialog implements ActionListener, ComponentListener {
    private LWLabel prefObjectLabel;
    // label showing the preference object name
    private LWLabel prefObjectName;

    /**
     * Constructs the pop up dialog.
     * @param m_page            Options page that opens us
     * @param m_obj             Object containing the arrays of attributes
     * @param m_prefClass       Class of the preference.
     * @param m_prefObject      Name of the preference object.
     * @param m_prefChoice      Name of the class choice
     * @param m_useIndexValues  Use index values instead of names if true
     * @param m_objAttrs        List of all attribute names
     * @param m_attrValues      List of all assigned values
     */
    public CtxwPolicyViewObjAttrDialog(CtxwPolicyViewOptionsPage m_page, CtxwsPolicyView m_obj,
                                          String m_prefClass, String m_prefObject, String m_prefChoice,
                                          boolean m_useIndexValues,                      
                                          VdbStringResultSet m_objAttrs,
                                          VdbStringResultSet m_attrValues) {
        // Only static members can be used in the super call. msgBundle is created and given its
        // package when the class loads, before any instance exists.
        super (m_page.getFrame(), msgBundle.getMessage("4127", false), true);
        this.m_page = m_page;
        this.m_obj = m_obj;
        this.m_prefClass = m_prefClass;
        this.m_prefObject = m_prefObject;
        this.m_prefChoice = m_prefChoice;
        this.m_useIndexValues = m_useIndexValues;
        this.m_objAttrs = m_objAttrs;
        this.m_attrValues = m_attrValues;
        setSize(400, 450);
        WindowUtils.centerWindow(this, m_page.getFrame());
        // createLayout must run before initializeDialog, because setupAttrTable and the populate
        // calls use prefAttrsTable and dataSource, which only createLayout assigns.
        createLayout();
        initializeDialog();
    }

    /**
     * Returns the preferred size of this dialog
     * @return Dimension containing the preferred size
     */
    public Dimension getPreferredSize() {
        // The preferred size is the minimum size, so any layout pass asks for no more room than
        // the minimum. The starting size comes from setSize in the constructor.
        return getMinimumSize();
    }

    /**
     * Creates the main top portion of the dialog. This includes all of the information
     * and the grid of attribute name/value pairs.
     */
    protected void createLayout() {
        // create and add the main content area
        EwtComponent entirePanel = new EwtComponent();
        entirePanel.setLayout(new BorderLayout(10, 10));
        entirePanel.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10));
        CtxwGridPanel arbitraryPanel = new CtxwGridPanel(1, 1);

        // create the preference object label
        // if index values are used, the preference choice is followed by a message and the object name
        // otherwise only the preference choice is shown
        String labelString;
        // With index values, the label joins the choice, message 4128 and the policy's object
        // name. Otherwise it shows only the choice.
        if (m_useIndexValues)
            labelString = m_prefChoice + msgBundle.getMessage("4128", false) + m_obj.getObjectName();
        else
            labelString = m_prefChoice;
        prefObjectName = new LWLabel(labelString, 1);
	arbitraryPanel.addLabel(prefObjectName);
        entirePanel.add (BorderLayout.NORTH, arbitraryPanel);

        // create the attribute table
        prefAttrsTable = createTable();
        // Disabling the grid keeps the whole table read-only, even though setupAttrTable later
        // installs text and choice input handlers on some columns.
        prefAttrsTable.getGrid().setEnabled(false);
        ScrollBox scroll = new ScrollBox(prefAttrsTable, 0, 0);
        entirePanel.add(BorderLayout.CENTER, scroll);

        // associate the component with the dialog
        buildButtonPanel();
        add(BorderLayout.CENTER, entirePanel);
        add(BorderLayout.SOUTH, buttonPanel);
 
    }

    /**
     * Creates this dialog's main table.
     */
    private SpreadTable createTable() {
        // create the data source
        dataSource = new CtxwPolicyViewObjAttrDataSource(this, null, 3);

        // create the table that uses this data source
        SpreadTable table = new SpreadTable(dataSource, dataSource, null);

        // give the table the standard look and feel
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        // These starting widths last only until the first grid resize, when resizeTable spreads
        // the actual width over the visible columns.
        table.setColumnWidth(0, 170);
        table.setColumnWidth(1, 170);
        table.setColumnWidth(2, 170);
        table.setRowHeaderVisible(false);

        // set up various grid properties
        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(true);
        grid.addComponentListener(this);
        grid.setGridSelection(new SingleSelection());
        grid.setPreferredRowsOnScreen(2);
        // Every column starts with a null input handler. setupAttrTable replaces these based on
        // the preference class and object.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

        // create and set the appearance manager for this grid
        ComplexAppearanceManager appearancePainter = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearancePainter);

        // get the appearance of a grid cell
        Appearance app = appearancePainter.getColumnAppearance(1);

        // apply it to columns 1 and 2
        appearancePainter.setColumnAppearance(1, app);
        appearancePainter.setColumnAppearance(2, app);

        // return the table
        return table;
    }

    /**
     * Creates the button panel. This also adds the help button (which is an extension
     * of an EM SDK item).
     */
    void buildButtonPanel() {
        // buttonPanel is set by its field initializer, which runs before the constructor body
        // calls createLayout, so it is not null here.
        cancelButton = buttonPanel.addButton(msgBundle.getMessage("6001", false));
        cancelButton.addActionListener(this);
        // add the help button
        HelpButton helpButton = new HelpButton();
        buttonPanel.addHelpButton(helpButton);
    }

    /**
     * Fills in the information on the pop up dialog.
     */
    protected void initializeDialog() {
        // create the SQL list for the user type
        sqlList = new CtxwsPreferenceViewSQLList(m_obj.getUserType());

        // setup the cell input handlers for the columns
        setupAttrTable(m_prefClass, m_prefObject);

        // add the information to the table
        if (m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0) {
            // These branches must test the same class and object names as setupAttrTable, so that
            // the populate call matches the column layout set up there. Class 15 is checked before
            // class 16, and class 13 before object 27.
            if (m_useIndexValues)
                dataSource.populateIndexSectionList(m_objAttrs);
            else
                dataSource.populateSectionList(m_objAttrs);
        }
        else if (m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0) {
            if (m_useIndexValues)
                dataSource.populateIndexSetList(m_objAttrs, true);
            else
                dataSource.populateIndexSetList(m_objAttrs, false);
        }
        else if (m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
            dataSource.populateStopList(m_objAttrs, m_prefObject);
        else if (m_prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
            dataSource.populateStopList(m_objAttrs, m_prefObject);
        else
            dataSource.populate(m_objAttrs, m_attrValues);

        // set the pop window's help topic
        setHelpBook("master");
        // The help topic depends only on the preference class, never on the object name.
        String helpString = m_prefClass;
        setHelpTopic(helpString);

    }

    /**
     * Overrides the method in BufferedDialog. Sets the help topic.
     */
    public void setHelpTopic(String helpString) {
        // An unknown name falls to the default topic. Indexes 10 and 16 both open the filter
        // options page.
        int prefClassNum = CtxwTypeConstants.tileNameToTypeIndex(helpString);
        switch (prefClassNum) {
                case 9:
                    super.setHelpTopic("ctxwstoreoptionspage");
                    break;
                case 10:
                    super.setHelpTopic("ctxwfilteroptionspage");
                    break;
                case 11:
		    super.setHelpTopic("ctxwlexeroptionspage");
                    break;
                case 12:
                    super.setHelpTopic("ctxwwordlistoptionspage");
                    break;
                case 13:
		    super.setHelpTopic("ctxwstoplistoptionspage");
                    break;
                case 14:
		    super.setHelpTopic("ctxwengineoptionspage");
                    break;
                case 15:
		    super.setHelpTopic("ctxwsectionoptionspage");
                    break;
                case 16:
                    super.setHelpTopic("ctxwfilteroptionspage");
                    break;
                default:
                    super.setHelpTopic("ctxwpreferenceoptionspage");
        }
    }

    /**
     * Sets up the column headings, visibility and cell input handlers of the
     * attribute table for the given preference class and object.
     */
     private void setupAttrTable(String prefClass, String prefObject) {

        // basic preferences only use columns 0 and 1
        if ((prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) != 0) &&
             (prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) != 0) &&
             (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) != 0)) {
                // Reached only when the class is neither 15 nor 13 and the object is not 27. Class
                // 16 also lands here, with its own headings.
                m_numTableCols = 2;

                if (prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0) {
                    dataSource.setData(0, msgBundle.getMessage("4705", false));
                    dataSource.setData(1, msgBundle.getMessage("4707", false));
                }
                else {
                    dataSource.setData(0, msgBundle.getMessage("4112", false));
                    dataSource.setData(1, msgBundle.getMessage("4113", false));
                }

                // View only fields
                prefAttrsTable.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

                // Basic preferences show only name and value, so column 2 is hidden and cannot
                // take input.
                prefAttrsTable.setColumnVisible(1, true);
                prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(2, false);
                prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
         }
         else {
             CtxwChoiceInputHandler rowChoiceHandler = new CtxwChoiceInputHandler();

             // stoplist preferences use two columns
             if (prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0) {
                 m_numTableCols = 2;
                 
                 dataSource.setData(0, msgBundle.getMessage("4114", false));
                
                 prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler()); 
                 prefAttrsTable.setColumnVisible(1, true);
                 
                 // Within a stoplist, object 28 picks a language in column 1. Other stoplist
                 // objects pick a type in column 1.
                 if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)  {
                     dataSource.setData(1, msgBundle.getMessage("4121", false));               
                     prefAttrsTable.getGrid().setColumnCellInputHandler(1, rowChoiceHandler);
                     prefAttrsTable.setColumnVisible(2, false);
                     prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

                     // choices are the NLS languages
                     String[] itemStrs = new String[48];
                     // Every index from 0 to 47 is passed to typeIndexToNLSLang, and each result
                     // is one choice.
                     for (int i = 0; i < itemStrs.length; ++ i)
                         itemStrs[i] = CtxwTypeConstants.typeIndexToNLSLang(i);
                     rowChoiceHandler.setItems(itemStrs);
                 }
                 else {
                     dataSource.setData(1, msgBundle.getMessage("4117", false));
                     prefAttrsTable.getGrid().setColumnCellInputHandler(1, rowChoiceHandler);
                     prefAttrsTable.setColumnVisible(2,false);
                     prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

                     // The stoplist type choices are word, theme and class.
                     String[] itemStrs = new String[3];
                     itemStrs[0]="word";
		     itemStrs[1]="theme";
                     itemStrs[2]="class";
                     rowChoiceHandler.setItems(itemStrs);

                 }
             }

             // a single editable column
             else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(24))  == 0) {
                 // With a single column, resizeTable gives the whole grid width to column 0.
                 m_numTableCols = 1;
                 dataSource.setData(0, msgBundle.getMessage("4115", false));
                 prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

                 prefAttrsTable.setColumnVisible(1, false);
                 prefAttrsTable.setColumnVisible(2, false);
             }

             else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(26))  == 0) {
                m_numTableCols = 3;

                dataSource.setData(0, msgBundle.getMessage("4116", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(1, true);
                dataSource.setData(1, msgBundle.getMessage("4118", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(2, true);
                dataSource.setData(2, msgBundle.getMessage("4117", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(2, rowChoiceHandler);

                // newer database versions also have the ATTRIBUTE option
                if (m_obj.compareDBProductVersionTo("8.1.6") >= 0) {
                    String[] itemStrs = new String[4];
                    itemStrs[0]="attribute";
                    itemStrs[1]="field";
                    itemStrs[2]="special";
                    itemStrs[3]="zone";
                    rowChoiceHandler.setItems(itemStrs);
                }
                // older versions don't have the ATTRIBUTE option
                else {
                    String[] itemStrs = new String[3];
                    itemStrs[0]="field";
                    itemStrs[1]="special";
                    itemStrs[2]="zone";
                    rowChoiceHandler.setItems(itemStrs);
                }
             }

             // three editable text columns
             else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(27))  == 0) {
                m_numTableCols = 3;

                dataSource.setData(0, msgBundle.getMessage("4121", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(1, true);
                dataSource.setData(1, msgBundle.getMessage("4122", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(2, true);
                dataSource.setData(2, msgBundle.getMessage("4123", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(2, new CtxwTextInputHandler());
             }

             // only the SPECIAL option, second column is view only
             else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(25))  == 0) {
                m_numTableCols = 3;

                dataSource.setData(0, msgBundle.getMessage("4116", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(1, true);
                dataSource.setData(1, msgBundle.getMessage("4118", false));
                // For object 25, column 1 takes no input, and the type choice offers special
                // alone.
                prefAttrsTable.getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

                prefAttrsTable.setColumnVisible(2, true);
                dataSource.setData(2, msgBundle.getMessage("4117", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(2, rowChoiceHandler);

                String[] itemStrs = new String[1];
                itemStrs[0]="special";
                rowChoiceHandler.setItems(itemStrs);
             }

             // the FIELD, SPECIAL and ZONE options
             else {
                m_numTableCols = 3;

                dataSource.setData(0, msgBundle.getMessage("4116", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(1, true);
                dataSource.setData(1, msgBundle.getMessage("4118", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

                prefAttrsTable.setColumnVisible(2, true);
                dataSource.setData(2, msgBundle.getMessage("4117", false));
                prefAttrsTable.getGrid().setColumnCellInputHandler(2, rowChoiceHandler);

                String[] itemStrs = new String[3];
                itemStrs[0]="field";
                itemStrs[1]="special";
                itemStrs[2]="zone";
                rowChoiceHandler.setItems(itemStrs);
             }
         }
    }

    /**
     * Returns the data sources' SQL statement list.
     * @return VdbSQLList   data source's SQL statement list
     */
    protected VdbSQLList getSQLList() {
        // This is null until initializeDialog has run.
        return sqlList;
    }

    /**
     * Not used.
     */
    protected void updateRemoteObject(Object remoteObject) {
    }

    /**
     * Does nothing. Used only to satisfy interface requirements.
     */
    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Does nothing. Used only to satisfy interface requirements.
     */
    public void componentShown(ComponentEvent e) {
    }

    /**
     * Does nothing. Used only to satisfy interface requirements.
     */
    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Called when the table's grid is resized. We use this to control the table column
     * resize behavior so that the column widths are evenly distributed.
     */
    public void componentResized(ComponentEvent e) {
        // resize just the table
        Component eventSrc = e.getComponent();
        // The grid listener is registered inside createTable, before createTable returns and
        // prefAttrsTable is assigned, so a resize event can arrive while the field is still null.
        if (prefAttrsTable != null && eventSrc == prefAttrsTable.getGrid())
            resizeTable();
    }
 
    /**
     * Resizes all of the visible table columns so that the table fits nicely on the screen.
     * The width is distributed evenly; the first column gets the remainder.
     */
    public void resizeTable() {
        Rectangle bounds = prefAttrsTable.getGrid().getBounds();
        // m_numTableCols is always 1, 2 or 3 once setupAttrTable has run, so the divisor is never
        // zero. For example, a grid 401 pixels wide with 3 columns gives 133 per column and a
        // remainder of 2, so column 0 gets 135.
        int column_width = bounds.width / m_numTableCols;
        int remainder = bounds.width % m_numTableCols;
        for (int ii = 0; ii < m_numTableCols; ++ii) {
            if (ii == 0)
                prefAttrsTable.setColumnWidth(ii, column_width + remainder);
            else
                prefAttrsTable.setColumnWidth(ii, column_width);
        }
    }

    /**
     * Called when the user presses any button on the dialog box.
     * @param e     Event that triggered this method
     */
     public void actionPerformed(ActionEvent e) {
         // Only the cancel button is handled here. It disposes of the modal dialog, and events
         // from other sources are ignored.
         if (e.getSource() == cancelButton) dispose();
    }

    // records how many columns are visible in the table
    // used in resizing the table
    private short m_numTableCols = 3;

    // the button panel along the bottom of the dialog
    private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
    private PushButton cancelButton;

    /**
     * This is null until createLayout assigns it, which is why componentResized checks it.
     */
    private SpreadTable prefAttrsTable;

    // the data source of this dialog box
    private CtxwPolicyViewObjAttrDataSource dataSource;

    // remember parameters from object creation
    private String m_prefClass;
    private String m_prefObject;
    private String m_prefChoice;
    private boolean m_useIndexValues;
    private VdbStringResultSet m_objAttrs;
    private VdbStringResultSet m_attrValues;

    private CtxwPolicyViewOptionsPage m_page;
    private CtxwsPolicyView m_obj;
    private CtxwsPreferenceViewSQLList sqlList;

    // NLS Message File
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {
        // This runs once, when the class is loaded, so every later message lookup uses this
        // package.
        msgBundle.setPackage("oracle.sysman.resources");
    }

}
