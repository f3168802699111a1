/*
 * Data record of one queue propagation failure: destination, failure count, last error time and
 * message, queue name and schema. Strings start null and the count at 0 until they are assigned.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

public final class VbosQPropError implements org.omg.CORBA.portable.IDLEntity
{
  public String destination = null;
  public int failures = 0;
  public String lastErrorDateNTime = null;
  public String lastErrorMsg = null;
  public String queueName = null;
  public String schema = null;

  public VbosQPropError ()
  {
  } // ctor

  public VbosQPropError (String _destination, int _failures, String _lastErrorDateNTime, String _lastErrorMsg, String _queueName, String _schema)
  {
    destination = _destination;
    failures = _failures;
    lastErrorDateNTime = _lastErrorDateNTime;
    lastErrorMsg = _lastErrorMsg;
    queueName = _queueName;
    schema = _schema;
  } // ctor

} // class VbosQPropError
