package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationCompleteListener;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationDoneListener;
import oracle.sysman.vxx.vxxIcache.VxxBinarySemaphore;
import oracle.sysman.vxx.vxxIcache.VxxHTableShuttle;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxTreeParentTransferable;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Page for selecting from the list of all active cache groups.
 */
class VtoSelectCachesPage extends VtoIcacheWizardPage
                          implements VxxShuttleListener,
                                     VtoMultipleOperationDoneListener
{
  /** title of this page as displayed in the window title */
  private static final String s_title = VtoMessage.getMessage("1602");

  /** allows user to move cache groups back and forth */
  private VxxHTableShuttle m_shuttle;

  /** panel that contains controls (shuttle) */
  private LWComponent m_controlsPanel;

  /** cache name to be pre-selected, usually null */
  private String m_preselectedCache = null;

  // support for logging into all the newly selected caches
  private VxxBinarySemaphore m_loginDone = new VxxBinarySemaphore();
  /**
   * Written by done() and read by pageValidate() after acquire(). It is volatile so the waiting
   * thread sees the value set by the thread that finishes the logins.
   */
  private volatile boolean m_loginSuccessful = false;

  /**
   * Constructor.
   * @param wizardObject wizard object with which this page is associated
   * @param selectMsg string displayed at top of page telling user
   *  what to do
   * @param name page name
   * @param preselectedCache cache name to be pre-selected (usually null)
   */
  VtoSelectCachesPage(
    VtoIcacheWizardObject wizardObject,
    String selectMsg, String name, String preselectedCache)
  {
    super(wizardObject, name);

    // remember the controls panel of this wizard page
    m_controlsPanel = getControlsPanel();

    // cache name to be pre-selected, usually null
    m_preselectedCache = preselectedCache;

    // add wizard page controls
    createControls(m_controlsPanel, selectMsg);
  }

  /**
   * Part of the constructor.  Creates the information label.
   * @param controlsPanel wizard page panel
   * @param selectMsg string telling user what to do on this page
   */
  private void createControls(
    LWComponent controlsPanel, String selectMsg)
  {
    // create multi-line label explaining what user should do at the top
    MultiLineLabel infoLabel =
      new MultiLineLabel(WordWrapper.getTextWrapper(), selectMsg);
    infoLabel.setFullJustification(false);
    infoLabel.setAlignment(1);
    infoLabel.setPreferredAspectRatio(12.0f);

    // set panel layout and add multi-line label to the top
    controlsPanel.setLayout(new BorderLayout());
    controlsPanel.add(infoLabel, BorderLayout.NORTH);
  }

  /**
   * Returns the title of this page as it is displayed in the
   * window title.
   * @return page's title
   */
  protected String getPageTitle()
  {
    return s_title;
  }

  /**
   * Shuttle component calls this method when one or more cache group names
   * have been moved.
   * @param event information about the cache group names that moved
   *  (not used in this method)
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    // allow next button to be pressed if there is at least one object
    // on the "to" side(right side)
    setCanAdvance(true);

    // since shuttle moved some objects to the right side, set
    // focus to the right side so user can verify what it now contains
    m_shuttle.setFocusRight();
  }

  /**
   * Shuttle component calls this method when any exception is raised by
   * shuttle component.
   * @param exception Exception object
   */
  public void shuttleErrorOccurred(Throwable exception)
  {
    if ( exception instanceof VxxNoSelectedCachesException ) {
      // report problem and don't let user continue
      VxxUtil.reportError( VtoMessage.getMessage( "2501" ) );
      // This branch also marks the page as unable to continue. The other two branches only report
      // the problem.
      unrecoverableError( exception );
    } else if ( exception instanceof VtoConnectionLostException ) {
      // connection to db lost
      VxxUtil.reportError(
        VxxMessage.getMessage(
          "1001",  // connection lost
          VxxUtil.getThrowableMsg(exception) ) );
    } else {
      VxxUtil.reportError( VtoMessage.getMessage( "2500",
        new Object[] { exception.toString() } ) );
    }
  }

  /**
   * Shuttle component calls this method when one or more cache group names
   * have been removed from the right side shuttle.
   * @param event event information (not used in this method)
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    // allow user to press "Next" as long as right side isn't empty
    setCanAdvance( ( m_shuttle.getRightSide().length > 0 ) );

    // set focus to left side shuttle so user can see which caches
    // no longer belong to the new cache group
    m_shuttle.setFocusLeft();
  }

  /**
   * Shuttle component calls this method when one or more cache group names
   * have been reordered.
   * @param event event information (not used in this method)
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  /**
   * Called by wizard to give page a chance to do anything the page needs
   * to do if user goes back to a page and then returns to a previous page.
   * @return true if page was able to reset itself
   */
  protected boolean pageReset()
  {
    // remove any previously added controls
    if ( m_shuttle != null ) {
      // The listener is detached before removal so the discarded shuttle no longer calls back into
      // this page.
      m_shuttle.removeShuttleListener( this );
      m_controlsPanel.remove( m_shuttle );
    }

    // create shuttle component showing cache group names only.
    // place cache name pre-selected on the right side, if there is one
    VtoSelectCachesShuttleBackend backend =
      new VtoSelectCachesShuttleBackend( getWizardBackend(),
                                         m_preselectedCache );
    try {
      // If either caught exception is thrown, the assignment does not happen, so m_shuttle still
      // refers to the shuttle removed above.
      m_shuttle = new VxxHTableShuttle( backend );
    } catch ( VxxNoSelectedCachesException exception ) {
      // no active cache names yet, cannot continue
      VxxUtil.reportError( VtoMessage.getMessage( "2501" ) );
      unrecoverableError( exception );
      // Unlike the connection-lost case below, this also marks the page as unable to continue.
      return false;
    } catch ( VtoConnectionLostException exception ) {
      // connection lost to db
      VxxUtil.reportError(
        VxxMessage.getMessage(
          "1001",  // connection lost
          VxxUtil.getThrowableMsg(exception) ) );
      return false;
    }

    // listen to what the shuttle does
    m_shuttle.addShuttleListener( this );

    // add shuttle to the wizard page
    m_controlsPanel.add( m_shuttle, BorderLayout.CENTER );

    // make sure shuttle component has latest layout, etc formatting
    m_shuttle.invalidate();
    // The invalidate above forces the panel to lay out the newly added shuttle even if the panel
    // considers its own layout current.
    m_controlsPanel.validate();

    // set canAdvance based upon current number of items in shuttle
    setCanAdvance( ( m_shuttle.getRightSide().length > 0 ) );

    // Reaching here means a fresh shuttle is in the panel and listening to this page.
    return true;
  }

  /**
   * This method is called by the wizard when user presses Next button.
   * Gives wizard page a chance to validate what was entered.  Should
   * return false if anything on the page was invalid.
   * @return true if everything in page is valid; false if any problem
   *  found
   */
  protected boolean pageValidate()
  {
    boolean success = true;

    try {
      // get list of cache group names on the right side of shuttle
      // (these are the ones they want in the new cache group)
      Transferable[] cacheTObjs = m_shuttle.getRightSide();
      Vector cacheVector = new Vector();
      for ( int i=0; i < cacheTObjs.length; i++ ) {
        // Every right-side item must be a VxxTreeParentTransferable, or the cast throws and the
        // catch below shows the error. Names keep their right-side order.
        cacheVector.addElement( ( (VxxTreeParentTransferable) cacheTObjs[i] ).getName() );
      }

      // have backend login into these caches
      VtoObjectsWizardBackendObject backendObj = getWizardBackend();
      // The logins finish asynchronously. done() records the outcome and releases the semaphore,
      // so the acquire below blocks this thread until then.
      backendObj.selectCaches( cacheVector,
                               new VtoMultipleOperationCompleteListener( this ) );

      // wait until operation completes, then we'll have the result
      m_loginDone.acquire();

      // if logging into cache group failed, ask user which caches
      // they want in the new cache group
      if ( !m_loginSuccessful ){
        // Rebuilding the shuttle returns both sides to their initial contents, so the user's moves
        // are lost. Returning false marks the page as invalid.
        pageReset();
        success = false;
      }
      else {
        // tell backend the cache selection is complete
        backendObj.doneSelectingCaches( cacheVector, m_wizardObject );
      }

    } catch ( Throwable exception ) {
      // Any failure, whether from a cast, the backend calls or the wait, is shown to the user, and
      // the page reports itself invalid.
      VxxUtil.displayExceptionBox( exception );
      success = false;
    }
    return success;
  }

  /**
   * Called by the wizard backend when operation completes.  In this case, we
   * expect spawned threads to login into the caches gets completed.
   */
  public void done( boolean success )
  {
    // remember whether or not logging into the caches succeeded
    m_loginSuccessful = success;

    // releasing semaphore will cause thread to stop blocking and
    // continue
    m_loginDone.release();
  }

  /**
   * Called when the page becomes visible.
   * Gives wizard frontend a chance to do anything it needs
   * to do.
   */
  protected void pageVisible()
  {
    // tell backend about to select caches
    (getWizardBackend()).aboutToSelectCaches( m_wizardObject );

    // parent does most of the work
    super.pageVisible();
  }
}
