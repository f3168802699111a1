/*
 * Runs an RMAN datafile copy as a job and reports its progress while it runs. listenForJob saves
 * the data-file list and pushes the wizard's settings to its data source, then hands off to
 * runJob, which starts a polling thread and waits for the job. Every few seconds the RMANUpdate
 * thread reads v$session_longops and v$session through the primary session. From these it moves
 * the progress bar, prints which files are being copied, estimates the time left and records the
 * RMAN sessions so that handleInterrupt can kill them on cancel. jobDone and cleanup set rmanStop,
 * which the thread checks after each sleep; unless the job was cancelled, the thread then reports
 * the final elapsed time.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RMANCopyJob extends RunJob {
    /**
     * Poller started by runJob; it is only checked for null, to decide whether rmanStop needs
     * setting.
     */
    private Thread rmanThread;

    /**
     * Set by jobDone and cleanup; the poller reads it only after each sleep, so it stops within
     * one poll interval rather than at once.
     */
    private boolean rmanStop = false;

    /**
     * Names of the files being copied, read in pairs: the Nth datafile-copy row reported for the
     * session maps to entries 2(N-1) and 2(N-1)+1.
     */
    private String[] dataFiles;

    private String stbyHost;

    /**
     * SIDs of the RMAN sessions seen at the last poll, parallel by index to rmanSerial. Both are
     * replaced together under rmanLock and stay null until a poll finds a session.
     */
    private String[] rmanSID;

    private String[] rmanSerial;

    /**
     * Datafile-copy row count from the previous poll, so a file pair is printed only when a new
     * copy row appears.
     */
    private int lastRows;

    /**
     * Guards the rmanSID/rmanSerial pair so a cancel never pairs one poll's SIDs with another
     * poll's serials.
     */
    private final Object rmanLock = new Object();

    public RMANCopyJob(Client mgr, String systemSID, StandbyRepository repo) {
        super(mgr, systemSID, repo);
    }

    /*
     * Runs the RMAN copy job and waits for it to finish
     */
    public String listenForJob(AddDRWizObject selAddDRWizObj, String[] files, String host) {

        // Stored before the job starts because the poller indexes dataFiles while the copy runs.
        dataFiles = files;
        stbyHost = host;

        // Each of the three data-source failures is traced and shown in an error box, and the call
        // returns null before any job is started.
        try {
            jobName = selAddDRWizObj.getBackendObject().getJobName();

            selAddDRWizObj.updateDataSource();
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.stackTrace(e);
            VxxUtil.displayExceptionBox(m_frame, e);
            return null;
        } catch (VboValidateException e) {
            VxxtTRACE.stackTrace(e);
            VxxUtil.displayExceptionBox(m_frame, e);
            return null;
        } catch (VboDataSourceUpdateException e) {
            VxxtTRACE.stackTrace(e);
            VxxUtil.displayExceptionBox(m_frame, e);
            return null;
        }

        // let's wait for this job to complete before dismissing thread
        mTargets[0] = new Target(selAddDRWizObj.getTarget(), "oracle_sysman_database");

        // The caller gets whatever the inherited job handling leaves in Output once runJob
        // returns.
        needOutput = false;
        runJob(null);
        return Output;
    }

    /**
     * The poller starts after jobSetup and before waitForJob, so progress is polled while this
     * thread blocks waiting.
     */
    protected synchronized void runJob(String taskName) {
        jobSetup();
        rmanThread = new Thread(new RMANUpdate());
        rmanThread.start();
        waitForJob();
    }

    /**
     * Kills each RMAN session recorded by the last poll with ALTER SYSTEM KILL SESSION
     * 'sid,serial'. A failure on one session is ignored so the rest are still tried; if no poll
     * has found a session yet, nothing is killed.
     */
    protected void handleInterrupt() {
        VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName() +
                                        " Cancelling RMAN copy" );
        String[] sids;
        String[] serials;
        // Only the references are copied under the lock; the poller publishes fresh arrays instead
        // of editing these, so the copies stay consistent while the SQL runs.
        synchronized (rmanLock) {
            sids = rmanSID;
            serials = rmanSerial;
        }
        if (sids != null) {
            String sql;
            for (int i = 0; i < sids.length; i++) {
                sql = "ALTER SYSTEM KILL SESSION '" + sids[i] + "," + serials[i] + "'";
                VxxtTRACE.out("Running " + sql );
                try {
                    primarySession.executeDDL(sql);
                } catch (VdbLostConnectionException vde) {
                    // ignored
                } catch (VdbSQLException vde) {
                    // ignored
                }
            }
        }
    }

    /**
     * Only raises the stop flag; the poller exits after its current sleep, and the final-status
     * report still runs unless wasCancelled is set.
     */
    protected void jobDone(int status) {
        //Clean up the thread
        if (rmanThread != null) {
            rmanStop = true;
        }

    }//End jobDone


    /**
     * Stops the poller the same way as jobDone, then runs the inherited cleanup.
     */
    public void cleanup() {
        //Clean up the thread
        if (rmanThread != null) {
            rmanStop = true;
        }
        super.cleanup();

    }//End cleanup

    private class RMANUpdate implements Runnable {
        public void run() {
            // Polls every 5 seconds, then every second once progress passes 96 percent.
            int sleepTime = 5000;
            int pctdone = 0;
            for (;;) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException exc) {
                }

                if (rmanStop) {
                    break;
                }

                pctdone = updateRMANStatus();

                // A first reading of 100 while still at 5000 ms takes this branch, not the break,
                // so the loop polls once more at 1000 ms and stops on the next reading of 100. A
                // reading stuck below 100 (0 when no RMAN session is active) loops until rmanStop
                // is set.
                if (pctdone > 96 && sleepTime != 1000) {
                    sleepTime = 1000;
                } else if (pctdone == 100) {
                    break;
                }
            }

            // wasCancelled is inherited; a cancelled job skips the final report.
            if (!wasCancelled) {
                updateFinalRMANStatus();
            }

        }

        /**
         * Makes up to five attempts, 3 seconds apart, to read the last aggregate-input row. It
         * stops after printing the elapsed time once elapsed_seconds is non-zero, or at once when
         * no row exists; a row with zero elapsed seconds is retried. Database errors end it with a
         * trace line.
         */
        private void updateFinalRMANStatus() {
            if (primarySession != null) {
                try {
                    /*Report the final aggregate status once the copy has finished.*/
                    int err_cnt = 0; //Number of times to retry the final status
                    String select = null;
                    // Clears the time-left text the poller may have set.
                    progDlg.m_progressDialog.setAction("");
                    progDlg.writeProgress(" "+
                                    VxxUtil.stbyMsgBundle.getMessage("3857", false));
                    while (err_cnt < 5) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException exc) {
                        }
                        err_cnt += 1;
                        select = "select sofar, totalwork, elapsed_seconds " +
                                        "from v$session_longops "+
                                        "where opname='RMAN: aggregate input'";
                        VdbStringResultSet rs = new VdbStringResultSet(
                                        primarySession.executeQuery(select));
                        String sofar = "0", total = "0", elapsed = "0";

                        int tot_row = rs.getNumRows();
                        if (tot_row > 0) {
                            // We are interested in the last row
                            tot_row -= 1;
                            sofar = rs.getItem(tot_row, 0);
                            total = rs.getItem(tot_row, 1);
                            elapsed = rs.getItem(tot_row, 2);
                            float usage = 0;
                            float estRate = 0;
                            // totalwork and elapsed_seconds are parsed as ints; only the two
                            // database exceptions are caught, so a non-numeric value would escape
                            // as NumberFormatException.
                            int seconds = Integer.parseInt(total);
                            int elapsedSeconds = Integer.parseInt(elapsed);

                            if (elapsedSeconds != 0) {
                                // estRate is totalwork per elapsed second: 1000 over 250 seconds
                                // gives 4. It goes only to the trace.
                                estRate = (float) seconds / elapsedSeconds;
                                progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                                                "3774", false)+
                                        VxxUtil.generateTimeInHrMinSecFormat(elapsed));

                                if (estRate != 0.0)
                                    VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("3775", false)+
                                            Math.round(estRate));

                                if (!sofar.equals(total))
                                    VxxtTRACE.out("Total time is not the same...");
                                break;
                            } else
                                VxxtTRACE.out("updateFinalRMANStatus: " +
                                            "Retrying final update - " +
                                            "rows: " + (tot_row + 1) +
                                            " seconds: " + elapsed +
                                            " retry: " + err_cnt );
                        } else {
                            VxxtTRACE.out("updateFinalRMANStatus: no rows selected.. ");
                            break;
                        } //tot_row
                    } //while
                } catch (VdbLostConnectionException vde) {
                    VxxtTRACE.out("updateFinalRMANStatus failed " + vde.reason );
                } catch (VdbSQLException vde) {
                    VxxtTRACE.out("updateFinalRMANStatus failed " + vde.reason );
                }
            } //Primary Session
        }//updateFinalRMANStatus

        /**
         * Returns the aggregate percent done, capped at 100. It returns 0 when there is no primary
         * session, no active RMAN session, no datafile-copy row, a zero aggregate totalwork, or a
         * database error.
         */
        private int updateRMANStatus() {
            if (primarySession != null) {
                try {
                    String select = "select sofar, totalwork " +
                                    "from v$session_longops "+
                                    "where opname='RMAN: aggregate input'";

                    VdbStringResultSet rs = new VdbStringResultSet(
                                    primarySession.executeQuery(select));
                    // These stay "0" when no aggregate row exists, which later skips the bar
                    // update.
                    String sofar = "0";
                    String total = "0";

                    int tot_row = rs.getNumRows();
                    if (tot_row > 0) {
                        // We are interested in the last row
                        tot_row -= 1;
                        sofar = rs.getItem(tot_row, 0);
                        total = rs.getItem(tot_row, 1);
                    }

                    // Only the first active RMAN session returned is followed for datafile-copy
                    // progress.
                    select = "select sid,serial# from v$session where program like 'rman%' " +
                                        "and status='ACTIVE'";
                    VdbStringResultSet sess_id = new VdbStringResultSet(
                                        primarySession.executeQuery(select));
                    if (sess_id.getNumRows() <= 0) {
                        return 0;
                    }
                    String sid = sess_id.getItem(0,0);
                    String serial = sess_id.getItem(0, 1);

                    // Remember all RMAN sessions so they can be killed on cancel
                    select = "select sid,serial# from v$session where program like 'rman%'";
                    VdbStringResultSet sess_info = new VdbStringResultSet(
                                        primarySession.executeQuery(select));
                    int sess_count = sess_info.getNumRows();
                    // Not filtered on status, so idle RMAN sessions are also killed on cancel.
                    // When no rows come back, the previously stored arrays are kept.
                    if (sess_count > 0) {
                        String[] sids = new String[sess_count];
                        String[] serials = new String[sess_count];
                        for (int i = 0; i < sess_count; i++) {
                            sids[i] = sess_info.getItem(i, 0);
                            serials[i] = sess_info.getItem(i, 1);
                        }
                        synchronized (rmanLock) {
                            rmanSID = sids;
                            rmanSerial = serials;
                        }
                    }

                    // Each row is one datafile copy by the followed session; sofar and
                    // elapsed_seconds are summed below.
                    String datafileCopyInfo = "select round(sofar/totalwork*100,-1),sofar," +
                                                    "elapsed_seconds from v$session_longops" +
                                    " where opname='RMAN: datafile copy' and sid = " + sid +
                                    " and serial# = " + serial;
                    VdbStringResultSet dataCopyInfo = new VdbStringResultSet(
                                    primarySession.executeQuery(datafileCopyInfo));
                    int dataCopyRows = dataCopyInfo.getNumRows();

                    if (dataCopyRows > lastRows) {
                        // A new copy row announces the next pair of names, even if several rows
                        // appeared at once. With 6 names, the first row gives fileNum 0 and prints
                        // names 0 and 1. A third row gives fileNum 4, first writes message 3857 (6
                        // >= 3), then prints names 4 and 5 (6 >= 6).
                        int fileNum = (dataCopyRows - 1) * 2;
                        if (dataCopyRows > 1) {
                            if (dataFiles.length >= (((dataCopyRows - 2) * 2) + 1)) {
                                progDlg.writeProgress(" "+
                                                VxxUtil.stbyMsgBundle.getMessage("3857", false));
                            }
                        }
                        if (dataFiles.length >= (fileNum + 2)) {
                            Object []arg = {dataFiles[fileNum], dataFiles[fileNum+1]};
                            progDlg.m_progressDialog.getPrintWriter().
                                            print(VxxUtil.stbyMsgBundle.getMessage("3856", false, arg));
                            progDlg.m_progressDialog.getPrintWriter().flush();

                        }
                    }
                    // Updated even when the count falls, so a later rise prints again.
                    lastRows = dataCopyRows;

                    if (dataCopyRows <= 0) {
                        return 0;
                    }

                    int tot_sofar = 0;
                    int tot_elapsed = 0;
                    String usage = "10";

                    for (int j = 0; j < dataCopyRows; j++) {
                        usage = dataCopyInfo.getItem(j, 0);
                        sofar = dataCopyInfo.getItem(j, 1);
                        tot_elapsed += Integer.parseInt(dataCopyInfo.getItem(j, 2));

                        tot_sofar += Integer.parseInt(sofar);
                    }

                    int iusage = 0;
                    if (!total.equals("0")) {
                        int amtLeft = 0;
                        int amtThisUpdate = 0;

                        // The percentage compares the per-file sofar summed across rows with the
                        // aggregate totalwork.
                        int seconds_total = Integer.parseInt(total);
                        /*Don't go over 100% */
                        iusage = Math.min(100, Math.round(
                                        ((float)tot_sofar / seconds_total) * 100 ));

                        // The bar moves only into the span between currentProgAmount and 80. With
                        // currentProgAmount 20 and 50 percent: amtLeft 60, amtThisUpdate 30, bar
                        // at 50; at 100 percent it reaches 80.
                        amtLeft = 80 - currentProgAmount;

                        if (iusage != 0) {
                            amtThisUpdate = (amtLeft * iusage) / 100;
                        }

                        progDlg.moveBar(currentProgAmount + amtThisUpdate);

                        if (tot_elapsed > 0) {
                            // Time left is the remaining work divided by the average rate: total
                            // 1000, sofar 400 and elapsed 200 give avg 2 and secs 300.
                            float avg = ((float)tot_sofar /  tot_elapsed);
                            int seconds_left = seconds_total - tot_sofar;
                            int secs = 0;
                            if (seconds_left > 0 && avg > 0)
                                secs = Math.round(seconds_left / avg);
                            String elapsedTime = VxxUtil.stbyMsgBundle.getMessage("3767", false)+
                                            VxxUtil.generateTimeInHrMinSecFormat(
                                                            Integer.toString(secs));
                            // A zero estimate blanks the action text instead of showing a zero
                            // time.
                            if (secs > 0)
                                progDlg.m_progressDialog.setAction(elapsedTime);
                            else
                                progDlg.m_progressDialog.setAction("");

                        }
                    }
                    return iusage;
                } catch (VdbLostConnectionException vde) {
                    VxxtTRACE.out("updateBackupStatus failed " + vde.reason );
                    return 0;
                } catch (VdbSQLException vde) {
                    VxxtTRACE.out("updateBackupStatus failed " + vde.reason );
                    return 0;
                }

            }
            return 0;
        }
    }
}
