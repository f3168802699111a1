package oracle.sysman.emSDK.repository.repmgr;

/**
 * JavaActionBase.
 */
public class JavaActionBase
{
}
