package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;

/**
 * Raised when a scope or the object it holds cannot be found or made.
 */
public class InternalScopingException extends InternalException
{
  public InternalScopingException(String reason)
  {
    super(reason);
  }
}
