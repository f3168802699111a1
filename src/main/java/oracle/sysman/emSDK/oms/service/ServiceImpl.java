package oracle.sysman.emSDK.oms.service;

/**
 * ServiceImpl.
 */
public class ServiceImpl
{
}
