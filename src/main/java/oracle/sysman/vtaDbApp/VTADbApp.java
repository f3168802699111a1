package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * The application of the database tools (schema, storage, security, instance, database manager,
 * replication, SQL worksheet...): a web application whose component, a VTADbComponent as a rule,
 * logs the user in and shows the navigator tree of the databases.
 */
public class VTADbApp extends WebApplication
{
  public VTADbApp()
  {
    super();
  }
}
