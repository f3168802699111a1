package oracle.sysman.prv.prvto.prvtoi;

/**
 * Raised when the output of an OPS status job cannot be read.
 */
public class PrvtoiStatusSyntaxException extends Exception
{
   public PrvtoiStatusSyntaxException(String message)
   {
      super(message);
   }
}
