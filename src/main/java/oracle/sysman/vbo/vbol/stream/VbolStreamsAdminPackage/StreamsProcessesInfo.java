package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

public final class StreamsProcessesInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bHasApplyErrors = false;
  public boolean bHasPropagateErrors = false;
  public int numApplyProcess = 0;
  public int numCaptureProcess = 0;
  public int numPropagates = 0;

  public StreamsProcessesInfo ()
  {
  } // ctor

  public StreamsProcessesInfo (boolean _bHasApplyErrors, boolean _bHasPropagateErrors, int _numApplyProcess, int _numCaptureProcess, int _numPropagates)
  {
    bHasApplyErrors = _bHasApplyErrors;
    bHasPropagateErrors = _bHasPropagateErrors;
    numApplyProcess = _numApplyProcess;
    numCaptureProcess = _numCaptureProcess;
    numPropagates = _numPropagates;
  } // ctor

} // class StreamsProcessesInfo
