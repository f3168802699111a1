/*
 * Keeps one shared explain service instance, created on first use. Its constructor starts the base
 * service and, if that succeeds, switches ResourceHold to single-user mode. After that,
 * startService and stopService only log, so the service is neither restarted nor stopped through
 * them. openSession creates, initializes and registers a SqlExplainFatServiceHandle. closeSession
 * finalizes and deregisters a handle, but only if the handle is registered.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

public final class SqlExplainFatService extends SqlExplainServiceImpl
        implements SqlExplainSessionFactory
{

    private static SqlExplainFatService s_fatService=null;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static SqlExplainFatService getSqlExplainFatService()
    {
        if(s_fatService==null)
            s_fatService=new SqlExplainFatService();
        return s_fatService;
    }

    private SqlExplainFatService()
    {
        if(TraceUtility.ON)
            TraceUtility.info("Starting (fat) SqlExplainService...");
        // The base startService is called explicitly, because this class overrides startService to
        // do nothing. If the base call returns false, multi-user mode is left unchanged and no
        // start message is logged.
        if(super.startService()) {
            ResourceHold.setMultiUser(false);
            if(TraceUtility.ON)
                TraceUtility.info("(Fat) SqlExplainService started.");
        }
    }

    /**
     * Returns true without starting anything, because the constructor has already started the base
     * service.
     */
    public boolean startService()
    {
        if(TraceUtility.ON)
            TraceUtility.warning("Attempted to restart (fat) SqlExplainService.");
        return true;
    }

    public void stopService()
    {
        if(TraceUtility.ON)
            TraceUtility.warning("Attempting to stop (fat) SqlExplainService.");
    }

    public SqlExplainSession openSession(ClientCallback clientCb,
                                         VdnTargetItem targetItem,
                                         VxxTargetCredentials targetCredentials)
            throws SimpleRecoverableException,
            SystemException
    {
        if(TraceUtility.ON)
            TraceUtility.info("Opening (fat) SqlExplain service session...");

        //create session
        SqlExplainFatServiceHandle session=new SqlExplainFatServiceHandle(this,
                clientCb,
                targetItem,
                targetCredentials);
        // If initialize throws, the exception leaves openSession before registerClient runs, so
        // the session is never registered.
        session.initialize();
        registerClient(session);

        if(TraceUtility.ON)
            TraceUtility.info("SqlExplain service session opened.");
        return session;
    }

    public void closeSession(SqlExplainSession sessionObj)
            throws SystemException
    {
        if(TraceUtility.ON)
            TraceUtility.info("Client closing (fat) session...");

        // A session of any other type, or one that is not registered, raises SystemException
        // instead of being closed.
        if(sessionObj instanceof SqlExplainFatServiceHandle &&
           isRegistered((SqlExplainFatServiceHandle)sessionObj))
        {
            //do close
            SqlExplainFatServiceHandle handle=(SqlExplainFatServiceHandle)sessionObj;
            // The handle's finalize cleanup runs while the handle is still registered; only then
            // is it removed from the registry.
            handle.finalize();

            //deregister
            deregisterClient(handle);

            if(TraceUtility.ON)
                TraceUtility.info("SqlExplain session closed by client.");
        }
        else
            throw new SystemException();
    }
}
