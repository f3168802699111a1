package oracle.sysman.vto.vtoIcache;

import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.vboIcache.VboMessage;
import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vbo.vboIcache.me.VboConnection;
import oracle.sysman.vbo.vboIcache.me.VboConnectionException;
import oracle.sysman.vbo.vboIcache.me.VboLoginException;
import oracle.sysman.vbo.vboIcache.me.VboMHXMLListenerInterface;
import oracle.sysman.vbo.vboIcache.me.VboTimeoutException;
import oracle.sysman.vbo.vboIcache.me.VboXMLList;
import oracle.sysman.vbo.vboIcache.me.VboXMLObject;
import oracle.sysman.vbo.vboIcache.me.VboXMLSingle;
import oracle.sysman.vbo.vboIcache.me.VboXMLTree;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
* VtoMEClient
* This class provides communication with, and mirrored state of, the Management
* Agent (ME). Local changes are sent to Management Agent when the
* updateDataSource method is called.
*
* It provides the following Management Agent functionality: 
* <ul> 
* <li>State control (Start/Pause/Stop)
* <li>Disk control (add / modify / remove disk file)
* <li>Memory control (change allocated memory)
* <li>Object control (Add/Remove/Modify object/update from backend)
* <li>Hit Miss statistics
* <li>Miscellaneous (update users, check ME for PL SQL support, uninstall, stop)
* </ul> 
*
* If a blocking request to ME gets no response, the ME connection is treated
* as dropped. Functions which take a VboRequestCompleteListener send their
* request without waiting, and report the result to that listener.
*
* For a user to be able to wait for ME connection dropped, a user can set
* a DropConnectionListener. This interface has one call - connectionDropped.
*
* For state, disk, memory, and cache object changes, functions allow for changes to be made,
* but changes are not applied to ME until updateDataSource is called. If no changes
* were made, the StatusListener is told that it is done right away.
*
* isModified will return true if there are changes that need to be made to ME.
*
* getAllocatedMemory returns the memory that the Management Agent has allocated.
* 
* setAllocatedMemory allows user to change this memory value.
* 
* getAllocatedDisk returns the maximum database that Management Agent will cache.
*
* getUsedDisk returns the amount of database that Management Agent is currently using.
*
* addObjectToCache, removeObjectFromCache and modifyObjectInCache record a change to
* the cached objects, which is applied at updateDataSource time.
*
* addDatafile, removeDatafile and modifyDatafile record a change to the data files,
* which is applied at updateDataSource time.
*/

public class VtoMEClient
{
    //-----------------------------------------------------------------------------
    //
    // Private members
    //
    //-----------------------------------------------------------------------------


    private VboConnection m_connection;
    private String m_username;
    private String m_password;
    private String m_cacheName;

    /**
     * Stays -1 until the instance request succeeds, and becomes 0 when ME answers with an error.
     */
    private long   m_usedDisk = -1;

    private VtoDropConnectionListener m_dropConnectionListener = null;

    /**
     * Every mutator sets this to null. The next isModified, getNumberChanges, getSteps or
     * updateDataSource then rebuilds the diff from m_current against m_original.
     */
    private DiffInfo          m_diffInfo = null;		// Generated difference info

    /**
     * The PL/SQL support answer is kept for the life of this client. Neither dropConnection nor
     * resetAttributes clears it.
     */
    private boolean           m_checkedPLSQLSupport = false;
    private boolean           m_supportsPLSQL;

	/**
	 * State codes as mapped in getStateFromME: 0 running, 1 paused, 2 stopped, 3 unknown. A null
	 * map in either copy means that list has not been fetched yet.
	 */
	private Attributes		  m_original;				// Original attributes fetched from ME
	private Attributes		  m_current;				// Attributes set by user 

    //-----------------------------------------------------------------------------
    //
    // Private static final members
    //
    //-----------------------------------------------------------------------------



    //
    // All string constants for sending to / getting from ME
    //
    private static final String     S_SYNC_INCREMENT	= "incremental";
    private static final String     S_SYNC_COMPLETE 	= "complete";
    private static final String     S_SYNC_INTERVAL 	= "interval";
    private static final String     S_SYNC_DEMAND   	= "ondemand";
    private static final String     S_SYNC_POLICY   	= "sync_policy";
	private static final String		S_SYNC_METHOD		= "sync_method";
    private static final String     S_SYNC_FREQ     	= "frequency";
    private static final String     S_SYNC_START    	= "startat";

    private static final String     S_STATE         	= "status";
    private static final String     S_STATE_RUNNING 	= "running";
    private static final String     S_STATE_STOPPED 	= "stopped";
    private static final String     S_STATE_PAUSED		= "paused";
    private static final String     S_STATE_VALUE  		= "value";

    private static final String     S_TABLE_LIST    	= "localdbschema";
    private static final String     S_ORIGIN_TABLE_INFO = "table";
    private static final String     S_LOCAL_TABLE_INFO  = "localtable";
    private static final String     S_SCHEMA            = "schema";
    private static final String     S_TABLE             = "table";
    private static final String     S_TABLE_SIZE        = "size";
    private static final String     S_OBJECT_NAME       = "name";

    private static final String     S_PLSQL_LIST     	= "localplsql";
    private static final String     S_PLSQL_OBJECT   	= "plsqlobj";
    private static final String     S_PLSQL_TYPE     	= "type";

    private static final String     HM_HITMISS			= "hitmiss";
    private static final String     HM_SORTBY			= "sortby";
    private static final String     HM_ORDER			= "order";
    private static final String     HM_ORDER_ASCEND		= "ascending";
    private static final String     HM_ORDER_DESCEND	= "descending";
    private static final String     HM_NUMBER			= "number";
    private static final String     HM_USERNAME			= "username";
    private static final String     HM_SQL				= "sql";
    private static final String     HM_STATUS			= "status";
    private static final String     HM_HITS				= "hits";
    private static final String     HM_MISSES			= "misses";
    private static final String     HM_RESET			= "resetstatistics";
    private static final String     HM_TYPE				= "type";
    private static final String     HM_RESET_TIME		= "lastreset";

    private static final String     INSTANCE_REQUEST    = "instance";
    private static final String     INSTANCE_MEMORY_QUOTA = "memquota";
    private static final String     INSTANCE_DISK_QUOTA   = "diskquota";
    private static final String     INSTANCE_DISK_USED    = "diskused";
    private static final String     INSTANCE_DISK_ADD     = "diskadd";
    private static final String     INSTANCE_DISK_DATAFILE = "datafile";

    private static final String     REPLICATE_REQUEST = "replication";
    private static final String     REPLICATE_TYPE    = "type";
    private static final String     REPLICATE_ADD     = "add";
    private static final String     REPLICATE_DROP    = "drop";
    private static final String     REPLICATE_EDIT    = "edit";
    private static final String     REPLICATE_SYNC    = "synchronize";
    private static final String     REPLICATE_ENTRY   = "entry";
    private static final String		REPLICATE_PLSQL   = "repplsql";

    private static final String     S_DATAFILES_REQUEST   	= "datafiles";
    private static final String     S_DATAFILES_TYPE      	= "type";
    private static final String     S_DATAFILES_ADD       	= "add";
	private static final String     S_DATAFILES_MODIFY		= "modify";
    private static final String     S_DATAFILES_ENTRY     	= "entry";
    private static final String     S_DATAFILES_NAME      	= "name";
    private static final String     S_DATAFILES_SIZE      	= "size";
    private static final String     S_DATAFILES_USED      	= "used";

    private static final String     S_SYNCUSERS_REQUEST 	= "syncusers";

    private static final String     S_UNINSTALL_REQUEST 	= "uninstall";

    private static final String     S_STOP_REQUEST 	= "stop";

    private static final String     ERROR_MESSAGE		= "message";

    /**
     * s_toPolicySyncMap is keyed by method then policy concatenated, for example "incremental" +
     * "ondemand" gives "incrementalondemand". s_toStringsSyncMap is its inverse, keyed by policy
     * class.
     */
    private static Hashtable 	s_toPolicySyncMap;
	private static Hashtable	s_toStringsSyncMap;

	/**
	 * Each class is loaded once in the static block. Both maps then hold the same Class object,
	 * which getSyncInfo matches against syncPolicy.getClass().
	 */
	static Class vxxSyncPolicyOnDemandIncrementalClass;
	static Class vxxSyncPolicyScheduledIncrementalClass;
	static Class vxxSyncPolicyOnDemandCompleteClass;
	static Class vxxSyncPolicyScheduledCompleteClass;

	static {
		s_toPolicySyncMap = new Hashtable();
		// The key is method followed by policy; getSyncPolicy must build its lookup key in the
		// same order.
		s_toPolicySyncMap.put(S_SYNC_INCREMENT + S_SYNC_DEMAND, vxxSyncPolicyOnDemandIncrementalClass == null?(vxxSyncPolicyOnDemandIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental")):vxxSyncPolicyOnDemandIncrementalClass);
		s_toPolicySyncMap.put(S_SYNC_INCREMENT + S_SYNC_INTERVAL, vxxSyncPolicyScheduledIncrementalClass == null?(vxxSyncPolicyScheduledIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental")):vxxSyncPolicyScheduledIncrementalClass);
		s_toPolicySyncMap.put(S_SYNC_COMPLETE + S_SYNC_DEMAND, vxxSyncPolicyOnDemandCompleteClass == null?(vxxSyncPolicyOnDemandCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete")):vxxSyncPolicyOnDemandCompleteClass);
		s_toPolicySyncMap.put(S_SYNC_COMPLETE + S_SYNC_INTERVAL, vxxSyncPolicyScheduledCompleteClass == null?(vxxSyncPolicyScheduledCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete")):vxxSyncPolicyScheduledCompleteClass);
		s_toStringsSyncMap = new Hashtable();
		s_toStringsSyncMap.put(vxxSyncPolicyOnDemandIncrementalClass == null?(vxxSyncPolicyOnDemandIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental")):vxxSyncPolicyOnDemandIncrementalClass,
							new SyncInfo(S_SYNC_INCREMENT, S_SYNC_DEMAND));
		s_toStringsSyncMap.put(vxxSyncPolicyScheduledIncrementalClass == null?(vxxSyncPolicyScheduledIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental")):vxxSyncPolicyScheduledIncrementalClass,
							new SyncInfo(S_SYNC_INCREMENT, S_SYNC_INTERVAL));
		s_toStringsSyncMap.put(vxxSyncPolicyOnDemandCompleteClass == null?(vxxSyncPolicyOnDemandCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete")):vxxSyncPolicyOnDemandCompleteClass,
							new SyncInfo(S_SYNC_COMPLETE, S_SYNC_DEMAND));
		s_toStringsSyncMap.put(vxxSyncPolicyScheduledCompleteClass == null?(vxxSyncPolicyScheduledCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete")):vxxSyncPolicyScheduledCompleteClass,
							new SyncInfo(S_SYNC_COMPLETE, S_SYNC_INTERVAL));
	}

	//-----------------------------------------------------------------------------
    //
    // Private inner classes
    //
    //-----------------------------------------------------------------------------

	//
	// Attributes holds the state mirrored from ME. One copy holds what was
	// fetched from ME, the other what the user has set.
	//

	private class Attributes
	{
		public long      m_diskQuota;
		public long      m_memoryQuota;
		public int       m_state;
		public Hashtable m_cachedTables;
		public Hashtable m_cachedPLSQLObjects;
		public Hashtable m_datafiles;

		public Attributes()
		{
			clear();
		}

		public void clear()
		{
			m_diskQuota = -1;
			m_memoryQuota = -1;
			// Clearing resets the state to 3, unknown. The quotas go to -1, which
			// getDiskAndMemoryFromME reads as not yet fetched.
			m_state = 3;
			m_cachedTables = null;
			m_cachedPLSQLObjects = null;
			m_datafiles = null;
		}

		/**
		 * Only maps already allocated in this copy are refilled; a null map stays null. Cached
		 * object entries are shared with the source and lose their synchronize flag, while data
		 * files are stored as clones.
		 */
		public void copy(Attributes source)
		{
			m_diskQuota = source.m_diskQuota;
			m_memoryQuota = source.m_memoryQuota;
			m_state = source.m_state;
			if (m_cachedTables != null)
			{
				m_cachedTables.clear();
				Enumeration e = source.m_cachedTables.elements();
				while (e.hasMoreElements())
				{
					VtoCachedObjectInfo objectInfo = (VtoCachedObjectInfo)e.nextElement();
					objectInfo.setShouldSynchronize(false);
					m_cachedTables.put(objectInfo.getObjectName(), objectInfo);
				}
			}
			if (m_cachedPLSQLObjects != null)
			{
				m_cachedPLSQLObjects.clear();
				Enumeration e = source.m_cachedPLSQLObjects.elements();
				while (e.hasMoreElements())
				{
					VtoCachedObjectInfo objectInfo = (VtoCachedObjectInfo)e.nextElement();
					objectInfo.setShouldSynchronize(false);
					m_cachedPLSQLObjects.put(objectInfo.getObjectName(), objectInfo);
				}
			}
			if (m_datafiles != null)
			{
				m_datafiles.clear();
				Enumeration e = source.m_datafiles.elements();
				while (e.hasMoreElements())
				{
					VtoDataFile datafile = (VtoDataFile)e.nextElement();
					// clearIsNew runs before cloning, so the copy holds files that are no longer
					// new. After a save, a file that was just added can no longer be removed,
					// because removeDatafile accepts only new files.
					datafile.clearIsNew();
					m_datafiles.put(datafile.getFullFileName(), datafile.clone());
				}
			}
		}
	}

	/**
	* class DiffInfo
	* Goes through current information, and builds a series of steps. From here, 
	* it will build disk change, memory change, object and state change operations.
	*
	* These operations are then separated by operation type, utilizing a requestor.
	*
	* In terms of level, a requestor's requests must all be made in parallel, while
	* the next level request cannot be made until the previous level is completed.
	*
	* On save, the vector of requestors is passed to the Saver. When all requests
	* complete, the saver calls the done listener passed into the save fct. 
	*/
	
	private class DiffInfo 
	{
		private Vector 	m_requestors;		// Level ordered requestors
		private Vector	m_steps;
		
		public DiffInfo()
		{
			m_requestors = new Vector();
			m_steps = new Vector();
			
			// The call order fixes the level order the saver runs: disk changes first, then
			// memory, then object changes, and the state change last. A level starts only after
			// the one before it completes, so a cache start or stop is sent after every other
			// change.
			buildChangeDiskOperations(m_steps, m_requestors);
			buildChangeMemoryOperations(m_steps, m_requestors);
			buildChangeObjectsOperations(m_steps, m_requestors);
			buildChangeStateOperations(m_steps, m_requestors);
		}
		
		private void buildChangeStateOperations(Vector steps, Vector requestors)
		{
			// The state level is built only when the state differs from the fetched one. Only 0, 1
			// and 2 map to an operation, so a differing state of 3 or any other value makes
			// building the diff throw.
			if (m_current.m_state != m_original.m_state)
			{
				steps.addElement(VtoMessage.getMessage("2119"));
				VtoOperationRequestor oReq = new VtoOperationRequestor(VtoMEClient.this);
				switch (m_current.m_state)
				{
				case 0:
					oReq.addOperation(new VtoStartCacheOperation(VtoMEClient.this));
					break;
				case 1:
					oReq.addOperation(new VtoPauseCacheOperation(VtoMEClient.this));
					break;
				case 2:
					oReq.addOperation(new VtoStopCacheOperation(VtoMEClient.this));
					break;
				default:
					Object[] oArray = { String.valueOf(m_current.m_state) };
					throw new VxxInternalException("0706", oArray);
				}
				requestors.addElement(oReq);
			}
		}
		
		private void buildChangeMemoryOperations(Vector steps, Vector requestors)
		{
			if (m_current.m_memoryQuota != m_original.m_memoryQuota)
			{
				steps.addElement(VtoMessage.getMessage("2118"));
				VtoOperationRequestor oReq = new VtoOperationRequestor(VtoMEClient.this);
				oReq.addOperation(new VtoChangeMemoryOperation(VtoMEClient.this, m_current.m_memoryQuota));
				requestors.addElement(oReq);
			}
		}
		
		private void buildChangeRequests(Hashtable original, Hashtable current,
										 VtoOperationRequestor add,
										 VtoOperationRequestor modify,
										 VtoOperationRequestor sync,
										 VtoOperationRequestor remove,
										 boolean isTable)
		{
			// Every original name starts out in remaining, and each name still present in current
			// is taken out. The names left over become removals. Example: original {A, B} and
			// current {B, C} give add C, remove A, and B is checked only for synchronize and
			// modify.
			Hashtable remaining = new Hashtable();
			Enumeration origEnum = original.elements();
			while (origEnum.hasMoreElements())
			{
				VtoCachedObjectInfo objectInfo = (VtoCachedObjectInfo)origEnum.nextElement();
				remaining.put(objectInfo.getObjectName(), objectInfo);
			}
			Enumeration currentEnum = current.elements();
			while (currentEnum.hasMoreElements())
			{
				VtoCachedObjectInfo currentInfo = (VtoCachedObjectInfo)currentEnum.nextElement();
				VxxObjectName tableName = currentInfo.getObjectName();
				VtoCachedObjectInfo original_set = (VtoCachedObjectInfo)original.get(tableName);
				if (original_set == null)
				{
					if (isTable)
						add.addOperation(new VtoAddTableOperation(VtoMEClient.this, currentInfo));
					else
						add.addOperation(new VtoAddPLSQLOperation(VtoMEClient.this, currentInfo));
				}
				else
				{
					remaining.remove(tableName);
					if (currentInfo.getShouldSynchronize())
					{
						if (isTable)
							sync.addOperation(new VtoSyncTableOperation(VtoMEClient.this, tableName));
						else
							sync.addOperation(new VtoSyncPLSQLOperation(VtoMEClient.this, tableName));
					}
					// Only tables get a modify operation, so a PL/SQL object never produces one. A
					// table can get both a synchronize and a modify in the same save.
					if (isTable && 
						!currentInfo.syncEquals(original_set))
						modify.addOperation(new VtoModifyTableOperation(VtoMEClient.this, currentInfo));
				}
			}
			if (!remaining.isEmpty())
			{
				// nextElement is called exactly once per pass in either branch. Each leftover key
				// yields one removal.
				Enumeration keyEnum = remaining.keys();
				while (keyEnum.hasMoreElements())
				{
					if (isTable)
						remove.addOperation(new VtoRemoveTableOperation(VtoMEClient.this, (VxxObjectName)keyEnum.nextElement()));
					else
						remove.addOperation(new VtoRemovePLSQLOperation(VtoMEClient.this, (VxxObjectName)keyEnum.nextElement()));
				}
			}
		}
			
		private void buildChangeObjectsOperations(Vector steps, Vector requestors)
		{
			VtoOperationRequestor addReq = new VtoOperationRequestor(VtoMEClient.this);
			VtoOperationRequestor modifyReq = new VtoOperationRequestor(VtoMEClient.this);
			VtoOperationRequestor syncReq = new VtoOperationRequestor(VtoMEClient.this);
			VtoOperationRequestor removeReq = new VtoOperationRequestor(VtoMEClient.this);

			
			// A null current map means the list was never fetched, so there is nothing to compare
			// and no object operation is built. getCachedTablesFromME allocates the original and
			// current maps together, so the original map is non-null here.
			if (m_current.m_cachedTables != null) 
				buildChangeRequests(m_original.m_cachedTables, m_current.m_cachedTables,
									addReq, modifyReq, syncReq, removeReq, true);
			if (m_current.m_cachedPLSQLObjects != null)
				buildChangeRequests(m_original.m_cachedPLSQLObjects, m_current.m_cachedPLSQLObjects,
									addReq, modifyReq, syncReq, removeReq, false);
			// The four requestors are shared by tables and PL/SQL objects, so a table add and a
			// PL/SQL add run in the same level. The levels run remove, then modify, then add, then
			// synchronize. An empty requestor is never queued, so isChanged stays false when
			// nothing differs.
			if (removeReq.getOperationCount() != 0)
			{
				steps.addElement(VtoMessage.getMessage("2123"));
				requestors.addElement(removeReq);
			}
			if (modifyReq.getOperationCount() != 0)
			{
				steps.addElement(VtoMessage.getMessage("2122"));
				requestors.addElement(modifyReq);
			}
			if (addReq.getOperationCount() != 0)
			{
				steps.addElement(VtoMessage.getMessage("2121"));
				requestors.addElement(addReq);
			}
			if (syncReq.getOperationCount() != 0)
			{
				steps.addElement(VtoMessage.getMessage("2131"));
				requestors.addElement(syncReq);
			}
		}
			
		private void buildChangeDiskOperations(Vector steps, Vector requestors)
		{
			// Disk additions and size changes share one requestor, so they are sent together. A
			// removed file is already gone from current and produces nothing here.
			if (m_current.m_datafiles == null) 
				return;

			VtoOperationRequestor addDiskRequest = new VtoOperationRequestor(VtoMEClient.this);
			Enumeration e = m_current.m_datafiles.elements();
			while (e.hasMoreElements())
			{
				VtoDataFile newFile = (VtoDataFile)e.nextElement();
				if (newFile.isNew())
					addDiskRequest.addOperation(new VtoAddDiskOperation(VtoMEClient.this, newFile));
				else 
				{
					// A file that is not new is looked up in the original map by its full file
					// name. Only a change in the allocated size produces an operation.
					VtoDataFile oldFile = (VtoDataFile)m_original.m_datafiles.get(newFile.getFullFileName());
					if (oldFile.getAllocated() != newFile.getAllocated())
						addDiskRequest.addOperation(new VtoChangeDiskOperation(VtoMEClient.this, newFile));
				}
			}
			if (addDiskRequest.getOperationCount() != 0) 
			{
				steps.addElement(VtoMessage.getMessage("2117"));
				requestors.addElement(addDiskRequest);
			}
		}
		
		public boolean isChanged()
		{
			return !m_requestors.isEmpty();
		}
		
		public int getNumberChanges()
		{
			int requests = 0;
			Enumeration e = m_requestors.elements();
			while (e.hasMoreElements())
				requests += ((VtoOperationRequestor)e.nextElement()).getOperationCount();
			return requests;
		}
		
		public Vector getSteps()
		{
			return m_steps;
		}
		
		public void saveChanges(VtoStatusListener statusListener) throws InterruptedException
		{
			VtoSaver saver = new VtoSaver(m_requestors);
			saver.startSaving(statusListener, new SaverDoneListener(statusListener));
		}
	}
	
	private class SaverDoneListener implements VtoSaverDoneListener
	{
		private VtoStatusListener m_statusListener;
		
		public SaverDoneListener(VtoStatusListener statusListener)
		{
			m_statusListener = statusListener;
		}

		public void saveDone(int status) throws InterruptedException
		{
			// Status 0 makes the saved values the new original. Status 1 or 3 clears both copies
			// so everything is fetched again. Status 2 drops the connection without throwing,
			// because this runs inside a callback.
			switch (status) 
			{
			case 0:
				// Changes were saved, so the current attributes become the original ones
				m_original.copy(m_current);
				break;
			case 1:
			case 3:
				// Something got messed up, don't know what so try and re-get info
				resetAttributes(null);
				break;
			case 2:
				// Report lost connection so we can reset state
				reportLostConnection(false);
			}
			// done receives true only for a lost connection. The diff is cleared afterwards, so
			// the next query rebuilds it from the refreshed attributes.
			m_statusListener.done(status == 2);
			m_diffInfo = null;
		}
		
	}
	
	//
	// ResponseListener is a VboMHXMLListenerInterface which listens for a 
	// response to an ME request. It then calls the VboRequestCompleteListener
	// originally passed in.
	//
	
	private class ResponseListener implements VboMHXMLListenerInterface
	{
		private VboRequestCompleteListener m_completeListener;
		
		public ResponseListener(VboRequestCompleteListener complete)
		{
			m_completeListener = complete;
		}
		
		public void mhReceive(final VboXMLObject result)
		{
			// The listener is removed as soon as the reply arrives, so each registration delivers
			// at most one result.
			final String requestName = result.getName();
			m_connection.deRegisterXML(this, requestName);
			
			// The result is handed on through the Swing event thread: status 0 on success, status
			// 1 with ME's message on an error reply. Any throwable from the listener is shown in a
			// dialog instead of escaping the event thread.
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() { 
					try { 
						if (result.isError())
							m_completeListener.complete(1, VtoMEClient.getMEError(result));
						else
							m_completeListener.complete(0, null); 
					} catch (Throwable t) { 
						VxxUtil.displayExceptionBox(t);
					}
				} 
			});
		}
		
		/**
		 * A lost connection is reported as status 2 with the connection's message.
		 */
		public void connectionLost(final String errorMessage)
		{
			SwingUtilities.invokeLater(new Runnable() {
				public void run() { 
					try {
						m_completeListener.complete(2, errorMessage);
					} catch (Throwable t) { 
						VxxUtil.displayExceptionBox(t);
					}
				}
			});
		}
	}

	//
	// LoginListener passes the login result on to the listener given to login,
	// and treats a failed login as a lost connection.
	//

	private class LoginListener implements VboRequestCompleteListener
	{
		private VboRequestCompleteListener m_completeListener;

		public LoginListener(VboRequestCompleteListener complete)
		{
			m_completeListener = complete;
		}

		public void complete(int status, String message) throws InterruptedException
		{
			try
			{
				m_completeListener.complete(status, message);
				// The caller's listener is told first. A failed login then drops the connection
				// without throwing, because this runs as a callback.
				if (status != 0)
					reportLostConnection(false);
			}
			catch (Throwable t)
			{
				// If the caller's listener throws, it is called a second time with status 2 and
				// the throwable's message.
				String errorMessage = VxxUtil.getThrowableMsgString(t);
				m_completeListener.complete(2, errorMessage);
			}
		}
	}

	//
	// CacheInfo is a utility that is returned from the static function getCacheInfo.
	// It holds the host and port of a cache.
	//
	
	private static class CacheInfo
	{
		public String m_node;
		public int	  m_port;
		
		public CacheInfo(String node, String port) 
		{
			m_node = node;
			// Integer.decode also accepts 0x hex and leading-zero octal forms, so "0100" becomes
			// 64. A port that is not a number throws NumberFormatException.
			m_port = Integer.decode(port).intValue();
		}
	}
	
	// 
	// A class used for SyncInfo mapping from vxx policies 
	// to what ME expects. 
	
	private static class SyncInfo
	{
		public String m_syncPolicy;
		public String m_syncMethod;
		
		/**
		 * The constructor takes the method first and the policy second, the reverse of the field
		 * order, and the static block passes them in that order.
		 */
		public SyncInfo(String syncMethod, String syncPolicy)
		{
			m_syncPolicy = syncPolicy;
			m_syncMethod = syncMethod;
		}
	}
	
	//-----------------------------------------------------------------------------
    //
    // Private functions
    //
    //-----------------------------------------------------------------------------

	/**
	* Constructor
	* Handles setting up certain data, as well as checking the state of Management Agent.
	*
	* For state, if we cannot connect to Management Agent the current and original states
	* are marked as UNKNOWN.
	*/

	private VtoMEClient(VboConnection connection, String cacheName, 
						String username, String password)
	{
		m_connection = connection;
		m_cacheName = cacheName;
		m_username = username;
		m_password = password;
		
		m_original = new Attributes();
		m_current = new Attributes();
		// With no connection the state is unknown and isConnectable returns false. Otherwise this
		// blocks on a state request, which can itself drop the connection.
		if (m_connection == null)
			m_original.m_state = m_current.m_state = 3;
		else
			m_original.m_state = m_current.m_state = getStateFromME();
	}


	/**
	* getMEClient creates a client with a connection that is not yet logged in.
	* If no connection can be made, the client has no connection.
	*/

	public static VtoMEClient getMEClient(String cacheName, VdbIDLSession session)
	{
		// This throws VxxRuntimeException when the alias has no instances row. A failed connection
		// still yields a client, with a null connection and state 3.
		CacheInfo info = getCacheInfo(cacheName, session);
		VboConnection connection;
		try 
		{ 
			connection = VboConnection.getConnection(info.m_node, session.getUsername(), info.m_port);
		}
		catch (VboConnectionException e)
		{
			connection = null;
		}
		return new VtoMEClient(connection, cacheName, session.getUsername(), session.getPassword());
	}

	/**
	* getLoggedInMEClientFromInfo creates a client with a logged in connection.
	*
	* Note, the client can have a null connection. If it does, callers must check for this case. Hence, there 
	* is no exception throw.
	*/

	public static VtoMEClient getLoggedInMEClientFromInfo(String cacheName, String host, String username, String password, int port)
	{
		VboConnection connection;
		try 
		{ 
			// Connection failures and timeouts are silent and a login failure is reported. All
			// three leave the client with a null connection.
			connection = VboConnection.getLoggedInConnection(host, port, username, password);
		} 
		catch (VboConnectionException e) 
		{ 
			connection = null; 
		} 
		catch (VboTimeoutException e) 
		{ 
			connection = null; 
		} 
		catch (VboLoginException e)
		{
			VxxUtil.reportError(e);
			connection = null;
		}

		return new VtoMEClient(connection, cacheName, username, password);
	}

	/**
	* getLoggedInMEClient looks up the host and port of the cache and creates a
	* client with a logged in connection.
	*
	* Note, the client can have a null connection. If it does, callers must check for this case. Hence, there 
	* is no exception throw.
	*/

	public static VtoMEClient getLoggedInMEClient(String cacheName, VdbIDLSession session)
	{
		CacheInfo cacheInfo = getCacheInfo(cacheName, session);
		return getLoggedInMEClientFromInfo(cacheName, cacheInfo.m_node, session.getUsername(), session.getPassword(), cacheInfo.m_port);
	}

	//-----------------------------------------------------------------------------
    //
    // Public functions
    //
    //-----------------------------------------------------------------------------

	/**
	* Login to Management Agent. If a TimeOut exception occurs, simply treat as if lost 
	* connection. If a LoginException, report an error as well as treat as if lost connection.
	*/

	public void login()
	{
		// Without a connection this throws 0600. A timeout drops the connection and throws
		// VtoConnectionLostException, while a rejected login is reported and drops the connection
		// without throwing.
		validateConnection();
		try 
		{
			m_connection.login(m_username, m_password);
		} catch (VboTimeoutException e) {
			// Just treat as connection lost
			reportLostConnection(true);
		} catch (VboLoginException e) {
			VxxUtil.reportError(e);
			reportLostConnection(false);
		}
	}

	/**
	* Login to Management Agent with a completion listener. If the login does not 
	* succeed, it is treated as a lost connection.
	*/

	public void login(VboRequestCompleteListener complete) throws InterruptedException
	{
		validateConnection();
		LoginListener listener = new LoginListener(complete);
		m_connection.login(m_username, m_password, listener);
	}

	/**
	* Disconnect from Management Agent, reporting any possible error. For example,
	* a connection that is already dropped.
	*/

	public void disconnect()
	{
		try 
		{
			m_connection.disconnect();
		} catch (VboConnectionException e) {
			VxxUtil.reportError(e);
		}
	}
	/**
	* Gets the cache state from the management agent
	*/

	private int getStateFromME()
	{
	    int state = 3;
	    VboXMLSingle request = new VboXMLSingle(S_STATE, m_connection, true);
	    VboXMLObject stateResults = null; 
	    // Every failure path returns 3. A thrown VtoConnectionLostException has already cleared
	    // state and notified the drop listener.
	    try { stateResults = sendRequest(request); } catch (VtoConnectionLostException e) { return 3; }
		// A null reply drops the connection without calling the drop listener.
		if (stateResults == null)
		{
			dropConnection();
		}
		else if (stateResults.isError())
		{
			reportMEError("1000", stateResults);
			dropConnection();
		}
		else
		{
			String stateString = stateResults.getStringAttribute(S_STATE_VALUE);
			if (stateString.compareTo(S_STATE_RUNNING) == 0)
				state = 0;
			else if (stateString.compareTo(S_STATE_STOPPED) == 0)
				state = 2;
			else if (stateString.compareTo(S_STATE_PAUSED) == 0)
				state = 1;
			else 
			{
				// An unrecognised state string leaves the state unknown and the client without a
				// connection.
				state = 3;
				disconnect();
				m_connection = null;
			}
		}
	    return state;
	}

	/**
	* Return the state that has been set in the attributes class
	*/

	public int getState()
	{
		return m_current.m_state;
	}

	/**
	* Return the active status of Management Agent, based on original attributes
	*/

	public boolean isActive() 
	{
		// This reflects the last state fetched from ME, not a pending setState.
		return (m_original.m_state == 0 || 
				m_original.m_state == 1);
	}

	/**
	* Determine if Management Agent is connectable
	*/

	public boolean isConnectable()
	{
		return (m_original.m_state != 3);
	}

	/**
	* Set the state of Management Agent in the current attributes. A set
	* triggers a change to send at updateDataSource time.
	*/

	public void setState(int state)
	{
		validateConnection();
		// Nothing is sent until updateDataSource. A value other than 0, 1 or 2 throws only when
		// the diff is built.
		m_current.m_state = state;
		m_diffInfo = null;
	}
	/** 
	* Changes the state immediately on the Management Agent, for support of start, stop and pause
	*
	*/

	public void setState(int state, VboRequestCompleteListener complete)
	{
		// This sends immediately and leaves both attribute copies unchanged. getState and isActive
		// keep their old values until the attributes are reset.
		VboXMLSingle message = buildStateChangeRequest(state);

		sendRequest(message, S_STATE, complete);
	}

	/**
	* Build the request to change the Management Agent state. This is used by setState 
	* and startCache, stopCache.
	*/

	private VboXMLSingle buildStateChangeRequest(int state)
	{
		String stateString = null;

		// An unsupported state throws 0706 before any request is built.
		switch(state) 
		{
		case 0:
			stateString = S_STATE_RUNNING; break;
		case 1:
			stateString = S_STATE_PAUSED; break;
		case 2:
			stateString = S_STATE_STOPPED; break;
		default:
			{
				Object[] oArray = { String.valueOf(state) };
				throw new VxxInternalException("0706", oArray);
			}
		}

	    VboXMLSingle requestMessage = new VboXMLSingle(S_STATE, m_connection, false);
		requestMessage.addAttribute(S_STATE_VALUE, stateString);

		return requestMessage;
	}

	/**
	* Start the Management Agent, this is a convenience function
	*/

	public String startCache() throws VtoConnectionLostException
	{
		// Returns ME's error message, or null on success. A missing reply throws
		// VtoConnectionLostException.
		return sendSimpleRequest(buildStateChangeRequest(0));
	}

	/**
	* Stop the Management Agent, this is a convenience function
	*/

	public String stopCache() throws VtoConnectionLostException
	{
		return sendSimpleRequest(buildStateChangeRequest(2));
	}

	/**
	* Return the name of the cache
	*/

	public String getCacheName()
	{
		return m_cacheName;
	}

	/**
	* Set the name of the cache
	*/

	public void setCacheName(String cacheName)
	{
		m_cacheName = cacheName;
		m_diffInfo = null;
	}

	/**
	* getTableSize gets the size of a cached table from Management Agent.
	* getOriginTableSize gets the size of an origin table from Management Agent.
	* The synchronous call happens immediately, no synchronization to Management Agent.
	*/

	public long getTableSize(VxxObjectName tableName)
	{
		return getTableSize(S_LOCAL_TABLE_INFO, tableName);
	}

	public long getOriginTableSize(VxxObjectName tableName)
	{
		return getTableSize(S_ORIGIN_TABLE_INFO, tableName);
	}

	public long getTableSize(String readType, VxxObjectName tableName)
	{
		validateConnection();
	    VboXMLSingle requestMessage = new VboXMLSingle(readType, m_connection, true);
		requestMessage.addAttribute(S_SCHEMA, tableName.getSchema());
		requestMessage.addAttribute(S_OBJECT_NAME, tableName.getName());

		// Returns -1 after reporting an ME error, and 0 after reporting that ME has no size. A
		// lost connection throws instead of returning.
		long size = -1;
		VboXMLObject result = sendRequest(requestMessage, 0);
		if (result == null)
			reportLostConnection(true); 
		else if (result.isError())
			VxxUtil.reportError(VtoMessage.getMessage("1003", new Object[] { tableName, getMEError(result) })); 
		else
		{
			size = result.getLongAttribute(S_TABLE_SIZE);
			if (size == -1)
			{
				VxxUtil.reportError(VtoMessage.getMessage("1015", new Object[] { tableName }));
				size = 0;
			}
		}
		return size;
	}

	/**
	* Puts the entire cached object list into the form needed by a table,
	* and detaches it from the Hashtable in which it is stored. This is done
	* so that the information can not be changed unless it is done via a 
	* mutator function. 
	*/

	private Vector getCachedObjects(Hashtable src)
	{
		// Entries are cloned so edits to the returned objects do not change pending state; a null
		// map yields an empty vector.
		Vector dest = new Vector();
		if (src != null)
		{
			Enumeration objects = src.elements();
			while (objects.hasMoreElements())
			{
				VtoCachedObjectInfo object = (VtoCachedObjectInfo)objects.nextElement();
				dest.addElement(object.clone());
			}
		}
		return dest;
	}

	/**
	* getCachedTables returns a list of all the tables in the cache. If the
	* tables have not been fetched yet, they are fetched from ME. If not, 
	* it will use the cached values.
	*/

	public Vector getCachedTables()
	{
		// The fetch is keyed on the original map being null, and it replaces both maps.
		if (m_original.m_cachedTables == null)
			getCachedTablesFromME();

		return getCachedObjects(m_current.m_cachedTables);
	}

	/**
	* getCachedPLSQLObjects returns a list of all PL SQL objects that the cache utilizes.
	* If the objects have not been fetched yet, they are fetched from ME. If not,
	* it will use the cached values.
	*/

	public Vector getCachedPLSQLObjects()
	{
		if (m_original.m_cachedPLSQLObjects == null)
			getCachedPLSQLObjectsFromME();

		return getCachedObjects(m_current.m_cachedPLSQLObjects);
	}

	//
	// getCachedObjectsFromME is the actual update of cached objects. If we fail to get 
	// information, or an error occurs, it will report it.
	//

	private void getCachedObjectsFromME(String localTag, boolean type_table)
	{
		validateConnection();
	    VboXMLSingle requestMessage = new VboXMLSingle(localTag, m_connection, true);
		VboXMLObject result = sendRequest(requestMessage);
		if (result == null) 
		{
			reportLostConnection(true);
		}
		else if (result.isError())
		{
			reportMEError("1002", result);
		}
		else
		{
			parseCachedObjectResults((VboXMLTree)result, type_table);
		}
	}

	private void getCachedTablesFromME()
	{
		// Both maps are allocated before the request so parsing can fill them. After an ME error
		// they stay empty but non-null, so the list is not requested again until the attributes
		// are cleared.
		m_original.m_cachedTables = new Hashtable();
		m_current.m_cachedTables = new Hashtable();
		getCachedObjectsFromME(S_TABLE_LIST, true);
	}

	private void getCachedPLSQLObjectsFromME()
	{
		m_original.m_cachedPLSQLObjects = new Hashtable();
		m_current.m_cachedPLSQLObjects = new Hashtable();
		getCachedObjectsFromME(S_PLSQL_LIST, false);
	}

	private void parseCachedObjectResults(VboXMLTree result, boolean isTable)
	{
		// Expected shape: root, then schema elements carrying a name attribute, then table or
		// plsqlobj elements. A bad schema is shown in a dialog and skipped; entries added from it
		// before the error remain, and later schemas are still read.
		int numSchemas = result.size();
		for (int i = 0; i < numSchemas; i++)
		{
			try // watch for any error in one schema
			{
				VboXMLObject schemaObject = result.getChildAt(i);
				if (schemaObject == null || !schemaObject.getName().equals(S_SCHEMA))
					throw new VxxInternalException("0700");
				String schema = schemaObject.getStringAttribute(S_OBJECT_NAME);
				int numTables = schemaObject.size();
				for (int j = 0; j < numTables; j++)
				{
					VboXMLObject tableObject = schemaObject.getChildAt(j);
					if (tableObject == null)
						throw new VxxInternalException("0700");

					if (isTable)
						addTabletoCacheList(schema, tableObject);
					else
						addPLSQLtoCacheList(schema, tableObject);
				}
			}
			catch (Throwable t)
			{
				VxxUtil.displayExceptionBox(t);
			}
		}
	}

	private void addTabletoCacheList(String schema, VboXMLObject tableObject)
	{
		if (!tableObject.getName().equals(S_TABLE))
			throw new VxxInternalException("0700");

		String tableName = tableObject.getStringAttribute(S_OBJECT_NAME);
		// Type 3 is the value that addObjectToCache, removeObjectFromCache and modifyObjectInCache
		// route to the table map.
		VxxObjectName objectName = new VxxObjectName(schema, tableName, 3);
		VxxSyncPolicy syncPolicy = getSyncPolicy(tableObject);
		long size = tableObject.getLongAttribute(S_TABLE_SIZE);
		// A size of -1 from ME is reported and stored as 0.
		if (size == -1)
		{
			VxxUtil.reportError(VtoMessage.getMessage("1015", new Object[] { objectName }));
			size = 0;
		}
		VtoCachedObjectInfo cacheObject = new VtoCachedObjectInfo(objectName, syncPolicy, size);
		// The one instance goes into both maps. The mutators below store clones rather than
		// editing it.
		m_original.m_cachedTables.put(objectName, cacheObject);
		m_current.m_cachedTables.put(objectName, cacheObject);

	}

	private void addPLSQLtoCacheList(String schema, VboXMLObject tableObject)
	{
		if (!tableObject.getName().equals(S_PLSQL_OBJECT))
			throw new VxxInternalException("0700");

		String tableName = tableObject.getStringAttribute(S_OBJECT_NAME);
		String objectType = tableObject.getStringAttribute(S_PLSQL_TYPE);
		VxxObjectName objectName = new VxxObjectName(schema, tableName, objectType);
		VtoCachedObjectInfo cacheObject = new VtoCachedObjectInfo(objectName);
		m_original.m_cachedPLSQLObjects.put(objectName, cacheObject);
		m_current.m_cachedPLSQLObjects.put(objectName, cacheObject);
	}

	//
	// addObjectToCache adds a cached object to the table. Modifications do not
	// go out to Management Agent until an update is called. If we already 
	// contain such an object, it should be caught by the UI well before this
	//

	private void addObjectToCache(VtoCachedObjectInfo object, Hashtable objects)
	{
		VxxObjectName objectName = object.getObjectName();
		// A duplicate name throws 0702. The current map must already be fetched, through
		// getCachedTables or getCachedPLSQLObjects.
		if (objects.containsKey(objectName))
			throw new VxxInternalException("0702");

		objects.put(objectName, object.clone());
		m_diffInfo = null;
	}

	public void addObjectToCache(VtoCachedObjectInfo object)
	{
		addObjectToCache(object, object.getObjectName().getType() == 3 ? m_current.m_cachedTables : m_current.m_cachedPLSQLObjects);
	}

	//
	// removeObjectFromCache removes a cached object from a table. Modifications
	// do not go out to Management Agent until an update is called. If we are not 
	// contained in table, we should be caught by the UI.
	//

	private void removeObjectFromCache(VxxObjectName objectName, Hashtable objects)
	{
		// A name that is not present throws 0701.
		if (objects.remove(objectName) == null)
			throw new VxxInternalException("0701");
		m_diffInfo = null;	// Force recalc
	}

	public void removeObjectFromCache(VxxObjectName objectName)
	{
		removeObjectFromCache(objectName, objectName.getType() == 3 ? m_current.m_cachedTables : m_current.m_cachedPLSQLObjects);
	}

	// 
	// modifyObject is done when an object in the cache has changed sync policies, these
	// changes are done via modification of the attributes for local
	// storage only.
	//

	private void modifyObjectInCache(VtoCachedObjectInfo object, Hashtable objects)
	{
		// Replacing an entry that was not present throws 0701.
		if (objects.put(object.getObjectName(), object.clone()) == null)
			throw new VxxInternalException("0701");
		m_diffInfo = null;
	}

	public void modifyObjectInCache(VtoCachedObjectInfo object)
	{
		modifyObjectInCache(object, object.getObjectName().getType() == 3 ? m_current.m_cachedTables : m_current.m_cachedPLSQLObjects);
	}

	/**
	* Get the data file list for use in the set of displays for disk
	*/

	public Vector getDataFileList()
	{
		if (m_original.m_datafiles == null)
			getDataFileListFromME();

		Vector list = new Vector();
		if (m_current.m_datafiles != null)
		{
			Enumeration e = m_current.m_datafiles.elements();
			while (e.hasMoreElements()) 
			{
				VtoDataFile datafile = (VtoDataFile)e.nextElement();
				list.addElement(datafile.clone());
			}
		}
		return list;
	}

	public void clearDataFiles()
	{
		// The next data file read or change fetches the list again. The disk quota is left as it
		// is.
		m_original.m_datafiles = null;
		m_current.m_datafiles = null;
	}

	//
	// getDataFileListFromME gets the list of data files in the cache, and adds them into
	// our data structures. Hash table keyed by filename instead of object name.
	//

	private void getDataFileListFromME()
	{
		validateConnection();

		// Both maps are allocated first. After an ME error they stay empty but non-null, so the
		// list is not requested again.
		m_original.m_datafiles = new Hashtable();
		m_current.m_datafiles = new Hashtable();

	    VboXMLSingle requestMessage = new VboXMLSingle(S_DATAFILES_REQUEST, m_connection, true);
		VboXMLObject result = sendRequest(requestMessage);
		if (result == null) 
			reportLostConnection(true);
		else if (result.isError())
			reportMEError("1016", result);
		else
		{
			parseDataFileResults((VboXMLList)result);
		}
	}

	private void parseDataFileResults(VboXMLList result)
	{
		int numFiles = result.size();
		for (int i = 0; i < numFiles; i++)
		{
			try
			{
				VboXMLObject datafileObject = result.getChildAt(i);
				// Each entry carries name, size and used attributes. A malformed entry is shown in
				// a dialog and skipped.
				if (datafileObject == null || !datafileObject.getName().equals(S_DATAFILES_ENTRY))
					throw new VxxInternalException("0707");
				String fileName = datafileObject.getStringAttribute(S_DATAFILES_NAME);
				long size = datafileObject.getLongAttribute(S_DATAFILES_SIZE);
				long used = datafileObject.getLongAttribute(S_DATAFILES_USED);
				VtoDataFile datafile = new VtoDataFile(fileName, size, used);
				// The original map keeps the parsed instance and the current map gets a clone, so
				// edits to current leave the original untouched.
				m_original.m_datafiles.put(fileName, datafile);
				m_current.m_datafiles.put(fileName, datafile.clone());
			} 
			catch (Throwable t) 
			{
				VxxUtil.displayExceptionBox(t);
			}
		}
	}

	/**
	* initDatafileInfo will be called before an addDataFile, removeDataFile,
	* or modifyDataFile operation. 
	*/

	private void initDatafileInfo()
	{
		//
		// Make sure we have disk and memory request data. If we have
		// data file list info do not ask for it again.
		//
		getDiskAndMemoryFromME();
		// The quota fetch above must come first, because addDatafile and removeDatafile adjust
		// m_current.m_diskQuota by a delta. Left unfetched at -1, adding a file of 100 would give
		// 99 instead of the real quota plus 100.
		if (m_original.m_datafiles == null)
			getDataFileListFromME();
	}

	/**
	* doesDataFileExist determines if a file is associated with this
	* data file. If so, it will return true.
	*/

 	public boolean doesDataFileExist(VtoDataFile file)
	{
		initDatafileInfo();

		// 
		// Check for existence. File must be the full path and name - otherwise,
		// a relative path might be ambiguous.
		//

		String fileKey = file.getFullFileName();
		if (m_current.m_datafiles.containsKey(fileKey))
			return true;
		return false;
	}

	/**
	* addDataFile tells ME which disk locations it can use.
	*/

	public void addDatafile(VtoDataFile file)
	{
		initDatafileInfo();

		// This calls initDatafileInfo a second time. Both the quotas and the file list are already
		// loaded by then, so no further request is sent.
		if (doesDataFileExist(file)) 
			throw new VxxInternalException("0710");

		String key = file.getFullFileName();
		m_current.m_datafiles.put(key, file.clone());
		// Example: a quota of 500 plus a new file allocating 100 gives 600.
		m_current.m_diskQuota += file.getAllocated();
		m_diffInfo = null;
	}

	/**
	* removeDataFile tells ME to stop using a disk location. We can only
	* remove new datafiles, which means we never kept the information 
	* about a disk file in the original class.
	*/

	public void removeDatafile(VtoDataFile file)
	{
		initDatafileInfo();

		String key = file.getFullFileName();
		VtoDataFile testFile = (VtoDataFile)m_current.m_datafiles.get(key);
		if (testFile == null)
			throw new VxxInternalException("0708");
		// 
		// Remove file only if it has been newly added. 
		//

		if (!testFile.isNew())
			throw new VxxInternalException("0709");

		// This point is reached only for a file added since the last fetch or save; fetched files
		// throw 0709 above. The quota is then reduced by the allocation of the argument passed in.
		m_current.m_datafiles.remove(key);
		m_current.m_diskQuota -= file.getAllocated();
		m_diffInfo = null;
	}

	/**
	* modifyDataFile updates the allocated space. This is done to make ME grow or 
	* shrink a diskfile. We do not reset whether or not a file is new.
	*/

	public void modifyDatafile(VtoDataFile file)
	{
		initDatafileInfo();

		String key = file.getFullFileName();
		Object exists = m_current.m_datafiles.remove(key);
		if (exists == null)
			throw new VxxInternalException("0708");
		m_current.m_datafiles.put(key, file.clone());

		// Recalc disk quota
		m_current.m_diskQuota = 0;
		// The quota is rebuilt as the sum over all current files rather than adjusted by a delta.
		// Example: files of 200 and 300, with the second changed to 400, give 600.
		Enumeration e = m_current.m_datafiles.elements();
		while (e.hasMoreElements())
		{
			VtoDataFile thisFile = (VtoDataFile)e.nextElement();
			m_current.m_diskQuota += thisFile.getAllocated();
		}
		m_diffInfo = null;
	}

	/** 
	* getHitMissInfo returns a vector of VtoHitMiss info, 
	* selected by category, ascending, and how many.
	*/

	public Vector getHitMissInfo(String category, boolean ascending, int number)
	{
		validateConnection();
		// Returns an empty vector after an ME error. A lost connection throws.
		Vector hitMissInfo = new Vector();
	    VboXMLSingle requestMessage = new VboXMLSingle(HM_HITMISS, m_connection, true);
		requestMessage.addAttribute(HM_SORTBY, category);
		requestMessage.addAttribute(HM_ORDER, ascending?HM_ORDER_ASCEND:HM_ORDER_DESCEND);
		requestMessage.addAttribute(HM_NUMBER, number);
		VboXMLObject result = sendRequest(requestMessage);
		if (result == null) 
			reportLostConnection(true);
		else if (result.isError())
			reportMEError("1010", result);
		else
			hitMissInfo = getHitMissResults((VboXMLList)result);
		return hitMissInfo;
	}

	private Vector getHitMissResults(VboXMLList list)
	{
		int size = list.size();
		Vector hitMissInfo = new Vector(size);
		for (int i = 0; i < size; ++i)
		{
			try
			{
				// A child that is not a VboXMLSingle raises ClassCastException. It is shown in a
				// dialog and that row is skipped.
				VboXMLSingle item = (VboXMLSingle)list.getChildAt(i);
				VtoHitMissInfo hitObject = new VtoHitMissInfo(item.getStringAttribute(HM_USERNAME),
											item.getStringAttribute(HM_SQL),
											item.getStringAttribute(HM_STATUS),
											item.getLongAttribute(HM_HITS),
											item.getLongAttribute(HM_MISSES)
											);

				hitMissInfo.addElement(hitObject);
			}
			catch (Throwable t)
			{
				VxxUtil.displayExceptionBox(t);
			}
		}
		return hitMissInfo;
	}
		
	/** 
	* resetHitMissStatistics tells Management Agent to clear all hit miss info.
	*/

	public void resetHitMissStatistics()
	{
		validateConnection();
	    VboXMLObject requestMessage = new VboXMLSingle(HM_RESET, m_connection, true);
		VboXMLObject result = sendRequest(requestMessage);
		if (result == null) 
			reportLostConnection(true);
		else if (result.isError())
			reportMEError("1014", result);
	}

	public Date getHitMissResetTime()
	{
		validateConnection();
	    VboXMLSingle requestMessage = new VboXMLSingle(HM_HITMISS, m_connection, true);
		// This uses the hit/miss request with type lastreset.
		requestMessage.addAttribute(HM_TYPE, HM_RESET_TIME);
		VboXMLObject result = sendRequest(requestMessage);
		Date dtime = null;

		if (result == null)
			reportLostConnection(true);
		else if (result.isError())
			reportMEError("1010", result);
		else 
		{
			try {
				// The date is read in ME's time zone. Returns null after an error or when the date
				// cannot be read.
				dtime = result.getDateAttribute(HM_RESET_TIME, getTimeZone());
			} catch (VxxInternalException e) {
				VxxUtil.reportError(e.getMessage(), 0);
			}
		}
			
		return dtime;
	}

	//
	// getDiskAndMemoryFromME gets memory and disk quota information, 
	// saving it for later calls. This is done only while the original class's
	// memory quota value is -1, which is its initialized value.
	//

	private void getDiskAndMemoryFromME()
	{
		// -1 marks the quotas as unfetched. On an ME error all values become 0, so the request is
		// not repeated. A lost connection throws VtoConnectionLostException after clearing the
		// attributes.
		if (m_original.m_memoryQuota == -1) 
		{
			VboXMLObject result = sendRequest(new VboXMLSingle(INSTANCE_REQUEST, m_connection, true));
			if (result == null)
			{
				reportLostConnection(true);
			}
			else if (result.isError())
			{
				reportMEError("1006", result);
				// Zero here stands for unknown after an error. It also stops any further fetch
				// attempts until the attributes are cleared.
				m_original.m_diskQuota = m_current.m_diskQuota = 0;
				m_original.m_memoryQuota = m_current.m_memoryQuota = 0;
				m_usedDisk = 0;
			}
			else
			{
				m_original.m_diskQuota = m_current.m_diskQuota = result.getLongAttribute(INSTANCE_DISK_QUOTA);
				m_original.m_memoryQuota = m_current.m_memoryQuota = result.getLongAttribute(INSTANCE_MEMORY_QUOTA);
				m_usedDisk = result.getLongAttribute(INSTANCE_DISK_USED);
			}
		}
	}

	public long getAllocatedMemory()
	{
		getDiskAndMemoryFromME();
		return m_current.m_memoryQuota;
	}

	/**
	* Determine if the memory quota set by the user differs from the 
	* one fetched from ME.
	*/

	public boolean hasMemoryQuotaChanged()
	{
		return m_current.m_memoryQuota != m_original.m_memoryQuota;
	}

	public void setAllocatedMemory(long size)
	{
		// The fetch must run before the assignment, because a later fetch writes both copies and
		// would overwrite the size set here.
		getDiskAndMemoryFromME();
		m_current.m_memoryQuota = size;
		m_diffInfo = null;
	}

	public long getAllocatedDisk() 
	{
		getDiskAndMemoryFromME();
		return m_current.m_diskQuota;
	}

	public long getUsedDisk() 
	{
		getDiskAndMemoryFromME();
		return m_usedDisk;
	}

	/**
	* getTimeZone returns a string which describes the time zone ME is using
	*/
	public String getTimeZone()
	{
		validateConnection();
		// Throws 0600 without a connection, so reading interval policies needs a live connection.
		return m_connection.getTimeZone();
	}

	/**
	* resetAttributes is done to reset the original class attributes. This is used 
	* as on a failure such that we will rebuild the cached data structures as well 
	* as re-read information from ME.
	*/

	public void resetAttributes(VdbIDLSession session)
	{
	    // Everything is cleared so lists and quotas are fetched lazily again. With a live
	    // connection only the state is read at once.
	    m_original.clear();
		m_current.clear();

		// Must re-establish connection, if possible. 
		if (m_connection != null)
		{
			// Take advantage of existing connection, and just get state
			m_original.m_state = m_current.m_state = getStateFromME();
		}
		else if (session != null)
		{
			try
			{
				CacheInfo cacheInfo = getCacheInfo(m_cacheName, session);
				m_connection = VboConnection.getConnection(cacheInfo.m_node, session.getUsername(), cacheInfo.m_port);
				if (m_connection != null)
				{
					login();
					// login may drop the connection again, and a login timeout throws
					// VtoConnectionLostException out of this method.
					if (m_connection != null)
						m_original.m_state = m_current.m_state = getStateFromME();
				}
			}
			catch (VboConnectionException e)
			{
				m_connection = null;
			}
		}
	}

	//
	// When a connection failure occurs the user can be told through this drop
	// connection listener, after the client clears all of its own state.
	//

	public void setDropConnectionListener(VtoDropConnectionListener dropConnectionListener)
	{
		m_dropConnectionListener = dropConnectionListener;
	}

	/**
	* getMEError extracts the error message from a Management Agent error result
	*/

	private static String getMEError(VboXMLObject errorResults)
	{
		// An ME error reply carries its text as the message attribute of its first child.
		return ((VboXMLSingle)errorResults.getChildAt(0)).getStringAttribute(ERROR_MESSAGE);
	}

	//
	// Report software error and print message due to ME returning one. 
	//

	private static String buildMEError(String refKey, VboXMLObject stateResults)
	{
		return VtoMessage.getMessage(refKey, new Object[] { getMEError(stateResults) });
	}

	private static void reportMEError(String refKey, VboXMLObject stateResults)
	{
		VxxUtil.reportError(buildMEError(refKey, stateResults), 0);
	}

	//
	// Test if we have a connection to talk to the Management Agent.
	//

	private void validateConnection()
	{
		if (m_connection == null)
			throw new VxxInternalException("0600");
	}

	//
	// reportLostConnection deals with the case that there is a break
	// in Management Agent connection at this level. It clears the state
	// of this object, tells the drop connection listener, and optionally
	// throws a VtoConnectionLostException.
	//

    private void reportLostConnection(boolean throwException)
	{
		// State is cleared and the connection nulled before the listener runs, so the listener
		// sees state 3 and no connection. The throw comes last so the listener is always told.
		dropConnection();
        if (m_dropConnectionListener != null)
            m_dropConnectionListener.connectionDropped(m_cacheName);
		if (throwException)
	        throw new VtoConnectionLostException(m_cacheName);
	}

	//
	// dropConnection fixes internal state after a lost ME connection, to prepare
	// for a re-connect.
	//

	private void dropConnection()
	{
		m_current.clear();
		m_original.clear();
		disconnect();
		// Nulling the connection last makes later calls fail in validateConnection until a
		// reconnect.
		m_connection = null;
	}

	//
	// updateDataSource will send off a series of requests, one for each change
	// needing to be made.
	//

	public void updateDataSource(final boolean shuttingDown, final VtoStatusListener statusListener) throws InterruptedException
	{
		if (m_diffInfo == null)
			m_diffInfo = new DiffInfo();
		if (m_diffInfo.isChanged())
		{
			m_diffInfo.saveChanges(statusListener);
		}
		else
		{
			// With no changes, the status listener is told at once and nothing is sent.
			statusListener.done(false);
		}
	}

	/**
	* isModified returns whether or not the local copy differs from the 
	* one at ME.
	*/

	public boolean isModified()
	{
		// 
		// If we have never tried to compute changes, do so now
		//

		if (m_diffInfo == null)
			m_diffInfo = new DiffInfo();
		return m_diffInfo.isChanged();
	}

	/**
	* getNumberChanges returns the number of changes to be made.
	*/

	public int getNumberChanges()
	{
		if (m_diffInfo == null)
			m_diffInfo = new DiffInfo();
		return m_diffInfo.getNumberChanges();
	}

	/**
	* getSteps will return a vector of strings describing the steps of the changes
	*/

	public Vector getSteps()
	{
		if (m_diffInfo == null)
			m_diffInfo = new DiffInfo();
		return m_diffInfo.getSteps();
	}

	/**
	* revert forces the current copy of attributes to equal the original copy. This gives
	* the user the ability to make no changes even if the table is changed.
	*/

	public void revert()
	{
		m_current.copy(m_original);
		m_diffInfo = null;
	}

	//
	// getSyncPolicy converts strings from ME into our policy.
	//

	private VxxSyncPolicy getSyncPolicy(VboXMLObject tableInfo)
	{
		VxxSyncPolicy syncPolicy = null;
		String policyIdentifier = tableInfo.getStringAttribute(S_SYNC_POLICY);
		String methIdentifier = tableInfo.getStringAttribute(S_SYNC_METHOD);
		// Example: "complete" + "interval" selects VxxSyncPolicyScheduledComplete. An unknown
		// combination throws 0700.
		Class syncClass = (Class)s_toPolicySyncMap.get(methIdentifier + policyIdentifier);
		if (syncClass == null)
			throw new VxxInternalException("0700");

		try {
			// The policy classes must have a public no-argument constructor.
			syncPolicy = (VxxSyncPolicy)syncClass.newInstance();
		} catch (IllegalAccessException e) {
			throw new VxxInternalException("0700");
		} catch (InstantiationException e) {
			throw new VxxInternalException("0700");
		}


		// Interval policies take their start date and frequency from ME, with the date read in
		// ME's time zone.
		if (syncPolicy.isInterval())
		{
			VxxSyncPolicyScheduled scheduled = (VxxSyncPolicyScheduled)syncPolicy;
			scheduled.setAttributes(tableInfo.getDateAttribute(S_SYNC_START, getTimeZone()), tableInfo.getLongAttribute(S_SYNC_FREQ), getTimeZone());
		}
				  
		if (syncPolicy == null)
			throw new VxxInternalException("0900");

		return syncPolicy;
	}

	//
	// getSyncInfo converts from our policy to what ME expects.
	//

	private SyncInfo getSyncInfo(VxxSyncPolicy syncPolicy)
	{
		// The lookup matches the exact class, so a subclass of one of the four policies throws
		// 0900.
		SyncInfo info = (SyncInfo)s_toStringsSyncMap.get(syncPolicy.getClass());
		if (info == null)
			throw new VxxInternalException("0900");
		return info;
	}

	//
	// createCachedTableEntry builds up an entry base operation given a cached
	// object. It will be used by add and modify table ops.
	//

	private VboXMLSingle createCachedTableEntry(VtoCachedObjectInfo cachedObject)
	{
		// The entry has no connection of its own and is sent only as a child of a replication
		// request.
		VboXMLSingle cachedTableEntry = new VboXMLSingle(REPLICATE_ENTRY, null, false);
		VxxObjectName objectName = cachedObject.getObjectName();

		cachedTableEntry.addAttribute(S_SCHEMA, objectName.getSchema());
		cachedTableEntry.addAttribute(S_ORIGIN_TABLE_INFO, objectName.getName());
		VxxSyncPolicy syncPolicy = cachedObject.getSyncPolicy();
		SyncInfo syncInfo = getSyncInfo(syncPolicy);
		cachedTableEntry.addAttribute(S_SYNC_POLICY, syncInfo.m_syncPolicy);
		cachedTableEntry.addAttribute(S_SYNC_METHOD, syncInfo.m_syncMethod);
		if (syncPolicy.isInterval()) {
			VxxSyncPolicyScheduled intervalPolicy = (VxxSyncPolicyScheduled)syncPolicy;
			cachedTableEntry.addAttribute(S_SYNC_FREQ, intervalPolicy.getInterval());
			// The start date is written in ME's time zone, matching how getSyncPolicy reads it.
			cachedTableEntry.addAttribute(S_SYNC_START, intervalPolicy.getStart(), getTimeZone());
		}
		return cachedTableEntry;
	}

	/** 
	* removeTableFromCache creates an async request to remove the table from the cache. Must pass
	* in a callback so that user knows when this returns.
	*/

	public void removeTableFromCache(VxxObjectName tableName, VboRequestCompleteListener complete)
	{
		sendTableReplicationRequest(REPLICATE_DROP, tableName, complete);
	}

	/** 
	* removePLSQLFromCache creates an async request to remove the plsql from the cache. Must pass
	* in a callback so that user knows when this returns.
	*/

	public void removePLSQLFromCache(VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendPLSQLReplicationRequest(REPLICATE_DROP, objectName, complete);
	}

	/** 
	* modifyTableInCache creates an async request to edit a table in the cache. Must pass
	* in a callback so that user knows when this returns.
	*/

	public void modifyTableInCache(VtoCachedObjectInfo tableObject, VboRequestCompleteListener complete)
	{
		sendTableReplicationRequest(REPLICATE_EDIT, tableObject, complete);
	}

	/** 
	* addTableToCache creates an async request to add a table to the cache. Must pass
	* in a callback so that user knows when this returns.
	*/

	public void addTableToCache(VtoCachedObjectInfo tableObject, VboRequestCompleteListener complete)
	{
		sendTableReplicationRequest(REPLICATE_ADD, tableObject, complete);
	}

	/** 
	* addPLSQLToCache creates an async request to add a plsql object to the cache. Must pass
	* in a callback so that user knows when this returns.
	*/

	public void addPLSQLToCache(VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendPLSQLReplicationRequest(REPLICATE_ADD, objectName, complete);
	}

	/**
	* synchronizeTableInCache creates an async request to synchronize a table in the cache with 
	* its corresponding backend object. Must pass in a callback so that user knows when this returns.
	*/

	public void synchronizeTableInCache(VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendTableReplicationRequest(REPLICATE_SYNC, objectName, complete);
	}

	/**
	* synchronizePLSQLInCache creates an async request to synchronize a PL/SQL object in the cache
	* with its corresponding backend object. Must pass in a callback so that user knows when this
	* returns.
	*/

	public void synchronizePLSQLInCache(VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendPLSQLReplicationRequest(REPLICATE_SYNC, objectName, complete);
	}

	//
	// The replication functions are needed for requests having to 
	// do with the setting up caching of Management Agent. A private function handles the 
	// actual request, public ones provide type and types of object.
	//
	
	private void sendReplicationRequest(String replType, String replMethod, VxxObjectName objectName, String requestType, VboRequestCompleteListener complete)
	{
		VboXMLList requestMessage = new VboXMLList(replType, m_connection, false);
		requestMessage.addAttribute(REPLICATE_TYPE, replMethod);

		// The entry gets no connection; it is sent as part of the request
		VboXMLSingle cachedTableEntry = new VboXMLSingle(REPLICATE_ENTRY, null, false); 
		cachedTableEntry.addAttribute(S_SCHEMA, objectName.getSchema());
		// The object name goes under "table" for tables and "plsqlobj" for PL/SQL objects.
		cachedTableEntry.addAttribute(requestType, objectName.getName());
		requestMessage.addChild(cachedTableEntry);
	
		// The reply listener is registered under the request's element name.
		sendRequest(requestMessage, replType, complete);
	}

	private void sendTableReplicationRequest(String replMethod, VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendReplicationRequest(REPLICATE_REQUEST, replMethod, objectName, S_ORIGIN_TABLE_INFO, complete);
	}

	private void sendPLSQLReplicationRequest(String replMethod, VxxObjectName objectName, VboRequestCompleteListener complete)
	{
		sendReplicationRequest(REPLICATE_PLSQL, replMethod, objectName, S_PLSQL_OBJECT, complete);
	}

	private void sendTableReplicationRequest(String replMethod, VtoCachedObjectInfo tableObject, VboRequestCompleteListener complete)
	{
		VboXMLList requestMessage = new VboXMLList(REPLICATE_REQUEST, m_connection, false);
		requestMessage.addAttribute(REPLICATE_TYPE, replMethod);

		requestMessage.addChild(createCachedTableEntry(tableObject));
		sendRequest(requestMessage, REPLICATE_REQUEST, complete);
	}

	/** 
	* addDatafile creates an async request to ME to increase disk space. This is to
	* be sent during updateDataSource.
	*/

	public void addDatafile(VtoDataFile dataFile, VboRequestCompleteListener complete)
	{
		sendDatafileRequest(S_DATAFILES_ADD, dataFile, complete);
	}

	/**
	* modifyDatafile creates an async request to ME to modify disk space. This is to
	* be sent during updateDataSource.
	*/

	public void modifyDatafile(VtoDataFile dataFile, VboRequestCompleteListener complete)
	{
		sendDatafileRequest(S_DATAFILES_MODIFY, dataFile, complete);
	}

	
	/**
	* buildDatafileRequest
	* Builds a datafiles request of the given type for one file.
	*/
	public VboXMLObject buildDatafileRequest(String verbType, String filename, long size)
	{
		VboXMLList requestMessage = new VboXMLList(S_DATAFILES_REQUEST, m_connection, false);
		requestMessage.addAttribute(S_DATAFILES_TYPE, verbType);

		VboXMLSingle cachedDataFileEntry = new VboXMLSingle(S_DATAFILES_ENTRY, null, false);
		cachedDataFileEntry.addAttribute(S_DATAFILES_NAME, filename);
		// The size is the value given by VtoDataFile.getAllocated for the add and modify paths.
		cachedDataFileEntry.addAttribute(S_DATAFILES_SIZE, size);
		requestMessage.addChild(cachedDataFileEntry);

		return requestMessage;
	}

	//
	// sendDatafileRequest is done for both add and modify requests. This is
	// to be used during update source calls.
	//

	public void sendDatafileRequest(String verbType, VtoDataFile dataFile, VboRequestCompleteListener complete)
	{
		sendRequest(buildDatafileRequest(verbType, dataFile.getFullFileName(), dataFile.getAllocated()), S_DATAFILES_REQUEST, complete);
	}

	/**
	* changeDatafileSize
	* Synchronously changes the size of one data file.
	*/
	public String changeDatafileSize(String filename, long size) throws VtoConnectionLostException
	{
		return sendSimpleRequest(buildDatafileRequest(S_DATAFILES_MODIFY, filename, size));
	}

	/**
	* updateUsers tells ME to go to the backend and update the user list.
	*/

	public void updateUsers(VboRequestCompleteListener complete)
	{
		VboXMLSingle userRequest = new VboXMLSingle(S_SYNCUSERS_REQUEST, m_connection, false);
		sendRequest(userRequest, S_SYNCUSERS_REQUEST, complete);
	}

	/**
	* updateUsers perform a synchronous updateUsers
	*/

	public String updateUsers() throws VtoConnectionLostException
	{
		VboXMLSingle userRequest = new VboXMLSingle(S_SYNCUSERS_REQUEST, m_connection, false);
		return sendSimpleRequest(userRequest);
	}

	/**
	* uninstall tells ME to tear itself down
	*/

	public String uninstall() throws VtoConnectionLostException
	{
		VboXMLSingle unInstallRequest = new VboXMLSingle(S_UNINSTALL_REQUEST, m_connection, false);
		return sendSimpleRequest(unInstallRequest);
	}
	/**
	* stopME tells ME to shutdown
	*/

	public String stopME()
	{
		String returnString = null;
		VboXMLSingle stopMERequest = new VboXMLSingle(S_STOP_REQUEST, m_connection, false);
		try {
			returnString = sendSimpleRequest(stopMERequest);
			// The disconnect happens only after ME replies, whether or not the reply is an error.
			disconnect();
		} catch (VtoConnectionLostException e) {
		}
		return returnString;// null means success or a lost connection
	}
	/**
	* buildChangeMemoryRequest
	* Builds the request to change the memory quota, used by both the async and the synchronous call
	*/
	public VboXMLSingle buildChangeMemoryRequest(long size)
	{
		VboXMLSingle requestMessage = new VboXMLSingle(INSTANCE_REQUEST, m_connection, false);
		requestMessage.addAttribute(INSTANCE_MEMORY_QUOTA, size);
		return requestMessage;
	}

	/**
	* changeMemory creates an async request to ME to change the memory allocation.
	* This request is to be sent during updateDataSource.
	*/

	public void changeMemory(long memoryQuota, VboRequestCompleteListener complete)
	{
		VboXMLSingle requestMessage = buildChangeMemoryRequest(memoryQuota);
		sendRequest(requestMessage, INSTANCE_REQUEST, complete);
	}
	/**
	* changeMemory
	* This is synchronous
	*/
	public String changeMemory(long size) throws VtoConnectionLostException
	{
		return sendSimpleRequest(buildChangeMemoryRequest(size));
	}

	/**
	* sendRequest - When we want to block waiting for return
	* sendRequest sends an XMLObject off to ME and waits for the response
	* for the given time.
	*/

	private VboXMLObject sendRequest(VboXMLObject requestMessage, int timeOut)
	{
		VboXMLObject result = null;
		try {
			// A connection exception clears state and throws VtoConnectionLostException. A null
			// return is what every caller treats as a lost connection.
			result = requestMessage.blockSend(timeOut);
		} catch (VboConnectionException e) {
			reportLostConnection(true);
		} 
		return result;
	}

	/**
	* sendRequest - blocks with the standard 30 second timeout. 
	*/
	private VboXMLObject sendRequest(VboXMLObject requestMessage)
	{
		return sendRequest(requestMessage, 30000);
	}
	/**
	* sendSimpleRequest - handling common code for synchronous requests
	* Returns the error message from ME, or null if there was none.
	*/
	private String sendSimpleRequest(VboXMLObject requestMessage)
	{
		String errorMessage = null;
		// A null reply throws, so a null return from this method means success.
		VboXMLObject result = sendRequest(requestMessage, 0);
		if (result == null) 
			reportLostConnection(true);
		else if (result.isError())
			errorMessage = getMEError(result);
		return errorMessage;
	}

	//
	// sendRequest fires off a request to ME. It does not wait for completion, 
	// rather a listener will get triggered on a get xml. This listener is 
	// then removed - with the notification that we have received an object. 
	// If a connection error occurs, the listener is removed and the complete
	// listener is told that the connection was lost.
	// 

	private void sendRequest(VboXMLObject request, String requestType, VboRequestCompleteListener complete)
	{
		ResponseListener listener = new ResponseListener(complete);

		// The listener is registered before sending so a quick reply is not missed.
		m_connection.registerXML(listener, requestType);
		try 
		{
			request.send();
		} 
		catch (VboConnectionException exception) 
		{
			m_connection.deRegisterXML(listener, requestType);
			String errorMessage = VxxUtil.getThrowableMsgString(exception);
			// On a send failure, complete is called with status 2 on the calling thread, not
			// through the Swing event thread.
			try { complete.complete(2, errorMessage); } catch (InterruptedException ie) {}
		} 
	}


	/**
	* supportsPLSQL
	* Determines whether the ME supports PL/SQL caching. If it does not, it returns
	* false, if it does, it returns true. The cost is a round trip to Management Agent.
	*/

	public boolean supportsPLSQL()
	{
		if (!m_checkedPLSQLSupport)
		{
			validateConnection();
			// Support is probed by asking for the PL/SQL list; any error reply counts as not
			// supported.
			VboXMLObject plsqlCall = sendRequest(new VboXMLSingle(S_PLSQL_LIST, m_connection, true));
			if (plsqlCall == null)
				reportLostConnection(true);
			else
				m_supportsPLSQL = !plsqlCall.isError();
			// A lost connection throws before the flag is set, so the next call probes again.
			m_checkedPLSQLSupport = true;
		}
		return m_supportsPLSQL;
	}

	//
	// escapeSqlLiteral doubles single quotes so a value can be placed
	// inside a quoted SQL string literal.
	//

	private static String escapeSqlLiteral(String value)
	{
		// Example: a'b becomes a''b, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	//
	// getCacheInfo returns the hostname and port for a cache, according
	// to the alias passed in. 
	//

	private static CacheInfo getCacheInfo(String cacheAlias, VdbIDLSession session)
	{
		String queryString = "SELECT HOSTNAME, PORT FROM ORACACHE.iinstances$ WHERE ALIAS = '" + escapeSqlLiteral(cacheAlias) + "'";
		try
		{
			String[][] results = session.executeQuery(queryString);
			// Only the first row is used, with host in the first column and port in the second. A
			// missing row or column throws VxxRuntimeException with message 0116.
			if (results.length == 0 || results[0].length < 2)
			{
				Object[] items = new Object[1];
				items[0] = cacheAlias;
				throw new VxxRuntimeException(VboMessage.getMessage("0116", items));
			}
			// A non-numeric port throws NumberFormatException out of this method.
			return new CacheInfo(results[0][0], results[0][1]);
		}
		catch (VdbSQLException e)
		{
			throw new VxxRuntimeException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VxxRuntimeException(e.reason);
		}
	}

	//
	// getUpdateTime
	// Get the last update time according to the cache. If it is not in a time
	// format just return the value as a string.
	//

	public Object getUpdateTime(VdbIDLSession session)
	{
		String queryString = "SELECT USERS_UPDATE_TIME FROM ORACACHE.iinstances$ WHERE ALIAS = '" + escapeSqlLiteral(m_cacheName) + "'";
		VtxCachedResultSet crs = null;
		Object returnValue = null;
		String returnValueString = null;
		try
		{
			// The query result is parsed with the default locale.
			VdbCachedResultSet originalCrs = session.executeCachedQueryTZL(queryString, 0, 0, Locale.getDefault().toString());
			crs = new VtxCachedResultSet(originalCrs, true);
			if (crs.getNumRows() < 1 || crs.getNumColumns() < 1)
			{
				Object[] items = new Object[1];
				items[0] = m_cacheName;
				throw new VxxRuntimeException(VboMessage.getMessage("0116", items));
			}
			returnValueString = crs.getItem(0,0);
			// A NULL column value becomes an empty string before parsing.
			if (returnValueString == null)
				returnValueString = "";

			returnValue = returnValueString;
			OracleDateFormat oraFormat;
			Date oraDate;
			try {
				oraFormat = new OracleDateFormat(session.getNLSTimestampFormat());
				oraDate = oraFormat.parse(returnValueString);
			} catch (ParseException e) {
				oraDate = null;
			} catch (BadOracleDateFormatException b) {
				oraDate = null;
			}

			// The result is a Date when the session's NLS timestamp format parses the value, and
			// the raw string otherwise.
			if (oraDate != null)
				returnValue = oraDate;

		}
		catch (VdbSQLException e)
		{
			throw new VxxRuntimeException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VxxRuntimeException(e.reason);
		}
		finally
		{
			// The result set is released even when an exception is thrown.
			if (crs != null)
				crs.release();
		}		
		return returnValue; 
	}
	static Class loadClass(String clsName) {
		try {
			// A missing policy class becomes NoClassDefFoundError. Since that is an Error, it
			// propagates out of the static block and the class fails to initialise.
			return Class.forName(clsName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
