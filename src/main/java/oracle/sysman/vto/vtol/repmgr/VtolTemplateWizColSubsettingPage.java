/*
 * Lets the user choose which columns of each snapshot object to keep in the template. When an
 * object is shown, initializeDetails fetches its columns with named SQL queries for table columns,
 * primary keys (or special columns when there is no primary key) and, for updatable objects,
 * compare columns. The results are cached per object and loaded into a spread table whose first
 * column is a checkbox. On validation, and only after setColumnSelectionModified was called during
 * this visit, each cached object's selected column names replace its column list and its DDL text
 * is cleared.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateSnapshotColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemplateWizColSubsettingPage extends VtolTemplateWizSnapshotsCustomize implements TableEditListener, TableResizeListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Shared static catalogue from which the fetch queries are looked up by name.
     */
    private VtolTemplateSnapshotSQLList sqlList = VtolTemplateSnapshotSQLList.sqlList;

    private VtolTemplateSnapshotColumnDataSource _objectDataSource;
    private SpreadTable m_columnList;
    private ArrayOneDDataSource _objectColumnHeaderDS;
    private MultipleItemSelection _objectMultiRowHeaderSelection;
    private MultipleRowSelection _objectRowSelection;
    private VtolTemplateWizard m_wizObj;    

    /**
     * Column arrays keyed by schema, original name and the updatable flag joined with dots, e.g.
     * "S.T.true"; the same table is cached twice if it appears both updatable and not, since
     * compare flags are only set for updatable objects. wizardValidatePage reads the selected
     * flags back from these arrays.
     */
    private Hashtable m_snapshotColumns;
    /**
     * Gates wizardValidatePage; cleared on every activation and set only through
     * setColumnSelectionModified.
     */
    private boolean  m_modified = false;
    
    /**
     * Constructor
     */
    public VtolTemplateWizColSubsettingPage(VbolTemplate object, VtolTemplateWizard wiz, String title)
    {
        super(object, wiz, title);

        m_wizObj = wiz; 
        m_snapshotColumns = new Hashtable();
    }

    protected void setHelp()
    {
        super.setHelpBook("master");
        super.setHelpTopic("VtolTemplateWizColSubsettingPage");
    }

    /**
     * Resetting here means validation rewrites object columns only when the selection changed
     * since the page was last entered.
     */
    public void onSetActive()
    {
        super.onSetActive();
        m_modified = false;        
    }
    /**
     * Sets both this page's flag and the base class's modified state via objectModified.
     */
    public void setColumnSelectionModified()
    {
        m_modified = true;
        objectModified(true);
    }
    /* ===================================================================== */
    protected String getPageDescription()
    {
        return m_msgBundle.getMessage("8191", false);
    }

    protected EwtContainer createRightPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new BorderLayout());

        m_columnList = createColumnsTable();
        panel.add(new ScrollBox(m_columnList, 0, 0), BorderLayout.CENTER);
      
        return panel;
    }

    /**
     * Pushes the current index onto the wizard's back stack and returns the following index; when
     * getIndex reports -1, index 6 is saved and 7 returned instead.
     */
    public int getNextPageIndex()
    {
        int nextPage = getIndex();

        if (nextPage!=-1)
        {
            m_wizObj.saveCurrentPageIndex(nextPage);
            nextPage++;
        }
        else 
        {
            m_wizObj.saveCurrentPageIndex(6);
            nextPage = 7;
        }
        return nextPage;
    }

    /**
     * Pops the index saved by the page that led here, so back navigation retraces the path
     * actually taken.
     */
    public int getPreviousPageIndex()
    {
        int  prevPage = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return prevPage;
    }    
    /**
     * Objects that were never displayed have no cache entry and keep their existing column list.
     */
    public void wizardValidatePage(WizardEvent evt)
    {
        if( ! m_modified)
            return;
            
        Vector m_bulkObjectsVector = m_wizObj.getTemplateSnapshotsList(); 
        int count = m_bulkObjectsVector.size();
        int i;
        for (i=0; i< count; i++)
        {
            VbolTemplateObject obj = (VbolTemplateObject)m_bulkObjectsVector.elementAt(i);
            // Must build the key exactly as getSnapshotColumns does, or the cached selection is
            // not found.
            String key = obj.schema + "." + obj.original_name + "." + (obj.updatable ? "true" : "false");
            VbolTemplateSnapshotColumn[] columns = (VbolTemplateSnapshotColumn[])m_snapshotColumns.get(key);
            if (columns != null)
            {
                // Counting first sizes the array exactly; with five columns of which the first,
                // third and fifth are selected, colItems holds those three names in table order.
                int cols2sel = 0;
                for (int j=0; j<columns.length; j++)
                    if (columns[j].selected)
                        cols2sel++;

                    String[] colItems = new String[cols2sel];
                    int k = 0;
                    for (int j=0; j<columns.length; j++)
                        if (columns[j].selected)
                            colItems[k++] = columns[j].name;
                    obj.columns = colItems;
                    // clear the DDL text of objects with subsetted columns
                    obj.ddlText = "";

            }
        }
    }

    /**
     * The fetch may run several database queries, so a wait cursor is shown around it.
     */
    protected void initializeDetails(VbolTemplateObject obj)
    {
        VtoWizard wiz = getWizard();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);
        fillColumnTable(obj);
        // reset cursor to default
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
    }

    /**
     * When no columns come back, the table is left holding the rows of the previously shown
     * object.
     */
    private void fillColumnTable(VbolTemplateObject obj)
    {
        VbolTemplateSnapshotColumn[] columns = getSnapshotColumns(obj.schema, obj.original_name, obj.updatable);

        if (columns == null)
            return;

        _objectDataSource.removeAllRows();
        for (int i=0; i<columns.length; i++)
            _objectDataSource.addObject(columns[i]);
    }

    /**
     * Only non-null results are cached, so an object whose query failed or returned no rows is
     * queried again the next time it is shown.
     */
    private VbolTemplateSnapshotColumn[] getSnapshotColumns(String origSchema, String origName, boolean isupdatable)
    {
        String updatable = (isupdatable ? "true" : "false");
        String key = origSchema + "." + origName + "." + updatable;
        VbolTemplateSnapshotColumn[] columns = (VbolTemplateSnapshotColumn[])m_snapshotColumns.get(key);
        if (columns == null)
        {
            columns = fetchSnapshotColumnInfo(origSchema, origName, isupdatable);
            if (columns != null)
                m_snapshotColumns.put(key, columns);
        }

        return columns;
    }

    /**
     * Every query is bound with the same two parameters, schema then original name. Rows of the
     * column query become column objects in result order, taking the first two result fields;
     * primary-key and compare flags are then set by matching names against the later queries'
     * first field.
     */
    private VbolTemplateSnapshotColumn[] fetchSnapshotColumnInfo(String origSchema, String origName, boolean isupdatable)
    {
        VbolTemplateSnapshotColumn[] columns = null;

        VdbParamList params = new VdbParamList();
        params.addItem(origSchema);
        params.addItem(origName);

        try
        {
            VdbStringResultSet colResults = doSQLQuery(sqlList.getSQLItem("GetTableColumns"), params);

            // Zero rows leaves the result null, so the caller shows nothing and caches nothing.
            if( colResults != null && colResults.getNumRows() != 0  )
            {
                columns = new VbolTemplateSnapshotColumn[colResults.getNumRows()];

                for (int i = 0; i < colResults.getNumRows(); i++)
                    columns[i] = new VbolTemplateSnapshotColumn(colResults.getItem(i,0),
                                                        colResults.getItem(i,1),
                                                        "",
                                                        false,
                                                        false,
                                                        true);
    
                // A table without primary-key rows falls back to the special-column query, whose
                // names are flagged the same way.
                VdbStringResultSet primKeyResults = doSQLQuery(sqlList.getSQLItem("GetPrimaryKeyColumns"), params);
                if (primKeyResults == null || primKeyResults.getNumRows()==0 )
                    primKeyResults = doSQLQuery(sqlList.getSQLItem("GetSpecialColumnQuery"), params);
                if (primKeyResults != null)
                {
                    for (int i = 0; i < primKeyResults.getNumRows(); i++)
                        setPrimaryKey(columns, primKeyResults.getItem(i,0));
                }
    
                // Compare columns are only looked up for updatable objects.
                if (isupdatable)
                {
                    VdbStringResultSet compColResults = doSQLQuery(sqlList.getSQLItem("getCompareColumns"), params);
                    if( compColResults != null )
                    {
                        for (int i = 0; i < compColResults.getNumRows(); i++)
                                setColumnCompare(columns, compColResults.getItem(i,0));
                    }
                }
            }
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame(getContent()), e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame(getContent()), e.reason);
        }

        return columns;
    }

    /**
     * Flags only the first column whose name matches exactly; names not in the array are ignored.
     */
    private void setColumnCompare(VbolTemplateSnapshotColumn[] columns, String name)
    {
        if (columns == null)
            return;

        for (int i=0; i<columns.length; i++)
            if (columns[i].name.equals(name))
            {
                columns[i].compare = true;
                break;
            }
    }

    /**
     * Same matching rule as setColumnCompare, applied to the primary-key flag.
     */
    private void setPrimaryKey(VbolTemplateSnapshotColumn[] columns, String name)
    {
        if (columns == null)
            return;

        for (int i=0; i<columns.length; i++)
            if (columns[i].name.equals(name))
            {
                columns[i].primary_key = true;
                break;
            }
    }

     /* ===================================================================== */
    protected String getPropertiesLabel(Object[] obj)
    {
        return m_msgBundle.getMessage("8192",  false, obj);
    }

    /**
     * The column data source supplies both the cells and the row header data. Every column first
     * gets a row-select input handler, then column 0 is given a checkbox painter and a boolean
     * input handler so its cells toggle instead of selecting the row.
     */
    protected SpreadTable createColumnsTable()
    {
        _objectDataSource = new VtolTemplateSnapshotColumnDataSource(this);

        String[] columnHeaders = _objectDataSource.getColumnHeaderStrings();
        _objectColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
        SpreadTable table = new SpreadTable(_objectDataSource, _objectColumnHeaderDS, _objectDataSource);

        setRMSpreadTableProperties(table);

        Header rowHeader = table.getRowHeader();
        _objectMultiRowHeaderSelection = new MultipleItemSelection();
        rowHeader.setHeaderSelection(_objectMultiRowHeaderSelection);

        Grid grid = table.getGrid();
        _objectRowSelection = new MultipleRowSelection();
        grid.setGridSelection(new VtxMultipleRowSelection());
        grid.addRowSelectListener(this);
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(5);


        int columnCount = _objectDataSource.getColumnCount();

        for (int i=0; i<columnCount; i++)
            grid.setColumnCellInputHandler(i, new VtxRowSelectCellInputHandler());

        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtx");
        // The two images are handed to TwoImagePainter for the checkbox column.
        Image img1 = imgBundle.getImage("1000");
        Image img2 = imgBundle.getImage("1001");
        TwoImagePainter painter = new PainterWrapper(this, img1, img2);

        grid.setColumnPainter(0, new FixedAlignmentPainter(painter));

        // Replaces the row-select handler installed for column 0 in the loop above.
        grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
        
        // Set Selected Column Size
        table.setColumnWidth(0, 25);
        // Column 0 stays at 25 pixels because columnResizing cancels any resize of it.
        table.setColumnWidth(1, 150);
        table.setColumnWidth(2, 100);

        table.addResizeListener(this);
        table.addEditListener(this);
        return table;
    }

     /**
      * Clears the row header selection for a row whose checkbox is being edited.
      */
     public void cellEditing(TableEvent evt)
    {
        if (evt.getColumn() == 0)
            _objectMultiRowHeaderSelection.setItemSelected(evt.getRow(), false);
    }
    public void cellEdited(TableEvent evt)
    {    }

    /**
     * Only resizes of column 0 of this page's table are cancelled, and only when the event
     * supports cancelling.
     */
    public void columnResizing(TableEvent evt)
    {
        if( evt.getSource() == m_columnList && evt.getColumn() == 0 ) 
        {
            if( evt instanceof Cancelable )
                ((Cancelable)evt).cancel();
        }
    }
    public void columnResized(TableEvent evt)
    {   }
    public void rowResizing(TableEvent evt)
    {   }
    public void rowResized(TableEvent evt)
    {   }


    /** =================================================================== */
    protected boolean isRowSubsetting()
    {
        // Tells the base class that this page does column subsetting, not row subsetting.
        return false;
    }    
    protected boolean isColumnSubsetting()
    {
        return true;
    }    

    /**
     * Paints the checkbox column, substituting a modified paint context for rows whose column is a
     * primary key or compare column.
     */
    private static class PainterWrapper extends TwoImagePainter
    {
        private final VtolTemplateWizColSubsettingPage page;

        public PainterWrapper(VtolTemplateWizColSubsettingPage page, Image img1, Image img2)
        {
            super(img1, img2);
            this.page = page;
        }

        public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
        {
            // The cell is read from the paint data; the row is mapped to its column object through
            // the page's data source.
            Cell cell = (Cell)(context.getPaintData("Cell"));
            if( cell != null && cell.column == 0 ) 
            {
                VbolTemplateSnapshotColumn col = (VbolTemplateSnapshotColumn)page._objectDataSource.getObjectAtRow(cell.row);
                if( col.primary_key || col.compare )
                    context = new ContextWrapper(page, context);
            }

            super.paint(context, g, x, y, w, h);
        }
    }

    /**
     * Forwards everything to the wrapped context except the paint state.
     */
    private static class ContextWrapper extends PaintContextProxy
    {
        private PaintContext _context;
        private final VtolTemplateWizColSubsettingPage page;

        public ContextWrapper(VtolTemplateWizColSubsettingPage page, PaintContext context)
        {
            this.page = page;
            _context = context;
        }

        public int getPaintState()
        {
            // Adds the lowest paint-state bit on top of the wrapped context's state for
            // primary-key and compare columns.
            return super.getPaintState() | 1;
        }

        protected PaintContext getPaintContext()
        {
            return _context;
        }
    }

}
