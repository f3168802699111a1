/*
 * CORBA struct value with two text fields, dimName and schemaName, both public and null until set.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosDimObject implements org.omg.CORBA.portable.IDLEntity
{
  public String dimName = null;
  public String schemaName = null;

  public VbosDimObject ()
  {
  } // ctor

  public VbosDimObject (String _dimName, String _schemaName)
  {
    dimName = _dimName;
    schemaName = _schemaName;
  } // ctor

} // class VbosDimObject
