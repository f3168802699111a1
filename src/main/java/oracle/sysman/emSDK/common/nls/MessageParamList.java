package oracle.sysman.emSDK.common.nls;

/**
 * MessageParamList.
 */
public class MessageParamList
{
}
