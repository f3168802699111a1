/*
 * Carries a schema's name and password as a plain CORBA IDL struct, with an empty constructor and
 * a filling one.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class Schema implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String password = null;

  public Schema ()
  {
  } // ctor

  public Schema (String _name, String _password)
  {
    name = _name;
    password = _password;
  } // ctor

} // class Schema
