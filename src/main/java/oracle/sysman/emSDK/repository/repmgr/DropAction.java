package oracle.sysman.emSDK.repository.repmgr;

/**
 * DropAction.
 */
public interface DropAction
{
}
