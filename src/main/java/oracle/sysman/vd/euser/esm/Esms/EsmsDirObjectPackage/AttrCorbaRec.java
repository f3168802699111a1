package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * An attribute of a directory entry, or a search filter on it.
 */
public final class AttrCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String type = null;
  public String[] values = null;
  public boolean andFilter = false;

  public AttrCorbaRec ()
  {
  } // ctor

  public AttrCorbaRec (String _type, String[] _values, boolean _andFilter)
  {
    type = _type;
    values = _values;
    andFilter = _andFilter;
  } // ctor

} // class AttrCorbaRec
