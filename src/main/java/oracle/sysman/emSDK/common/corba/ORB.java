package oracle.sysman.emSDK.common.corba;

/**
 * ORB.
 */
public class ORB
{
}
