/*
 * Copies a list of files from a primary host to a standby host by sending line-based commands over
 * one command channel per host and capping how many transfers run at once. The constructor sets
 * that cap. execute opens an auxiliary socket on each host and starts a MonitorCopy thread on the
 * standby's and a WatchThread on the primary's, passing this object to both. It then walks
 * dataFiles as source/target pairs: it asks the primary for the size, asks the standby to accept
 * the file, then tells the primary to send it. It reads cancel, monErr and doneCount, which it
 * never sets itself, to decide when to stop or wait.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DGCopyLogs extends DGCopyFiles 
{ 
  /**
   * The cap is one copy at a time when singleFile is true and five otherwise; execute compares
   * currCopy against it before starting each transfer.
   */
  public DGCopyLogs( StandbyProgressDialog progDlg, String[] fileNames,
                    String stbyHost, VdbIDLSession targetDgSession, boolean singleFile ) 
    throws VxxStandbyException
  {
    super(progDlg, fileNames, stbyHost, targetDgSession);
    if (singleFile)
      conCurrentCopies = 1;
    else
      conCurrentCopies = 5;
  }


  public void execute( PrimaryProcessCtrl primary, StandbyProcessCtrl stby ) 
    throws VxxStandbyException
  {
    VxxtTRACE.out("------ DGCopyFiles::execute()");

    BufferedReader pIn = primary.getInChan();
    PrintWriter pOut = primary.getOutChan();
    BufferedReader sIn = stby.getInChan();
    PrintWriter sOut = stby.getOutChan();

    // put the command and input channels in an array
    // for communicating with appropriate hosts
    outChans[0] = pOut;
    outChans[1] = sOut;

    inChans[0] = pIn;
    inChans[1] = sIn;

    try
    {
      // start a control channel to monitor the standby copy
      stby.startDataSock();
      
      // The standby must answer exactly "OK"; a null reply (stream closed) or any other text takes
      // the outer else branch, which flags sErr rather than pErr.
      String cmd = "AUX_SOCK" + ":::" + stby.getDataPort();
      VxxtTRACE.out("------" + "\tCommand " + cmd);
      sOut.println(cmd);
      String ack = sIn.readLine();
      if ( (ack != null) && (ack.equals("OK")) )
      {
        // create a BufferedReader from the socket
        VxxtTRACE.out("------ retrieving standby monitor channel");
        BufferedReader sDataIn = stby.getDataIn();
        // spawn a monitor for the standby
        MonitorCopy sm = new MonitorCopy(this, sDataIn);
        // The standby monitor is started before the primary's auxiliary socket is opened, so
        // standby output is read from that point on.
        sm.start();

        // start a control channel to monitor the primary copy
        primary.startDataSock();
        cmd = "AUX_SOCK" + ":::" + primary.getDataPort();
        VxxtTRACE.out("------" + "\tCommand " + cmd);
        pOut.println(cmd);
        ack = pIn.readLine();
        if ( (ack != null) && (ack.equals("OK")) )
        {
          VxxtTRACE.out("------ retrieving primary monitor channel");
          // create a BufferedReader from the socket
          BufferedReader pDataIn = primary.getDataIn();
          // spawn the watch thread
          WatchThread wt = new WatchThread(this, pDataIn, sm);        
          wt.start();

          // init loop vars
          String dest;
          String msg;
          String src;
          String overwrite = "N";
          String scmd;
          String fileSize;
          String sHost = stbyHost;
          String targetFile;

          // now initiate all copies
          for ( int i = 0; i < dataFiles.length; i=i+2 )
          {
            src = dataFiles[i];
            targetFile = dataFiles[i + 1];
            // put filename in hash
            // for monitoring of data copy
            fromToHash.put(targetFile, src);

            // --- pause if max concurrent copies are running
            while ( (monErr == null) && !cancel && 
                    (currCopy >= conCurrentCopies) )
            {
              VxxtTRACE.out("------" + "\tWaiting for copy slot to open...");
              try { Thread.sleep(2000); }
              catch ( InterruptedException ie ) {}
            }

            // Returns without throwing; callers learn the outcome through the flags and errMsg.
            if ( cancel || (monErr != null) ) return;
            // --- get file size
            cmd = "GET_FILE_SIZE" + ":::" + src;
            VxxtTRACE.out(cmd);
            pOut.println(cmd);
            ack = pIn.readLine();
             
            // Any reply starting with "OK" passes. A reply of length three or less, such as a bare
            // "OK", stores no size. For "OK:1048576", trim and substring(3) give "1048576", which
            // is stored as an Integer.
            if ( (ack == null) || !ack.startsWith("OK") )
            {
              VxxtTRACE.out("------" + "\tERROR: GET_FILE_SIZE failed: " + ack);
              pErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, ack);
              return;
            }
            
            if (ack.length() > 3)
            {
              ack = ack.trim();
              fileSize = ack.substring(3);
              if (fileSize == null)
              {
                VxxtTRACE.out("------" + "\tERROR: GET_FILE_SIZE failed: " + ack);
                pErr = true;
                errMsg = VxxUtil.packageErrMsg(errMsg, ack);
                return;
              }    
              VxxtTRACE.out("------" + "\tSize for " + src + ": " + 
                            fileSize);
              sizeHash.put(targetFile, new Integer(fileSize));
            }
            // --- send the COPY_ACCEPT:::<dest file>:::<overwrite> command
            scmd = "COPY_ACCEPT" + ":::" + 
                   targetFile + ":::" + overwrite;

            VxxtTRACE.out("------" + "\tRunning stby cmd " + scmd);
            sOut.println(scmd);
            msg = sIn.readLine();
            // The standby answers with its listening port after a three-character prefix. For
            // example, "OK:5001" makes dest "5001", which is then sent to the primary as the
            // host/port to connect to.
            if ( (msg == null) || (!(msg.startsWith("OK:"))) )
            { 
              sErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, msg);
              VxxtTRACE.out("------" + "\tERROR: COPY_ACCEPT failed: " + msg);
              return;
            }
            
            // parse out server port from msg
            msg.trim();
            dest = msg.substring(3);
            VxxtTRACE.out("------" + "\tStandby copy channel server " + 
                          "listening on port " + dest);

            // --- send the COPY_FILE_DG:::host:::port:::src_file:::dest_file:::overwrite command            
            cmd = "COPY_FILE_DG" + ":::" + sHost + 
                  ":::" + dest + ":::" + src + 
                  ":::" + targetFile + ":::" + overwrite;

            VxxtTRACE.out("------" + "\tRunning prmy cmd " + cmd);
            // try sleeping to give standby time to set up server
            try { Thread.sleep(3000); }
            catch ( InterruptedException ie ) {}

            pOut.println(cmd);
            Object[] tokens = new Object[2];            
            tokens[0] = src;
            tokens[1] = targetFile;

            // The progress line is written after the command is sent but before the primary's
            // reply is read, naming the source and target.
            progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage(
                                        "13445", false, tokens));

            msg = pIn.readLine();

            // A transfer counts as started only after two acknowledgements: "OK" from the primary
            // and then a further "OK" line from the standby.
            if ( (msg != null) && (msg.equals("OK")) )
            { 
              // check with the standby to ensure it is ready
              // to accept a new copy job
              msg = sIn.readLine();

              if ( (msg != null) && (msg.equals("OK")) )
              { 
                // currCopy is changed under this object's lock because the same object is handed
                // to both monitor threads.
                synchronized (this)
                {
                  currCopy++;
                }
                VxxtTRACE.out("------" + "\tCurrently running copies: " +
                              currCopy);
                continue;
              }
              else
              {
                VxxtTRACE.out("------" + "\tERROR: COPY_FILE_DG failed: " + 
                              msg);
                sErr = true;
                errMsg = VxxUtil.packageErrMsg(errMsg, msg);
                return;
              }
            }
            else
            {
              VxxtTRACE.out("------" + "\tERROR: COPY_FILE_DG failed: " + 
                            msg);
              pErr = true;
              errMsg = VxxUtil.packageErrMsg(errMsg, msg);
              return;
            }
          } // end for-loop

          // at this point all log files for this process has been started.
          // wait for all copies to complete
          VxxtTRACE.out("------ Waiting for all file copies to complete");
          // The expected total is half the array length; six entries mean three copies. It blocks
          // only if some are still unfinished and the copy has not been cancelled and the standby
          // monitor has not reported getWatchDone. masterWaiting is set just before bwait and
          // cleared once it returns.
          synchronized (this)
          {
            if (doneCount < (dataFiles.length / 2) && !cancel && !sm.getWatchDone())
            {
              masterWaiting = true;        
              bwait();   
            }
          }
          masterWaiting = false;        

          // The completion trace is skipped when the run was cancelled or a monitor error was
          // recorded.
          if ( !cancel && (monErr == null) )
            VxxtTRACE.out("------ ALL LOGFILES COPIED");
        } // end if AUX_SOCK ACK
        else
        {
          VxxtTRACE.out("------" + "\tERROR: AUX_SOCK failed: " + ack);
          pErr = true;
          errMsg = VxxUtil.packageErrMsg(errMsg, ack);
          return;
        }
      } 
      else
      {
        VxxtTRACE.out("------" + "\tERROR: AUX_SOCK failed: " + ack);
        sErr = true;
        errMsg = VxxUtil.packageErrMsg(errMsg, ack);
        return;
      }
    }
    catch (InterruptedIOException e) 
    { 
      pErr = true;
      VxxtTRACE.out("InterruptedIOException: " + e.getMessage());
      throw new VxxStandbyException(e.getMessage());
    }
    catch (IOException e) 
    { 
      pErr = true;
      VxxtTRACE.out("IOException: " + e.getMessage());
      throw new VxxStandbyException(e.getMessage());
    }
  }
}
