package oracle.sysman.vt.audmgr.common.Report;

import java.util.Vector;

import oracle.ewt.EwtComponent;

/**
 * Base class for graph components edited by the color and show dialogs.
 * 
 * @see ChangeColorDialog
 * @see ChangeShowDialog
 */
public abstract class GraphInterface extends EwtComponent{
	/**
	 * Every default here does nothing and getVector returns null. Graphs used with the dialogs
	 * must answer NAME, COLOR and SHOW_CHECK.
	 */
	public Vector getVector(String command){
		return null;
	}
	public void setColorVector(Vector colorVector){}
	public void redrawGraph(){}
	public void setCheckVector(Vector vector){}
	public void drawGraph(){}
}
