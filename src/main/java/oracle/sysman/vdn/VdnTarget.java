package oracle.sysman.vdn;

/**
 * A target of the management server: its name and its type (oracle_sysman_database, oracle_sysman_node...).
 */
public final class VdnTarget implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String name = "";
  public java.lang.String type = "";

  public VdnTarget()
  {
  }

  public VdnTarget(java.lang.String _name, java.lang.String _type)
  {
    name = _name;
    type = _type;
  }
} // class VdnTarget
