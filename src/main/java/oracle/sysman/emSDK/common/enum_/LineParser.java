package oracle.sysman.emSDK.common.enum_;

/**
 * LineParser.
 */
public class LineParser
{
}
