package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * An enterprise domain: the DN of its tree, its DN, its name, whether its databases trust each other and the authentication types its databases accept.
 */
public final class EsmsEdCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String rTree_DN = null;
  public String r_DN = null;
  public String simpleName = null;
  public boolean trusted = false;
  public String[] dbAuth = null;

  public EsmsEdCorbaRec ()
  {
  } // ctor

  public EsmsEdCorbaRec (String _rTree_DN, String _r_DN, String _simpleName, boolean _trusted, String[] _dbAuth)
  {
    rTree_DN = _rTree_DN;
    r_DN = _r_DN;
    simpleName = _simpleName;
    trusted = _trusted;
    dbAuth = _dbAuth;
  } // ctor

} // class EsmsEdCorbaRec
