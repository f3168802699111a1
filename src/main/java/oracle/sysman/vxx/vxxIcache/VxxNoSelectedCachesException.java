package oracle.sysman.vxx.vxxIcache;

/**
 * Raised when no cache is selected (or none is left): a page that lists the
 * caches can't go on.
 */
public class VxxNoSelectedCachesException extends RuntimeException
{
  public VxxNoSelectedCachesException()
  {
    super();
  }
}
