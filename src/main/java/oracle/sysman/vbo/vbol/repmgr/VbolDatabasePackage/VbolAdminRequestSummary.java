/*
 * A plain data holder for a name with an error count and a pending count. The fields start as null
 * and 0 and are set directly or by the three-argument constructor.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolAdminRequestSummary implements org.omg.CORBA.portable.IDLEntity
{
  public String gName = null;
  public int errors = 0;
  public int pendings = 0;

  public VbolAdminRequestSummary ()
  {
  } // ctor

  public VbolAdminRequestSummary (String _gName, int _errors, int _pendings)
  {
    gName = _gName;
    errors = _errors;
    pendings = _pendings;
  } // ctor

} // class VbolAdminRequestSummary
