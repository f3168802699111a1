package oracle.sysman.vd.euser.service;

/**
 * The operations of the enterprise user server.
 */
public interface EuserServerOperations
{
  void invokeMyMethod(String data);

  void shutdownExtService();
}
