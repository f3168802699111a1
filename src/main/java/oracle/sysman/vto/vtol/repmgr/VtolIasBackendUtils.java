/*
 * Wraps a database session and server for the template screens: it lists users and templates,
 * builds the backend template object for a name, and checks credentials. Credential checks open a
 * separate session that reuses the current session's service and role.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Locale;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

class VtolIasBackendUtils 
{
	private VdbIDLSession m_session;
	private VboDBServer   m_dbServer;
	
	VtolIasBackendUtils(VdbIDLSession session, VboDBServer dbServer)
	{
		m_session  = session;
		m_dbServer = dbServer;
	}	

	String[][] doUsersQuery() throws VdbLostConnectionException, VdbSQLException
	{
		// Each row holds the username and account status; sorting on initcap(username) keeps the
		// order independent of how the stored names are capitalized.
		return m_session.executeQuery("SELECT username, account_status FROM sys.dba_users ORDER BY initcap(username)");
	}

	String[][] doTemplatesQuery() throws VdbLostConnectionException, VdbSQLException
	{
		// ORDER BY 1 sorts on the first selected column, the template name.
		return m_session.executeQuery("SELECT ias_template_name FROM dba_ias_templates ORDER BY 1");
	}

	/**
	 * Both null cases throw VboInitFailureException, so a successful call never returns null.
	 */
	VbolIasTemplate createVboIasTemplate(String name) throws VboInitFailureException
	{
		VbolIasTemplate bkEndObj = null;

		VtoObject obj = RMUtility.createVtoObject(name, "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate",
												  m_session, m_dbServer);

		// Need to convert the back end VTAIASTemplate object into a VTAL object 
		// before we can use any of it's methods.
		if (obj == null)
			throw new VboInitFailureException();

		bkEndObj = VbolIasTemplateHelper.narrow(obj.getBackendObj());
		
		if (bkEndObj == null)
			throw new VboInitFailureException();
		
		return bkEndObj;		    
	}

	String getUsername()
	{
		return m_session.getUsername();		
	}

	String getPassword()
	{
		return m_session.getPassword();
	}

	/**
	 * Builds credentials from the given username and password plus the current service, role and
	 * default locale. It returns true only if a new session opens and runs a trivial query; a lost
	 * connection or SQL error prints the stack trace and returns false.
	 */
	boolean validateCredentials(String username, String password)
	{
		String serviceName  = m_session.getService();
		String role			= m_session.getRole();
		String localeStr	= Locale.getDefault().toString();

		VxxTargetCredentials credentials = new VxxTargetCredentials(username, password, serviceName, 
																	role, localeStr);

		try
		{
			VdbIDLSession s = new VdbIDLSession(m_dbServer.getSession(credentials));
			// Need something to test the proper validity of the session...
			s.executeQuery("select * from dual");
		}
		catch(VdbLostConnectionException e)
		{
			e.printStackTrace();
			return false;
		}
		catch(VdbSQLException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
		
	}
}
