package oracle.sysman.emSDK.oms.service;

/**
 * Service.
 */
public interface Service
{
}
