package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

/**
 * A target of the collection report: the collection settings, storage and purge options and
 * state of the data gatherer of a service, queried when it is made, in its row of the progress
 * window. A target that can't be queried keeps the error its row shows.
 */
public class VtpCollectionReportTarget extends VtpCollectionTarget
{
  /**
   * @param nID the row of the target in the progress window
   * @param vtdService the service of the target
   * @param progressMCW the progress window
   * @param progressComponent the progress bar
   */
  public VtpCollectionReportTarget(int nID, VtdService vtdService, VtdProgressMCW progressMCW,
                                   VtdProgressComponent progressComponent)
  {
    super(nID, vtdService, progressMCW, progressComponent,
          vtdService.getSession().getAppContext());
    try
    {
      create();
    }
    catch (VtdException e)
    {
      // create() shows the error in the target's row and keeps it for the report
    }
  }
}
