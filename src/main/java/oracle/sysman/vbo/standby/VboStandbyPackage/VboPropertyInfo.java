/*
 * Pairs a name with a value as a CORBA IDL struct; both fields start as null.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboPropertyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String value = null;

  public VboPropertyInfo ()
  {
  } // ctor

  public VboPropertyInfo (String _name, String _value)
  {
    name = _name;
    value = _value;
  } // ctor

} // class VboPropertyInfo
