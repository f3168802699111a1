package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterGroupHolderr implements org.omg.CORBA.portable.IDLEntity
{
  public String master_group = null;
  public String tables = null;

  public VbolMasterGroupHolderr ()
  {
  } // ctor

  public VbolMasterGroupHolderr (String _master_group, String _tables)
  {
    master_group = _master_group;
    tables = _tables;
  } // ctor

} // class VbolMasterGroupHolderr
