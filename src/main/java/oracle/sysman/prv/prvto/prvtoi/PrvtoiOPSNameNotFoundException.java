package oracle.sysman.prv.prvto.prvtoi;

/**
 * Raised when the OPS named in the output of a status job is not the one asked for.
 */
public class PrvtoiOPSNameNotFoundException extends Exception
{
   public PrvtoiOPSNameNotFoundException(String message)
   {
      super(message);
   }
}
