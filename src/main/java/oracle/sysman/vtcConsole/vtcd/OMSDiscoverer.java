/*
 * Asks the OMS target manager to discover a node and folds the success case and each kind of
 * failure into one VtcdDiscoveryInfo; exceptions from the manager call are reported in that result
 * instead of being thrown. applianceNodes checks a set of node names for appliance targets. When
 * some are found, it hands them on a separate thread to an application loaded by reflection.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AcjDiscoveryClient;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.DiscoveryException;
import oracle.sysman.emSDK.client.omsClient.DiscoveryRefreshException;
import oracle.sysman.emSDK.client.omsClient.DiscoveryResult;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ManuallyConfiguredException;
import oracle.sysman.emSDK.client.omsClient.NodeNotResolvedException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

class OMSDiscoverer implements VtcdDiscoverer
{
    private MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
    private Client          m_client;

	/**
	 * Constructor
	 */
	public OMSDiscoverer(Client client) { m_client = client; }

	/**
	 * Retrieves the discovery information result for
	 * the requested node.
	 *
	 * @return  Node Discovery Information
	 */
    public VtcdDiscoveryInfo discover(String  name,
                                      boolean refresh)
	{
		// state starts at 3 and becomes 2 only when discoverNode returns normally, so a null
		// manager and every exception path report 3. The flags start false and msg and cname start
		// null, and a null manager returns exactly these values.
		int			state = 3;
        boolean     refreshed=false;
		boolean		error = false;
		// patch is never changed in this method, so it is always reported false.
		boolean		patch = false;
		boolean		manu  = false;
		String		msg   = null;
		String		cname = null;

        try
        {
            TargetManager   mgr = m_client.getTargetManager();
            if (mgr != null)
            {
                // In the clauses below, a manual configuration, a stale refresh result or a
                // DiscoveryException leave error false but still return the message and the
                // canonical host name; every other clause sets error.
                DiscoveryResult ret = mgr.discoverNode(new Target(name, "oracle_sysman_node"), refresh);
                state       = 2;
                refreshed   = ret.isRefreshed();
                cname       = ret.getCanonicalHostName();
            }
        }
        catch (AuthorizationException e)
        {
            error	= true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }
        catch (InternalException e)
        {
            error	= true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }
        catch (InitException e)
        {
            error	= true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }
        catch (NodeNotResolvedException e)
        {
            // This error clause writes no trace, unlike the others.
            error	= true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
        }
        catch (ManuallyConfiguredException e)
        {
            // This node has already been manually configured.
            manu    = true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            cname   = e.getCanonicalHostName();
        }
        catch (DiscoveryRefreshException e)
        {
            // A last discovery is available; it may be out of date.
            refreshed=true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            cname   = e.getCanonicalHostName();
        }
        catch (DiscoveryException e)
        {
            // Discovery failed, but the canonical host name is still reported.
            msg		= ExceptionAlert.getSafeExceptionMessage(e);
            cname   = e.getCanonicalHostName();
        }
        catch (OmsClientException e)
        {
            error   = true;
			msg		= ExceptionAlert.getSafeExceptionMessage(e);
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }
        catch (SystemException e)
        {
            error   = true;
			String  str = ExceptionAlert.getSafeExceptionMessage(e);
            // CORBA text is wrapped in bundle message 1051, and unexpected exceptions are wrapped
            // in 1052 below.
            msg		= m_msgBundle.getMessage("1051", true, new Object [] {str});
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.out("     CORBA ERROR:");
            VxxtTRACE.stackTrace(e);
        }
        catch (Exception e)
        {
            error   = true;
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            msg		= m_msgBundle.getMessage("1052", true, new Object [] {str});
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.out("     UNKNOWN ERROR:");
            VxxtTRACE.stackTrace(e);
        }

        // If this is a forced refresh, override the refresh setting.
        // It is considered a forced refresh if the refresh param is
        // true and the result was reported as refreshed.
        if (refreshed == true && refresh == true)
        {
            // Example: with refresh true, a DiscoveryRefreshException ends with refreshed false
            // but keeps msg and cname. With refresh false, the same exception leaves refreshed
            // true. A successful call with refresh true also reports false, even when
            // isRefreshed() returned true.
            refreshed = false;
        }

        // Return the results...
        return new VtcdDiscoveryInfo(state, refreshed, error, patch, manu, msg, cname);
	}

    /**
     * Identifies which of the given nodes carry appliance targets and, if
     * any do, launches a thread handing them to the appliance application.
     */
    public void applianceNodes(Vector nodes) {
        // Each element of nodes must be a String node name; any other type fails the cast below,
        // and that ClassCastException is not caught here. An empty vector still sends an empty
        // array to the manager.
        Vector targets = new Vector();
        Target []nlist = new Target [nodes.size()];
        Target []appl  = null;

        try {
            // Construct all the target names.
            for (int i=0; i<nodes.size(); i++) {
                nlist[i] = new Target((String)nodes.elementAt(i), "oracle_sysman_node");
            }

            // Identify those entries that are special...
            TargetManager   mgr = m_client.getTargetManager();
            if (mgr != null) {
                // Only InternalException and InitException are caught below; when one occurs, appl
                // stays null and the method returns without starting a thread.
                appl = mgr.getNodesWithTargetType(nlist, "ORACLE_OLYMPIA");
            }
        }
        catch (InternalException e) {
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }
        catch (InitException e) {
            VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
            VxxtTRACE.stackTrace(e);
        }

        // If there aren't any appliances, exit.
        if (appl == null || appl.length == 0) {
            // A null result and an empty array are treated the same: no appliance nodes, so no
            // thread is started.
            return;
        }

        // Otherwise, launch a thread to execute autoscan.
        new ApplianceJobThread(this, m_client, appl).start();
    }

    /**
     * Thread that loads the appliance application by name and hands it
     * the appliance nodes and the client.
     */
    static class ApplianceJobThread extends Thread {
        private Client client = null;
        private Target [] applianceList = null;
        private final OMSDiscoverer discoverer;

        ApplianceJobThread(OMSDiscoverer d, Client c, Target [] nodes) {
            discoverer    = d;
            client        = c;
            applianceList = nodes;
        }

        public void run() {
            try {
                // The class is loaded by name at run time, so if it is absent the thread ends
                // quietly through the ClassNotFoundException clause. The instance is built with
                // the no-argument constructor and must implement both AcjDiscoveryClient and
                // Launchable; a failed cast is not one of the ignored exceptions.
                Class           clazz   = Class.forName("oracle.olympia.console.jobevent.AcjApp");
                AcjDiscoveryClient app  = (AcjDiscoveryClient)clazz.newInstance();
                // The nodes and the client are set before init() and start() are called, so the
                // application has both when it initializes.
                app.setDiscoveredNodes(applianceList);
                app.setClient(client);
                ((Launchable)app).init();
                ((Launchable)app).start();
            }
            catch (ClassNotFoundException e) {
                // ignored...
            }
            catch (InstantiationException e) {
                // ignored...
            }
            catch (IllegalAccessException e) {
                // ignored...
            }
        }
    }
}
