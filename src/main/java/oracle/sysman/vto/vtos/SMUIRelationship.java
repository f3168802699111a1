package oracle.sysman.vto.vtos;

/**
 * The SMUI represenation of a relationship between two columns.
 *
 */
public abstract class SMUIRelationship
{
  /** Equal-to relationship type. */
  public static final int EQUAL_TO_TYPE = 0;
  
  /** Not-equal-to relationship type. */
  public static final int NOT_EQUAL_TO_TYPE = 1;
  
  /** Greater-than relationship type. */
  public static final int GREATER_THAN_TYPE = 2;
  
  /** Less-than relationship type. */
  public static final int LESS_THAN_TYPE = 3;
  
  /** Less-than-or-equal-to relationship type. */
  public static final int LESS_THAN_OR_EQUAL_TO_TYPE = 4;
  
  /** Greater-than-or-equal-to relationship type. */
  public static final int GREATER_THAN_OR_EQUAL_TO_TYPE = 5;
  
  /**
   * Gets the number of referencing/referenced column pairs.
   * @return The number of column pairs, which is 1 or more.
   */
  public abstract int getColumnCount();
  
  /**
   * Gets a referencing column.
   * @param index Zero-based column index.
   * @return Column object.
   */
  public abstract SMUIColumn getColumn(int index);
  
  /**
   * Gets a referenced column.
   * @param index Zero-based column index.
   * @return Column object.
   */
  public abstract SMUIColumn getReferencedColumn(int index);
  
  /**
   * Gets the relationship type.
   * @return Relationship type constant.
   */
  public abstract int getRelationshipType();
  
  /**
   * Gets the relationship name. It will be unique in
   * the project.
   * @return Relationship name.
   */
  public abstract String getName();
}
