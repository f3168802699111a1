/*
 * An IDL struct of four strings: comment, owner, refresh group and back-end database. The
 * no-argument constructor leaves all four null. The helper marshals the fields in declaration
 * order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage;

public final class InstantiatedIasTemplateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String comment = null;
  public String owner = null;
  public String refreshGroup = null;
  public String backendDatabase = null;

  public InstantiatedIasTemplateInfo ()
  {
  } // ctor

  public InstantiatedIasTemplateInfo (String _comment, String _owner, String _refreshGroup, String _backendDatabase)
  {
    comment = _comment;
    owner = _owner;
    refreshGroup = _refreshGroup;
    backendDatabase = _backendDatabase;
  } // ctor

} // class InstantiatedIasTemplateInfo
