package oracle.sysman.vdf;

/**
 * VdfMASFailOver - the fail-over service of the management servers: the
 * services that take over the work of a server found down register with it.
 */
public interface VdfMASFailOver
{
  /**
   * Registers the service of the name as a fault handler (a VdfMASFaultHandler).
   */
  void registerMASFaultHandler(String serviceName);
}
