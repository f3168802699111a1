package oracle.sysman.emSDK.repository.repmgr;

/**
 * ResultSet.
 */
public class ResultSet
{
}
