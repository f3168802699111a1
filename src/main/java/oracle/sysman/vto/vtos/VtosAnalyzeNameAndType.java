package oracle.sysman.vto.vtos;

/**
 * A node picked from an object tree: its ID (schema.object, or schema.object.partition) and its
 * type (oracle_sysman_table, oracle_sysman_index, ...).
 */
public class VtosAnalyzeNameAndType
{
  /** The node ID. */
  public String name;
  /** The node type. */
  public String type;

  /**
   * @param name the node ID
   * @param type the node type
   */
  public VtosAnalyzeNameAndType(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  public String toString()
  {
    return name + " (" + type + ")";
  }
}
