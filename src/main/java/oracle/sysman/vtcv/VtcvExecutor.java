package oracle.sysman.vtcv;

/**
 * Carries out the OK of the user property sheet on a worker thread, off the event thread: the
 * changes to the user are applied to the management server there.
 */
class VtcvExecutor implements Runnable
{
  private VtcvUserPropSheet m_sheet;

  VtcvExecutor(VtcvUserPropSheet sheet)
  {
    m_sheet = sheet;
  }

  public void run()
  {
    m_sheet._onOK();
  }
}
