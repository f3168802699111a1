/*
 * Represents a sequence schema object in the console, bound to the backend type VbosSequence.
 * Every constructor except the one that takes only the database server passes that class name,
 * with credentials or an IDL session, to VtosSchemaObject. The class then supplies its type key,
 * display name and page sizes. getPageAt narrows the backend object and builds a VtosSeqGenPage
 * for page 0. getPropertySheetClassName picks the property sheet depending on ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtosSequence class that represents the Sequence object.
 *
 **/
public class VtosSequence extends VtosSchemaObject
{
     /**
     *  Class variables.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Creates an object that represents the server object. The server object
     * type of concern to an instance of this class is VbosSequence.
     *
     * @param name name of the object
     * @param targetCredentials  object encapsulating target credentials
     * @param dbType type of the backend database
     * @param vdbServer a VboDBServer object representing the parent
     */
    public VtosSequence(String name,
                       VxxTargetCredentials targetCredentials,
                       int dbType,
                       VboDBServer vdbServer) throws VtoCreationFailureException
    {
        // The same backend class name string is passed by every constructor below except the
        // server-only one, so a change to the backend type must be made in all five places.
        super("oracle.sysman.vbo.vbos.VbosSequence", name, targetCredentials, dbType, vdbServer);
    }

    public VtosSequence(VxxTargetCredentials targetCredentials, VboDBServer vdbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", targetCredentials, vdbServer);
    }

    public VtosSequence(VtoObject  parent, VxxTargetCredentials targetCredentials, VboDBServer vdbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", parent, targetCredentials, vdbServer);
    }


    public VtosSequence(String name,
                       VdbIDLSession connection,
                       int attributes,
                       VboDBServer  vdbServer) throws VtoCreationFailureException 
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", name, connection, attributes, vdbServer);
    }

    public VtosSequence(VdbIDLSession connection, VboDBServer vdserver) throws VtoCreationFailureException 
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", connection, vdserver);
    }

    public VtosSequence(VtoObject parent, VdbIDLSession connection,VboDBServer vdserver) throws VtoCreationFailureException 
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", parent, connection, vdserver);
    }



    /**
     * Constructor that takes only the database server.
     */
    public VtosSequence(VboDBServer dbServer) throws VtoCreationFailureException
    {
        // This is the only constructor that passes no backend class name, leaving the backend type
        // to whatever the superclass chooses for this form.
        super( dbServer );
    }


    /**
     * Gets the type of this <code>VtoObject</code>
     * @return <code>String</code> representation of the type
     */

    public String getType()
    {
        return "oracle_sysman_sequence";
    }

    public int getNumBasicPages()
    {
        // getPageAt returns a page only for index 0, so raising this count without adding a case
        // there yields null pages.
        return 1;
    }

    public int getNumAdvancedPages()
    {
        return 1;
    }

    public String getDisplayName()
    {
        // The display name is read from the Vtos message bundle under key "3009", so it follows
        // the bundle's locale rather than a fixed string.
        return m_msgBundle.getMessage("3009", false);
    }

    public boolean arePagesResizable()
    {
        return (true);
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(400, 450);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 350);
    }

    public  VtoPropertyPage getPageAt(int pagenum) 
    {
        VtoPropertyPage basicGenPage = null;
        VbosSequence vbosObj = null;
        try
        {
            // narrow converts the generic backend object to VbosSequence; any exception it throws
            // is caught below and turns into a null page.
            vbosObj = VbosSequenceHelper.narrow( super.getBackendObj());

            // pagenum 0 gives the general sequence page; any other value, for example 1, falls to
            // default and returns null.
            switch(pagenum)
            {
                case 0: basicGenPage = new VtosSeqGenPage(vbosObj, this);
                     break;

                default:
                   basicGenPage = null;
            }
        }
        catch(Exception e)
        {
            // Failures are traced and printed rather than rethrown, so callers must be ready for a
            // null page.
            VxxtTRACE.out("Exception: VtosSequence.getPageAt: " +  e.getMessage());
            e.printStackTrace();

            basicGenPage = null;
        }

        return basicGenPage;
    }


    public String getPropertySheetClassName()
    {
        String psClassName;

        // In ASM mode the generic default sheet from the vtoz package is used instead of the
        // inherited one.
        if ( isASMMode() )
            psClassName="oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        else
            psClassName = super.getPropertySheetClassName();

        return psClassName;
    }

}
