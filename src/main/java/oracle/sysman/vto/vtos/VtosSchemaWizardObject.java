/*
 * Abstract base for schema wizard objects over VtoDBWizardObject. Every constructor only forwards
 * its arguments, by credentials or by IDL session, with optional display name, port or parent
 * wizard object. getSchemaSource supplies the list of schemas: on first use it narrows the backend
 * object to a VboDBObject and wraps the "SchemaList" query from VtosSchemaSQLList in a
 * Vtos1DRSDataSource. The source is cached in a per-instance field and reused on later calls.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vxx.VxxTargetCredentials;

abstract class VtosSchemaWizardObject extends VtoDBWizardObject
{

    public VtosSchemaWizardObject(String name, String strName, VxxTargetCredentials credentials, int nPort, VboDBServer server)
            throws VtoCreationFailureException
    {
        super(name, strName, credentials, nPort, server);
    }

    public VtosSchemaWizardObject(String name, VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        super(name, credentials, server);
    }

    public VtosSchemaWizardObject(String name, VtoWizardObject parent, VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
    {
        super(name, parent, credentials, server);
    }

    public VtosSchemaWizardObject(String name, String strName, VdbIDLSession idlSession, int nPort, VboDBServer server)
            throws VtoCreationFailureException
    {
        super(name, strName, idlSession, nPort, server);
    }

    public VtosSchemaWizardObject(String name, VdbIDLSession idlSession, VboDBServer server) throws VtoCreationFailureException
    {
        super(name, idlSession, server);
    }

    public VtosSchemaWizardObject(String name, VtoWizardObject parent, VdbIDLSession idlSession, VboDBServer server)
            throws VtoCreationFailureException
    {
        super(name, parent, idlSession, server);
    }

    @Override
    protected OneDDataSource getSchemaSource()
    {
        // Built once per instance on first request; later calls return the cached source, so the
        // query setup is not repeated.
        if (_schemaSource == null)
        {
            VboDBObject backEndObject = VboDBObjectHelper.narrow(getBackendObj());
            // The key must match the one registered in VtosSchemaSQLList; that statement lists
            // every user name in alphabetical order.
            String strQuery = VtosSchemaSQLList.getInstance().getSQLItem("SchemaList").getStatement();
            _schemaSource = new Vtos1DRSDataSource(backEndObject, strQuery);
        }
        return _schemaSource;
    }

    /**
     * Null until getSchemaSource first runs.
     */
    private OneDDataSource _schemaSource = null;
}
