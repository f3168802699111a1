/*
 * Shows the SQL script for the wizard's accepted recommendations and then carries them out, either
 * at once through an implementation dialog or by submitting a job that runs the script. When the
 * page is shown after a relevant property change, an SQLGenerator is handed to a CancelAlert; it
 * builds the editor text and a semicolon-terminated copy in _sql. On validation, unless the client
 * used an alternate login, an alert asks how to implement, and the button clicks reach
 * actionPerformed, which records the choice in _implementNow. The job path runs a JobSubmitter,
 * which checks preferred credentials, builds a one-task immediate job carrying _sql, commits it
 * and reports back through _jobSubmitOK. The save button writes the editor text to a user-chosen
 * file.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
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
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page listens to its own save and choice buttons; its private fields are shared with the two
 * nested workers, which read the session and client and write the script and the job result.
 */
public class FinishPage extends SummaryAdvisorWizardPage implements ActionListener {

  // ************************************************************************
  // PRIVATE CONSTANTS/METHODS
  // ************************************************************************

  // Constants for UI component titles
  private static final String _IMPLEMENT_RECOMMENDATION_OPTION_KEY = "IMPLEMENT_RECOMMENDATION_OPTION";
  private static final String _IMPLEMENT_NOW_KEY = "IMPLEMENT_NOW";
  private static final String _SUBMIT_JOB_KEY = "SUBMIT_JOB";
  private static final String _IMPLEMENT_TITLE_KEY = "IMPLEMENT_TITLE";
  private static final String _IMPLEMENT_CAPTION_KEY = "IMPLEMENT_CAPTION";
  private static final String _IMPLEMENT_COMPLETE_KEY = "IMPLEMENT_COMPLETE";
  private static final String _LAUNCH_CONTEXT_ERROR_KEY = "LAUNCH_CONTEXT_ERROR";
  private static final String _CANNOT_GET_SERVER_OBJ_KEY = "CANNOT_GET_SERVER_OBJ";
  private static final String _UNEXPECTED_INTERNAL_ERROR_KEY = "UNEXPECTED_INTERNAL_ERROR";
  private static final String _NO_ACCESS_TO_JOB_ERROR_KEY = "NO_ACCESS_TO_JOB_ERROR";
  private static final String _CREATE_NEW_JOB_FAIL_KEY = "CREATE_NEW_JOB_FAIL";
  private static final String _SUMMARY_ADVISOR_KEY = "SUMMARY_ADVISOR";
  private static final String _SUBMIT_JOB_DONE_KEY = "SUBMIT_JOB_DONE";
  private static final String _LAUNCH_STARTEDDB_ERROR_KEY = "LAUNCH_STARTEDDB_ERROR";
  private static final String _LAUNCH_MOUNTEDDB_ERROR_KEY = "LAUNCH_MOUNTEDDB_ERROR";
  private static final String _DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY = "DBNODE_PREFERRED_CREDENTIAL_ERROR";
  private static final String _DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY = "DATABASE_PREFERRED_CREDENTIAL_ERROR";
  private static final String _NODE_PREFERRED_CREDENTIAL_ERROR_KEY = "NODE_PREFERRED_CREDENTIAL_ERROR";
  private static final String _ERROR_CONNECTING_TARGET_PREFCRED_KEY = "ERROR_CONNECTING_TARGET_PREFCRED";

  /**
   * Row and column counts used to size the read-only SQL editor built in createComponents.
   */
  private static final int _ROWS = 20;
  private static final int _COLUMNS = 55;
  private static final String _GENERATE_SQL_KEY = "GENERATE_SQL";
  private static final String _SUBMIT_JOB_PROGRESS_KEY = "SUBMIT_JOB_PROGRESS";
  private static final String _SAVE_KEY = "SAVE_TO_FILE";
  private static final String _SAVE_SCRIPT_KEY = "SAVE_SCRIPT";

  /**
   * Static nested worker that reaches into the page it was given, reading _session, _fromCube and
   * _sqlArea and writing _sql and _generateSQL.
   */
  private static class SQLGenerator implements Runnable, Cancelable {
    private FinishPage _finishPage;
    private boolean _canceled;

    public SQLGenerator(FinishPage finishPage) {
      _finishPage = finishPage;
    }

    @Override
    public void run() {
      // The accepted recommendations come from the wizard; with none accepted, or before
      // createComponents has built the editor, nothing is generated and _generateSQL stays set.
      SummaryAdvisorWizard wiz = _finishPage.getSummaryAdvisorWizard();
      SummaryAdvisor sa = wiz.getSummaryAdvisor();
      Recommendation[] recoms = wiz.__getAcceptedRecommendations();
      if (recoms == null || _finishPage._sqlArea == null) {
        return;
      }
      // len tracks the final text length so the StringBuffer can be presized: each non-null
      // statement adds its length, plus 2 for the "\n\n" separator when it is non-empty.
      // Statements of 30 and 0 characters give len 32.
      int len = 0;
      Vector<String> sqls = new Vector<String>();
      // Stays false when the version comparison throws, so any failure to read the version selects
      // the older ordering.
      boolean use9iAnalyzeFirst = false;
      try {
        use9iAnalyzeFirst = _finishPage._session.compareDatabaseProductVersionTo("9.2.0") >= 0;
      } catch (Exception e) {
      }
      // First pass emits the implementation SQL of every create recommendation, plus the per-view
      // extras for cube sources, before any refresh, analyze or drop statement.
      for (int i = 0; i < recoms.length; i++) {
        Recommendation recom = recoms[i];
        String sql;
        int n;
        if (recom.action == Recommendation.ACTION_CREATE) {
          SMUIMaterializedView MV = recom.materializedView;
          sql = sa.getImplementationSQL(recom);
          if (sql != null) {
            n = sql.length();
            len += n;
            // add \n\n's
            if (n > 0) {
              len += 2;
            }
            sqls.addElement(sql);
          }
          // For cube sources on a 9.2.0 or later database, each view gets first analyze, alter
          // table, indexes, second analyze and metadata here, in that order; on older databases
          // only the index statements come here and the analyze waits for the second pass.
          if (_finishPage._fromCube) { // order is different
            if (use9iAnalyzeFirst) {
              sql = sa.getFirstAnalyzeSQL(MV);
              if (sql != null) {
                n = sql.length();
                len += n;
                // add \n\n's
                if (n > 0) {
                  len += 2;
                }
                sqls.addElement(sql);
              }
              sql = sa.getAlterTableSQL(MV);
              if (sql != null) {
                n = sql.length();
                len += n;
                // add \n\n's
                if (n > 0) {
                  len += 2;
                }
                sqls.addElement(sql);
              }
              String[] indexes = sa.getIndexSQLs(MV);
              // Null entries in the index array are skipped without adding to len.
              for (int j = 0; j < indexes.length; ++j) {
                sql = indexes[j];
                if (sql != null) {
                  n = sql.length();
                  len += n;
                  // add \n\n's
                  if (n > 0) {
                    len += 2;
                  }
                  sqls.addElement(sql);
                }
              }
              sql = sa.getSecondAnalyzeSQL(MV);
              if (sql != null) {
                n = sql.length();
                len += n;
                // add \n\n's
                if (n > 0) {
                  len += 2;
                }
                sqls.addElement(sql);
              }
              sql = sa.getSetMVMetadataSQL(MV);
              if (sql != null) {
                n = sql.length();
                len += n;
                // add \n\n's
                if (n > 0) {
                  len += 2;
                }
                sqls.addElement(sql);
              }
            } else {
              String[] indexes = sa.getIndexSQLs(MV);
              for (int j = 0; j < indexes.length; ++j) {
                sql = indexes[j];
                if (sql != null) {
                  n = sql.length();
                  len += n;
                  // add \n\n's
                  if (n > 0) {
                    len += 2;
                  }
                  sqls.addElement(sql);
                }
              }
            }
          }
        }
      }
      // Second pass, after every create: in recommendation order, refresh and analyze statements
      // for created views and implementation SQL for drops. Tracing [drop A, create B with
      // refresh] gives: create B, drop A, refresh B, analyze B.
      for (int i = 0; i < recoms.length; i++) {
        Recommendation recom = recoms[i];
        String sql;
        int n;
        if (recom.action == Recommendation.ACTION_CREATE) {
          SMUIMaterializedView MV = recom.materializedView;
          if (wiz.__isRefreshRequested(MV)) {
            sql = sa.getRefreshSQL(MV);
            if (sql != null) {
              n = sql.length();
              len += n;
              // add \n\n's
              if (n > 0) {
                len += 2;
              }
              sqls.addElement(sql);
            }
          }
          // For cube sources on 9.2.0 or later the analyze statements were already emitted in the
          // first pass, so nothing is added here.
          if (_finishPage._fromCube) {
            if (use9iAnalyzeFirst) {
              // analyze statements were already added with the index statements
            } else {
              sql = sa.getAnalyzeSQL(MV);
              if (sql != null) {
                n = sql.length();
                len += n;
                // add \n\n's
                if (n > 0) {
                  len += 2;
                }
                sqls.addElement(sql);
              }

            }
          } else {
            sql = sa.getAnalyzeSQL(MV);
            if (sql != null) {
              n = sql.length();
              len += n;
              // add \n\n's
              if (n > 0) {
                len += 2;
              }
              sqls.addElement(sql);
            }
          }
        }
        else if (recom.action == Recommendation.ACTION_DROP) {
          sql = sa.getImplementationSQL(recom);
          if (sql != null) {
            n = sql.length();
            len += n;
            // add \n\n's
            if (n > 0) {
              len += 2;
            }
            sqls.addElement(sql);
          }
        }
      }

      StringBuffer sb = new StringBuffer(len);

      int size = sqls.size();
      // Two forms of the script are built: _sql ends each statement with ";\n\n" for the job task,
      // while the editor text uses only "\n\n". For statements "A" and "B" that gives
      // "A;\n\nB;\n\n" and "A\n\nB\n\n".
      _finishPage._sql = "";
      for (int i = 0; i < size; i++) {
        String sql2 = sqls.elementAt(i);
        _finishPage._sql = _finishPage._sql + sql2 + ";\n\n";
        if (sql2 != null) {
          sb.append(sql2);
          sb.append("\n\n");
        }
      }
      // The editor text is what the save button writes and what componentShown tests to enable
      // saving.
      _finishPage._sqlArea.setText(sb.toString());
      // Clearing the flag makes later componentShown calls skip regeneration until propertyChange
      // sets it again.
      _finishPage._generateSQL = false;
    }

    @Override
    public void cancel() {
      // Records the request under the generator's own lock; isCancelled reports it.
      synchronized (this) {
        _canceled = true;
      }
    }

    @Override
    public boolean isCancelled() {
      return _canceled;
    }
  }

  /**
   * Inner worker using the page's _client, _session and _sql; every failure shows an alert, sets
   * _jobSubmitOK to false and returns, and validatePage returns that flag once the alert finishes.
   */
  private class JobSubmitter implements Runnable, Cancelable {
    private boolean _canceled;

    @Override
    public void run() {
      // Credentials are checked before any job object is made, so a missing credential leaves
      // nothing created on the job side.
      if (!validatePreferredCredential()) {
        _jobSubmitOK = false;
        return;
      }

      // Get job manager
      JobManager jobManager;
      try {
        jobManager = _client.getJobManager();
      } catch (InitException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      Job job;

      // Create a new job object
      try {
        job = jobManager.createNewJob();
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (InternalException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }
      // A null job is reported with a message and a trace line rather than an exception alert.
      if (job == null) {
        showAlert(getMessage(_CREATE_NEW_JOB_FAIL_KEY), 1, 1);

        VxxtTRACE.out("FinishPage.submitJob() Job creation failed");
        _jobSubmitOK = false;
        return;
      }

      // Set a name for the job
      String jobName = getMessage(_SUMMARY_ADVISOR_KEY) + GetNextUniqueID();

      try {
        job.setName(jobName);
      } catch (Exception e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      // Set a type for the job
      String jobType = "oracle_sysman_database";
      try {
        job.setTargetType(jobType);
      } catch (AttrNotModifyableException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      Target[] targetList = new Target[1];

      // Set targets for the job
      try {
        // The job's only target is the database named by the session's service.
        targetList[0] = new Target(_session.getService(), jobType);
        job.setTargets(targetList);
      } catch (NotYetSupportedException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      // Create task for the job
      try {
        // One task carrying the session's username, password and role, with the
        // semicolon-terminated _sql as its script.
        RunDBAScript task[] = new RunDBAScript[1];
        task[0] = new RunDBAScript();
        task[0].setUsername(_session.getUsername());
        task[0].setPassword(_session.getPassword());
        task[0].setRole(_session.getRole());
        task[0].setScript(_sql);
        task[0].setOverride("true");
        job.setTasks(task);
      } catch (AttrNotModifyableException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (SecureCommException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      // The job gets one dependency object wrapping a single-task dependency.
      TaskDependencies dep = null;

      // Set the task dependencies on the job
      SingleTaskDependency taskDepComp = new SingleTaskDependency();

      try {
        dep = new TaskDependencies(taskDepComp);
      } catch (BadParameterException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      try {
        job.setTaskDependencies(dep);
      } catch (AttrNotModifyableException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (BadParameterException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      Schedule schedule;

      // Set a schedule for the job
      schedule = new Schedule(new ImmediateScheduleDetails());
      try {
        job.setSchedule(schedule);
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (NotYetSupportedException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      // Checked just before commit, so a cancel during setup leaves the job uncommitted; cancel()
      // has already cleared _jobSubmitOK.
      if (isCancelled()) {
        return;
      }

      // Commit setting the job
      try {
        // set commit mode to true
        job.setCommitMode(true);
        job.commit();
      } catch (AuthorizationException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (InternalException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (BadAttributeException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      } catch (PreferredCredentialsNotSetException e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }

      // Job Submission Completed
      showAlert(getMessage(_SUBMIT_JOB_DONE_KEY) + jobName, 2, 1);

      // Reached only after a successful commit and the completion alert.
      _jobSubmitOK = true;
    }

    @Override
    public void cancel() {
      // Clears the result together with the flag, so a cancel is never reported as a submitted
      // job.
      synchronized (this) {
        _canceled = true;
        _jobSubmitOK = false;
      }
    }

    @Override
    public boolean isCancelled() {
      return _canceled;
    }
  }

  // ************************************************************************
  // PRIVATE DATA MEMBERS
  // ************************************************************************

  private CodeEditor _sqlArea;
  /**
   * Both buttons are rebuilt on each validatePage call; actionPerformed tells them apart by
   * identity.
   */
  private LWButton _noJobBtn;
  private LWButton _submitJobBtn;
  private LWButton _saveBtn;
  /**
   * Defaults to implementing now; when no choice alert is shown, the last recorded choice, or this
   * default, decides the path.
   */
  private boolean _implementNow = true;
  /**
   * Set by propertyChange when an input to the script changes and cleared by SQLGenerator after
   * generating.
   */
  private boolean _generateSQL;
  /**
   * Result of the last JobSubmitter run, read by validatePage.
   */
  private boolean _jobSubmitOK;
  /**
   * Semicolon-terminated script used as the job task; differs from the editor text.
   */
  protected String _sql;
  private EMClient _client;
  private VdbIDLSession _session;
  /**
   * Chooses the cube statement ordering in SQLGenerator and the OLAP caption.
   */
  private boolean _fromCube;

  // ************************************************************************
  // PRIVATE CONSTANTS
  // ************************************************************************

  // Constants for page title and caption keys
  private static final String _TITLE_KEY = "FINISH_TITLE";
  /**
   * getCaptionKey picks between these by _fromCube.
   */
  private static final String _CAPTION_KEY = "FINISH_TEXT";
  private static final String _CAPTION_OLAP_KEY = "FINISH_TEXT_OLAP";

  // ************************************************************************
  // CONSTRUCTORS
  // ************************************************************************

  public FinishPage(SummaryAdvisorWizard wizard, EMClient client, VdbIDLSession session,
      boolean fromCube) {
    // Only stores references; the editor and save button are created later in createComponents.
    super(wizard);
    _client = client;
    _session = session;
    _fromCube = fromCube;
  }

  // ************************************************************************
  // PUBLIC METHODS
  // ************************************************************************

  /**
   * Event handling.
   */
  @Override
  public void componentShown(ComponentEvent evt) {
    // Regenerates only when a relevant property changed since the last generation, so returning to
    // the page keeps the previous script.
    super.componentShown(evt);

    if (!_generateSQL) {
      // no SQL to generate
      return;
    }

    // generate the sql
    _sqlArea.setText(null);

    // The generator fills the editor and _sql; the editor is emptied first so a generation that
    // produces nothing leaves saving disabled.
    SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
    Alert alert = new CancelAlert(wiz, wiz.__getDefaultTitle(), getMessage(_GENERATE_SQL_KEY),
        "SummaryAdvisor-GenerateSQL-Thread", new SQLGenerator(this));
    alert.runAlert();
    alert.dispose();
    // Saving is offered only when the editor holds non-empty text.
    _saveBtn.setEnabled(_sqlArea.getText() != null && !_sqlArea.getText().equals(""));
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    super.propertyChange(evt);
    String name = evt.getPropertyName();
    // The names are compared by reference, so only events carrying these same String objects, such
    // as the same literals, trigger regeneration.
    if (name == "_accepted"
        || name == "_smuisawSchema"
        || name == "_smuisawTablespace"
        || name == "_smuisawRefreshMethod") {
      _generateSQL = true;
    }
  }

  @Override
  public void restart() {
    // Only empties the editor; _generateSQL is untouched, so regeneration still depends on a later
    // property change.
    if (_sqlArea != null) {
      _sqlArea.setText(null);
    }
  }

  // ************************************************************************
  // PROTECTED METHODS
  // ************************************************************************

  protected void createComponents(Container panel) {
    // Create the components for this page.
    _sqlArea = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
    // Read-only editor with PL/SQL highlighting; the text is replaced only by SQLGenerator or
    // restart.
    _sqlArea.setEditable(false);
    _sqlArea.setTextStyleMap(TextStyleMap.getDefault());
    _saveBtn = new LWButton(getMessage(_SAVE_KEY));
    // Clicks go to actionPerformed, which calls onSave.
    _saveBtn.addActionListener(this);

    ScrollBox scrollBox = new ScrollBox(_sqlArea, 0, 0);

    // add stuff to panel
    panel.setLayout(new GridBagLayout());

    addComponent(panel, scrollBox, 17, 1, 1, 1, 0, 0,
        new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
    addComponent(panel, _saveBtn, 13, 0, 1, 1, 0, 1, new Insets(
        0, 5, 0, 5), 0, 0, 1.0, 0);
  }

  protected boolean validatePage() {
    // Base validation runs first; when it fails, no choice alert is shown and nothing is
    // implemented.
    if (!super.validatePage()) {
      // error somewhere already
      return false;
    }
    SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();

    // unless this was an alternate login, ask how to implement the recommendations
    if (_client != null && !_client.wasAlternateLogin()) {
      // Both buttons report to actionPerformed, which sets _implementNow from the button pressed.
      _submitJobBtn = new LWButton(getMessage(_SUBMIT_JOB_KEY));
      _submitJobBtn.addActionListener(this);
      _noJobBtn = new LWButton(getMessage(_IMPLEMENT_NOW_KEY));
      _noJobBtn.addActionListener(this);

      Alert alert = new Alert(WindowUtils.parentFrame(wiz), 2, 4);
      alert.addWindowListener(this);
      alert.addDismissButton(_noJobBtn);
      alert.addDismissButton(_submitJobBtn);
      alert.setDefaultButton(0);
      alert.setCenterOver(wiz);
      alert.setTitle(wiz.__getDefaultTitle());
      alert.setMessage(getMessage(_IMPLEMENT_RECOMMENDATION_OPTION_KEY));

      int result = alert.runAlert();

      // This result ends validation with false, so neither implementation path runs.
      if (result == 4) {
        return false;
      }
    }
    if (!_implementNow) {
      // Job path: the page's result is whatever the submitter left in _jobSubmitOK, false after
      // any failure or cancel.
      Alert alert = new CancelAlert(wiz, wiz.__getDefaultTitle(),
          getMessage(_SUBMIT_JOB_PROGRESS_KEY), "SummaryAdvisor-SubmitJob-Thread",
          new JobSubmitter());
      alert.runAlert();
      alert.dispose();

      return _jobSubmitOK;
    }
    // Implement-now path: the actions list is null when nothing is accepted and is passed to the
    // dialog as is.
    ImplementationAction[] actions = _getImplementationActions();
    ImplementationDialog dialog = new ImplementationDialog(WindowUtils.parentFrame(
        getSummaryAdvisorWizard()), this);
    dialog.addWindowListener(this);
    dialog.setTitle(getMessage(_IMPLEMENT_TITLE_KEY));
    boolean status = dialog.runDialog(wiz.getSummaryAdvisor(), actions,
        getMessage(_IMPLEMENT_CAPTION_KEY), wiz);
    // The completion alert appears only when the dialog reports success, and that status becomes
    // the validation result.
    if (status) {
      Alert alert = new Alert(WindowUtils.parentFrame(wiz), 2, 1);
      alert.addWindowListener(this);

      alert.setCenterOver(wiz);
      alert.setTitle(wiz.__getDefaultTitle());
      alert.setMessage(getMessage(_IMPLEMENT_COMPLETE_KEY));
      alert.runAlert();
      alert.dispose();
    }

    dialog.dispose();
    return status;

  }

  /**
   * Shows the exception with the wizard's frame as parent and the page as window listener.
   */
  private void showExceptionAlert(Exception e) {
    AppAlert alert = new ExceptionAlert(WindowUtils.parentFrame(getSummaryAdvisorWizard()), e,
        1, 1);
    alert.addWindowListener(this);

    alert.runAlert();
  }

  /**
   * Same as showExceptionAlert but with a text message and caller-chosen severity and buttons.
   */
  private void showAlert(String mess, int severity, int buttons) {
    AppAlert alert = new AppAlert(WindowUtils.parentFrame(getSummaryAdvisorWizard()), mess,
        severity, buttons);
    alert.addWindowListener(this);

    alert.runAlert();
  }

  /**
   * Returns true only when a session opened with the preferred database credentials passes the
   * privilege and database-state checks and usable host credentials exist; the session is opened
   * only to check and is always closed.
   */
  private boolean validatePreferredCredential() {
    // A missing session fails with no alert.
    if (_session == null) {
      return false;
    }

    String dbName = _session.getService();
    // An empty service name means no database was given in the launch context.
    if (dbName.equals("")) {
      showAlert(getMessage(_LAUNCH_CONTEXT_ERROR_KEY), 0, 1);

      return false;
    }
    VdbIDLSession idlSession = null;
    int nodeSet = 0;
    int dbhostSet = 0;
    String dbHost = "";
    BufferedFrame appFrame = (BufferedFrame) WindowUtils.parentFrame(getSummaryAdvisorWizard());
    try {
      VboDBServer dbServer = EMClient.getBackendVboDBServer();
      if (dbServer == null) {
        showAlert(getMessage(_CANNOT_GET_SERVER_OBJ_KEY), 0, 1);

        return false;
      }

      UserManager uMan = _client.getUserManager();
      if (uMan == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);

        return false;
      }

      User user = uMan.getCurrentUser();
      if (user == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);

        return false;
      }

      VxxOEMKey sesskey = _client.getSessionKey();
      if (sesskey == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);

        VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
        // The user is released on each early return once obtained, and by the finally block below
        // after the credential lookups.
        user.release();
        return false;
      }

      if (!VtoDBObjectCommandHandler.hasAccessToJob(_client, sesskey)) {
        AppAlert webAlert = new AppAlert(appFrame, 0, 9);
        webAlert.addWindowListener(this);
        webAlert.setMessage(getMessage(_NO_ACCESS_TO_JOB_ERROR_KEY));
        webAlert.setHelpBook("master");
        webAlert.setHelpTopic("VtcxPermissionsPage_job");
        webAlert.runAlert();
        user.release();
        return false;
      }

      Target dbTarget = new Target(dbName, "oracle_sysman_database");
      PreferredCredential hostPrefCred;
      PreferredCredential dbPrefCred;
      try {
        dbHost = _client.getTargetManager().getNode(dbTarget).name;
        Target hostTarget = new Target(dbHost, "oracle_sysman_node");
        hostPrefCred = user.getPreferredCredential(hostTarget);
        dbPrefCred = user.getPreferredCredential(dbTarget);
      } finally {
        user.release();
      }

      // A stored credential counts only when both username and password are non-null and
      // non-empty.
      if (hostPrefCred != null) {
        if (hostPrefCred.getUsername() != null && !hostPrefCred.getUsername().equals("")
            && hostPrefCred.getPassword() != null && !hostPrefCred.getPassword().equals("")) {
          nodeSet = 1;
        }
      }
      if (dbPrefCred != null) {
        if (dbPrefCred.getUsername() != null && !dbPrefCred.getUsername().equals("")
            && dbPrefCred.getPassword() != null && !dbPrefCred.getPassword().equals("")) {
          dbhostSet = 1;
        }
      }

      // The session is opened through the backend server with the stored preferred credentials for
      // this database; a login error surfaces as VdbSQLException below.
      idlSession = new VdbIDLSession(dbServer.getSessionPrefCreds(sesskey, dbName));
      if (idlSession != null) {
        // a real connection must also have the system privileges
        if (idlSession.isRealConnection() && (!idlSession.checkSysPrivs())) {
          VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);

          AppAlert webAlert = new AppAlert(appFrame, 0, 9);
          webAlert.addWindowListener(this);
          webAlert.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000",
              true));
          webAlert.setHelpBook("master");
          webAlert.setHelpTopic("VTALoginNoPrivilege");
          webAlert.runAlert();
          return false;
        }

        // the database must be open before we do any work
        int state = -1;
        // Only state 3 continues; states 1 and 2 get their own messages, any other state fails
        // with no message, and the session is closed in every failing case.
        state = idlSession.getDatabaseState();
        if (state != 3) {
          if (state == 1) {
            showAlert(getMessage(_LAUNCH_STARTEDDB_ERROR_KEY), 1, 9);
          }
          else if (state == 2) {
            showAlert(getMessage(_LAUNCH_MOUNTEDDB_ERROR_KEY), 1, 9);
          }
          VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
          return false;
        }

        // A successful login proves the database credentials, so dbhostSet is forced to 1; missing
        // host credentials then close and null the session, making the result false.
        dbhostSet = 1;
        if (nodeSet == 0) {
          VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
          idlSession = null;
        }
      } // idlSession != null

      // tell the user which preferred credentials are missing
      if (dbhostSet == 0 && nodeSet == 0) {
        Object[] args = { dbHost };
        showAlert(MessageFormat.format(getMessage(_DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY),
            args), 2, 9);
      }
      else if (dbhostSet == 0) {
        showAlert(getMessage(_DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY), 2, 9);
      }
      else if (nodeSet == 0) {
        Object[] args = { dbHost };
        showAlert(MessageFormat.format(getMessage(_NODE_PREFERRED_CREDENTIAL_ERROR_KEY), args),
            2, 9);
      }
    } catch (BadParameterException bpe) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): BadParameterException: "
          + bpe.getMessage());
      bpe.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + bpe.getMessage(),
          0, 1);
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (InitException ie) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): InitException: "
          + ie.getMessage());
      ie.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + ie.getMessage(), 0,
          1);
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (InternalException iee) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): InternalException: "
          + iee.getMessage());
      iee.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + iee.getMessage(),
          0, 1);
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (VdbSQLException sqe) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VdbSQLException: "
          + sqe.reason);
      // When stored database credentials were missing or the error is 1017, a credential message
      // is shown, naming the host too if host credentials are also missing; any other SQL error
      // shows the generic message with its reason.
      if (dbhostSet == 0 || sqe.oracleError == 1017) { // invalid username/password
        if (nodeSet == 0) {
          Object[] args = { dbHost };
          showAlert(MessageFormat.format(getMessage(_DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY),
              args), 2, 9);
        }
        else {
          showAlert(getMessage(_DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY), 2, 9);
        }
      }
      else {
        String message = getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY);
        String reason = sqe.reason;
        if (reason != null) {
          message += reason;
        }
        showAlert(message, 0, 1);
      }
      // Each handler closes the session and nulls it, so every exception path returns false.
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (VdbLostConnectionException le) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VdbLostConnectionException: "
          + le.reason);
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + le.reason, 0,
          1);
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (VxxInvalidOEMKeyException vie) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VxxInvalidOEMKeyException: "
          + vie.reason);
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + vie.reason, 0,
          1);
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    } catch (Exception ex) {
      // Unlike the other handlers, an exception with no message is not shown to the user, though
      // the check still fails.
      String mess = ex.getMessage();
      if (mess != null && !mess.equals("")) {
        showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + mess, 0,
            1);
      }
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
      idlSession = null;
    }

    // The session was opened only for the checks.
    if (idlSession != null) {
      VtoDBObjectCommandHandler.closeSession(appFrame, idlSession);
    }
    return idlSession != null;
  }

  /*
   * Generate a next UniqueJob ID
   */
  private String GetNextUniqueID() {
    // Reads the next value of a repository sequence and left-pads it with zeros to four
    // characters: "42" becomes "0042" and "12345" stays as is. Returns "" when no session, no rows
    // or a handled error occurs.
    String returnSeq = "";

    VdbCORBASession repositorySession = null;
    String repositoryQuery = "";
    String defaultSeq = "0000";

    try {
      VboDBServer dbServer = EMClient.getBackendVboDBServer();
      repositorySession = dbServer.getRepositorySession(_client.getSessionKey());
      if (repositorySession != null) {
        repositoryQuery = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
        String maxValue[][] = repositorySession.executeQuery(repositoryQuery);
        // Only the first column of the first row is used.
        if (maxValue != null && maxValue.length > 0) {

          String incStrValue = maxValue[0][0];
          int strLen = incStrValue.length();
          // pad with leading zeros to four digits
          returnSeq = strLen < 4 ? defaultSeq.substring(0, (4 - strLen)) + incStrValue
              : incStrValue;
        }
      }
    } catch (VdbLostConnectionException le) {
      VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : "
          + le.reason);
      VxxtTRACE.stackTrace(le); // traces stack trace
    } catch (VdbSQLException se) {
      VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : "
          + se.reason);
      VxxtTRACE.stackTrace(se); // traces stack trace
    } catch (VxxInvalidOEMKeyException vie) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VxxInvalidOEMKeyException: "
          + vie.reason);
      VxxtTRACE.stackTrace(vie);
    }

    return returnSeq;
  }

  /**
   * Event handling.
   */
  @Override
  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();
    // Buttons are matched by identity against the instances created in createComponents and
    // validatePage.
    if (source == _noJobBtn) {
      _implementNow = true;

    }
    else if (source == _submitJobBtn) {
      _implementNow = false;

    }
    else if (source == _saveBtn) {
      onSave();
    }
  }

  // ************************************************************************
  // PRIVATE METHODS
  // ************************************************************************

  private void onSave() {
    // FileDialog blocks until the user closes it; a null file name means the dialog was cancelled
    // and nothing is written.
    FileDialog fdialog = new FileDialog(WindowUtils.parentFrame(getSummaryAdvisorWizard()),
        getMessage(_SAVE_SCRIPT_KEY), FileDialog.SAVE);
    fdialog.addWindowListener(this);
    fdialog.show();
    String dir = fdialog.getDirectory();
    String fileName = fdialog.getFile();
    if (fileName != null) {
      try {
        File file = new File(dir, fileName);
        // Writes the editor text, not _sql; try-with-resources closes the writer, and any
        // IOException is shown as an alert.
        try (FileWriter fWriter = new FileWriter(file)) {
          fWriter.write(_sqlArea.getText());
        }
      } catch (IOException ioe) {
        showExceptionAlert(ioe);
      }
    }

    // The dialog is disposed whether or not a file was written.
    fdialog.dispose();
  }

  /**
   * Method used to get the title key for the page. See keys in MessageBundle.
   */
  protected String getTitleKey() {
    return _TITLE_KEY;
  }

  /**
   * Method used to get the caption key for the page. See keys in MessageBundle.
   */
  protected String getCaptionKey() {
    // Cube launches use the OLAP caption.
    if (!_fromCube) {
      return _CAPTION_KEY;
    }

    return _CAPTION_OLAP_KEY;
  }

  /**
   * Builds the action list for the implementation dialog in the same order as the generated
   * script: every create first, then refreshes and drops in recommendation order. Returns null
   * when nothing is accepted.
   */
  private ImplementationAction[] _getImplementationActions() {
    SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
    Recommendation[] recommendations = wiz.__getAcceptedRecommendations();
    if (recommendations == null || recommendations.length == 0) {
      return null;
    }
    int implementations = 0;
    int drops = 0;
    int refreshes = 0;
    for (int i = 0; i < recommendations.length; i++) {
      Recommendation reco = recommendations[i];
      if (reco.action == Recommendation.ACTION_CREATE) {
        ++implementations;
        SMUIMaterializedView mv = reco.materializedView;
        if (wiz.__isRefreshRequested(mv)) {
          ++refreshes;
        }
      }
      else if (reco.action == Recommendation.ACTION_DROP) {
        ++drops;
      }
    }
    // The array is sized exactly: one action per create, one per create with a refresh requested,
    // one per drop. [create A with refresh, drop B, create C] gives 2 + 1 + 1 = 4 slots.
    ImplementationAction[] actions = new ImplementationAction[implementations + drops + refreshes];
    int ndx = 0;
    for (int i = 0; i < recommendations.length; i++) {
      Recommendation reco = recommendations[i];
      if (reco.action == Recommendation.ACTION_CREATE) {
        actions[ndx++] = new ImplementationAction(ImplementationAction.ACTION_IMPLEMENT, reco);
      }
    }
    // For the example above the array ends up as implement A, implement C, refresh A, implement B,
    // since drops reuse the implement action.
    for (int i = 0; i < recommendations.length; i++) {
      Recommendation reco = recommendations[i];
      if (reco.action == Recommendation.ACTION_CREATE) {
        SMUIMaterializedView mv = reco.materializedView;
        if (wiz.__isRefreshRequested(mv)) {
          actions[ndx++] = new ImplementationAction(ImplementationAction.ACTION_REFRESH, reco);
        }
      }
      else if (reco.action == Recommendation.ACTION_DROP) {
        actions[ndx++] = new ImplementationAction(ImplementationAction.ACTION_IMPLEMENT, reco);
      }
    }
    return actions;
  }


}
