/*
 * Struct of a default_value string, a name string, a user_override flag and two arrays of
 * VbolUserValues, selectd_user_values and user_values, marshaled in declaration order by
 * VbolTemplateParamHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolTemplateParam implements org.omg.CORBA.portable.IDLEntity
{
  public String default_value = null;
  public String name = null;
  /**
   * Both arrays stay null after the no-argument constructor. The helper's write reads their
   * length, so they must be set, possibly to empty arrays, before writing.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] selectd_user_values = null;
  public boolean user_override = false;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] user_values = null;

  public VbolTemplateParam ()
  {
  } // ctor

  public VbolTemplateParam (String _default_value, String _name, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] _selectd_user_values, boolean _user_override, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] _user_values)
  {
    default_value = _default_value;
    name = _name;
    selectd_user_values = _selectd_user_values;
    user_override = _user_override;
    user_values = _user_values;
  } // ctor

} // class VbolTemplateParam
