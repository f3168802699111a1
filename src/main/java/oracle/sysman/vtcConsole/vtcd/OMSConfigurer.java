/*
 * Connects the vtcd configuration model to the OMS target manager, which it reaches through a
 * Client. getServices reads the database targets registered on one host and turns each one into
 * manual configuration data. setServices sends the pending add, update and remove lists from
 * VtcdBaseConfigurer to the target manager, then passes control to the base class on every path.
 * Both methods turn each failure into a vtcd load or save exception. Its text is the exception's
 * own message, wrapped in a "Vtcdw" bundle message for CORBA or unexpected errors.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.NotManuallyConfiguredException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetAlreadyExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Holds only the client and a message bundle; the pending change lists, createConfigData, trace
 * and notifyUpdate are not defined here and come from VtcdBaseConfigurer.
 */
class OMSConfigurer extends VtcdBaseConfigurer
{
    /**
     * Keys used from this bundle: "1012" is the per-host load prefix, "1051" wraps CORBA failures
     * and "1052" wraps any other unexpected exception.
     */
    private MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
    private Client          m_client;

	/**
     * Constructor.
     *
     * @param client Client through which the targets are manipulated.
     */
    public OMSConfigurer(Client client)
	{
        // The target manager is looked up from the client on each call rather than cached, so each
        // method handles a null manager itself.
        m_client = client;
	}

    /**
     * Retrieves all the service configurations for this node.
     *
     * @return  array of configuration data for each
     *          managed service, or null if no target manager
     *          is available
     * @exception VtcdLoadConfigException if there is an error
     *            obtaining the configurations
     *
     */
    public VtcdManualConfigData[] getServices(String host)
        throws VtcdLoadConfigException
    {
        VtcdManualConfigData [] data = null;

        try
        {
            // A null manager skips the query and leaves data null, which is the documented null
            // return, distinct from an empty array.
            TargetManager   mgr = m_client.getTargetManager();
            if (mgr != null)
            {
                Target  node    = new Target(host, "oracle_sysman_node");
                // Only database targets under the node target named by host are fetched; when
                // there are none, the result is an empty array, not null.
                Target[]    targ= mgr.getTargets("oracle_sysman_database", node, false);

                data = new VtcdManualConfigData[targ.length];
                for (int i=0; i<targ.length; i++)
                {
                    // These are two more manager calls per target; a failure on any target
                    // abandons the whole array and raises a load exception instead.
                    String  tns = mgr.getTNSAddress(targ[i]);
                    String  uDt = mgr.getUserData  (targ[i]);
                    data[i] = createConfigData(targ[i].name, tns, uDt);
                }
            }
        }
        catch (InternalException e)
        {
            VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
            VxxtTRACE.stackTrace(e);
            // getLoadException puts the bundle's per-host prefix in front, so the message shows
            // which host failed, followed by the exception's own text.
            throw getLoadException(host, ExceptionAlert.getSafeExceptionMessage(e));
        }
        catch (InitException e)
        {
            VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
            VxxtTRACE.stackTrace(e);
            throw getLoadException(host, ExceptionAlert.getSafeExceptionMessage(e));
        }
        catch (OmsClientException e)
        {
            VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
            VxxtTRACE.stackTrace(e);
            throw getLoadException(host, ExceptionAlert.getSafeExceptionMessage(e));
        }
        catch (SystemException e)
        {
            VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
            VxxtTRACE.out("     CORBA ERROR:");
            VxxtTRACE.stackTrace(e);
            String  msg = ExceptionAlert.getSafeExceptionMessage(e);
            // CORBA system errors get one more layer: the safe message is wrapped in bundle
            // message 1051 before the host prefix is added.
            throw getLoadException(host, m_msgBundle.getMessage("1051", true, new Object [] {msg}));
        }
        catch (VtcdNodeDiscoveredException e)
        {
            // Passed on unchanged.
            throw e;
        }
        catch (Exception e)
        {
            // This clause comes last and takes whatever the earlier clauses did not match,
            // wrapping its text in message 1052. The VtcdNodeDiscoveredException clause comes
            // before it, so that exception is rethrown unwrapped.
            VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
            VxxtTRACE.out("     UNKNOWN ERROR:");
            VxxtTRACE.stackTrace(e);
            String  msg = ExceptionAlert.getSafeExceptionMessage(e);
            throw getLoadException(host, m_msgBundle.getMessage("1052", true, new Object [] {msg}));
        }

        // Reached only when no exception escaped; the value is null when there was no manager.
        return data;
    }

    private VtcdLoadConfigException getLoadException(String node,
                                                     String cause)
    {
        // Message 1012 is formatted with the host name and the cause is appended with no
        // separator, so any spacing must come from the bundle text; with prefix P and cause C the
        // result is exactly P followed by C.
        String  msg = m_msgBundle.getMessage("1012", true, new Object [] {node});

        msg = new StringBuffer().append(msg).append(cause).toString();

        return new VtcdLoadConfigException(msg);
    }

	/**
     * Saves (as necessary) all the modified configurations for
     * the registered nodes.
     * <p>
     * The added, updated and removed services are sent to the
     * target manager, after which the base class setServices()
     * is always invoked.
     */
	public void setServices() throws VtcdSaveConfigException
	{
        // The three pending lists are traced before anything is sent, so the intended changes are
        // recorded even if the save later fails.
        VxxtTRACE.out("----------------------------");
        trace("setServices - removes", "", this.getRemoveList());
        trace("setServices - new    ", "", this.getAddList());
        trace("setServices - updates", "", this.getUpdateList());

        try
        {
            // With no manager nothing is sent, yet the finally clause still runs
            // super.setServices().
            TargetManager   mgr = m_client.getTargetManager();
            if (mgr != null)
            {
                Object  args[] = null;

                // Figure out what type of operation to perform.
                if ( this.getAddList().size() > 0)
                {
                    // Add as a candidate to be manually configured.
                    VtcdServiceInfo [] val = new VtcdServiceInfo [this.getAddList().size()];
                    // Groups are sent in a fixed order: adds, then updates, then removes. If one
                    // manager call throws, the later groups are not sent at all. Each group's
                    // listeners are notified only after its manager call returns, and true is
                    // passed only for additions.
                    this.getAddList().copyInto(val);
                    mgr.addManualTargets(val);

                    // Notify listeners of addition.
                    this.notifyUpdate(this.getAddList(), true);
                }

                if ( this.getUpdateList().size() > 0 )
                {
                    // Add these modified services to the array.
                    VtcdServiceInfo [] val = new VtcdServiceInfo [this.getUpdateList().size()];
                    this.getUpdateList().copyInto(val);

                    // Update the candidate list for these node entries.
                    mgr.updateManualTargets(val);

                    this.notifyUpdate(this.getUpdateList(), false);
                }

                if ( this.getRemoveList().size() > 0)
                {
                    // Remove from being a candidate manual target.
                    VtcdServiceInfo [] val = new VtcdServiceInfo [this.getRemoveList().size()];
                    this.getRemoveList().copyInto(val);
                    mgr.removeTargets(val);

                    // Notify listeners of this happening...
                    this.notifyUpdate(this.getRemoveList(), false);
                }
            }
        }
        catch (AuthorizationException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (InitException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (InternalException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (TargetAlreadyExistException e)
        {
            // This clause writes no trace, unlike most clauses here; only the message reaches the
            // save exception.
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (TargetRemovalException e)
        {
            // A removal failure can carry several error strings, joined one per line; for example,
            // strings A and B become A, a newline, then B.
            String [] strs = e.getErrorStrings();
            String msg = VxxString.concatStrings(strs, "\n");
            throw new VtcdSaveConfigException(msg);
        }
        catch (TargetNotExistException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (NodeNotExistException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (NotManuallyConfiguredException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (OmsClientException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.stackTrace(e);
            String  str = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(str);
        }
        catch (SystemException e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.out("     CORBA ERROR:");
            VxxtTRACE.stackTrace(e);
            String  msg = ExceptionAlert.getSafeExceptionMessage(e);
            // CORBA and unexpected errors are wrapped in messages 1051 and 1052 as in getServices,
            // but without the host prefix.
            throw new VtcdSaveConfigException(m_msgBundle.getMessage("1051", true, new Object [] {msg}));
        }
        catch (Exception e)
        {
            VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
            VxxtTRACE.out("     UNKNOWN ERROR:");
            VxxtTRACE.stackTrace(e);
            String  msg = ExceptionAlert.getSafeExceptionMessage(e);
            throw new VtcdSaveConfigException(m_msgBundle.getMessage("1052", true, new Object [] {msg}));
        }
        finally
        {
            // Runs on success, on failure and when the manager is missing. If the try block threw,
            // its save exception propagates after this call, unless this call throws its own
            // exception, which then replaces it.
            super.setServices();
        }
	}
}
