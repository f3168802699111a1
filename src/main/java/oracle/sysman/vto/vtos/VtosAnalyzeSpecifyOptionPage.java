/*
 * Shows the database objects chosen for analysis in a list on the left and an options panel on the
 * right for the selected object. Two three-column grids (icon, name, hidden type) sit in a card
 * layout, and each time the page is activated it shows the grid that matches the wizard object's
 * DBMS_STATS flag and points m_destGrid and m_destDataSource at it. initGridData then fills that
 * data source from the analyze object's parallel name and type lists, unless the wizard object
 * says the list is already up to date. Row selections are passed to the analyze object as the
 * current element or elements and to VtosAnalyzeOptionsPanel, which draws the details. Navigation
 * saves the current page index in the wizard object and takes it back off on Back.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the sub class of VtoDBDynamicWizardPage. This page is used to display
 * the details of the &quot;database object&quot;, such as the index, tables and
 * the views on the database for applying the Analyze function or/and DBMS_STATS
 * function.<br>
 *
 * The main panel takes the VtosAnalyzeOptionsPanel.java.<br>
 */
public class VtosAnalyzeSpecifyOptionPage extends VtoDBDynamicWizardPage implements  GridRowSelectListener {

    /**
     * Column 0 holds the row icon and column 1 the object name; column 2, used by literal index
     * below, holds the object type as a Short and is hidden.
     */
    private static final int IMAGE_COL_INDEX = 0;
    private static final int TEXT_COL_INDEX = 1;
    private static final int IMAGE_COL_WIDTH = 30;
    /**
     * Only stored through setTextWidth; the visible text column width is set from measured names
     * in initGridSizes.
     */
    private static final int TEXT_COL_WIDTH = 1000;
    /**
     * Shared by every instance; supplies the page title and the list label.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    private VbosAnalyze _obj; // A handle to the Analyze object
    private VtosAnalyzeWizardObject vtoObj; // handle to the VTO analyze wizard
    // object
    private ImageBundle m_imgBundle = null;
    private VtxConstrainedMLLabel m_introLabel = null; // The introduction
    // label
    private VtosAnalyzeOptionsPanel m_panel; // The central panel

    // INSTANCE VARIABLES FOR GRID (left part of panel)
    // *** these instance variables are specific to the Destination grid
    protected Grid m_destGrid = null; // Grid allows displaying a tree and
    // images in one list

    private ArrayTwoDDataSource m_destDataSource = null;
    private int m_imgWidth = 0;
    private int m_textWidth = 0;
    private Image[] m_imgDest = null;
    /**
     * Shared with addComponent, which overwrites every field on each call; createMDPanel must
     * create both before the first addComponent call.
     */
    GridBagConstraints c = null;
    GridBagLayout gridbag = null;
    /**
     * Name and type of the last single selection, matched as a pair by findIndexForLastSelection;
     * a multi-selection resets them to null and -1.
     */
    String m_lastSelectedName = null;
    short m_lastSelectedType;
    /**
     * Widest measured name in pixels for each grid; these only ever grow, so the text column keeps
     * its width when a refill has shorter names.
     */
    private int m_maxLengthForDestinationAnalyze = 0;// this is initiated to the
    //lenght of
    // the maximum text in
    // dest. after
    // processing.
    private int m_maxLengthForDestinationDbmsStats = 0;// this is initiated to
    //the lenght of
    // the maximum text
    // in dest. after
    // processing.

    // to uniquely identify the panels
    private static final String ANALYZE_LAYOUT = "analyze";
    private static final String DBMS_STATS_LAYOUT = "dbms_stats";

    // holds the two grids in a card layout
    EwtContainer gridPanel;

    // so that card layout can update these two
    protected Grid m_destGridAnalyze = null;
    private ArrayTwoDDataSource m_destDataSourceAnalyze = null;
    protected Grid m_destGridDbmsStats = null;
    private ArrayTwoDDataSource m_destDataSourceDbmsStats = null;

    /**
     * Copied from the wizard object in onSetActive to choose which card and which data source are
     * current.
     */
    private boolean useDbmsStats = false;
    ScrollBox destScrollBoxAnalyze;
    ScrollBox destScrollBoxDbmsStats;

    // this member to avoid giving hourglass again and again
    private BufferedDialog m_dialog;

    /**
     * With this constructor vtoObj stays null; both constructors set the image column width before
     * onCreatePage reads it in setGridAttributes.
     */
    public VtosAnalyzeSpecifyOptionPage(String title, VbosAnalyze obj) {

        super(title, obj);
        _obj = obj;
        setImageWidth(IMAGE_COL_WIDTH);
        setTextWidth(TEXT_COL_WIDTH);
    }

    public VtosAnalyzeSpecifyOptionPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObj) {
        // The title argument of the other constructor is not offered here; the title is read from
        // the "Vtos" bundle.
        super(m_msgBundle.getMessage("5412", false), obj);

        this.vtoObj = vtoObj;
        _obj = obj;
        setImageWidth(IMAGE_COL_WIDTH);
        setTextWidth(TEXT_COL_WIDTH);
    }

    /**
     * Created once and cached, so getImage, getDestItemIcons and the options panel all use the
     * same bundle.
     */
    protected ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_imgBundle;
    }

    /**
     * gets the image
     */
    protected Image getImage() {
        Image img = null;
        ImageBundle ib = getImgBundle();

        if (ib != null) {
            img = ib.getImage("1300");
        }

        return img;
    }

    /**
     * Returns an empty string when the message bundle is null.
     */
    public String getTitle() {
        String title = "";

        if (m_msgBundle != null) {
            title = m_msgBundle.getMessage("5412", false);
        }

        return title;
    }

    public void setObject(VboObject obj) {
        _obj = VbosAnalyzeHelper.narrow(obj);
    }

    /**
     * gets the analyze object
     */
    protected VboObject getObject() {
        return _obj;
    }

    /**
     * Builds both grids up front so that onSetActive only has to flip cards; the grids are not
     * filled here.
     */
    protected void onCreatePage() {

        EwtContainer bottomPanel = createTitledPanel();

        // set dest panel
        gridPanel = new EwtContainer();
        // The card layout lets both scroll boxes share one area while only the grid for the
        // current statistics mode is visible.
        gridPanel.setLayout(new CardLayout());

        // Three columns and no rows; initGridData adds one row per object.
        m_destDataSourceAnalyze = new ArrayTwoDDataSource(3, 0);
        m_destGridAnalyze = new Grid(m_destDataSourceAnalyze);
        setGridAttributes(m_destGridAnalyze);
        // The page listens to both grids, but the handlers read m_destGrid, so they act on
        // whichever grid onSetActive last made current.
        m_destGridAnalyze.addRowSelectListener(this);
        // Column 2 carries the type used to build the analyze element, so it is kept in the data
        // but not shown.
        m_destGridAnalyze.setColumnVisible(2, false);

        m_destDataSourceDbmsStats = new ArrayTwoDDataSource(3, 0);
        m_destGridDbmsStats = new Grid(m_destDataSourceDbmsStats);
        setGridAttributes(m_destGridDbmsStats);
        m_destGridDbmsStats.addRowSelectListener(this);
        m_destGridDbmsStats.setColumnVisible(2, false);

        EwtContainer destListPanel = new EwtContainer();
        destListPanel.setLayout(new BorderLayout());

        LWLabel destLabel = new LWLabel(m_msgBundle.getMessage("5413", false));
        destListPanel.add(destLabel, "North");

        destScrollBoxAnalyze = new ScrollBox(m_destGridAnalyze, 0, 0);
        destScrollBoxDbmsStats = new ScrollBox(m_destGridDbmsStats, 0, 0);

        destListPanel.add(gridPanel, "Center");
        // These names are the keys that onSetActive passes to CardLayout.show.
        gridPanel.add(ANALYZE_LAYOUT, destScrollBoxAnalyze);
        gridPanel.add(DBMS_STATS_LAYOUT, destScrollBoxDbmsStats);

        // updating the general objects use in initialData();
        m_destGrid = m_destGridDbmsStats;
        m_destDataSource = m_destDataSourceAnalyze;

        // onSetActive reassigns both current references before it fills or reads them, so the
        // values set just above only last until the page is first shown.
        EwtContainer mainPanel = createMDPanel(destListPanel, bottomPanel);

        // Create the panel exclusively for displaying details...
        if (m_panel == null) {
            // Created here or in initializePage, whichever runs first; both use this one instance.
            m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(), _obj, vtoObj);
        }

        // The options panel adds its own components into the main and bottom containers.
        m_panel.onCreatePage(mainPanel, bottomPanel);

    }

    /**
     * Clears the must-finish flag that setEditable(false) may have set.
     */
    protected void initializePage() {
        if (m_panel == null) {
            m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(), _obj, vtoObj);
        }
        m_panel.initializePage();
        getWizard().setMustFinish(false);
    }

    /**
     * Only a false argument changes anything: it makes the wizard require Finish; true leaves the
     * flag as it is.
     */
    public void setEditable(boolean editable) {
        if (editable == false) {
            getWizard().setMustFinish(true);
        }
    }

    protected void setHelp() {

        // Now set the help
        setHelpBook("master");
        setHelpTopic("VtosAnalyzeSpecifyOptionPage");
    }

    private void _debug(String msg) {
        VxxtTRACE.out(msg);
    }

    /**
     * Always goes to page 4, or to page 3 when the wizard object reports an alternate login; the
     * initial getIndex value is overwritten. The current index is saved first so that the next
     * page's Back can return here.
     */
    public int getNextPageIndex() {
        int nextPageIndex = getIndex();

        nextPageIndex = 4;

        if (vtoObj.isAlternateLogin()) {
            nextPageIndex = 3;
        }

        vtoObj.saveCurrentPageIndex(getIndex());
        return nextPageIndex;
    }

    /**
     * Returns the index saved by the page that led here and removes it from the wizard object, so
     * each Back steps one page further back.
     */
    public int getPreviousPageIndex() {
        int backIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return backIndex;
    }

    /**
     * GridBagLayout.setConstraints stores a copy of the constraints, which is why the single
     * shared c can be refilled for each component.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {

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

    /**
     * Create MD page.
     *
     */
    protected EwtContainer createMDPanel(final EwtContainer top, final EwtContainer bottom) {
        // Create a container with gridbag layout and two nested panels
        EwtContainer main = (EwtContainer) getContent();
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        main.setLayout(gridbag);

        // The list goes in cell (0,0) and the detail panel in (1,0); with weightx 0.5 against 1.0,
        // extra width is shared about 1:2, so the list gets roughly a third.
        addComponent(main, top, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(30, 5, 20, 5), 0, 0, 0.5, 1.0);
        addComponent(main, bottom, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        return main;
    }

    // Set up and common attributes for the shuttle grids
    private void setGridAttributes(Grid grid) {

        // Set up grid
        grid.setVerticalSeparatorsVisible(false);
        grid.setHorizontalSeparatorsVisible(false);
        // Multiple-row selection is required: every selection handler casts getGridSelection to
        // MultipleRowSelection.
        grid.setGridSelection(new MultipleRowSelection());
        grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
        grid.setScrollByColumn(false);

        // Set up image column
        ImagePainter ip = new ImagePainter(null, 0);
        grid.setColumnPainter(IMAGE_COL_INDEX, ip);

        // Set up the appearance of the image column
        ComplexAppearanceManager cam = new ComplexAppearanceManager();
        grid.setAppearanceManager(cam);
        cam.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
    }

    public void setImageWidth(int width) {
        m_imgWidth = width;
    }

    /**
     * Get the width for the image column
     */
    public int getImageWidth() {
        return m_imgWidth;
    }

    /**
     * Set the width for the text column
     *
     */
    public void setTextWidth(int width) {
        m_textWidth = width;
    }

    /**
     * Get the width for the text column
     */
    public int getTextWidth() {
        return m_textWidth;
    }

    /**
     * Initialize the destination grid
     *
     * Within the initGridData method, the necessary images for
     * the destination grid are defined.
     */
    protected void initGridData() {
        // the list has already been filled
        if (vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_ALL_UPTODATE) {
            return;
        }

        try {
            // Set up destination grid:
            // 1) set the image for the row 2) add the name in the text column
            // 3) add the object type in the next column
            String[] destServers = _obj.getListOfAnalyzeNames();
            short[] destTypes = _obj.getListOfAnalyzeTypes();

            int destServerCount = destServers.length;

            if (destServerCount == 1 && destServers[0].equals("")) {
                destServerCount = 0; // a single empty name means an empty list
            }

            // Existing rows are removed before new ones are added, so a refill replaces the list
            // and does not append to it.
            m_destDataSource.removeRows(0, m_destDataSource.getRowCount());
            m_destDataSource.addRows(0, destServerCount);
            Image[] imgDest = getDestItemIcons();
            Image imgDestItem = null;
            String destServer = "";
            for (int i = 0; i < destServerCount; i++) {

                destServer = destServers[i];

                short type = destTypes[i];

                // Type 1 uses icon slot 0, types 4 and 5 share slot 1, and types 2, 3, 6 and 7 use
                // slots 2, 3, 4 and 5. Any other type keeps the previous row's icon, or null for
                // the first row. Example: types {1, 5} give rows with icons 0 and 1.
                if (type == 1) {
                    imgDestItem = imgDest[0];
                } else if (type == 4
                        || type == 5) {
                    imgDestItem = imgDest[1];
                } else if (type == 2) {
                    imgDestItem = imgDest[2];
                } else if (type == 3) {
                    imgDestItem = imgDest[3];
                } else if (type == 6) {
                    imgDestItem = imgDest[4];
                } else if (type == 7) {
                    imgDestItem = imgDest[5];
                }

                // The type is stored as a Short because initializeDetailsPanel and
                // findIndexForLastSelection cast column 2 back to Short.
                _setRowData(m_destDataSource, i, imgDestItem, destServer, new Short(destTypes[i]));
            } // All dest Servers...

            initGridSizes();
            // Set flag to indicate lists done
            vtoObj.setObjectListStatus(VtosAnalyzeWizardObject.STATE_ALL_UPTODATE);

        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

    }

    // ** For the Dest Grid, add row data to the source data source
    protected void _setRowData(ArrayTwoDDataSource dataSource, int row, Image image, String text, Short type) {

        // A null source is only traced; no row is written.
        if (dataSource == null) {
            VxxtTRACE.out("source=null");
        } else {
            dataSource.setData(IMAGE_COL_INDEX, row, image);
            dataSource.setData(TEXT_COL_INDEX, row, text);
            dataSource.setData(2, row, type);
        }

    }

    /**
     * The slot order must match the type-to-slot mapping in initGridData. Slots 0 to 3 come from
     * the "Vtos" image bundle and slots 4 and 5 from a separate "Vta" bundle.
     */
    public Image[] getDestItemIcons() {
        Image[] images = new Image[6];

        ImageBundle i = getImgBundle();

        if (i != null) {
            images[0] = i.getImage("1303");
            images[1] = i.getImage("1304");
            images[2] = i.getImage("1305");
            images[3] = i.getImage("1313");
            ImageBundle ia = new ImageBundle(getImageLoader(), "Vta");
            images[4] = ia.getImage("2100");
            images[5] = ia.getImage("2250");
        }

        return images;
    }

    /**
     * Shows a wait cursor while the grid is chosen, filled and its selection restored, then puts
     * back the default cursor.
     */
    public void onSetActive() {
        // get the dialog in which this page is put.

        if (m_dialog == null) {
            // The wizard dialog is fetched once and kept for later activations.
            m_dialog = getWizard().getWizDialog();
        }

        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_dialog);

        useDbmsStats = vtoObj.getUseDbmsStats();

        CardLayout cl = (CardLayout) (gridPanel.getLayout());
        // Both current references must change together, since the handlers read rows from
        // m_destDataSource using indices taken from m_destGrid.
        if (useDbmsStats) {
            cl.show(gridPanel, DBMS_STATS_LAYOUT);

            // updating the general objects use in initialData();
            m_destGrid = m_destGridDbmsStats;
            m_destDataSource = m_destDataSourceDbmsStats;
        } else {
            cl.show(gridPanel, ANALYZE_LAYOUT);

            // updating the general objects use in initialData();
            m_destGrid = m_destGridAnalyze;
            m_destDataSource = m_destDataSourceAnalyze;
        }

        // The superclass activation runs before the fill, after the current grid has been chosen.
        super.onSetActive();
        initGridData();
        int[] selectedRows = ((MultipleRowSelection) (m_destGrid.getGridSelection())).getSelectedRows();

        // A selection kept from an earlier visit is sent again, so the analyze object and the
        // details panel match the grid.
        if (selectedRows != null) {
            if (selectedRows.length > 1) {
                // for multiselection...
                initializeDetailsPanelForMultiSelection(selectedRows);
            } else {
                initializeDetailsPanel(selectedRows[0]);
            }
        } else if (m_destDataSource.getRowCount() > 0) {
            ((MultipleRowSelection) m_destGrid.getGridSelection()).setRowSelected(0, true);
            initializeDetailsPanel(0);

        }

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
    }

    /**
     * Empty: the page only reacts after a selection has changed.
     */
    public void rowSelecting(GridEvent e) {
    }

    public void rowDeselecting(GridEvent e) {
    }

    /**
     * After a deselection, what is still selected is sent again; if nothing is left selected, the
     * details panel is not updated.
     */
    public void rowDeselected(GridEvent e) {
        int[] selectedRows = ((MultipleRowSelection) (m_destGrid.getGridSelection())).getSelectedRows();
        if (selectedRows == null) {
            return;
        }

        if (selectedRows.length > 1) {

            initializeDetailsPanelForMultiSelection(selectedRows);
        } else {
            initializeDetailsPanel(selectedRows[0]);
        }
    }

    /**
     * With one row selected, the event's row is used; with several, every selected row is passed
     * on.
     */
    public void rowSelected(GridEvent e) {
        int[] selectedRows = ((MultipleRowSelection) (m_destGrid.getGridSelection())).getSelectedRows();

        if (selectedRows.length > 1) {

            initializeDetailsPanelForMultiSelection(selectedRows);
        } else {
            initializeDetailsPanel(e.getRow());
        }
    }

    /**
     * Reads the name and type from the current data source, makes them the analyze object's
     * current element, and then refreshes the options panel for that name. The pair is remembered
     * only if setCurrentAnalyzeElement does not throw.
     */
    void initializeDetailsPanel(int row) {
        try {
            String analyzeObjScheme = (String) m_destDataSource.getData(TEXT_COL_INDEX, row);
            short analyzeObjType = ((Short) m_destDataSource.getData(2, row)).shortValue();
            _obj.setCurrentAnalyzeElement(analyzeObjScheme, analyzeObjType);
            m_panel.initializeDetailsPanel(analyzeObjScheme);
            // Now add the function of remembering the last selected item...
            m_lastSelectedName = analyzeObjScheme;
            m_lastSelectedType = analyzeObjType;

        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds parallel name and type arrays in selection order, for example rows {0, 2} give names
     * {row 0, row 2}, and hands them to the analyze object before the panel switches to its
     * multi-selection view.
     */
    void initializeDetailsPanelForMultiSelection(int[] row) {
        try {
            String[] ns = new String[row.length];
            short[] types = new short[row.length];
            for (int i = 0; i < row.length; i++) {
                ns[i] = (String) m_destDataSource.getData(TEXT_COL_INDEX, row[i]);
                types[i] =
                        ((Short) m_destDataSource.getData(2, row[i])).shortValue();
            }
            _obj.setCurrentAnalyzeElements(ns, types);
            m_panel.initializePanelForMultiSelection();
            m_lastSelectedName = null;
            m_lastSelectedType = -1;

        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * search in the destination grid for the user's earlier selections.
     *
     */
    int findIndexForLastSelection() {
        int selectedIndex = -1;
        for (int i = 0; i < m_destDataSource.getRowCount(); i++) {
            String currentName = (String) m_destDataSource.getData(TEXT_COL_INDEX, i);
            short currentType = ((Short)m_destDataSource.getData(2,
                    i)).shortValue();
            if ((currentName.equals(m_lastSelectedName))
                    && (currentType == m_lastSelectedType)) {
                selectedIndex = i;

                break;
            }
        }
        return selectedIndex;
    }

    /**
     * Measures every name in the grid for the current mode with getMaxPixelForItem, using
     * m_destGrid as the reference grid, and widens that grid's text column to the largest value
     * seen so far. Example: widths 80, 120 and 95 give 120.
     */
    private void initGridSizes() {
        int maxLengthCurrent = 0;
        if (!vtoObj.getUseDbmsStats()) {
            for (int i = 0; i < m_destDataSourceAnalyze.getRowCount(); i++) {

                maxLengthCurrent =
                        VtoImgGridShuttlePanel.getMaxPixelForItem(m_destGrid,
                                (String) m_destDataSourceAnalyze.getData(TEXT_COL_INDEX, i),
                                TEXT_COL_INDEX);
                if (maxLengthCurrent > m_maxLengthForDestinationAnalyze) {
                    m_maxLengthForDestinationAnalyze = maxLengthCurrent;
                }
            }
            m_destGridAnalyze.setColumnWidth(TEXT_COL_INDEX,
                    m_maxLengthForDestinationAnalyze);
        } else {
            for (int i = 0; i < m_destDataSourceDbmsStats.getRowCount(); i++) {

                maxLengthCurrent =
                        VtoImgGridShuttlePanel.getMaxPixelForItem(m_destGrid,
                                (String) m_destDataSourceDbmsStats.getData(TEXT_COL_INDEX, i),
                                TEXT_COL_INDEX);
                if (maxLengthCurrent > m_maxLengthForDestinationDbmsStats) {
                    m_maxLengthForDestinationDbmsStats = maxLengthCurrent;
                }
            }
            m_destGridDbmsStats.setColumnWidth(TEXT_COL_INDEX,
                    m_maxLengthForDestinationDbmsStats);
        }
    }
} // End
