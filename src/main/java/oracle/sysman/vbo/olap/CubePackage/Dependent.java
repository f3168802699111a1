/*
 * An IDL struct pairing a dimAlias string with a dependent_on_dimAlias string. DependentHelper
 * marshals them in that order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class Dependent
  implements IDLEntity
{
  public String dimAlias = null;
  public String dependent_on_dimAlias = null;
  public Dependent() {}
  
  public Dependent(String _dimAlias, String _dependent_on_dimAlias)
  {
    dimAlias = _dimAlias;
    dependent_on_dimAlias = _dependent_on_dimAlias;
  }
}
