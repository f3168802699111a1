package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;

/**
 * Qualified user info.
 * Contains schema and category information.
 */
public class QualifiedUser extends ScopedObject 
{
  private String  m_schema        = null;
  private String  m_category      = null;
  /**
   * True only while this object has switched the session schema, so revoke reverts only what apply
   * changed.
   */
  private boolean m_changedSchema = false;

  /**
   * Constructor.
   */
  public QualifiedUser(Scope scope)
  {
    super(scope);
  }

  /**
   * Set the schema.
   */
  public void setSchema(String userSchema)
  {
    m_schema = userSchema;
  }

  /**
   * Get the schema.
   */
  public String getSchema()
  {
    return m_schema;
  }

  /**
   * Set the outline category.
   */
  public void setCategory(String category)
  {
    m_category = category;
  }

  /**
   * Get the outline category.
   */
  public String getCategory()
  {
    return m_category;
  }

  /**
   * Applies the schema and outline category to the session.
   */
  public void applySessionChanges(FeatureDeterminant detr) throws SystemException
  {
    // Make the session changes that are indicated by the member variables.
    if ( (m_schema != null) && 
         !detr.vetoFeature(VetoableFeature.SETCURRENTSCHEMA)  &&
         !detr.getCredentials().username.equals(m_schema) )
    {
      // Apply it.
      detr.applyCurrentSchema(m_schema);
      // Set only when the schema was really switched. The switch is skipped when no schema is set,
      // the feature is vetoed, or it equals the connected user name (case-sensitive).
      m_changedSchema = true;
    }

    // The category is applied independently of the schema decision.
    if (m_category != null)
      detr.applyOutlineCategory(m_category);
  }

  /**
   * Reverts the session changes made by applySessionChanges.
   */
  public void revokeSessionChanges(FeatureDeterminant detr) throws SystemException
  {
    // Undo the session changes that are indicated by the member variables.
    if (m_changedSchema)
    {
      // Revert it.
      try
      {
        // If getUserName throws InternalException, the connected user name from the credentials is
        // restored instead.
        detr.applyCurrentSchema(getUserName());
      }
      catch (InternalException e)
      {
        detr.applyCurrentSchema(detr.getCredentials().username);
      }

      // Cleared so a second revoke does not switch the schema again.
      m_changedSchema = false;
    }

    // Runs whenever a category is set, even if apply was never called; stored outlines go back
    // off, the session's default.
    if (m_category != null)
      detr.applyOutlineCategory("false");
  }
}
