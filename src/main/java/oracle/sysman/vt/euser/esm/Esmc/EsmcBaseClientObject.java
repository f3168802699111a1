/*
 * Wraps a directory administrator behind the client object that the rest of the code uses. Each
 * constructor first runs the superclass constructor and then creates the administrator, so it
 * exists before any other call. The default context, host and port are fixed values, not values
 * read from the directory. setAdministratorCreds turns an EsmcCredentials into a Login that
 * matches its auth type and hands that Login to the administrator to set up the directory.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.net.NNFLAdministrator;

public class EsmcBaseClientObject extends ClientObject
{
    /**
     * Both constructors assign this after super returns, so it is non-null by the time a caller
     * can invoke setAdministratorCreds.
     */
    private Administrator m_administrator = null;

    public EsmcBaseClientObject() throws Exception
    {
        super();

        initAdministrator();
    }

    public EsmcBaseClientObject(Factory factory) throws Exception
    {
        super(factory);

        initAdministrator();
    }

    private void initAdministrator()
    {
        m_administrator = new NNFLAdministrator();
    }

    /**
     * Returns the same fixed string as the default context. It does not ask the administrator.
     */
    public String getCurrentOracleContext() throws ClientException
    {
        return "c=US";
    }

    public String getDefaultOracleContext() throws ClientException
    {
        return "c=US";
    }

    public String getDefaultDirectoryHost() throws ClientException
    {
        return "ldap-host.example";
    }

    /**
     * 389 is the standard LDAP port. It is fixed here and not read from any configuration.
     */
    public int getDefaultDirectoryPort() throws ClientException
    {
        return 389;
    }

    public void setAdministratorCreds(EsmcCredentials creds) throws ClientException
    {
        Login login = null;

        // The auth type is matched against the four public constants. The EsmcCredentials method
        // that builds the Login is chosen by whichever constant matches.
        if (creds.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_ANONYMOUS)
        {
            login = creds.getLoginForAnonymous();
        }
        else if (creds.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_SIMPLE)
        {
            login = creds.getLoginForSimple();
        }
        else if (creds.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_SSL)
        {
            login = creds.getLoginForSSL();
        }
        else if (creds.AUTH_TYPE == EsmcCredentials.AUTH_TYPE_NATIVE)
        {
            login = creds.getLoginForNative();
        }

        // The Login built above is the only input from the credentials that reaches the
        // administrator.
        m_administrator.initializeDirectory(login);
    }
}
