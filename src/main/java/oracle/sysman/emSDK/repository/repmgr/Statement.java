package oracle.sysman.emSDK.repository.repmgr;

/**
 * Statement.
 */
public class Statement
{
}
