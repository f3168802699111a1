/*
 * Holds the name, owner and type strings of one table dependent, which VbosTableDependentHelper
 * marshals in that order.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTableDependent implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String owner = null;
  public String type = null;

  public VbosTableDependent ()
  {
  } // ctor

  public VbosTableDependent (String _name, String _owner, String _type)
  {
    name = _name;
    owner = _owner;
    type = _type;
  } // ctor

} // class VbosTableDependent
