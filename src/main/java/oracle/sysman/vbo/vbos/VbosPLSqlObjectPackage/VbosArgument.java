/*
 * Holds one argument of a PL/SQL method as an IDL struct: name, datatype and direction text, null
 * until set; VbosArgumentHelper marshals it.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosArgument implements org.omg.CORBA.portable.IDLEntity
{
  public String argName = null;
  public String dataType = null;
  public String inOrOut = null;

  public VbosArgument ()
  {
  } // ctor

  public VbosArgument (String _argName, String _dataType, String _inOrOut)
  {
    argName = _argName;
    dataType = _dataType;
    inOrOut = _inOrOut;
  } // ctor

} // class VbosArgument
