package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdLabelList;

/**
 * Any class that wants to process newly acquired data has to implement this
 * interface.
 */
public interface VtmChartDataListener
{
  /**
   * Implementers inherit this constant; the interface itself does not enforce the limit.
   */
  public static final int S_MAX_PENDING_DATASETS = 5;

  /**
   * This method processes the newly acquired data.
   * @param datasets the newly acquired data.
   * @param datacollected time in milliseconds of when the data was collected
   */
  void processNewData(Vector datasets, long datacollected);

  /**
    This method processes the labels acquired by executing the chart exit
    function.
    * @param labels The labels in the various languages.
    */
  void processNewLabels(VtdLabelList labels);

  /**
   * This method handles the exceptions generated while fetching
   * the data.
   * @param e exception.
   */
  void handleError(Throwable e);

  /**
   * This method handles VtdBadDataException - empty dataset or
   * datafetch failed for some reason.
   * @param de VtdBadDataException meaning something went wrong with the
   *           retrieval of data from the server cartridge.
   */
  void handleBadData(VtdBadDataException de);

  /**
   * This method handle timeout exceptions and access exceptions.
   */
  void OnIntervalExceeded(int timeout);


  /**
    This method notifies the listener when an action is performed on a chart.
    * @param chartEvent Represents the chart event.
    */
  void OnCallbackStatus(VtdCallbackStatus chartEvent);
}
