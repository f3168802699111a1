package oracle.sysman.emSDK.common.enum_;

/**
 * EnumerationAccumulator.
 */
public class EnumerationAccumulator
{
}
