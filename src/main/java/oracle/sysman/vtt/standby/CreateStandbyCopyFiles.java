/*
 * Polls the standby for the size of each copied datafile and turns the running total into a
 * progress-bar position and a time-left estimate. getTotalBlocksFromPrimary sets the denominator
 * from the primary's v$datafile byte sum. execute does the READY_A/READY_C handshake, then loops
 * sending GET_FILE_SIZE for each standby file, summing replies and handing each size to
 * DatafileTracker. Progress is shown only after DatafileTracker reports a start and a later round
 * sums to zero. finish and cancel set volatile flags that the loop checks between steps, and
 * cleanUp writes the elapsed time unless the job was cancelled or failed.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class: CreateStandbyCopyFiles
 *
 * Description:
 * Collects the percentage done for the progress bar:
 * <ul><li>Determines the sum total of the number of bytes from the V$DATAFILE table.</li>
 * <li>Gathers the number of bytes in each file from the standby</li>
 * <li>
 * To update the progress bar it is using the ratio of the sum total of the bytes in each
 * standby file with the sum total of the bytes in each primary file.
 * </ul>
 */
public class CreateStandbyCopyFiles extends StandbyCtrl implements RExecCtrl

{
  /**
   * Bar position this step ends at; updateProgress scales copy progress between currentProgAmount
   * and this value.
   */
  static final int NEXT_STEP          = 80;

  /**
   * Limit on extra polling rounds while the summed standby size stays above zero after the tracker
   * reports a start; after more than 180 such rounds the tracker is marked timed out.
   */
  private final int TIMEOUT           = 180;

  /**
   * Flat list of name pairs: even index is the primary file, the next odd index its standby copy,
   * so the length must be even.
   */
  private String[] dataFiles;

  /**
   * Volatile so the polling loop sees the flag when finish or cancel runs on another thread.
   */
  private volatile boolean done       = false;

  private volatile boolean cancel     = false;

  /**
   * Set once the start wait has completed; from then on every round reports progress.
   */
  private boolean started             = false;

  /**
   * Set on a non-OK size reply; it suppresses both progress updates and the completion message.
   */
  private boolean failed              = false;

  private VdbIDLSession primarySession;

  /**
   * Bytes reported by the primary; while it is zero updateProgress shows nothing.
   */
  private float totalSize           = 0f;

  /**
   * Recomputed from scratch each polling round, so it holds the bytes currently on the standby.
   */
  private float sofarSize           = 0f;

  private Float fileSize;

  /**
   * Bar position when this step began.
   */
  private int currentProgAmount       = 0;

  /**
   * Seconds since the first poll after the start wait; feeds the rate estimate and the final
   * message.
   */
  private long totSeconds             = 0;

  private long startTime              = 0;

  /**
   * Sleep between rounds in milliseconds; raised to at least 5000 once any size reply is parsed.
   */
  private int interval                = 1000;

  public CreateStandbyCopyFiles(BufferedFrame frame, StandbyProgressDialog progDlg, String[] dataFiles, VdbIDLSession theConn, int currentProgress)

  {
    super(frame, progDlg);
    this.dataFiles = dataFiles;
    primarySession = theConn;
    currentProgAmount = currentProgress;
  } //------------------------ end CreateStandbyCopyFiles


  
  
  
  public void finish()
  {
    VxxtTRACE.out("CreateStandbyCopyFiles: finish()");
    done = true;
  }

  //-------------------- end finish
   
  
  
  
  public void cancel()
  {
    VxxtTRACE.out("CreateStandbyCopyFiles: cancel()");
    done = true;
    cancel = true;
  }

  //-------------------- end cancel

  /**
   *
   * @exception VxxStandbyException 
   */
  public void execute() throws VxxStandbyException
  {
    Thread.currentThread().setName("CreateStandbyCopyFiles-Job-Thread");
    String line;

    VxxtTRACE.out("--------------------------------------------");
    VxxtTRACE.out("------ CreateStandbyCopyFiles::startComm()");
    try
    {
      // A null or empty first line skips the check and polling still starts.
      if ((line = in.readLine()) != null && line.length() != 0)
      {
        if (!line.equals("READY_A"))
        {
          VxxtTRACE.out("------\tERROR: Handshake failed: " + line);
          // A bad handshake is reported through the tracker's timed-out flag rather than an
          // exception.
          DatafileTracker.setTimedout(true);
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
    // in and out are the channels inherited from StandbyCtrl.
    execute(in, out);
  } 
  
  //------------------------ end execute

  public void execute(BufferedReader inChan, PrintWriter outChan) throws VxxStandbyException
  {
    VxxtTRACE.out("------ CreateStandbyCopyFiles::execute()");
    int timeoutCount = 0;
    interval = 1000;
    try
    {
      while (true)
      {
        if (done)
        {
          VxxtTRACE.out("Received done");
          return;
        }
        sofarSize = 0f;
        for (int fileIndex = 0; fileIndex < dataFiles.length; fileIndex += 2)
        {
          String pFile = dataFiles[fileIndex];
          String sFile = dataFiles[fileIndex + 1];

          // One request line per file, answered by exactly one reply line.
          outChan.println("GET_FILE_SIZE:::" + sFile);
          String line = inChan.readLine();
          // A null reply means the stream ended; the round stops and the sum covers only the files
          // read so far.
          if (line != null)
          {
            if (!line.startsWith("OK"))
            {
              VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: " + line);
              DatafileTracker.setTimedout(true);
              failed = true;
              return;
            }
            try
            {
              // Replies look like "OK " plus a number, e.g. "OK 1048576" adds 1048576; shorter
              // replies add nothing and a parse error counts the file as zero.
              if (line.length() > 3)
              {
                line.trim();
                if (interval < 5000)
                  interval = 5000;
                fileSize = new Float(line.substring(3));
                sofarSize += fileSize.floatValue();
                // Tracker slot is the pair index, e.g. fileIndex 4 is slot 2.
                DatafileTracker.setBytesOut(fileIndex / 2, fileSize.floatValue());
              }
            }
            catch (Exception e)
            {
              VxxtTRACE.out(e.getMessage());
            }
          }
          else
            break;
        }

        if (!started) // wait until the tracker reports that the copy has started
        {
          if (done)
          {
            VxxtTRACE.out("Received done");
            return;
          }

          // Until the tracker reports a start, sleep and poll again.
          if (!DatafileTracker.isStarted())
          {
            try
            {
              Thread.sleep(interval);
            }
            catch (InterruptedException e)
            {
            }
            continue;
          }

          // After the start, rounds repeat without sleeping until the sizes sum to zero.
          if (sofarSize > 0.0)
          {
            VxxtTRACE.out("File zero not done");
            if (timeoutCount++ > TIMEOUT)
            {
              VxxtTRACE.out("Timedout waiting for file zero");
              DatafileTracker.setTimedout(true);
              return; //timedout
            }
            continue;
          }
          VxxtTRACE.out("File zero done: " + sofarSize);
          // Clears the tracker's flag and sets the local one so this wait runs only once.
          DatafileTracker.setStarted(false);
          started = true;
        }

        updateProgress(sofarSize);
        if (done)
        {
          VxxtTRACE.out("Received done");
          return;
        }
        try
        {
          Thread.sleep(interval);
        }
        catch (InterruptedException e)
        {
        }
        // The clock starts after the first sleep that follows the start wait.
        if (startTime == 0)
          startTime = System.currentTimeMillis();
        totSeconds = (System.currentTimeMillis() - startTime) / 1000;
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
  } 
  
  //------------------------ end execute

  /**
   * <code>StandbyCtrl</code> Method.
   * Always returns true.
   *
   *@return a boolean value
   */
  public boolean getError()
  {
    return true;
  }

  public void cleanUp()
  {
    // Completion message only on a normal finish; the action text is cleared in every case.
    if (!cancel && !failed)
    {
      String msg = VxxUtil.stbyMsgBundle.getMessage("3774", false);
      msg = msg + VxxUtil.generateTimeInHrMinSecFormat(Long.toString(totSeconds));
      progDlg.writeProgress(msg);
    }
    progDlg.m_progressDialog.setAction("");
  }

  //------------------------ end cleanUp

  // Reports the percentage done and the estimated time left during the copy.
  public void updateProgress(float sofar)

  {
    if (done || cancel || failed)
    {
      return;
    }
    if (totalSize == 0)
    {
      return;
    } // protect against division by 0.

    // Example: totalSize 1000, sofar 250 gives 25; with currentProgAmount 40, amountLeft is 40, so
    // percentage is 10 and the bar moves to 50.
    int realPercentage = Math.min(100, Math.round((sofar / totalSize) * 100));
    int amountLeft = NEXT_STEP - currentProgAmount;
    int percentage = 0;

    if (realPercentage != 0)
    {
      percentage = (realPercentage * amountLeft) / 100;
    }

    progDlg.moveBar(percentage + currentProgAmount);

    float wrate = 0.0f;
    // No estimate until at least one second has been measured, which also avoids dividing by zero.
    if (totSeconds > 0)
    {
      wrate = sofar / (float) totSeconds;
      int estTimeToGo = 0;
      float mod = totalSize - sofar;
      if (mod > 0.0)
      {
        // Example: 250 bytes in 50 seconds is 5 per second; 750 bytes left gives 150 seconds.
        estTimeToGo = Math.round((totalSize - sofar) / wrate);
      }
      String estTime = VxxUtil.stbyMsgBundle.getMessage("3767", false)
                       + VxxUtil.generateTimeInHrMinSecFormat(Float.toString((float) estTimeToGo));
      // With nothing left the estimate is zero and the action text is cleared.
      if (estTimeToGo > 0.0)
      {
        progDlg.m_progressDialog.setAction(estTime);
      }
      else
      {
        progDlg.m_progressDialog.setAction("");
      }
    }
  }

  //------------------------ end updateProgress


  // Determines how big the database is from the primary
  public void getTotalBlocksFromPrimary()
  {
    String query = "select sum(bytes) from v$datafile";
    VdbStringResultSet bytesRS;
    try
    {
      bytesRS = new VdbStringResultSet(primarySession.executeQuery(query));
      // The single sum comes back as row 0, column 0.
      fileSize = new Float(bytesRS.getItem(0, 0));
      totalSize = fileSize.floatValue();
      String out = "Total (K)bytes to copy: " + Math.round((totalSize / 1000));
      VxxtTRACE.out(out);

    }
    catch (VdbLostConnectionException e)
    {
      // Failures are only traced; totalSize keeps its old value, which is zero on a first call, so
      // the bar will not move.
      VxxtTRACE.out("getTotalBlocksFromPrimary failed " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("getTotalBlocksFromPrimary failed " + e.reason);
    }

  }

  //-------------------- end getTotalBlocksFromPrimary

} // end CreateStandbyCopyFiles
