/*
 * Declares the operations on an apply process, grouped as general properties, error transactions,
 * rule objects, parameters, statistics, enabling the process and refreshing its status. Property,
 * list, parameter and statistics accessors and deleteRules declare VboInsufficientInitException.
 * The error-transaction actions declare the SQL and lost-connection exceptions instead, and
 * loadErrorMsgs declares both kinds. The initialize and refresh methods declare
 * VboInitFailureException. getApplyName and setApplyName are the only methods that declare no
 * checked exception.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolApplyOperations extends VboDBObjectOperations
{
    //*******************************************************************************
    // GENERAL
    //*******************************************************************************

    String getApplyName ();

    void setApplyName (String applyName);

    String getQueueName () throws VboInsufficientInitException;

    void setQueueName (String queueName) throws VboInsufficientInitException;

    String getQueueSchemaName () throws VboInsufficientInitException;

    void setQueueSchemaName (String schemaName) throws VboInsufficientInitException;

    String getSourceDatabaseName () throws VboInsufficientInitException;

    void setSourceDatabaseName (String sourceDatabaseName) throws VboInsufficientInitException;

    String getRuleSetName () throws VboInsufficientInitException;

    void setRuleSetName (String ruleSetName) throws VboInsufficientInitException;

    String getRuleSetOwner () throws VboInsufficientInitException;

    void setRuleSetOwner (String ruleSetOwner) throws VboInsufficientInitException;

    String getStatus () throws VboInsufficientInitException;

    void setStatus (String status) throws VboInsufficientInitException;

    //*******************************************************************************
    // ERRORS
    //*******************************************************************************

    VbolApplyError[] getErrors () throws VboInsufficientInitException;

    /**
     * Acts on one error transaction chosen by its local transaction id string, with useDelete
     * supplied by the caller. executeAllErrorTrans takes the same flag but no id.
     */
    void executeErrorTrans (String localTxnId, boolean useDelete)
    throws VdbSQLException, VdbLostConnectionException;

    void executeAllErrorTrans (boolean useDelete)
    throws VdbSQLException, VdbLostConnectionException;

    /**
     * deleteErrorTrans and deleteAllErrorTrans mirror the execute pair: one is keyed by local
     * transaction id and the other takes no id.
     */
    void deleteErrorTrans (String localTxnId)
    throws VdbSQLException, VdbLostConnectionException;

    void deleteAllErrorTrans ()
    throws VdbSQLException, VdbLostConnectionException;

    /**
     * Returns the messages of one error transaction as an array, keyed the same way as
     * executeErrorTrans.
     */
    VbolApplyErrorMsg[] loadErrorMsgs (String localTxnId)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    //*******************************************************************************
    // RULE OBJECTS
    //*******************************************************************************

    VbolRuleObject[] getApplyRuleObjects () throws VboInsufficientInitException;

    VbolRule[] getApplyRules () throws VboInsufficientInitException;

    /**
     * Identifies the rules to delete by object name, owner, ObjectType (DATABASE, SCHEMA or
     * TABLE), source and rule name.
     */
    void deleteRules (String imName,
                      String imOwner,
                      ObjectType imType,
                      String source,
                      String ruleName)
    throws VboInsufficientInitException;

    //*******************************************************************************
    // PARAMETERS
    //*******************************************************************************

    VbolApplyParameter[] getAllApplyParameters () throws VboInsufficientInitException;

    /**
     * Parameters are addressed by name as strings, and setParameterToDefault takes only the name,
     * with no value.
     */
    String getParameter (String param) throws VboInsufficientInitException;

    void setParameter (String param, String value) throws VboInsufficientInitException;

    void setParameterToDefault (String param) throws VboInsufficientInitException;

    //*******************************************************************************
    // STATISTICS
    //*******************************************************************************

    VbolApplyCoordinatorInfo getApplyCoordinatorStatistics () throws VboInsufficientInitException;

    /**
     * Coordinator and reader statistics each come back as a single object, while server statistics
     * come back as an array.
     */
    VbolApplyReaderInfo getApplyReaderStatistics () throws VboInsufficientInitException;

    VbolApplyServerInfo[] getApplyServerStatistics () throws VboInsufficientInitException;

    /**
     * These three initialize methods return nothing and report failure only through
     * VboInitFailureException.
     */
    void initializeCoordinatorStatistics () throws VboInitFailureException;

    void initializeReaderStatistics () throws VboInitFailureException;

    void initializeServerStatistics () throws VboInitFailureException;

    //*******************************************************************************
    // MANAGE APPLY PROCESS
    //*******************************************************************************

    void enableApplyProcess (boolean enable)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException;

    //*******************************************************************************
    // REFRESH STATUS
    //*******************************************************************************
    void refreshStatus () throws VboInitFailureException;

} // interface VbolApplyOperations
