package oracle.sysman.vto.vtos;

/**
 * This exception is thrown whenever an Advisor operation
 *  can not complete.
 */
public class OperationFailedException extends Exception
{
   /** The reason behind this exception. */
   private Object _reason;

   /**
    * Leaves the reason null.
    */
   public OperationFailedException()
   {
   }

   /**
    * The reason is kept as given, including null, and returned by getReason.
    */
   public OperationFailedException(Object reason)
   {
      _reason = reason;
   }

   public Object getReason()
   {
      return _reason;
   }
}
