package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Struct class for StorageAttribute. */
public final class StorageAttribute implements org.omg.CORBA.portable.IDLEntity {

    /** Length of initial extent. */
    public
      int
    iniExtent = 0;
    
    /** Unit of the initial extent. */
    public
      int
    iniExtentUnit = 0;
    
    /** Length of next (incremental) extent. */
    public
      int
    nextExtent = 0;
    
    /** Unit of the next extent. */
    public
      int
    nextExtentUnit = 0;
    
    /** Percent increase of next extent. */
    public
      int
    pctIncrease = 0;
    
    /** Minimum number of extent in the table. */
    public
      int
    minExtent = 0;
    
    /** Whether the maximum extent is unlimited. */
    public
      boolean
    maxExtentUnlimited = false;
    
    /** Maximum number of extent allocated for the table. */
    public
      int
    maxExtent = 0;
    
    /**
     * Field declaration order matches StorageAttributeHelper's marshaling order. A new field must
     * go into type(), read() and write() in the same position.
     */
    public
      int
    pctFree = 0;
    
    public
      int
    pctUsed = 0;
    
    public
      int
    iniTrans = 0;
    
    public
      int
    maxTrans = 0;
    
    public
      int
    freeLists = 0;
    
    public
      int
    freeListGroups = 0;
    
/**
 * All ints start at 0 and maxExtentUnlimited at false.
 */
public StorageAttribute () {}

/**
 * Arguments follow field declaration order: thirteen ints with one boolean in seventh place.
 * Swapping two adjacent ints compiles without error.
 */
public StorageAttribute (int initialiniExtent, int initialiniExtentUnit, int initialnextExtent, int initialnextExtentUnit, int initialpctIncrease, int initialminExtent, boolean initialmaxExtentUnlimited, int initialmaxExtent, int initialpctFree, int initialpctUsed, int initialiniTrans, int initialmaxTrans, int initialfreeLists, int initialfreeListGroups)
{
    iniExtent = initialiniExtent;
    iniExtentUnit = initialiniExtentUnit;
    nextExtent = initialnextExtent;
    nextExtentUnit = initialnextExtentUnit;
    pctIncrease = initialpctIncrease;
    minExtent = initialminExtent;
    maxExtentUnlimited = initialmaxExtentUnlimited;
    maxExtent = initialmaxExtent;
    pctFree = initialpctFree;
    pctUsed = initialpctUsed;
    iniTrans = initialiniTrans;
    maxTrans = initialmaxTrans;
    freeLists = initialfreeLists;
    freeListGroups = initialfreeListGroups;
}
}
