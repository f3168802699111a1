/*
 * Holds the settings of one migrate job that VdkbMigrateObjectImpl reads and writes. The
 * constructor and deserialization both reset the fields through setDefault, and clone copies them
 * through the superclass.
 */
package oracle.sysman.vdkb.mig;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

public class VdkbMigrateObjectAttributes extends VboDBJobObjectAttributes
   implements Cloneable
{
   public VdkbMigrateObjectAttributes()
   {
      setDefault();
   }

   private void setDefault()
   {
      m_allocation = 1;
      m_uniAllocSize = -1;
      m_uniAllocSizeUnit = 2;

      m_useScratchTS = false;
      m_scratchTSName = "";

      m_jobTCL = "";
   }

   /**
    * setDefault runs before defaultReadObject, so values read from the stream overwrite the
    * defaults.
    */
   private void readObject(ObjectInputStream s)
      throws ClassNotFoundException, IOException
   {
      setDefault();
      s.defaultReadObject();
   }

   protected void onCreatePage()
   {
   }

   public Object clone()
   {
      return super.clone();
   }
   /**
    * These initial values match those set in setDefault.
    */
   int m_allocation = 1;
   int m_uniAllocSize = -1;
   short m_uniAllocSizeUnit = 2;

   boolean m_useScratchTS = false;
   String m_scratchTSName = "";

   String m_jobTCL = "";

   String m_dbname = "";
}
