/*
 * Opens a chart window for a console target. It sets up the application context, accepts only the
 * two database target types, connects to the service and checks its SDK version. It then picks a
 * product code and chart pair by that version and launches them.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmLMLauncher extends VtmConsoleChartLauncher
{
	/**
	 * open the chart window
	 * pass in active member of VtTarget in the app connection
	 */
	public void init()
	{
		VxxtTRACE.out("VtmLMLauncher.init");
		String productID = VtmMessage.getMessage("5007");

		initAppContext(productID);

		// only database and ops instance targets are supported
		String targetType = getAppContext().getContextType();
		// A null type is rejected first, so compareTo never runs on null.
		if ( (targetType == null) ||
			 ((targetType.compareTo("oracle_sysman_database")!= 0) &&
			  (targetType.compareTo("oracle_sysman_opsinst")!= 0))
		   )
		{
			throw new java.lang.RuntimeException(VtmMessage.getMessage("0087"));
		 }

		// check sdk versions
		connectToService(targetType, "0087", "0089");
		int currSDK = getSDKVersion("0089");

		// Below 8150 the service is disconnected and the same version error is thrown whether or
		// not disconnect fails, so no chart is launched.
		if (currSDK < 8150)
		{
			try
			{
				m_service.disconnect();
			}
			catch (VtdException e)
			{
				Object []args = { new Integer(currSDK), "8150" } ;
				throw new java.lang.RuntimeException(VtmMessage.getMessage ("0088",args));
			}
			catch (Throwable t)
			{
				Object []args = { new Integer(currSDK), "8150" } ;
				throw new java.lang.RuntimeException(VtmMessage.getMessage ("0088",args));
			}

			Object []args = { new Integer(currSDK), "8150" } ;
			throw new java.lang.RuntimeException(VtmMessage.getMessage ("0088",args));
		}

		// select the proper charts
		String prod = "ODB";
		int c1 = 34;
		int c2 = 34;
		// From 8170 up, DBA with charts 29 and 89 is used; 8150 through 8169 keep ODB with 34
		// twice, e.g. 8160 gives ODB, 34, 34.
		if (currSDK >= 8170)
		{
			prod = "DBA";
			c1 = 29;
		  	c2 = 89;
		}

		launchChart(prod, c1, c2, "0089");
	}
}
