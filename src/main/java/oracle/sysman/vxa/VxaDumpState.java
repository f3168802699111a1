package oracle.sysman.vxa;

import java.util.Locale;
import java.util.Properties;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

public class VxaDumpState
{
    public static void main(String[] args)
    {
        MessageBundle msgBundle = new MessageBundle("Vxa",Locale.getDefault());
        try
        {
            // Load the properties
            VxaAppServer.loadOMSProperties();

            // See if a boot host was requested on the command line
            if (args.length > 0)
            {
                // The host name can be a partial name which we
                // need to resolve to a full name.
                String boothost = args[0];
                // Resolve a partial host name to its full form before storing it.
                boothost = VxxHost.GetCanonicalHostName(boothost);

                // Change the oem.BootHost property to the requested
                // host name.
                Properties sysProps = System.getProperties();
                // Must stay ahead of the VxxoEMORB construction below, so that the override is in
                // place when the ORB is created.
                sysProps.put("oem.BootHost",boothost);
                System.setProperties(sysProps);
            }

            // Look up the VXA object and ask it to dump its state.
            VxxoLooseName name = new VxxoLooseName("VXA");
            VxxoEMORB orb = new VxxoEMORB(true,"OEM");
            Vxa vxa = VxaHelper.narrow(orb.bind(name));
            vxa.dumpState();
        }
        catch (VxxoNullParameterException e)
        {
        }
        catch (VxxoNameNotFoundException e)
        {
            System.out.println(msgBundle.getMessage("2009", true, new Object[] { e.getMessage() }));
        }
        catch (VxaInvalidStateException e)
        {
            System.out.println("Unable to collect system state.\n" + e.reason);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The exit status is 0 on every path, so callers can only learn the outcome from the
        // printed text.
        System.exit(0);
    }
}
