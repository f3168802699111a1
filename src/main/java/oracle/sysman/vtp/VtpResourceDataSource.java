package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdResource;

/**
 * The resources of a class on the collection page: the resource table of an analysis
 * (VtpAnalysisResourceDataSource) outside analysis mode, with its count of columns and the
 * aggregate level chosen. A resource is collected when its function at that level is selected (as
 * the page's apply and the class's request read it): deselecting the resource deselects it too.
 * Column 2 is the resource's description; only column 0 is a flag, which a click on the row's
 * other cells toggles.
 */
class VtpResourceDataSource extends VtpAnalysisResourceDataSource
{
  private int m_aggLevel;

  /**
   * @param numcolumns the number of columns of the table
   * @param aggidx the aggregate level whose function is chosen with a resource
   * @param owner the page of the table
   */
  VtpResourceDataSource(int numcolumns, int aggidx, VtpClassDetailsPageInterface owner)
  {
    super(numcolumns, owner);
    setAggLevel(aggidx);
    m_aggLevel = aggidx;
  }

  public Object getData(int selCol, int forRow)
  {
    Object data = super.getData(selCol, forRow);
    // a resource's row (not the table's row telling that there are none)
    if (selCol == 2 && data instanceof Boolean)
      return ((VtdResource)getVtdObject(selCol, forRow)).getDesc();
    return data;
  }

  public boolean isFlagColumn(int col)
  {
    return col == 0;
  }

  public void setData(int selCol, int forRow, Object packaged)
  {
    super.setData(selCol, forRow, packaged);
    VtdResource r = (VtdResource)getVtdObject(selCol, forRow);
    if (!r.isResourceSelected())
      deselect(r);
  }

  public void setSelectAll(int which, boolean when)
  {
    java.util.Vector selected = getSelectedObjects();
    super.setSelectAll(which, when);
    for (int i = 0; i < selected.size(); i++)
      if (!((VtdResource)selected.elementAt(i)).isResourceSelected())
        deselect((VtdResource)selected.elementAt(i));
  }

  private void deselect(VtdResource r)
  {
    VtdAggFunction f = r.getAggregateFunction(m_aggLevel, 1);
    if (f != null)
      f.setSelected(false);
  }
}
