/*
 * One resolver entry as a CORBA struct: a match name, a schema name, an ordinal and an isNew flag.
 * Both strings start null, and VbosJavaResolverHelper marshals all four fields.
 */
package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;

public final class VbosJavaResolver implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isNew = false;
  public String matchname = null;
  public short ordinal = 0;
  public String schemaname = null;

  public VbosJavaResolver ()
  {
  } // ctor

  public VbosJavaResolver (boolean _isNew, String _matchname, short _ordinal, String _schemaname)
  {
    isNew = _isNew;
    matchname = _matchname;
    ordinal = _ordinal;
    schemaname = _schemaname;
  } // ctor

} // class VbosJavaResolver
