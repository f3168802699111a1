/*
 * Declares the sequence attribute accessors that VbosSequenceImpl implements on top of the schema
 * object operations. Each is declared to throw VboInsufficientInitException, which the
 * implementation's checkInit call at the start of each method may raise.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/** The operations of a VbosSequence.
 */
public interface VbosSequenceOperations extends VbosSchemaObjectOperations {

    /**
     * Ascending means the increment text has no leading minus sign.
     */
    public boolean
	isAscending() throws
			       VboInsufficientInitException ;
    
    public void
	setAscending( boolean ascending ) throws
						  VboInsufficientInitException ;
    
    public String
	getMin() throws
			    VboInsufficientInitException ;
    
    public void
	setMin( String min ) throws
					VboInsufficientInitException ;
    
    public String
	getMax() throws
			    VboInsufficientInitException ;
    
    public void
	setMax( String max ) throws
					VboInsufficientInitException ;
    
    public String
	getInterval() throws
				 VboInsufficientInitException ;
    
    public void
	setInterval( String interval ) throws
					 VboInsufficientInitException ;
    
    public String
	getLast() throws
			      VboInsufficientInitException ;
    
    public void
	setLast( String last ) throws
					VboInsufficientInitException ;
    
    /**
     * The implementation may replace the stored start with min or max when this is read.
     */
    public String
	getStartwith() throws
				   VboInsufficientInitException ;
    
    public void
	setStartwith( String startwith ) throws
					  VboInsufficientInitException ;
    
    public boolean
	isCycle() throws
			       VboInsufficientInitException ;
    
    public void
	setCycle( boolean cycle ) throws
				       VboInsufficientInitException ;

    public boolean
	isOrder() throws
			       VboInsufficientInitException ;
    
    public void
	setOrder( boolean order ) throws
				       VboInsufficientInitException ;

    /**
     * A cache size of 0 is written as NOCACHE when SQL is built.
     */
    public int
	getCache() throws
				 VboInsufficientInitException ;

    public void
	setCache( int cache ) throws
				   VboInsufficientInitException ;
}
