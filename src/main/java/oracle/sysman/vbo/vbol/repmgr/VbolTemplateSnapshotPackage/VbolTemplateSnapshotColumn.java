/*
 * Plain record for one snapshot column. Name, type and column-group name are strings. primary_key,
 * compare and selected are booleans that stay false under the no-argument constructor and are
 * assigned directly by the other one.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolTemplateSnapshotColumn implements IDLEntity
{
    public String name = null;
    public String type = null;
    public String column_group_name = null;
    public boolean primary_key = false;
    public boolean compare = false;
    public boolean selected = false;

    public VbolTemplateSnapshotColumn ()
    {
    } // ctor

    public VbolTemplateSnapshotColumn (String name, String type, String column_group_name, boolean primary_key, boolean compare, boolean selected)
    {
        this.name = name;
        this.type = type;
        this.column_group_name = column_group_name;
        this.primary_key = primary_key;
        this.compare = compare;
        this.selected = selected;
    } // ctor

} // class VbolTemplateSnapshotColumn
