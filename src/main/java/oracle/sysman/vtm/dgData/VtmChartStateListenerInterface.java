package oracle.sysman.vtm.dgData;

/**
 * Hears that the state of a chart (its data and runtime settings) changed.
 */
public interface VtmChartStateListenerInterface
{
  public void chartStateChanged(VtmChartData chartData);
}
