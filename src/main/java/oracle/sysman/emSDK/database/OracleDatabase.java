package oracle.sysman.emSDK.database;

/**
 * OracleDatabase.
 */
public class OracleDatabase
{
}
