/*
 * Holds one template parameter for CORBA transfer: its status, original and current names, id,
 * default value, prompt string, an override flag and an array of VbolUserValues.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

/** 
 * This structure contain the various properties about the Template Parameter
 */

public final class VbolTemplateParam implements org.omg.CORBA.portable.IDLEntity {
    public TemplateStatusType status = null;
    public String original_name = null;
    public String name = null;
    public String paramID = null;
    public String defaultValue = null;
    public String promptString = null;
    public boolean bUserOverride = false;
    public VbolUserValues [] userValues = null;

    public VbolTemplateParam() {}

    /**
     * Assigns each argument as given, storing the userValues array reference itself; the
     * no-argument form leaves references null and bUserOverride false.
     */
    public VbolTemplateParam(TemplateStatusType _status, String _original_name, String _name, String _paramID, String _defaultValue, String _promptString, boolean _bUserOverride, VbolUserValues[] _userValues)
    {
        status = _status;
        original_name = _original_name;
        name = _name;
        paramID = _paramID;
        defaultValue = _defaultValue;
        promptString = _promptString;
        bUserOverride = _bUserOverride;
        userValues = _userValues;
    }
}
