package oracle.sysman.emSDK.repository.repmgr;

/**
 * CreateAction.
 */
public interface CreateAction
{
}
