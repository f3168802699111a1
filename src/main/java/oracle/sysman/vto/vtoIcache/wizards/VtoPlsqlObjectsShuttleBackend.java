/*
 * Feeds a shuttle control with the PL/SQL schemas and objects that the add-tables backend reports
 * as cacheable, turning each result into a typed array.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoPlsqlObjectsShuttleBackend extends VtoAbstractShuttleBackend
{
    private VtoAddTablesWizardBackendObject m_backendObj;

    public VtoPlsqlObjectsShuttleBackend(VtoAddTablesWizardBackendObject backendObject)
    {
        m_backendObj = backendObject;
    }

    protected VxxObjectName[] getObjects(String schema)
    {

        // The element class is looked up on first use and kept in a static field, so later calls
        // reuse it. It is passed to convertToArray so the result can be cast to VxxObjectName[].
        return (VxxObjectName[])VxxUtil.convertToArray(
                        m_backendObj.getCacheablePLSQLObjects(schema),
                        vxxObjectNameClass != null ? vxxObjectNameClass :
                        (vxxObjectNameClass = classForName(
                        "oracle.sysman.vxx.vxxIcache.VxxObjectName")));
    }

    public String[] getSchemas()
    {
        return (String[])VxxUtil.convertToArray(m_backendObj.getCacheablePLSQLSchemas(),
                        stringClass != null ? stringClass :
                        (stringClass = classForName("java.lang.String")));

    }


    static Class vxxObjectNameClass, stringClass;

    /**
     * Turns a failed lookup into an unchecked NoClassDefFoundError, so callers need no
     * checked-exception handling.
     */
    static Class classForName(final String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The classes looked up here are always present.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
