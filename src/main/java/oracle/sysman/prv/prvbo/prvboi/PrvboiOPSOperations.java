/*
 * Declares the remote operations of the database object: reading its startup state, banner and
 * active instances, and shutting it down or starting it up.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;

public interface PrvboiOPSOperations extends VboDBObjectOperations
{
    /**
     * Returns 0 for not available, 1 for started, 2 for mounted or 3 for open.
     */
    public int getDatabaseState() throws VboInitFailureException;

    public String getBanner() throws VboInitFailureException;

    public String[] getActiveInstances() throws VboInitFailureException;

    public void shutdown(int shutdownMode, String shutdownOption) throws VboDataSourceUpdateException;

    public void startup(String pfile, boolean restrict, boolean smConfig, int loginMode) throws VboDataSourceUpdateException;
	
}
