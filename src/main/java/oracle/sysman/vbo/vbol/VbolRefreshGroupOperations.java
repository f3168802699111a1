/*
 * Declares the operations on a refresh group: getters and setters for its schedule and refresh
 * options, handling of its snapshot list, and two database actions, an immediate refresh and
 * adding one snapshot. setAttributes declares no checked exception. The property and snapshot-list
 * methods declare only VboInsufficientInitException, while refresh and addSnapshot declare
 * VdbSQLException and VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Internal
 *
 */
public interface VbolRefreshGroupOperations extends VbolSchemaObjectOperations
{





/**
 * Takes all defaults in a single object and, unlike the one-property setters, declares no checked
 * exception.
 */
public void setAttributes(VbolRefreshDefaults defaults);

public String getStatus() throws VboInsufficientInitException;

/**
 * Internal
 */
public VbolSnapshot[] getSnapshots()
throws VboInsufficientInitException;

/**
 * Takes the same array shape that getSnapshots returns.
 */
public void setSnapshots(VbolSnapshot[] snaps)
throws VboInsufficientInitException;

 /**
  * Deletes all snapshots in a refresh group.
  *
  */
public void removeAllSnapshots()
throws VboInsufficientInitException;


/**
 * Dates and intervals are strings; in VbolRefreshGroupAttributes the next date starts as the text
 * SYSDATE and the interval as a sysdate + 24/24 expression.
 */
public String getNextDate()
throws VboInsufficientInitException;

public void setNextDate(String nextdate)
throws VboInsufficientInitException;

public String getRollbackSegment()
throws VboInsufficientInitException;

public void setRollbackSegment(String rbs)
throws VboInsufficientInitException;

/**
 * Takes no argument, unlike setRollbackSegment; the attributes class starts the rollback segment
 * as the text NULL.
 */
public void setDefaultRollbackSegment()
throws VboInsufficientInitException;

public String getInterval()
throws VboInsufficientInitException;

public void setInterval(String schedule)
throws VboInsufficientInitException;

public boolean getRefreshAfterErrors()
throws VboInsufficientInitException;

public void setRefreshAfterErrors(boolean refreshAfterErrors)
throws VboInsufficientInitException;


public boolean getPushDeferredRPC()
throws VboInsufficientInitException;

public void setPushDeferredRPC(boolean pushDeferredRPC)
throws VboInsufficientInitException;

public boolean getImplicitDestroy()
throws VboInsufficientInitException;

public void setImplicitDestroy(boolean implicitDestroy)
throws VboInsufficientInitException;

public boolean getLax()
throws VboInsufficientInitException;

public void setLax(boolean lax)
throws VboInsufficientInitException;

/**
 * The job is a string; its attributes field starts as "0".
 */
public String getJob()
throws VboInsufficientInitException;

public void setJob(String job)
throws VboInsufficientInitException;

public String getPurgeOption()
throws VboInsufficientInitException;

public void setPurgeOption(String purgeOption)
throws VboInsufficientInitException;

/**
 * Parallelism and heap size are strings, and both attributes fields start as the text NULL.
 */
public String getParallelism()
throws VboInsufficientInitException;

public void setParallelism(String parallelism)
throws VboInsufficientInitException;

public String getHeapSize()
throws VboInsufficientInitException;

public void setHeapSize(String heapSize)
throws VboInsufficientInitException;



    /**
     * refresh - refreshes the refresh group immediately
     * @exception  oracle.sysman.vdb.VdbSQLException               		bad syntax on sql refresh
     * @exception oracle.sysman.vdb.VdbLostConnectionException jdbc problem
     */
  public void refresh()
  throws VdbSQLException,VdbLostConnectionException;



    /**
     * addSnapshot - used for adding a snapshot instance to a refresh group.
     * @exception  oracle.sysman.vdb.VdbSQLException               		bad syntax on sql refresh
     * @exception oracle.sysman.vdb.VdbLostConnectionException jdbc problem
     */

  public void addSnapshot(VbolSnapshot snap)
   throws VdbSQLException, VdbLostConnectionException;

}
