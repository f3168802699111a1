/*
 * Attribute holder with no fields of its own for the script generator; it supplies the
 * serialization and clone hooks the attribute base expects.
 */
package oracle.sysman.vdkb.mig;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbMigrateScriptGeneratorAttributes extends VboAttributesObject
   implements Cloneable
{
   public VdkbMigrateScriptGeneratorAttributes()
   {
      setDefault();
   }

   /**
    * Nothing to reset, so readObject in effect only reads the stream.
    */
   private void setDefault()
   {
   }

   private void readObject(ObjectInputStream s)
      throws ClassNotFoundException, IOException
   {
      setDefault();
      s.defaultReadObject();
   }

   /**
    * Returns null instead of throwing when the superclass refuses to clone, after writing a trace
    * line.
    */
   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch(CloneNotSupportedException e)
      {
         VxxtTRACE.out("In class VboDBJobObjectAttributes: CloneNotSupportedException caught.");
         return null;
      }
   }
}
