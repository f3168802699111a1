package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This data structure holds the database storage attributes of a schema
 *  object.  All members are reset to their default values on construction,
 *  on <code>init()</code> and before deserialization.
 */

public class VbosStorageAttributes extends VbosSchemaAttributes implements Cloneable
{
   /**
    * Fixed so instances serialized earlier still deserialize; changing it makes older streams fail
    * with InvalidClassException.
    */
   static final long serialVersionUID = 1391905007772031480L;
   
   public int iniExtent;          // Initial Extent Size in Units specified by
                                  // <code>iniExtentUnit</code>.
   public int iniExtentUnit;      // Initial Extent Unit: Byte, KB, MB
   public int nextExtent;         // Next Extent Size in Units specified by
                                  // <code>nextExtentUnit</code>.
   public int nextExtentUnit;     // Next Extent Unit: Byte, KB, MB
   public int pctIncrease;        // Percentage increase of next extent.
   public int minExtent;          // Minimum number of extents.
   /** Indicate whether maxExtent is unlimited or not.
    *  By default, it is <i>false</i>.
    */
   public boolean maxExtentUnlimited;    
   public int maxExtent;          // Maximum Number of Extents.
   public int pctFree;            // Minimum amount of free space in percent of
                                  // the total space reserved for the object.
   public int pctUsed;            // Minimum percent of space employed for the
                                  // data of the object.
   public int iniTrans;           // Initial number of Transaction Entries.
   public int maxTrans;           // Maximum number of Transaction Entries.
   public int freeLists;          // Number of Free Lists
   public int freeListGroups;     // Number of Free List Groups.
   
   /**  
    * Whether key compression is enabled.
    */
   public boolean compressionEnabled;    
   public int prefixLen;          // Length of Compression
   
   /** 
    *  Indicate whether prefixLen is the default value.
    */
   public boolean prefixLenDefault;    
   public boolean parallel;       // Whether Parallel Features are available or
                                  // not, if no, the following two attrs do not
                                  // count.

   public boolean degreeDefault;  // Whether use default degree setting for
                                  // parallelizing queries.
   public int degree;             // Degree of Parallelism for querying table
   public boolean instancesDefault;    // Whether use default instances setting for              
                                       // parallelizing queries.
   public int instances;               // Number of instances for parallel queries
   /**
    * Transient, so never written; after deserialization it holds the false that readObject sets
    * through setDefault().
    */
   public transient boolean overrideDefaultLogging;  // Ignore the tablespace's
                                            // <code>logging</code> value if it
                                            // is set to <i>true</i>.

   public boolean logging;

   public boolean cache;          // Whether the object is cached.

   /**
    * Transient like overrideDefaultLogging; always false after deserialization.
    */
   public transient boolean forceRebuild;  // Whether turn on the ForceRebuild

   protected int dbBlockSize;

   public boolean monitoring;     // Whether the object is monitored.

   public String bufferPool;      // Buffer pool name used for caching blocks.

   /**
    * Transient; reset to false on construction, init() and deserialization.
    */
   public transient boolean forceExtent; 

   /**
    *  Create an instance of VbosStorageAttributes.
    *  All the members are initialized to their default values.
    */
   public VbosStorageAttributes ()
   {
      super() ;
      setDefault() ;
   }

    /**
     *  Initialize the object state by resetting it's attributes values
     */
    public void init ()
    {
      setDefault();
    }

  private void setDefault()
   {
      // -1 marks a value that has not been set
      iniExtent = -1;     
      // The units default to 2 rather than -1, so a unit is always set even while the size is
      // still -1.
      iniExtentUnit = 2;
      nextExtent = -1;
      nextExtentUnit = 2;    
      pctIncrease = -1;
      minExtent = -1;
      maxExtentUnlimited = false;
      maxExtent = -1;
      pctFree = -1;
      pctUsed = -1;
      iniTrans = -1;
      maxTrans = -1;
      freeLists = -1;
      freeListGroups = -1;
      compressionEnabled = false;
      // prefixLenDefault is not touched here, so init() keeps its current value; a new instance
      // starts with false.
      prefixLen = 0;       
      parallel = false;
      degreeDefault = true;
      degree = -1;
      instancesDefault = true;
      instances = -1;
      overrideDefaultLogging = false;
      logging = true;
      cache = false;
      forceRebuild = false;
      this.bufferPool = "DEFAULT";
      forceExtent = false;
    }  

    private void readObject(ObjectInputStream in) 
       throws ClassNotFoundException, IOException
    {
        // Runs first because deserialization skips this class's constructor; transient fields and
        // fields absent from an older stream get these defaults, and the stream then overwrites
        // the rest.
        this.setDefault();      
        in.defaultReadObject();

        /*  
         *  A prefix length of -1 marks the default value.
         */
        if (prefixLen == -1)
        {
           // For example, a stream with prefixLen -1 yields prefixLen 0 and prefixLenDefault true.
           prefixLen = 0;
           prefixLenDefault = true;
        }
    }


   /**
    *   Clone function duplicates itself
    */
   public Object clone()
   {
      Object obj = null;
      try
      {
         // Shallow copy; fields are primitives plus the bufferPool String, which is shared.
         obj = super.clone();
      }
      catch ( CloneNotSupportedException e )
      {
         VxxtTRACE.out(e.getMessage());
         VxxtTRACE.stackTrace();
         // Callers get null rather than an exception when cloning fails; the failure is only
         // traced.
         obj = null; 
      }
      return obj;
   } // end of clone()

} // End of class
