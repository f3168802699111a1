package oracle.sysman.vtm.chart;

import java.awt.Component;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

/**
 * This interface defines an interface for geting chart events.
 */
public interface VtmChartEventListener {

    /**
     * User has done a right click on a object in a chart which
     * coordinate (x,y) is specified on the component comp.
     */
    public void rightClick(int x, int y, Component comp, VtdResource resource, String instName, VtdDataRow datarow);


    /**
     * User has done a left click someplace. We want to know this in
     * order to deselect a item that is selected.
     */
    public void leftClick();


    /**
     * User has done a left click on a object in a chart which
     * coordinate (x,y) is specified on the component comp.
     */
    public void leftClick(int x, int y, Component comp, VtdResource resource, String instName, VtdDataRow datarow);


    /**
     * User has done a double click on a object in a chart which
     * coordinate (x,y) is specified on the component comp.
     */
    public void doubleClick(int x, int y, Component comp, VtdResource resource, String instName, VtdDataRow datarow);



}
