/*
 * Plain struct of four public fields, create, param_value, status and user_name, which
 * VbolUserValuesHelper marshals in that order. create starts false and the others start null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolUserValues implements org.omg.CORBA.portable.IDLEntity
{
  public boolean create = false;
  public String param_value = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status = null;
  public String user_name = null;

  public VbolUserValues ()
  {
  } // ctor

  public VbolUserValues (boolean _create, String _param_value, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType _status, String _user_name)
  {
    create = _create;
    param_value = _param_value;
    status = _status;
    user_name = _user_name;
  } // ctor

} // class VbolUserValues
