package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbos.VbosJavaClass;
import oracle.sysman.vbo.vbos.VbosJavaClassHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This is the class representing JavaClass Objects
 */
public class VtosJavaClass extends VtosJavaObject
{
    /**
     * Static and shared by all instances.
     */
    private static MessageBundle m_msgBundle = new MessageBundle( "Vtos" );

    /**
     * Creates a new instance of vtosJavaClass in NOCREATE or UPDATE mode
     * 
     * @param oid
     *            the oid of the JavaClass
     * @param targetcreds
     *            the credentials
     * @param mode
     *            NOCREATE or UPDATE mode
     * @param dbServer
     *            References the db server object
     */
    public VtosJavaClass( String oid, VxxTargetCredentials targetcreds,
                            int mode, VboDBServer dbServer )
        throws VtoCreationFailureException
    {
        // The back-end class name passed to the base constructor selects VbosJavaClass as the
        // back-end type. Every constructor except the server-only one passes the same name.
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", oid, targetcreds,
               mode, dbServer );
    } // vtosJavaClass

    /**
     * Constructor for creation
     * 
     * @param targetcreds
     *            the target credentials
     * @param dbServer
     *            the db server object
     */
    public VtosJavaClass( VxxTargetCredentials targetcreds, VboDBServer dbServer )
        throws VtoCreationFailureException
    {
        // The creation constructors take no oid, unlike the NOCREATE or UPDATE ones.
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", targetcreds, dbServer );
    } // VtosJavaClass

    /**
     * Constructor for creation under a parent object
     * 
     * @param parObj
     *            parent object
     * @param targetcreds
     *            the target credentials
     * @param dbServer
     *            the db server object
     */
    public VtosJavaClass( VtoObject parObj, VxxTargetCredentials targetcreds,
                            VboDBServer dbServer ) throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", parObj, targetcreds,
               dbServer );
    } // VtosJavaClass

    /**
     * Creates a new instance of vtosJavaClass which passes in an IDL Session,
     * in NOCREATE or UPDATE mode
     * 
     * @param oid
     *            the oid of the JavaClass
     * @param oracleIDLSession
     *            the idl agent
     * @param mode
     *            NOCREATE or UPDATE mode
     * @param dbServer
     *            References the db server object
     */
    public VtosJavaClass( String oid, VdbIDLSession oracleIDLSession, int mode,
                            VboDBServer dbServer ) throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", oid,
               oracleIDLSession, mode, dbServer );
    } // vtosJavaClass

    /**
     * Constructor for creation with IDL Session
     * 
     * @param oracleIDLSession
     *            the IDLSession
     * @param dbServer
     *            the db server object
     */
    public VtosJavaClass( VdbIDLSession oracleIDLSession, VboDBServer dbServer )
        throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", oracleIDLSession,
               dbServer );
    } // VtosJavaClass

    /**
     * Constructor for creation under a parent object with IDL Session
     * 
     * @param parObject
     *            the parent object
     * @param oracleIDLSession
     *            the idl agent
     * @param dbServer
     *            the db server object
     */
    public VtosJavaClass( VtoObject parObject, VdbIDLSession oracleIDLSession,
                            VboDBServer dbServer ) throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.vbos.VbosJavaClass", parObject,
               oracleIDLSession, dbServer );
    } // VtosJavaClass

    /**
     * This is a constructor called when dealing with vbo Tree and a obj has
     * not yet been created
     */
    public VtosJavaClass( VboDBServer dbServer ) throws VtoCreationFailureException
    {
        // No back-end class name is passed here, so the base class is given only the server.
        super( dbServer );
    } // VtosJavaClass

    public String getType()
    {
        // Type identifier string returned for every Java class node.
        return ( "oracle_sysman_java_class" );
    } // getType

    /**
     * Returns the specific name to be set on the navigator tree.
     * 
     * @return
     */
    public String getDisplayName()
    {
        return m_msgBundle.getMessage( "6015", false ); // Classes
    } // getDisplayName

    /**
     * Gets specific implementation of the page.
     * 
     * @return
     */
    public VtoPropertyPage getPageAt( int inpageIndex )
    {
        // The back-end object must be a VbosJavaClass. It is narrowed on every call.
        VbosJavaClass jc = VbosJavaClassHelper.narrow( getBackendObj() );

        // the page depends on the index number
        switch ( inpageIndex )
        {
        // Page 0 is the general page and page 1 the resolver page; any other index returns null.
        case 0:
            return new VtosJavaClassGenPage( jc, this );
        case 1:
            return new VtosJavaResolverPage( jc, this );

        default:
            return null;
        }

    } // getPageAt

    /**
     * need back end object to call the method exportJavaClass.
     * 
     * @param inFileNam
     *            name of the file
     */
    public void exportJavaClass( String inFileNam )
        throws VboNotModifyableException
    {
        // The export is delegated to the back-end object, and its VboNotModifyableException passes
        // through to the caller.
        VbosJavaClassHelper.narrow( getBackendObj() ).exportJavaClass(
                                                                        inFileNam );
    } // exportJavaClass

} // VtosJavaClass
