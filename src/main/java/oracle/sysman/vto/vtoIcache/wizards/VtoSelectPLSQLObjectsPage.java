package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.ewt.shuttle.ShuttleEvent;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Select PL/SQL objects page.  Looks exactly like the select tables page.
 * The difference is that the shuttle backend returns PL/SQL as well as the
 * objects.
 */
class VtoSelectPLSQLObjectsPage extends VtoSelectObjectsPage
{
  /** title of this page as displayed in the window title */
  private static final String s_title = VtoMessage.getMessage("1728");

  /**
   * Constructor.
   * @param selectMsg select PL/SQL object message appears as the
   *  instructions above the objects tree
   * @param shuttleBackend shuttle backend that fills in the object tree
   * @param name name of the page
   * @param fromText text for label above left side tree
   * @param toText text for label above right side where objects appear
   */
  VtoSelectPLSQLObjectsPage( VtoIcacheWizardObject  wizardObj,
                             String                 selectMsg,
                             VtoDbObjectsShuttleBackend shuttleBackend,
                             String                 name,
                             String                 fromText,
                             String                 toText )
  {
    // This constructor does not ignore object types. The tables page passes true instead.
    super( wizardObj, selectMsg, shuttleBackend, name, fromText, toText );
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
   * Shuttle component calls this method when one or more cache group node
   * names have been removed.
   * @param event event object containing information about nodes that
   *  have been removed
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    // allow user to press "Next" as long as either some PL/SQL objects
    // are selected or tables are selected
    setCanAdvance( ( m_shuttle.getSelectedObjects().length > 0 ||
                     ((VtoAddTablesWizardObject)(m_wizardObject)).
                       areTablesSelected() ) );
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

    // The backend is cast to VtoAddTablesWizardBackendObject. Any other type throws
    // ClassCastException, which is caught below and shown.
    try {
      // how many objects do they want to add to the cache group?
      VxxObjectName[] objArray = m_shuttle.getSelectedObjects();

      // convert them into a vector
      Vector vector = new Vector();
      for ( int i=0; i < objArray.length; i++ ) {
        // Objects keep the shuttle's order. An empty selection still sends an empty vector, since
        // tables alone are enough to advance.
        vector.addElement( objArray[i] );
      }

      // tell backend which PL/SQL objects to add to cache group
      (((VtoAddTablesWizardBackendObject)getWizardBackend())).
        selectPLSQLObjects( vector );

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
      success = false;
    }
    return success;
  }

  /**
   * Called by the wizard frontend to give page a chance to do anything the
   * page needs to do if user goes back to a page and then returns to a
   * previous page.
   * @return true if page was able to reset itself
   */
  protected boolean pageReset()
  {
    // execute parent page reset
    boolean result = super.pageReset();

    // set canAdvance based upon current number of items in shuttle
    // or depending upon whether tables are selected; the shuttle
    // is missing if the parent reset failed
    if ( result ) {
      // Tables selected on the tables page are enough to advance without any PL/SQL object. The
      // cast assumes the wizard object is a VtoAddTablesWizardObject.
      setCanAdvance( ( m_shuttle.getSelectedObjects().length > 0 ||
                       (((VtoAddTablesWizardObject)(m_wizardObject)).
                        areTablesSelected() ) ) );
    }

    // return result from parent class
    return result;
  }
}
