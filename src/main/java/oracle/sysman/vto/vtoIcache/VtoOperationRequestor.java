package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/*
 * This class issues a list of client server operations and handles the completion
 * of each individual operation in order to issue the next.
 */
public class VtoOperationRequestor
{
  // Members
  protected Vector m_operations = new Vector();
  protected VtoStatusListener m_statusListener;
  protected VtoMEClient m_meClient;
  
  /******************
   * Class Methods
   ******************/

  public VtoOperationRequestor(VtoMEClient meClient)
  {
    m_meClient = meClient;
  }
  
  
  /* ------------ Public Methods Declarations ------------ */
  
  public void startOperations(VtoStatusListener statusListener) 
    throws InterruptedException
  {
    // Save off the statusListener passed in by the client
    m_statusListener = statusListener;
    
    // The queue must hold at least one operation, or firstElement() throws NoSuchElementException.
    // The listener is stored first because beginOperation() reports to it at once.
    beginOperation((VtoOperation)m_operations.firstElement());
  }
 
  
  /*
   *  Adds an operation to the end of the queue
   */
  public void addOperation(VtoOperation operation)
  {
    m_operations.addElement(operation);
  }
  
  /*
   *  Returns the number of operations in the vector
   */
  public int getOperationCount()
  {
    return m_operations.size();
  }
  

  public Enumeration getOperations()
  {
    return m_operations.elements();
  }
  
  
  /* ------------ Private Methods Declarations ------------ */
  
  /*
   * Invoked to begin the given operation
   */
  private void beginOperation(VtoOperation operation)
    throws InterruptedException
  {
    // Inform the client that we are starting this operation
    m_statusListener.updateStatus(operation.reportStarting());

    // Perform operation, with our own listener notified on completion
    operation.performOperation(m_completeListener);
  }

  /*
   * Listens for completion of operations that we request.  Requests the
   * next operation after receiving a complete notification.
   */
  private VboRequestCompleteListener m_completeListener =
    new VboRequestCompleteListener()
    {
      // Method to handle notification that an operation has completed
      // (code 0 is success, code 2 is a fatal error)
      public void complete(int code, String reason)
        throws InterruptedException
      {
        try
        {
          // Take the finished operation off the queue
          VtoOperation operation = (VtoOperation)m_operations.firstElement();
          // Operations run one at a time, so the one that just finished is always at the head of
          // the queue.
          m_operations.removeElement(operation);

          // Only code 0 counts as success. Any other code is reported as a failure, but only code
          // 2 stops the queue.
          if (code == 0)
          {
            m_statusListener.completed(true, 1, operation.reportSuccess());
          }
          else
          {
            // NOTE: If it is a fatal error, the remaining operations are
            //       dropped, so they are counted as done here as well.
            int factorY = 1;
            // For example, a fatal error with 3 operations still queued gives factorY = 4: the
            // failed operation plus the 3 dropped ones. This keeps the progress total consistent.
            if (code == 2)
              factorY += m_operations.size();
            
            m_statusListener.completed(false, factorY, operation.reportFailure(reason));
          }
                 
          // Cancel is checked only between operations. The operation that just finished has
          // already been reported.
          if (m_statusListener.didUserCancel() ||
              (code == 2))
          {
            // Exit immediately if the user cancels
            // Or abort if we have a fatal error.
            m_operations.removeAllElements();
          }

          // More operations exist.
          if (!m_operations.isEmpty())
          {
            // Get the next operation
            VtoOperation nextOperation = (VtoOperation)m_operations.firstElement();
           
            // Begin executing the next operation
            beginOperation(nextOperation);            
          }
          else
          {

            // All operations done - call done()
            m_statusListener.done(code == 2);
          }
        }
        catch (Throwable e)
        {
          // Catch any errors
          Object[] throwableMsg = VxxUtil.getThrowableMsg(e);
          
          // Pass back error message as if it was a failure report
          m_statusListener.completed(false, 1, VtoMessage.getMessage("2405",
                                        throwableMsg));
          // The remaining queued operations are not started after an exception, but the listener
          // still gets its done notification.
          m_statusListener.done(false);
        }
      }
    };
}

/***** end VtoOperationRequestor *****/
