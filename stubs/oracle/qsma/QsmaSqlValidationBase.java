// Stand-in for the SQL parser's validation class: asked about each reference by validate. This
// base one accepts them all; subclasses check them and may collect objects.
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlValidationBase
{
  private Vector m_objects = new Vector();

  /** The objects that the validation collected. */
  public Vector getObjects()
  {
    return m_objects;
  }

  public boolean validateTable(QsmaSqlEntity table) throws Exception
  {
    return true;
  }

  public boolean validateColumn(QsmaSqlEntity table, QsmaSqlEntity column) throws Exception
  {
    return true;
  }

  public boolean validateFunction(QsmaSqlEntity function) throws Exception
  {
    return true;
  }
}
