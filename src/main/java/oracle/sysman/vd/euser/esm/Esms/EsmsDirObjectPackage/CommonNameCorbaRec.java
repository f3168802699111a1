package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * A directory entry known by its DN.
 */
public final class CommonNameCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String dn = null;

  public CommonNameCorbaRec ()
  {
  } // ctor

  public CommonNameCorbaRec (String _dn)
  {
    dn = _dn;
  } // ctor

} // class CommonNameCorbaRec
