package oracle.sysman.vtd.guiUtil;

import java.awt.GridBagConstraints;
import java.util.Enumeration;
import java.util.TooManyListenersException;
import java.util.Vector;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Table whose last column holds each row's status, plus a thread pool that runs one work item per
 * row. The work finds its row through the name of the thread running it.
 */
public class VtdProgressMCW extends VtxGBPanel implements WorkCompletionNotifiable
{
    private     EMMultiColumnWidget     m_vtaMCW;
    private     EMDataSource            m_vtaDataSrc ;
    private     Runnable                m_runnableWorker;   // we hold on to this b/c we need it in the spawn thread
    private     ThreadPoolManager       m_threadPoolManager;
    private     boolean                 m_bWorkStopped = false;

    private     VtdProgressListener     m_vtdProgressListener;
    /**
     * Count of work items still outstanding. workCompleted and workerDied count it down, and
     * workersDone fires when it reaches 0.
     */
    private     int                     m_nWorkers = 0;
    /**
     * Workers queued by the current doWork run, filled by its queuing thread. isDGHostInUse and
     * stopWork read it, so doWork must have started that thread first.
     */
    private     Vector                  m_vecWorkers;

    private     VtdGridToolTipClient    m_vtdGridToolTipClient;

    private static final int     MIN_WORKERS           = 2;        // min number of threads to spawn.
    private static final int     MAX_WORKERS           = 8;        // max number of threads to spawn.

    /**
     * Tags inside worker thread names. getRow, isDGHostInUse and isInterrupted parse names built
     * from them.
     */
    private static final String  VTD_THREAD            = "VtdWorker=";
    private static final String  VTD_DGHOST            = "VtdDGHost=";
    private static final String  VTD_TARGET            = "VtdTarget=";
    private static final String  VTD_INTERRUPTED       = "INTERRUPTED";

    public static final String   VTD_NO_ROW            = "-1";       // VTD_THREAD row part when the work has no row.

    /**
     * Fetched once when the class loads. It is shown in a row's status cell while that row waits
     * for its DG host.
     */
    private static final String 	 DGHOST_INUSE             = VtdMsgStr.getMessage("6202");

    public VtdProgressMCW()
    {
    }

    //-------------------------------------------------------------------------------

    public void init(String[] asHeader, int[] aColWidths, int[] aColTypes, String[][] asData)
    {
        // Later calls only swap the headers and rows. The columns built on the first call stay, so
        // new widths and types are not applied.
        if( m_vtaDataSrc != null)
        {
            m_vtaDataSrc.replaceDataSet(asHeader, asData);
            return;
        }

        // Create a VTA Data Source (a simple one) which holds the data for the table.
        m_vtaDataSrc = new EMDataSource(asHeader, asData);

        // create the vta multi-column widget.
        m_vtaMCW = new EMMultiColumnWidget(m_vtaDataSrc, this);

        // set the scroll bar display policies.
        m_vtaMCW.setHDisplayPolicy(0);
        m_vtaMCW.setVDisplayPolicy(0);
        m_vtaMCW.setBorder(new FrameBorder(2, InsetFramePainter.getFramePainter()));

        // We need a custom tool tip, as the default tool tip wraps multiple
        // data lines into a single, assuming the data is sentences...we need them to
        // break out each line...
        m_vtdGridToolTipClient = new VtdGridToolTipClient(this);
        m_vtaMCW.getGrid().setToolTipValue(m_vtdGridToolTipClient);

        // create the columns and set their headers and contents.
        // add the column to the MCW (also creates it). All cols must be added at the same time
        // for proper formatting.
        int []  aColRef = new int[asHeader.length];
        // Column i of the table shows column i of the data source.
        for(int i=0; i<asHeader.length; i++)
            aColRef[i] = i;

        m_vtaMCW.addExpandingColumns(aColRef, aColWidths, aColTypes);

        // add the table to myself


        add( m_vtaMCW,
             0, 0,                              // gridx, gridy
             1, 1,                              // gridwidth, gridheight
             GridBagConstraints.BOTH,           // fill
             GridBagConstraints.NORTHWEST,      // anchor
             1.0, 1.0,                          // weightx, weighty
             0, 0, 0, 0);                       // insets top, left, bottom, right
    }

    //-------------------------------------------------------------------------------

    public void shutDown()
    {
        Vtd.TRACE("VtdProgressMCW.shutDown");

        if(m_threadPoolManager != null)
        {
            m_threadPoolManager.shutDown();
        }

        // Drops the pool and widgets. create() and init() must run again before more work.
        m_vtaMCW             = null;
        m_vtaDataSrc         = null;
        m_runnableWorker     = null;
        m_threadPoolManager  = null;
        m_vtdProgressListener = null;
    }

    //------------------------------------------------------------------------------
    // set the runnable object that will be used for the thread work and
    // create the thread pool.
    //------------------------------------------------------------------------------

    public void create(Runnable runnableWorker)
    {
        // set the runnable object...its the job that gets spawned
        // to threads.
        m_runnableWorker = runnableWorker;

        // create the thread pool - we start with a min of 2 and a
        // max of 8.
        m_threadPoolManager = new ThreadPoolManager(MIN_WORKERS, MAX_WORKERS);
    }

    //------------------------------------------------------------------------------
    // update the status cell for the row.
    // obtain the row by getting the current thread name which will contain the
    // row number info.
    //------------------------------------------------------------------------------

    synchronized public void updateRowStatus(Runnable runnable, String msg)
    {
        // the thread should contain its row number + host name
        int row = getRow(runnable);

        // row should already have this info at this point.
        if(row < 0)
        {
            // Threads without the VtdWorker= tag give -1 and update nothing.
            return;
        }

        // update the status column.
        m_vtaDataSrc.setData(m_vtaDataSrc.getColumnCount() - 1, row, " " + msg);

        // repaint the data
        repaintStatusCell(row);
    }

    //------------------------------------------------------------------------------
    // update the status cell for the row.
    //------------------------------------------------------------------------------

    synchronized public void updateRowStatus(int row, String msg)
    {
        // row should already have this info at this point.
        if(row < 0)
        {
            // Negative rows, such as -1 from getRow, are ignored.
            return;
        }

        // update the status column.
        m_vtaDataSrc.setData(m_vtaDataSrc.getColumnCount() - 1, row, " " + msg);

        // repaint the data
        repaintStatusCell(row);
    }

    //------------------------------------------------------------------------------

    private void repaintStatusCell(int row)
    {
        // repaint the status cell and flush it to the screen.
        m_vtaMCW.getGrid().paintCell(m_vtaDataSrc.getColumnCount() - 1, row);
        m_vtaMCW.getGrid().invalidate();
        m_vtaMCW.getGrid().paintImmediate();
    }

    //------------------------------------------------------------------------------
    // we store the thread name (which has the row) as a property of the thread object.
    // Thread Name is:
    //                  VtdWorker=rownum, VtdTarget=targetname, VtdDGHost=dghostname
    //------------------------------------------------------------------------------

    synchronized public int getRow(Runnable runnable)
    {
        String strThread = Thread.currentThread().getName();
        String strRow    = "";
        int    row       = -1;
        int    index     = -1;

         // if the row number is already set, we return it.
        if((index = strThread.indexOf(VTD_THREAD)) != -1)
        {
            if((index = strThread.indexOf(",")) != -1)
            {
                // The name must begin with VTD_THREAD, and the row ends at the first comma.
                // Example: "VtdWorker=3,VtdTarget=t,VtdDGHost=h" gives substring(10, 11), which is
                // row 3.
                strRow = strThread.substring(VTD_THREAD.length(), index);
            }

            try
            {
                row = Integer.valueOf(strRow.trim()).intValue();
            }
            catch (NumberFormatException e)
            {
                row = -1;
            }

            Vtd.TRACE("getRow: " + row);
        }
        else
        {
             Vtd.TRACE("Error: Thread Name (" + strThread + ") is Invalid.");
        }

        return row;
    }

    //------------------------------------------------------------------------------
    // doWorkEx : run the given runnable on a single worker.
    //------------------------------------------------------------------------------

    public void doWorkEx(VtdProgressListener vtdProgressListener, Runnable r) throws VtdException
    {
        // Runs r once on a single pooled worker that has no table row.
        m_bWorkStopped = false;

        // attach the listener. This is our caller, the VtdProgressClient
        m_vtdProgressListener = vtdProgressListener;

        // save our member runnable object (an instance of VtdProgressClient).
        m_runnableWorker = r;

        Worker worker = null;

        enableHeaders(false);

        // error checks.
        if(m_threadPoolManager == null)
        {
            throw new VtdException("Thread Pool Not Initialialized.");
        }

        if(m_vtaDataSrc == null)
        {
            throw new VtdException("Data Source Not Initialialized.");
        }

        if(m_vtaMCW == null)
        {
            throw new VtdException("MCW Not Initialialized.");
        }

        if(m_runnableWorker == null)
        {
            throw new VtdException("Runnable Object Not Initialialized.");
        }

         try
         {
             // When performing a simple test (just calling UTL_FILE functions on a remote machine),
             // we need to use the privilege of thread pool, but the nWorkers value would remain as 0
             // according to the original implementation. We need to set the nWorkers value to 1
             // to make the main frame enable again after the job is done.
             worker = m_threadPoolManager.getWorker();
             worker.setThreadName(VTD_THREAD + VTD_NO_ROW);
             worker.setWorkCompletionNotifiable(this);
             // The count and listener are set before setWork, since workCompleted can run as soon
             // as the worker starts.
             m_nWorkers = 1;
             worker.setWork(m_runnableWorker);
         }
         catch (NoAvailabilityException e)
         {
             // Failures here are only traced. The caller gets no exception and no callback.
             e.printStackTrace();
             Vtd.TRACE(e.getMessage());
         }

         catch (WorkerBusyException e)
         {
             e.printStackTrace();
             Vtd.TRACE(e.getMessage());
         }
         catch (TooManyListenersException e)
         {
             e.printStackTrace();
             Vtd.TRACE(e.getMessage());
         }
    }

    //------------------------------------------------------------------------------
    // isDGHostInUse : true if a queued worker already works on this DG host.
    //------------------------------------------------------------------------------
    private boolean isDGHostInUse(String dghostName)
    {
        boolean bIsInUse = false;

        String  strDGHost = "";

        // Node names are compared case-insensitively, dropping everything from the first dot, so
        // "host1.dom" matches "HOST1".
        String dghostname = dghostName.toUpperCase();
        int index = -1;

        if((index=dghostname.indexOf(".")) != -1)
        {
            dghostname = dghostname.substring(0, index);
        }

        // Entries are not removed from m_vecWorkers here, so every queued worker is checked by its
        // current thread name. Workers renamed by stopWork carry no host tag.
        for(int i=0; i<m_vecWorkers.size(); i++)
        {
            Worker worker = (Worker) m_vecWorkers.elementAt(i);

            if(worker != null)
            {
                String thread = worker.getThreadName();

                if((index = thread.indexOf(VTD_DGHOST)) != -1)
                {
                    // note: by making this uppercase, compares are not case-sensitive.
                    strDGHost = thread.substring(index + VTD_DGHOST.length()).toUpperCase().trim();

                    // if we contain a domain name, we extract just the nodename.
                    if((index=strDGHost.indexOf(".")) != -1)
                    {
                        strDGHost = strDGHost.substring(0, index);
                    }

                    if(dghostname.compareTo((strDGHost)) == 0)
                    {
                        bIsInUse = true;

                        break;
                    }
                }
            }
        }

        return bIsInUse;
    }

    //-------------------------------------------------------------------------------
    //  WORK THREAD CLASS
    //-------------------------------------------------------------------------------

    static class VtdWorkerThread extends Thread
    {
        WorkCompletionNotifiable m_workCompletionNotifiable;
        private final VtdProgressMCW mcw;

        //------------------------------------------------------------------------------

        public VtdWorkerThread(final VtdProgressMCW mcw, WorkCompletionNotifiable workCompletionNotifiable)
        {
            this.mcw = mcw;

            m_workCompletionNotifiable = null;
            m_workCompletionNotifiable = workCompletionNotifiable;
        }

        //------------------------------------------------------------------------------

        public void run()
        {
            Worker worker = null;

            // add every row number to our Vector. When we enumerate through the data, we each time
            // retrieve a row from the beginning of the list until all of them have the work queued.

            mcw.m_vecWorkers = new Vector<>(mcw.m_nWorkers);

            // Rows still waiting for a worker.
            Vector vec = new Vector<>(mcw.m_nWorkers);

            for(int i=0; i<mcw.m_nWorkers; i++)
            {
                vec.addElement(new Integer(i));
            }

            // Keep restarting the enumeration over this vector until all queueing is completed.
            for(Enumeration e = vec.elements(); vec.size() > 0;)
            {
                // stopWork sets this flag. Rows not yet queued then never run.
                if(mcw.isWorkStopped())
                {
                    break;
                }

                if(e.hasMoreElements() == false)
                {
                    e = vec.elements();
                }

                // Removing a row during enumeration is allowed because Vector's Enumeration is not
                // fail-fast. A row skipped by the shift is reached on a later pass.
                Integer i = (Integer)e.nextElement();
                int     row = i.intValue();

                try
                {
                    // The runnable must be a VtdProgressClient. Any other type throws
                    // ClassCastException and ends this thread.
                    String targetDGHost = ((VtdProgressClient)mcw.m_runnableWorker).getTargetDGHost(row);
                    String targetName   = ((VtdProgressClient)mcw.m_runnableWorker).getTargetName(row);

                    // We skip this row while its DG host is in use by another worker.
                    if(mcw.isDGHostInUse(targetDGHost))
                    {
                        mcw.updateRowStatus(row,DGHOST_INUSE);

                        try
                        {
                            // Waits 5 s before the row is tried again. An interrupt is ignored.
                            sleep(5000);
                        }
                        catch(InterruptedException ee)
                        {
                            // Don't want the previous sleep to be interrupted out of.
                        }

                        // Clears the wait message before moving on.
                        mcw.updateRowStatus(row,"");

                        continue;
                    }

                    // retrieve a worker, post work, and add the worker for later handling when the (same) worker
                    // returns from its run (and workCompleted() is called).
                    worker = mcw.m_threadPoolManager.getWorker();

                    // store the row number, target and DG host in the thread name so the work
                    // can find its row (see getRow()).
                    worker.setThreadName(VTD_THREAD + row + "," + VTD_TARGET + targetName + "," + VTD_DGHOST + targetDGHost);
                    // The row leaves vec only after a worker was obtained, so a
                    // NoAvailabilityException leaves it for the next pass.
                    mcw.m_vecWorkers.addElement(worker);
                    vec.removeElement(i);

                    // set it to the current worker - each time the thread is picked up we will re-assign.
                    try
                    {
                        worker.setWorkCompletionNotifiable(m_workCompletionNotifiable);
                    }
                    catch(TooManyListenersException e1)
                    {
                        // ignore this exception..the listener is already attached.
                    }

                    // This is the last step: the name and listener must be set before the work
                    // starts, since the work reads its row from the name.
                    worker.setWork(mcw.m_runnableWorker);
                }

                catch (NoAvailabilityException ee)
                {
                     // The row is still in vec and is tried again on the next pass, with no delay.
                     ee.printStackTrace();
                     Vtd.TRACE(ee.getMessage());
                }

                catch (WorkerBusyException wex)
                {
                     wex.printStackTrace();
                     Vtd.TRACE(wex.getMessage());
                }
            }
        }
    }

    //-------------------------------------------------------------------------------
    // doWork : Activate all threads to do the work.
    //-------------------------------------------------------------------------------

    public void doWork(VtdProgressListener vtdProgressListener) throws VtdException
    {
        // Needs init() and create() to have run. Each table row becomes one work item.
        enableHeaders(false);

        // attach the listener. This is our caller, the VtdProgressClient
        m_vtdProgressListener = vtdProgressListener;

        // clear any earlier stop request.
        m_bWorkStopped = false;

        // error checks.
        if(m_threadPoolManager == null)
        {
            throw new VtdException("Thread Pool Not Initialialized.");
        }

        if(m_vtaDataSrc == null)
        {
            throw new VtdException("Data Source Not Initialialized.");
        }

        if(m_vtaMCW == null)
        {
            throw new VtdException("MCW Not Initialialized.");
        }

        if(m_runnableWorker == null)
        {
            throw new VtdException("Runnable Object Not Initialialized.");
        }

        // total inuse workers is the total entries
        m_nWorkers = m_vtaMCW.getTable().getGrid().getRowCount();

        // start the work thread and return immediately, letting the thread handle the work.
        VtdWorkerThread workerThread = new VtdWorkerThread(this, this);
        // m_nWorkers is set above before start(), since the thread sizes its row list from it.
        // With zero rows nothing is queued and workersDone is never called.
        workerThread.start();
    }

    //-------------------------------------------------------------------------------

    private boolean isWorkStopped()
    {
        return m_bWorkStopped;
    }

    //-------------------------------------------------------------------------------

    synchronized public void stopWork()
    {
        // Only renames queued workers; no thread is interrupted. Running work learns of the stop
        // only by calling isInterrupted().
        Vtd.TRACE("VtdProgressMCW.stopWork: Interrupting Active Threads");

        // stop queueing new work.
        m_bWorkStopped = true;

        // Mark every queued worker as interrupted.
        for(int i=0; i<m_vecWorkers.size(); i++)
        {
            Worker worker = (Worker) m_vecWorkers.elementAt(i);

            // The new name drops the row and host tags, so these workers no longer block their DG
            // host.
            Vtd.TRACE("VtdProgressMCW.stopWork() Interrupting Thread: " + worker.getThreadName());

            // Introduce a custom thread name so that isInterrupted() can detect it.
            worker.setThreadName(VTD_THREAD + VTD_INTERRUPTED);
        }
    }

    //-------------------------------------------------------------------------------
    // Called when a worker has completed its work.
    //-------------------------------------------------------------------------------

    synchronized public void workCompleted(Worker worker)
    {
        // Reports STATUS_INTERRUPT once stopWork has run, otherwise STATUS_SUCCESS. The worker
        // goes back to the pool only after both callbacks.
        Vtd.TRACE("VtdProgressMCW.workCompleted() m_nWorkers: " + m_nWorkers);

        m_nWorkers--;

        int status = VtdProgressListener.STATUS_SUCCESS;

        if(m_bWorkStopped == true)
        {
            status = VtdProgressListener.STATUS_INTERRUPT;
        }

        // notify the caller that one thread is done.
        m_vtdProgressListener.workerDone(status);

        // notify the caller that all the threads are done.
        if(m_nWorkers == 0)
        {
            m_vtdProgressListener.workersDone(status );
        }

        // return the worker to the thread pool to be reused.
        m_threadPoolManager.returnWorker(worker);
    }

    //-------------------------------------------------------------------------------
    // called when a worker is killed because of an exception.
    //-------------------------------------------------------------------------------

    synchronized public void workerDied(Worker worker, Runnable work, Throwable ex)
    {
        Vtd.TRACE("VtdProgressMCW.workerDied() m_nWorkers: " + m_nWorkers);

        // The worker is not returned to the pool here, and the status is STATUS_FAIL even after
        // stopWork.
        m_nWorkers--;

        int status = VtdProgressListener.STATUS_FAIL;
        m_vtdProgressListener.workerDone(status);

        // notify the caller that all threads are done.
        if(m_nWorkers == 0)
        {
            m_vtdProgressListener.workersDone(status);
        }
    }

    //------------------------------------------------------------------------------
    // allows the caller to determine if we interrupted the work
    //------------------------------------------------------------------------------

    public boolean isInterrupted()
    {
        // Call this from the work's own thread. It matches only the exact name
        // "VtdWorker=INTERRUPTED" set by stopWork.
        Vtd.TRACE("VtdProgressMCW.isInterrupted()");

        Thread thread = Thread.currentThread();
        String tname  = thread.getName();
        String interrupted;
        int    index = -1;

        // has the thread been marked to stop
        if((index = tname.indexOf(VTD_THREAD)) != -1)
        {
            interrupted = tname.substring(VTD_THREAD.length());

            if(interrupted.compareTo(VTD_INTERRUPTED) == 0)
            {
                Vtd.TRACE("VtdProgressMCW.isInterrupted() - Interrupted thread: " + thread.toString());

                // Each true result also calls workersDone with STATUS_INTERRUPT.
                m_vtdProgressListener.workersDone(VtdProgressListener.STATUS_INTERRUPT);
                return true;
            }
        }

        return false;
    }

    //------------------------------------------------------------------------------
    // enableHeaders(boolean) : enable/disable the table headers.
    //------------------------------------------------------------------------------

    public void enableHeaders(boolean bEnable)
    {
       // Needs init() to have built the table.
       m_vtaMCW.getTable().getColumnHeader().setEnabled(bEnable);
       m_vtaMCW.getTable().paintImmediate();
    }

    //------------------------------------------------------------------------------
    // true if any cell's tool tip spans multiple lines.
    //------------------------------------------------------------------------------

    public boolean getAdvancedErrors()
    {
        // True when any cell's tool tip text contains a newline. Needs init() to have run.
        boolean bMultiLineDetected = false;
        int nCols = m_vtaMCW.getGrid().getColumnCount();
        int nRows = m_vtaMCW.getGrid().getRowCount();

        for(int row=0; row<nRows; row++)
        {
            for(int col=0; col<nCols; col++)
            {
                String msg = m_vtdGridToolTipClient.getCellToolTipValueEx(m_vtaMCW.getGrid(), col, row);

                if((msg != null) && (msg.indexOf('\n') != -1))
                {
                    bMultiLineDetected = true;
                    break;
                }
            }
        }

        return bMultiLineDetected;
    }

    //------------------------------------------------------------------------------
    //------------------------------------------------------------------------------

    public static class VtdGridToolTipClient extends GridToolTipClient
    {
        private final VtdProgressMCW mcw;

        //------------------------------------------------------------------------------

        protected VtdGridToolTipClient(final VtdProgressMCW mcw)
        {
            this.mcw = mcw;
        }

        //------------------------------------------------------------------------------
        // override the parents determination of when to show the tool tip
        // Use our own determination.
        //------------------------------------------------------------------------------

        protected boolean shouldDisplay(Grid grid, int col, int row)
        {
            boolean bDisp = super.shouldDisplay(grid, col, row);
            String  msg   = (String) getCellToolTipValue(grid, col, row);

            // Multi-line text always shows; otherwise the parent's decision stands.
            if((msg != null) && (msg.indexOf('\n') != -1))
            {
                bDisp = true;
            }

            return bDisp;
        }

        //------------------------------------------------------------------------------
        // public access to getCellToolTipValue().
        //------------------------------------------------------------------------------

        public String getCellToolTipValueEx(Grid grid, int col, int row)
        {
            return (String) getCellToolTipValue(grid, col, row);
        }
    }
}
