/*
 * Backend for the removal wizard: it supplies the summary title id and turns each selected object
 * into a removal operation for a given cache.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoRemovePLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoRemoveTableOperation;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Remove wizard backend processing.
 */
public class VtoRemoveTablesWizardBackendObject extends VtoRemoveSyncTablesWizardBackendObject
{

    public VtoRemoveTablesWizardBackendObject(VdbIDLSession session)
    {
        super(session);
    }

    protected String getSummaryTitleID()
    {
        return "1504";
    }


    /**
     * Any type code other than 3, including unknown ones, falls through to the PL/SQL removal
     * operation. An argument that is not a VxxObjectName fails the cast with a ClassCastException.
     */
    protected VtoOperation generateOperation(VtoMEClient info, Object oracleObject)
    {
        // Instantiate an operation; type 3 is a table, anything else is PL/SQL.
        if (((VxxObjectName)oracleObject).getType() == 3)
        {
            return new VtoRemoveTableOperation(info, (VxxObjectName)oracleObject);
        }
        else
        {
            return new VtoRemovePLSQLOperation(info, (VxxObjectName)oracleObject);
        }
    }
}
