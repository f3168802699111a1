package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

/*
  Listener notified of state changes, errors, timestamps and refresh rate
  updates of chart panels.
  */
public interface VtmChartStateListener
{
	/**
	 * Receives the resource, instance and data row behind a change; the overload below gives only
	 * the panel.
	 */
	void chartStateChanged
		(VtmChartPanel panel, 
		VtdResource resource, String instName, VtdDataRow dataRow);

	 void chartStateChanged(VtmChartPanel chartPanel);	    
		 
	void handleError(VtmChartPanel chartPanel);
	
	void updateTimestamp(long timestamp);
	
        /**
	 * Update refresh rate for all the VtmChartPanels.
         */
	void updateRefreshRate(int refreshInterval);
}
