package oracle.sysman.vxx.reporting;

/**
 * ReportingButtonListener - told when the OK or Cancel button of a
 * ReportingButtonPanel is pressed.
 */
public interface ReportingButtonListener
{
  void OKActivated();

  void cancelActivated();
}
