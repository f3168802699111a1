package oracle.sysman.vxx.vxxIcache;

/**
 * VxxTreeBackend - what a VxxHTableShuttle shows: the labels of its sides,
 * the names on each side (parents), their children and the data of the
 * children.
 */
public interface VxxTreeBackend
{
  String[] getColumnHeaders();

  String getLeftLabel();

  String getRightLabel();

  boolean hasChildren();

  boolean childrenHaveData();

  String[] getLeftParentNames();

  String[] getRightParentNames();

  String[] getLeftChildNames(String parentName);

  String[] getRightChildNames(String parentName);

  String[] getLeftChildData(String parentName);

  String[] getRightChildData(String parentName);

  boolean shouldExpandLeftParents();

  boolean lazyLoadLeftData();

  String getLeftDataFor(String parentName, String childName);
}
