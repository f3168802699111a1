package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolAdminRequestSummary implements org.omg.CORBA.portable.IDLEntity
{
  public int errors = 0;
  public String gName = null;
  public int pendings = 0;

  public VbolAdminRequestSummary ()
  {
  } // ctor

  public VbolAdminRequestSummary (int _errors, String _gName, int _pendings)
  {
    errors = _errors;
    gName = _gName;
    pendings = _pendings;
  } // ctor

} // class VbolAdminRequestSummary
