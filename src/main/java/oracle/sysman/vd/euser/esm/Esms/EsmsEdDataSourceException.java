/*
 * CORBA user exception that carries a reason text and an integer esms_hint. Only the
 * three-argument constructor also passes a message to UserException.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.UserException;

public final class EsmsEdDataSourceException extends UserException
{
  public String reason = null;
  public int esms_hint = 0;

  public EsmsEdDataSourceException ()
  {
  } // ctor

  public EsmsEdDataSourceException (String _reason, int _esms_hint)
  {
    reason = _reason;
    esms_hint = _esms_hint;
  } // ctor

  public EsmsEdDataSourceException (String $reason, String reason, int _esms_hint)
  {
    super($reason);
    this.reason = reason;
    esms_hint = _esms_hint;
  }
}
