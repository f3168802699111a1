package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * An application context: its namespace and package, and, for a driving context of a policy
 * group, its attribute and the object it drives.
 */
public class FgacAppcontextAttributes extends Attributes implements Cloneable
{
    String namespace;
    String type;
    String attributeName;
    String packageSchema;
    String packageName;
    String objectSchema;
    String objectName;

    /**
     * A new context: its names empty (the pages read an empty name as one still to be given) and
     * accessed locally, the server's default.
     */
    public FgacAppcontextAttributes()
    {
        namespace     = "";
        type          = "ACCESSED LOCALLY";
        attributeName = "";
        packageSchema = "";
        packageName   = "";
        objectSchema  = "";
        objectName    = "";
    }

    public Object clone()
    {
        try
        {
            return (FgacAppcontextAttributes) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
