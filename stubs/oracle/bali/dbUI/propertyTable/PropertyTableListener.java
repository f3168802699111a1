// Stand-in for the database UI library's listener of a property table's sorting.
package oracle.bali.dbUI.propertyTable;

public interface PropertyTableListener
{
  void columnSorting(PropertyTableEvent e);

  void columnSorted(PropertyTableEvent e);
}
