/*
 * Dispatches job commands from a console command adapter to actions that create, edit, view,
 * submit, copy and remove jobs, remove job-log entries, clear history and refresh the job pane.
 * setAdapter must run first: it registers the handler for system events of two selection types and
 * for every command id that commandIssued(CommandEvent) switches on. Most actions read the current
 * selection through the selection helper. They then build either a VtcjJob (via generateJobObject)
 * shown in a property sheet, or arrays of job items passed to the cached job manager after a
 * removal confirmation. Backend failures become VtcxException ids 10, 20 or -2, which both
 * dispatchers map to notes or trace output, and each dispatcher restores the handler cursor it
 * saved on entry.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjActiveJobItem;
import oracle.sysman.vdj.VdjIncompleteRemovalException;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobItem;
import oracle.sysman.vdj.VdjJobLogItem;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vtcj.VtcjLibDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Serves as both a CommandListener and a SystemListener, so it has two commandIssued overloads:
 * the SystemEvent one reports whether it claimed the event, and the CommandEvent one passes
 * unknown ids to CommonCommandHandler.
 */
public class JobCommandHandler extends CommonCommandHandler
implements CommandListener, SystemListener
{
  /**
   * Filled on demand by getJobManager and cleared by cleanUp; getManager reads it directly, so it
   * returns null until getJobManager has run.
   */
  private VdjJobManager m_jobManager = null;
  /**
   * Cached by getObjFactory from the job manager; cleanUp does not reset it, so it outlives a
   * cleared job manager.
   */
  private VdiMasServer m_masServer = null;
  // Lazily loaded class object for VdjJob
  static Class vdjJobClass;

  /**
   * The base adapter is set before registering. The command ids listed here match the fifteen
   * cases of the CommandEvent switch, so dropping one here stops that action from reaching this
   * handler through the adapter.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    super.setAdapter(adapter);
    adapter.addSystemListener(this, "JOB");
    adapter.addSystemListener(this, "oracle_sysman_job");

    adapter.addCommandListener(this, 1100);
    adapter.addCommandListener(this, 1108);
    adapter.addCommandListener(this, 1102);
    adapter.addCommandListener(this, 1111);
    adapter.addCommandListener(this, 1101);
    adapter.addCommandListener(this, 1103);
    adapter.addCommandListener(this, 1105);
    adapter.addCommandListener(this, 1110);
    adapter.addCommandListener(this, 1106);
    adapter.addCommandListener(this, 1112);
    adapter.addCommandListener(this, 1113);
    adapter.addCommandListener(this, 1114);
    adapter.addCommandListener(this, 1405);
    adapter.addCommandListener(this, 1404);
    adapter.addCommandListener(this, 1116);
  }

  /**
   * Returns true only when it handled the event. The first selection's type must be JOB or
   * oracle_sysman_job, and the id must be 901, 902, 910 or 936, or 911 with a context of 0 or 1.
   * Only the first selection's type is checked, so a mixed selection is accepted when its first
   * item matches.
   */
  public boolean commandIssued(SystemEvent event)
  {
    Selection[] selections = getSelectionManager().getAllSelections();

    if ((selections == null) || (selections.length == 0))
      return false;
    String type = selections[0].getType();
    if ((!type.equals("JOB")) && (!type.equals("oracle_sysman_job")))
      return false;
    // Saved before any action so the finally block can put back the handler cursor whether the
    // action returns, throws or is caught below.
    Cursor savedCursor = getCursor();
    try
    {
      switch (event.getCommandId())
      {
      case 901:
        createNewJob();
        return true;
      case 902:
        createLikeJob();
        return true;
      case 910:
        editJob();
        return true;
      case 911:
        int context = -1;
        try
        {
          // A selection that is not a ContextSelection leaves context at -1, so the event is not
          // claimed. Context 0 removes active jobs and context 1 removes log entries.
          context = ((ContextSelection)selections[0]).getContext();
        }
        catch (ClassCastException e)
        {
        }
        if (context == 0)
        {
          removeActiveJob();
          return true;
        }if (context == 1)
        {
          removeJobLog();
          return true;
        }
        return false;
      case 936:
        onSaveJobs();
        return true;
      }
      return false;
    }
    catch (SystemException e)
    {
      showCorbaExceptionAlert(e);
    }
    catch (VtoCreationFailureException e)
    {
      // A missing object gets the fixed message 1354; any other creation failure shows the
      // exception's own reason text.
      if (e.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(e.reason);
    }
    catch (VtcxSelectionException e) {
      showNote(e.getMessage()); } catch (VtcxException e) {
      // Exception ids map as follows: 10 to a permission note, -1 to a critical-error dialog, and
      // 20, -2 and any other id to trace output only. The default label sits between cases, but
      // Java runs it only for ids other than 10, 20, -1 and -2.
      switch (e.exceptionId) {
      case 10:
        showPermViolationNote();
        break;
      case 20:
        VxxtTRACE.out(getClass().getName() + " Repository access exception : ");
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
        break;
      default:
        VxxtTRACE.out(getClass().getName());
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
        break;
      case -1:
        showCriticalError(e.getMessage());
        break;
      case -2:
        VxxtTRACE.out(getClass().getName() + " internal error : ");
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
      } } finally {
      setCursor(savedCursor);
    }
    // Reached only after one of the catch clauses ran, since every normal path returns inside the
    // try; a caught error therefore never claims the event.
    return false;
  }

  public void commandIssued(CommandEvent event)
  {
    // Checked once so the busy cursor can also be applied to the source component when the source
    // is one.
    boolean sourceIsComponent = event.getSource() instanceof Component;
    Cursor savedCursor = getCursor();
    try {
      switch (event.getCommandId()) {
      case 1100:
        createNewJob();
        break;
      case 1101:
        VxxtTRACE.out("Editing a job ...");
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(3, (Component)event.getSource());
        }
        editJob();
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(0, (Component)event.getSource());
        }

        break;
      case 1102:
        launchJobLibrary();
        break;
      case 1103:
        VxxtTRACE.out(" Have to copy job to library ");
        copyToLibrary();
        break;
      case 1105:
        removeActiveJob();
        break;
      case 1106:
        onSaveJobs();
        break;
      case 1108:
        VxxtTRACE.out(" Have to clear job history ");
        onClearHistory();
        break;
      case 1110:
        VxxtTRACE.out(" Have to remove job history ");
        removeJobLog();
        break;
      case 1111:
        VxxtTRACE.out("Viewing a job ...");
        viewJob();
        break;
      case 1112:
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(3, (Component)event.getSource());
        }
        createLikeJob();
        if (sourceIsComponent)
        {
          // Puts back the handler cursor captured on entry, rather than the fixed value used after
          // editJob and removeLibraryJob.
          VtxWindowsUtil.setCursor(savedCursor, (Component)event.getSource());
        }
        break;
      case 1113:
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(3, (Component)event.getSource());
        }
        try {
          submitJob();
        } finally {
          if (sourceIsComponent)
          {
            // This also runs when submitJob throws, so the component's cursor is reset as well as
            // the handler's own cursor.
            VtxWindowsUtil.setCursor(savedCursor, (Component)event.getSource());
          }
        }
        break;
      case 1114:
        VxxtTRACE.out("Removing job from Lib...");
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(3, (Component)event.getSource());
        }
        removeLibraryJob();
        if (sourceIsComponent)
        {
          VtxWindowsUtil.setCursor(0, (Component)event.getSource());
        }

        break;
      case 1116:
        VxxtTRACE.out(" Have to refresh job history ");
        onRefreshJobHistory();
        break;
      case 1404:
        onRefreshAllViews();
        break;
      case 1405:
        onRefreshView();
        break;
      default:
        // Ids not listed above are passed on to CommonCommandHandler.commandIssued.
        super.commandIssued(event);
      }
    }
    catch (VtoCreationFailureException e) {
      if (e.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(e.reason);
    } catch (SystemException e) {
      showCorbaExceptionAlert(e);
    }
    catch (VxxSecurityException e) {
      VxxtTRACE.out(e);
      showPermViolationNote();
    } catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);
      showExceptionAlert(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      // Shows two dialogs in sequence: the fixed message 1340 as a critical error, then the
      // exception itself.
      showCriticalError(this.m_msgBundle.getMessage("1340", false));
      showExceptionAlert(e);
    } catch (VboValidateException e) {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.reason);

      // handleMissingPrefCredsError gets the first chance; the generic alert is shown only when it
      // returns false.
      if (!handleMissingPrefCredsError(e))
      {
        showExceptionAlert(e);
      }
    } catch (VtcxSelectionException e) {
      showNote(e.getMessage());
    } catch (VtcxException e) {
      switch (e.exceptionId) {
      case 10:
        showPermViolationNote();
        break;
      case 20:
        VxxtTRACE.out(getClass().getName() + " Repository access exception : ");
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
        break;
      default:
        VxxtTRACE.out(getClass().getName());
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
        break;
      case -1:
        showCriticalError(e.getMessage());
        break;
      case -2:
        VxxtTRACE.out(getClass().getName() + " internal error : ");
        VxxtTRACE.out(">> >>  >>  >> " + e.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + e.data);
      } } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Builds an empty job of the VdjJob class name, with no id or owner, and opens it with page
   * configuration 0. Without a job pane the context stays -1, unlike getCurrentContext, which
   * defaults to 2.
   */
  private void createNewJob()
    throws VtoCreationFailureException
  {
    Cursor savedCursor = getCursor();
    setCursor(3);

    int context = -1;
    if (JobPane.getPane() != null)
    {
      context = JobPane.getPane().getCurrentContext();
    }

    String title = null;

    VtcjJob job = null;
    // The static class field is loaded through loadClass on first use and reused afterwards; only
    // its name is passed on.
    job = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), 

      getEMKey(), getObjFactory(), getImageLoader(), getBufferedFrame());

    // Restores the cursor before the sheet is opened; the finally block restores it again if
    // opening fails.
    setCursor(savedCursor);

    job.setPageConfiguration(new VtcxPageConfiguration(0, context));

    title = this.m_msgBundle.getMessage("7209", false);

    try {
      showPropertySheet(job, title);
    } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Copies the single selected job through the id-and-owner constructor and opens it with page
   * configuration 2, under the same title key 7209 as createNewJob.
   */
  private void createLikeJob()
    throws VtoCreationFailureException
  {
    Cursor savedCursor = getCursor();
    setCursor(3);

    int context = getCurrentContext();

    VtcjJob job = null;
    try {
      job = generateJobObject(true, true, context);
    } catch (VtcxSelectionException e) {
      setCursor(savedCursor);
      showNote(e.getMessage());
    }

    // job is null after a selection error, which was already shown as a note, or when the
    // selection helper returned no data.
    if (job == null) return;

    setCursor(savedCursor);

    job.setPageConfiguration(new VtcxPageConfiguration(2, context));

    String title = this.m_msgBundle.getMessage("7209", false);

    try {
      showPropertySheet(job, title);
    } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Builds the selected job as createLikeJob does and marks it to be submitted. A job with an
   * incomplete status is not submitted; if the user accepts caution 1338, the job is cleaned up
   * and editJob opens the same selection. A complete job is written with updateDataSource(true)
   * and the view is refreshed. The finally block cleans up the job on every path where one was
   * built.
   */
  private void submitJob()
    throws VtoCreationFailureException, VxxSecurityException, VboInsufficientInitException, VboValidateException, VboDataSourceUpdateException
  {
    VxxtTRACE.out("submitting a Job");
    VtcjJob job = null;
    try
    {
      Cursor savedCursor = getCursor();
      setCursor(3);

      int context = getCurrentContext();
      try {
        job = generateJobObject(true, true, context);
      }
      catch (VtcxSelectionException e) {
        setCursor(savedCursor);
        showNote(e.getMessage());
      }
      setCursor(savedCursor);
      if (job == null) {
        return;
      }
      VdjJob jobObject = job.getJobVboObject();
      jobObject.setToSubmit(true);

      // Any nonzero incomplete status counts; zero is the only value that lets the job be written.
      if (jobObject.getOpStatusIncomplete() != 0)
      {
        if (showCautionWithChoice(this.m_msgBundle.getMessage("1338", false)))
        {
          job.doCleanUp();

          editJob();
        }
      }
      else
      {
        jobObject.updateDataSource(true);

        // Sends command 1405 through the adapter instead of calling onRefreshView, so the refresh
        // reaches this handler through its own registration in setAdapter.
        getCommandAdapter().commandIssued(new CommandEvent(this, 1405));
      }
    }
    finally
    {
      if (job != null)
        job.doCleanUp();
    }
  }

  /**
   * Builds the job the same way as submitJob, but flags it for the library and saves it. Unlike
   * submitJob, it handles security and Vbo exceptions itself, so of its declared exceptions only
   * VtoCreationFailureException reaches the dispatcher. Validation errors go straight to the
   * generic alert, without the preferred-credentials check.
   */
  private void copyToLibrary()
    throws VtoCreationFailureException
  {
    VxxtTRACE.out("Copying Job to Library");
    VtcjJob job = null;
    try
    {
      Cursor savedCursor = getCursor();
      setCursor(3);

      int context = getCurrentContext();
      try {
        job = generateJobObject(true, true, context);
      }
      catch (VtcxSelectionException e) {
        setCursor(savedCursor);
        showNote(e.getMessage());
      }
      setCursor(savedCursor);

      if (job == null) {
        return;
      }
      VdjJob jobObject = job.getJobVboObject();
      jobObject.setSaveToLib(true);
      jobObject.updateDataSource(true);
    }
    catch (VxxSecurityException e) {
      VxxtTRACE.out(e);

      showPermViolationNote();
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);

      showExceptionAlert(e);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      showCriticalError(this.m_msgBundle.getMessage("1340", false));
      showExceptionAlert(e);
    }
    catch (VboValidateException e) {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.reason);
      showExceptionAlert(e);
    }
    finally {
      if (job != null)
        job.doCleanUp();
    }
  }

  /**
   * Reads LIB_JOB selections; generateJobItemList returns null when nothing is selected or the
   * user declines, and then no backend call is made. Backend failures are rethrown as
   * VtcxException 10, 20 or -2 for the dispatcher, while a partial removal is shown here as an
   * alert.
   */
  private void removeLibraryJob()
    throws VtcxSelectionException, VtcxException
  {
    Selection[] selections = getSelectionHelper().getSelections("LIB_JOB");

    VdjJobItem[] jobItems = generateJobItemList(selections);

    if (jobItems != null)
      try {
        getJobManager().removeLibJobs(getEMKey(), jobItems);
      }
      catch (VxxInvalidOEMKeyException e)
      {
        throw new VtcxException(10, "");
      }
      catch (VdbSQLException e) {
        // Holds oracleError, errorCode and sqlStmt as strings, in that order; the dispatcher
        // traces this array as the exception's data.
        String[] errorData = { "" + e.oracleError, "" + e.errorCode, e.sqlStmt };

        throw new VtcxException(20, e.reason, errorData);
      }
      catch (VdjJobManagerException e) {
        throw new VtcxException(-2, e.reason, new String[0]);
      }
      catch (VdjIncompleteRemovalException e)
      {
        showExceptionAlert(e);
      }
  }

  /**
   * Opens the single selected job with mode 3 and page configuration 1, titled by pattern 7208
   * filled with the job's display name as its only argument. Creation and selection errors are
   * shown as notes here rather than thrown, which is why this method declares no exceptions. Both
   * kinds of error end the method without a sheet.
   */
  private void editJob() {
    Cursor savedCursor = getCursor();
    setCursor(3);

    int context = getCurrentContext();

    VtcjJob job = null;
    try {
      job = generateJobObject(true, false, context);
    }
    catch (VtoCreationFailureException e) {
      if (e.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else {
        showNote(e.reason);
      }
    } catch (VtcxSelectionException e) {
      setCursor(savedCursor);
      showNote(e.getMessage());
      return;
    } finally {
      setCursor(savedCursor);
    }

    if (job == null) return;
    job.setPageConfiguration(new VtcxPageConfiguration(1, context));

    String title = MessageFormat.format(this.m_msgBundle.getMessage("7208", false), new String[] { job.getServerObj().getDisplayName() });
    try
    {
      showPropertySheet(job, title);
    } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Opens the selected job with mode 2 and a page configuration whose context is always 1. The
   * current context still decides, inside generateJobObject, whether JOB or LIB_JOB selections are
   * read. The title comes from pattern 7210 filled with the job's display name.
   */
  private void viewJob()
    throws VtcxSelectionException
  {
    VxxtTRACE.out("Viewing a job ...");
    Cursor savedCursor = getCursor();

    setCursor(3);

    int context = getCurrentContext();

    VtcjJob job = null;
    try {
      job = generateJobObject(false, false, context);
    }
    catch (VtcxSelectionException e) {
      e.printStackTrace();
      setCursor(savedCursor);
      showNote(e.getMessage());
    }
    catch (VtoCreationFailureException e)
    {
      if (e.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(e.reason);
    }
    finally
    {
      setCursor(savedCursor);
    }

    if (job == null) return;

    job.setPageConfiguration(new VtcxPageConfiguration(3, 1));

    String title = MessageFormat.format(this.m_msgBundle.getMessage("7210", false), new String[] { job.getServerObj().getDisplayName() });
    try
    {
      showPropertySheet(job, title);
    } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Only the first selected item decides the mode for all of them. Because && binds tighter than
   * ||, the single-target path is taken when that item has a non-blank target, a nonzero status or
   * a nonzero execNum. For example, target " " with status 0 and execNum 0 selects removal against
   * all targets.
   */
  private void removeActiveJob() throws VtcxSelectionException {
    VtcxSelectionData[] selectionData = getSelectionHelper().getSelectionData("JOB");

    if (selectionData == null) return;

    VtcxSelectionData data = selectionData[0];

    if ((data.target != null) && (data.target.trim().length() != 0) || (data.status != 0) || (data.execNum != 0))
    {
      removeActiveJobAgainstSingleTarget(selectionData);
    }
    else {
      removeActiveJobAgainstAllTargets(selectionData);
    }
  }

  /**
   * Pairs each selected job's id and owner with that item's own target, confirms with a
   * comma-joined list of names, then removes them all in one backend call. A true result from
   * raiseRemovalAlert ends the method with nothing removed. Backend failures other than a partial
   * removal are rethrown as a plain RuntimeException, which matches none of the dispatcher's catch
   * clauses and so propagates once the cursors are restored.
   */
  private void removeActiveJobAgainstSingleTarget(VtcxSelectionData[] selectionData) throws VtcxSelectionException {
    if (selectionData == null) return;

    Cursor savedCursor = getCursor();
    setCursor(3);
    VdjActiveJobItem[] activeJobItems = new VdjActiveJobItem[selectionData.length];

    String jobNameList = null;

    Hashtable jobNames = new Hashtable();
    Hashtable jobOwners = new Hashtable();

    for (int i = 0; i < selectionData.length; i++) {
      VtcxSelectionData data = selectionData[i];
      VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job of Id " + data.id + " Name : " + data.name + " Owned by : " + data.owner + " On target " + data.target);

      if (i == 0) {
        jobNameList = data.name;
      }
      else jobNameList = jobNameList + "," + data.name;

      VdjJobItem jobItem = new VdjJobItem(data.id, data.owner);

      activeJobItems[i] = new VdjActiveJobItem(jobItem, data.target);

      // Both tables are keyed by the id string so that constructMessageAndShowNote can look up
      // names for the int ids in the exception; a lookup matches only the plain decimal form, for
      // example "42" for id 42.
      jobNames.put(data.id, data.name);
      jobOwners.put(data.id, data.owner);
    }

    if (raiseRemovalAlert(jobNameList, this.m_msgBundle.getMessage("6025", false))) {
      setCursor(savedCursor);
      return;
    }

    try
    {
      getJobManager().removeActiveJobs(getEMKey(), activeJobItems);

      // The view refresh is sent only after a complete removal; a partial removal shows its note
      // without it.
      getCommandAdapter().commandIssued(new CommandEvent(this, 1405));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e.reason);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e);
    }
    catch (VdjJobManagerException e) {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e);
    }
    catch (VdjIncompleteRemovalException e)
    {
      VxxtTRACE.out("VdjIncompleteRemovalException caught");
      constructMessageAndShowNote(e, jobNames, jobOwners);
    }
    finally {
      setCursor(savedCursor);
    }

    setCursor(savedCursor);
  }

  /**
   * Sends only the job ids, without owners or targets, after a confirmation from
   * raiseRemovalAlertForAllTargets. Unlike the single-target path, the view refresh sits in the
   * finally block. It is therefore issued after success, after a partial removal and when a
   * backend failure is rethrown, but not when the user declines.
   */
  private void removeActiveJobAgainstAllTargets(VtcxSelectionData[] selectionData) throws VtcxSelectionException {
    if (selectionData == null) return;

    Cursor savedCursor = getCursor();
    setCursor(3);
    String jobNameList = null;

    String[] jobIds = new String[selectionData.length];

    Hashtable jobNames = new Hashtable();
    Hashtable jobOwners = new Hashtable();
    for (int i = 0; i < selectionData.length; i++)
    {
      VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job against all targets for job of Id " + selectionData[i].id + " Name : " + selectionData[i].name + " Owned by : " + selectionData[i].owner);

      if (i == 0) {
        jobNameList = selectionData[i].name;
      }
      else jobNameList = jobNameList + "," + selectionData[i].name;

      jobIds[i] = selectionData[i].id;

      jobNames.put(selectionData[i].id, selectionData[i].name);
      jobOwners.put(selectionData[i].id, selectionData[i].owner);
    }

    if (raiseRemovalAlertForAllTargets(jobNameList, this.m_msgBundle.getMessage("6025", false))) {
      setCursor(savedCursor);
      return;
    }

    try
    {
      getJobManager().removeActiveJobsAgainstAllTargets(getEMKey(), jobIds);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e.reason);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e);
    }
    catch (VdjJobManagerException e) {
      VxxtTRACE.out(e);

      throw new RuntimeException("" + e);
    }
    catch (VdjIncompleteRemovalException e)
    {
      VxxtTRACE.out("VdjIncompleteRemovalException caught");
      constructMessageAndShowNote(e, jobNames, jobOwners);
      return;
    }
    finally {
      getCommandAdapter().commandIssued(new CommandEvent(this, 1405));

      setCursor(savedCursor);
    }
  }

  /**
   * Builds up to three paragraphs: jobs in noPermJobIdArray (pattern 8002), jobs in
   * activeFixitJobIdArray (pattern 8004) and names in eventsThatUseFixits (pattern 8005). Each
   * paragraph is added only when its array is non-empty, and each ends with a newline. All three
   * arrays must be non-null; when all three are empty, the note shows an empty string.
   */
  private void constructMessageAndShowNote(VdjIncompleteRemovalException removalException, Hashtable jobNames, Hashtable jobOwners)
  {
    String fixitEventsMessage = "";
    String noPermissionMessage = "";

    String noPermissionJobs = "";
    int[] noPermissionIds = removalException.noPermJobIdArray;
    if (noPermissionIds.length > 0)
    {
      // Each id becomes owner:name from the tables the caller built. For id 7 with owner "ops" and
      // name "backup", the entry is "ops:backup"; an id missing from the tables yields
      // "null:null".
      for (int i = 0; i < noPermissionIds.length; i++) {
        String id = Integer.toString(noPermissionIds[i]);
        String owner = (String)jobOwners.get(id);
        String name = (String)jobNames.get(id);
        String job = owner + ":" + name;
        if (i == 0)
          noPermissionJobs = job; else
          noPermissionJobs = noPermissionJobs + "," + job;
      }
      String[] args = new String[] { noPermissionJobs };
      noPermissionMessage = MessageFormat.format(this.m_msgBundle.getMessage("8002", false), args) + "\n";
    }

    String activeFixitMessage = "";

    String activeFixitJobs = "";
    int[] activeFixitIds = removalException.activeFixitJobIdArray;
    if (activeFixitIds.length > 0)
    {
      for (int i = 0; i < activeFixitIds.length; i++) {
        String id = Integer.toString(activeFixitIds[i]);
        String owner = (String)jobOwners.get(id);
        String name = (String)jobNames.get(id);
        String job = owner + ":" + name;
        if (i == 0)
          activeFixitJobs = job; else
          activeFixitJobs = activeFixitJobs + "," + job;
      }
      String[] args = new String[] { activeFixitJobs };
      activeFixitMessage = MessageFormat.format(this.m_msgBundle.getMessage("8004", false), args) + "\n";
    }

    String fixitEvents = "";
    String[] fixitEventNames = removalException.eventsThatUseFixits;
    if (fixitEventNames.length > 0)
    {
      // Event names are joined as given, with no table lookup.
      for (int i = 0; i < fixitEventNames.length; i++) {
        if (i == 0)
          fixitEvents = fixitEventNames[i]; else
          fixitEvents = fixitEvents + "," + fixitEventNames[i];
      }
      String[] args = new String[] { fixitEvents };
      fixitEventsMessage = MessageFormat.format(this.m_msgBundle.getMessage("8005", false), args) + "\n";
    }

    String message = noPermissionMessage + activeFixitMessage + fixitEventsMessage;
    showNote(message);
  }

  /**
   * Acts only when the job pane exists and its log view has been initialized. It passes all
   * current selections, not only log entries, to the inherited one-argument clearHistoryItems. A
   * VtcxException with id 40 is traced and swallowed, and any other id is rethrown. Once the
   * guards pass, the log is refreshed in every case.
   */
  private void removeJobLog() throws VtcxSelectionException, VtcxException {
    JobPane pane = JobPane.getPane();
    if ((pane == null) || (pane.m_jobLogView == null) || (!pane.m_jobLogView.hasBeenInitialized()))
    {
      return;
    }
    Selection[] selections = getSelectionManager().getAllSelections();

    if ((selections == null) || (selections.length == 0)) {
      return;
    }
    try
    {
      clearHistoryItems(selections);
    }
    catch (VtcxException e)
    {
      VxxtTRACE.out("JobCommandHandler::Exception deleting history item(s): ");
      VxxtTRACE.out(e);

      if (e.exceptionId != 40) throw e;
    }
    finally
    {
      pane.m_jobLogView.refreshLog();
    }
  }

  /**
   * Opens the job library dialog, parented to the job pane when one exists and otherwise to the
   * buffered frame. Any exception during construction or display is traced and dropped, so this
   * command never reports an error.
   */
  private final void launchJobLibrary()
  {
    Cursor savedCursor = getCursor();
    VtcjLibDialog libDialog = null;
    try {
      setCursor(3);

      if (JobPane.getPane() == null)
        libDialog = new VtcjLibDialog(getBufferedFrame(), false);
      else {
        libDialog = new VtcjLibDialog(JobPane.getPane(), false);
      }

      libDialog.setVisible(true);
    }
    catch (Exception e) {
      VxxtTRACE.out("Exception trying to launch library..");
      VxxtTRACE.out(e);

      libDialog = null;
    } finally {
      setCursor(savedCursor);
    }
  }

  /**
   * Picks the selection list by context: -1 and 2 read LIB_JOB selections, and any other context,
   * such as 0 or 1, reads JOB ones. It returns null when no data is found and throws
   * VtcxSelectionException with message 1120 for more than one item. With createLike, the
   * id-and-owner constructor is used and edit is ignored; otherwise edit true picks mode 3 and
   * false picks mode 2. The progress page is then pointed at the selected item's target, target
   * type and execNum.
   */
  private VtcjJob generateJobObject(boolean edit, boolean createLike, int context)
    throws VtcxSelectionException, VtoCreationFailureException
  {
    VxxtTRACE.out("In generateJobObject ...");
    int mode = 2;

    VtcjJob job = null;

    VtcxSelectionData[] selectionData = null;

    if ((context != -1) && (context != 2))
    {
      VxxtTRACE.out("JobPane:Context for edit/view is Active/Log Job", 2);

      selectionData = getSelectionHelper().getSelectionData("JOB");
    }

    else
    {
      VxxtTRACE.out("JobPane:Context for edit/view is Library Job", 2);

      selectionData = getSelectionHelper().getSelectionData("LIB_JOB");
    }

    if (selectionData == null) {
      VxxtTRACE.out("JobPane:Data Array is null", 2);
      return null;
    }
    try {
      if (selectionData.length > 1) throw new VtcxSelectionException(this.m_msgBundle.getMessage("1120", false));
      VtcxSelectionData data = selectionData[0];
      VxxtTRACE.out("JobPane : Launching Edit/View Job for job id " + data.id + " Job Name : " + data.name + " owner : " + data.owner, 2);

      if (edit)
        mode = 3;
      else mode = 2;
      if (createLike)
      {
        VxxtTRACE.out(getClass().getName() + " Job in createLike mode ");
        try
        {
          job = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), data.id, data.owner, getEMKey(), getObjFactory(), getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException e)
        {
          throw e;
        }
      }
      else
      {
        try
        {
          job = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), getEMKey(), getObjFactory(), data.id, mode, data.owner, getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException e)
        {
          throw e;
        }

      }

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage Target = " + data.target);

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage Target = " + data.targetType);

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage ExecNum = " + data.execNum);

      job.setProgressPageTarget(new VdnTarget(data.target, data.targetType));

      job.setProgressPageExecNum(data.execNum);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }

    return job;
  }

  /**
   * Does nothing for a null job. The sheet takes its choices from the job's page configuration and
   * is opened through createModeless on the buffered frame before its title is set; a
   * NullPointerException in these steps is printed and not rethrown.
   */
  private void showPropertySheet(VtcjJob job, String title) {
    if (job == null)
    {
      return;
    }
    VtcjJobPropSheet propSheet = null;

    try
    {
      propSheet = new VtcjJobPropSheet(getImageLoader());
      propSheet.setChoiceConfiguration(job.getPageConfiguration());

      propSheet.createModeless(job, getBufferedFrame());

      propSheet.setDialogTitle(title);
    }
    catch (NullPointerException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Asks EMClient only while the cached value is null, so a null result is retried on the next
   * call.
   */
  protected VdjJobManager getJobManager() {
    if (this.m_jobManager == null) {
      this.m_jobManager = EMClient.getBackendJobManager();
    }
    return this.m_jobManager;
  }

  /**
   * Calls getJobManager first so the field is set, then caches that manager's MAS object server
   * for JOB. While no job manager is available, it stays null and is retried on later calls.
   */
  public VdiMasServer getObjFactory() {
    if (this.m_masServer == null) {
      getJobManager();

      if (this.m_jobManager != null) {
        this.m_masServer = this.m_jobManager.getMasObjectServer("JOB");
      }
    }
    return this.m_masServer;
  }

  /**
   * Reads the field without loading it, so it returns null before getJobManager has run; the cast
   * throws ClassCastException if the manager is not a VdiManagerImpl.
   */
  public VdiManagerImpl getManager()
  {
    return (VdiManagerImpl)this.m_jobManager;
  }

  /**
   * Clears the whole history through the inherited clearHistory, then updates an initialized log
   * view: the view's clearHistory runs when that call reported success, and refreshLog runs
   * otherwise. Id 40 is traced and swallowed; other ids are rethrown after the view update in the
   * finally block.
   */
  void onClearHistory()
    throws VtcxException
  {
    boolean cleared = false;
    try
    {
      cleared = super.clearHistory();
    }
    catch (VtcxException e) {
      VxxtTRACE.out("JobCommandHandler: exception clearing all history items.");

      VxxtTRACE.out(e);
      cleared = false;

      if (e.exceptionId != 40) throw e;
    } finally {
      JobPane pane = JobPane.getPane();
      if ((pane != null) && (pane.m_jobLogView != null) && (pane.m_jobLogView.hasBeenInitialized()))
      {
        if (cleared)
          pane.m_jobLogView.clearHistory();
        else {
          pane.m_jobLogView.refreshLog();
        }
      }
    }
  }

  /**
   * Turns each selection's VtcxSelectionData into a log item of id, owner, target and execNum,
   * then asks for confirmation with getSubSystem's text as the entity name. It returns false, with
   * nothing removed, when raiseRemovalAlert returns true, and true after removeJobLog succeeds.
   * Each selection's data must be a VtcxSelectionData, or the cast throws.
   */
  public boolean clearHistoryItems(VxxOEMKey key, Selection[] selections) throws VtcxException
  {
    VdjJobLogItem[] logItems = new VdjJobLogItem[selections.length];
    String jobNameList = null;

    for (int i = 0; i < selections.length; i++) {
      VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
      VxxtTRACE.out("JobPane : Remove Job Log : Will Remove from Log Job of Id " + data.id + " Name : " + data.name + " Owned by : " + data.owner + " On target " + data.target + " with execNum " + data.execNum);

      if (i == 0) {
        jobNameList = data.name;
      } else {
        jobNameList = jobNameList + "," + data.name;
      }
      VdjJobItem jobItem = new VdjJobItem(data.id, data.owner);

      VdjActiveJobItem activeJobItem = new VdjActiveJobItem(jobItem, data.target);

      logItems[i] = new VdjJobLogItem(activeJobItem, data.execNum);
    }

    String subsystem = getSubSystem();
    if (raiseRemovalAlert(jobNameList, subsystem)) { return false;
    }

    removeJobLog(logItems);

    return true;
  }

  /**
   * Removes all job logs for the given key. Both a partial removal and an invalid key become id
   * 10, which the dispatchers show as a permission note; SQL errors become 20 with their details,
   * and job-manager errors become -2.
   */
  public void clearAllHistory(VxxOEMKey key) throws VtcxException
  {
    try
    {
      getJobManager().removeAllJobLogs(key);
    }
    catch (VdbSQLException e) {
      String[] errorData = { "" + e.oracleError, "" + e.errorCode, e.sqlStmt };

      throw new VtcxException(20, e.reason, errorData);
    }
    catch (VdjJobManagerException e) {
      throw new VtcxException(-2, e.reason, new String[0]);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new VtcxException(10, "");
    }
    catch (VxxInvalidOEMKeyException e) {
      throw new VtcxException(10, "");
    }
  }

  /**
   * Uses the handler's own key from getEMKey and maps failures the same way as clearAllHistory.
   */
  private void removeJobLog(VdjJobLogItem[] logItems)
    throws VtcxException
  {
    try
    {
      getJobManager().removeJobLogs(getEMKey(), logItems);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VtcxException(10, "");
    }
    catch (VdbSQLException e) {
      String[] errorData = { "" + e.oracleError, "" + e.errorCode, e.sqlStmt };

      throw new VtcxException(20, e.reason, errorData);
    }
    catch (VdjJobManagerException e) {
      throw new VtcxException(-2, e.reason, new String[0]);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new VtcxException(10, "");
    }
  }

  /**
   * Reloads the log only under the same pane and initialization guards as removeJobLog.
   */
  private void onRefreshJobHistory()
  {
    JobPane pane = JobPane.getPane();
    if ((pane == null) || (pane.m_jobLogView == null) || (!pane.m_jobLogView.hasBeenInitialized()))
    {
      return;
    }
    pane.m_jobLogView.refreshLog();
  }

  /**
   * Refreshes the job pane's job view with fixed arguments; without a pane the command does
   * nothing.
   */
  private void onRefreshView()
  {
    if (JobPane.getPane() != null)
      JobPane.getPane().refreshJobView(true, true, false, new boolean[] { true, false, false });
  }

  private void onRefreshAllViews()
  {
    if (JobPane.getPane() != null)
      JobPane.getPane().refreshAllViews();
  }

  private void onSaveJobs()
  {
    if (JobPane.getPane() != null)
      JobPane.getPane().onSaveJobs();
  }

  /**
   * Returns null for no selections or when the user declines, so callers skip removal. Names are
   * joined with ", " here, unlike the "," used by the other confirmation lists, and the
   * confirmation uses entity name 6075.
   */
  private VdjJobItem[] generateJobItemList(Selection[] selections)
  {
    if (selections == null) return null;

    if (selections.length == 0) return null;

    VdjJobItem[] jobItems = new VdjJobItem[selections.length];
    String jobNameList = null;
    for (int i = 0; i < selections.length; i++) {
      selections[i].getID();
      VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();

      VxxtTRACE.out("REMOVING (" + data.id + "," + data.owner + ") from LIBRARY");
      jobItems[i] = new VdjJobItem(data.id, data.owner);

      if (i == 0) {
        jobNameList = data.name;
      } else {
        jobNameList = jobNameList + ", " + data.name;
      }
    }
    String entityName = this.m_msgBundle.getMessage("6075", false);
    if (raiseRemovalAlert(jobNameList, entityName)) return null;
    return jobItems;
  }

  public String getSubSystem() {
    return this.m_msgBundle.getMessage("3702", false);
  }

  /**
   * Drops the selection helper and job manager so the next getJobManager call fetches a new
   * manager; m_masServer is kept.
   */
  public void cleanUp() {
    this.m_selectionHelper = null;
    this.m_jobManager = null;
  }

  /**
   * Defaults to 2 when there is no job pane, which makes generateJobObject read LIB_JOB
   * selections.
   */
  private int getCurrentContext() {
    int i = 2;

    if (JobPane.getPane() != null)
    {
      i = JobPane.getPane().getCurrentContext();
    }

    return i;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need not declare
   * it.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
