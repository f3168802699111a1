/*
 * Copies a standby database's datafiles and control file by talking to an agent over a line-based
 * text protocol. It starts with a READY_A/READY_C handshake, then sends ZERO_FILE for each file
 * and polls DatafileTracker until the zeroing is confirmed. Next it sends GET_FILE_SIZE, COPY_FILE
 * and repeated MONITOR polls for each file, and ends with a control-file COPY_FILE and an RM_FILE
 * of the source control file. Each command sent with println is followed by a single readLine
 * before the next one goes out, so the call order must match the agent's replies. Protocol
 * failures do not throw: they set the flag read by getError and return, while I/O errors become
 * VxxStandbyException.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles data file copies for Create Standby wizard.
 */
public class CreateStandbyOSCopy extends StandbyCtrl implements RExecCtrl
{
  /**
   * Source and target paths are interleaved: an even index holds a source datafile and the next
   * odd index holds its target, so the length is twice the file count and tracker slots are
   * indexed by i/2.
   */
  private String dataFiles[];
  private String fromCF;
  private String toCF;
  private String stbyHost;
  private boolean  doCompress = false;
  private boolean  localCopy = false;

  /**
   * Volatile so that a write by setCancel from another thread is seen by the polling loops in
   * execute, which read it before each command or sleep.
   */
  private volatile boolean  doCancel = false;
  private Object locl = new Object();
  /**
   * Limit on DONE replies whose byte counts do not yet match before a copy is declared incomplete;
   * set in execute from the file count.
   */
  private int updateCheck;

  /**
   * Set on a failed protocol reply, a zeroing timeout or a copy that never verifies; a cancelled
   * run returns without setting it.
   */
  private boolean pErr = false;
  private BackupTracker buTracker;

  public CreateStandbyOSCopy(BufferedFrame parent,
                             StandbyProgressDialog pDialog,
                             String[] dataFiles,
                             String fromCF,
                             String toCF,
                             String stbyHost,
                             boolean compress,
                             boolean localCopy,
                             BackupTracker bu)
  {
    super(parent, pDialog);
    this.dataFiles = dataFiles;
    this.fromCF = fromCF;
    this.toCF = toCF;
    this.stbyHost = stbyHost;
    this.doCompress = compress;
    this.localCopy = localCopy;
    buTracker = bu;
  }

  /**
   * Does the handshake with the agent, then runs the file copy logic
   * within the current thread.
   */
  public void execute()
          throws VxxStandbyException
  {
   String line = null;

   // Rename current thread to indicate its function, e.g. when examining stack traces:
   Thread.currentThread().setName("CreateStandbyOSCopy-Job-Thread");

   VxxtTRACE.out("--------------------------------------------");
   VxxtTRACE.out("------ CreateStandbyOSCopy::startComm()");

   //
   // Do handshake
   //
   try
   {
     //
     // Get ready ack from agent
     //
     line = in.readLine();    // will block until data available
     // A null or empty first line skips the acknowledgement, and the control logic still runs.
     if (line != null && line.length() != 0)
     {
       // Any other greeting stops the job before any command is sent; getError then reports true.
       if (!line.equals("READY_A"))
       {
         VxxtTRACE.out("------\tERROR: Handshake failed: "+line);
         pErr = true;
         return;
       }
       VxxtTRACE.out("------\tReceived handshake");
       out.println("READY_C");   // send ack
     }
   }
   catch(InterruptedIOException ioe)
   {
     throw new VxxStandbyException(ioe.getMessage());
   }
   catch(IOException ie)
   {
     throw new VxxStandbyException(ie.getMessage());
   }

   // The transfer reuses the streams the handshake just used.
   execute(in, out); // invoke the control logic
  }

  /**
   * Runs the zero, copy and control-file phases in that order. An early return from any phase
   * skips all later ones, so the control file is copied and its source removed only after every
   * datafile copy has finished.
   */
  public void execute(BufferedReader in, PrintWriter out)
          throws VxxStandbyException
  {
   try
   {
     int i;
     String datafile = null;
     String targetfile = null;

     // One tracker slot per file pair, e.g. 20 array entries give 10 slots.
     DatafileTracker.reset(dataFiles.length/2);

     // Number of unverified checks allowed after a copy is done
     updateCheck = (dataFiles.length/5 > 10 ? dataFiles.length/5 : 10);
     // updateCheck is a fifth of the array length but at least 10: 100 entries (50 files) give 20,
     // while 30 entries give 6 and so 10.
     VxxtTRACE.out("updateCheck = "+updateCheck);
     VxxtTRACE.out("------ CreateStandbyOSCopy::execute()");

    {
      //
      // Zero files on standby
      //
      for (i = 0; i < dataFiles.length; i+=2)
      {
        datafile = dataFiles[i];
        targetfile = dataFiles[i+1];

        String line = null;

        String local = null;
        // ZERO_FILE carries Y for a local copy and N otherwise, unlike the L/Y/N flag of
        // COPY_FILE.
        if (localCopy)
          local = "Y";
        else
          local = "N";

        //
        // Send ZERO_FILE command
        //
        String fullcmd =  "ZERO_FILE:::"+stbyHost+":::"+datafile
                          +":::"+targetfile+":::"+local;
        VxxtTRACE.out(fullcmd);
        out.println(fullcmd);
        line = in.readLine();
        // Fields are joined with ":::"; a reply not starting with OK stops the whole job before
        // any copy begins.
        if (line == null || !line.startsWith("OK"))
        {
          VxxtTRACE.out("------\tERROR: ZERO_FILE failed: "+line);
          pErr = true;
          return;
        }
      }

      //
      // Monitor progress
      //

      //wait until zeroing of the files is confirmed
      DatafileTracker.setStarted(true);

      // Nothing inside this loop clears the started flag, so it ends only when the tracker's state
      // changes elsewhere, on cancel, or on timeout, polling every 3 seconds.
      while (DatafileTracker.isStarted())
      {
        if (doCancel)
        {
          progDlg.writeProgress(" ");
          DatafileTracker.reset();
          // Cancel tells the agent FAIL without waiting for a reply and leaves pErr unset.
          out.println("FAIL");
          return;
        }

        //RETAIN FOR DEBUGGING
        VxxtTRACE.out("------\tFile zero not confirmed");
        if (DatafileTracker.isTimedout())
        {
          VxxtTRACE.out("------\tProgress job timedout; returning");
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.
              getMessage("3861", false));
          DatafileTracker.reset();
          out.println("FAIL");
          pErr = true;
          return;
        }

        try
        {
          // An interrupted sleep is ignored and the loop simply polls again.
          Thread.sleep(3000);
        }
        catch(InterruptedException ex)
        {
        }
      }
      VxxtTRACE.out("------\tFile zero confirmed");
    }

    //
    // Do copies
    //
___ok:
    for (i = 0; i < dataFiles.length; i+=2)
    {
      // Sized to the full array length and indexed by the even i, so each copy uses its own slot;
      // a new array is made on every outer pass.
      String pids[] = new String[dataFiles.length];


      if (doCancel)
      {
        progDlg.writeProgress(" ");
        DatafileTracker.reset();
        out.println("FAIL");
        return;
      }

      datafile = dataFiles[i];
      targetfile = dataFiles[i+1];

      String line = null;

      // Initial communications
      //

      //
      // Send GET_FILE_SIZE command
      //
      String fullcmd =  "GET_FILE_SIZE:::"+datafile;
      VxxtTRACE.out(fullcmd);
      out.println(fullcmd);
      line = in.readLine();
      if (line == null || !line.startsWith("OK"))
      {
        VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: "+line);
        pErr = true;
        return;
      }
      // A bare "OK" leaves the size unrecorded; a longer reply carries it after three characters,
      // e.g. "OK:1048576" yields "1048576", stored as 1048576.0 in slot i/2.
      if (line.length() > 3)
      {
        line = line.trim();

        // get bytes in
        String bytesIn = line.substring(3);
        if(bytesIn == null)
        {
          VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: "+line);
          DatafileTracker.reset();
          out.println("FAIL");
          pErr = true;
          return;
        }

        DatafileTracker.setBytesIn(i/2, Float.valueOf(bytesIn));
      }

      // Initiate copy
      //

      // Send copy command
      String local = null;
      // Local copy (L) takes precedence over compression; otherwise doCompress chooses Y or N.
      if (localCopy)
        local = "L";      // local flag
      else
        if (doCompress)
          local = "Y";      // compression
        else
          local = "N";      // no compression
      Object objs[] = new Object[2];
      objs[0] = datafile;
      objs[1] = targetfile;
      // Flushed so message 3856, naming source and target, shows before the copy starts.
      progDlg.m_progressDialog.getPrintWriter().print(VxxUtil.stbyMsgBundle.getMessage("3856", false, objs));
      progDlg.m_progressDialog.getPrintWriter().flush();
      // endBackup is called only on a successful copy; failing and cancelled paths return without
      // it.
      buTracker.beginBackup(datafile);

      fullcmd =  "COPY_FILE:::"+stbyHost+":::"+datafile
                 +":::"+targetfile+":::"+local+":::B";
      VxxtTRACE.out(fullcmd);
      out.println(fullcmd);
      line = in.readLine();
      // A reply such as "OK:4711" stores "4711" in pids[i], which every MONITOR command then
      // names.
      if (line != null && line.startsWith("OK:"))
      {
        //get the pid
        pids[i] = line.substring(3);

        //
        // Poll child for progress
        //

        short  step = 0;
        int  loopcount = 0;

        // Leaves only through continue ___ok to the next file or through a return; each pass sends
        // one MONITOR and sleeps 3 seconds.
        while (true)
        {
          if (doCancel)
          {
            progDlg.writeProgress(" ");
            VxxtTRACE.out("------\tCANCEL");
            out.println("CANCEL");
            // The reply to CANCEL is read so the stream stays in step, but it is not inspected,
            // and pErr stays false.
            line = in.readLine();
            return;
          }

          fullcmd = "MONITOR:::"+pids[i];
          // Only every fifth poll is traced; loopcount is tested before it is incremented, so the
          // first poll is traced.
          if (loopcount%5==0)
            VxxtTRACE.out("------\t"+fullcmd);    //RETAIN FOR DEBUGGING
          loopcount++;
          out.println(fullcmd);
          line = in.readLine();
          if ("RUNNING".equals(line))
          {
            if (loopcount%5==0)
              VxxtTRACE.out("------\tCopy running"); //RETAIN FOR DEBUGGING
          }
          else if ("DONE".equals(line))
          {
            VxxtTRACE.out("------\tCopy done");

            //proceed if not doing verification
            if (!StandbyUtil.getVerifyCopy())
            {
              VxxtTRACE.out("------\tNo file verification");

              progDlg.writeProgress(" "
                  +VxxUtil.stbyMsgBundle.getMessage("3857", false));
              buTracker.endBackup(datafile);
              continue ___ok;
            }

            //check to see if file is verified
            else
              if (DatafileTracker.getBytesOut(i/2) == DatafileTracker.getBytesIn(i/2))
              {
                // File copy confirmed
                VxxtTRACE.out("------\tFile verified");
                progDlg.writeProgress(" "+VxxUtil.stbyMsgBundle.
                    getMessage("3857", false));
                buTracker.endBackup(datafile);
                continue ___ok;
              }

              //keep polling until verify copy is completed
              else
              {
                // Post-increment means the test sees the count before this reply: with updateCheck
                // 10, the twelfth unmatched DONE ends the job with message 3860 and FAIL.
                if (step++ > updateCheck)
                {
                  VxxtTRACE.out("------\tERROR: File copy not completed: " +
                                datafile);
                  progDlg.writeProgress(" ");
                  progDlg.writeProgress(" "+VxxUtil.stbyMsgBundle.getMessage(
                          "3860", false));
                  DatafileTracker.reset();
                  out.println("FAIL");
                  pErr = true;
                  return;
                }
                VxxtTRACE.out("------\tFile NOT verified:");
                VxxtTRACE.out("------\tbytes in: "+DatafileTracker.getBytesIn(i/2));
                VxxtTRACE.out("------\tbytes out: "+DatafileTracker.getBytesOut(i/2));
              }
          }
          else
          {
            // Any reply other than RUNNING or DONE, including null at end of stream, stops the job
            // without sending FAIL.
            VxxtTRACE.out("------\tERROR: MONITOR failed: "+line);
            pErr = true;
            return;
          }
          try
          {
            Thread.sleep(3000);
          }
          catch(InterruptedException ex)
          {
          }
        }
      }
      else
      {
        VxxtTRACE.out("------\tERROR: COPY_FILE failed: "+line);
        pErr = true;
        return;
      }
      }

      //
      // Copy control file
      //

      Object objParams[] = new Object[2];
      objParams[0] = toCF;
      objParams[1] = stbyHost;
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.
                            getMessage("3818", false, objParams));

      // The tracker is told about the control file before the agent is asked to copy it.
      buTracker.createCtrlFile(fromCF);

      // Initial communications
      //
      String local = "N";
      // The control file is never compressed: the flag is L for a local copy and N otherwise, and
      // the command ends in F where datafile copies end in B.
      if (localCopy)
        local = "L";      // local flag

      // Send copy command
      String fullcmd =  "COPY_FILE:::"+stbyHost+":::"+fromCF+":::"+toCF+":::"+local+":::F";
      VxxtTRACE.out(fullcmd);
      out.println(fullcmd);
      String line = in.readLine();
      // The reply must be exactly OK, unlike a datafile COPY_FILE, which expects OK followed by a
      // pid.
      if (!"OK".equals(line))
      {
        VxxtTRACE.out("------\tERROR: COPY_FILE failed: "+line);
        pErr = true;
        return;
      }

      //
      // Delete source ctrl file
      //
      fullcmd =  "RM_FILE:::"+fromCF;
      // Reached only after the control-file copy reported OK, so the source is not removed before
      // a successful copy.
      VxxtTRACE.out(fullcmd);
      out.println(fullcmd);
      line = in.readLine();
      if (!"OK".equals(line))
      {
        VxxtTRACE.out("------\tERROR: RM_FILE failed: "+line);
        pErr = true;
        return;
      }
  }
  catch(InterruptedIOException ioe)
  {
    // Both handlers keep only the message text when wrapping the I/O error.
    throw new VxxStandbyException(ioe.getMessage());
  }
  catch(IOException ie)
  {
    throw new VxxStandbyException(ie.getMessage());
  }

 }

 /**
  * Only sets the flag; execute acts on it at its next check, sending CANCEL while a copy is being
  * monitored and FAIL otherwise.
  */
 public void setCancel()
 {
   VxxtTRACE.out("------\tSetting CANCEL");
   doCancel = true;
 }

 /**
  * True after a protocol failure, a zeroing timeout or an unverified copy; false after success or
  * cancel.
  */
 public boolean getError()
 {
   return pErr;
 }
}
