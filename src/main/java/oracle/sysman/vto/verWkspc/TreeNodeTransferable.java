package oracle.sysman.vto.verWkspc;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Represents a node of the trees being sent between trees when a child is moved from one tree to another.
 */
public class TreeNodeTransferable implements Transferable
{
    private String m_schema;
    private String m_name;
    
    /**
     * The representation class is this class, and getTransferData returns the transferable itself.
     * Receivers cast the result back to TreeNodeTransferable to read the schema and name.
     */
    public final static DataFlavor m_treeNodeFlavor = new DataFlavor(TreeNodeTransferable.class, "Transferable ChildNode");

    /**
     * This one static array is returned to every caller, so changing its contents affects all
     * instances.
     */
    private static DataFlavor[] m_supportedFlavors = { m_treeNodeFlavor };
   
    /**
     * Constructor
     * @param schema name of the schema for this node
     * @param name name of the child for this node
     */
    TreeNodeTransferable(String schema, String name)
    {
        m_schema = schema;
        m_name = name;
    }
    
    /**
     * @return the name of the node
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * @return the name of the schema of the node
     */
    public String getSchema()
    {
        return m_schema;
    }
    
    /**
     * Can we support this flavor?
     * @param flavor the flavor being sought
     * @return true if this flavor is supported
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return (flavor.equals(m_treeNodeFlavor));
    }

    /**
     * Get all transfer flavors supported
     * @return list of flavors
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return m_supportedFlavors;
    }

    /**
     * Get data for the given flavor
     * @param flavor the flavor being sought
     * @return the object being represented by the given flavor
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        // This is the only supported flavor. Any other flavor throws UnsupportedFlavorException
        // instead of returning null.
        if (flavor.equals(m_treeNodeFlavor))
            return this;
        else
            throw new UnsupportedFlavorException(flavor);
    }
}
