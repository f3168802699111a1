package oracle.sysman.vxx.vxxIcache;

/**
 * Raised when no cache is selected.
 */
public class VxxNoSelectedCachesException extends Exception
{
  public VxxNoSelectedCachesException()
  {
    super();
  }
}
