package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

/**
 * Runs a list of requestors one after another. It acts as their status listener, forwards their
 * reports to the outer listener, and gives one overall status at the end.
 */
public class VtoSaver implements  VtoStatusListener
{

  public VtoSaver(Vector requestList)
  {
    m_requestList = requestList;
  }

  public void startSaving(VtoStatusListener statusListener,
        VtoSaverDoneListener doneListener) 
    throws InterruptedException
  {
    m_statusListener = statusListener;
    m_doneListener = doneListener;

    // Start the first requestor
    VtoOperationRequestor requestor = 
      (VtoOperationRequestor)m_requestList.firstElement();
   
    // The list must be non-empty, or firstElement() throws NoSuchElementException.
    requestor.startOperations(this);
  }


  /////////////////////////////////////////////////////////////////////////////
  // VtoStatusListener interface methods
  /////////////////////////////////////////////////////////////////////////////
  /** 
    Status handler for VtoStatusListener. Called after all of the steps associated with an operation requestor are done.
   */
  public void done(boolean atomicityProblem)
    throws InterruptedException
  {
    // Only the head requestor runs, so the one that just finished is always at index 0.
    m_requestList.removeElementAt(0);
    // Each finished requestor advances the dialog by one step.
    m_statusListener.stepDone();
    // Status precedence: fatal, then pending requestors, then cancel, then errors, then success. A
    // fatal error leaves the remaining requestors unstarted.
    if (atomicityProblem)
    {
      m_doneListener.saveDone(STATUS_FATAL);
    }
    else if (!m_requestList.isEmpty())
    {
      VtoOperationRequestor requestor = 
        (VtoOperationRequestor)m_requestList.firstElement();
      requestor.startOperations(this);
    }
    else if (m_statusListener.didUserCancel())
    {
      m_doneListener.saveDone(STATUS_CANCEL);
    }
    else if (m_hadErrors)
    {
      m_doneListener.saveDone(STATUS_ERROR);
    }
    else
    {
      m_doneListener.saveDone(STATUS_SUCCESS);
    }
  } 
  
  /** 
    Status handler for VtoStatusListener. Returns true if user has canceled operation.
   */
  public boolean didUserCancel() 
  {
    return m_statusListener.didUserCancel();
  }

  /** 
    Status handler for VtoStatusListener. Updates status with a message indicating operation in progress.
   */
  public void updateStatus(String message)
  {
    m_statusListener.updateStatus(message);
  }

  /** 
    Completion handler for VtoStatusListener. Indicates if the user should be
    notified that the operation was successful or failed, with the given error message.
   */
  public void completed(boolean succeeded, 
             int factorY, 
             String message) 
    throws InterruptedException
  {
    if (!succeeded) 
    {
      // Once set, this stays true for the rest of the save, across all requestors.
      m_hadErrors = true;
    }
    m_statusListener.completed(succeeded, factorY, message);
  }  

  public void stepDone() throws InterruptedException
  {
    m_statusListener.stepDone();
  }

  public void initialize(int substeps)
  {
    m_statusListener.initialize(substeps);
  }
  /////////////////////////////////////////////////////////////////////////////



  /////////////////////////////////////////////////////////////////////////////
  //
  // PRIVATE
  //
  /////////////////////////////////////////////////////////////////////////////
  private Vector m_requestList;

  private VtoStatusListener m_statusListener;

  private VtoSaverDoneListener m_doneListener;

  private boolean m_hadErrors = false;

  /**
   * Status values passed to VtoSaverDoneListener.saveDone().
   */
  public static final int STATUS_SUCCESS = 0;

  public static final int STATUS_ERROR   = 1;

  public static final int STATUS_FATAL   = 2;

  public static final int STATUS_CANCEL  = 3;
}
