/*
 * Turns any VnnPageManagerOperations object into a CORBA servant. The inherited _invoke decodes
 * each request and calls the matching method here. That method forwards the call unchanged to the
 * delegate, whose results and declared exceptions flow back to the reply.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;

public class _tie_VnnPageManager
       extends _VnnPageManagerImplBase {

  public _tie_VnnPageManager(VnnPageManagerOperations delegate) {
    _impl = delegate;
  }

  /**
   * Leaves _impl null, and no other code here sets it, so every forwarding method then throws
   * NullPointerException.
   */
  public _tie_VnnPageManager() {}

  public boolean pingAgent(String serverip, String agentKey)
      throws VniAgentException {
    return _impl.pingAgent(serverip, agentKey);
  } // pingAgent

  public void removeNodeFromDomain(String serverip, String agentKey)
      throws VniAgentException {
    _impl.removeNodeFromDomain(serverip, agentKey);
  } // removeNodeFromDomain

  public String[] VnnCarrierList(VdvLocale locale) {
    return _impl.VnnCarrierList(locale);
  } // VnnCarrierList

  public VnnCarrierService VnnGetCarrier(VdvLocale locale, String carrier)
      throws VnnInvalidCarrierException {
    return _impl.VnnGetCarrier(locale, carrier);
  } // VnnGetCarrier

  public boolean VnnCreateCarrier(VdvLocale locale, String carrier, VnnCarrierConfig config)
      throws VnnCarrierExistsException {
    return _impl.VnnCreateCarrier(locale, carrier, config);
  } // VnnCreateCarrier

  public boolean VnnStop() {
    return _impl.VnnStop();
  } // VnnStop

  public String[] VnnGetProtocols(VdvLocale locale) {
    return _impl.VnnGetProtocols(locale);
  } // VnnGetProtocols

  public boolean pingPagingServer() {
    return _impl.pingPagingServer();
  } // pingPagingServer

  public VnnCallReturn page(VnnCarrierInfo info)
      throws VnnPhoneLineBusyException, VnnInvalidPinException {
    return _impl.page(info);
  } // page

  /**
   * Returns the delegate itself, the same object given to the constructor.
   */
  public VnnPageManagerOperations _delegate() {
    return _impl;
  }  // _delegate

  private VnnPageManagerOperations _impl;

} // class _tie_VnnPageManager
