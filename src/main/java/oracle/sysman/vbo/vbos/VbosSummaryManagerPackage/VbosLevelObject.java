/*
 * CORBA struct value naming a dimension level by three text fields, dimName, level and schemaName,
 * all null until set.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosLevelObject implements org.omg.CORBA.portable.IDLEntity
{
  public String dimName = null;
  public String level = null;
  public String schemaName = null;

  public VbosLevelObject ()
  {
  } // ctor

  public VbosLevelObject (String _dimName, String _level, String _schemaName)
  {
    dimName = _dimName;
    level = _level;
    schemaName = _schemaName;
  } // ctor

} // class VbosLevelObject
