package oracle.sysman.emSDK.repository.repmgr;

/**
 * RepositoryLocationChangeAlert.
 */
public class RepositoryLocationChangeAlert
{
}
