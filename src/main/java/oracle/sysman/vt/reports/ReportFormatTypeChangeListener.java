package oracle.sysman.vt.reports;

/**
 * Told by a ReportFilePanel when its chosen format changes. Only an HTML report can be viewed in
 * the browser.
 */
public interface ReportFormatTypeChangeListener
{
  /**
   * @param viewable whether the chosen format is HTML
   */
  public void setViewable(boolean viewable);
}
