package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolError implements org.omg.CORBA.portable.IDLEntity
{
  public String[] calls = null;
  public String destID = null;
  public String destination = null;
  public int numCalls = 0;
  public String source = null;
  public String sourceID = null;
  public String startTime = null;

  public VbolError ()
  {
  } // ctor

  public VbolError (String[] _calls, String _destID, String _destination, int _numCalls, String _source, String _sourceID, String _startTime)
  {
    calls = _calls;
    destID = _destID;
    destination = _destination;
    numCalls = _numCalls;
    source = _source;
    sourceID = _sourceID;
    startTime = _startTime;
  } // ctor

} // class VbolError
