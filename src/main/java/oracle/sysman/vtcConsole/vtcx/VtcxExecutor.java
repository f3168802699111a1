package oracle.sysman.vtcConsole.vtcx;

/**
 * Runs the submission of a job or event property sheet on a worker thread, away from the user
 * interface thread.
 */
class VtcxExecutor implements Runnable
{
  private VtcxPropertySheet m_sheet;

  VtcxExecutor(VtcxPropertySheet sheet)
  {
    m_sheet = sheet;
  }

  public void run()
  {
    m_sheet._onOK();
  }
}
