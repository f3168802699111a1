package oracle.sysman.emSDK.common.registry;

/**
 * Domain.
 */
public class Domain
{
}
