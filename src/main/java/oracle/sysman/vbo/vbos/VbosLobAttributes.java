/*
 * Holds the settings of one LOB in public fields. Defaults are applied on construction and again
 * before deserialization. Cloning gives the copy its own storage attributes object, so changing
 * one copy's storage settings leaves the other untouched.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosLobAttributes extends VbosSchemaAttributes implements Cloneable
{
   static final long serialVersionUID = -5488222506814866550L;
   
   public boolean          m_bLogging;
   public boolean          m_bCache;
   public boolean          m_bEnableStorageInRow;
   public String           m_chunk;
   public short            m_chunkUnit;
   public String           m_name;
   public String           m_dataSegmentName;
   public String           m_pctVersion;
   public VbosLobDSIXAttributes m_dsStorageAttributes;
   public boolean          isNew; // set when this is a new object
   public boolean          m_bOverrideDefaultLogging;
      
   public VbosLobAttributes()
   {
      setDefault();
   }
   
   private void setDefault()
   {
      m_bLogging            = true;
      m_bCache              = false;
      m_bEnableStorageInRow = true;
      m_chunk               = "";
      m_name                = "";
      m_dataSegmentName     = "";
      m_pctVersion          = "";
      m_dsStorageAttributes = new VbosLobDSIXAttributes();
      isNew                 = true;
      // The chunk unit starts at 1, while the chunk size itself starts as an empty string.
      m_chunkUnit           = 1;
   }
   
   private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   {
      // Defaults go in first, and defaultReadObject then overwrites each field present in the
      // stream, so fields missing from an older stream keep these values.
      setDefault();
      in.defaultReadObject();
   }
   
   public Object clone()
   {
      try
      {
         VbosLobAttributes newAttributes = (VbosLobAttributes)super.clone();
         if (newAttributes != null)
         {
            newAttributes.isNew = this.isNew;
            // The shallow clone would share the storage attributes object, so a clone of it
            // replaces the shared one.
            newAttributes.m_dsStorageAttributes = (VbosLobDSIXAttributes)this.m_dsStorageAttributes.clone();
         }
         return newAttributes;
      }
      catch (CloneNotSupportedException e)
      {
         VxxtTRACE.out(e.getMessage());
         VxxtTRACE.stackTrace();
         
         // Callers receive null here instead of an exception.
         return null;
      }
   }
   
}
