/*
 * CORBA struct value naming a schema object by its schemaName and name, both public text fields
 * that default to null.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvSchemaObject implements org.omg.CORBA.portable.IDLEntity
{
  public String schemaName = null;
  public String name = null;

  public VbosSumAdvSchemaObject ()
  {
  } // ctor

  public VbosSumAdvSchemaObject (String _schemaName, String _name)
  {
    schemaName = _schemaName;
    name = _name;
  } // ctor

} // class VbosSumAdvSchemaObject
