package oracle.sysman.emSDK.repository.repmgr;

/**
 * UpgradeAction.
 */
public interface UpgradeAction
{
}
