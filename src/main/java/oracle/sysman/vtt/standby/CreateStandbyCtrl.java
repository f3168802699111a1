/*
 * Drives the standby host through its setup commands over a line-based request/reply channel after
 * the same READY_A/READY_C handshake as the copy step. executeJob runs createAdmin, orapwd,
 * putIfile, putLfile and startLsnr in order, returning after any that sets pErr, then starts the
 * instance, renames datafiles and logfiles and sends DO_RENAME, moving the bar to 90, 92 and 95
 * between these groups. Each step writes one command and reads one reply, where "OK" (or OK1/OK3
 * for the password file) means success. Failures set pErr, which getError returns, and some steps
 * also throw VxxStandbyException; the last reply is kept in a shared field.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyCtrl extends StandbyCtrl implements RExecCtrl
{
  /**
   * Delimiter between the fields of a command line, e.g. "RENAME_FILE:::a:::b:::D".
   */
  public static final String SEP = ":::";

  protected String instanceName;

  protected String listenerName;

  protected String stbyHost;

  protected String stbyOHome;

  /**
   * Built in executeJob from the instance name and Oracle home; createAdmin builds its own retry
   * commands.
   */
  protected String CreateAdminCmd;

  /**
   * One-element message argument holding the standby host.
   */
  protected Object[] hostArg;

  protected Object[] instanceArg;

  /**
   * Message arguments of instance name then host; slot 0 is replaced when the user picks a new
   * instance name.
   */
  protected Object[] instHostArg;

   /**
    * dataFiles holds primary/standby name pairs; logFiles holds primary log names only.
    */
   protected String dataFiles[], logFiles[];

  /**
   * 1 selects PHYSICAL start mode, any other value LOGICAL.
   */
  protected int stbyType;

  /**
   * Last reply read, overwritten by each step and used in its error message.
   */
  private String line;

  protected String prmyTnsAddr;

  /**
   * The standby's SYS password, the one given to the wizard for its password file.
   */
  protected String stbyPW;

  /**
   * When set, datafile renames are skipped; when both rename flags are set, DO_RENAME is not sent
   * either.
   */
  protected boolean disableRename;

  protected boolean disableLogRename;

  protected boolean pErr = false;

  /**
   * Assigned in executeJob; every step method reads and writes through these.
   */
  protected BufferedReader inChan;

  protected PrintWriter outChan;

  /**
   * Keeps only the names; progress dialog, host and file lists stay unset.
   */
  public CreateStandbyCtrl(BufferedFrame frame, String iname, String lname)

  {
    super(frame, null);
    instanceName = iname;
    listenerName = lname;
  }

  //------------------------ end CreateStandbyCtrl

  public CreateStandbyCtrl(BufferedFrame frame,
                           String iname,
                           String lname,
                           StandbyProgressDialog progDlg,
                           String stbyHost,
                           String dataFiles[],
                           String logFiles[],
                           int stbyType,
                           String stbyOHome,
                           String prmyTnsAddr,
                           boolean disableRename,
                           boolean disableLogRename)
  {
    super(frame, progDlg);
    instanceName = iname;
    listenerName = lname;
    this.stbyHost = stbyHost;
    this.dataFiles = dataFiles;
    this.logFiles = logFiles;
    // Message arguments are built once here so every step can reuse them.
    hostArg = new Object[1];
    hostArg[0] = stbyHost;
    instanceArg = new Object[1];
    instanceArg[0] = instanceName;
    instHostArg = new Object[2];
    instHostArg[0] = instanceName;
    instHostArg[1] = stbyHost;
    this.stbyType = stbyType;
    this.stbyOHome = stbyOHome;
    this.prmyTnsAddr = prmyTnsAddr;
    this.disableRename = disableRename;
    this.disableLogRename = disableLogRename;
  }

  //------------------------ end CreateStandbyCtrl

  /**
   *
   * @exception VxxStandbyException 
   */
  public void execute() throws VxxStandbyException

  {
    VxxtTRACE.out("--------------------------------------------");
    VxxtTRACE.out("------ CreateStandbyCtrl::startComm()");
    try
    {
      // Same handshake as the copy step, but a bad token marks the job failed and returns without running any step.
      if ((line = in.readLine()) != null && line.length() != 0)
      {
        if (!line.equals("READY_A"))
        {
          VxxtTRACE.out("------\tERROR: Handshake failed: " + line);
          pErr = true;
          return;
        }
        else
        {
          VxxtTRACE.out("------\tReceived handshake");
          out.println("READY_C");
        }
      }
    }
    catch (InterruptedIOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    // Runs the step sequence on the inherited channels.
    executeJob(in, out);
  }

  //------------------------ end execute

  protected void createAdmin() throws InterruptedIOException, IOException, VxxStandbyException

  {
    VxxtTRACE.out("------\tCommand " + CreateAdminCmd);

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3808", false, hostArg));

    outChan.println(CreateAdminCmd);

    // Each ERROR1 reply asks the user for another instance name and resends CREATE_ADMIN with it;
    // any other reply, or end of stream, ends the loop.
    while ((line = inChan.readLine()) != null && line.startsWith("ERROR1"))
    {
      //try again with a different instance name.
      VxxtTRACE.out("-----\t" + line);

      StandbyInstanceDialog instDlg = new StandbyInstanceDialog(m_frame, null);
      instDlg.show();
      instanceName = instDlg.getInstName();
      // A null name from the dialog ends the step with pErr set and an exception.
      if (instanceName == null)
      {
        VxxtTRACE.out("------\tERROR: CREATE_ADMIN failed: no instance name");
        pErr = true;
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3809"));
      }
      else
      {
        // Keeps the message arguments and the progress dialog in step with the new name.
        instHostArg[0] = instanceName;
        ((CreateStandbyProgressDialog) progDlg).setStbyInstance(instanceName);
      }
      outChan.println("CREATE_ADMIN:::" + instanceName + ":::" + stbyOHome);
    }
    // A null reply also fails here, since "OK".equals(null) is false.
    if (!"OK".equals(line))
    {
      VxxtTRACE.out("------\tERROR: CREATE_ADMIN failed: " + line);
      pErr = true;
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3809"), line));
    }
  }

  //------------------------ end createAdmin

  protected void orapwd() throws InterruptedIOException, IOException, VxxStandbyException

  {
    VxxtTRACE.out("------\tCommand ORAPWD");

    outChan.println("ORAPWD");

    // OK3 marks a created password file, OK1 a reused one, plain OK writes a progress message;
    // anything else fails the step.
    line = inChan.readLine();
    if ("OK3".equals(line))
    {
      progDlg.setCreatedPWFile(true);
    }
    else if ("OK1".equals(line))
    {
      progDlg.setReusedPWFile(true);
    }
    else if (!"OK".equals(line))
    {
      VxxtTRACE.out("------\tERROR: ORAPWD failed: " + line);
      pErr = true;
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3846"), line));
    }
    else
    {
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3845", false, instHostArg));
    }
  }

  //------------------------ end orapwd

  protected void putIfile() throws InterruptedIOException, IOException

  {
    VxxtTRACE.out("------\tCommand PUT_IFILE");

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3810", false, hostArg));

    outChan.println("PUT_IFILE");

    // A failed PUT_IFILE only writes a message and sets pErr; executeJob then returns without an
    // exception.
    if (!"OK".equals(line = inChan.readLine()))
    {
      VxxtTRACE.out("------\tERROR: PUT_IFILE failed: " + line);

      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3811", false));
      pErr = true;
    }
  }

  //------------------------end putIfile

  protected void putLfile() throws InterruptedIOException, IOException, VxxStandbyException

  {
    VxxtTRACE.out("------\tCommand PUT_LFILE");

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3812", false, hostArg));

    outChan.println("PUT_LFILE");

    // Unlike PUT_IFILE, a failure here also throws.
    if (!"OK".equals(line = inChan.readLine()))
    {
      VxxtTRACE.out("------\tERROR: PUT_LFILE failed: " + line);
      pErr = true;
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3813"), line));
    }
  } //------------------------ end putLfile

  protected void startLsnr() throws InterruptedIOException, IOException, VxxStandbyException

  {
    String command = "START_LSNR:::" + listenerName;
    VxxtTRACE.out("------\tCommand " + command);

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3814", false, hostArg));

    outChan.println(command);

    if (!"OK".equals(line = inChan.readLine()))
    {
      VxxtTRACE.out("------\tERROR: START_LSNR failed: " + line);

      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3815", false));
      pErr = true;
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3815"), line));
    }
  } //------------------------end startLsnr

  private void startInstance() throws InterruptedIOException, IOException

  {
    String mode = (stbyType == 1) ? "PHYSICAL" : "LOGICAL";
    // Mode follows stbyType; the password travels only in the command sent to the standby.
    String command = "START_DB:::sys/" + stbyPW + ":::" + mode;
    // the credentials are kept out of the trace
    VxxtTRACE.out("------\tCommand START_DB:::****:::" + mode);

    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3816", false, instHostArg));

    outChan.println(command);

    // A failure sets pErr and writes a message, but executeJob still goes on to the rename steps.
    if (!"OK".equals(line = inChan.readLine()))
    {
      VxxtTRACE.out("------\tERROR: START_DB failed: " + line);
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3817", false));
      pErr = true;
    }
  }

  //------------------------ end startInstance

  private void renameFiles() throws InterruptedIOException, IOException

  {
    String command, pFileName, sFileName;
    Object args[] = null;
    // Renames datafiles
    if (!disableRename)
    {
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3832", false, instHostArg));

      // Steps over pairs; a pair whose two names match sends nothing.
      for (int i = 0; i < dataFiles.length; i += 2)
      {
        pFileName = dataFiles[i];
        sFileName = dataFiles[i + 1];
        if (!sFileName.equals(pFileName))
        {
          command = "RENAME_FILE:::" + pFileName + SEP + sFileName + SEP + "D";
          VxxtTRACE.out(command);

          outChan.println(command);

          // The first failed rename stops all later renames, logfiles included.
          if (!"OK".equals(line = inChan.readLine()))
          {
            VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + line);

            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
            pErr = true;
            return;
          }
        }
        else
        {
          VxxtTRACE.out("Skipping RENAME_FILE for identical name: " + pFileName + ":" + sFileName + ":" + "D");
         }
      }
    }
    else
    {
      VxxtTRACE.out("Datafile renaming disabled");
    }
    // Renames logfiles

    if (!disableLogRename)
    {
      for (int i = 0; i < logFiles.length; i++)
      {
        pFileName = logFiles[i];
        // Standby log name joins getPathName of the first standby datafile name with getFileName
        // of the primary log name, so dataFiles needs at least two entries here.
        sFileName = getPathName(dataFiles[1]) + getFileName(logFiles[i]);
        command = "RENAME_FILE:::" + pFileName + SEP + sFileName + SEP + "L";
        VxxtTRACE.out(command);

        outChan.println(command);
        if (!"OK".equals(line = inChan.readLine()))
        {
          VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + line);
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
          pErr = true;
          return;
        }
      }
    }
    else
    {
      VxxtTRACE.out("Logfile renaming disabled");
    } // end if..
  }

  //------------------------ end renameFiles

  private void doRename() throws InterruptedIOException, IOException

  {
    // Nothing was queued for renaming, so no DO_RENAME is sent.
    if (disableRename && disableLogRename)
    {
      return;
    }

    // Passes the primary's TNS address with the request.
    String command = "DO_RENAME:::" + prmyTnsAddr;
    VxxtTRACE.out("------\tCommand " + command);

    outChan.println(command);

    if (!"OK".equals(line = inChan.readLine()))
    {
      VxxtTRACE.out("------\tERROR: DO_RENAME failed: " + line);
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
      pErr = true;
    }
  } //------------------------end doRename

  
  /**
   *
   * @param inChan 
   * @param outChan 
   * @exception VxxStandbyException 
   */
  public void execute(BufferedReader inChan, PrintWriter outChan) throws VxxStandbyException

  {
  }

  // Called from execute()

  private void executeJob(BufferedReader inChan, PrintWriter outChan) throws VxxStandbyException

  {
    this.inChan = inChan;
    this.outChan = outChan;
    // Initial command uses the instance name given to the constructor.
    CreateAdminCmd = "CREATE_ADMIN:::" + instanceName + SEP + stbyOHome;

    try
    {
      createAdmin();
      // Each of the first five steps is checked, so a step that only sets pErr still stops the
      // job.
      if (pErr)
        return;
      orapwd();
      if (pErr)
        return;
      putIfile();
      if (pErr)
        return;
      putLfile();
      if (pErr)
        return;
      startLsnr();
      if (pErr)
        return;
      // From here the steps run in sequence, with bar positions set after each group.
      progDlg.nextStep();
      progDlg.moveBar(90);

      startInstance();
      progDlg.nextStep();
      progDlg.moveBar(92);

      renameFiles();
      doRename();
      progDlg.nextStep();
      progDlg.moveBar(95);

      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3855", false));
    }
    catch (InterruptedIOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  } // end executeJob

  /**
   *
   * @return true if a step failed
   */
  public boolean getError()
  {
    // True once any step has set pErr; a later step never clears it.
    return pErr;
    
  } // end getError
} //  end CreateStandbyCtrl
