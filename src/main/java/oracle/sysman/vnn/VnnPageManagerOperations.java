/*
 * Declares the page manager's remote operations: agent ping and removal, carrier listing, lookup
 * and creation, protocol listing, stop, server ping and page. VnnPagingServer in this document
 * implements it.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;

public interface VnnPageManagerOperations
{
  boolean pingAgent( String node, String domain ) throws VniAgentException;
  void    removeNodeFromDomain( String node, String domain ) throws VniAgentException;
  String[] VnnCarrierList( VdvLocale locale );
  VnnCarrierService VnnGetCarrier( VdvLocale locale, String carrierName )
    throws VnnInvalidCarrierException;
  boolean VnnCreateCarrier( VdvLocale locale, String carrierName, VnnCarrierConfig config )
    throws VnnCarrierExistsException;
  boolean VnnStop();
  String[] VnnGetProtocols( VdvLocale locale );
  boolean pingPagingServer();
  /**
   * The implementation in this document reports its outcome as a code inside VnnCallReturn rather
   * than by throwing.
   */
  VnnCallReturn page( VnnCarrierInfo carrierInfo ) 
    throws VnnPhoneLineBusyException, VnnInvalidPinException;
}
