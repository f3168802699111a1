package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * The name of an attribute entries can be searched by.
 */
public final class AttrIdentifierCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String value = null;

  public AttrIdentifierCorbaRec ()
  {
  } // ctor

  public AttrIdentifierCorbaRec (String _value)
  {
    value = _value;
  } // ctor

} // class AttrIdentifierCorbaRec
