package oracle.sysman.vto.vtoIcache;

/**
 * Interface used for the VtoMultipleOperationCompleteListener
 * object to relate to the listener to indicate the final
 * disposition of all objects.
 */
public interface VtoMultipleOperationDoneListener
{
   /**
    * success is true only when no operation reported a failure.
    */
   public void done(boolean success);
}
