/*
 * Plain data record for a user name, a parameter value and a create flag. VbolUserValuesHelper
 * reads and writes the public fields one by one, in that order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolUserValues implements IDLEntity
{
    public String user_name = null;
    public String param_value = null;
    public boolean create = false;

    public VbolUserValues ()
    {
    } // ctor

    public VbolUserValues (String user_name, String param_value, boolean create)
    {
        this.user_name = user_name;
        this.param_value = param_value;
        this.create = create;
    } // ctor

} // class VbolUserValues
