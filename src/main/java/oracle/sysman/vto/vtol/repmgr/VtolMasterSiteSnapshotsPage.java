/*
 * Shows the snapshots registered at a master site object as a sortable, scrollable table on a
 * property page. onCreatePage builds a six-column table over a sortable data source and wraps it
 * in a scroll box, and initializePage fetches the registered snapshots and rewrites every row. The
 * data source field is created only inside createSnapshotsTable, so onCreatePage must run before
 * initializePage. The page also listens to its own table's component events so that a resize
 * refits all columns.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtolMasterSiteSnapshotsPage
 *
 * Property page listing the snapshots registered at a VbolMasterSite object.
 */

public class VtolMasterSiteSnapshotsPage
  extends VtolRMPropertyPage
  implements ComponentListener
{

  
  /**
   * Built in onCreatePage; this page registers itself for its component events so columns are
   * refitted on every resize.
   */
  private SpreadTable      _snapshotsList;
  protected MultipleItemSelection _snapshotsRowHeaderSelection;

  private SortableTwoDDataSource _snapshotsDataSource;
  private ArrayOneDDataSource _snapshotsColumnHeaderDS;

  /**
   * Object whose snapshots are listed; setObject replaces it, so the next initializePage reads
   * from the new object.
   */
  private VbolMasterSite m_obj;

  // Message bundle
  private static MessageBundle msgBundle= MessageBundle.getMessageBundle("Vtol");

  // Column indices within the data source
  private static int NAME             = 0;
  private static int SCHEMA           = 1;
  private static int LOCATION         = 2;
  private static int LAST_REFRESH_DATE    = 3;
  private static int UPDATABLE         = 4;
  private static int REFRESH_METHOD    = 5;
  /**
   * The column indices serve as positions in both the data source and the header array, and the
   * header array in createSnapshotsTable is sized with a literal 6, so adding a column means
   * changing both.
   */
  private static int NUM_COLUMNS              = 6;
  /**
   * Used only to read the timestamp format for sorting the refresh-date column; it may be null.
   */
  private VdbIDLSession m_session = null;
  
public VtolMasterSiteSnapshotsPage (VbolMasterSite obj, VdbIDLSession session)
{
  super(msgBundle.getMessage("8642", false), obj);
  m_obj = obj;
  m_session = session;
}

public void setObject(VboObject object) 
{
  super.setObject(object);
  // The narrowed reference is what initializePage calls init and getRegisteredSnapshots on.
  m_obj = VbolMasterSiteHelper.narrow(object);
}

/**
 * This method is called when the page is being created.  It
 * should create all the components.
 */
protected void onCreatePage() 
{
  _snapshotsList = createSnapshotsTable ();
  _snapshotsList.addComponentListener (this);
  layoutComponents();
}

private void layoutComponents() 
{
    setLayout(new GridBagLayout());
    _addComponent(this, 
              new ScrollBox(_snapshotsList, 0, 0),
              11, 1, 1,
              0, -1,
              -1,
              new Insets(15, 5, 5, 5), 0, 0, 1.0, 1.0);
}

protected void initializePage()
{
  try
  {
    // If either init exception is thrown, the rows already in the table stay as they were, and the
    // help settings below are still applied.
    m_obj.init(1);
    VbolRegisteredSnapshot[] registeredSnapshots = m_obj.getRegisteredSnapshots ();

    // clear the data source
    int currentRows = _snapshotsDataSource.getRowCount();
    // Clearing first keeps rows from an earlier load from surviving a reload; on the first load
    // this removes zero rows.
    _snapshotsDataSource.removeRows(0, currentRows);

    // repopulate the data source
    _snapshotsDataSource.addRows(0, registeredSnapshots.length);
    for ( int i=0; i<registeredSnapshots.length; i++ )
    {
      _snapshotsDataSource.setData(NAME, i, registeredSnapshots[i].name );
      _snapshotsDataSource.setData(SCHEMA, i, registeredSnapshots[i].schema );
      _snapshotsDataSource.setData(LOCATION, i, registeredSnapshots[i].location);
      _snapshotsDataSource.setData(LAST_REFRESH_DATE, i, registeredSnapshots[i].lastRefreshDate);
      _snapshotsDataSource.setData(UPDATABLE, i, registeredSnapshots[i].updateable);
      _snapshotsDataSource.setData(REFRESH_METHOD, i, registeredSnapshots[i].refreshMethod);
    }

    // Refits the columns to the new cell contents.
    VtxSTableUtil.autoResizeAllColumns (_snapshotsList, true);
  }
  catch (VboInitFailureException e)
  {
      VxxtTRACE.out ("Exception: VtolMasterSiteSnapshotsPage.initializePage: "+e.getMessage());
	    e.printStackTrace();
  }
  catch (VboInsufficientInitException e)
  {
      VxxtTRACE.out ("Exception: VtolMasterSiteSnapshotsPage.initializePage: "+e.getMessage());
      e.printStackTrace();
  }
	setHelpBook("master");
	setHelpTopic("VtolMasterSiteSnapshotsPage");
}

/**
 * Create the spread table used to show the list of registered snapshots
 */
protected SpreadTable createSnapshotsTable ()
{
  _snapshotsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

  OracleDateFormat df = null;
  try
  {
    // With no session or a rejected format string, df stays null and the refresh-date column keeps
    // the data source's default comparison.
    if (m_session != null)
	  df = new OracleDateFormat(m_session.getNLSTimestampFormat());
  }
  catch (BadOracleDateFormatException e)
  {
    e.printStackTrace();
  }

  if (df != null) 
  {
    // Only this column gets a custom comparator, built on the session's timestamp format.
    _snapshotsDataSource.setColumnComparator (LAST_REFRESH_DATE, 
                                              new VxxDateStringComparator(df));
  }
 
  String[] colHeaders = new String[6];
  
  // Column headings, in data source column order
  colHeaders[NAME] = msgBundle.getMessage( "3501", false );
  colHeaders[SCHEMA] = msgBundle.getMessage( "9004", false );
  colHeaders[LOCATION] = msgBundle.getMessage( "8640", false );
  colHeaders[LAST_REFRESH_DATE] = msgBundle.getMessage( "3968", false );
  colHeaders[UPDATABLE] = msgBundle.getMessage( "8641", false );
  colHeaders[REFRESH_METHOD] = msgBundle.getMessage( "3972", false );
  
  _snapshotsColumnHeaderDS = new ArrayOneDDataSource(colHeaders);

  VtolSortableTable snapshotsList = new VtolSortableTable(_snapshotsDataSource, 
                                                 _snapshotsColumnHeaderDS, 
                                                 null);
  
  Grid g = snapshotsList.getGrid();

  // set the selection model to allow multiple objects selection
  g.setGridSelection(new MultipleRowSelection());
  // Long cell text is truncated by the painter, and the preferred size is only one column by one
  // row, leaving the scroll box layout to decide the visible area.
  g.setDefaultPainter(new TruncatingTextPainter());
  g.setPreferredColumnsOnScreen(1);
  g.setPreferredRowsOnScreen(1);

  VtxSTableUtil.enableAutoResize (snapshotsList);
  return snapshotsList;
}


/**
 * Resizes the columns whenever the table is resized.
 */
public void componentResized (ComponentEvent e)
{
  // Keeps column widths matched to the table's new size.
  VtxSTableUtil.autoResizeAllColumns (_snapshotsList, true);
}

public void componentMoved (ComponentEvent e)
{
}

public void componentShown (ComponentEvent e)
{
}

public void componentHidden (ComponentEvent e)
{
}

}
