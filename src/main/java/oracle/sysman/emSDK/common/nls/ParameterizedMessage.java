package oracle.sysman.emSDK.common.nls;

/**
 * ParameterizedMessage.
 */
public class ParameterizedMessage
{
}
