package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

/** 
 * Use this Type to facilicate the copy templates
 * This method specifies the old TemplateName And the new Template name with which template needs to be cretaed
 * the copy_user_auth flag will specify weither the user authorization set of original template needs to 
 * be copied or not.
 */
public final class VbolCopyTemplateNode implements org.omg.CORBA.portable.IDLEntity {
    /**
     * The order of fields here does not matter; VbolCopyTemplateNodeHelper fixes the order on the
     * wire.
     */
    public String old_template_name = null;
    public String new_template_name = null;
    public boolean copy_user_auth = false;

    public VbolCopyTemplateNode() {}

    /**
     * Stores the given references as they are.
     */
    public VbolCopyTemplateNode(String _old_template_name, String _new_template_name, boolean _copy_user_auth)
    {
        old_template_name = _old_template_name;
        new_template_name = _new_template_name;
        copy_user_auth = _copy_user_auth;
    }
}
