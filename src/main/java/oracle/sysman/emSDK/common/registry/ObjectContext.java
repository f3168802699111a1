package oracle.sysman.emSDK.common.registry;

/**
 * ObjectContext.
 */
public class ObjectContext
{
}
