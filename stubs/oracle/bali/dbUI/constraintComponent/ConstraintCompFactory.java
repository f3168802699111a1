// Stand-in for the database UI library's factory of constraint components: a comparison for a
// known value, a choice of values otherwise.
package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

public class ConstraintCompFactory
{
  private static ConstraintCompFactory s_factory = new ConstraintCompFactory();

  protected ConstraintCompFactory()
  {
  }

  public static ConstraintCompFactory getConstraintCompFactory()
  {
    return s_factory;
  }

  /**
   * @param provider the values to choose from when the descriptor is null
   * @param descriptor the value the condition is on, or null
   * @param constraint the condition to start with, or null
   */
  public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider,
                                                       DataDescriptor descriptor,
                                                       DataConstraint constraint)
  {
    if (constraint instanceof DCFreeForm)
    {
      FreeFormComponent f = new FreeFormComponent();
      f.setText(((DCFreeForm)constraint).getText());
      return f;
    }
    if (descriptor != null)
      return new ComparisonComponent(descriptor, constraint);
    MultiDescriptorComponent m = new MultiDescriptorComponent(provider);
    m.initState(null, constraint);
    return m;
  }
}
