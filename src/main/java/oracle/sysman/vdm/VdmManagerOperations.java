package oracle.sysman.vdm;

/**
 * The notification system of the management server: its global settings, and the object
 * references (as text) of the services on the nodes that notifications go through.
 */
public interface VdmManagerOperations
{
  oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo ();
  String getServiceIOR (String serviceName, String nodeName) throws oracle.sysman.vdm.VdmServiceNotFoundException;
} // interface VdmManagerOperations
