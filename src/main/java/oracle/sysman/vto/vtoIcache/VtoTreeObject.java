/*
 * Wraps one VxxObjectName as a drag-and-drop Transferable that carries itself under a single
 * flavor of its own, plus a mutable selection flag. Schema, name, type and icon are derived from
 * the wrapped name on each call. Equality and hash come from the name alone, so two wrappers for
 * one object are interchangeable as Hashtable keys.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

class VtoTreeObject implements Transferable {
    /**
     * The flavor's representation class is this class, loaded once through loadClass and kept in
     * vtoTreeObjectClass.
     */
    static final DataFlavor FLAVOR = new DataFlavor(VtoTreeObject.vtoTreeObjectClass != null ? VtoTreeObject.vtoTreeObjectClass : (vtoTreeObjectClass = VtoTreeObject.loadClass("oracle.sysman.vto.vtoIcache.VtoTreeObject")), "VtoTreeObject");
    private VxxObjectName m_objectName;
    private boolean m_selected;

    VtoTreeObject(VxxObjectName objectName)
    {
        m_objectName = objectName;
    }

    public VxxObjectName getObjectName()
    {
        return m_objectName;
    }

    public String getSchema()
    {
        return m_objectName.getSchema();
    }

    public VtoDbObjectType getType()
    {
        return VtoDbObjectType.toType(m_objectName.getType());
    }

    public String getName()
    {
        return m_objectName.getName();
    }

    public Image getIcon()
    {
        return VtoDbObjectType.toType(m_objectName.getType()).getIcon();
    }

    public void setSelected(boolean b)
    {
        m_selected = b;
    }

    public boolean isSelected()
    {
        return m_selected;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return ((VtoTreeObject) obj).m_objectName.equals(m_objectName);
    }

    public int hashCode()
    {
        return m_objectName.hashCode();
    }

    public Object getTransferData(DataFlavor flavor)
    {
        // Flavors are compared by identity, so only the FLAVOR instance itself is accepted; any
        // other flavor object yields null.
        if (flavor != FLAVOR)
            return null;
        return this;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor == FLAVOR ? true : false;
    }

    static Class vtoTreeObjectClass;
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } 
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
