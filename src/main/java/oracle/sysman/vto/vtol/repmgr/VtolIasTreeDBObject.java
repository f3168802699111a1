/*
 * Value object naming one database object by schema, type and name, with a mutable selection flag,
 * passed through the picker's Transferable-based API under one private flavor. Equality and
 * hashing use only schema, type and name, so instances stay valid hash keys, as the factory uses
 * them, even after setSelected changes.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

class VtolIasTreeDBObject implements Transferable
{
   /**
    * Flavor checks in this package compare by reference, so only this exact instance is
    * recognized, not an equal DataFlavor created elsewhere.
    */
   static final DataFlavor FLAVOR = new DataFlavor(VtolIasTreeDBObject.class, "VtolIasTreeDBObject");
   private String m_schema;
   private VtolIasDBObjectType m_type;
   private String m_name;
   private boolean m_selected;

   /**
    * Converts the numeric type code through VtolIasDBObjectType.toType and delegates.
    */
   VtolIasTreeDBObject(String schema, int type, String name)
   {
      this(schema, VtolIasDBObjectType.toType(type), name);
   }

   VtolIasTreeDBObject(String schema, VtolIasDBObjectType type, String name)
   {
      m_schema = schema;
      m_type = type;
      m_name = name;
   }

   public String getSchema()
   {
      return m_schema;
   }

   public VtolIasDBObjectType getType()
   {
      return m_type;
   }

   public int getTypeAsInt()
   {
      return m_type.getID();
   }

   public String getName()
   {
      return m_name;
   }

   public String getLabel()
   {
      return m_name;
   }

   public Image getIcon()
   {
      return m_type.getIcon();
   }

   public void setSelected(boolean selected)
   {
      m_selected = selected;
   }

   public boolean isSelected()
   {
      return m_selected;
   }

   /**
    * Types are compared by reference; schema and name must be non-null or this throws.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;

      if (obj == null || getClass() != obj.getClass())
         return false;

      VtolIasTreeDBObject other = (VtolIasTreeDBObject)obj;

      return m_schema.equals(other.m_schema) &&
             m_type == other.m_type &&
             m_name.equals(other.m_name);
   }

   /**
    * Agrees with equals because it uses the same three fields, each of which must be non-null.
    */
   public int hashCode()
   {
      return m_schema.hashCode() + m_type.hashCode() + m_name.hashCode();
   }

   public Object getTransferData(DataFlavor flavor)
   {
     // Returns null instead of throwing UnsupportedFlavorException for any other flavor.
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
     if (flavor == FLAVOR)
       return true;

     return false;
   }
}
