/*
 * Declares the operations a storage schema object exposes. These are paired getters and setters
 * for each storage parameter, along with queries for availability, partitioning and matching
 * attributes. availStorageParams returns the VBOS_ bits of VbosStorageParams joined by OR; an
 * adapter offering only pctfree and pctused would return 0x0004 | 0x0008 = 0x000C. Most accessors
 * throw VboInsufficientInitException. Force rebuild, override default logging,
 * getListOfMatchingAttributesIDL, availStorageParams and the four enable setters declare no
 * checked exception.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 *  Provides access to various Oracle storage parameters.
 *
 */


public interface VbosStorageOperations extends VbosSchemaObjectOperations {

    /*
     *  return all available storage parameters for this Adapter. 
     *  ORs the individual VBOS_ values of <code>VbosStorageParams</code>
     *  to represent the available storage parameters.
     */
    int availStorageParams () ;

    /**
     * Read-only: no setter is declared, so partitioning can only be queried through this
     * interface.
     */
    boolean isPartitioned() throws VboInsufficientInitException;

    /**
     * The initial and next extent sizes each have a separate unit property, and changing a size
     * does not pass through its unit accessor. Their availability is reported by the
     * VBOS_INIEXTENT and VBOS_NEXTEXTENT bits.
     */
    int  getIniExtent() throws VboInsufficientInitException;
    void setIniExtent( int value ) throws VboInsufficientInitException;

    int  getIniExtentUnit() throws VboInsufficientInitException;
    void setIniExtentUnit( int value ) throws VboInsufficientInitException;

    int  getNextExtent() throws VboInsufficientInitException;
    void setNextExtent( int value ) throws VboInsufficientInitException;

    int  getNextExtentUnit() throws VboInsufficientInitException;
    void setNextExtentUnit( int value ) throws VboInsufficientInitException;

    int  getPctIncrease() throws VboInsufficientInitException;
    void setPctIncrease( int value ) throws VboInsufficientInitException;

    int  getMinExtent() throws VboInsufficientInitException;
    void setMinExtent( int value ) throws VboInsufficientInitException;

    /**
     * Max extents are a flag plus a count, so the count is read together with
     * isMaxExtentUnlimited.
     */
    boolean isMaxExtentUnlimited() throws VboInsufficientInitException;
    void setMaxExtentUnlimited( boolean value ) throws VboInsufficientInitException;

    int  getMaxExtent() throws VboInsufficientInitException;
    void setMaxExtent( int value ) throws VboInsufficientInitException;

    int  getPctFree() throws VboInsufficientInitException;
    void setPctFree( int value ) throws VboInsufficientInitException;

    int  getPctUsed() throws VboInsufficientInitException;
    void setPctUsed( int value ) throws VboInsufficientInitException;

    int  getIniTrans() throws VboInsufficientInitException;
    void setIniTrans( int value ) throws VboInsufficientInitException;

    int  getMaxTrans() throws VboInsufficientInitException;
    void setMaxTrans( int value ) throws VboInsufficientInitException;

    int  getFreeLists() throws VboInsufficientInitException;
    void setFreeLists( int value ) throws VboInsufficientInitException;

    int  getFreeListGroups() throws VboInsufficientInitException;
    void setFreeListGroups( int value ) throws VboInsufficientInitException;

    /**
     * Buffer pool is the only String-valued storage parameter here. Its availability bit is
     * VBOS_BUFFERPOOL.
     */
    String getBufferPool() throws VboInsufficientInitException;
    void   setBufferPool( String value ) throws VboInsufficientInitException;

    /**
     * Prefix length, compression enabled, compression changed and prefix-length-default make up
     * the key compression group, reported by the VBOS_KEYCOMPRESSION bit.
     */
    int  getPrefixLen() throws VboInsufficientInitException;
    void setPrefixLen( int value ) throws VboInsufficientInitException;

    boolean isCompressionEnabled() throws VboInsufficientInitException;
    void    setCompressionEnabled( boolean value) throws VboInsufficientInitException;

    boolean isCompressionChanged() throws VboInsufficientInitException;
    void    setCompressionChanged( boolean value) throws VboInsufficientInitException;

    boolean isPrefixLenDefault() throws VboInsufficientInitException;
    void setPrefixLenDefault( boolean value) throws VboInsufficientInitException;

    /**
     * Degree and instances each pair a value with a default flag, with the availability bits
     * VBOS_DEGREE and VBOS_INSTANCES.
     */
    boolean isParallel() throws VboInsufficientInitException;
    void setParallel( boolean value ) throws VboInsufficientInitException;

    boolean isDegreeDefault() throws VboInsufficientInitException;
    void setDegreeDefault( boolean value ) throws VboInsufficientInitException;
    
    int  getDegree() throws VboInsufficientInitException;
    void setDegree( int value ) throws VboInsufficientInitException;

    boolean isInstancesDefault() throws VboInsufficientInitException;
    void setInstancesDefault( boolean value ) throws VboInsufficientInitException;
    int  getInstances() throws VboInsufficientInitException;
    void setInstances( int value ) throws VboInsufficientInitException;

    /**
     * Unlike the storage accessors, these declare no VboInsufficientInitException, so callers need
     * not handle it.
     */
    boolean getForceRebuild() ;
    void setForceRebuild( boolean value ) ;

    /**
     * Identifies the object by schema name, object name and a numeric type, together with an init
     * flag and a table flag. Results come back as a String array, and no checked exception is
     * declared.
     */
    String[] getListOfMatchingAttributesIDL( String schemaName, String objectName, 
                                             int objectType, 
                                             boolean inInit, boolean isTable);

    boolean getOverrideDefaultLogging();
    void setOverrideDefaultLogging(boolean overrideDefaultLogging);

    boolean isLogging() throws VboInsufficientInitException;
    void    setLogging( boolean value ) throws VboInsufficientInitException;

    boolean isCache() throws VboInsufficientInitException;
    void    setCache( boolean value ) throws VboInsufficientInitException;

    /**
     * Read-only like isPartitioned: no setter for the default max extent value is declared.
     */
    int getDefaultMaxExtentValue() throws VboInsufficientInitException;

    boolean isMonitoring() throws VboInsufficientInitException;
    void    setMonitoring( boolean value ) throws VboInsufficientInitException;
    
    /** 
     * Set the field <code>parallelEnable</code>.
     */

    void    setParallelEnable(boolean parallelEnable); 
    /**
     * Like setParallelEnable, these enable setters declare no exception, and no getters for them
     * appear here.
     */
    void    setLoggingEnable(boolean loggingEnable);
    void    setCacheEnable(boolean cacheEnable);
    void    setMonitoringEnable(boolean monitoringEnable);

} // end of interface
