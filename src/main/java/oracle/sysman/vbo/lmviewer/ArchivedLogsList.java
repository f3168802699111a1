/*
 * Vector of ArchivedLogEntry objects with helpers to create an entry with default field values,
 * add, look up, clear and copy the list entry by entry.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

public class ArchivedLogsList extends Vector implements Cloneable
{

	/**
	 * Sets every field explicitly, so string fields start non-null; the backend then overwrites
	 * only what its query provides.
	 */
	public static ArchivedLogEntry createArchivedLog()
	{
		ArchivedLogEntry archivedLogEntry = new ArchivedLogEntry();

		archivedLogEntry.dictionary		  = false;
		archivedLogEntry.starttime        = 0;
		archivedLogEntry.endtime          = 0;
		archivedLogEntry.startscn         = "";
		archivedLogEntry.endscn           = "";
		archivedLogEntry.threadnum        = 0;
		archivedLogEntry.sequencenum      = 0;
		archivedLogEntry.name	          = "";

		return(archivedLogEntry);
	}

	public void addArchivedLog(ArchivedLogEntry archivedLog)
	{
		addElement(archivedLog);
	}

	public ArchivedLogEntry getArchivedLogAt(int index)
	{
		// An index at or past the end gives null instead of an exception; a negative index still
		// reaches elementAt, which throws.
		if(index < this.size())
		{
			return(ArchivedLogEntry) elementAt(index);
		}
		else
			return(null);
	}

	public void removeAllArchivedLogs()
	{
		removeAllElements();
	}

	/**
	 * Builds a new list of new entries with every field copied, so changing an entry in the copy
	 * leaves the original alone; string fields share the same immutable String objects.
	 */
	public Object clone()
	{
		ArchivedLogsList	newArchivedLogsList = new ArchivedLogsList();
		ArchivedLogEntry   newArchivedLogEntry;
		ArchivedLogEntry   oldArchivedLogEntry;

		for(int iIndex = 0; iIndex < this.size(); iIndex++)
		{
			newArchivedLogEntry = new ArchivedLogEntry();

			oldArchivedLogEntry = getArchivedLogAt(iIndex);

			newArchivedLogEntry.dictionary	 = oldArchivedLogEntry.dictionary;
			newArchivedLogEntry.starttime    = oldArchivedLogEntry.starttime;
			newArchivedLogEntry.endtime      = oldArchivedLogEntry.endtime;
			newArchivedLogEntry.startscn     = oldArchivedLogEntry.startscn;
			newArchivedLogEntry.endscn       = oldArchivedLogEntry.endscn;
			newArchivedLogEntry.threadnum    = oldArchivedLogEntry.threadnum;
			newArchivedLogEntry.sequencenum  = oldArchivedLogEntry.sequencenum;
			newArchivedLogEntry.name	     = oldArchivedLogEntry.name;

			newArchivedLogsList.addArchivedLog(newArchivedLogEntry);
		}
		return newArchivedLogsList;
	}
}
