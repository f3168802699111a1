/*
 * Operations the archived-log backend offers: fetching log entries by entry type, reading the time
 * and SCN bounds that fetch records, and reading the default destination.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

public interface ArchivedLogsBackendOperations extends VboDBObjectOperations
{
	public ArchivedLogEntry[] getArchivedLogEntries(int entryType) throws VboInitFailureException;
    public long getMinimumTime();
	public long getMaximumTime();
	public long getMinimumSCN();
	public long getMaximumSCN();
	public String getDefaultDestination() throws VboInitFailureException;
}
