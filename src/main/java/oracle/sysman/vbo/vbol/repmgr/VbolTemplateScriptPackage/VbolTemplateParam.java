package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolTemplateParam implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bUserOverride = false;
  public String defaultValue = null;
  public String default_value = null;
  public String name = null;
  public boolean original_name = false;
  public String paramID = null;
  public String promptString = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] selectd_user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[0];
  public boolean status = false;
  public boolean userName = false;
  public String[] userValues = null;
  public String user_override = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[0];

  public VbolTemplateParam ()
  {
  } // ctor

  public VbolTemplateParam (boolean _bUserOverride, String _defaultValue, String _default_value, String _name, boolean _original_name, String _paramID, String _promptString, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] _selectd_user_values, boolean _status, boolean _userName, String[] _userValues, String _user_override, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[] _user_values)
  {
    bUserOverride = _bUserOverride;
    defaultValue = _defaultValue;
    default_value = _default_value;
    name = _name;
    original_name = _original_name;
    paramID = _paramID;
    promptString = _promptString;
    selectd_user_values = _selectd_user_values;
    status = _status;
    userName = _userName;
    userValues = _userValues;
    user_override = _user_override;
    user_values = _user_values;
  } // ctor

} // class VbolTemplateParam
