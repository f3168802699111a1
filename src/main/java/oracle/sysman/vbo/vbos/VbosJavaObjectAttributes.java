package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Java Server side DBOBJ specific Java Object attributes class
 * 
 */
public class VbosJavaObjectAttributes extends VbosSchemaAttributes
                                      implements Cloneable
{
    // Data Members ===============================================================
    
    /** indicate the type of the java metadata */
    int                   javaObjectType;

    /** Global Object Name of the java object */
    String                globalName      = "";
    
    /** Status */
    String                status           = "";
    
    /** Replace/DropAndCreate flag for create */
    boolean               replace          = false;
    
    /** Compile on create flag for create */
    boolean               compile          = true;
    
    /** No Force Set */
    boolean               noForce          = false;
    
    /** Date/Time created (for now, String) */
    String                created_ts       = "";
    
    /** Date/Time modified (for now, String) */
    String                last_ddl_ts      = "";
    
    /** the Java resolvers list */
    VbosJavaResolverList  resolvers        = new VbosJavaResolverList();

    /** the Java general options */
    String                generalOptions   = "";
    
    /** the resolver Java general options */
    String                resolverOptions  = "";
    
    /** Error Information */
    Vector                errors           = new Vector();
    
    /** Defaut Constructor */
    public
    VbosJavaObjectAttributes()
    { super(); }
    
    /** Provide a deep-clone of this object
     *  @return a clone of this object
     */
    public Object clone()
    {
        Object vjoa = null;
        
        try
        {
            // resolvers gets its own copy so the original and current states never share resolver
            // entries. The errors Vector is not re-copied here.
            vjoa = super.clone();
            ((VbosJavaObjectAttributes)vjoa).resolvers = (VbosJavaResolverList) resolvers.clone();
        }
        catch(CloneNotSupportedException cnse)
        {
            // On failure the trace gets the message and stack, and null is returned, so callers
            // must expect null.
            VxxtTRACE.out( cnse.getMessage() );
            VxxtTRACE.stackTrace( cnse );
            return null;
        }
        return vjoa;    
    }
    
    /* Dump the data to the trace output */
    
    public void dump()
    {
        // Only the type code and global name are traced.
        VxxtTRACE.out( "javaObjectType = " + javaObjectType );
        VxxtTRACE.out( "globalName = " +     globalName );
    }

}
