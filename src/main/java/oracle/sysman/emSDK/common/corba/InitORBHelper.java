package oracle.sysman.emSDK.common.corba;

/**
 * InitORBHelper.
 */
public class InitORBHelper
{
}
