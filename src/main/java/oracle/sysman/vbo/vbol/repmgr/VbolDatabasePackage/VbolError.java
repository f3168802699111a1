/*
 * A data holder for one error record: the destination and the source with their ids, a start time
 * string, a call count, and the calls themselves. calls starts null and numCalls starts at 0, and
 * nothing here keeps numCalls equal to calls.length.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolError implements org.omg.CORBA.portable.IDLEntity
{
  public String destination = null;
  public String destID = null;
  public String source = null;
  public String sourceID = null;
  public String startTime = null;
  public int numCalls = 0;
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls = null;

  public VbolError ()
  {
  } // ctor

  public VbolError (String _destination, String _destID, String _source, String _sourceID, String _startTime, int _numCalls, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] _calls)
  {
    destination = _destination;
    destID = _destID;
    source = _source;
    sourceID = _sourceID;
    startTime = _startTime;
    numCalls = _numCalls;
    calls = _calls;
  } // ctor

} // class VbolError
