// Stand-in for the database UI library's constraint component: a part of a constraint builder
// where the user sets one condition. It fires "dataConstraint" when the condition changes.
package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.ewt.lwAWT.LWContainer;

public abstract class ConstraintComponent extends LWContainer
{
  /** The condition as set, or null while it is incomplete. */
  public abstract DataConstraint getDataConstraint();

  /** Tells the listeners that the condition changed. */
  protected void constraintChanged()
  {
    firePropertyChange("dataConstraint", null, getDataConstraint());
  }
}
