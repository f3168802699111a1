/*
 * Declares what every chart implementation must provide: setup from runtime data, feeding with
 * vectors of new data, orientation changes, event listener registration, and access to its AWT
 * component, instance names and teardown. Most methods may throw checked exceptions.
 */
package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

public interface VtmChartInterface {
		
	public void initChart(VtmChartRuntimeData proc) throws Exception;

	public void updateConfiguration() throws Exception;

	public void processNewData(Vector data) throws Exception;

	public void setOrientation(int mode) throws Exception;
 
	public void addChartEventListener(VtmChartEventListener rowListener) throws Exception;

	public void removeChartEventListener(VtmChartEventListener rowListener) throws Exception;

	/**
	 * This overload takes no listener argument, so which listeners it removes is up to each
	 * implementation.
	 */
	public void removeChartEventListener() throws Exception;

	public Component getChartComponent();

	public Vector getInstanceNames();

	/**
	 * Unlike most methods here, this declares no checked exception, so callers need no try block
	 * during teardown.
	 */
	public void destroyChart();
	
	// indicate the timestamp that the chart is drawing data for
	public void setTimestamp(long timeval) throws Exception;
}
