/*
 * Holds one object privilege grant as a serializable bean: the privilege name, schema, object and
 * whether it may be granted on. It copies those four values field for field to and from the
 * backend VboyObjPriv struct, and toString renders them as grant text.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

public final class VtoyObjPrivItem implements Serializable {
    private String privilege;
    private String schemaName;
    private String objectName;
    private boolean isGrantable;

    public VtoyObjPrivItem() {
    }

    public VtoyObjPrivItem(String privilege, String schemaName, String objectName, boolean isGrantable) {
        this.privilege = privilege;
        this.schemaName = schemaName;
        this.objectName = objectName;
        this.isGrantable = isGrantable;
    }

    public String getPrivilegeName() {
        return privilege;
    }

    public void setPrivilegeName(String privilege) {
        this.privilege = privilege;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public boolean isGrantable() {
        return isGrantable;
    }

    public void setGrantable(boolean isGrantable) {
        this.isGrantable = isGrantable;
    }

    VboyObjPriv toVboyObjPriv() {
        return new VboyObjPriv(this.privilege, this.schemaName, this.objectName, this.isGrantable);
    }

    /**
     * Overwrites all four fields from the struct, and throws NullPointerException on a null
     * argument.
     */
    void fromVboyObjPriv(final VboyObjPriv o) {
        this.privilege = o.privilege;
        this.schemaName = o.schemaName;
        this.objectName = o.objectName;
        this.isGrantable = o.isGrantable;
    }

    /**
     * Builds "PRIV ON SCHEMA.OBJECT" and adds " WITH GRANT OPTION" only when isGrantable is set;
     * e.g. ("SELECT", "SALES", "ORDERS", true) gives "SELECT ON SALES.ORDERS WITH GRANT OPTION",
     * and null fields print as "null".
     */
    public String toString() {
        if (isGrantable)
            return new StringBuffer().append(privilege).append(" ON ").append(schemaName).append(".").append(objectName).append(" WITH GRANT OPTION").toString();
        else
            return new StringBuffer().append(privilege).append(" ON ").append(schemaName).append(".").append(objectName).toString();
    }
}
