// Stand-in for the SQL parser's top entity: the statement, with its references and bind variables.
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlTopEntity extends QsmaSqlEntity
{
  Vector m_parameters = new Vector();
  Vector m_tables = new Vector();
  Vector m_columns = new Vector();
  Vector m_functions = new Vector();

  public QsmaSqlTopEntity(String kind)
  {
    super(kind, 0, 0);
  }

  /** The bind variables (":name"), in text order; each entity's name is without the colon. */
  public Vector getParameters()
  {
    return m_parameters;
  }

  public int getParameterCount()
  {
    return m_parameters.size();
  }

  public Vector getTables()
  {
    return m_tables;
  }

  public Vector getColumns()
  {
    return m_columns;
  }

  public Vector getFunctions()
  {
    return m_functions;
  }
}
