package oracle.sysman.emSDK.repository.repmgr;

/**
 * RepositoryExceptionAlert.
 */
public class RepositoryExceptionAlert
{
}
