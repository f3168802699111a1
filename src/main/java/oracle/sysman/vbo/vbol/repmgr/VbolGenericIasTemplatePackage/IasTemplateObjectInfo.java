/*
 * Holds one template object entry as a CORBA struct: an int objectType plus schema and name
 * strings. All three fields are public and default to 0 and null. The constructor stores the three
 * values as given.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

//
// Struct for IasTemplateObjectInfo
//
public final class IasTemplateObjectInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    public int                objectType = 0;
    public String             schema = null;
    public String             name = null;

    public IasTemplateObjectInfo()
    {
    }

    public IasTemplateObjectInfo(int objectType, String schema, String name)
    {
        this.objectType = objectType;
        this.schema = schema;
        this.name = name;
    }
}
