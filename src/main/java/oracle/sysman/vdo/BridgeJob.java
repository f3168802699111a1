package oracle.sysman.vdo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Callers run initJob() first, since every setter uses m_job. setJobDestinations() must come
 * before setJobScript(), because the number of Tasks comes from the saved job parameters. Runnable
 * is used only by the helper instance that commitJob() spawns.
 */
public class BridgeJob implements Runnable {
  // Globalization Support
  static final MessageBundle m_vtcMsgBundle = MessageBundle
      .getMessageBundle("Vtc");

  /**
   * The Job to create/modify.
   */
  protected Job m_job;

  /**
   * A reference to the Job Manager.
   */
  private JobManager m_jobMgr = null;

  /**
   * To the Job System for which this Job is associated.
   */
  private BridgeJobSystem m_jobSys = null;

  /**
   * Connection Parameters if the Target needs it.
   */
  private String[] m_jobParams = new String[0];

  /**
   * The ProgID of the object to notify the V1 side about the output of the Job as well
   * as when the Job is finished.
   */
  private String m_serviceId = null;

  /**
   * The internal list of Tasks to create for this Job (required before commit).
   */
  private Vector m_taskList = new Vector();

  /**
   * The V1 Job ID.
   */
  protected int m_v1JobID = -1;

  /**
   * Reference to the "real" Job whose underlying Job is committed by run()
   * in a separate thread.
   */
  private BridgeJob m_baseJob = null;
  
  /**
   * BridgeJob ctor.
   * @param jobSys  handle to target that owns this job
   */
  public BridgeJob(BridgeJobSystem jobSys) {
    // A null jobSys throws NullPointerException here.
    m_jobSys = jobSys;
    m_jobMgr = m_jobSys.getManager();
  }

  /**
   * Called to release the underlying Job if this object's finalizer is called.
   */
  protected void finalize() {
    // m_job is null when initJob() never ran, and it is always null on the helper instance, so
    // finalizing the helper never releases the base Job.
    if (m_job != null) {
      releaseBackendJob();
    }
  }

  /**
   * Calls the Job's release() method to avoid resource leaks.
   */
  protected void releaseBackendJob() {
    m_job.release();
  }

  /**
   * Sets the Tasks and dependencies on the Job and starts committing it into EM
   * in a separate thread.
   *
   * @return int 		the V1 Job ID
   * @exception AttrNotModifyableException 	one or more attributes for a Job
   *                        are not editable
   * @exception AuthorizationException 		insufficient authorization
   *                        to perform this operation
   * @exception BadParameterException  		one or more parameters are invalid
   * @exception SecureCommException 	an error occurred with
   *SecureComm facilities
   */
  public int commitJob() throws AttrNotModifyableException,
      AuthorizationException, BadParameterException, SecureCommException,
      Exception {
    VxxtTRACE.out("BridgeJob: commitJob");

    try {
      // Convert our list of Tasks into an Array that can be set into the internal MAJIC Job object.
      Task[] tasks = new Task[m_taskList.size()];
      // Array order is the order setJobScript() added Tasks, and the single dependency chains each
      // Task to the one before it. An empty list yields a zero-length array.
      m_taskList.copyInto(tasks);
      // Set the list of Tasks into the Job.
      m_job.setTasks(tasks);

      // Set a single-dependency object on the Job to indicate that each Task depends on only its preceding Task.
      TaskDependencies td = new TaskDependencies(new SingleTaskDependency());
      m_job.setTaskDependencies(td);

      // Update the Job Notification ProgID.
      m_jobSys.updateServiceId(m_job, m_serviceId, m_v1JobID);

      // Spawn a new thread to perform the commit operation to Job.commit().
      BridgeJob b = new BridgeJob(this);
      // The commit runs on this new thread, so commitJob() returns before the Job is committed and
      // never sees a commit failure.
      Thread t = new Thread(b);
      t.start();
    } catch (SystemException se) {
      // Only CORBA SystemException is turned into a plain Exception carrying message 1345. The
      // declared checked exceptions propagate unchanged.
      String szError = m_vtcMsgBundle.getMessage("1345", true);
      throw new Exception(szError);
    }
    
    return m_v1JobID;
  }
  
  /**
   * To spawn the commit in a new thread, the Job that's being created is
   * passed in and kept as a member variable.
   *
   * @param dummyParam the base Job whose underlying Job will be committed
   */
  BridgeJob(BridgeJob dummyParam) {
    // m_jobSys, m_jobMgr and m_job stay null, and run() touches only m_baseJob's Job.
    m_baseJob = dummyParam;
  }

  /**
   * This function is called when the BridgeJob.run() method is called, which 
   * is done via a newly-spawned Thread.
   * <br><br>
   * 
   * Passed in thread variables:<br>
   * m_baseJob is the base Job instance actual being created/modified.
   * 
   */
  public void run() {
    // Main entry point for the thread that commits the Job.
    try {
      VxxtTRACE.out("BridgeJob: commitJob[run] IN");
      // This instance came from the one-argument constructor, so only m_baseJob is set. Commit
      // failures are only traced, because commitJob() has already returned the V1 ID to its
      // caller.
      m_baseJob.m_job.commit();
      VxxtTRACE.out("BridgeJob: commitJob[run] OUT");
    } catch (BadAttributeException ae) {
    	String szError = ae.getMessage();
    	VxxtTRACE.out("BridgeJob: commitJob[run] EXCEPTION: " + szError);
	} catch (AuthorizationException ae) {
		String szError = ae.getMessage();
		VxxtTRACE.out("BridgeJob: commitJob[run] EXCEPTION: " + szError);
	} catch (InternalException ie) {
		String szError = ie.getMessage();
		VxxtTRACE.out("BridgeJob: commitJob[run] EXCEPTION: " + szError);
	} catch (PreferredCredentialsNotSetException pe) {
		String szError = pe.getMessage();
		VxxtTRACE.out("BridgeJob: commitJob[run] EXCEPTION: " + szError);
	}
  }

  /**
   * Deletes the underlying Job by calling the JobManager delete method
   * with the Job ID.
   * @return boolean	true once the job was deleted
   * @exception AuthorizationException   		insufficient authorization
   *                          to perform this operation
   * @exception InternalException    	an internal error occurred.
   */
  public boolean deleteJob() throws AuthorizationException, InternalException {
    // This uses the backend Job ID, not the V1 ID, and requires initJob() to have set m_job.
    m_jobMgr.deleteJob(m_job.getID());
    return true;
  }

  /**
   * Obtains a handle to an existing Job or a newly-created Job.  If an existing
   * JobID is passed in, that Job will be retrieved from EM. 
   * If a JobID of 0 is passed in, a new Job instance is created.
   *
   * @param jobID	job's ID
   * @param scheduled true if scheduled
   * @param exists not used
   * @return boolean	true once the Job handle is set
   * @exception AuthorizationException   	insufficient authorization
   *                      to perform this operation
   * @exception BadParameterException  	one or more parameters are invalid
   * @exception InternalException    	an internal error occurred.
   * @exception NotYetSupportedException  the operation is not yet
   *                      supported
   */
  public boolean initJob(int jobID, boolean scheduled, boolean exists)
    throws AuthorizationException, BadParameterException, InternalException,
      NotYetSupportedException, Exception {
    VxxtTRACE.out("BridgeJob: initJob");

    // 0 means create a new Job. Any other value is taken as an existing V1 Job ID.
    if (jobID == 0) {
      // This is a new Job.
      m_job = m_jobMgr.createNewJob();

      // Get a V1 Job ID for the Job.
      m_v1JobID = m_jobSys.getV1JobID();

      // When scheduled is true no schedule is set here, which leaves it to setJobSchedule().
      if (!scheduled) {
        // Set the initial schedule to be immediate until changed by client.

        Schedule s = new Schedule(new ImmediateScheduleDetails());
        m_job.setSchedule(s);
      }
    } else {
      // An existing Job is being modified.
      m_v1JobID = jobID;

      // Retrieve the ObjectID of the Job and retrieve the handle to the Job itself.
      NameID idJob = m_jobSys.getJobNameID(m_v1JobID);
      // Only the first matching ID is used, and an empty result throws
      // ArrayIndexOutOfBoundsException.
      ObjectID[] ids = m_jobMgr.getIDs(idJob); 
      m_job = m_jobMgr.getExistingJob(ids[0]);  // get Job with given Job ID
    }

    return true;
  }
  
  /**
   * Sets the preferred job credentials.  Not used.
   *
   * @param userName		caller's user's login name
   * @param resource		the name of the resource (host)
   * @return boolean	always true
   */
  public boolean setJobCredentials(String userName, String resource) {
    return true;
  }

  /**
   * Sets the targets to schedule the script on.
   *
   * @param szTargetType	The target type of the destination device (host etc.)
   * @param targets		an array of the destinations names
   * @param jobParams	an array of parameters (one for each of the destinations)
   * @return boolean	true if the destinations were set
   * @exception AuthorizationException   			insufficient authorization
   * 							to perform this operation
   * @exception AttrNotModifyableException   	request to change an attribute
   * 												that is not modifyable
   * @exception NotYetSupportedException          the operation is not yet
   * 												supported
   */
  public boolean setJobDestinations(String szTargetType, String[] targets, 
      String[] jobParams) throws AuthorizationException,
      AttrNotModifyableException, NotYetSupportedException {
    VxxtTRACE.out("BridgeJob: setJobDestinations ");

    // Save off the Job Parameters which will be used when Tasks are created.
    m_jobParams = new String[jobParams.length];
    // The copy is held apart from the caller's array. Its length, not targets.length, sets how
    // many Tasks setJobScript() creates. A null array throws NullPointerException.
    System.arraycopy(jobParams, 0, m_jobParams, 0, jobParams.length);

    // Create the Target objects needed by the new Job and inform the Job of
    // these Targets and the Target Type.
    Target[] ttargets = new Target[targets.length];

    // One Target is built per name. Targets and parameters are not matched by count here.
    for (int i = 0; i < ttargets.length; i++)
      ttargets[i] = new Target(targets[i], szTargetType);

    m_job.setTargetType(szTargetType);
    m_job.setTargets(ttargets);

    return true;
  }

  /**
   * Sets the name of a job. Used when creating/cloning a job.
   *
   * @param jobName		the job's name
   * @return boolean	true if the job's name could be set
   * @exception AuthorizationException   			insufficient authorization
   * 							to perform this operation
   * @exception AttrNotModifyableException 		request to change an
   * 							attribute that is not modifyable
   */
  public boolean setJobName(String jobName) throws AuthorizationException, AttrNotModifyableException {
    VxxtTRACE.out("BridgeJob: setJobName");

    // Append the JobID to the Job name to ensure the uniqueness of the 
    // internal EM Job name.
    jobName = jobName + "[" + m_v1JobID + "]";
    // With V1 ID 42, "nightly" becomes "nightly[42]". Before initJob() runs, the suffix is "[-1]".
    m_job.setName(jobName);

    return true;
  }

    /**
     * Sets the job notification ProgID, which will be the object notified of any
     * job output and job completion.  The m_serviceId member variable is cached
     * here and used when the job is committed.
     *
     * @param serviceId   the ProgID of the job output notification object  
     */
    public void setJobNotificationObjectProgID(String serviceId)
    {
        // This is only stored here and is read in commitJob(), so it must be set before the
        // commit.
        m_serviceId = serviceId;
    }

  /**
   * Sets the schedule for the Job.
   *
   * @param jobSchedule		the job schedule string
   * @return boolean	true if the schedule could be set (and is valid)
   * @exception AuthorizationException   			insufficient authorization
   * 							to perform this operation
   * @exception BadParameterException  			one or more parameters
   * 							are invalid
   * @exception NotYetSupportedException          the operation is not yet
   * 							supported
   *
   * @exception VtaScheduleErrorException
   */
  public boolean setJobSchedule(String jobSchedule) 
    throws AuthorizationException, BadParameterException,
        NotYetSupportedException, VtaScheduleErrorException, Exception {
    VxxtTRACE.out("BridgeJob: setJobSchedule");

    // Handle a missing schedule as a "to-be-run-now" Job.
    if (jobSchedule == null || jobSchedule.length() == 0)
      jobSchedule = "/R=I"; // turn into a one-time immediate job

    Schedule s = null;
    VtaCalendar cal = new VtaCalendar();
    VtaCalendar frequencyc = new VtaCalendar();
    VtaCalendar endCal = new VtaCalendar();
    // Single-element arrays act as out-parameters filled by VtaSchedule.
    int[] jobType = new int[1];
    int[] gmtOffset = new int[1];
    // This stays 0 when the schedule string carries no GMT setting.
    gmtOffset[0] = 0;

    VtaSchedule sched = new VtaSchedule();

    try {
      sched.Init(jobSchedule);

      // A missing start time and date leave cal as a fresh VtaCalendar, while a missing end sets
      // endCal to null below.
      boolean bIsStartTime = sched.IsStartTime();
      boolean bIsStartDate = sched.IsStartDate();
      boolean bIsEndTime = sched.IsEndTime();
      boolean bIsEndDate = sched.IsEndDate();

      // Determine the starting time and date of the Job.
      if (bIsStartTime && bIsStartDate)
        sched.getStartDateTime(cal);
      else if (bIsStartTime)
        sched.getStartTime(cal);
      else if (bIsStartDate)
        sched.getStartDate(cal);

      // Determine the ending time and date of the Job.
      if (bIsEndTime && bIsEndDate)
        sched.getEndDateTime(endCal);
      else if (bIsEndTime)
        sched.getEndTime(endCal);
      else if (bIsEndDate)
        sched.getEndDate(endCal);
      else
        endCal = null; // no ending date or time

      // Values 0 to 5 select the cases below. Any other value leaves s null, and that null is what
      // setSchedule() receives.
      sched.getRepeat(jobType);

      if (sched.IsGMT())
        sched.getGMTOffset(gmtOffset);

      int[] selectedDays;
      boolean[] onDay;
      Vector vSelectedDays;

      // Set the schedule here based on the details of the passed-in V1 Schedule object.
      switch (jobType[0]) {
        case 0: // Immediate
          s = new Schedule(new ImmediateScheduleDetails());
          break;

        case 1: // Once
          // A one-time schedule uses only the start calendar, and endCal is ignored.
          s = new Schedule(new OneTimeScheduleDetails(cal, gmtOffset[0]));
          break;

        case 2: // Interval
          sched.getHHMMSSFreq(frequencyc);

          s = new Schedule(new IntervalScheduleDetails(cal, endCal, frequencyc
            .getHours(), frequencyc.getMinutes(), frequencyc.getSeconds(),
            gmtOffset[0]));
          break;

        case 3: // Daily
          sched.getDailyFreq(frequencyc);

          // Only the minutes field of the daily frequency is passed on.
          s = new Schedule(new DailyScheduleDetails(cal, endCal, frequencyc
            .getMinutes(), gmtOffset[0]));
          break;

        case 4: // Weekly

          boolean[] onWeekly = new boolean[7];
          sched.getOnWeekly(onWeekly);

          vSelectedDays = new Vector(7);

          // Flag index 0 to 6 maps to day number 1 to 7, so flags at 0 and 4 give {1, 5}.
          if (onWeekly[0]) vSelectedDays.addElement(new Integer(1));
          if (onWeekly[1]) vSelectedDays.addElement(new Integer(2));
          if (onWeekly[2]) vSelectedDays.addElement(new Integer(3));
          if (onWeekly[3]) vSelectedDays.addElement(new Integer(4));
          if (onWeekly[4]) vSelectedDays.addElement(new Integer(5));
          if (onWeekly[5]) vSelectedDays.addElement(new Integer(6));
          if (onWeekly[6]) vSelectedDays.addElement(new Integer(7));

          selectedDays = new int[vSelectedDays.size()];
          for (int i = 0; i < vSelectedDays.size(); i++)
            selectedDays[i] = ((Integer) vSelectedDays.elementAt(i)).intValue();

          s = new Schedule(new DayOfWeekScheduleDetails(cal, endCal, selectedDays,
            gmtOffset[0]));
          break;

        case 5: // Monthly

          // Day indices are passed unshifted, from 0 to 30, so flags at 0 and 14 give {0, 14}.
          onDay = new boolean[31];
          sched.getOnMonthly(onDay);

          vSelectedDays = new Vector();

          for (int i = 0; i < 31; i++)
            if (onDay[i]) vSelectedDays.addElement(new Integer(i));

          selectedDays = new int[vSelectedDays.size()];
          for (int i = 0; i < vSelectedDays.size(); i++)
            selectedDays[i] = ((Integer) vSelectedDays.elementAt(i)).intValue();

          s = new Schedule(new DateOfMonthScheduleDetails(cal, endCal,
            selectedDays, gmtOffset[0]));
          break;
      }

      // Update the Job Schedule
      m_job.setSchedule(s);

      return true;
    } catch (SystemException se) {
      String szError = m_vtcMsgBundle.getMessage("1345", true);
      throw new Exception(szError);
    }
  }

  /**
   * Sets the script for the job, creating one Task per job parameter.
   *
   * @param scriptName		the name of the TCL script file
   * @param scriptInputFiles	an array of the input files to upload 
   *
   * @return boolean	true if the script was set
   */
  public boolean setJobScript(String scriptName, String[] scriptInputFiles) {
    VxxtTRACE.out("BridgeJob.setJobScript");

    // One RunTCL Task is built per saved job parameter, and the script and input files are re-read
    // for each one. With no parameters no Task is added, yet true is still returned.
    for (int i = 0; i < m_jobParams.length; i++) {
      RunTCL tcl = new RunTCL();

      FileInputStream fis = null;
      BufferedInputStream bufIn;
      ByteArrayOutputStream baos;
      BufferedOutputStream bufOut;

      try {
        // Create the necessary stream objects to read the input and output files
        fis = new FileInputStream(scriptName);
        bufIn = new BufferedInputStream(fis);
        baos = new ByteArrayOutputStream();
        bufOut = new BufferedOutputStream(baos);

        // Read in the script file from the File System and set the Task.
        int currentByte = 0;

        while (true) {
          currentByte = bufIn.read();

          if (currentByte == -1)
            break;

          bufOut.write(currentByte);
        }

        // Bytes still held in the BufferedOutputStream are not in baos until this flush, so the
        // script text would be cut short without it.
        bufOut.flush();

        // toString() decodes the script with the platform default charset, while input files below
        // keep their raw bytes.
        tcl.setTCLScript(baos.toString());
        bufIn.close();
        baos.close();
        bufOut.close();

        // Add input files to the job.
        if ((scriptInputFiles != null) && (scriptInputFiles.length > 0)) {
          // A null or empty list leaves the Task's input files unset.
          TaskInputFile[] tfiles = new TaskInputFile[scriptInputFiles.length];

          for (int j = 0; j < scriptInputFiles.length; j++) {
            // Read in each file's data.
            fis = new FileInputStream(scriptInputFiles[j]);
            bufIn = new BufferedInputStream(fis);
            baos = new ByteArrayOutputStream();
            bufOut = new BufferedOutputStream(baos);

            currentByte = 0;

            while (true) {
              currentByte = bufIn.read();

              if (currentByte == -1)
                break;

              bufOut.write(currentByte);
            }

            bufOut.flush();

            // The raw bytes are kept, with no charset decoding.
            tfiles[j] = new TaskInputFile(baos.toByteArray()); // The actual bytes of the file (a byte array).
            bufIn.close();
            baos.close();
            bufOut.close();
          }

          tcl.setInputFiles(tfiles);
        }
      } catch (FileNotFoundException fnfe) {
        VxxtTRACE.out("BridgeJob - setJobScript - FileNotFoundException: " + fnfe, 15);
        VxxtTRACE.out(fnfe);
        // Tasks added for earlier parameters stay in m_taskList. This parameter and the later ones
        // get no Task.
        return false;
      } catch (IOException ioe) {
        VxxtTRACE.out("BridgeJob - setJobScript - IOException: " + ioe, 15);
        VxxtTRACE.out(ioe);
        if (fis != null) {
          try {
            fis.close();
          } catch (IOException ce) {
            VxxtTRACE.out(ce);
          }
        }
        return false;
      }

      // Set the script parameter for the given target.
      tcl.setParameters(m_jobParams[i]);

      // Tasks are added in parameter order, which becomes the dependency order at commit.
      m_taskList.addElement(tcl);
    }

    return true;
  }
}
