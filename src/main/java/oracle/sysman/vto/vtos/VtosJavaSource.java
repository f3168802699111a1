/*
 * Represents a Java source schema object and supplies its two property pages. Every constructor
 * except the last passes the backend class name to VtosJavaObject, along with either credentials
 * or an IDL session. Some also pass a spec and owner value, and others a parent object. getPageAt
 * narrows the backend object and hands it to the page it builds.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosJavaSource extends VtosJavaObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    public VtosJavaSource(String spec,
                        VxxTargetCredentials credentials,
                        int ownerVar,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", spec, credentials, ownerVar, serverContext);
    }

    public VtosJavaSource(VxxTargetCredentials credentials,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", credentials, serverContext);
    }

    public VtosJavaSource(VtoObject parent,
                        VxxTargetCredentials credentials,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", parent, credentials, serverContext);
    }

    public VtosJavaSource(String spec,
                        VdbIDLSession session,
                        int ownerVar,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", spec, session, ownerVar, serverContext);
    }

    public VtosJavaSource(VdbIDLSession session,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", session, serverContext);
    }

    public VtosJavaSource(VtoObject parent,
                        VdbIDLSession session,
                        VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosJavaSource", parent, session, serverContext);
    }

    public VtosJavaSource(VboDBServer serverContext)
            throws VtoCreationFailureException
    {
        // Passes only the server context, without a backend class name.
        super(serverContext);
    }

    //======================================================================
    // Object Type Functions
    //======================================================================
    public String getType()
    {
        // Fixed type key for this object kind.
        return "oracle_sysman_java_source";
    }

    public String getDisplayName()
    {
        // Display name from message key 3144.
        return m_msgBundle.getMessage("3144", false);
    }

    //======================================================================
    // Page Access
    //======================================================================
    public VtoPropertyPage getPageAt(int index)
    {
        // Index 0 gives the general page and index 1 the resolver page, both built on the same
        // narrowed backend object. Any other index returns null.
        VbosJavaSource      obj = VbosJavaSourceHelper.narrow(getBackendObj());

        switch (index)
        {
            case 0:
                return new VtosJavaSourceGenPage(obj, this);
            case 1:
                return new VtosJavaResolverPage(obj, this);
            default:
                return null;
        }

    }
}
