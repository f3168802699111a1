/*
 * Carries one name and value pair for CORBA marshalling; both strings start empty, and the second
 * constructor stores its arguments as given.
 */
package oracle.sysman.vxx;

/**
 * A name and its value.
 */
public final class VxxNameValuePair implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String name = "";
  public java.lang.String value = "";

  public VxxNameValuePair()
  {
  }

  public VxxNameValuePair(java.lang.String _name, java.lang.String _value)
  {
    name = _name;
    value = _value;
  }
} // class VxxNameValuePair
