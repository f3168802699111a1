package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * The cartridge of a class whose data a chart supplies (VtdxClass): it stands for the service the
 * data belongs to, given, or made from its label and type on a session.
 */
public class VtdxCartridge extends VtdCartridge
{
  public VtdxCartridge(VtdService service)
  {
    setService(service);
  }

  /**
   * @param session the session of the service
   * @param serviceLabel the label of the service
   * @param serviceType the name of the type of the service
   */
  public VtdxCartridge(VtdSession session, String serviceLabel, String serviceType)
  {
    this(new VtdxService(session, serviceLabel, serviceType));
  }
}
