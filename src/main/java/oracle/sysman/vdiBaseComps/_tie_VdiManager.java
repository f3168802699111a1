/*
 * Server-side tie that hands each VdiManager call unchanged to the VdiManagerOperations object
 * given at construction, so an implementation need not extend the skeleton base class itself.
 */
package oracle.sysman.vdiBaseComps;

public class _tie_VdiManager extends oracle.sysman.vdiBaseComps._VdiManagerImplBase
{

  // Constructors

  public _tie_VdiManager ( oracle.sysman.vdiBaseComps.VdiManagerOperations delegate )
  {
      this._impl = delegate;
  }

  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String type)
  {
    return _impl.getMasObjectServer(type);
  } // getMasObjectServer

  public void statusChanged (String identifier, oracle.sysman.vni.VniTargetInfo ti, int execNum, int status, String output)
  {
    _impl.statusChanged(identifier, ti, execNum, status, output);
  } // statusChanged

  private oracle.sysman.vdiBaseComps.VdiManagerOperations _impl;

} // class _tie_VdiManager
