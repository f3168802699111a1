/*
 * Plain record for one template column: its name, its type, the name of its column group, and
 * three more settings (required, and compare-old on delete and on update). All of these are held
 * as strings rather than booleans, and all start as null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolTemplateColumn implements IDLEntity
{
    public String name = null;
    public String type = null;
    public String column_group_name = null;
    public String required = null;
    public String compare_old_on_delete = null;
    public String compare_old_on_update = null;

    public VbolTemplateColumn ()
    {
    } // ctor

    public VbolTemplateColumn (String name, String type, String column_group_name, String required, String compare_old_on_delete, String compare_old_on_update)
    {
        this.name = name;
        this.type = type;
        this.column_group_name = column_group_name;
        this.required = required;
        this.compare_old_on_delete = compare_old_on_delete;
        this.compare_old_on_update = compare_old_on_update;
    } // ctor

} // class VbolTemplateColumn
