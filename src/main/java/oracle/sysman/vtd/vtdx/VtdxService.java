package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * A service whose type is looked up by name.
 *
 */
public class VtdxService extends VtdService
{
  public VtdxService(VtdSession theSession, String serviceLabel, String serviceType)
  {
    // The type name is resolved through VtdServiceType.getServiceType.
    super(theSession, serviceLabel, VtdServiceType.getServiceType(serviceType));
  }


  /**
   * This service is always initialized.
   *
   */
  public boolean isInitialized()
  {
    // No initialization step is ever needed, and deinitialize() does nothing.
    return true;
  }


  public void deinitialize()
  {
  }

}
