/*
 * Supplies the Top SQL options panel label and the fixed list of filters that are not tied to a
 * chart resource, in the order they are added.
 */
package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtm.detailPanel.VtmFilterPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**.
 * class VtmTopSQLOptionsPanel.
 ****
 **/

public class VtmTopSQLOptionsPanel extends VtmFilterPanel
{

  public String getLabel()
  {
    return VtmMessage.getMessage("5384");
  }

  // Add the filters that are not tied to a chart resource
  protected void addNonResFilters(Vector vFilters)
  {
    // The first fifteen filters share the arguments 1, 0, 9999999, 0 with GT and differ only in
    // key and message. The exception is RES_FILTER_26, which uses LT with 2, 0, 100, 0.
    vFilters.addElement(new Filter("RES_FILTER_13",     VtmMessage.getMessage("5358"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_08",     VtmMessage.getMessage("5359"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_14",     VtmMessage.getMessage("5360"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_15",     VtmMessage.getMessage("5361"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_04",     VtmMessage.getMessage("5362"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_01",     VtmMessage.getMessage("5363"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_10",     VtmMessage.getMessage("5364"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_12",     VtmMessage.getMessage("5365"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_33",     VtmMessage.getMessage("5366"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_34",     VtmMessage.getMessage("5367"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_26",     VtmMessage.getMessage("5368"), LT, 2, 0,     100, 0));
    vFilters.addElement(new Filter("RES_FILTER_27",     VtmMessage.getMessage("5369"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_28",     VtmMessage.getMessage("5370"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_29",     VtmMessage.getMessage("5371"), GT,  1, 0, 9999999, 0));
    vFilters.addElement(new Filter("RES_FILTER_30",     VtmMessage.getMessage("5372"), GT,  1, 0, 9999999, 0));
    // These four take only an operator and 0, three with CT and one with EQ, instead of the four
    // numeric arguments above.
    vFilters.addElement(new Filter("RES_FILTER_39",     VtmMessage.getMessage("5373"), CT, 0));
    vFilters.addElement(new Filter("RES_FILTER_40",     VtmMessage.getMessage("5374"), CT, 0));
    vFilters.addElement(new Filter("RES_FILTER_41",     VtmMessage.getMessage("5375"), CT, 0));
    vFilters.addElement(new Filter("RES_FILTER_42",     VtmMessage.getMessage("5376"), EQ, 0));
    // The last four pass an empty operator string and -1. The message keys jump from 5376 to 5378.
    vFilters.addElement(new Filter("RES_FILTER_44",     VtmMessage.getMessage("5378"), "", -1));
    vFilters.addElement(new Filter("RES_FILTER_45",     VtmMessage.getMessage("5379"), "", -1));
    vFilters.addElement(new Filter("RES_FILTER_46",     VtmMessage.getMessage("5380"), "", -1));
    vFilters.addElement(new Filter("RES_FILTER_47",     VtmMessage.getMessage("5381"), "", -1));
  }
}
