package oracle.sysman.vto.vtoe.repmgr;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;

/**
 * This wizard page displays the login information for a local database.
 */
public class LocalDBALoginPage extends DBALoginPage
{

  /**
   * Constructor
   * @param mgrObj  The RepositoryManagerImpl to collect the information for.
   */
  public LocalDBALoginPage (RepositoryManagerImpl mgrObj)
  {
    // getMessageBundle() must be static to be called in the argument to super().
    super (getMessageBundle().getMessage("3120", false), mgrObj);
  }

  /**
   * Behavior that should occur when this page hsows.
   * Apply the default login values for the the setup/account login.
   */
  protected void onShow()
  {
    // The defaults are applied after the base class runs, and again on every show, replacing any
    // values entered before.
    super.onShow();
    RepositoryManagerImpl mgrObj = getRepMgrObject();
    setDBAUsername(mgrObj.getDefaultDBAUsername());
    setDBAPassword(mgrObj.getDefaultDBAPassword());
    setDBARole( mgrObj.getDefaultDBARole());
    // The service field is disabled because a local database is used.
    setServiceEnabled(false);
  }
  
  /**
   * Get the text (if any) that describes the actions this protion of the wizard will perform
   * @return null as no text is required for this page.
   */
  protected String getFirstPageText()
  {
    // null means no text is shown for this page.
    return null; 
  }

  /**
   * Get the text (if any) that introduces this for gathering information
   *
   * @return The intro text for this page.
   */
  protected String getIntroText()
  {
    return( getMessageBundle().getMessage("5200", false));
  }

  /**
   * Get the "tip" text that appears in a ballon at the location of the service
   * entry widget.
   * 
   * @return A string containing the tip for a user on what the service name *is*.
   */
  protected String getServiceTip()
  {
    return( "" );
  }

  /**
   * Set help book and topic for this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainCreateDatabasePage");
  }
}
