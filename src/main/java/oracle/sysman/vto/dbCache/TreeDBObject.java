package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * Information about each node in the tree
 */
public class TreeDBObject implements Transferable
{
    private String m_schema;
    private DBObjectType m_type;
    private String m_name;
    private boolean m_selected;

    /**
     * The int type is mapped through DBObjectType.toType before delegating.
     */
    public TreeDBObject(String schema, int type, String name)
    {
        this(schema, DBObjectType.toType(type), name);
    }

    /**
     * Construct a DBObject with the given parameters
     * @param schema name of schema owner of this DBObject
     * @param type DBObject type
     * @param name DBObject name
     */
    public TreeDBObject(String schema, DBObjectType type, String name)
    {
        m_schema = schema;
        m_type = type;
        m_name = name;
    }
    
    /**
     * Returns the schema for this DBObject. The schema name is the same as the owner.
     * @return the owner of this database object
     */
    public String getSchema()
    {
        return m_schema;
    }
    
    /**
     * Returns the type of this DBObject
     * @return the type of this DBObject
     */
    public DBObjectType getType()
    {
        return m_type;
    }
    
     public int getTypeAsInt()
    {
        return m_type.getID();
    }

    
    /**
     * Returns the name of this DBObject
     * @return the name of this DBObject
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the label of this DBObject
     * @return the label of this DBObject
     */
    public String getLabel()
    {
        return m_name;
    }
    
    public Image getIcon()
    {
        return m_type.getIcon();
    }
    
    /**
     * The selected flag is excluded from equals and hashCode, so changing it never moves an object
     * within a Hashtable.
     */
    public void setSelected(boolean flag)
    {
        m_selected = flag;
    }
    
    public boolean isSelected()
    {
        return m_selected;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // TreeDBObject.
        if (o == null || getClass() != o.getClass())
            return false;
            
        TreeDBObject that = (TreeDBObject) o;

        DBObjectType typeOfThat = that.m_type;
        
        // read-only and updatable tables compare as the same type
        if ((m_type == DBObjectType.RO_TABLE || m_type == DBObjectType.UPDATE_TABLE)
         && (typeOfThat == DBObjectType.RO_TABLE || typeOfThat == DBObjectType.UPDATE_TABLE))
        {
            typeOfThat = m_type;
        }
       
        // A null schema or name on this object throws NullPointerException here.
        return (m_schema.equals(that.m_schema) 
             && m_type == typeOfThat 
             && m_name.equals(that.m_name));
    }
    
    public int hashCode()
    {
        // Type is left out of the hash so that a read-only and an updatable table with the same
        // schema and name, which are equal, also hash alike.
        return m_schema.hashCode() + m_name.hashCode();
    }

    /**
     * Returns an object which represents the data to be transferred
     * @param flavor the requested flavor for the data
     * @return the data in the requested flavor, null if the flavor is invalid
     */
    public Object getTransferData(DataFlavor flavor)
    {
        // Flavors are compared by reference, so an equal but distinct DataFlavor instance gets
        // null.
        if (flavor == FLAVOR)
            return this;
        else
            return null;
    }
    
    /**
     * Returns an array of DataFlavor objects indicating
     * the flavors the data can be provided in
     * @return the supported flavors
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[]
        {
            FLAVOR
        };
    }

    /**
     * Returns whether or not the specified data flavor is supported
     * @param flavor the requested flavor for the data
     * @return true if the requested flavor is supported, false otherwise
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        if (flavor == FLAVOR)
            return true;
        else
            return false;
    }
    
    
    /**
     * Built during class initialisation with TreeDBObject as the representation class; the flavor
     * methods recognise only this instance.
     */
    static final DataFlavor FLAVOR = new DataFlavor(TreeDBObject.treeDBObjectClass == null ? (TreeDBObject.treeDBObjectClass = classForName("oracle.sysman.vto.dbCache.TreeDBObject")) : TreeDBObject.treeDBObjectClass, "TreeDBObject");

   /*
    * Loads the named class, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class classForName( String className )
   {
       try
       {
           return Class.forName( className );
       }

       catch (ClassNotFoundException e)
       {
           throw new NoClassDefFoundError( e.getMessage() );
       }
   }

   static Class treeDBObjectClass;
}
