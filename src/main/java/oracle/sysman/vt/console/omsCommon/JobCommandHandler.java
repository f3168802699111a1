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

public class JobCommandHandler extends CommonCommandHandler
implements CommandListener, SystemListener
{
  private VdjJobManager m_jobManager = null;
  private VdiMasServer m_masServer = null;
  // Lazily loaded class object for VdjJob
  static Class vdjJobClass;

  /**
   * The base adapter is set before this handler registers. Every id added here needs a case in
   * commandIssued(CommandEvent); otherwise it falls to the superclass default.
   */
  public void setAdapter(SystemCommandAdapter paramSystemCommandAdapter)
  {
    super.setAdapter(paramSystemCommandAdapter);
    paramSystemCommandAdapter.addSystemListener(this, "JOB");
    paramSystemCommandAdapter.addSystemListener(this, "oracle_sysman_job");

    paramSystemCommandAdapter.addCommandListener(this, 1100);
    paramSystemCommandAdapter.addCommandListener(this, 1108);
    paramSystemCommandAdapter.addCommandListener(this, 1102);
    paramSystemCommandAdapter.addCommandListener(this, 1111);
    paramSystemCommandAdapter.addCommandListener(this, 1101);
    paramSystemCommandAdapter.addCommandListener(this, 1103);
    paramSystemCommandAdapter.addCommandListener(this, 1105);
    paramSystemCommandAdapter.addCommandListener(this, 1110);
    paramSystemCommandAdapter.addCommandListener(this, 1106);
    paramSystemCommandAdapter.addCommandListener(this, 1112);
    paramSystemCommandAdapter.addCommandListener(this, 1113);
    paramSystemCommandAdapter.addCommandListener(this, 1114);
    paramSystemCommandAdapter.addCommandListener(this, 1405);
    paramSystemCommandAdapter.addCommandListener(this, 1404);
    paramSystemCommandAdapter.addCommandListener(this, 1116);
  }

  public boolean commandIssued(SystemEvent paramSystemEvent)
  {
    Selection[] arrayOfSelection = getSelectionManager().getAllSelections();

    if ((arrayOfSelection == null) || (arrayOfSelection.length == 0))
      return false;
    // Only the first selection's type is checked. Mixed selections are accepted when the first row
    // is a job.
    String str = arrayOfSelection[0].getType();
    if ((!str.equals("JOB")) && (!str.equals("oracle_sysman_job")))
      return false;
    Cursor localCursor = getCursor();
    try
    {
      switch (paramSystemEvent.getCommandId())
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
        int j = -1;
        try
        {
          // A selection that is not a ContextSelection leaves j at -1, so the event is not
          // claimed. Context 0 removes active jobs and context 1 removes log entries.
          j = ((ContextSelection)arrayOfSelection[0]).getContext();
        }
        catch (ClassCastException localClassCastException)
        {
        }
        if (j == 0)
        {
          removeActiveJob();
          return true;
        }if (j == 1)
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
    catch (SystemException localSystemException)
    {
      showCorbaExceptionAlert(localSystemException);
    }
    catch (VtoCreationFailureException localVtoCreationFailureException)
    {
      if (localVtoCreationFailureException.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(localVtoCreationFailureException.reason);
    }
    catch (VtcxSelectionException localVtcxSelectionException) {
      showNote(localVtcxSelectionException.getMessage()); } catch (VtcxException localVtcxException) {
      // Ids come from the translation sites in this class: 10 for an invalid key or incomplete
      // removal, 20 for SQL errors with data {oracleError, errorCode, sqlStmt}, -2 for job manager
      // errors. Only 10 and -1 reach the user; the rest are traced.
      switch (localVtcxException.exceptionId) {
      case 10:
        showPermViolationNote();
        break;
      case 20:
        VxxtTRACE.out(getClass().getName() + " Repository access exception : ");
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
        break;
      default:
        VxxtTRACE.out(getClass().getName());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
        break;
      case -1:
        showCriticalError(localVtcxException.getMessage());
        break;
      case -2:
        VxxtTRACE.out(getClass().getName() + " internal error : ");
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
      } } finally {
      setCursor(localCursor);
    }
    // This is reached only after a caught exception, so the event counts as unhandled.
    return false;
  }

  public void commandIssued(CommandEvent paramCommandEvent)
  {
    // A wait cursor is put on the event source only when it is a Component. Cases 1101 and 1114
    // reset it to cursor 0, while 1112 and 1113 reset it to the handler's cursor captured at
    // entry.
    boolean bool = paramCommandEvent.getSource() instanceof Component;
    Cursor localCursor = getCursor();
    try {
      switch (paramCommandEvent.getCommandId()) {
      case 1100:
        createNewJob();
        break;
      case 1101:
        VxxtTRACE.out("Editing a job ...");
        if (bool)
        {
          VtxWindowsUtil.setCursor(3, (Component)paramCommandEvent.getSource());
        }
        editJob();
        if (bool)
        {
          VtxWindowsUtil.setCursor(0, (Component)paramCommandEvent.getSource());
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
        if (bool)
        {
          VtxWindowsUtil.setCursor(3, (Component)paramCommandEvent.getSource());
        }
        createLikeJob();
        if (bool)
        {
          VtxWindowsUtil.setCursor(localCursor, (Component)paramCommandEvent.getSource());
        }
        break;
      case 1113:
        if (bool)
        {
          VtxWindowsUtil.setCursor(3, (Component)paramCommandEvent.getSource());
        }
        try {
          submitJob();
        } finally {
          if (bool)
          {
            // This also runs when submitJob throws, so the component's cursor is reset as well as
            // the handler's own cursor.
            VtxWindowsUtil.setCursor(localCursor, (Component)paramCommandEvent.getSource());
          }
        }
        break;
      case 1114:
        VxxtTRACE.out("Removing job from Lib...");
        if (bool)
        {
          VtxWindowsUtil.setCursor(3, (Component)paramCommandEvent.getSource());
        }
        removeLibraryJob();
        if (bool)
        {
          VtxWindowsUtil.setCursor(0, (Component)paramCommandEvent.getSource());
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
        super.commandIssued(paramCommandEvent);
      }
    }
    catch (VtoCreationFailureException localVtoCreationFailureException) {
      if (localVtoCreationFailureException.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(localVtoCreationFailureException.reason);
    } catch (SystemException localSystemException) {
      showCorbaExceptionAlert(localSystemException);
    }
    catch (VxxSecurityException localVxxSecurityException) {
      VxxtTRACE.out(localVxxSecurityException);
      showPermViolationNote();
    } catch (VboDataSourceUpdateException localVboDataSourceUpdateException) {
      VxxtTRACE.out(localVboDataSourceUpdateException);
      showExceptionAlert(localVboDataSourceUpdateException);
    } catch (VboInsufficientInitException localVboInsufficientInitException) {
      VxxtTRACE.out(localVboInsufficientInitException);
      // Insufficient initialization shows a critical error and then the exception details, as two
      // dialogs in sequence.
      showCriticalError(this.m_msgBundle.getMessage("1340", false));
      showExceptionAlert(localVboInsufficientInitException);
    } catch (VboValidateException localVboValidateException) {
      VxxtTRACE.out(localVboValidateException);
      VxxtTRACE.out(localVboValidateException.reason);

      // A validation error about missing preferred credentials is handled separately; any other
      // one gets the generic alert.
      if (!handleMissingPrefCredsError(localVboValidateException))
      {
        showExceptionAlert(localVboValidateException);
      }
    } catch (VtcxSelectionException localVtcxSelectionException) {
      showNote(localVtcxSelectionException.getMessage());
    } catch (VtcxException localVtcxException) {
      switch (localVtcxException.exceptionId) {
      case 10:
        showPermViolationNote();
        break;
      case 20:
        VxxtTRACE.out(getClass().getName() + " Repository access exception : ");
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
        break;
      default:
        VxxtTRACE.out(getClass().getName());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
        break;
      case -1:
        showCriticalError(localVtcxException.getMessage());
        break;
      case -2:
        VxxtTRACE.out(getClass().getName() + " internal error : ");
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.getMessage());
        VxxtTRACE.out(">> >>  >>  >> " + localVtcxException.data);
      } } finally {
      setCursor(localCursor);
    }
  }

  /**
   * With no pane the context is -1 here, unlike getCurrentContext, which defaults to 2. The job is
   * created empty and shown with page configuration 0.
   */
  private void createNewJob()
    throws VtoCreationFailureException
  {
    Cursor localCursor = getCursor();
    setCursor(3);

    int i = -1;
    if (JobPane.getPane() != null)
    {
      i = JobPane.getPane().getCurrentContext();
    }

    String str = null;

    VtcjJob localVtcjJob = null;
    // The Class object is loaded on first use and cached in the static field. Only its name is
    // passed on.
    localVtcjJob = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), 

      getEMKey(), getObjFactory(), getImageLoader(), getBufferedFrame());

    // The wait cursor is dropped before the sheet opens. The finally block restores it again in
    // case the sheet fails.
    setCursor(localCursor);

    localVtcjJob.setPageConfiguration(new VtcxPageConfiguration(0, i));

    str = this.m_msgBundle.getMessage("7209", false);

    try {
      showPropertySheet(localVtcjJob, str);
    } finally {
      setCursor(localCursor);
    }
  }

  private void createLikeJob()
    throws VtoCreationFailureException
  {
    Cursor localCursor = getCursor();
    setCursor(3);

    int i = getCurrentContext();

    VtcjJob localVtcjJob = null;
    try {
      localVtcjJob = generateJobObject(true, true, i);
    } catch (VtcxSelectionException localVtcxSelectionException) {
      setCursor(localCursor);
      showNote(localVtcxSelectionException.getMessage());
    }

    // A selection error has already been shown as a note and leaves the job null, so there is
    // nothing to display.
    if (localVtcjJob == null) return;

    setCursor(localCursor);

    localVtcjJob.setPageConfiguration(new VtcxPageConfiguration(2, i));

    String str = this.m_msgBundle.getMessage("7209", false);

    try {
      showPropertySheet(localVtcjJob, str);
    } finally {
      setCursor(localCursor);
    }
  }

  private void submitJob()
    throws VtoCreationFailureException, VxxSecurityException, VboInsufficientInitException, VboValidateException, VboDataSourceUpdateException
  {
    VxxtTRACE.out("submitting a Job");
    VtcjJob localVtcjJob = null;
    try
    {
      Cursor localCursor = getCursor();
      setCursor(3);

      int i = getCurrentContext();
      try {
        localVtcjJob = generateJobObject(true, true, i);
      }
      catch (VtcxSelectionException localVtcxSelectionException) {
        setCursor(localCursor);
        showNote(localVtcxSelectionException.getMessage());
      }
      setCursor(localCursor);
      if (localVtcjJob == null) {
        return;
      }
      VdjJob localVdjJob1 = localVtcjJob.getJobVboObject();
      localVdjJob1.setToSubmit(true);

      // A nonzero incomplete status means the copy cannot be submitted as is. If the user agrees,
      // the copy is discarded and the editor opens on the selected job, not on the copy. The
      // finally block then calls doCleanUp a second time on the same object.
      if (localVdjJob1.getOpStatusIncomplete() != 0)
      {
        if (showCautionWithChoice(this.m_msgBundle.getMessage("1338", false)))
        {
          localVtcjJob.doCleanUp();

          editJob();
        }
      }
      else
      {
        localVdjJob1.updateDataSource(true);

        // Command 1405 routes back through commandIssued to onRefreshView, so the active-job view
        // shows the newly submitted job.
        getCommandAdapter().commandIssued(new CommandEvent(this, 1405));
      }
    }
    finally
    {
      if (localVtcjJob != null)
        localVtcjJob.doCleanUp();
    }
  }

  /**
   * Only a creation failure propagates. Security, update, init and validation errors are shown
   * here. The copy is always cleaned up if it was built.
   */
  private void copyToLibrary()
    throws VtoCreationFailureException
  {
    VxxtTRACE.out("Copying Job to Library");
    VtcjJob localVtcjJob = null;
    try
    {
      Cursor localCursor = getCursor();
      setCursor(3);

      int i = getCurrentContext();
      try {
        localVtcjJob = generateJobObject(true, true, i);
      }
      catch (VtcxSelectionException localVtcxSelectionException) {
        setCursor(localCursor);
        showNote(localVtcxSelectionException.getMessage());
      }
      setCursor(localCursor);

      if (localVtcjJob == null) {
        return;
      }
      VdjJob localVdjJob1 = localVtcjJob.getJobVboObject();
      localVdjJob1.setSaveToLib(true);
      localVdjJob1.updateDataSource(true);
    }
    catch (VxxSecurityException localVxxSecurityException) {
      VxxtTRACE.out(localVxxSecurityException);

      showPermViolationNote();
    }
    catch (VboDataSourceUpdateException localVboDataSourceUpdateException) {
      VxxtTRACE.out(localVboDataSourceUpdateException);

      showExceptionAlert(localVboDataSourceUpdateException);
    }
    catch (VboInsufficientInitException localVboInsufficientInitException) {
      VxxtTRACE.out(localVboInsufficientInitException);
      showCriticalError(this.m_msgBundle.getMessage("1340", false));
      showExceptionAlert(localVboInsufficientInitException);
    }
    catch (VboValidateException localVboValidateException) {
      VxxtTRACE.out(localVboValidateException);
      VxxtTRACE.out(localVboValidateException.reason);
      showExceptionAlert(localVboValidateException);
    }
    finally {
      if (localVtcjJob != null)
        localVtcjJob.doCleanUp();
    }
  }

  /**
   * generateJobItemList returns null for an empty selection or when the user cancels, so nothing
   * is sent. An incomplete removal is shown as an alert and not rethrown, and no view refresh
   * follows.
   */
  private void removeLibraryJob()
    throws VtcxSelectionException, VtcxException
  {
    Selection[] arrayOfSelection = getSelectionHelper().getSelections("LIB_JOB");

    VdjJobItem[] arrayOfVdjJobItem = generateJobItemList(arrayOfSelection);

    if (arrayOfVdjJobItem != null)
      try {
        getJobManager().removeLibJobs(getEMKey(), arrayOfVdjJobItem);
      }
      catch (VxxInvalidOEMKeyException localVxxInvalidOEMKeyException)
      {
        // Failures are translated to VtcxException ids that commandIssued understands: 10 for an
        // invalid key, 20 for SQL with its error data, -2 for job manager errors.
        throw new VtcxException(10, "");
      }
      catch (VdbSQLException localVdbSQLException) {
        String[] arrayOfString = { "" + localVdbSQLException.oracleError, "" + localVdbSQLException.errorCode, localVdbSQLException.sqlStmt };

        throw new VtcxException(20, localVdbSQLException.reason, arrayOfString);
      }
      catch (VdjJobManagerException localVdjJobManagerException) {
        throw new VtcxException(-2, localVdjJobManagerException.reason, new String[0]);
      }
      catch (VdjIncompleteRemovalException localVdjIncompleteRemovalException)
      {
        showExceptionAlert(localVdjIncompleteRemovalException);
      }
  }

  /**
   * A creation failure is shown as a note and leaves the job null, so the method returns after the
   * finally block restores the cursor.
   */
  private void editJob() {
    Cursor localCursor = getCursor();
    setCursor(3);

    int i = getCurrentContext();

    VtcjJob localVtcjJob = null;
    try {
      localVtcjJob = generateJobObject(true, false, i);
    }
    catch (VtoCreationFailureException localVtoCreationFailureException) {
      if (localVtoCreationFailureException.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else {
        showNote(localVtoCreationFailureException.reason);
      }
    } catch (VtcxSelectionException localVtcxSelectionException) {
      setCursor(localCursor);
      showNote(localVtcxSelectionException.getMessage());
      return;
    } finally {
      setCursor(localCursor);
    }

    if (localVtcjJob == null) return;
    localVtcjJob.setPageConfiguration(new VtcxPageConfiguration(1, i));

    // The title is message 7208 formatted with the job's server display name.
    String str = MessageFormat.format(this.m_msgBundle.getMessage("7208", false), new String[] { localVtcjJob.getServerObj().getDisplayName() });
    try
    {
      showPropertySheet(localVtcjJob, str);
    } finally {
      setCursor(localCursor);
    }
  }

  private void viewJob()
    throws VtcxSelectionException
  {
    VxxtTRACE.out("Viewing a job ...");
    Cursor localCursor = getCursor();

    setCursor(3);

    int i = getCurrentContext();

    VtcjJob localVtcjJob = null;
    try {
      localVtcjJob = generateJobObject(false, false, i);
    }
    catch (VtcxSelectionException localVtcxSelectionException) {
      localVtcxSelectionException.printStackTrace();
      setCursor(localCursor);
      showNote(localVtcxSelectionException.getMessage());
    }
    catch (VtoCreationFailureException localVtoCreationFailureException)
    {
      if (localVtoCreationFailureException.errorCode == ErrorCode.ObjectNotFound.value())
      {
        showNote(this.m_msgBundle.getMessage("1354", false));
      }
      else showNote(localVtoCreationFailureException.reason);
    }
    finally
    {
      setCursor(localCursor);
    }

    if (localVtcjJob == null) return;

    // The second value is fixed at 1 here, while the other callers pass the current context.
    localVtcjJob.setPageConfiguration(new VtcxPageConfiguration(3, 1));

    String str = MessageFormat.format(this.m_msgBundle.getMessage("7210", false), new String[] { localVtcjJob.getServerObj().getDisplayName() });
    try
    {
      showPropertySheet(localVtcjJob, str);
    } finally {
      setCursor(localCursor);
    }
  }

  /**
   * Only the first selected row picks the removal mode. A non-blank target, a nonzero status or a
   * nonzero execNum means the single-target path for the whole array; otherwise the all-targets
   * path. Because && binds tighter than ||, a null target still goes to single-target when status
   * or execNum is nonzero.
   */
  private void removeActiveJob() throws VtcxSelectionException {
    VtcxSelectionData[] arrayOfVtcxSelectionData = getSelectionHelper().getSelectionData("JOB");

    if (arrayOfVtcxSelectionData == null) return;

    VtcxSelectionData localVtcxSelectionData = arrayOfVtcxSelectionData[0];

    if ((localVtcxSelectionData.target != null) && (localVtcxSelectionData.target.trim().length() != 0) || (localVtcxSelectionData.status != 0) || (localVtcxSelectionData.execNum != 0))
    {
      removeActiveJobAgainstSingleTarget(arrayOfVtcxSelectionData);
    }
    else {
      removeActiveJobAgainstAllTargets(arrayOfVtcxSelectionData);
    }
  }

  /**
   * Names are joined with "," for the confirmation prompt. The two tables map id to name and id to
   * owner for labelling entries in an incomplete-removal note. A duplicate id keeps the last row's
   * values.
   */
  private void removeActiveJobAgainstSingleTarget(VtcxSelectionData[] paramArrayOfVtcxSelectionData) throws VtcxSelectionException {
    if (paramArrayOfVtcxSelectionData == null) return;

    Cursor localCursor = getCursor();
    setCursor(3);
    VdjActiveJobItem[] arrayOfVdjActiveJobItem = new VdjActiveJobItem[paramArrayOfVtcxSelectionData.length];

    String str1 = null;

    Hashtable localHashtable1 = new Hashtable();
    Hashtable localHashtable2 = new Hashtable();

    for (int i = 0; i < paramArrayOfVtcxSelectionData.length; i++) {
      VtcxSelectionData localVtcxSelectionData = paramArrayOfVtcxSelectionData[i];
      VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job of Id " + localVtcxSelectionData.id + " Name : " + localVtcxSelectionData.name + " Owned by : " + localVtcxSelectionData.owner + " On target " + localVtcxSelectionData.target);

      if (i == 0) {
        str1 = localVtcxSelectionData.name;
      }
      else str1 = str1 + "," + localVtcxSelectionData.name;

      VdjJobItem localVdjJobItem = new VdjJobItem(localVtcxSelectionData.id, localVtcxSelectionData.owner);

      arrayOfVdjActiveJobItem[i] = new VdjActiveJobItem(localVdjJobItem, localVtcxSelectionData.target);

      localHashtable1.put(localVtcxSelectionData.id, localVtcxSelectionData.name);
      localHashtable2.put(localVtcxSelectionData.id, localVtcxSelectionData.owner);
    }

    // A true result from the removal prompt means the user declined, so nothing is removed.
    if (raiseRemovalAlert(str1, this.m_msgBundle.getMessage("6025", false))) {
      setCursor(localCursor);
      return;
    }

    try
    {
      getJobManager().removeActiveJobs(getEMKey(), arrayOfVdjActiveJobItem);

      // The single-target path refreshes only when the removal succeeds outright. An incomplete
      // removal shows the note without a refresh.
      getCommandAdapter().commandIssued(new CommandEvent(this, 1405));
    }
    catch (VxxInvalidOEMKeyException localVxxInvalidOEMKeyException)
    {
      VxxtTRACE.out(localVxxInvalidOEMKeyException);

      // These RuntimeExceptions are not caught by either commandIssued method, so they leave the
      // handler. Only the finally blocks run, resetting the cursor.
      throw new RuntimeException("" + localVxxInvalidOEMKeyException.reason);
    }
    catch (VdbSQLException localVdbSQLException) {
      VxxtTRACE.out(localVdbSQLException);

      throw new RuntimeException("" + localVdbSQLException);
    }
    catch (VdjJobManagerException localVdjJobManagerException) {
      VxxtTRACE.out(localVdjJobManagerException);

      throw new RuntimeException("" + localVdjJobManagerException);
    }
    catch (VdjIncompleteRemovalException localVdjIncompleteRemovalException)
    {
      VxxtTRACE.out("VdjIncompleteRemovalException caught");
      constructMessageAndShowNote(localVdjIncompleteRemovalException, localHashtable1, localHashtable2);
    }
    finally {
      setCursor(localCursor);
    }

    setCursor(localCursor);
  }

  private void removeActiveJobAgainstAllTargets(VtcxSelectionData[] paramArrayOfVtcxSelectionData) throws VtcxSelectionException {
    if (paramArrayOfVtcxSelectionData == null) return;

    Cursor localCursor = getCursor();
    setCursor(3);
    String str = null;

    String[] arrayOfString = new String[paramArrayOfVtcxSelectionData.length];

    Hashtable localHashtable1 = new Hashtable();
    Hashtable localHashtable2 = new Hashtable();
    for (int i = 0; i < paramArrayOfVtcxSelectionData.length; i++)
    {
      VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job against all targets for job of Id " + paramArrayOfVtcxSelectionData[i].id + " Name : " + paramArrayOfVtcxSelectionData[i].name + " Owned by : " + paramArrayOfVtcxSelectionData[i].owner);

      if (i == 0) {
        str = paramArrayOfVtcxSelectionData[i].name;
      }
      else str = str + "," + paramArrayOfVtcxSelectionData[i].name;

      arrayOfString[i] = paramArrayOfVtcxSelectionData[i].id;

      localHashtable1.put(paramArrayOfVtcxSelectionData[i].id, paramArrayOfVtcxSelectionData[i].name);
      localHashtable2.put(paramArrayOfVtcxSelectionData[i].id, paramArrayOfVtcxSelectionData[i].owner);
    }

    if (raiseRemovalAlertForAllTargets(str, this.m_msgBundle.getMessage("6025", false))) {
      setCursor(localCursor);
      return;
    }

    try
    {
      getJobManager().removeActiveJobsAgainstAllTargets(getEMKey(), arrayOfString);
    }
    catch (VxxInvalidOEMKeyException localVxxInvalidOEMKeyException)
    {
      VxxtTRACE.out(localVxxInvalidOEMKeyException);

      throw new RuntimeException("" + localVxxInvalidOEMKeyException.reason);
    }
    catch (VdbSQLException localVdbSQLException) {
      VxxtTRACE.out(localVdbSQLException);

      throw new RuntimeException("" + localVdbSQLException);
    }
    catch (VdjJobManagerException localVdjJobManagerException) {
      VxxtTRACE.out(localVdjJobManagerException);

      throw new RuntimeException("" + localVdjJobManagerException);
    }
    catch (VdjIncompleteRemovalException localVdjIncompleteRemovalException)
    {
      VxxtTRACE.out("VdjIncompleteRemovalException caught");
      constructMessageAndShowNote(localVdjIncompleteRemovalException, localHashtable1, localHashtable2);
      return;
    }
    finally {
      // This runs on every exit after the user confirms, including incomplete removal and the
      // RuntimeException paths, so the view refreshes even when removal fails. Cancelling at the
      // prompt returns before the try, so there is no refresh then.
      getCommandAdapter().commandIssued(new CommandEvent(this, 1405));

      setCursor(localCursor);
    }
  }

  private void constructMessageAndShowNote(VdjIncompleteRemovalException paramVdjIncompleteRemovalException, Hashtable paramHashtable1, Hashtable paramHashtable2)
  {
    String str1 = "";
    String str2 = "";

    String str3 = "";
    // The exception carries int ids, but the tables are keyed by the selection's String id, so
    // lookup uses Integer.toString. For example, id 12 with owner "ops" and name "backup" renders
    // as "ops:backup". An id that was not in the selection renders as "null:null".
    int[] arrayOfInt1 = paramVdjIncompleteRemovalException.noPermJobIdArray;
    if (arrayOfInt1.length > 0)
    {
      for (int i = 0; i < arrayOfInt1.length; i++) {
        String str7 = Integer.toString(arrayOfInt1[i]);
        String str8 = (String)paramHashtable2.get(str7);
        String str9 = (String)paramHashtable1.get(str7);
        String str10 = str8 + ":" + str9;
        if (i == 0)
          str3 = str10; else
          str3 = str3 + "," + str10;
      }
      String[] arrayOfString1 = new String[] { str3 };
      str2 = MessageFormat.format(this.m_msgBundle.getMessage("8002", false), arrayOfString1) + "\n";
    }

    String str5 = "";

    String str6 = "";
    int[] arrayOfInt2 = paramVdjIncompleteRemovalException.activeFixitJobIdArray;
    if (arrayOfInt2.length > 0)
    {
      for (int i = 0; i < arrayOfInt2.length; i++) {
        String str7 = Integer.toString(arrayOfInt2[i]);
        String str8 = (String)paramHashtable2.get(str7);
        String str9 = (String)paramHashtable1.get(str7);
        String str10 = str8 + ":" + str9;
        if (i == 0)
          str6 = str10; else
          str6 = str6 + "," + str10;
      }
      String[] arrayOfString2 = new String[] { str6 };
      str5 = MessageFormat.format(this.m_msgBundle.getMessage("8004", false), arrayOfString2) + "\n";
    }

    String str11 = "";
    String[] arrayOfString3 = paramVdjIncompleteRemovalException.eventsThatUseFixits;
    if (arrayOfString3.length > 0)
    {
      for (int i = 0; i < arrayOfString3.length; i++) {
        if (i == 0)
          str11 = arrayOfString3[i]; else
          str11 = str11 + "," + arrayOfString3[i];
      }
      String[] arrayOfString4 = new String[] { str11 };
      str1 = MessageFormat.format(this.m_msgBundle.getMessage("8005", false), arrayOfString4) + "\n";
    }

    // The sections always appear in this order: no permission, active fixit jobs, then events
    // using fixits. Each ends with a newline. If all three arrays are empty, an empty note is
    // shown.
    String str7 = str2 + str5 + str1;
    showNote(str7);
  }

  private void removeJobLog() throws VtcxSelectionException, VtcxException {
    JobPane localJobPane = JobPane.getPane();
    // Without an initialized log view there is nothing to refresh, so the method returns silently
    // before touching the selection.
    if ((localJobPane == null) || (localJobPane.m_jobLogView == null) || (!localJobPane.m_jobLogView.hasBeenInitialized()))
    {
      return;
    }
    Selection[] arrayOfSelection = getSelectionManager().getAllSelections();

    if ((arrayOfSelection == null) || (arrayOfSelection.length == 0)) {
      return;
    }
    try
    {
      clearHistoryItems(arrayOfSelection);
    }
    catch (VtcxException localVtcxException)
    {
      VxxtTRACE.out("JobCommandHandler::Exception deleting history item(s): ");
      VxxtTRACE.out(localVtcxException);

      // Id 40 is swallowed here; any other id propagates to commandIssued. The finally block
      // refreshes the log view whether the removal succeeded, was cancelled or failed.
      if (localVtcxException.exceptionId != 40) throw localVtcxException;
    }
    finally
    {
      localJobPane.m_jobLogView.refreshLog();
    }
  }

  /**
   * The dialog is parented to the job pane when it exists, otherwise to the buffered frame. Any
   * failure is traced and swallowed.
   */
  private final void launchJobLibrary()
  {
    Cursor localCursor = getCursor();
    VtcjLibDialog localVtcjLibDialog = null;
    try {
      setCursor(3);

      if (JobPane.getPane() == null)
        localVtcjLibDialog = new VtcjLibDialog(getBufferedFrame(), false);
      else {
        localVtcjLibDialog = new VtcjLibDialog(JobPane.getPane(), false);
      }

      localVtcjLibDialog.setVisible(true);
    }
    catch (Exception localException) {
      VxxtTRACE.out("Exception trying to launch library..");
      VxxtTRACE.out(localException);

      localVtcjLibDialog = null;
    } finally {
      setCursor(localCursor);
    }
  }

  private VtcjJob generateJobObject(boolean paramBoolean1, boolean paramBoolean2, int paramInt)
    throws VtcxSelectionException, VtoCreationFailureException
  {
    VxxtTRACE.out("In generateJobObject ...");
    int i = 2;

    VtcjJob localVtcjJob = null;

    VtcxSelectionData[] arrayOfVtcxSelectionData = null;

    // Context -1 (no pane) and 2 both read the "LIB_JOB" selection. Every other context reads
    // "JOB". Since getCurrentContext defaults to 2, callers without a pane always hit the library
    // branch.
    if ((paramInt != -1) && (paramInt != 2))
    {
      VxxtTRACE.out("JobPane:Context for edit/view is Active/Log Job", 2);

      arrayOfVtcxSelectionData = getSelectionHelper().getSelectionData("JOB");
    }

    else
    {
      VxxtTRACE.out("JobPane:Context for edit/view is Library Job", 2);

      arrayOfVtcxSelectionData = getSelectionHelper().getSelectionData("LIB_JOB");
    }

    if (arrayOfVtcxSelectionData == null) {
      VxxtTRACE.out("JobPane:Data Array is null", 2);
      return null;
    }
    try {
      // Only single selection is supported. Two or more rows raise a selection exception with
      // message 1120, which callers show as a note.
      if (arrayOfVtcxSelectionData.length > 1) throw new VtcxSelectionException(this.m_msgBundle.getMessage("1120", false));
      VtcxSelectionData localVtcxSelectionData = arrayOfVtcxSelectionData[0];
      VxxtTRACE.out("JobPane : Launching Edit/View Job for job id " + localVtcxSelectionData.id + " Job Name : " + localVtcxSelectionData.name + " owner : " + localVtcxSelectionData.owner, 2);

      // The first flag picks the mode passed to the open constructor: 3 for editing, 2 for
      // viewing. The mode is ignored in createLike mode, where the job is built from id and owner
      // only.
      if (paramBoolean1)
        i = 3;
      else i = 2;
      // In createLike mode the job is built from the selected id and owner as a new object.
      // Otherwise the existing job is opened with the mode above.
      if (paramBoolean2)
      {
        VxxtTRACE.out(getClass().getName() + " Job in createLike mode ");
        try
        {
          localVtcjJob = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), localVtcxSelectionData.id, localVtcxSelectionData.owner, getEMKey(), getObjFactory(), getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException localVtoCreationFailureException)
        {
          throw localVtoCreationFailureException;
        }
      }
      else
      {
        try
        {
          localVtcjJob = new VtcjJob((vdjJobClass == null ? (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob")) : vdjJobClass).getName(), getEMKey(), getObjFactory(), localVtcxSelectionData.id, i, localVtcxSelectionData.owner, getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException localVtoCreationFailureException1)
        {
          throw localVtoCreationFailureException1;
        }

      }

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage Target = " + localVtcxSelectionData.target);

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage Target = " + localVtcxSelectionData.targetType);

      VxxtTRACE.out(getClass().getName() + " Setting ProgressPage ExecNum = " + localVtcxSelectionData.execNum);

      // The progress-page target and exec number come from the selected row in both modes. For
      // library rows these may be empty.
      localVtcjJob.setProgressPageTarget(new VdnTarget(localVtcxSelectionData.target, localVtcxSelectionData.targetType));

      localVtcjJob.setProgressPageExecNum(localVtcxSelectionData.execNum);
    } catch (NumberFormatException localNumberFormatException) {
      localNumberFormatException.printStackTrace();
      throw new RuntimeException(localNumberFormatException.getMessage());
    }

    return localVtcjJob;
  }

  /**
   * The sheet is modeless, so this returns right after opening it. A NullPointerException while
   * building it is printed and swallowed.
   */
  private void showPropertySheet(VtcjJob paramVtcjJob, String paramString) {
    if (paramVtcjJob == null)
    {
      return;
    }
    VtcjJobPropSheet localVtcjJobPropSheet = null;

    try
    {
      localVtcjJobPropSheet = new VtcjJobPropSheet(getImageLoader());
      localVtcjJobPropSheet.setChoiceConfiguration(paramVtcjJob.getPageConfiguration());

      localVtcjJobPropSheet.createModeless(paramVtcjJob, getBufferedFrame());

      localVtcjJobPropSheet.setDialogTitle(paramString);
    }
    catch (NullPointerException localNullPointerException)
    {
      localNullPointerException.printStackTrace();
    }
  }

  protected VdjJobManager getJobManager() {
    if (this.m_jobManager == null) {
      this.m_jobManager = EMClient.getBackendJobManager();
    }
    return this.m_jobManager;
  }

  /**
   * When no job manager is available this returns null without caching, so the next call tries
   * again.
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
   * This returns the field without lazy loading, so it is null until getJobManager has run or
   * after cleanUp.
   */
  public VdiManagerImpl getManager()
  {
    return (VdiManagerImpl)this.m_jobManager;
  }

  void onClearHistory()
    throws VtcxException
  {
    boolean bool = false;
    try
    {
      bool = super.clearHistory();
    }
    catch (VtcxException localVtcxException) {
      VxxtTRACE.out("JobCommandHandler: exception clearing all history items.");

      VxxtTRACE.out(localVtcxException);
      bool = false;

      // Id 40 is swallowed, like in removeJobLog. In every case the finally block updates the log
      // view: it clears the view only when the server-side clear reported success, and otherwise
      // reloads from the server.
      if (localVtcxException.exceptionId != 40) throw localVtcxException;
    } finally {
      JobPane localJobPane = JobPane.getPane();
      if ((localJobPane != null) && (localJobPane.m_jobLogView != null) && (localJobPane.m_jobLogView.hasBeenInitialized()))
      {
        if (bool)
          localJobPane.m_jobLogView.clearHistory();
        else {
          localJobPane.m_jobLogView.refreshLog();
        }
      }
    }
  }

  /**
   * Each selected row becomes a log item keyed by id, owner, target and execNum. The removal call
   * uses getEMKey(), not the key argument. It returns false when the user cancels at the prompt
   * and true after removal.
   */
  public boolean clearHistoryItems(VxxOEMKey paramVxxOEMKey, Selection[] paramArrayOfSelection) throws VtcxException
  {
    VdjJobLogItem[] arrayOfVdjJobLogItem = new VdjJobLogItem[paramArrayOfSelection.length];
    String str1 = null;

    for (int i = 0; i < paramArrayOfSelection.length; i++) {
      VtcxSelectionData localVtcxSelectionData = (VtcxSelectionData)paramArrayOfSelection[i].getData();
      VxxtTRACE.out("JobPane : Remove Job Log : Will Remove from Log Job of Id " + localVtcxSelectionData.id + " Name : " + localVtcxSelectionData.name + " Owned by : " + localVtcxSelectionData.owner + " On target " + localVtcxSelectionData.target + " with execNum " + localVtcxSelectionData.execNum);

      if (i == 0) {
        str1 = localVtcxSelectionData.name;
      } else {
        str1 = str1 + "," + localVtcxSelectionData.name;
      }
      VdjJobItem localVdjJobItem = new VdjJobItem(localVtcxSelectionData.id, localVtcxSelectionData.owner);

      VdjActiveJobItem localVdjActiveJobItem = new VdjActiveJobItem(localVdjJobItem, localVtcxSelectionData.target);

      arrayOfVdjJobLogItem[i] = new VdjJobLogItem(localVdjActiveJobItem, localVtcxSelectionData.execNum);
    }

    String str2 = getSubSystem();
    if (raiseRemovalAlert(str1, str2)) { return false;
    }

    removeJobLog(arrayOfVdjJobLogItem);

    return true;
  }

  public void clearAllHistory(VxxOEMKey paramVxxOEMKey) throws VtcxException
  {
    try
    {
      getJobManager().removeAllJobLogs(paramVxxOEMKey);
    }
    catch (VdbSQLException localVdbSQLException) {
      String[] arrayOfString = { "" + localVdbSQLException.oracleError, "" + localVdbSQLException.errorCode, localVdbSQLException.sqlStmt };

      throw new VtcxException(20, localVdbSQLException.reason, arrayOfString);
    }
    catch (VdjJobManagerException localVdjJobManagerException) {
      throw new VtcxException(-2, localVdjJobManagerException.reason, new String[0]);
    }
    catch (VdjIncompleteRemovalException localVdjIncompleteRemovalException)
    {
      // An incomplete removal of all logs is reported as id 10, which callers show as a permission
      // violation.
      throw new VtcxException(10, "");
    }
    catch (VxxInvalidOEMKeyException localVxxInvalidOEMKeyException) {
      throw new VtcxException(10, "");
    }
  }

  private void removeJobLog(VdjJobLogItem[] paramArrayOfVdjJobLogItem)
    throws VtcxException
  {
    try
    {
      getJobManager().removeJobLogs(getEMKey(), paramArrayOfVdjJobLogItem);
    }
    catch (VxxInvalidOEMKeyException localVxxInvalidOEMKeyException)
    {
      throw new VtcxException(10, "");
    }
    catch (VdbSQLException localVdbSQLException) {
      String[] arrayOfString = { "" + localVdbSQLException.oracleError, "" + localVdbSQLException.errorCode, localVdbSQLException.sqlStmt };

      throw new VtcxException(20, localVdbSQLException.reason, arrayOfString);
    }
    catch (VdjJobManagerException localVdjJobManagerException) {
      throw new VtcxException(-2, localVdjJobManagerException.reason, new String[0]);
    }
    catch (VdjIncompleteRemovalException localVdjIncompleteRemovalException)
    {
      throw new VtcxException(10, "");
    }
  }

  private void onRefreshJobHistory()
  {
    JobPane localJobPane = JobPane.getPane();
    if ((localJobPane == null) || (localJobPane.m_jobLogView == null) || (!localJobPane.m_jobLogView.hasBeenInitialized()))
    {
      return;
    }
    localJobPane.m_jobLogView.refreshLog();
  }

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
   * Null or empty input returns null. Names are joined with ", " for the prompt, and null is also
   * returned when the user declines removal.
   */
  private VdjJobItem[] generateJobItemList(Selection[] paramArrayOfSelection)
  {
    if (paramArrayOfSelection == null) return null;

    if (paramArrayOfSelection.length == 0) return null;

    VdjJobItem[] arrayOfVdjJobItem = new VdjJobItem[paramArrayOfSelection.length];
    String str1 = null;
    for (int i = 0; i < paramArrayOfSelection.length; i++) {
      paramArrayOfSelection[i].getID();
      VtcxSelectionData localVtcxSelectionData = (VtcxSelectionData)paramArrayOfSelection[i].getData();

      VxxtTRACE.out("REMOVING (" + localVtcxSelectionData.id + "," + localVtcxSelectionData.owner + ") from LIBRARY");
      arrayOfVdjJobItem[i] = new VdjJobItem(localVtcxSelectionData.id, localVtcxSelectionData.owner);

      if (i == 0) {
        str1 = localVtcxSelectionData.name;
      } else {
        str1 = str1 + ", " + localVtcxSelectionData.name;
      }
    }
    String str3 = this.m_msgBundle.getMessage("6075", false);
    if (raiseRemovalAlert(str1, str3)) return null;
    return arrayOfVdjJobItem;
  }

  public String getSubSystem() {
    return this.m_msgBundle.getMessage("3702", false);
  }

  /**
   * The job manager is fetched again on next use. The cached MAS server is kept.
   */
  public void cleanUp() {
    this.m_selectionHelper = null;
    this.m_jobManager = null;
  }

  /**
   * Default 2 is the library context, used when no job pane exists.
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
   * The checked ClassNotFoundException becomes a NoClassDefFoundError, so a missing class surfaces
   * as an error rather than a declared exception.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
