package oracle.sysman.vdiBaseComps;

/**
 * A named value of a notification.
 */
public final class VdiNameValuePair implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String value = null;

  public VdiNameValuePair ()
  {
  } // ctor

  public VdiNameValuePair (String _name, String _value)
  {
    name = _name;
    value = _value;
  } // ctor

} // class VdiNameValuePair
