package oracle.sysman.vto.vtol.repmgr;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

/**
 * A wizard page that is used to select snapshot objects into a
 * template workdocument.
 */
public class VtolTemplateWizSelSnapshotsPage extends VtolTemplateWizSelObjects
        implements TableEditListener {

    /**
     * The wizard that owns this page; it stores the page index used for navigation and receives
     * the snapshot list and the data-subsetting entries.
     */
    private VtolTemplateWizard m_wizObj = null;
    private VbolTemplate m_obj = null;

    private LWButton m_newBtn = null;

    // NLS
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Creates a new VtolTemplateWizSelSnapshotsPage.
     *
     * @param obj        The VbolTemplate object which models the template being created.
     * @param sess       The connection to the repository.
     * @param wiz        The wizard this page is associated with.
     * @param iid        The string passed on to the base page.
     */
    public VtolTemplateWizSelSnapshotsPage(VbolTemplate obj, VdbIDLSession sess,
            VtolTemplateWizard wiz, String iid) {
        super(obj, sess, wiz, iid);
        this.m_obj = obj;
        this.m_wizObj = wiz;
    }



    /**
     * Sets the help book and topic for
     * creating a snapshot template.
     */
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtolTemplateWizSelSnapshotsPage");
    }

    /**
     * Get the page description for the Available objects page in the
     * Snapshots wizard.
     * @return page description
     */
    protected String getPageDescription()
    {
        return msgBundle.getMessage("8158",false);
    }

    /**
     * Get the available objects label in the wizard
     *
     * @return String, this panel's available objects label.
     */
    protected String getAvailableObjectsLabel() {
        return msgBundle.getMessage("8159",false);
    }

    /**
     * Get the selected objects label in the wizard
     *
     * @return String, this panel's selected objects label.
     */
    protected String getSelectedObjectsLabel() {
        return msgBundle.getMessage("8160",false);
    }

    /**
     * Gets a tree data source for this page's browser tab.
     *
     * @param tree       The EM Tree
     * @param sess       The connection to the repository.
     *
     * @return TreeDataSource The data source to use for the
     * schema objects browser tab.
     */
    protected TreeDataSource getTreeDataSource(VtaEmTree tree, VdbIDLSession sess) {
        return new VtolBySchemaSource(tree, sess,
                                      VtolTypeConstants.getStringType(34));
    }

    /**
     * Gets a VtolObjectDataSource for use on this page.
     *
     * @return VtolObjectDataSource The VtolObjectDataSource to
     * use for this page.
     */
    protected VtolObjectDataSource createDataSource() {
        return new VtolTemplateSnapshotDataSource();
    }

    /**
     * Sets-up this page's selected objects table properties.
     *
     * @param table The SpreadTable whose properties are set.
     */
    protected void setupTableProperties(SpreadTable table) {
        Grid grid = table.getGrid();
        // For multiple row selection
        grid.setGridSelection(new VtxMultipleRowSelection());
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(5);

        // Every column starts with the row-select input handler. Column 2 is replaced further
        // down, so the loop must run first or the boolean handler would be overwritten.
        int numCols = getObjectDataSource().getColumnCount();
        for ( int i = 0; i < numCols; i++ ) {
            grid.setColumnCellInputHandler(i, new VtxRowSelectCellInputHandler());
        }
        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtx");
        Image onImage = imgBundle.getImage("1000");
        Image offImage = imgBundle.getImage("1001");
        // Column 2 shows an on/off image pair. The wrapper adds paint state flag 1 for rows that
        // have no master group.
        grid.setColumnPainter(2, new FixedAlignmentPainter(new PainterWrapper(this, onImage, offImage)));
        // Clicking column 2 toggles its boolean value instead of selecting the row.
        grid.setColumnCellInputHandler( 2, BooleanInputHandler.getCellInputHandler());
        table.setColumnWidth(0, 110);
        table.setColumnWidth(1, 110);
        table.setColumnWidth(2, 70);
        // The page listens for its own edits so cellEdited can clear the row-header selection.
        table.addEditListener(this);
    }
    
    /**
     * ask the base object if the selected objects belongs to any group.
     *
     * @param schemas The list of schemas of selected objects
     * @param objectNames The list of object names of selected objects
     *
     */
    protected String[] getMasterGroups(String[] schemas, String[] objectNames)
    throws VdbLostConnectionException, VdbSQLException {
      return m_obj.getMasterGroups(schemas, objectNames);
    }

    /**
     * The new object keeps the source type in old_type, and its type is always SNAPSHOT.
     * masterGroup is assigned only when a group is given, so a null argument leaves the default
     * from createAnObject.
     */
    protected VbolTemplateObject createObject(String schema, String name, String type, String masterGroup) {
        VbolTemplateObject newObj = VxxlTemplateObjectList.createAnObject();
        TemplateObjType t = VxxlTemplateObjectList.getTemplateObjType(type);
        newObj.original_name = name;
        newObj.name          = name;
        newObj.old_type      = t;
        if (masterGroup != null) newObj.masterGroup = masterGroup;
        newObj.schema        = schema;
        newObj.type          = TemplateObjType.SNAPSHOT;
        // Columns are looked up by schema and original_name, so both must be set before this call.
        // A failed lookup leaves columns null.
        newObj.columns = getTheColumns(newObj);
        if (masterGroup != null)
            newObj.masterGroup = masterGroup;
        return newObj;
    }


    /**
     * called to get back the table columns
     *
     * @param templObj The newly created template object to be added
     * @return String[] The table columns for the snapshots
     */
    public String[] getTheColumns(VbolTemplateObject templObj) {
        // Returns null after showing an error dialog when the repository query fails or the
        // connection is lost. Callers get no exception.
        String columns[] = null;

        try {
             columns = m_obj.getTableColumns(templObj.schema, templObj.original_name);
        } catch (VdbSQLException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason, e.sqlStmt);
        } catch (VdbLostConnectionException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
        }

        return columns;
    }

    /**
     * Gets the nextPage index for the wizard.
     *
     * @return int The next index.
     */
    public int getNextPageIndex() {
        // If the page has no index (-1), it is treated as page 2 and the next page is 3. With no
        // selected snapshots the following pages are skipped. For example, index 2 gives 3, or 7
        // when the table is empty. With index -1 and an empty table the result is 7 too.
        int idx = -1;
        int index = getIndex();
        if (index != -1) {
            m_wizObj.saveCurrentPageIndex(index);
            idx = index + 1;
        } else {
            m_wizObj.saveCurrentPageIndex(2);
            idx = 3;
        }
        if (getObjectDataSource().getRowCount() == 0)
                idx += 4;
        return idx;

    }

    /**
     * Before this page deactivates, save selected objects.
     */
    public void wizardValidatePage(WizardEvent e) {
        // Builds a new Vector on every call, so the wizard's snapshot list is replaced, not
        // appended to. Row order is kept, and an empty table stores an empty list.
        Vector objsV = new Vector();

        VtolObjectDataSource data = getObjectDataSource();

        for (int i = 0; i < data.getRowCount(); i++)
            objsV.addElement((VbolTemplateObject)data.getObjectAtRow(i));

        ((VtolTemplateWizard)getWizard().getWizObject()).setTemplateSnapshotsList(objsV);

    }

    /**
     * Called before the contents of a cell changes.
     *
     * @param e The table event.
     */
    public void cellEditing(TableEvent e) {}

    /**
     * Called after the contents of a cell has changed.
     *
     * @param e The table event.
     */
    public void cellEdited(TableEvent e){

     // Toggling the column 2 value deselects that row in the row-header selection, so the click
     // does not also leave the row selected.
     if(e.getColumn()==2)
      _objectMultiRowHeaderSelection.setItemSelected(e.getRow(), false);

    }
    /**
     * A static nested class holds an explicit page reference to reach the page's data source while
     * painting.
     */
    private static class PainterWrapper extends TwoImagePainter {
      private final VtolTemplateWizSelSnapshotsPage page;

      public PainterWrapper(VtolTemplateWizSelSnapshotsPage page,Image onImage,Image offImage){
        super(onImage,offImage);
        this.page = page;
      }


      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height) {
        // A null cell, or any column other than 2, paints with the context unchanged.
        Cell cell = (Cell) context.getPaintData("Cell");

        if ((cell != null) && (cell.column == 2)) {
          VbolTemplateObject rowObj =
                  (VbolTemplateObject) page.getObjectDataSource().getObjectAtRow(cell.row);

            // A null and an empty master group are handled the same way.
            if ( (rowObj.masterGroup == null) ||
                 (rowObj.masterGroup.equals("")) )
              context = new ContextWrapper(page, context);
        }

        super.paint(context, g, x, y, width, height);
      }
    }

    /* Paint context that adds paint state flag 1 for objects without a master group. */
    private static class ContextWrapper extends PaintContextProxy {
      private final VtolTemplateWizSelSnapshotsPage page;
      private PaintContext _context;

      public ContextWrapper(VtolTemplateWizSelSnapshotsPage page,PaintContext context){
        this.page = page;
        _context = context;
      }

      /**
       * OR keeps all other state bits and only adds bit 1.
       */
      public int getPaintState() {
        return super.getPaintState() | 1;
      }

      /**
       * Everything other than the paint state comes from the wrapped context.
       */
      protected PaintContext getPaintContext() {
        return _context;
      }
    }

    /**
     * Add a snapshot to the list (for data subsetting)
     *
     * @param  schema snapshot's schema name
     * @param  name snapshot's name
     *
     **/
    protected void addSnapshotForDataSubsetting( String schema, String name )
    {
       m_wizObj.addSnapshotForDataSubsetting( schema, name );
    }

    /**
     * Remove a snapshot from the list (for data subsetting)
     *
     * @param  schema snapshot's schema name
     * @param  name snapshot's name
     *
     **/
    protected void removeSnapshotForDataSubsetting( String schema, String name )
    {
       m_wizObj.removeSnapshotForDataSubsetting( schema, name );
    }
}
