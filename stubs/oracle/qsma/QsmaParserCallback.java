// Stand-in for the SQL parser's callback, told of each entity the parser finds. This base one
// does nothing with them.
package oracle.qsma;

public class QsmaParserCallback
{
  public void entityFound(QsmaSqlEntity entity)
  {
  }
}
