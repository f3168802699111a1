package oracle.sysman.emSDK.repository.repmgr;

/**
 * StandaloneRepositoryLogonInfo.
 */
public class StandaloneRepositoryLogonInfo
{
}
