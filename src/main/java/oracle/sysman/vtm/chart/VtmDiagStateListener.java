package oracle.sysman.vtm.chart;

/**
 * Hears that the diagnostic state chosen in a diagnostic state menu changed.
 */
public interface VtmDiagStateListener
{
  public void stateChanged(VtmDiagStateMenu menu);
}
