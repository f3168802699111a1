package oracle.sysman.vtm;

import java.util.Vector;

/**
 * Interface defining all the functions that must be supported by any of the
 * classes defining the first page of the VTM report 
 */

public interface VtmReportInfoInterface
{

	/**
	 * The interface does not fix the element type of the Vector.
	 */
	public Vector getChartList();

	public String getReportTitle();


	public String getChartDescription();


	public String getTargetName();


	public String getTargetType();



}
