package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * A mapping of directory users to a database schema: the DN of the database or domain it belongs to, the schema, the DNs it maps and its level (1 entry, 2 subtree).
 */
public final class MappingCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String baseDN = null;
  public String target = null;
  public String[] values = null;
  public int level = 0;

  public MappingCorbaRec ()
  {
  } // ctor

  public MappingCorbaRec (String _baseDN, String _target, String[] _values, int _level)
  {
    baseDN = _baseDN;
    target = _target;
    values = _values;
    level = _level;
  } // ctor

} // class MappingCorbaRec
