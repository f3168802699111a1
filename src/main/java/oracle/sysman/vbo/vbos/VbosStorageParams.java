package oracle.sysman.vbo.vbos;

/**
 * This class defines constants used for manipulating 
 * various Oracle storage parameters.
 */

public final class VbosStorageParams {

    /** 
     * Initrans 
     */
    public static final int VBOS_INITRANS         = 0x0001; 

    /** 
     * Maxtrans 
     */
    public static final int VBOS_MAXTRANS         = 0x0002; 

    /**
     * pctfree 
     */
    public static final int VBOS_PCTFREE          = 0x0004; 

    /** 
     * pctused 
     */
    public static final int VBOS_PCTUSED          = 0x0008; 
    
    /** 
     * initial extents 
     */
    public static final int VBOS_INIEXTENT        = 0x0010; 

    /** 
     * next extents 
     */
    public static final int VBOS_NEXTEXTENT       = 0x0020; 
    
    /** 
     * pct increase 
     */
    public static final int VBOS_PCTINCREASE      = 0x0040; 
    
    /** 
     * min extents 
     */
    public static final int VBOS_MINEXTENT        = 0x0080; 
    
    /** 
     * max extents 
     */
    public static final int VBOS_MAXEXTENT        = 0x0100; 
    
    /** 
     * freelists 
     */
    public static final int VBOS_FREELISTS        = 0x0200; 

    /** 
     * freelist groups 
     */
    public static final int VBOS_FREELIST_GROUPS  = 0x0400; 

    /** 
     * degree of parallellism 
     */
    public static final int VBOS_DEGREE           = 0x0800; 

    /** 
     * num of instances to use 
     */
    public static final int VBOS_INSTANCES        = 0x1000; 
    
    /** 
     * use cluster parameters 
     */
    public static final int VBOS_USE_CLUS_PARAMS  = 0x2000; 

    /**
     * key compression
     */
    public static final int VBOS_KEYCOMPRESSION   = 0x4000;
    
    /**
     * logging
     */
    public static final int VBOS_LOGGING          = 0x8000;

    /**
     * cache
     */
    public static final int VBOS_CACHE            = 0x10000;

    /**
     * monitoring
     */
    public static final int VBOS_MONITORING       = 0x20000;

    /**
     * buffer pool name for caching blocks  
     */
    public static final int VBOS_BUFFERPOOL       = 0x40000;
}
