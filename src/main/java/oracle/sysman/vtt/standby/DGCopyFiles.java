package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Copies datafile pairs from the primary to the standby, limiting how many copies run at once,
 * then copies the control file. Progress comes from the monitor threads.
 */
public class DGCopyFiles
{

  // Progress dialog used to report copy progress.
  protected StandbyProgressDialog progDlg;
  // List of datafiles to copy (pairs of fromFile, toFile)
  protected String dataFiles[];

  // Hashtable where key = toFile, value = file size
  protected Hashtable sizeHash = new Hashtable();

  // Whether to compress datafiles.
  protected boolean doCompress;

  // Whether the copy is local.
  protected boolean localCopy;

  // Indicates user cancelled creation.
  protected boolean cancel = false;

  // primaryError indicates error in communication with primary node
  // standbyError indicates error in communication with standby node
  // errMsg records communication error when present
  protected boolean pErr = false, sErr = false;

  // Primary exec session
  protected VdbIDLSession prmySess;

  // Error string.
  protected String errMsg = VxxUtil.stbyMsgBundle.getMessage("13060", false);

  // Output "pipe" to primary (0) and standby (1).
  protected PrintWriter outChans[] = new PrintWriter[2];
  // Input "pipe" from primary (0) and standby (1).
  protected BufferedReader inChans[] = new BufferedReader[2];

  // The standby host name.
  protected String stbyHost;

  // Control file to copy from the primary.
  protected String fromCF;

  // Control file name on the standby.
  protected String toCF;

  // Backup tracker.
  protected BackupTracker buTracker;

  // Total size in bytes of the primary datafiles
  protected float totalSize = 0;

  // Current position of the progress bar.
  protected int currentProgAmount;

  // Number of files that have been copied so far.
  protected int doneCount;

  // Currently running number of copies.
  protected int currCopy;

  // Number of concurrent backups each machine should run
  protected int conCurrentCopies;

  // total number of seconds the copy has taken so far (used for mbits/sec
  // calculation)
  protected long totSeconds;

  // records the time the copy started
  protected long startTime;

  // how many seconds passed on the last update?
  protected long lastUpdate;

  // Table to translate remote copy names to local copy names.
  protected Hashtable fromToHash = new Hashtable();

  // Flag if multi-file copy is done.
  private boolean done_datafiles = false;

  // Flag if control file copy is done.
  protected boolean ctrlCopyDone;

  // Flag if the main thread is waiting for the copies to complete.
  protected boolean masterWaiting = false;

  // Error reported by the monitor threads.
  protected String monErr;

  protected static class MonitorCopy extends Thread
  {
    // Monitor channel.
    private BufferedReader in;

    // Indicates monitor thread should stop.
    private boolean watchDone;

    private Hashtable progHash;

    // Parent instance.
    private final DGCopyFiles m_outter_instance;

    /**
     * Reads progress and done reports from the standby data channel for one copy run.
     */
    MonitorCopy(DGCopyFiles instance, BufferedReader s)
    {
      m_outter_instance = instance;
      watchDone = false;
      progHash = new Hashtable();
      in = s;
    }

    public void setWatchDone(boolean v)
    {
      watchDone = v;
    }

    public boolean getWatchDone()
    {
      return watchDone;
    }

    public void run()
    {
      Thread.currentThread().setName("MonitorCopy-Run-Thread");
      String line = null;
      String currentFile = null;
      long progSize;

      // Responses from monitor.
      String progResp = "PR:::", doneResp = "DN:::";

      try
      {
        VxxtTRACE.out("------\tMonitorThread: Starting monitoring");

        while ((line = in.readLine()) != null)
        {
          // Checked before each line is handled, so any error or cancel from another thread stops
          // monitoring at the next report.
          if (m_outter_instance.cancel ||
              m_outter_instance.pErr ||
              m_outter_instance.sErr ||
              m_outter_instance.monErr != null)
            return;

          // An empty line ends monitoring, as the end of the channel does.
          if (line.length() == 0)
          {
            break;
          }
          else if (line.startsWith(progResp) || line.startsWith(doneResp))
          {
            // Both prefixes are five characters, so this one cut works for "PR:::" and "DN:::"
            // alike. For example, "DN:::f1:::2048" gives rest "f1:::2048", file "f1" and size
            // 2048.
            String rest = line.substring(progResp.length());
            currentFile = rest.substring(0, rest.indexOf(":::"));
            progSize = Long.parseLong(rest.substring(rest.indexOf(":::") + ":::".length()));

            VxxtTRACE.out ("------\tMonitorThread: file " + currentFile + ": " +
              "Total: " + progSize);

            // Each report replaces the earlier value for the same file, so the value is taken as
            // that file's running byte count. The sum below is then the total copied across all
            // files, including finished ones.
            progHash.put(currentFile, new Float((float) progSize));

            float totalProg = 0;
            Enumeration e = progHash.elements();

            while (e.hasMoreElements())
            {
              Float prog = (Float) e.nextElement();
              totalProg += prog.floatValue();
            }

            m_outter_instance.updateProgress(totalProg);

            // in case this is the last notification, check.
            if (line.startsWith(doneResp))
            {
              VxxtTRACE.out ("------\tMonitorThread: copy of " + currentFile +
                " complete: received DN notification");

              // The first DN to bring doneCount up to the number of datafile pairs marks the
              // datafiles as finished. Any DN after that is taken as the control file copy, which
              // ends this thread.
              if (!m_outter_instance.done_datafiles &&
                  m_outter_instance.copyDone(currentFile))
              {
                VxxtTRACE.out("-----\tMonitorThread: all datafile copies complete");
                m_outter_instance.done_datafiles = true;
              }
              else if (m_outter_instance.done_datafiles)
              {
                VxxtTRACE.out("-----\tMonitorThread: controlfile copy complete");
                m_outter_instance.ctrlCopyDone();
                return;
              }
            }
          }
          else
          {
            // currentFile is the last file seen before the bad line. It is null if the first line
            // is bad.
            Object msgArgs[] = {currentFile};

            m_outter_instance.monErr = VxxUtil.stbyMsgBundle.getMessage("13062", false, msgArgs);

            VxxtTRACE.out("------\tERROR: Monitor failed: " + line);
            return;
          }

          if (watchDone)
            return;
        }

        // The channel ended before every copy reported done (a log copy has no control file),
        // which is an error unless the user cancelled.
        if (!m_outter_instance.cancel && m_outter_instance.monErr == null &&
            (!m_outter_instance.done_datafiles || m_outter_instance.fromCF != null))
        {
          Object msgArgs[] = {currentFile};

          m_outter_instance.monErr = VxxUtil.stbyMsgBundle.getMessage("13062", false, msgArgs);
        }
      }
      catch (java.io.InterruptedIOException e)
      {
        VxxtTRACE.out("MonitorCopy: InterruptedIOException: " + e.getMessage());

        if (m_outter_instance.monErr == null)
          m_outter_instance.monErr = e.getMessage();
      }
      catch (java.io.IOException e)
      {
        VxxtTRACE.out("MonitorCopy: IOException: " + e.getMessage());

        if (m_outter_instance.monErr == null)
          m_outter_instance.monErr = e.getMessage();
      }
      catch (NumberFormatException e)
      {
        VxxtTRACE.out("MonitorCopy: NumberFormatException: " + e.getMessage());

        if (m_outter_instance.monErr == null)
          m_outter_instance.monErr = e.getMessage();
      }
      catch (VxxStandbyException e)
      {
        VxxtTRACE.out("MonitorCopy: VxxStandbyException: " + e.getMessage());

        if (m_outter_instance.monErr == null)
          m_outter_instance.monErr = e.getMessage();
      }
      finally
      {
        VxxtTRACE.out("------\tMonitorCopy thread exiting");

        // Cleanup runs only when the thread stopped by itself with an error. If WatchThread set
        // watchDone first, it has already sent CANCEL_LITE, so it is not sent twice.
        if (watchDone == false)
        {
          // indicates error -- copy threads should abort
          if (m_outter_instance.monErr != null)
          {
            // send cancel so that threads immediately abort
            VxxtTRACE.out("------\tMonitor error");

            for (int i = 0; i < m_outter_instance.outChans.length; i++)
            {
              VxxtTRACE.out("------\tSending CANCEL_LITE to remote proc");
              m_outter_instance.outChans[i].println("CANCEL_LITE");

              try
              {
                m_outter_instance.inChans[i].readLine();
              }
              catch (Exception e)
              {
                // let's not puke here, just pretend it worked
              }
            }

           // The main thread is woken only if it is, or soon will be, blocked in bwait. The 3
           // second pause gives the remote processes time to act on CANCEL_LITE first.
           if (m_outter_instance.masterWaiting ||
               m_outter_instance.done_datafiles)
           {
              try
              {
                Thread.sleep(3000);
              }
              catch (Exception e)
              {
                // let's not puke here, just pretend it worked
              }
              m_outter_instance.breakThread();
            }
          }
        }

        // WatchThread polls this flag and exits once it is set, whatever the reason this thread
        // stopped.
        watchDone = true;

        // The main thread checks this flag before it waits, so this wakes it if it is waiting.
        m_outter_instance.breakThread();
      }
    }
  }

  // Thread that sends a CANCEL message to primary & standby processes. Called
  // 'asynchronously' when user presses "cancel".
  private static class CancelThread extends Thread
  {
    // Parent instance.
    private final DGCopyFiles m_outter_instance;

    CancelThread(DGCopyFiles instance)
    {
      m_outter_instance = instance;
    }

    public void run()
    {
      for (int i=0; i < m_outter_instance.outChans.length; i++)
      {
        VxxtTRACE.out("------\tSending CANCEL to remote proc");
        m_outter_instance.outChans[i].println("CANCEL");

        try
        {
          m_outter_instance.inChans[i].readLine();
        }
        catch (Exception e)
        {
          // let's not puke here, just pretend it worked
        }
      }
    }
  }

  /*************************************************************************/
  /** Constructor that takes datafiles array, buTracker, control files,
   *      standby host, do-compression flag, local copy flag,
   *      number of concurrent copies, primary exec session and
   *      current progress counting amount (Updates Progress bars)
   */
  /*************************************************************************/
  public DGCopyFiles(StandbyProgressDialog progDlg,
    String[] dataFiles,
    BackupTracker buTracker,
    String fromCF,
    String toCF,
    String stbyHost,
    boolean doCompress,
    boolean localCopy,
    int conCurrentCopies,
    VdbIDLSession prmySess,
    int currentProgAmount
   ) throws VxxStandbyException
  {
    this.progDlg = progDlg;
    this.dataFiles = dataFiles;
    this.buTracker = buTracker;
    this.fromCF = fromCF;
    this.toCF = toCF;
    this.stbyHost = stbyHost;
    this.doCompress = doCompress;
    this.prmySess = prmySess;
    this.localCopy = localCopy;
    // This must come after prmySess is assigned, since the query runs on it. It sets totalSize,
    // which updateProgress divides by.
    getTotalBlocksFromPrimary();
    this.currentProgAmount = currentProgAmount;
    this.conCurrentCopies = conCurrentCopies;
  }

  /*************************************************************************/
  /** Constructor that takes datafiles array, standby host, and
   *      primary exec session
   */
  /*************************************************************************/
  public DGCopyFiles(StandbyProgressDialog progDlg,
    String[] dataFiles,
    String stbyHost,
    VdbIDLSession prmySess) throws VxxStandbyException
  {
    this.progDlg = progDlg;
    this.dataFiles = dataFiles;
    this.stbyHost = stbyHost;
    this.prmySess = prmySess;
  }

  /*************************************************************************/
  public boolean isCancelled()
  {
    return cancel;
  }

  /*************************************************************************/
  public void cancel()
  {
    // The flag is set first so loops on other threads see it. The CANCEL messages go out on a
    // separate thread because each one blocks on a reply.
    cancel = true;
    new CancelThread(this).start();
    breakThread();
  }

  /** 
   * Performs the datafile and control file copies.
   * @param primconn Connection to primary.
   * @param stbyconn Connection to standby.
   */
  /*************************************************************************/
  public void execute(PrimaryProcessCtrl primconn,
                      StandbyProcessCtrl stbyconn) throws VxxStandbyException
  {
    VxxtTRACE.out("------ DGCopyFiles::execute()");

    BufferedReader primin = primconn.getInChan(),
                   stbyin = stbyconn.getInChan();

    PrintWriter primout = primconn.getOutChan(),
                stbyout = stbyconn.getOutChan();

    // Index 0 is the primary and 1 is the standby. The cancel paths write to and read from both by
    // that index.
    outChans[0] = primout;
    outChans[1] = stbyout;

    inChans[0] = primin;
    inChans[1] = stbyin;

    BufferedReader prmysock = null;
    BufferedReader stbysock = null;

    try
    {
      // initialize the data socket on the standby side
      stbyconn.startDataSock();

      // The standby data channel and its monitor start before the primary is set up, so no standby
      // progress report is missed.
      String msg = "AUX_SOCK:::" + stbyconn.getDataPort();

      VxxtTRACE.out("------\tCommand " + msg);

      stbyout.println(msg);

      String msgAck = stbyin.readLine();

      if (msgAck != null && msgAck.equals("OK"))
      {
        VxxtTRACE.out("------ retrieving standby monitor channel");
        stbysock = stbyconn.getDataIn();
        MonitorCopy monThrd = new MonitorCopy(this, stbysock);
        monThrd.start();

        // initialize the data socket on the primary side
        primconn.startDataSock();

        // send back the port that the Java client is listening on
        msg = "AUX_SOCK:::" + primconn.getDataPort();

        VxxtTRACE.out("------\tCommand " + msg);
        primout.println(msg);

        // wait for primary to return
        msgAck = primin.readLine();

        if (msgAck != null && msgAck.equals("OK"))
        {
          VxxtTRACE.out("------ retrieving primary monitor channel");
          prmysock = primconn.getDataIn();

          // create the thread that reads output from the primary process
          WatchThread watchThrd = new WatchThread(this, prmysock, monThrd);
          watchThrd.start();

          String fileName = null;
          Long fileSize;

          String respRd, respStby, msgRd;

          // Start the copies

          // Record the start time
          startTime = System.currentTimeMillis();
          String compressInt = null;

          if (doCompress)
            compressInt = "Y";
          else
            compressInt = "N";

          // dataFiles holds pairs: even index is the primary source, the next odd index is the
          // standby target. Its length must be even.
          for (int i = 0; i < dataFiles.length; i += 2)
          {
            fileName = dataFiles[i+1];

            String fromFile = dataFiles[i];
            String toFile = fileName;

            // The monitor reports standby-side names. copyDone uses this table to map them back to
            // primary names for the backup tracker.
            fromToHash.put(toFile, fromFile);

            // Limit the number of concurrent copies to specified value
            // First check if monitor has reported an error, then check if
            // cancelation occurred (currCopy >= conCurrentCopies is the
            // important check)
            while (monErr == null && !cancel && currCopy >= conCurrentCopies)
            {
              VxxtTRACE.out("------\tWaiting for copy slot to open...");
              try
              {
                Thread.sleep(2000);
              }
              catch (InterruptedException e) {}
            }

            if (cancel || monErr != null)
              return;

            msgRd = "GET_FILE_SIZE:::" + fromFile;
            VxxtTRACE.out(msgRd);
            primout.println(msgRd);

            // Get response from primary
            respRd = primin.readLine();

            if (respRd != null && respRd.startsWith("OK"))
            {
              // A reply of just "OK" carries no size, so no entry goes into sizeHash. Otherwise
              // the size starts at index 3, e.g. "OK 1048576" gives 1048576.
              if (respRd.length() > 3)
              {
                respRd = respRd.trim();
                String substr = respRd.substring(3);

                if (substr == null)
                {
                  VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + respRd);
                  pErr = true;
                  errMsg = VxxUtil.packageErrMsg(errMsg, respRd);
                  return;
                }

                VxxtTRACE.out("------\tSize for " + fromFile + ": " + substr);
                fileSize = new Long(substr);

                // Store size to be plugged back into status file...
                sizeHash.put(toFile, fileSize);
              }

              buTracker.beginBackup(fromFile);

              // The standby must answer "OK:<port>" and be listening before the primary is told
              // where to send the file. The text after the first three characters is passed on as
              // the port.
              msgRd = "COPY_ACCEPT:::" + toFile + ":::" + compressInt;

              VxxtTRACE.out("------\tRunning stby cmd " + msgRd);
              stbyout.println(msgRd);
              respStby = stbyin.readLine();

              if (respStby != null && respStby.startsWith("OK:"))
              {
                respStby.trim();
                String portStr = respStby.substring(3);

                VxxtTRACE.out("------\tStandby copy channel server " +
                  "listening on port " + portStr);

                msgRd = "COPY_FILE_DG" + ":::" + stbyHost + ":::" + portStr
                  + ":::" + fromFile + ":::" + toFile + ":::" + compressInt;

                VxxtTRACE.out("------\tRunning prmy cmd " + msgRd);
                // Wait 3 seconds before sending the copy command
                try
                {
                  Thread.sleep(3000);
                }
                catch (InterruptedException e) {}

                primout.println(msgRd);

                Object msgRef[] = {fromFile, toFile};

                progDlg.writeProgress(
                    VxxUtil.stbyMsgBundle.getMessage("3856", false, msgRef));

                // A copy counts as running only after the primary and then the standby both reply
                // "OK", in that order.
                respStby = primin.readLine();

                if (respStby != null && respStby.equals("OK"))
                {
                  respStby = stbyin.readLine();

                  if (respStby != null &&
                      respStby.equals("OK"))
                  {
                    synchronized (this)
                    {
                      currCopy++;
                    }
                    VxxtTRACE.out("------\tCurrently running copies: " + currCopy);
                  }
                  else
                  {
                    VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + respStby);
                    pErr = true;
                    errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
                    return;
                  }
                }
                else
                {
                  VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + respStby);
                  pErr = true;
                  errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
                  return;
                }
              }
              else
              {
                sErr = true;
                errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
                VxxtTRACE.out("------\tERROR: COPY_ACCEPT failed: " + respStby);
                return;
              }
            }
            else
            {
              VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + respRd);
              pErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, respRd);
              return;
            }
          }

          VxxtTRACE.out("------ Waiting for all file copies to complete");

          // The copies may all have finished already. masterWaiting tells the monitor and watch
          // threads that an error must wake this thread.
          synchronized (this)
          {
            if (doneCount < dataFiles.length/2 && !cancel && !monThrd.getWatchDone())
            {
              masterWaiting = true;
              bwait();
            }
          }

          masterWaiting = false;

          // Only proceed if above cicle exited without error or with
          // cancel
          if (!cancel && monErr == null)
          {
            VxxtTRACE.out("------ ALL DATAFILES COPIED");

            // The control file is copied only after every datafile, and always uncompressed.
            buTracker.createCtrlFile(fromCF);
            compressInt = "N";

            msgRd = "COPY_ACCEPT:::" + toCF + ":::" + compressInt;
            VxxtTRACE.out("------\tRunning stby cmd " + msgRd);
            stbyout.println(msgRd);
            respStby = stbyin.readLine();

            if (respStby != null && respStby.startsWith("OK:"))
            {
              respStby.trim();
              String portStr = respStby.substring(3);

              VxxtTRACE.out("------\tStandby copy channel server " +
                "listening on port " + portStr);

              msgRd = "COPY_FILE_DG" + ":::" + stbyHost + ":::" + portStr
                + ":::" + fromCF + ":::" + toCF + ":::" + compressInt;

              VxxtTRACE.out(msgRd);
              primout.println(msgRd);

              respStby = primin.readLine();

              if (respStby != null && respStby.equals("OK"))
              {
                respStby = stbyin.readLine();

                if (respStby != null && respStby.equals("OK"))
                {
                  // The monitor may have reported the control file DN before this point, in which
                  // case there is nothing to wait for.
                  synchronized (this)
                  {
                    if (!ctrlCopyDone && !cancel && !monThrd.getWatchDone())
                    {
                      VxxtTRACE.out("-----\tMain thread waiting for control file copy to complete");
                      bwait();
                    }
                  }

                  VxxtTRACE.out("-----\tMain thread: control file copy complete");
                }
                else
                {
                  VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + respStby);
                  pErr = true;
                  errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
                  return;
                }
              }
              else
              {
                VxxtTRACE.out("------\tERROR: COPY_FILE_DG failed: " + respStby);
                pErr = true;
                errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
                return;
              }
            }
            else
            {
              sErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, respStby);
              VxxtTRACE.out("------\tERROR: COPY_ACCEPT failed: " + respStby);
              return;
            }
          }

        }
        else
        {
          VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + msgAck);
          pErr= true;
          errMsg = VxxUtil.packageErrMsg(errMsg, msgAck);
          return;
        }
      }
      else
      {
        VxxtTRACE.out("------\tERROR: AUX_SOCK failed: " + msgAck);
        sErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, msgAck);
        return;
      }
    }
    catch (java.io.InterruptedIOException e)
    {
      // Any I/O failure, on either host's channel, is recorded as a primary error.
      pErr = true;

      VxxtTRACE.out("InterruptedIOException: " + e.getMessage());
      throw new VxxStandbyException(e.getMessage());
    }
    catch (java.io.IOException e)
    {
      pErr = true;

      VxxtTRACE.out("IOException: " + e.getMessage());
      throw new VxxStandbyException(e.getMessage());
    }
    catch (VxxStandbyException v)
    {
      pErr = true;
      throw v;
    }
  }

  /*************************************************************************/
  public void finishOSCopyProgress()
  {
    // The elapsed time is shown only for a run with no cancel or error, but the action text is
    // always cleared.
    if (!cancel && !pErr && !sErr)
    {
      progDlg.writeProgress(
        VxxUtil.stbyMsgBundle.getMessage("3774", false) +
        VxxUtil.generateTimeInHrMinSecFormat(Long.toString(totSeconds)));
    }

    progDlg.m_progressDialog.setAction("");
  }

  /*************************************************************************/
  private void updateProgress(float totalCompleted)
  {
    // Skipped after a cancel or error, and while totalSize is 0 (the short constructor never sets
    // it).
    if (!cancel && !pErr && !sErr)
    {
      if (totalSize != 0)
      {
        float progInc, timeRemaining;
        int intProgInc = 0;
        float bytesPerSec;

        // Whole seconds only, and updates are at least 3 seconds apart. Because lastUpdate starts
        // at 0, totSeconds is at least 3 by the time it is used as a divisor below.
        totSeconds = (System.currentTimeMillis() - startTime) / 1000;

        // reduce the number of calculations when unneeded
        if ((totSeconds - lastUpdate) < 3)
          return;

        {
          // The share done is mapped onto the bar between currentProgAmount and 70. For example, a
          // start of 40 and 50% done gives 40 + 30*50/100 = 55.
          progInc = (totalCompleted / totalSize) * 100;
          progInc = Math.min(100, Math.round(progInc));

          // 70 is the top point defined to be where the status bar should be when done with OS copies.
          float maxBarValue = 70;
          int barRange = (int)(maxBarValue - currentProgAmount);

          if (progInc != 0)
            intProgInc = (barRange * (int)progInc / 100);

          progDlg.moveBar(intProgInc + currentProgAmount);
        }

        timeRemaining = 0;
        lastUpdate = totSeconds;
        bytesPerSec = totalCompleted / totSeconds;

        VxxtTRACE.out("------\tBytes/sec: " + Float.toString(bytesPerSec));
        VxxtTRACE.out("------\tMbits/sec: " + Float.toString((bytesPerSec * 8)/ 1e6f));

        // For example, 100 MB left at 10 MB/s gives 10 seconds.
        if (totalSize - totalCompleted > 0)
          timeRemaining = Math.round((totalSize - totalCompleted) / bytesPerSec);

        // The file number shown is the one in progress, so it is one more than the count done.
        Object msgArgs[] = {Integer.toString(doneCount + 1), Integer.toString(dataFiles.length / 2)};

        String message = VxxUtil.stbyMsgBundle.getMessage("3767", false) +
                    VxxUtil.generateTimeInHrMinSecFormat(Float.toString(timeRemaining)) + "\n" +
                    VxxUtil.stbyMsgBundle.getMessage("13465", false, msgArgs);

        // only update when > 0.0; otherwise this will erase previous value
        if (timeRemaining > 0.0)
          progDlg.m_progressDialog.setAction(message);
        else
          progDlg.m_progressDialog.setAction("");
      }
    }
  }

  /*************************************************************************/
  public void getTotalBlocksFromPrimary() throws VxxStandbyException
  {
    String buf = "select sum(bytes) from v$datafile";
    Object[][] results;

    String prmTotal;

    results = VxxUtil.executeQuery(prmySess, buf);

    // The first column of the first row holds the summed byte count as a string.
    prmTotal = (String) results[0][0];

    // Total bytes.
    totalSize = Float.valueOf(prmTotal).floatValue();

    // Divides by 1000, so the trace shows kilobytes in decimal units.
    VxxtTRACE.out("Total (K)bytes to copy: " +
      Math.round(totalSize / 1000));
  }

  /*************************************************************************/
  public boolean getError()
  {
    // Monitor errors count here, but getErrMsg covers only primary and standby errors.
    return pErr || sErr || monErr != null;
  }

  /*************************************************************************/
  public String getMonError()
  {
    return monErr;
  }

  /*************************************************************************/
  public boolean getPError()
  {
    return pErr;
  }

  /*************************************************************************/
  public boolean getSError()
  {
    return sErr;
  }

  /*************************************************************************/
  public String getErrMsg()
  {
    if (pErr || sErr)
      return errMsg;
    else
      return null;
  }

  /*************************************************************************/
  private synchronized boolean copyDone(String file) throws VxxStandbyException
  {
    boolean ret = false;

    file = (String) fromToHash.get(file);

    VxxtTRACE.out("------\tCopy done for " + file);

    if (buTracker != null)
      buTracker.endBackup(file);

    doneCount++;
    currCopy--;

    // This returns true exactly once, when the count reaches the number of pairs, and wakes the
    // main thread then.
    if (doneCount == dataFiles.length / 2)
    {
      ret = true;
      breakThread();
    }

    return ret;
  }

  /*************************************************************************/
  private synchronized void ctrlCopyDone()
  {
    ctrlCopyDone = true;
    breakThread();
  }

  /**************************************************************************/
  protected synchronized void bwait() {
    try {
      // This is woken by breakThread on the same object. An interrupt just returns, so callers
      // check the state flags afterwards.
      wait();
    } catch (InterruptedException ex1) {
    } catch (IllegalMonitorStateException e)
    {
      VxxtTRACE.out("DGCoypFiles.bwait: IllegalMonitorStateException: " + e.getMessage());
    }
  }

  /**************************************************************************/
  private synchronized void breakThread()
  {
    try
    {
      // notify wakes one waiter; only the thread running execute waits here.
      notify();
    }
    catch (IllegalMonitorStateException e)
    {
      VxxtTRACE.out("DGCopyFiles.breakThread(): IllegalMonitorStateException: " + e.getMessage());
    }
  }

  protected static class WatchThread extends Thread
  {
    // Primary monitor channel.
    private BufferedReader in;

    private MonitorCopy mThrd;

   // Parent instance.
    private final DGCopyFiles m_outter_instance;

    /* constructor */
    WatchThread(DGCopyFiles instance,
                BufferedReader s,
                MonitorCopy monThrd)
    {
      m_outter_instance = instance;
      in = s;
      mThrd = monThrd;
    }

    /**
     * Any line at all on the primary data channel is taken as a failure. ready() is checked first
     * so the loop never blocks and keeps watching the monitor's flag.
     */
    public void run()
    {
      Thread.currentThread().setName("WatchThread-Run-Thread");
      try
      {
        // infinite loop
        while (true)
        {
          if (mThrd.getWatchDone())
            return;

          Thread.sleep(3000);

          if (in.ready())
          {
            VxxtTRACE.out("------\tWatchThread: received msg: "
                          + in.readLine());

            // indicate an error
            m_outter_instance.monErr = VxxUtil.stbyMsgBundle.getMessage("13063", false);

            // Setting this stops the monitor, and keeps its finally block from sending CANCEL_LITE
            // again.
            mThrd.setWatchDone(true);

            for (int i=0; i < m_outter_instance.outChans.length; i++)
            {
              // send CANCEL_LITE so that threads immediately abort
              VxxtTRACE.out("------\tSending CANCEL_LITE to remote proc");
              m_outter_instance.outChans[i].println("CANCEL_LITE");

              try
              {
                m_outter_instance.inChans[i].readLine();
              }
              catch (Exception e)
              {
                // let's not puke here, just pretend it worked
              }
            }

            if (m_outter_instance.masterWaiting ||
                m_outter_instance.done_datafiles)
            {
              // give the CANCEL_LITE time to actually work before
              // waking the waiting thread
              try
              {
                Thread.sleep(3000);
              }
              catch (Exception e)
              {
                // let's not puke here, just pretend it worked
              }

              m_outter_instance.breakThread();
            }

            return;
          }
        }
      }
      catch (InterruptedException e)
      {
        VxxtTRACE.out("WatchThread: InterruptedException: " + e.getMessage());
      }
      catch (IOException e)
      {
        VxxtTRACE.out("WatchThread: IOException: " + e.getMessage());
      }
      finally
      {
        VxxtTRACE.out("------\tWatchThread: exiting");
      }
    }
  }
}
