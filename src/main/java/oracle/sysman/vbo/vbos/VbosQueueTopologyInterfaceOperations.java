/*
 * Declares queue topology queries for sites, database links and names, plus initWrapper and
 * refresh cancellation. Every query except getServiceName declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosQueueTopologyInterfaceOperations{

     RepSite[] getSites()

          throws VboInsufficientInitException;

     RepDBLink[] getDBLinks()

          throws VboInsufficientInitException;

     String getServiceName();

     String getDatabaseGlobalName()

          throws VboInsufficientInitException;

     void initWrapper(int type)

          throws VboInitFailureException;

     void cancelRefreshTopology();
} // interface VbosQueueTopologyInterfaceOperations
