package oracle.sysman.vto.vtoIcache.wizards;

import oracle.ewt.shuttle.ShuttleEvent;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;

/**
 * Select tables page.  Looks exactly like the select PL/SQL objects page.
 * The difference is that the shuttle backend doesn't return PL/SQL, only
 * objects.
 */
class VtoSelectTablesPage extends VtoSelectObjectsPage
{
  /** title of this page as displayed in the window title */
  private static final String s_title = VtoMessage.getMessage("1603");

  /**
   * Constructor.
   * @param selectMsg select objects message appears as the
   *  instructions above the objects tree
   * @param shuttleBackend shuttle backend that fills in the object tree
   * @param name name of the page
   * @param fromText text for label above left side tree
   * @param toText text for label above right side where objects appear
   */
  VtoSelectTablesPage( VtoIcacheWizardObject wizardObj,
                       String                selectMsg,
                       VtoDbObjectsShuttleBackend shuttleBackend,
                       String                name,
                       String                fromText,
                       String                toText )
  {
    // Passing true makes this page's shuttle ignore object types, unlike the PL/SQL page.
    super( wizardObj, selectMsg, shuttleBackend, name,
           fromText, toText, true );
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
   * names have been moved.
   * @param event information about the cache group node names that moved
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    // allow next button to be pressed if there is at least one object
    // on the "to" side(right side)
    setCanAdvance( true );

    // selected at least one table
    ((VtoAddTablesWizardObject)m_wizardObject).setTablesSelected( true );
  }

  /**
   * Shuttle component calls this method when one or more cache group node
   * names have been removed.
   * @param event event object containing information about nodes that
   *  have been removed
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    // remember wizard object
    VtoAddTablesWizardObject wizardObj =
      (VtoAddTablesWizardObject)m_wizardObject;

    // allow user to press "Next" as long as right side isn't empty
    int numSelectedTables = m_shuttle.getSelectedObjects().length;

    // when no cache supports PL/SQL, tables are needed to advance
    if ( ! wizardObj.atLeastOneCacheSupportsPLSQL() ) {
      // When some cache supports PL/SQL, Next is left unchanged, so removing every table does not
      // block advancing. The tables-selected flag below is updated in both cases and is read by
      // the PL/SQL page. pageReset likewise sets Next from PL/SQL support alone, after and
      // regardless of the parent's result.
      setCanAdvance( ( numSelectedTables > 0 ) );
    }

    // remember if at least one table was selected
    wizardObj.setTablesSelected( ( numSelectedTables > 0 ) );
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

    // allow advancing if at least one cache supports PL/SQL
    setCanAdvance( ((VtoAddTablesWizardObject)m_wizardObject).
      atLeastOneCacheSupportsPLSQL() );

    // return result from parent class
    return result;
  }
}
