package oracle.sysman.vt.reporting.gui;

/**
 * Told when the OK or the Cancel button of a reporting button panel is pressed.
 */
public interface EMReportingButtonListener
{
  public void OKActivated();

  public void cancelActivated();
}
