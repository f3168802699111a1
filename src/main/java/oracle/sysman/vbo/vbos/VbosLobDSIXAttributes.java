package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VbosLobDSIXAttributes extends VbosStorageAttributes implements Cloneable
{
   static final long serialVersionUID = -106148949458455124L;
   
   String tablespace;
   boolean isIndex; // true if this is an index, otherwise a segment
   boolean isCreating; // set when this object should be created when the parent is created (i.e. it wasn't loaded)
   String segmentName;
   String indexName;
   
   public VbosLobDSIXAttributes()
   {
      setDefault();
   }
   
   private void setDefault()
   {
      tablespace = "";
      isIndex    = false;
      isCreating   = true;
   }
   
   private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   {
      setDefault();
      in.defaultReadObject();
   }
   
   public Object clone()
   {
      return super.clone();
   }
   
}
