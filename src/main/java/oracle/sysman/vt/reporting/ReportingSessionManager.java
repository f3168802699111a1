package oracle.sysman.vt.reporting;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingSessionManager
{


	/**

	*This is the Constructor for the ReportingSessionManager class

	*@param backendClient 

	*@param server 

	*/

	public ReportingSessionManager( EMClient backendClient, VboDBServerFat server )

	{

		try                                                                                                                          


		{

			this.m_client = backendClient;

			this.m_server = server;

			VxxOEMKey sesKey     = m_client.getSessionKey();

			VdbCORBASession oracleSession = EMClient.getBackendVboDBServer().getRepositorySession(sesKey);

         			            


            m_creds = new VxxTargetCredentials(oracleSession.getUsername(),oracleSession.getPassword(),                                                                                                                                                oracleSession.getConnectDescriptor(),           oracleSession.getRole(),java.util.Locale.getDefault().toString());
            EMClient.getBackendVboDBServer().releaseRepositorySession(oracleSession);
		}
		catch(Exception e)
		{
			VxxtTRACE.out( "Exception caught in ReportingSessionManager" );
			VxxtTRACE.out( e );

		}

	}

	/**

	*This method returns a user session on the repository.

	*@return 	a VdbCORBASession object

	*/

	public VdbCORBASession getSessionForRepository() throws VdbSQLException, VdbLostConnectionException     

	{ 

		if (m_creds == null)
			throw new VdbSQLException();
		return (m_server.getSession(m_creds));

	}

	/**

	*This method returns a user session on the specified target database.

	*@return 	a VdbCORBASession object

	*/

	public VdbCORBASession getSessionForDB( String strUserName, String strTargetName ) throws VdbSQLException, VdbLostConnectionException     

   {

      VxxTargetCredentials cred = null;

		try

		{

			cred = this.getTargetCredentials(strUserName,strTargetName);

		}

		catch(Exception e)

		{

			throw new VdbSQLException();

		}

		return (m_server.getSession(cred));

	}

	/**

	*This method determines if the specified user has SuperUser

	*@return 				a boolean value (true/false)

	*/

	public boolean isSuperUser( String strUserName ) throws InitException,AuthorizationException,BadParameterException

	{

		return ((m_client.getUserManager().getUser(strUserName.toUpperCase())).getAccessDetails()).isSuperUser;

	}

	/**

	*This method returns a handle to ReportingSessionManager's Target Manager.

	*@return             an object of type TargetManager

	*/

	public TargetManager getTargetManager()  throws InitException

	{

		return m_client.getTargetManager();

	}

	/**

	*This method returns a handle to ReportingSessionManager's User Manager.

	*@return             an object of type UserManager

	*/

	public UserManager getUserManager()  throws InitException

	{

		return m_client.getUserManager();

	}

	/**

	*This method returns a handle to ReportingSessionManager's EM Client Registry.

	*@return             an object of type EMClientRegistry

	*/

		public EMClientRegistry getEMClientRegistry()  throws InitException

		{

			return m_client.getEMClientRegistry();

		}

		/**

		*This method returns a TargetCredentials object corresponding to the specified username and target name

		*@return        an object of type TargetCredentials

		*/

		private VxxTargetCredentials getTargetCredentials(String strUserName,String strTargetName) throws InitException,AuthorizationException,BadParameterException,SecureCommException, InternalException

		{

			User                    user              = m_client.getUserManager().getUser(strUserName.toUpperCase());

			Target targetObj = new Target(strTargetName,"oracle_sysman_database");

			String tnsAddr=m_client.getTargetManager().getTNSAddress(targetObj);

			PreferredCredential     prefCred          = user.getPreferredCredential(targetObj);

			 

			return (new VxxTargetCredentials(prefCred.getUsername(),prefCred.getPassword(),tnsAddr,prefCred.getTargetData(),user.getLocale().toString()));


		}

	/**

	*This method holds the cached VxxTargetCredentials object containing the credentials for the specified username 

	*on the repository 

	*@see oracle.sysman.vxx.VxxTargetCredentials

	*/
	private VxxTargetCredentials   m_creds    = null;

	private VboDBServerFat         m_server   = null;

	private EMClient m_client = null;

}
