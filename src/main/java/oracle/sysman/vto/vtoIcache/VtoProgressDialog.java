package oracle.sysman.vto.vtoIcache;

import java.awt.Frame;

import oracle.ewt.timer.Timer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxIcache.VxxBinarySemaphore;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
  This class creates the progress dialog box that reports the status of
  cache operations.
 */
public class VtoProgressDialog implements VtoStatusListener, VtxProgressDialogClient
{


  /** 
    Creates a progress dialog box with the given title label, help topic and steps
    */
  public VtoProgressDialog(Frame parent,
                                String labelName,
                                String topic,
                                String[] stepNames)
  {
    initDialog(parent, labelName, topic, stepNames, true);
  }

  public VtoProgressDialog(Frame parent,
                                String labelName,
                                String topic,
                                String[] stepNames,
                                boolean bCancelable)
  {
    initDialog(parent, labelName, topic, stepNames, bCancelable);
  }

  private void initDialog(Frame parent,
                                String labelName,
                                String topic,
                                String[] stepNames,
                                boolean bCancelable)
  {
    m_progressDialog = new VtxProgressDialog(parent, VtoMessage.getMessage(labelName), this, false);
    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic(topic);    
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[stepNames.length];
    for (int i=0; i < stepNames.length; i++) {
      // Each step keeps its own final copy of the name, because the anonymous class can only
      // capture final locals.
      final String description = new String(stepNames[i]);
      // The step type depends on whether the dialog can be cancelled.
      if (bCancelable) {
        steps[i] = new VtxProgressDialogStep() {
          public String getDescription() {
            return description;
          }
          public int getBounds() {
            return 0;
          }
        }; 
      }
      else {
        steps[i] = new VtxProgressDialogNoCancelStep() {
          public String getDescription() {
            return description;
          }
          public int getBounds() {
            return 0;
          }
        };
      }
    }
    m_progressDialog.create(null, null, steps);      
  }

  public void show()
  {
    m_progressDialog.setVisible(true);
  }

  /**
    Handler for VtoStatusListener. Indicates what happened during the
    operation.

    @return true if there were errors
   */
  public boolean hadErrors()
  {
    return m_numErrors != 0;
  }

  public boolean didUserCancel()
  {
    return m_progressDialog.isCancelled();
  }

  /**
    Completion handler for VtoStatusListener. Called once after the last step.
    Stops the progress bar updates and releases the waiting execute().
   */
  public void done(boolean atomicityProblem) 
  {
    if (m_progressBarUpdater != null) {
      m_progressBarUpdater.done();
    }
    
    // execute() blocks until this release. If done() is never called, execute() never returns.
    m_lock.release(); 
  }

  /**
    Handler for VtoStatusListener. Called multiple times to tell
    the user what is going on. Null messages are ignored.
  */
  public void updateStatus(String message)
  {
    if (message != null)
    {
      m_progressDialog.addText(message);
    }
  }
  /**
    Completion handler for VtoStatusListener. Indicates if the user should be
    notified that the operation was successful or failed with the given error
    message.
    
    @param succeeded false if the operation failed, which counts as an error
    @param factorY indicates how many operations, the progress bar should be increased with. 
   */
  public void completed(boolean succeeded, int factorY, String message)
    throws InterruptedException
  {
    if (!succeeded) 
    {
      m_numErrors++;
    }
    
    // Inform the user that this op has completed, if only to display errors
    updateStatus(message);

    // do the progress bar updating here.
    m_subStepsDone += factorY;
    
    // Overshooting the initialized count shows an internal error box, but the bar is still
    // updated.
    if (m_subStepsDone > m_subStepsToPerform)
    {
      VxxUtil.displayExceptionBox(new VxxInternalException("1300"));
    }
    // initialize() must have run before the first completed(), or this field is still null.
    m_progressBarUpdater.substepsDone(m_subStepsDone);
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  // PRIVATE
  //
  /////////////////////////////////////////////////////////////////////////////
  
  /**
    This class is used to update the progress bar every second or so in case
    the server doesn't send status updates. As the bar nears the end of the
    current substep, the time between updates grows exponentially.
  */
  private class ProgressBarUpdater
  {
    // How often we update the update progress bar by steps
    private final int LINEAR_UPDATE_INTERVAL = 1000;

    // How long to wait before starting an exponential backoff of progress bar steps
    private final double EXPONENTIAL_BACKOFF_START = 2./3.; 

    // The per-step exponential backoff factor
    private final double EXPONENTIAL_FACTOR = 1.2;
    
    ProgressBarUpdater(ProgressListener progressListener, int substepsToPerform)
    {
      // Zero or negative substeps are rejected here; they would also divide by zero below.
      if (substepsToPerform <= 0)
      {
        throw new VxxInternalException("1502");
      }
      m_totalSubsteps = substepsToPerform;
      m_progressListener = progressListener;
      // Integer division. With 3 substeps the increment is 33. With more than 100 substeps it is
      // 0.
      m_substepIncrement = 100/substepsToPerform;
      // The timer creeps toward one substep past the last one reported.
      m_substepsOutstanding = 1;  // used to slow things down
      m_backoffTime = LINEAR_UPDATE_INTERVAL;
      m_timer = new Timer(m_updateProgressBar, m_backoffTime);
    }

    private synchronized void timedUpdate() throws InterruptedException
    {
      if (m_done) 
      {
        return;
      }
        
      // Since last reported completed substepNumber, add this substep to the number
      int substepToReport = substepNumToPercentDone(m_substepNumber+m_substepsOutstanding);
      // For example, with 4 substeps and 1 done, the target is 50%. The bar creeps from 25 to 49
      // and then waits for the real completion.
      if (m_currentPercentage < substepToReport-1)
      {
        m_currentPercentage++;
        m_progressListener.atStep(m_currentPercentage);

        // With an increment of 25, the slowdown starts above 50 - 25/3 ≈ 41.7%. The interval then
        // grows 1000, 1200, 1440 ms, and so on.
        if (m_currentPercentage > substepToReport-m_substepIncrement*(1-EXPONENTIAL_BACKOFF_START))
        {
          m_backoffTime = (int)(m_backoffTime*EXPONENTIAL_FACTOR);
        }
        // Rescheduled only while below the target. Once the target is reached, only substepsDone()
        // moves the bar again.
        m_timer.schedule(m_backoffTime);
      }
    }    

    private synchronized void substepsDone(int substep) throws InterruptedException
    {
      m_substepNumber = substep;
      // Snaps the bar to the exact percentage for the completed count, overriding any timed creep.
      m_currentPercentage = substepNumToPercentDone(m_substepNumber);
      m_progressListener.atStep(m_currentPercentage);
      
      // Each new substep starts again at the one-second interval.
      if (m_substepNumber < m_totalSubsteps)
      {
        m_backoffTime = LINEAR_UPDATE_INTERVAL;
        m_timer.schedule(m_backoffTime);
      }
      else
      {
        // Reached 100% progress -- stop timed updates
        done();
      }
    }

    synchronized void done() 
    {
      m_done = true;
      turnOffTimer();
    }

    // -------------- Private methods ------------------

    private int substepNumToPercentDone(int substep)
    {
      // For example, 1 of 3 gives 33, and 3 of 3 gives 100.
      return (int)(substep*100.0/m_totalSubsteps);
    }

    private void turnOffTimer()
    {
      m_timer.kill();
    }

    // --------------- member data -------------------
    // Flag to check if we are done.
    private boolean m_done = false;

    // Amount that we will increment the progress bar with for every substep
    private final int m_substepIncrement;
    private final int m_substepsOutstanding;
    private final int m_totalSubsteps;
    
    // The substepNumber
    private int m_substepNumber;
    private int m_currentPercentage;   
    private int m_backoffTime;
    private ProgressListener m_progressListener;
    private Timer m_timer;
    private Runnable m_updateProgressBar = new Runnable()
      {
        public void run()
        {
          try 
          {
            timedUpdate();
          }
          catch (Throwable t)
          {
            // Any failure in a timed tick stops the timer instead of escaping run().
            turnOffTimer();
          }
        }
      }; 
  }

  
  /////////////////////////////////////////////////////////////////////////////
  // VtxProgressDialogClient interface methods
  /////////////////////////////////////////////////////////////////////////////
  public void initialize(int substepsToPerform)
  {
    // Store the number of steps we want to perform
    m_subStepsToPerform = substepsToPerform;
    
    // Reset substepsDone counter
    m_subStepsDone = 0;// Create a progress bar updater to update the progress bar on the fly
    // A substep count of zero or less makes this constructor throw.
    m_progressBarUpdater = new ProgressBarUpdater(m_progressDialog.getProgressBar(), 
                                                  m_subStepsToPerform);
  }

  public void stepDone() throws InterruptedException
  {
    m_progressDialog.nextStep();    
  }

  /**
   * Interrupts and ThreadDeath are swallowed, so only a release from done() ends the wait. Returns
   * true only if no completed() call reported a failure.
   */
  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
    // Wait until done() releases the lock, retrying if interrupted
    for (;;) 
    {
      try 
      {
        m_lock.acquire();
      }
      catch (InterruptedException e)
      {
        continue;
      }
      catch (ThreadDeath e)
      {
        continue;
      }
      break;
    }
    return (m_numErrors == 0);
  }

  public void cancelCleanup(VtxProgressDialog dialog)
  {
    // No op
  }

  /////////////////////////////////////////////////////////////////////////////
  
  public String getProcessingDoneMessage() 
  {
    return VtoMessage.getMessage("2112");
  }

  public String getProcessingFailedMessage() 
  {
    String msg;
    // Exactly one error uses the singular message. Other counts are passed as an argument.
    if (m_numErrors == 1)
    {
      msg = VtoMessage.getMessage("2108");
    }
    else
    {
      msg = VtoMessage.getMessage("2109", new Object[] { String.valueOf(m_numErrors) });
    }
    return msg;
  }

  public String getCancellingMessage() 
  {
    return VtoMessage.getMessage("2114");
  }

  public String getCancelledByUserMessage() 
  {
    return VtoMessage.getMessage("2113");
  }

  public String getForciblyTerminatedMessage() 
  {
    return VtoMessage.getMessage("2115");
  }

  /////////////////////////////////////////////////////////////////////////////
  // VtxProgressDialogClient interface methods - no need to implement
  /////////////////////////////////////////////////////////////////////////////
  public ImageLoader getImageLoader() 
  {
    return null;
  }

  public String[] getCancelCloseButtonLabels() 
  {
    return new String[] { VtoMessage.getMessage("2100"), VtoMessage.getMessage("2101") };
  }

  public String[] getShowHideDetailsButtonLabels() 
  {
    return new String[] { VtoMessage.getMessage("2110"), VtoMessage.getMessage("2111") };
  }
  /////////////////////////////////////////////////////////////////////////////




  // --------------- private member data -------------------

  // Released by done(); execute() waits on it.
  private VxxBinarySemaphore m_lock = new VxxBinarySemaphore();

  // Integer value of number of failed DB Ops
  private int m_numErrors = 0;

  // Substep counters for the progress bar
  private int m_subStepsToPerform = 0;
  private int m_subStepsDone = 0;

  private ProgressBarUpdater m_progressBarUpdater; 

  private VtxProgressDialog m_progressDialog;
}
