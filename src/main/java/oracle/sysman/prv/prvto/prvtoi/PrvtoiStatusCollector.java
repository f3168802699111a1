/*
 * Submits a start, stop or status job for a named OPS as one RunTCL task on the node that hosts
 * it, then turns the lines the job sends back into a stage-by-node status grid. The public submit
 * methods all funnel into submitJob, which stores the parameters and operation type that every
 * later step reads. Output then arrives through addResultsText, which hands it to parseText: lines
 * marked "#@=" build a PrvtoiOPSStatus and grid, and other lines are kept as plain text.
 * setJobStatus records the final outcome. Every update is routed by operation type, to the
 * optional results dialog for start and stop or to the details page for status;
 * setOperationResultsDialog replays the collected state into a dialog attached late.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiStatusCollector {

// Result types: These indicate how much info the operation produced
    static final int NOT_REPORTED_YET = 1;
    /**
     * Values for m_statusInfoSupported; NOT_REPORTED_YET is left on the first directive or plain
     * line that parseText sees.
     */
    static final int STATUS_INFO_AVAILABLE = 2;
    static final int STATUS_INFO_UNAVAILABLE = 3;


// node status indicators
    static final int STATUS_UP = 1;
    /**
     * Per-node states written into stages through setMultiNodeState.
     */
    static final int STATUS_DOWN = 2;
    static final int STATUS_UNKNOWN = 3;
    static final int STATUS_INPROGRESS = 4;
    static final int STATUS_NOTCNF = 5;

// results - these are operation results, not status results
    static final int OPERATION_INFO_UNAVAILABLE = 0;
    /**
     * Values for m_operationResult; it stays OPERATION_INFO_UNAVAILABLE until setJobStatus
     * receives code 9 or 11.
     */
    static final int OPERATION_SUCCESSFUL = 1;
    static final int OPERATION_FAILED = 2;

    /**
     * Operation kinds stored in m_opType; they pick the job name prefix and decide whether updates
     * go to the results dialog or the details page.
     */
    static final int OP_START = 0;
    static final int OP_STOP = 1;
    static final int OP_STATUS = 2;

    /**
     * Shared by all instances and loaded once for the default locale; the numbered keys below pick
     * the status texts shown to the user.
     */
    static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");


    private Client m_client;  // assigned in constructor
    private BufferedFrame m_frame;  // assigned in constructor
    /**
     * Passed unchanged to each PrvtoiResultDialog that setJobStatus opens.
     */
    private ImageLoader m_imgLoader;

    /**
     * Kept after submit because cancel uses the same manager to cancel the active job.
     */
    private JobManager m_jobmgr; // obtained in submitJob
    /**
     * Needed by getNodeName and getOPSNodes, so it must be set before either runs; submitJob sets
     * it before both.
     */
    private TargetManager m_targetmgr;  // obtained in submitJob

    private Job m_job; // created per job in submitJob
    private ObjectID m_jobID; // created per job in submitJob, used by cancel()

    private PrvtoiOPSJobListener m_jobListener; // gets constructed in submitJob
    /**
     * Paired with m_jobID in cancel to identify the job instance to cancel.
     */
    private Target m_target;  // node target of the submitted job

    /**
     * Receives every update when m_opType is OP_STATUS; those paths call it without a null check,
     * so a status operation needs a page set.
     */
    private PrvtoiStatusDetailsPage m_detailsPage;

    private PrvtoiOperationResultsDialog m_resultsDialog;  // assigned in setOperationResultsDialog(), cleared via clearOperationResultsDialog()
    private String m_opsName; // taken from the job params
    private PrvtoiOPSJobParams m_params; // parm to input job methods
    /**
     * Holds every line given to addResultsText, directive lines included, whereas m_outputText
     * holds only the plain lines.
     */
    private Vector m_results = new Vector(10, 10); // assigned in addResultsText

    /**
     * Overwritten by each submit, so one collector follows only the most recently submitted
     * operation.
     */
    private int m_opType;

    /**
     * Created by the "info:" directive; the stage, node, status and endconfig directives depend on
     * it being present first.
     */
    private PrvtoiOPSStatus m_conf;

    /**
     * Filled from the "done" directive's status value.
     */
    private int m_exitstatus;
    private int m_operationResult = OPERATION_INFO_UNAVAILABLE;
    private int m_statusInfoSupported = NOT_REPORTED_YET;
    private Vector m_outputText = new Vector();  // assigned in parseText
    private PrvtoiStatusGrid m_grid;  // assigned in parseText


    /**
     * Stores the collaborators for later use; a null frame is only traced, and alerts are still
     * created with it as their owner.
     */
    public PrvtoiStatusCollector(Client client, BufferedFrame frame, ImageLoader imgLoader) {
        m_client = client;
        m_frame = frame;
        if (m_frame == null) {
            VxxtTRACE.out("PrvtoiStatusCollector: null frame");
        }
        m_imgLoader = imgLoader;
        m_detailsPage = null;
        m_resultsDialog = null;
    }

    /**
     * Starts the submission for a startup job; it returns whatever submitJob returns.
     */
    public boolean submitStartup(PrvtoiOPSStartupJobParams params) {
        return submitJob(params, OP_START);
    }

    public boolean submitShutdown(PrvtoiOPSShutdownJobParams params) {
        return submitJob(params, OP_STOP);
    }

    /**
     * The details page must be set before submitting, because submitJob ends with updateStatus,
     * which writes to it for OP_STATUS.
     */
    public boolean submitStatus(PrvtoiOPSStatusJobParams params, PrvtoiStatusDetailsPage page) {
        m_detailsPage = page;
        return submitJob(params, OP_STATUS);
    }

    /**
     * Builds, configures and commits a job in a fixed order: managers, new job, name, target type,
     * node lookup, credential check, target, task, dependencies, immediate schedule, then commit.
     * Each failing step shows an alert (or, for an authorization failure on commit, only a trace)
     * and returns false, leaving the job uncommitted. On success it records the job ID, makes sure
     * the listener follows it and posts a status message.
     */
    private boolean submitJob(PrvtoiOPSJobParams params, int operation) {
        String jobName = null;

        // These must be set first, because every later step and callback reads the parameters and
        // the operation type.
        m_params = params;
        m_opType = operation;

        m_opsName = m_params.getOPSName();

        try {
            m_jobmgr = m_client.getJobManager();
        } catch (InitException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        try {
            m_targetmgr = m_client.getTargetManager();
        } catch (InitException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        try {
            m_job = m_jobmgr.createNewJob();
        } catch (AuthorizationException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (InternalException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        // A null job with no exception still counts as a failure, with a plain alert.
        if (m_job == null) {
            new AppAlert(m_frame, "Job Creation Failed", 1, 1).runAlert();
            VxxtTRACE.out("Job creation failed");
            return false;
        }

        // The timestamp makes each job name distinct, for example "Status OPS <name> at <date
        // text>".
        String timestamp = new java.util.Date().toString();


        switch(m_opType) {
        case OP_START:
            jobName = new StringBuffer("Start OPS ").append(m_opsName).append(" at ").append(timestamp).toString();
            break;
        case OP_STOP:
            jobName = new StringBuffer("Stop OPS ").append(m_opsName).append(" at ").append(timestamp).toString();
            break;
        case OP_STATUS:
            jobName = new StringBuffer("Status OPS ").append(m_opsName).append(" at ").append(timestamp).toString();
            break;
        default:
            break;
        }

        VxxtTRACE.out(new StringBuffer().append("PrvtoiStatusCollector.submitJob: jobName = ").append(jobName).toString());

        try {
            m_job.setName(jobName);
        } catch (Exception me) {
            new ExceptionAlert(m_frame, me, 1, 1).runAlert();
            return false;
        }

        // The job is typed for node targets, matching the single node target attached after the
        // lookup below.
        try {
            m_job.setTargetType("oracle_sysman_node");
            Target [] targets = null;
        } catch (AttrNotModifyableException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (AuthorizationException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        // Need to find out first the node name of the OPS name
        String nodeName;
        // The OPS name is resolved to its hosting node before any target is set, since the job
        // runs on that node rather than on the OPS target.
        try {
            nodeName = getNodeName(m_opsName);
        } catch (PrvtoiOPSNameNotFoundException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            VxxtTRACE.out(new StringBuffer().append("Target not found for OPS name: ").append(m_opsName).toString());
            return false;
        }

        // checkNodeCreds has already shown its own alert when it returns false, so this only stops
        // the submission.
        if(!checkNodeCreds(nodeName)) {
            return false;
        }

        try {
            Target[] targets = new Target[1];
            m_target = new Target(nodeName, "oracle_sysman_node");
            targets[0] = m_target;
            m_job.setTargets(targets);
        } catch (NotYetSupportedException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (AuthorizationException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        // The script path is the params' script prefix joined directly with the script name, with
        // no separator added.
        String jobScript = new StringBuffer().append(m_params.getTCLJobScript()).append(m_params.getJobScriptName()).toString();
        VxxtTRACE.out(new StringBuffer().append("PrvtoiStatusCollector.submitJob: script = ").append(jobScript).toString());

        String parmString = m_params.getJobScriptParamString();

        // Show a masked set of parameters: keep what comes before the first '/',
        // replace the path that follows with "/****" and keep the rest from the
        // first blank after it.
        int whackPoint = parmString.indexOf('/');
        String whacked = parmString.substring(whackPoint);

        VxxtTRACE.out(new StringBuffer().
          append("PrvtoiStatusCollector.submitJob: parms = ").
          append(parmString.substring(0, whackPoint)).
          append("/**** ").
          append(whacked.substring(whacked.indexOf(' '))).
          toString());

        // The task receives the real parameters, but setShowScript(false) and the masked display
        // text keep the path out of what is shown for the task.
        RunTCL[] rtcl = new RunTCL[1];
        rtcl[0] = new RunTCL();
        rtcl[0].setTCLScript(jobScript);
        rtcl[0].setParameters(parmString);
        String resultParms = new StringBuffer().
          append(parmString.substring(0, whackPoint)).
          append("/**** ").
          append(whacked.substring(whacked.indexOf(' '))).
          toString();

        rtcl[0].setShowScript(false);
        rtcl[0].setDisplayText(resultParms);

        try {
            m_job.setTasks(rtcl);
        } catch (AttrNotModifyableException e) {
            VxxtTRACE.out("Cannot modify job tasks");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (AuthorizationException e) {
            VxxtTRACE.out("Not authorized to set job tasks");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (SecureCommException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        Object x = null;
        TaskDependencies deps;
        // A single-task job is given a single-task dependency object.
        try {
            deps = new TaskDependencies(new SingleTaskDependency());
        } catch (BadParameterException e) {
            VxxtTRACE.out("Bad parameter creating task dependencies");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        try {
            m_job.setTaskDependencies(deps);
        } catch (AttrNotModifyableException e) {
            VxxtTRACE.out("cannot modify task dependencies");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (BadParameterException e) {
            VxxtTRACE.out("Bad parameter to set task dependencies");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (AuthorizationException e) {
            VxxtTRACE.out("Not authorized to set task dependencies");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        // An immediate schedule runs the job as soon as it is committed.
        try {
            Schedule schedule = new Schedule(new ImmediateScheduleDetails());
            m_job.setSchedule(schedule);
        } catch (AuthorizationException e) {
            VxxtTRACE.out("Not authorized to set schedule");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (NotYetSupportedException e) {
            VxxtTRACE.out("Not yet supported to set schedule");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }

        VxxtTRACE.out("PrvtoiStatusCollector.submitJob: about to commit");

        // Commit mode is switched on just before commit so that the configured job is sent as a
        // whole.
        try {
            m_job.setCommitMode(true);
            m_job.commit();
        } catch (AuthorizationException e) {
            VxxtTRACE.out("Not authorized to set schedule");
            // only traced, no alert is shown here
            VxxtTRACE.out(e);
            return false;
        } catch (InternalException e) {
            VxxtTRACE.out("Internal Exception committing job: ");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (BadAttributeException e) {
            VxxtTRACE.out("Bad attribute committing job");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (PreferredCredentialsNotSetException e) {
            VxxtTRACE.out("Preferred Credentials not set for some target/node(s)");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }


        VxxtTRACE.out("PrvtoiStatusCollector.submitJob: job committed");
        // The ID is read only after a successful commit; cancel uses it as the sign that a job
        // exists.
        m_jobID = m_job.getID();

        VxxtTRACE.out(new StringBuffer().
          append("PrvtoiStatusCollector.submitJob: job id ").
          append(m_jobID).
          append(" submitted").
          toString());

        // The first submit creates a listener and registers it with the client; later submits
        // reuse it and only point it at the new job ID. After dispose clears it, the next submit
        // registers a new one.
        if (m_jobListener == null) {
            m_jobListener = new PrvtoiOPSJobListener(this, m_jobID, m_frame, m_jobmgr);
            m_client.addNotificationListener(m_jobListener);
        } else {
            m_jobListener.setJobID(m_jobID);
        }
        updateStatus(m_msgBundle.getMessage("3060", false));

        return true;
    }


    /**
     * Cancels the active instance of the last submitted job on its node, then detaches the
     * listener. Cancel failures are alerted, but the cancelled status text is still posted and the
     * ID is still cleared. With no job ID, only dispose runs, so calling this twice is harmless.
     */
    public void cancel() {

        if (m_jobID != null) {
            // uses the JobManager obtained in submitJob

            try {
                // One instance ID combines the job ID with the node target that submitJob saved.
                InstanceID instanceIDs[] = new InstanceID[1];
                instanceIDs[0] = new InstanceID(m_jobID, m_target);
                m_jobmgr.cancelActiveJobs(instanceIDs);

                VxxtTRACE.out(new StringBuffer().append("Cancel OPS job ").append(m_jobID).append(" on target ").append(m_target.name).toString());

            } catch (InternalException e) {
                VxxtTRACE.out("Internal Exception cancelling job: ");
                new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            } catch (AuthorizationException e) {
                VxxtTRACE.out("Not authorized to cancel job");
                new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            }
            updateStatus(m_msgBundle.getMessage("3061", false));

            // Clearing the ID makes a later cancel skip the cancel request and only dispose.
            m_jobID = null; // Set to null so not honored
        }

        dispose();
    }


    /**
     * Unregisters and drops the listener so the client stops delivering notifications to it;
     * repeated calls do nothing once it is null.
     */
    public void dispose() {
        // Remove the notification listener
        if (m_jobListener != null) {
            if (m_client != null) {
                m_client.removeNotificationListener(m_jobListener);
            }
            m_jobListener = null;
        }

    }

    /**
     * Public entry for job output: every line is first recorded in m_results and then parsed. It
     * returns false only when a syntax error occurs during a status operation, after cancelling
     * the job and marking the details page failed. For start and stop, the alert is shown and true
     * is still returned. A NumberFormatException from a bad number is not caught here.
     */
    public boolean addResultsText(String text) {

        m_results.addElement(text);

        // do actual parsing here too
        try {
            parseText(text);
        } catch (PrvtoiStatusSyntaxException e) {
            VxxtTRACE.out("StatusCollector.addResultsText: syntax error");
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            if (m_opType == OP_STATUS) {
                // proper cleanup / abort
                cancel();
                // This runs after cancel, and cancel does not clear the details page, so the page
                // still receives the failure.
                m_detailsPage.setOperationResult(OPERATION_FAILED);
                return false;
            }
        }

        return true;
    }

    /**
     * Maps the job's final code onto m_operationResult: 9 gives success (also setting application
     * status 32 after the initial 16) and 11 gives failure. Any other code keeps the previous
     * result, which starts as OPERATION_INFO_UNAVAILABLE. For start and stop, a PrvtoiResultDialog
     * is always opened, and an attached results dialog is told the result first. For status, a
     * failure alert includes errorMessage before the details page is updated.
     */
    public void setJobStatus(int code, String errorMessage) {

        int status = STATUS_INPROGRESS;
        boolean on = true;
        PrvtoiUtils.setApplicationStatus(m_opsName, 16);

        switch (code) {
        case 9:
            m_operationResult = OPERATION_SUCCESSFUL;
            status = STATUS_UP;
            on = true;
            PrvtoiUtils.setApplicationStatus(m_opsName, 32);
            break;
        case 11:
            m_operationResult = OPERATION_FAILED;
            status = STATUS_DOWN;
            on = false;
            break;
        }

        switch (m_opType) {
        case OP_START:
        case OP_STOP:
            if (m_resultsDialog != null) {
                m_resultsDialog.setOperationResult(m_operationResult);
            }

            PrvtoiResultDialog dialog = new PrvtoiResultDialog(m_frame, m_imgLoader, m_opsName, m_resultsDialog);
            dialog.setVisible(true);
            break;
        case OP_STATUS:
            if (m_operationResult == OPERATION_FAILED) {
                new AppAlert(m_frame, new StringBuffer().append("Status Operation Failed: \n").append(errorMessage).toString(), 1, 1).runAlert();
            }
            m_detailsPage.setOperationResult(m_operationResult);
            break;
        default:
            break;
        }

    }

    /**
     * Handles one output line. "#@=" lines are directives identified by prefix; any other line
     * counts as plain output. Prefixes are tested in order, so "stagestatavail" must come before
     * the shorter "stage". A directive with an unrecognised prefix is ignored. info must come
     * before stage, node, status and endconfig, or a syntax exception is thrown. starting,
     * stopping and result also look stages up in m_conf.
     */
    private void parseText(String text) throws PrvtoiStatusSyntaxException {
        if (text.startsWith("#@=")) {


            // Strips the three-character "#@=" marker, so "#@=stage[2]:..." gives the body
            // "stage[2]:...".
            String body = text.substring(3);

            // body is everything after the "#@="
            // stagestatavail: lets us know that status info is available
            if (body.startsWith("stagestatavail")) {
                // Only the first stagestatavail switches on status info. A repeat, or one arriving
                // after a plain line has already set UNAVAILABLE, leaves the result type as
                // STATUS_INFO_UNAVAILABLE.
                if (m_statusInfoSupported == NOT_REPORTED_YET) {
                    m_statusInfoSupported = STATUS_INFO_AVAILABLE;
                    switch (m_opType) {
                    case OP_START:
                    case OP_STOP:
                        if (m_resultsDialog != null) {
                            m_resultsDialog.setResultType(m_statusInfoSupported);
                        }
                        break;
                    case OP_STATUS:
                        m_detailsPage.setResultType(m_statusInfoSupported);
                        break;
                    default:
                        break;
                    }
                    updateStatus(m_msgBundle.getMessage("3060", false));
                } else {
                    // already reported: treat status info as unavailable
                    m_statusInfoSupported = STATUS_INFO_UNAVAILABLE;
                    switch (m_opType) {
                    case OP_START:
                    case OP_STOP:
                        if (m_resultsDialog != null) {
                            m_resultsDialog.setResultType(m_statusInfoSupported);
                        }
                        break;
                    case OP_STATUS:
                        m_detailsPage.setResultType(m_statusInfoSupported);
                        break;
                    default:
                        break;
                    }
                }
            } else if (body.startsWith("info:")) {
                // The arguments are everything after the first ':', for example
                // "info:operation={start} ver={1} config={c}".
                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));
                String operation = (String) args.get("operation");
                String ver = (String) args.get("ver");
                String config = (String) args.get("config");
                if (operation == null || config == null || ver == null) {
                    VxxtTRACE.out(new StringBuffer().append("bad info line: ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                // A new info line replaces any configuration built so far, including its stages
                // and nodes.
                m_conf = new PrvtoiOPSStatus(operation, ver, config);
                updateStatus(m_msgBundle.getMessage("3062", false));
            } else if (body.startsWith("stage")) {
                // The stage number comes from the brackets, as "stage[3]:..." gives 3; missing
                // brackets or a non-number give 0.
                int num = getWhich(body);

                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));
                String abbrev = (String) args.get("abbrev");
                String desc = (String) args.get("desc");
                if (abbrev == null || desc == null) {
                    VxxtTRACE.out(new StringBuffer().append("bad stage line: ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }

                PrvtoiOPSStageState stage = new PrvtoiOPSStageState(num, abbrev, desc);
                // The stage is built before the configuration check, so a missing info line is
                // reported only after the arguments have been validated.
                if (m_conf == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing info line processing: ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                m_conf.addStage(stage);
                updateStatus(m_msgBundle.getMessage("3063", false));
            } else if (body.startsWith("node")) {
                int num = getWhich(body);

                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));
                String name = (String) args.get("name");
                if (name == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing node name ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                PrvtoiOPSNodeState node = new PrvtoiOPSNodeState(num, name);
                if (m_conf == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing info line processing: ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                m_conf.addNode(node);
                updateStatus(m_msgBundle.getMessage("3064", false));

            } else if (body.startsWith("endconfig")) {
                // The status message is posted even when no configuration exists; the grid is
                // built only if one does.
                updateStatus(m_msgBundle.getMessage("3009", false));
                if (m_conf == null) {
                    VxxtTRACE.out("end config recieved, but no config yet?");
                } else {
                    // build the grid rows
                    m_conf.buildRowNodeMap();
                    // build the grid
                    m_grid = new PrvtoiStatusGrid(m_conf);
                    switch (m_opType) {
                    case OP_START:
                    case OP_STOP:
                        if (m_resultsDialog != null) {
                            // place the grid in the operation result dialog
                            m_resultsDialog.setGrid(m_grid);
                        }
                        break;
                    case OP_STATUS:
                        // place the grid on the details page
                        m_detailsPage.setGrid(m_grid);
                        break;
                    default:
                        break;
                    }
                }
            } else if (body.startsWith("status")) {
                String op = null;
                int num = getWhich(body);
                if (m_conf == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing info line processing: ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                // The stage is looked up by the bracket number; the up, down, notcnf and unknown
                // lists are applied in that order.
                PrvtoiOPSStageState stage = m_conf.getStageByNum(num);

                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));

                String up = (String) args.get("up");
                if (up != null) {
                    int[] nodes = parseNodeRange(up);
                    stage.setMultiNodeState(nodes, STATUS_UP);
                }

                String down = (String) args.get("down");
                if (down != null) {
                    int[] nodes = parseNodeRange(down);
                    stage.setMultiNodeState(nodes, STATUS_DOWN);
                }

                String notcnf = (String) args.get("notcnf");
                if (notcnf != null) {
                    int[] nodes = parseNodeRange(notcnf);
                    stage.setMultiNodeState(nodes, STATUS_NOTCNF);
                }

                String unknown = (String) args.get("unknown");
                if (unknown != null) {
                    int[] nodes = parseNodeRange(unknown);
                    stage.setMultiNodeState(nodes, STATUS_UNKNOWN);
                }

                notifyClient(stage);

            } else if (body.startsWith("starting")) {
                // Starting and stopping both mark the listed nodes as in progress; unlike status,
                // no configuration check comes before the stage lookup.
                int num = getWhich(body);
                PrvtoiOPSStageState stage = m_conf.getStageByNum(num);
                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));

                String nodes = (String) args.get("nodes");
                if (nodes == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing node number ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                int[] n = parseNodeRange(nodes);
                stage.setMultiNodeState(n, STATUS_INPROGRESS);
                notifyClient(stage);

            } else if (body.startsWith("stopping")) {
                int num = getWhich(body);
                PrvtoiOPSStageState stage = m_conf.getStageByNum(num);
                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));

                String nodes = (String) args.get("nodes");
                if (nodes == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing node number ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                int[] n = parseNodeRange(nodes);
                stage.setMultiNodeState(n, STATUS_INPROGRESS);
                notifyClient(stage);
            } else if (body.startsWith("result")) {
                // completion statuses: some nodes succeeded, some failed
                int num = getWhich(body);
                // Succeeded and failed are read in the operation's direction: for start, success
                // means up and failure means down; for stop, it is the reverse. For status, both
                // are ignored. The unknown, up and down lists are then applied in that order.
                PrvtoiOPSStageState stage = m_conf.getStageByNum(num);
                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));

                String succeeded = (String) args.get("succeeded");
                if (succeeded != null) {
                    int[] nodes = parseNodeRange(succeeded);
                    switch (m_opType) {
                    case OP_START:
                        stage.setMultiNodeState(nodes, STATUS_UP);
                        break;
                    case OP_STOP:
                        stage.setMultiNodeState(nodes, STATUS_DOWN);
                        break;
                    }
                }

                String failed = (String) args.get("failed");
                if (failed != null) {
                    int[] nodes = parseNodeRange(failed);
                    switch (m_opType) {
                    case OP_START:
                        stage.setMultiNodeState(nodes, STATUS_DOWN);
                        break;
                    case OP_STOP:
                        stage.setMultiNodeState(nodes, STATUS_UP);
                        break;
                    }
                }

                String unknown = (String) args.get("unknown");
                if (unknown != null) {
                    int[] nodes = parseNodeRange(unknown);
                    stage.setMultiNodeState(nodes, STATUS_UNKNOWN);
                }

                String up = (String) args.get("up");
                if (up != null) {
                    int[] nodes = parseNodeRange(up);
                    stage.setMultiNodeState(nodes, STATUS_UP);
                }

                String down = (String) args.get("down");
                if (down != null) {
                    int[] nodes = parseNodeRange(down);
                    stage.setMultiNodeState(nodes, STATUS_DOWN);
                }
                notifyClient(stage);

            } else if (body.startsWith("done")) {
                // Example: "done:status={0}" stores 0 as the exit status; a non-numeric value
                // throws NumberFormatException.
                Hashtable args = parseArgs(body.substring(body.indexOf(':') + 1));
                String status = (String) args.get("status");
                if (status == null) {
                    VxxtTRACE.out(new StringBuffer().append("missing status ").append(text).toString());
                    throw new PrvtoiStatusSyntaxException(m_msgBundle.getMessage("2000", true));
                }
                m_exitstatus = (new Integer(status)).intValue();
            }
        } else {
            // plain output line
            if (m_statusInfoSupported == NOT_REPORTED_YET) {
                // A plain line seen before any stagestatavail fixes the result type as
                // unavailable, so a later stagestatavail cannot turn status info on.
                m_statusInfoSupported = STATUS_INFO_UNAVAILABLE;
                switch (m_opType) {
                case OP_START:
                case OP_STOP:
                    if (m_resultsDialog != null) {
                        m_resultsDialog.setResultType(m_statusInfoSupported);
                    }
                    break;
                case OP_STATUS:
                    m_detailsPage.setResultType(m_statusInfoSupported);
                    break;
                default:
                    break;
                }

            }

            // Kept even without a dialog, so setOperationResultsDialog can replay it into a dialog
            // attached later.
            m_outputText.addElement(text);
            if (m_resultsDialog != null) {
                m_resultsDialog.addResultsText(text);
            }
        }
    }


    /**
     * For start and stop, the message is dropped when no results dialog is attached; nothing
     * queues it.
     */
    private void updateStatus(String msg) {
        switch (m_opType) {
        case OP_START:
        case OP_STOP:
            if (m_resultsDialog != null) {
                m_resultsDialog.setStatusMessage(msg);
            }
            break;
        case OP_STATUS:
            m_detailsPage.setStatusMessage(msg);
            break;
        default:
            break;
        }
    }

    /**
     * Returns the integer between the first '[' and the first ']', as "status[12]:up={1}" gives
     * 12; it returns 0 when a bracket is missing or the text is not a number.
     */
    private int getWhich(String text) {
        int num = 0;
        int obrac = text.indexOf('[');
        int cbrac = text.indexOf(']');
        if (obrac != -1 && cbrac != -1) {
            String numStr = text.substring(obrac + 1, cbrac);
            try {
                num = (new Integer(numStr)).intValue();
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        return num;
    }

    /**
     * Parses "name={value}" pairs into a table, using each '}' to close a pair. Example: "op={x}
     * ver={2}" cuts "op={x}" (0 to 5), then " ver={2}", which is trimmed, giving op to x and ver
     * to 2. Pieces without '=' or '{' are skipped, and duplicate names keep the last value. A
     * value cannot contain '}'.
     */
    private Hashtable parseArgs(String args) {

        Hashtable hash = new Hashtable();

        // remove the blanks
        args = args.trim();
        int len = args.length();

        // each argument has the form name={value}
        int c1 = 0;
        // Each search for the next '}' starts just past the previous one, so the loop ends when
        // none is left.
        for (int c2 = args.indexOf("}"); c2 >= 0; c2 = args.indexOf('}', c1)) {
            String subString = args.substring(c1, c2 + 1).trim();
            int c3 = subString.indexOf('=');
            if (c3 != -1) {
                String name = subString.substring(0, c3);
                int obrac = subString.indexOf('{');
                int cbrac = subString.indexOf('}');
                if (obrac != -1 && cbrac != -1) {
                    String value = subString.substring(obrac + 1, cbrac);
                    VxxtTRACE.out(new StringBuffer().append("parseArgs: name = '").append(name).append("', value = '").append(value).append("'").toString());
                    hash.put(name, value);
                }
            }
            c1 = c2 + 1;
        }


        return hash;
    }

    /**
     * Expands a comma list of numbers and inclusive ranges into an array. For example, "1-3,5"
     * gives [1,2,3,5]. A reversed range such as "5-3" adds nothing, and a non-numeric piece throws
     * NumberFormatException.
     */
    private int[] parseNodeRange(String range) {
        int[] nodes;
        Vector v = new Vector();

        StringTokenizer st = new StringTokenizer(range, ",");
        while (st.hasMoreTokens()) {
            String r = st.nextToken();
            VxxtTRACE.out(new StringBuffer().append("parseNodeRange: range = '").append(r).append("'").toString());
            int hyphen = r.indexOf('-');
            if (hyphen != -1) {
                String one = r.substring(0, hyphen);
                String two = r.substring(hyphen + 1);
                VxxtTRACE.out(new StringBuffer().append("parseNodeRange: one = '").append(one).append("', two = '").append(two).append("'").toString());
                Integer firstNum = new Integer(one);
                Integer lastNum = new Integer(two);
                // range has 2 numbers, we need all the ones in between too
                int first = firstNum.intValue();
                int last = lastNum.intValue();
                for (int i = first; i <= last; i++) {
                    Integer nodeInt = new Integer(i);
                    v.addElement(nodeInt);
                }
            } else {
                // we have a single number
                int node = new Integer(r).intValue();
                Integer nodeInt = new Integer(node);
                v.addElement(nodeInt);
            }
        }

        nodes = new int[v.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = ((Integer) (v.elementAt(i))).intValue();
        }
        return nodes;
    }

    /**
     * Wraps the stage and configuration in a column and sends it to the current target; for start
     * and stop with no dialog attached, the column is only traced.
     */
    private void notifyClient(PrvtoiOPSStageState stage) {
        PrvtoiStatusColumn column = new PrvtoiStatusColumn(stage, m_conf);

        VxxtTRACE.out(new StringBuffer().append("Stage ").append(stage.getAbbrev()).append(": ").append(column).toString());

        switch (m_opType) {
        case OP_START:
        case OP_STOP:
            if (m_resultsDialog != null) {
                m_resultsDialog.setStageState(column);
            }
            break;
        case OP_STATUS:
            m_detailsPage.setStageState(column);
            break;
        default:
            break;
        }
    }

    /**
     * Attaches a results dialog and brings it up to date. It replays the result type, then the
     * plain text, then (only when status info is available and a grid exists) the grid and one
     * column per stage, and finally the result if the job has already finished. If nothing has
     * been reported yet, only the reference is stored, and later parseText calls feed the dialog
     * directly.
     */
    public void setOperationResultsDialog(PrvtoiOperationResultsDialog dlg) {
        m_resultsDialog = dlg;

        if (m_resultsDialog == null) {
            return;
        }

        if (m_statusInfoSupported == NOT_REPORTED_YET) {
            return;
        }
        m_resultsDialog.setResultType(m_statusInfoSupported);

        // replay the output received so far
        for (int i = 0; i < m_outputText.size(); i++) {
            String text = (String) m_outputText.elementAt(i);
            m_resultsDialog.addResultsText(text);
        }

        // nodes and stages only when status info is available
        if (m_statusInfoSupported != STATUS_INFO_AVAILABLE) {
            return;
        }

        if (m_grid == null) {
            return;
        }

        m_resultsDialog.setGrid(m_grid);

        // fill the grid
        for (int i = 0; i < m_conf.getStageCount(); i++) {
            PrvtoiOPSStageState s = m_conf.getStage(i);
            PrvtoiStatusColumn column = new PrvtoiStatusColumn(s, m_conf);
            m_resultsDialog.setStageState(column);
        }

        if (m_operationResult == OPERATION_INFO_UNAVAILABLE) {
            return;
        }
        // the operation has already finished
        m_resultsDialog.setOperationResult(m_operationResult);
    }

    /**
     * Detaching only clears the reference; later updates for start and stop are dropped, while
     * plain text keeps collecting in m_outputText.
     */
    public void clearOperationResultsDialog(PrvtoiOperationResultsDialog dlg) {
        m_resultsDialog = null;
    }

    public void setStatusDetailsPage(PrvtoiStatusDetailsPage page) {
        m_detailsPage = page;
    }
    /**
     * After this, status-operation updates would reach a null page, so it should not be called
     * while a status job is still reporting.
     */
    public void clearStatusDetailsPage(PrvtoiStatusDetailsPage page) {
        m_detailsPage = null;
    }


    /**
     * Resolves an OPS name by asking the target manager for the node of an OPS-typed target with
     * that name. An InternalException is traced and rethrown with its message, and a node without
     * a name is reported as not found.
     */
    private String getNodeName(String opsName) throws PrvtoiOPSNameNotFoundException {

        Target target = null;
        VxxtTRACE.out(new StringBuffer().append("PrvtoiStatusCollector.getNodeName(").append(opsName).append(")").toString());
        target = new Target(opsName, "oracle_sysman_ops");

        if (target == null) {
            throw new PrvtoiOPSNameNotFoundException(new StringBuffer().append("Cannot find OPS ").append(opsName).toString());
        }
        try {
            target = m_targetmgr.getNode(target);
        } catch (InternalException e) {
            VxxtTRACE.out(e);
            throw new PrvtoiOPSNameNotFoundException(new StringBuffer().append("Internal exception (").append(e.getMessage()).append(") looking up node for ").append(opsName).toString());
        }

        String nodeName = target.name;
        if (nodeName == null) {
            throw new PrvtoiOPSNameNotFoundException(new StringBuffer().append("No node for OPS ").append(opsName).toString());
        } else {
            VxxtTRACE.out(new StringBuffer().append("  nodeName = ").append(nodeName).toString());
        }

        return nodeName;
    }


    /**
     * Looks up the current user's preferred credential for the node, then for the other nodes
     * hosting the OPS, and traces how many have non-default credentials. Only a failure to get the
     * user manager, or a BadParameterException or SecureCommException, gives false, with an alert.
     * Every other path returns true, and the finally block releases the user on each of them.
     */
    private boolean checkNodeCreds(String nodeName) {

        Target nodeTarget = new Target(nodeName, "oracle_sysman_node");

        UserManager um = null;
        try {
            um = m_client.getUserManager();

        } catch (InitException iE) {
            new ExceptionAlert(m_frame, iE, 1, 1).runAlert();
            return false;
        }

        User user = um.getCurrentUser();
        // all return paths from here must release() the user !!!!!

        try {

            PreferredCredential nodeCreds = user.getPreferredCredential(nodeTarget);

            // A non-default credential on the hosting node is accepted at once, without looking at
            // the other nodes.
            if (!nodeCreds.isDefault()) {
                VxxtTRACE.out(new StringBuffer().append("user specified credential for node ").append(nodeName).toString());
                return true;
            }

            // Look for user-specified credentials on the other OPS nodes.
            Target[] opsNodes = getOPSNodes(m_opsName);
            // No matching OPS instances, or a lookup failure already alerted in getOPSNodes,
            // counts as nothing to check.
            if (opsNodes == null) {
                return true;
            }

            Hashtable userNodes = new Hashtable(opsNodes.length);
            for (int i = 0; i < opsNodes.length; i++) {

                PreferredCredential nodeCreds2 = user.getPreferredCredential(opsNodes[i]);
                // Keyed by node name, so only non-null, non-default credentials are counted.
                if (nodeCreds2 != null && !nodeCreds2.isDefault()) {
                    VxxtTRACE.out(new StringBuffer().append("got user-specified credential for node ").append(opsNodes[i].name).toString());
                    userNodes.put(opsNodes[i].name, nodeCreds2);
                }

            }

            VxxtTRACE.out(new StringBuffer().append("# nodes with creds: ").append(userNodes.size()).toString());
            if (userNodes.size() == 0 || userNodes.size() == 1) {

            }

        } catch (BadParameterException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } catch (SecureCommException e) {

            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        } finally {

            //free resources by calling release()
            user.release();
        }

        return true;

    }


    /**
     * Scans every OPS instance target and keeps the node of each whose user data names this OPS.
     * It returns null when none match or when an InternalException occurs, after an alert.
     */
    private Target[] getOPSNodes(String opsName) {
        Vector nodes = new Vector();
        Target[] opsInstances = null;
        try {
            opsInstances = m_targetmgr.getTargets("oracle_sysman_opsinst");
            for (int i = 0; i < opsInstances.length; i++) {

                // the OPS name is the part of the user data before the first ','
                String ud = m_targetmgr.getUserData(opsInstances[i]);
                // The user data must contain a comma. Example: "PROD ,x" gives "PROD ", which is
                // trimmed to "PROD" and matches "prod", because the comparison ignores case.
                String instanceName = ud.substring(0, ud.indexOf(','));
                VxxtTRACE.out(new StringBuffer().append("OPS name for ").append(opsInstances[i].name).append(" is ").append(instanceName).toString());
                if(!opsName.equalsIgnoreCase(instanceName.trim()))
                {
                  continue;
                }
                Target host = m_targetmgr.getNode(opsInstances[i]);
                nodes.addElement(host);
                VxxtTRACE.out(new StringBuffer().append("node ").append(host.name).append(" has instance of OPS ").append(opsName).toString());
            }
        } catch (InternalException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return null;
        }

        // Null rather than an empty array signals "no nodes", which checkNodeCreds treats as
        // success.
        if (nodes.size() == 0) {
            return null;
        }

        Target[] nodeArray = new Target[nodes.size()];
        nodes.copyInto(nodeArray);

        return nodeArray;
    }

}    // end public class PrvtoiStatusCollector
