package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolError implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[0];
  public String destID = null;
  public String destination = null;
  public int numCalls = 0;
  public String source = null;
  public String sourceID = null;
  public String startTime = "";

  public VbolError ()
  {
  } // ctor

  public VbolError (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] _calls, String _destID, String _destination, int _numCalls, String _source, String _sourceID, String _startTime)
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
