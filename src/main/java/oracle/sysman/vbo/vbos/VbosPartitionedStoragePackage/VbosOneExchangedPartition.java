/*
 * Carries five strings, two boolean flags and one int as public mutable fields, which
 * VbosOneExchangedPartitionHelper marshals in declaration order. Marking it IDLEntity tags it as a
 * type mapped from IDL.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneExchangedPartition implements org.omg.CORBA.portable.IDLEntity
{
  public String tableSchema = null;
  public String tableName = null;
  public String partitionName = null;
  public String nonPartTableSchema = null;
  public String nonPartTableName = null;
  public boolean includingIndexes = false;
  public boolean withValidation = false;
  public int partition_original_position = 0;

  /**
   * Leaves the strings null, the flags false and partition_original_position 0.
   */
  public VbosOneExchangedPartition()
  {
  }

  /**
   * Copies each argument into the field of the same name without validation, so a null string is
   * stored unchanged.
   */
  public VbosOneExchangedPartition(String tableSchema, String tableName, String partitionName, String nonPartTableSchema, String nonPartTableName, boolean includingIndexes, boolean withValidation, int partition_original_position)
  {
    this.tableSchema = tableSchema;
    this.tableName = tableName;
    this.partitionName = partitionName;
    this.nonPartTableSchema = nonPartTableSchema;
    this.nonPartTableName = nonPartTableName;
    this.includingIndexes = includingIndexes;
    this.withValidation = withValidation;
    this.partition_original_position = partition_original_position;
  }
}
