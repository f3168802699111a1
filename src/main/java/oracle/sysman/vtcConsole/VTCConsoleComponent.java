package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ConsoleClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;

/**
 * This class contains the implementation specific to our 
 * Virtual Tools Console. It derives from a common component.
 *
 */
public class VTCConsoleComponent extends VTCConsoleBaseComponent implements VtaDbBootstrapApp
{


	private VboDBServer m_dbServer = null;

  public VTCConsoleComponent(WebApplication application)
  {
    super(application);
   }

    /**
     * Initialize the component and fetch the backend database server.
     */
  public void init()
    {
        super.init();

		// The return value is not used here; the call stays ahead of the backend server lookup.
		getClient();
		m_dbServer = ConsoleClient.getBackendVboDBServer();
    }

	/**
	 * Save the default configuration for the given session.
	 * @param sess - session Object for oracle 
	 */
	public void saveSessionDefaultConfig(VdbIDLSession sess)
	{
		// m_dbServer is null until init has run, so call this only after init.
		VtoiInitParamCurConfig.saveDefaultConfig(true, m_dbServer, sess);
		
	}
}
