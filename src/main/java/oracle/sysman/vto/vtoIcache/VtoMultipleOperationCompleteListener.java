package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This gets notified of the completion of an operation on one of
 * the items in the multiple selected list.  In the case of error
 * it gathers the list of error messages and then executes the
 * action specified by the VtoMultipleOperationDoneListener which
 * is passed into this class.
 */
public class VtoMultipleOperationCompleteListener implements VtoStatusListener
{
   private VtoMultipleOperationDoneListener m_doneListener;
   /**
    * Failure texts, kept in the order completed received them.
    */
   private Vector m_errorList = new Vector();

   public VtoMultipleOperationCompleteListener(VtoMultipleOperationDoneListener doneListener)
   {
      m_doneListener = doneListener;
   }

   public boolean didUserCancel()
   {
      // This listener never reports a cancel.
      return false; 
   }

   public void initialize( int numOperations )
   {
      // not needed here
   }

   public void stepDone()
   {
      // not needed here
   }

   public void done( boolean cancelRequested )
   {
      int size = m_errorList.size();
      if (size != 0) {
         // We have at least one error.
         // In this case, we concatenate all the error 
         // strings and display them as a single error.  
         String errorString = (String)m_errorList.firstElement(); 
         // Errors A, B and C become 2700(2700(A, B), C): each further error wraps the text built
         // so far.
         for (int i = 1; i < size; i++) {
            Object args[] = new Object[2];
            args[0] = errorString;
            args[1] = (String)m_errorList.elementAt(i);
            errorString = VtoMessage.getMessage("2700", args);
         }
         // All failures are shown as one error, followed by done(false); with no failures,
         // done(true) is called instead.
         VxxUtil.reportError(errorString, 0);
         m_doneListener.done(false);
      } else { 
         m_doneListener.done(true);
      }
   }

   public void updateStatus( String statusText )
   {
      // not needed here
   }

   public void completed( boolean success, int numOperations, 
      String failureText)
   {
      // Successes are not recorded, and numOperations is ignored.
      if (!success)
         m_errorList.addElement(failureText);
   }
}
