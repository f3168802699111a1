package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoCachedTablesGrid;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Change the sync policy for a table page.
 */
public class VtoSyncPolicyForTablesPage extends VtoIcacheWizardPage
{
  /** title of this page as displayed in the window title */
  private static final String s_title = VtoMessage.getMessage("1724");

  /** bytes to KB factor */
  private static final double MB_KB_FACTOR = 1024.0;

  /** table */
  private VtoCachedTablesGrid m_table;

  /** table scroll box */
  private TableScrollBox m_tsb;

  /** add table backend, for syncing tables */
  private VtoAddTablesWizardBackendObject m_backend;

  /**
   * Constructor.
   * @param object wizard object this page belongs to
   * @param name name of page
   */
  public VtoSyncPolicyForTablesPage(
    VtoIcacheWizardObject object,
    String name )
  {
    super( object, name );

    LWComponent controlsPanel = getControlsPanel();

    // set panel layout
    controlsPanel.setLayout( new BorderLayout() );

    // create tsb for displaying table
    m_tsb = new TableScrollBox();
    m_tsb.setHDisplayPolicy(0);
    m_tsb.setVDisplayPolicy(0);
    controlsPanel.add( m_tsb, BorderLayout.CENTER );

    // add table backend
    m_backend = (VtoAddTablesWizardBackendObject)getWizardBackend();
  }

  /**
   * Initializes the page.  It sets the table, tsb, etc.
   * @return true if page was able to reset itself
   * @see VtoIcacheWizardPage#pageReset()
   */
  protected boolean pageReset()
  {
    // create grid
    try {
      // A new grid is built on each reset, so rows from an earlier visit are not kept. On either
      // exception the scroll box keeps its previous content.
      m_table = new VtoCachedTablesGrid( m_backend.getTimeZone() );

    } catch ( VtoConnectionLostException exception )
    {
      // connection lost to db
      VxxUtil.reportError(
        VxxMessage.getMessage(
          "1001",  // connection lost
          VxxUtil.getThrowableMsg(exception) ) );
      return false;

    } catch ( VxxNoSelectedCachesException exception )
    {
      // no selected caches, cannot continue
      VxxUtil.reportError( VtoMessage.getMessage( "2501" ) );
      unrecoverableError( exception );
      return false;
    }

    // add table to tsb
    m_tsb.setContent( m_table );

    // get cached table list
    Vector cachedTbls = m_backend.getCachedTableList();

    // add tables to grid
    if ( cachedTbls != null ) {
      // A null list leaves the grid empty, and the page still reports a successful reset.
      for ( int x = 0; x < cachedTbls.size(); x++ )
      {
        VtoCachedObjectInfo tbl = (VtoCachedObjectInfo)cachedTbls.elementAt(x);
        // The size is divided by 1024 before display. For example, 2048 is shown as 2.0.
        m_table.addRow( tbl.getObjectName(), tbl.getSize() / MB_KB_FACTOR,
          tbl.getSyncPolicy() );
      }
    }

    return true;
  }

  /**
   * Returns the page title
   * @return page title
   */
  protected String getPageTitle()
  {
    return s_title;
  }

  /**
   * Updates sync policy of the table
   * @return true if all sync policies were set; false if any problem found
   * @see VtoIcacheWizardPage#pageValidate
   */
  protected boolean pageValidate()
  {
    boolean success = true;

    try {
      // tell backend about new sync policy selection for this table name
      for ( int x = 0; x < m_table.getRowCount(); x++ ) {
        Object[] tblData = m_table.getRow( x );
        // Column 1 holds the object name and column 5 the sync policy. If the grid's column order
        // changes, these casts fail.
        VxxObjectName objName = (VxxObjectName) tblData[ 1 ];
        VxxSyncPolicy syncPolicy = (VxxSyncPolicy) tblData[ 5 ];
        // Each row is sent separately. If one call throws, later rows are not sent, and this loop
        // does not undo the earlier ones.
        m_backend.setSyncPolicy( objName, syncPolicy );
      }

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
      success = false;
    }
    return success;
  }

  /**
   * This class is more for the derived classes than for this class.
   * @return true if page uses wizard art (derived classes can override)
   */
  protected boolean pageUsesWizardArt()
  {
    return false;
  }

}
