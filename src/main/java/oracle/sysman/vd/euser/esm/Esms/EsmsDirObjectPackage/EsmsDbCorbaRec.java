package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * An enterprise database: its name, its service name and its DN.
 */
public final class EsmsDbCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public String simpleName = null;
  public String serviceName = null;
  public String DN = null;

  public EsmsDbCorbaRec ()
  {
  } // ctor

  public EsmsDbCorbaRec (String _simpleName, String _serviceName, String _DN)
  {
    simpleName = _simpleName;
    serviceName = _serviceName;
    DN = _DN;
  } // ctor

} // class EsmsDbCorbaRec
