/*
 * Servant that passes getGlobalInfo and getServiceIOR straight to a VdmManagerOperations delegate,
 * which _delegate can swap at run time. The base class supplies the request dispatch.
 */
package oracle.sysman.vdm;

public class _tie_VdmManager extends oracle.sysman.vdm._VdmManagerImplBase
{

  // Constructors

  public _tie_VdmManager ( oracle.sysman.vdm.VdmManagerOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vdm.VdmManagerOperations _delegate()
  {
      return this._impl;
  }

  public void _delegate (oracle.sysman.vdm.VdmManagerOperations delegate )
  {
      _impl = delegate;
  }

  public oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo ()
  {
    return _impl.getGlobalInfo();
  } // getGlobalInfo

  public String getServiceIOR (String serviceName, String nodeName) throws oracle.sysman.vdm.VdmServiceNotFoundException
  {
    return _impl.getServiceIOR(serviceName, nodeName);
  } // getServiceIOR

  /**
   * Target of both forwarded calls. If it is null, any call throws NullPointerException.
   */
  private oracle.sysman.vdm.VdmManagerOperations _impl;

} // class _tie_VdmManager
