package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterGroupHolderr implements org.omg.CORBA.portable.IDLEntity
{
  public String master_group = null;
  public Vector tables = null;

  public VbolMasterGroupHolderr ()
  {
  } // ctor

  public VbolMasterGroupHolderr (String _master_group, Vector _tables)
  {
    master_group = _master_group;
    tables = _tables;
  } // ctor

} // class VbolMasterGroupHolderr
