package oracle.sysman.vdp;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vxx.VxxHost;

/**
 * Create action that assigns the current host to the DEFAULT management region.
 */
public class VdpPopulateManagementRegionInfo extends JavaActionBase implements CreateAction
{
    /**
     * Runs the PL/SQL call for the canonical host name with the fixed region DEFAULT; i_parameter
     * is not used.
     */
    public void create(String i_parameter) throws RepositoryActionException, InterruptedException 
    {
        RepositoryManagerImpl repmgr = getRepositoryManager();
        ResultSet rs = null;
        String host = VxxHost.GetCanonicalHostName();
        if (repmgr.isReporting()) 
        {
            logPrintln("");
            logPrintln("PopulateManagementRegionInfo " + host);
        }
        // Quotes in the host name are doubled so they stay inside the PL/SQL literal
        String query = "BEGIN smp_vdp.assign_oms_to_region('" + host.replace("'", "''") + "', '" + "DEFAULT" + "'); END;";
        rs = this.executeQuery(query);
        // The result set is closed only when one was returned, so a null result from executeQuery
        // is tolerated.
        if (rs != null)
        {
            rs.close();
        }
    }
}
