package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 * Getters and setters act on the current attribute set. In LbacTableObjectImpl they reach the
 * database only through commit.
 */
public interface LbacTableObjectOperations
  extends ServerObjectOperations
{
  /**
   * Returns table name from current attributes.
   */
  public String getTableName();

  /**
   * Sets the table name in the current attributes.
   */
  public void setTableName(String table);

  /**
   * Returns the schema name of the table from the current attributes.
   */
  public String getSchemaName();

  /**
   * Sets the schema name in the current table attributes.
   */
  public void setSchemaName(String schema);

  /**
   * Returns the policy name attribute for labeling policies from the
   * current table attributes.
   */
  public String getPolicyName();

  /**
   * Sets the policy name in the current table attributes.
   */
  public void setPolicyName(String policy);

  /**
   * Returns the label function for the table labeling policy
   * in the current table attributes.
   */
  public String getLabelFunction();

  /**
   * Sets the label function in the current table attributes.
   */
  public void setLabelFunction(String labelFunction);

  /**
   * Returns the predicate in the current table attributes.
   */
  public String getPredicate();

  /**
   * Sets the predicate in the current table attributes.
   */
  public void setPredicate(String predicate);

  /**
   * Determines whether the label column for the table is hidden in the current
   * table attributes.
   */
  public boolean isColumnHidden();

  /**
   * Sets the hidden attribute of the label column in the current table
   * attributes.
   */
  public void hideColumn(boolean hideColumn);

  /**
   * Returns the options string in the current table attributes.
   */
  public String getOptions();

  /**
   * Sets the options string in the current table attributes.
   */
  public void setOptions(String options);

  /**
   * Returns the status of the labeling policy table in
   * the current table attributes.
   */
  public boolean getPolicyStatus();

  /**
   * Sets the enabled flag of the labeling policy table in
   * the current table attributes.
   */
  public void setPolicyStatus(boolean isEnabled);

  /**
   * In LbacTableObjectImpl this sets a static session shared by all instances, so it affects every
   * table object.
   */
  public void setConnection(String connection);
}
