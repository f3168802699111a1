package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An instance of this class is just a copy of attributes of a 
 * VbolDatabase object
 *
 */
public class VbolDatabaseAttributes 
				extends VbolRMObjectAttributes
				implements java.lang.Cloneable
{
	public VbolDatabaseAttributes()
	{
	}


	// ***************************************************************
	// Operations
	// ***************************************************************

	/**
	* Create and return a copy of attributes
	* @return a copy of attributes
	*/
	 public Object clone()
	 {
		 VbolDatabaseAttributes attrib = null;
		try{
			// super.clone copies the fields shallowly. The two lists are then replaced by their
			// clones, and the push schedule and job arrays by the results of the copy helpers.
			attrib = (VbolDatabaseAttributes)super.clone();
			attrib.transactions = (VbolTransactionList)transactions.clone();
			attrib.errors = (VbolErrorList)errors.clone();

			if (attrib != null)
			{
				attrib.pushSchedules = VbolDatabaseImpl.copyPushSchedules(pushSchedules);
			}

			if (attrib != null)
			{
				attrib.jobs = VbolDatabaseImpl.copyJobs(jobs);
			}

		}
		catch(CloneNotSupportedException e)
		{
			// On failure the exception is traced and null is returned, so callers must be ready
			// for a null copy.
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace(e);
			return null;
		}
		
		return attrib; 
	 }
	/**
	* Global Name of the DB
	*/
	String globalName = ""; 
	/** 
	* Start on date for default push schedule. 
	*/
	String startDate = "";
	/**  
	* Interval on date for default push schedule. 
	*/
	String interval = "";
	/**  
	* Rollback segment for default push schedule. 
	*/
	String rollbackSegment = ""; 
	/**
	* Specifies the number of seconds for the db link to wait before executing the RPC
	* call.
	*/
	int delayseconds = 0;
	/** 
	* indicates whether the database is scheduled or not.  
	*/
	boolean isScheduled = false;
	/**  
	* indicates whether the push session uses a default scheduling or other 
	* scheduling, specified with the help parameters.
	*/
	boolean isDefaultSegment = true;
	/**
	* Push schedules set up on remote master database having information on this database.
	*/
	RepPushSchedule[] pushSchedules = null;
	/**
	 * Created eagerly so that clone can call clone on them directly; setting either to null makes
	 * clone throw.
	 */
	VbolTransactionList transactions = new VbolTransactionList(); 
	VbolErrorList errors = new VbolErrorList(); 
	/**
	* SNP_JOB_QUEUE_PROCESSOR
	*/
	String propagator = "";
	/**
	* GLOBAL_NAMES
	*/
	String globalNamesParameter = "";
	/**
	* JOB_QUEUE_PROCESSOR
	*/
	String jobQueueProcesses = "";
	/** 
	* (JOB_QUEUE_INTERVAL) in seconds
	*/
	int jobQueueInterval = 0;
	/** 
	 *  jobs
	 */
	VbolJob[] jobs = null;

}
