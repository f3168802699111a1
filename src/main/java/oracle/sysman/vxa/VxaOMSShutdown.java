/*
 * Shuts down the management server. Credentials come from a "user/password" argument or from a
 * login dialog, then EMClient logs in against the resolved host, the "VXA" object is bound through
 * the client's ORB, and exit is called with the session key. Login must succeed first, because
 * exit needs that key. Each failure prints a message and maps to its own process exit status.
 */
package oracle.sysman.vxa;

import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.RegistryInitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

public class VxaOMSShutdown
{
    static private VxnNamingService m_namingService = null;
    //
    // These are the return codes, used as the process exit status
    //

    private final static int RET_CODE_SUCCESS             = 0;
    private final static int RET_CODE_ERROR               = 1;
    /**
     * Returned only from the dialog path: tokens from StringTokenizer are never empty, so the
     * argument path cannot produce an empty name or password.
     */
    private final static int RET_CODE_EMPTY_CREDS         = 2;
    private final static int RET_CODE_INVALID_CREDS       = 3;
    private final static int RET_CODE_MALFORMED_CREDS     = 4;
    private final static int RET_CODE_VERSION_MISMATCH    = 5;
    private final static int RET_CODE_SHUTDOWN            = 6;
    private final static int RET_CODE_INITIALIZING        = 7;
    private final static int RET_CODE_REGISTRY_EXCEPTION  = 8;
    private final static int RET_CODE_SECURECOMM_ERROR    = 9;
    private final static int RET_CODE_UNAUTHORIZED_ACCESS = 10;

    public static void main(String[] args)
    {
        MessageBundle msgBundle = new MessageBundle("Vxa",Locale.getDefault());
        System.out.print(VxxVersion.getOMSHeader());
        System.out.print(msgBundle.getMessage("3024",false));
        System.out.println(msgBundle.getMessage("3023",false));
        String a_sUsername = new String("");
        String a_sPassword = new String("");
        // With no argument, a dialog asks for credentials; the status tool instead passes true and
        // also reads a host name from it.
        if(args.length<1)
        {
            VxaLoginDialog loginDialog = new VxaLoginDialog(false);
            a_sUsername = loginDialog.getUsername();
            a_sPassword = loginDialog.getPassword();
            if ((a_sUsername.length()==0) || (a_sPassword.length()==0))
            {
                System.out.println(msgBundle.getMessage("3020",true));
                System.exit(RET_CODE_EMPTY_CREDS);
            }
        }
        else
        {
            try
            {
                // Slash or whitespace separates the tokens, so "u/p" yields "u" and "p". A
                // password containing either character is cut at that point, and any extra tokens
                // are ignored.
                StringTokenizer st = new StringTokenizer(args[0], "/ \t\n\r");
                a_sUsername = new String(st.nextToken());
                a_sPassword = new String(st.nextToken());
            }
            catch (NoSuchElementException e)
            {
                System.out.println(msgBundle.getMessage("2003",true));
                System.out.println(msgBundle.getMessage("3011",true));
                System.exit(RET_CODE_MALFORMED_CREDS);
            }
        }

        // The boot-host and MULTI_NIC.ENABLED system properties are read only after this call.
        VxaAppServer.loadOMSProperties();

        EMClient emClient = null;
        int retCode = RET_CODE_SUCCESS;
        boolean errHappened = false;
        String host = null;
        try
        {
            emClient = new EMClient(new ApplicationName("oracle.sysman", "VxaOMSShutdown"));
            // Boolean.getBoolean is true only when the property equals "true", ignoring case.
            // Otherwise the configured boot host is canonicalised; when it is true, the local
            // host's canonical name is used.
            if(!Boolean.getBoolean("MULTI_NIC.ENABLED"))
            {
                host = VxxHost.GetCanonicalHostName(System.getProperty("oem.BootHost"));
            }
            else{

                host = VxxHost.GetCanonicalHostName();
            }
            emClient.silentLogin(a_sUsername, a_sPassword,host);
        }
        // Report a secure communication failure and finish.
        catch(SecureCommException secEx)
        {
	    System.out.println(msgBundle.getMessage("1005",true));
            errHappened = true;
            retCode = RET_CODE_SECURECOMM_ERROR;
        }
        catch(BadParameterException bpEx)
        {
            System.out.println(msgBundle.getMessage("2005",true));
            errHappened = true;
            retCode = RET_CODE_ERROR;
        }
        catch(OmsClientVersionMismatchException omsVerEx)
        {
            // Prints the same message 1003 as a credential failure; only the exit status differs,
            // 5 here versus 3.
            System.out.println(msgBundle.getMessage("1003",true));
            errHappened = true;
            retCode = RET_CODE_VERSION_MISMATCH;
        }
        catch(InvalidLoginCredentialsException invalidCreds )
        {
            System.out.println(msgBundle.getMessage("1003",true));
            errHappened = true;
            retCode = RET_CODE_INVALID_CREDS;
        }
        catch(NoDomainException ne)
        {
            System.out.println(msgBundle.getMessage("2008",true,new Object[] {ne.getMessage()}));
            errHappened = true;
            retCode = RET_CODE_SHUTDOWN;
        }
        catch(InitException initEx)
        {
            System.out.println(msgBundle.getMessage("2010",true,new Object[] { host }));
            // If the specific exception is well handled, we store back the
            // corresponding return code here.
            if( initEx instanceof RegistryInitException )
            {
                retCode = RET_CODE_REGISTRY_EXCEPTION;
                System.out.println(initEx.getMessage());
            }
            else
            {
            	retCode = RET_CODE_ERROR;
                System.out.println(initEx.toString());
            }
            errHappened = true;
        }
        finally
        {
            // Runs after whichever catch fired. An exception not listed here leaves errHappened
            // false, so this line is not printed for it.
            if( errHappened )
            {
                System.out.println(msgBundle.getMessage("2012",true));
            }
        }

        // Stops before binding, so exit is never attempted without a session.
        if (errHappened )
            System.exit(retCode);

        // A null-parameter exception from this block leaves retCode at 0, the same status a
        // successful exit gives.
        try
        {
            Vxa vxa = null;

            VxxoLooseName name = null;
            vxa = VxaHelper.narrow(EMClient.ORB().bind(name = new VxxoLooseName("VXA")));
            // Only the exit call is covered by this inner catch. The same three CORBA errors
            // raised by bind reach the outer handler, print 1004 and give status 1.
            try {
                vxa.exit(emClient.getSessionKey());
            } catch (COMM_FAILURE | UNKNOWN | NO_IMPLEMENT cFail) {
                //this is oky - the shutdown is on the way
            }
        }
        catch (VxxoNullParameterException vxxoNPEx)
        {
        }
        catch (VxxoNameNotFoundException vxaNFE)
        {
            System.out.println(msgBundle.getMessage("2009",true,new Object[] { vxaNFE.getMessage() }));
            vxaNFE.printStackTrace();
            retCode = RET_CODE_ERROR;
        }
        catch (VduUnAuthorizedAccessException vduUAAE)
        {
            // The exception's reason text is printed directly, not looked up in the message
            // bundle.
            System.out.println(vduUAAE.reason);
            retCode = RET_CODE_UNAUTHORIZED_ACCESS;
        }
        catch (VxxInvalidOEMKeyException visek)
        {
            System.out.println(msgBundle.getMessage("2014",true));
            retCode = RET_CODE_ERROR;
        }
        catch(VdbLostConnectionException vdbLCEx)
        {
            vdbLCEx.printStackTrace();
            retCode = RET_CODE_ERROR;
        }
        catch (COMM_FAILURE | UNKNOWN | NO_IMPLEMENT commEx)
        {
            System.out.println( msgBundle.getMessage("1004",true));
            retCode = RET_CODE_ERROR;
        }

        // Reached with 0 when exit returned normally or failed with one of the tolerated CORBA
        // errors.
        System.exit(retCode);
    }
}
