/*
 * Shows the snapshots held by the wizard in a single-selection grid on the left and subclass-built
 * details for the chosen snapshot on the right. onCreatePage builds the grid and panels once; each
 * onSetActive re-reads the wizard's snapshot list, rebuilds every grid row and selects a row.
 * Selection events go through initializeDetailsPanel to the subclass hooks initializeDetails and
 * getPropertiesLabel. objectModified changes the selected row's icon and flag and records row or
 * column subsetting on the wizard, as isRowSubsetting chooses. Grid rows and m_snapshotList line
 * up by position through a hidden index column.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public abstract class VtolTemplateWizSnapshotsCustomize
        extends VtolRMWizardPage
        implements GridRowSelectListener {
    
    // Static constants for column indices
    private static final int IMAGE_COL_INDEX        = 0;
    private static final int TEXT_COL_INDEX         = 1;
    /**
     * The index and update columns are hidden in onCreatePage. The index column holds the row's
     * position in m_snapshotList, and the update column holds the row's subsetting flag as a
     * Boolean.
     */
    private static final int INDEX_COL_INDEX        = 2;
    private static final int UPDATE_COL_INDEX       = 3;
    private static final int TOTAL_NUM_COLUMNS      = 4;

    /**
     * setGridAttributes applies this width to the icon column. The text column is sized from
     * measured text in initGridSizes.
     */
    private static final int IMAGE_COL_WIDTH        = 30;
    private static final int TEXT_COL_WIDTH         = 1000;

    // NLS messages
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

    // Internal data members
    // Utility members
    private int m_imgWidth = 0;		    // Image width for grid cell
    private int m_textWidth = 0;	    // Text width for grid cell

    private ImageBundle m_imgBundle = null;
    private ImageBundle m_vtaImgBundle = null;
    private Image m_snapshotImg = null;
    private Image m_snapshotModifiedImg = null;
    /**
     * Widest measured snapshot name in pixels. It only grows, even across activations, so the text
     * column never gets narrower after a list shrinks.
     */
    private int m_maxLengthForSnapshots =0;

    // UI related members
    private  EwtContainer m_leftPanel = null;
    private Grid m_snapshotsGrid = null;
    private ArrayTwoDDataSource m_snapshotsDataSource = null;
    private ScrollBox m_snapshotsScrollBox = null;
    private EwtContainer            m_rightPanel = null;


    private VtxConstrainedMLLabel   m_pageDescLabel = null;
    private String m_title = null;
    private LWLabel                 m_rhTableLabel  = null;
    /**
     * Taken from the wizard on the first onSetActive and reused after that for the wait cursor.
     */
    private BufferedDialog          m_dialog = null;

    // Object related members
    private VbolTemplate m_obj = null;
    private VtolTemplateWizard m_wizObj = null;
    /**
     * Replaced from the wizard on each initGridData. initializeDetailsPanel and
     * getSelectedTemplateObject index into it, so it must match the grid rows.
     */
    private Vector m_snapshotList = null;

    public VtolTemplateWizSnapshotsCustomize(VbolTemplate obj, VtolTemplateWizard wiz, String iid) {
        super                   (iid, obj);
        m_obj                   = obj;
        m_wizObj                = wiz;
        m_title                 = iid;
        // Built here rather than on demand because setGridAttributes reads it while onCreatePage
        // runs.
        m_vtaImgBundle    = new ImageBundle(getImageLoader(), "Vta");
    }

    
    /**
     * Creates the bundle on first use and returns the same instance after that.
     */
    protected ImageBundle getImgBundle(){
        if(m_imgBundle==null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
        return m_imgBundle;
    }

    /**
     * Set the template object
     */

    public void setObject(VboObject object ) {
        // narrow turns the generic object into a VbolTemplate, which getObject then returns.
        m_obj         = VbolTemplateHelper.narrow(object);
    }

    /**
     * Get the workdocument object.
     */

    protected VboObject getObject() {
        return m_obj;
    }

    /**
     *
     * Gets the title for the pages
     */

    public String getTitle() {
        return (m_title);
    }





    /**
     * Get the Page Description for this wizard page.
     *
     * @return String, page description.
     */
    protected abstract String getPageDescription();

    /**
     * Overrides onCreatePage().
     */
    protected void onCreatePage() {
        m_pageDescLabel = new VtxConstrainedMLLabel(getPageDescription());
        m_pageDescLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // Need to set minimum preferred flag to true for all ML labels contained
        // in constrained multi-line label otherwise they will not get the preferred
        // size.
        m_pageDescLabel.setMinimumPreferred( true );

        // Starts with four columns and no rows. Rows are added only in initGridData when the page
        // becomes active.
        m_snapshotsDataSource = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS, 0);
        m_snapshotsGrid = new Grid( m_snapshotsDataSource );
        setGridAttributes(m_snapshotsGrid);

        // listen to the selection of snapshots
        m_snapshotsGrid.addRowSelectListener(this);

        m_snapshotsGrid.setColumnVisible(INDEX_COL_INDEX, false);
        m_snapshotsGrid.setColumnVisible(UPDATE_COL_INDEX, false);

        // LHS panel
        // As a first step put a label above the grid.
        m_leftPanel = new EwtContainer();
        m_leftPanel.setLayout(new BorderLayout());
        LWLabel snapsLbl = new LWLabel(m_msgBundle.getMessage("8165",false));
        m_leftPanel.add(snapsLbl, BorderLayout.NORTH);

        m_snapshotsScrollBox = new ScrollBox( m_snapshotsGrid, 0, 0 );
        snapsLbl.setLabelFor( m_snapshotsGrid );
        m_leftPanel.add(m_snapshotsScrollBox, BorderLayout.CENTER);

        // set up the RHS panel.

        m_rhTableLabel       = new LWLabel("");
        // The right panel comes from the subclass. It must exist, along with m_rhTableLabel,
        // before layoutComponents places both in the right-hand container.
        m_rightPanel         = createRightPanel();

        layoutComponents();
    }

    /**
     * Create the right panel
     */
    protected abstract EwtContainer createRightPanel();


    private void layoutComponents() {
        EwtContainer content = (EwtContainer) getContent();

        content.setLayout(new GridBagLayout());

        _addComponent( content, m_pageDescLabel, 10, 1, 1, 2, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.1);

        _addComponent( content, m_leftPanel, 18, 3, 1, 1, 0, 2, new Insets(5, 5, 5, 10), 0, 0, 0.0, 1.0);

        // create a container to hold the label and the panel
        EwtContainer rhs = new EwtContainer();
        rhs.setLayout(new BorderLayout());
        rhs.add(m_rhTableLabel, BorderLayout.NORTH);
        rhs.add(m_rightPanel, BorderLayout.CENTER);

        _addComponent( content, rhs, 18, 1, 1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
    }


    // On set active
    // 1. Get the list of objects again
    // 2. Add rows for the new list of objects
    public void onSetActive() {
        if (m_dialog == null) {
            m_dialog = this.getWizard().getWizDialog();
        }

        // The wait cursor covers the whole rebuild of the grid and is set back to the default at
        // the end of this method.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);

        super.onSetActive();

        // populate the grid from object all over again
        initGridData();

        // If a selection is reported, the details follow its first row. Otherwise row 0 is
        // selected when rows exist. With an empty snapshot list nothing is selected and the
        // details panel is left as it was.
        int[] rows = ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).getSelectedRows();
        if (rows != null) {
             initializeDetailsPanel(rows[0]);
        }
        else {
             if (m_snapshotsDataSource.getRowCount() > 0) {
                 ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).setRowSelected(0, true);
                 initializeDetailsPanel(0);
             }
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
    }

    protected void initializePage() {
        // This page never blocks advancing; it has no required input.
        setCanAdvance( true );
    }

    private void setGridAttributes(Grid grid) {
        // Initialize instance data
        setImageWidth(IMAGE_COL_WIDTH);  // Width of image column
        setTextWidth(TEXT_COL_WIDTH);   // Length of WIDEST text object

        // One icon comes from the Vta bundle and the other from the Vtl bundle. _setRowData and
        // objectModified switch between them.
        m_snapshotImg           = m_vtaImgBundle.getImage("2122");
        m_snapshotModifiedImg   = getImgBundle().getImage("2062");

        grid.setVerticalSeparatorsVisible(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setGridSelection(new SingleRowSelection());

        grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
        grid.setScrollByColumn(false);
        grid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null, 0));

        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);

        // Set the horizontal justification of the icon column
        appMgr.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
    }

    public void setImageWidth(int width) {
        m_imgWidth = width;
    }

    public int getImageWidth() {
        return m_imgWidth;
    }

    public void setTextWidth(int width) {
        m_textWidth = width;
    }

    public int getTextWidth() {
        return m_textWidth;
    }

    protected void initGridData() {
       // The list is taken as the wizard holds it now, so any change made on earlier pages shows
       // up here.
       m_snapshotList =  m_wizObj.getTemplateSnapshotsList();
       int size = m_snapshotList.size();
       // Clears every old row, then adds one row per snapshot. For a list of three, rows 0 to 2
       // get texts like "schema.name" and hidden indexes 0, 1 and 2.
       m_snapshotsDataSource.removeRows(0, m_snapshotsDataSource.getRowCount());
       m_snapshotsDataSource.addRows(0, size);
       for (int i = 0; i<size; i++) {
          VbolTemplateObject snapshot = (VbolTemplateObject) m_snapshotList.elementAt(i);
          String snapshotName = snapshot.schema + "." + snapshot.name;
          _setRowData(m_snapshotsDataSource, i,snapshotName,new Integer(i),  snapshot);
       }
       initGridSizes();
    }

    private void initGridSizes() {
        int length = 0;
        // Measures each row's text and keeps the largest width. For widths 80 and 120 with an
        // earlier maximum of 150, the column stays at 150.
        for(int i=0; i<m_snapshotsDataSource.getRowCount(); i++) {
             String message = (String)m_snapshotsDataSource.getData(TEXT_COL_INDEX,i);
             length = VtoImgGridShuttlePanel.getMaxPixelForItem(m_snapshotsGrid, message,TEXT_COL_INDEX);
             if (length > m_maxLengthForSnapshots)
                 m_maxLengthForSnapshots =  length;
        }
        m_snapshotsGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSnapshots);
    }

    /**
     * Reads the wizard's stored subsetting flag for this snapshot, keyed by schema and
     * original_name. In row mode it reads the row-subsetting flag, otherwise the column-subsetting
     * flag. The flag picks the icon and is also stored in the hidden update column. Does nothing
     * when gridDS is null.
     */
    protected void _setRowData(ArrayTwoDDataSource gridDS, int row, String name, Integer index, VbolTemplateObject snapshot ) {
        if (gridDS == null) return;

        boolean objectModified = false;
        
        if (isRowSubsetting())
            objectModified = m_wizObj.isRowSubsetting( snapshot.schema, snapshot.original_name );
        else 
            objectModified = m_wizObj.isColumnSubsetting( snapshot.schema, snapshot.original_name );

        if (objectModified)
            gridDS.setData(IMAGE_COL_INDEX, row, m_snapshotModifiedImg);
        else 
            gridDS.setData(IMAGE_COL_INDEX, row, m_snapshotImg);

        gridDS.setData(TEXT_COL_INDEX,  row, name);
        gridDS.setData(INDEX_COL_INDEX, row, index);
        gridDS.setData(UPDATE_COL_INDEX, row, new Boolean(objectModified));
    }

    ///////////////////////////////////////
    ///////// Listener methods
    ///////////////////////////////////////

    public void rowSelecting(GridEvent gridevent)
    {
    }

    public void rowDeselecting(GridEvent gridevent)
    {
    }

    /**
     * After a deselect, refreshes the details only if some row is still selected. A null selection
     * array means nothing is selected, and the method returns early.
     */
    public void rowDeselected(GridEvent gridevent)
    {
       int[] rows = ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).getSelectedRows();
       // if nothing is selected then return
       if (rows == null)
               return;
       initializeDetailsPanel(rows[0]);

    }

    /**
     * Assumes the selection is not empty when a row has just been selected, and uses its first
     * row.
     */
    public void rowSelected(GridEvent gridevent)
    {
       // something is currently selected, so init details for that.
       int[] rows = ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).getSelectedRows();
       initializeDetailsPanel( rows[0]);
    }

    /**
     * Uses index both as the position in m_snapshotList and as the grid row. This works because
     * initGridData gives row i the hidden index i.
     */
    protected void initializeDetailsPanel(int index) {
       VbolTemplateObject snapshot =
               (VbolTemplateObject)m_snapshotList.elementAt(index);
       initializeDetails(snapshot);
       setRHPanelLabel(index);
    }

    protected abstract void initializeDetails(VbolTemplateObject snapshot);


    /**
    * Get the table label text
    *
    * @param params parameters
    * @return String Text for Table label
    */
    protected abstract String getPropertiesLabel(Object[] params);

    /**
     * Passes the row's "schema.name" text as the only element of the argument array to the
     * subclass, which builds the right-hand label from it.
     */
    public void setRHPanelLabel(int index) {
       String name = (String)m_snapshotsDataSource.getData(TEXT_COL_INDEX,index);
       Object[] objs = new Object[1];
       objs[0] = name;
       m_rhTableLabel.setText(getPropertiesLabel(objs));
    }

    /**
     * Maps the first selected row through the hidden index column to the snapshot. It needs a
     * selected row, because a null selection array is not checked here.
     */
    public VbolTemplateObject getSelectedTemplateObject() {
       int[] rows = ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).getSelectedRows();
       int idx = ((Integer)m_snapshotsDataSource.getData(INDEX_COL_INDEX,rows[0])).intValue();
       VbolTemplateObject snapshot =
               (VbolTemplateObject)m_snapshotList.elementAt(idx);
       return snapshot;
    }

    /**
     * Called with the new subsetting state of the selected snapshot. It updates the icon and the
     * hidden flag in the grid, then stores the state on the wizard under the same schema and
     * original_name key that _setRowData reads. When nothing is selected it changes nothing.
     */
    public void objectModified(boolean modified)
    {
      int[] rows = ((SingleRowSelection) m_snapshotsGrid.getGridSelection()).getSelectedRows();
      // if nothing is selected then return
      if (rows == null)
              return;
      int rowToUpdate = rows[0];
      int idx = ((Integer)m_snapshotsDataSource.getData(INDEX_COL_INDEX,rowToUpdate)).intValue();
      VbolTemplateObject snapshot =
               (VbolTemplateObject)m_snapshotList.elementAt(idx);
      if (modified)
       m_snapshotsDataSource.setData(IMAGE_COL_INDEX,rowToUpdate,m_snapshotModifiedImg);
      else
       m_snapshotsDataSource.setData(IMAGE_COL_INDEX,rowToUpdate,m_snapshotImg);
      m_snapshotsDataSource.setData(UPDATE_COL_INDEX,rowToUpdate,new Boolean(modified));
      
      // Save subsetting information 
      if (isRowSubsetting())
          m_wizObj.setRowSubsetting( snapshot.schema, snapshot.original_name, modified );
      else
          m_wizObj.setColumnSubsetting( snapshot.schema, snapshot.original_name, modified );
    }

    /**
     * The subclass chooses the mode. True makes the page read and write row-subsetting flags;
     * false uses column-subsetting flags.
     */
    protected abstract boolean isRowSubsetting();
    protected abstract boolean isColumnSubsetting();

}
