package oracle.sysman.emSDK.common.registry;

/**
 * ReportTypeDefinition.
 */
public class ReportTypeDefinition
{
}
