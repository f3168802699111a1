package oracle.sysman.vdk;

import java.util.Vector;

/**
 * VdkParserCallback is an object used by the parser to
 * return the results of a parse. The paramters in this
 * class are intentionally generic to allow the parser to
 * remain generic.
 *
 * @see    VdkParser
 */
public class VdkParserCallback
{
    private Vector m_parameters;

    /**
     * Constructor. Initalizes paramters stack.
     */
    public VdkParserCallback()
    {
        m_parameters = new Vector();
    }

    /**
     * Adds a parameter to the m_parameters member. This allows callers
     * to populate this vector with any object they like for passing
     * information back and forth.
     * @param obj parameter object to add
     */
    public void addParameter( Object obj )
    {
        m_parameters.addElement( obj );
    }

    /**
     * Set a result object for this call.
     * @param obj parameter object to hold
     * @param offset offset in parameters vector to set
     */
    public void setParameter( Object obj, int offset )
    {
        // Pads with "" up to offset: on an empty vector, setParameter(x, 2) leaves ["", "", x]. A
        // negative offset fails in setElementAt.
        while ( offset >= m_parameters.size())
            m_parameters.addElement( "" );
        m_parameters.setElementAt( obj, offset );
    }

    /**
     * Gets a result object for this call.
     * @param  offset   offset of paramter to return
     * @return object
     */
    public Object getParameter( int offset )
    {
        // An offset at or beyond the size throws ArrayIndexOutOfBoundsException.
        return m_parameters.elementAt( offset );
    }

    /**
     * Called to process parse results. This implementation does nothing.
     * @param  results   results
     * @exception VdkException   if an error occurs
     */
    public void processResults( Object results )
        throws  VdkException
    {
    }

    /**
     * This method is called to process exceptions so that the caller
     * can determine how to handle them. This implementation rethrows.
     * @param  ex   runtime exception
     * @exception Exception   if an error occurs
     */
    public void processError( Exception ex )
        throws  VdkException, java.lang.Exception
    {
        throw ex;
    }

    /**
     * This method is called by the parser to process parse exceptions
     * so that the caller can determine how to handle them. This
     * implementation rethrows.
     * @param  ex   runtime parse exception
     * @exception Exception   if an error occurs
     */
    public void processError( ParseException ex )
        throws  VdkException, java.lang.Exception
    {
        // VdkParser.parse picks this overload and the TokenMgrError one by static type. Overriding
        // only processError(Exception) does not change how parse errors are handled.
        throw ex;
    }

    /**
     * This method is called by the parser to process scanner errors
     * so that the caller can determine how to handle them. This
     * implementation rethrows.
     * @param  ex   runtime scanner exception
     * @exception TokenMgrError   if an error occurs
     */
    public void processError( TokenMgrError ex )
        throws  TokenMgrError, VdkException
    {
        throw ex;
    }
}
