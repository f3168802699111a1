/*
 * Plain record for a named column group. It holds a primary-key setting and a required setting,
 * both as strings, plus its VbolTemplateColumn entries. The constructor stores the given array
 * itself rather than copying it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolTemplateColumnGroup implements IDLEntity
{
    public String name = null;
    public String primary_key = null;
    public String required = null;
    public VbolTemplateColumn[] columns = null;

    public VbolTemplateColumnGroup ()
    {
    } // ctor

    public VbolTemplateColumnGroup (String name, String primary_key, String required, VbolTemplateColumn[] columns)
    {
        this.name = name;
        this.primary_key = primary_key;
        this.required = required;
        this.columns = columns;
    } // ctor

} // class VbolTemplateColumnGroup
