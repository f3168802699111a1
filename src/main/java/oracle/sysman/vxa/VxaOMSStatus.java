/*
 * Reports management-server status. It takes a "user/password@host" argument or a dialog entry,
 * resolves the host to its canonical name, logs in with EMClient, and calls status on the bound
 * "VXA" object with the session key and a holder. It then prints an overall line followed by each
 * service's status, and logs out. Every path exits with status 0, so callers can tell outcomes
 * apart only by the printed text.
 */
package oracle.sysman.vxa;

import java.net.UnknownHostException;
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxo.VxxoEMLocalORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

public class VxaOMSStatus
{
    static private VxnNamingService m_namingService = null;
    static private VxxoEMLocalORB   m_localORB      = null;

    public static void main(String[] args)
    {
        MessageBundle msgBundle = new MessageBundle("Vxa",Locale.getDefault());
        System.out.print(VxxVersion.getOMSHeader());
        System.out.print(msgBundle.getMessage("3024",false));
        String a_sUsername = new String("");
        String a_sPassword = new String("");
        String a_sHostname = new String("");
        // The dialog is created with true and also supplies a host name, which may be empty.
        if(args.length<1)
        {
            VxaLoginDialog loginDialog = new VxaLoginDialog(true);
            a_sUsername = loginDialog.getUsername();
            a_sPassword = loginDialog.getPassword();
            a_sHostname = loginDialog.getHostName();
            if ((a_sUsername.length()==0) || (a_sPassword.length()==0))
            {
                System.out.println(msgBundle.getMessage("3020",true));
                System.exit(0);
            }
        }
        else
        {
            try
            {
                // '@' is an extra delimiter, so "u/p@h" gives three tokens. The host token is
                // optional, and anything after it is ignored.
                StringTokenizer st = new StringTokenizer(args[0], "/@ \t\n\r");
                a_sUsername = new String(st.nextToken());
                a_sPassword = new String(st.nextToken());
                if (st.hasMoreTokens())
                    a_sHostname = new String(st.nextToken());
            }
            catch (NoSuchElementException e)
            {
                System.out.println(msgBundle.getMessage("2003",true));
                System.out.println(msgBundle.getMessage("3004",true));
                System.exit(0);
            }
        }

        VxaAppServer.loadOMSProperties();
        try
        {
            // With no host given, the default follows the same rule as shutdown: the boot host, or
            // the local host's canonical name when MULTI_NIC.ENABLED is "true".
            if ((a_sHostname == null) || (a_sHostname.length() == 0))
            {
                if(!Boolean.getBoolean("MULTI_NIC.ENABLED"))
                {
                    a_sHostname = VxxHost.GetCanonicalHostNameEx(System.getProperty("oem.BootHost"));
                }
                else
                {
                    a_sHostname = VxxHost.GetCanonicalHostName();
                }
            }
            else
                a_sHostname = VxxHost.GetCanonicalHostNameEx(a_sHostname);
        }
        catch(UnknownHostException unknHostEx)
        {
            // The failed call never assigned its result, so the message shows the name as entered,
            // or an empty string when the default was being resolved.
            System.out.println(msgBundle.getMessage("3005",true, new Object[] { a_sHostname }));
            System.exit(0);
        }


        try
        {
            Vxa vxa = null;
            EMClient emClient = null;
            VxxoLooseName name = null;
            emClient = new EMClient(new ApplicationName("oracle.sysman", "VxaOMSStatus"));
            // Login is outside the inner try, so a failed login skips both the status call and the
            // logout.
            emClient.silentLogin(a_sUsername, a_sPassword,a_sHostname);
            try
            {
            vxa = VxaHelper.narrow(EMClient.ORB().bind(name = new VxxoLooseName("VXA")));
            VxaServiceStatusSeqHolder statusHolder = new VxaServiceStatusSeqHolder();
            // The boolean only chooses between messages 3006 and 2004. The holder is filled by the
            // call, and its list is printed either way.
            if(vxa.status(emClient.getSessionKey(), statusHolder))
                System.out.println(msgBundle.getMessage("3006",false, new Object[] {a_sHostname}));
            else
                System.out.println(msgBundle.getMessage("2004",false, new Object[] {a_sHostname}));
            VxaServiceStatus [] aStatus = statusHolder.value;
            for(int i =0; i < aStatus.length; i++)
            {
                // Each entry's status string is printed on its own line with a two-space indent.
                System.out.println("  " + aStatus[i].status);
            }
            // Logout runs once login has succeeded, whether or not the steps above succeeded.
            }
            finally
            {
                emClient.logout();
            }
        }
        catch (VxxoNullParameterException vxxoNPEx)
        {
        }
        catch(BadParameterException bpEx)
        {
            System.out.println(msgBundle.getMessage("2005",true));
        }
        catch(InvalidLoginCredentialsException invalidCreds )
        {
            System.out.println(msgBundle.getMessage("1003",true));
        }
        catch(OmsClientVersionMismatchException omsVerEx)
        {
            System.out.println(omsVerEx.getMessage());
        }
        catch(NoDomainException ne)
        {
            System.out.println(msgBundle.getMessage("2008",true,new Object[] {ne.getMessage()}));
        }
        catch(InitException initEx)
        {
            System.out.println(msgBundle.getMessage("2010",true,new Object[] { a_sHostname }));
        }
        catch (VxxoNameNotFoundException vxaNFE)
        {
            System.out.println(msgBundle.getMessage("2009",true,new Object[] { vxaNFE.getMessage() }));
            vxaNFE.printStackTrace();
        }
        catch (Exception ex)
        {
            // Catches anything unlisted, including failures from logout in the finally block.
            ex.printStackTrace();
        }
        System.exit(0);
    }
}
