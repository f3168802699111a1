/*
 * Adds a Submit Job button to a database-object property sheet. When the button is pressed, the
 * sheet turns the backend object's SQL text into a job that runs that script as a RunSQLPlus task
 * against the object's database. The click is handed to a worker thread, which validates the sheet
 * and then opens a cancelable alert that runs the job builder. The builder caches the IDL session
 * and EM client, checks the preferred credential, then creates, names, targets, tasks, schedules
 * and commits the job, stopping at the first failed step with the buttons enabled again. A cancel
 * recorded before the commit keeps the job from being committed, and a successful commit reports
 * the job name and calls cleanup.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * _client and _session start empty, are filled by the job builder on its first run, and are reused
 * by later submissions from the same sheet.
 */
public class VtosDBSubmitJobPropertySheet extends VtoDBPropertySheet implements ActionListener
{
  public VtosDBSubmitJobPropertySheet(ImageLoader imgLoader)
    {
        super(imgLoader);
    }

    // mode: 1 = OK, 2 = Apply, 3 = Submit Job
    private class VtoDBExecutor implements Runnable
    {
        /**
         * The sheet whose handler this executor calls; onSubmitJob creates it with mode 3.
         */
        private VtosDBSubmitJobPropertySheet m_propSheet;
        private int m_mode;
        public VtoDBExecutor(VtosDBSubmitJobPropertySheet propSheet,
          int mode)
        {
            m_propSheet = propSheet;
            m_mode = mode;
        }

        /**
         * Counts the run in the shared running level and dispatches on m_mode; any other mode
         * value does nothing. An Exception from the handler is traced and shown, and the buttons
         * are enabled again. The level is decremented after the catch, so it drops both when the
         * handler returns and when it throws an Exception.
         */
        public void run()
        {
            _incRunningLevel();
            try
            {
                if (m_mode == 1)
                    m_propSheet._onOK();
                else if (m_mode == 2)
                    m_propSheet._onApply();
                else if (m_mode == 3)
                    m_propSheet._onSubmitJob();
            }
            catch (Exception e)
            {
                VxxtTRACE.out("VtosDBSubmitJobPropertySheet handler failed: " + e, 2);
                VxxtTRACE.stackTrace(e);
                m_propSheet.showExceptionAlert(e);
                // All buttons are enabled first, then enableButtons recomputes the submit button
                // from isModified.
                m_propSheet.setAllButtonsEnabled(true);
                m_propSheet.enableButtons();
            }
            _decRunningLevel();
        }
    }


    /**
     * Adds the button once, labelled with message 6113 of the Vtos bundle; a second call throws
     * IllegalStateException instead of adding a duplicate.
     */
    public PushButton addSubmitJobButton()
    {
        if (_submitJobButton != null)
            throw new java.lang.IllegalStateException("submit job button already added");

        _submitJobButton = addOneButton(m_msgBundle.getMessage("6113", false));

        return _submitJobButton;
    }

    /**
     * Clicks on the submit button go to onSubmitJob and every other event goes to the base sheet;
     * a CORBA SystemException from either is handled and the cancel button is then enabled.
     */
    public void actionPerformed(ActionEvent evt)
    {
        try
        {
            if (evt.getSource() == _submitJobButton)
            {
                onSubmitJob();
            }
            else
                super.actionPerformed(evt);
        }
        catch (SystemException sysExcep)
        {
            handleCorbaException(sysExcep);
            enableCancelButton();
        }
    }

    // hands the job submission over to a worker thread
    public void onSubmitJob()
    {
        // The work is passed to a VTADbComponent worker thread instead of running on the event
        // thread; if no worker is available or it is busy, the request is only traced, so nothing
        // is submitted.
        try
        {
            VTADbComponent.getWorker().setWork(new VtoDBExecutor
              (this, 3));
        }
        catch (NoAvailabilityException ex1)
        {
            VxxtTRACE.out("" + ex1, 2);
        }
        catch (WorkerBusyException ex2)
        {
            VxxtTRACE.out("" + ex2, 2);
        }
    }               

    /**
     * Runs on the worker thread. Submission happens only in batch update mode and only when
     * validate(true) passes; otherwise this method returns without a message of its own.
     */
    public void _onSubmitJob()
    {
        if (isBatchUpdateMode())
        {
            try
            {
               if (validate(true))
                   submitJobAndClose();               
            }
            catch (SystemException sysExcep)
            {
                handleCorbaException(sysExcep);
            }
        }
    }
    // dissmiss the dialog
    private void dismissDlg()
    {
        // The sheet is dismissed through the base class's cleanup.
        cleanup();
    }

    //enable / disable button
    protected void setAllButtonsEnabled(boolean enable)
    {
        // The submit button is null until addButtons has run, so it is checked before the base
        // buttons are switched.
        if (_submitJobButton != null)
            _submitJobButton.setEnabled(enable);

        super.setAllButtonsEnabled(enable);
    }

    protected void enableButtons()
    {
      if (_submitJobButton != null)
        {
            // The submit button is enabled only while isModified() reports edits.
            _submitJobButton.setEnabled(isModified());
        }

        super.enableButtons();
    }

      
    /**
     * Disables all buttons, then runs a CancelAlert that executes a new JobSubmitter on a thread
     * named for this task, with message 6103 as its text. After runAlert returns, the alert is
     * disposed and the buttons are enabled again.
     */
    private void submitJobAndClose()
    {
        setAllButtonsEnabled(false);

        Alert alert = new CancelAlert(this,
            getDialogTitle(),
            m_msgBundle.getMessage("6103", false),
            "Edit-Objects-SubmitJob-Thread",
            new JobSubmitter());

        alert.runAlert();

        alert.dispose();

        setAllButtonsEnabled(true);
    }

    /**
     * Builds and commits the job. As the Cancelable given to the alert, it also receives cancel
     * requests, which it shares with run through _canceled under this object's monitor.
     */
    private class JobSubmitter implements Runnable, Cancelable
    {
        public void run()
        {
            // The session and client are taken from the edited object once and cached on the
            // sheet; the object is cast both to VtoDBObject and to VtoEMClientConsumer.
            if (_session == null)
                _session = ((VtoDBObject)getObject()).getVdbIDLSession();
            if (_client == null)
                _client = ((VtoEMClientConsumer)getObject()).getClient();
            setAllButtonsEnabled(false);
            // Without a session or a client no job can be built, so run returns without an alert
            // and with the buttons enabled.
            if (_session == null || _client == null)
            {
                setAllButtonsEnabled(true);
                return;
            }

            // Make sure the database target has a preferred credential
            if (!validatePreferredCredential())
            {
                setAllButtonsEnabled(true);
                return;
            }

            // Get the job manager
            JobManager jm = null;
            try
            {
                jm = _client.getJobManager();
            }
            catch (InitException initExcep)
            {
                showExceptionAlert(initExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // In next section we'll be calling the Utility Methods of Job.  Instead of
            // calling one enormous catch block, we break it into pieces, with smaller try
            // blocks

            // create a fresh job object to work with
            Job j = null;
            // From here on every failure shows an exception alert, enables the buttons and
            // returns, so later steps never run on a partly built job and nothing is committed.
            try 
            {
               j = jm.createNewJob();
               j.setImmediateNotificationMode(true);
            }
            catch (AuthorizationException aExcep)
            {
                showExceptionAlert(aExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (BadAttributeException badExcep)
            {
                showExceptionAlert(badExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (InternalException intExcep)
            {
                showExceptionAlert(intExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // A null job that came without an exception is reported with message 6101 and traced.
            if (j == null)  
            {
                showAlert(m_msgBundle.getMessage("6101", false),
                    1, 1);
                VxxtTRACE.out("VtosDBSubmitJobPropertySheet job creation failed");
                setAllButtonsEnabled(true);
                return;
            }  
            // set job's name and guarantee uniqueness
            String n = m_msgBundle.getMessage("6102", false)
                + getObject().getType() + "_" + GetNextUniqueID();
            // The name is message 6102, the object's type, an underscore and the padded sequence
            // value from GetNextUniqueID; for type T and sequence value 42 it ends in T_0042.
            try
            {
                j.setName(n);
            }
            catch(Exception jExcep)
            {
                showExceptionAlert(jExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Set the target type
            try
            {
                // Uses the same type string as the single target built next.
                j.setTargetType("oracle_sysman_database");
            }
            catch (AttrNotModifyableException attrExcep)
            {
                showExceptionAlert(attrExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Single target job.
            Target[] target = new Target[1];
            try
            {
                // The target is identified by the session's service name.
                target[0] = new Target(_session.getService(),
                    "oracle_sysman_database");
                j.setTargets(target);
            }
            catch (NotYetSupportedException notSupExcep)
            {
                showExceptionAlert(notSupExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Set the job task with the api of the RunSQLPlus task
            // Requires Username
            // Requires Password
            // Requires Sql commands to run as script
            // Set Override flag to true to accept the one set up with task
            try
            {
                // The task runs as the session's own user and password, and its script is the full
                // SQL text of the backend object, which is cast to VboDBObject; an uninitialized
                // backend is reported through VboInsufficientInitException below.
                RunSQLPlus rsqlp[] = new RunSQLPlus[1];
                rsqlp[0]  = new RunSQLPlus();
                rsqlp[0].setUsername(_session.getUsername());
                rsqlp[0].setPassword(_session.getPassword());
                VboDBObject vbatch = (VboDBObject)getObject().getBackendObj();
                String scriptText = vbatch.getSQLText();
                rsqlp[0].setScript(scriptText);
                rsqlp[0].setOverride("true");
                j.setTasks(rsqlp);
            }
            catch (AttrNotModifyableException attrExcep)
            {
                showExceptionAlert(attrExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (SecureCommException secExcep)
            {
                showExceptionAlert(secExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (VboInsufficientInitException vboExcep)
            {
                showExceptionAlert(vboExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Now tell the job when to run.
            // No dependencies
            TaskDependencies td = null;
            // A single dependency made with its default constructor becomes the job's whole task
            // dependency set.
            SingleTaskDependency std = new SingleTaskDependency();
            try
            {
                td = new TaskDependencies(std);
            }
            catch (BadParameterException bpExcep)
            {
                showExceptionAlert(bpExcep);
                setAllButtonsEnabled(true);
                return;
            }
            try
            {
                j.setTaskDependencies(td);
            }
            catch (AttrNotModifyableException attrExcep)
            {
                showExceptionAlert(attrExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (BadParameterException bpExcep)
            {
                showExceptionAlert(bpExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Set to Run immediately
            Schedule sch = new Schedule(new ImmediateScheduleDetails());
            try
            {
                j.setSchedule(sch);
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (NotYetSupportedException notSupExcep)
            {
                showExceptionAlert(notSupExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // Nothing is committed once the user has canceled.
            synchronized (this)
            {
                // Checked under the same monitor that cancel() uses, so a cancel recorded before
                // this point stops the job before its commit, while one arriving after it no
                // longer does. Returning here leaves the buttons as cancel() set them.
                if (_canceled)
                    return;
            }
            // Set commit mode
            // Commit my job to the reposiroty
            try
            {
                // Commit mode is set just before commit, after every attribute is in place; a
                // commit refused because preferred credentials are not set is reported like the
                // other failures.
                j.setCommitMode(true);
                j.commit();
            }
            catch (AuthorizationException authExcep)
            {
                showExceptionAlert(authExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (InternalException internalExcep)
            {
                showExceptionAlert(internalExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (BadAttributeException badattrExcep)
            {
                showExceptionAlert(badattrExcep);
                setAllButtonsEnabled(true);
                return;
            }
            catch (PreferredCredentialsNotSetException prefcredExcep)
            {
                showExceptionAlert(prefcredExcep);
                setAllButtonsEnabled(true);
                return;
            }
            // On success the user sees message 6100 followed by the job name, and then the sheet
            // is dismissed.
            showAlert(
                m_msgBundle.getMessage("6100", false)
                + n, 2, 
                1);
            dismissDlg();
        }  
        
        /**
         * Reads the next value of the SMP_VBO_UNIQUEJOB_ID sequence through a repository session
         * opened with the client's session key. A lost connection, an SQL error or an invalid key
         * is only traced; uniqueID then stays empty and the job name ends with the underscore.
         */
        private String GetNextUniqueID()
        {
            String uniqueID = ""; 
          
            ///////////////////////////////////////////
            // Grab a Session to run a query to get id
            ///////////////////////////////////////////
            try
            {
                EMClient client = _client;
                VdbCORBASession session = EMClient.getBackendVboDBServer().getRepositorySession(_client.getSessionKey());

                if (session != null)
                {
                    String query = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
                    String[][] result= session.executeQuery(query);
                    String padding = "0000";
                    // Only the first column of the first row is used.
                    if ((result != null) && (result.length > 0))
                    {
                        String id = result[0][0];
                        // For example, a value of 7 has length 1, so 4-1=3 padding characters give
                        // 0007; 12345 has length 5, Math.max clamps 4-5 to 0 and the value stays
                        // 12345.
                        int len = id.length();
                        // left-pad to four digits; longer ids are used as they are
                        uniqueID = padding.substring(0, Math.max(0, 4-len)) + id;
                    }
                } 
            } 
            catch (VdbLostConnectionException lce)
            {
                VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " 
                    + lce.reason);
                VxxtTRACE.stackTrace(lce);
            }
            catch (VdbSQLException vdbE)
            {
                VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " 
                    + vdbE.reason);
                VxxtTRACE.stackTrace(vdbE);
            }
            catch(VxxInvalidOEMKeyException exception)
            {
                VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential():" +
                    " VxxInvalidOEMKeyException: " + exception.reason);
                VxxtTRACE.stackTrace(exception);
            }
            
            return uniqueID;
        } 
        
        /**
         * Marks the submission canceled and enables the buttons while holding this JobSubmitter's
         * monitor, which run also holds while it checks the flag before committing.
         */
        public void cancel()
        {
            synchronized (this)
            {
                _canceled = true;
                setAllButtonsEnabled(true);
            }
        }

        public boolean isCancelled()
        {
            return _canceled;
        }

        /**
         * Set only by cancel and read by run just before the commit.
         */
        private boolean _canceled = false;
    }

    /**
     * Shows the exception in an alert over the sheet's frame, with the sheet registered as the
     * listener for the alert window's events.
     */
    private void showExceptionAlert(Exception exception)
    {
        AppAlert alert =
            new ExceptionAlert(
                VtxWindowsUtil.getFrame(this),
                exception,
                1,
                1);
        alert.addWindowListener(this);
        alert.runAlert();
    }

    private void showAlert(String message, int type, int modal)
    {
        AppAlert alert =
            new AppAlert(VtxWindowsUtil.getFrame(this), message, type, modal);
        alert.addWindowListener(this);
        alert.runAlert();
    }
    /**
     * Asks the command handler to validate the preferred credential for the session's service; a
     * null result stops the submission.
     */
    private boolean validatePreferredCredential()
    {    
      String service = _session.getService();
          
      Object credentials = 
        VtoDBObjectCommandHandler.validatePreferredCredential( 
            _client, VtxWindowsUtil.getFrame(this), service, true, true ,_session);
      
      return (credentials != null) ?  true : false;    
    }
    // Override for adding submit job button  
    protected void addButtons() 
    {  
        // The submit button is added after the base class has added its buttons.
        super.addButtons();
        
        addSubmitJobButton();
    } 


    /**
     * Set once by addSubmitJobButton and null until then, which both enable methods allow for.
     */
    private PushButton _submitJobButton = null;

    /**
     * The counter is static, so it counts handler runs across all sheets, and every change to it
     * is made under _runningLevelLock.
     */
    private static void _incRunningLevel()
    {
        // it's running (deferring)
        synchronized (_runningLevelLock)
        {
            _runningLevel++;
        }
    }

    private static void _decRunningLevel()
    {
        synchronized (_runningLevelLock)
        {
            _runningLevel--;
        }
    }

    private static Object _runningLevelLock  = new Object();
    private static int _runningLevel  = 0;
    /**
     * Message texts for the button label, job name prefix and alerts come from this Vtos bundle,
     * which all instances share.
     */
    private static MessageBundle m_msgBundle = 
        new MessageBundle("Vtos");
    private EMClient _client;
    private VdbIDLSession _session;
}
