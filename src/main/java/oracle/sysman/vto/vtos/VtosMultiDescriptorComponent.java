/*
 * Picks the constraint editor for a data descriptor by first mapping its SQL data type to a Java
 * type the shared factory already handles. Character, long, raw, row-id and label types become a
 * String descriptor, NUMBER becomes a Long descriptor, and any other type is passed through
 * unchanged. The factory then builds the component. If a class lookup fails, the stack trace is
 * printed and null is returned.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;

public class VtosMultiDescriptorComponent extends MultiDescriptorComponent
{
  public VtosMultiDescriptorComponent()
  {
      // With no provider, the superclass receives null.
      super(null);
  }

  public VtosMultiDescriptorComponent(DataDescriptorProvider provider)
  {
      super(provider);
  };

  protected ConstraintComponent getConstraintComponent(DataDescriptor dd)
  {
    try
    {
      // We want to convert some of the datatypes to others to use an
      // existing ConstraintComponent.
      DataDescriptor constraintDD = dd;
      Class dataType;

      // A null descriptor gives a null data type that matches no branch, so the factory receives
      // the null descriptor unchanged.
      if (dd == null)
      {
        dataType = null;
      }
      else
      {
        dataType = dd.getDataType();
      }

      if (dataType == VtosSQLDataTypes.VtosVarchar2.class || dataType == VtosSQLDataTypes.VtosVarchar.class ||
          dataType == VtosSQLDataTypes.VtosLong.class || dataType == VtosSQLDataTypes.VtosLongRaw.class ||
          dataType == VtosSQLDataTypes.VtosRowID.class || dataType == VtosSQLDataTypes.VtosMlsLabel.class ||
          dataType == VtosSQLDataTypes.VtosChar.class || dataType == VtosSQLDataTypes.VtosNChar.class ||
          dataType == VtosSQLDataTypes.VtosNVarchar2.class)
      {
        // The replacement descriptor keeps the original name and its display name for the default
        // locale; only the data type changes.
        constraintDD = new DataDescriptorImpl(Class.forName("java.lang.String"), dd.getName(),
                                              dd.getDisplayName(Locale.getDefault()), false, null);
      }
      else if (dataType == VtosSQLDataTypes.VtosNumber.class)
      {
        constraintDD = new DataDescriptorImpl(Class.forName("java.lang.Long"), dd.getName(),
                                              dd.getDisplayName(Locale.getDefault()), false, null);
      }

      return ConstraintCompFactory.getConstraintCompFactory().createConstraintComponent(null, constraintDD, null);
    }
    catch ( ClassNotFoundException e)
    {
        e.printStackTrace();
    }

    return null;
  }
}
