/*
 * Queue statistics page reused for an apply: it shows statistics for the apply's AQ backend queue
 * object and, after the base page initialization, fills in those statistics.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

public class VtolApplyQueueStatisticsPage extends VtosQStatisticsPage
{
  public VtolApplyQueueStatisticsPage(VbosQueue p_obj)
  {
    super(p_obj);
  }

  public void setObject(VtoObject p_obj)
  {
    // The page is flagged for reinitialization before the object is swapped, so the next
    // initialization loads statistics for the new queue.
    super.setInitNeeded(true);
    // The argument must be a VtolApply, or the cast throws ClassCastException.
    setObject(((VtolApply)p_obj).getAQBackendObject());
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  /////////////////////////// initialization routines ///////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////////
  protected void initializePage()
  {
    super.initializePage();
    _populateStatistics();
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
  }
}
