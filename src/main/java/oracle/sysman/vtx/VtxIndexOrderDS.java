package oracle.sysman.vtx;

/**
 * VtxIndexOrderDS - a grid data source of columns chosen in an order (the
 * columns of an index): a click on a row puts it next in the order, or takes
 * it out.
 */
public interface VtxIndexOrderDS
{
  void nextIndexColumn(int column, int row);

  void nextIndexColumn(int row);
}
