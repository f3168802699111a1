/*
 * Holds the counts and error flags of the apply, propagation and capture processes as a plain
 * CORBA IDL struct, which StreamsProcessesInfoHelper marshals in declaration order.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

public final class StreamsProcessesInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int numApplyProcess = 0;
  public boolean bHasApplyErrors = false;
  public int numPropagates = 0;
  public boolean bHasPropagateErrors = false;
  public int numCaptureProcess = 0;

  /**
   * Starts with all three counts at 0 and both flags false, and StreamsProcessesInfoHelper.read
   * then overwrites each field.
   */
  public StreamsProcessesInfo ()
  {
  } // ctor

  public StreamsProcessesInfo (int _numApplyProcess, boolean _bHasApplyErrors, int _numPropagates, boolean _bHasPropagateErrors, int _numCaptureProcess)
  {
    numApplyProcess = _numApplyProcess;
    bHasApplyErrors = _bHasApplyErrors;
    numPropagates = _numPropagates;
    bHasPropagateErrors = _bHasPropagateErrors;
    numCaptureProcess = _numCaptureProcess;
  } // ctor

} // class StreamsProcessesInfo
