package oracle.sysman.vt.audmgr.common.Report;

import ewttdg.Perspective;

import java.awt.Color;
import java.util.Vector;

/**
 * This class provides basic data structure and methods for graph data 
 * manipulation.
 */
public abstract class AuditGraphUtil {
	/**
	 * Slot positions in the graph data vector. initVectorData inserts them in ascending order, so
	 * each index must equal the vector's size at the moment it is inserted. DATA gets no slot
	 * there.
	 */
	public static int MAX = 0, 
					  LIST = 1, 
					  SUCCESS_SERIES = 2, 
					  FAILURE_SERIES = 3, 
					  SUCCESS_COLOR = 4, 
					  FAILURE_COLOR = 5,
					  DATA = 6;
	
	/**
	 * Initial vector data
	 * 
	 * @param vData Vector - the data vector
	 * @param iSize int - size of data vector
	 * 
	 * @see AuditGraphUtil#initSeriesGraph(Perspective, Vector, int)
	 */
	public static void initVectorData(Vector vData, int iSize) {
		String[] sList = null;
		int[] iSuccess = null;
		int[] iFail = null;
		Color[] oSuccessColor = null;
		Color[] oFailureColor = null;
		Vector vActionData = null;
		
		vData.removeAllElements();
		sList = new String[iSize];
		iSuccess = new int[iSize];
		iFail = new int[iSize];
		oSuccessColor = new Color[iSize];
		oFailureColor = new Color[iSize];
		vActionData = new Vector();
		// Every label starts empty and every count at zero. An iSize of 0 gives empty arrays.
		for (int i = 0; i < iSize; i++) {
			sList[i] = "";
			iSuccess[i] = 0;
			iFail[i] = 0;
			oSuccessColor[i] = null;
			oFailureColor[i] = null;
		}
		
		// MAX stores the size as a string, which getVectorMax turns back into an int.
		vData.insertElementAt(Integer.toString(iSize), MAX);
		vData.insertElementAt(sList, LIST);
		vData.insertElementAt(iSuccess, SUCCESS_SERIES);
		vData.insertElementAt(iFail, FAILURE_SERIES);
		vData.insertElementAt(oSuccessColor, SUCCESS_COLOR);
		vData.insertElementAt(oFailureColor, FAILURE_COLOR);
	}
	
	/**
	 * Parses the MAX slot. This throws NumberFormatException if the slot is not numeric, and
	 * ArrayIndexOutOfBoundsException if the vector is empty.
	 */
	public int getVectorMax(Vector v) {
		return Integer.parseInt(v.elementAt(MAX).toString());
	}
	
	/**
	 * Enter initial data to the series(graph)
	 * 
	 * @param oGraph Perspective - the graph object
	 * @param vData Vector - the data vector
	 * @param series int - the series index
	 * 
	 * @see AuditGraphUtil#initVectorData(Vector, int)
	 */
	public void initSeriesGraph(Perspective oGraph, 
						   		Vector vData, 
						   		int series) {
		
		// Each element of vData becomes one group label of the series, and its value is reset to
		// 0.0. Elements must be Strings or the cast fails.
		for (int i = 0; i < vData.size(); i++) {
			oGraph.setGroupLabel(i, (String) vData.elementAt(i));
			oGraph.setData(series, i, 0.0);
		}
	}
}
