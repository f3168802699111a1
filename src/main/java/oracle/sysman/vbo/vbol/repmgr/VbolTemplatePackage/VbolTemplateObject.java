/*
 * Carries one template member between peers, pairing its current name, schema and kind with
 * old_name, old_type and a status value. It also holds DDL text, flavor and master group strings,
 * column names, an updatable flag and a where clause. The field order on the wire is set by
 * VbolTemplateObjectHelper, not by this class.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolTemplateObject implements org.omg.CORBA.portable.IDLEntity {
    public TemplateStatusType status = null;
    public String old_name = null;
    public TemplateObjType old_type = null;
    public String name = null;
    public String schema = null;
    public TemplateObjType type = null;
    public String ddlText = null;
    public String flavorID = null;
    public String masterGroup = null;
    /**
     * Null until assigned; the no-argument constructor leaves every reference field null and
     * updatable false.
     */
    public String[] columns = null;
    public String original_name = null;
    public boolean updatable = false;
    public String where_clause = null;

    public VbolTemplateObject() {}

    public VbolTemplateObject(TemplateStatusType _status, String _old_name, TemplateObjType _old_type, String _name, String _schema, TemplateObjType _type, String _ddlText, String _flavorID, String _masterGroup, String[] _columns, String _original_name, boolean _updatable, String _where_clause)
    {
        status = _status;
        old_name = _old_name;
        old_type = _old_type;
        name = _name;
        schema = _schema;
        type = _type;
        ddlText = _ddlText;
        flavorID = _flavorID;
        masterGroup = _masterGroup;
        columns = _columns;
        original_name = _original_name;
        updatable = _updatable;
        where_clause = _where_clause;
    }
}
