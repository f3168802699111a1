package oracle.sysman.emSDK.common.registry;

/**
 * TestDefinition.
 */
public class TestDefinition
{
}
