/*
 * Holds one capture status record as sixteen String fields that travel together as a CORBA struct.
 * VbolCaptureInfoHelper writes and reads these fields as wide strings in declaration order and
 * builds the matching struct type code. VbolCaptureInfoHolder wraps one instance so it can be
 * passed as a stream-based argument.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolCaptureInfo implements IDLEntity
{
	/**
	 * Every field is a String, including the counts and times, and stays null until a constructor
	 * or VbolCaptureInfoHelper.read sets it.
	 */
	public String sid = null;
	public String serialNumber = null;
	public String startupTime = null;
	public String state = null;
	public String totalMsgCaptured = null;
	public String captureTime = null;
	public String captureMsgNum = null;
	public String captureMsgCreateTime = null;
	public String totalMsgEnqueued = null;
	public String enqueueTime = null;
	public String enqueueMsgNum = null;
	public String enqueueMsgCreateTime = null;
	public String elapsedCaptureTime = null;
	public String elapsedRuleTime = null;
	public String elapsedEnqueueTime = null;
	public String elapsedLCRTime = null;

	/**
	 * VbolCaptureInfoHelper.read starts from this all-null instance and then fills each field from
	 * the stream in turn.
	 */
	public VbolCaptureInfo ()
	{
	} // ctor

	/**
	 * Arguments follow the field order exactly, so swapping two arguments of the same type would
	 * swap their values without any error.
	 */
	public VbolCaptureInfo (String _sid, String _serialNumber,
													String _startupTime, String _state,
													String _totalMsgCaptured, String _captureTime,
													String _captureMsgNum,
													String _captureMsgCreateTime,
													String _totalMsgEnqueued, String _enqueueTime,
													String _enqueueMsgNum,
													String _enqueueMsgCreateTime,
													String _elapsedCaptureTime,
													String _elapsedRuleTime,
													String _elapsedEnqueueTime,
													String _elapsedLCRTime)
	{
		sid = _sid;
		serialNumber = _serialNumber;
		startupTime = _startupTime;
		state = _state;
		totalMsgCaptured = _totalMsgCaptured;
		captureTime = _captureTime;
		captureMsgNum = _captureMsgNum;
		captureMsgCreateTime = _captureMsgCreateTime;
		totalMsgEnqueued = _totalMsgEnqueued;
		enqueueTime = _enqueueTime;
		enqueueMsgNum = _enqueueMsgNum;
		enqueueMsgCreateTime = _enqueueMsgCreateTime;
		elapsedCaptureTime = _elapsedCaptureTime;
		elapsedRuleTime = _elapsedRuleTime;
		elapsedEnqueueTime = _elapsedEnqueueTime;
		elapsedLCRTime = _elapsedLCRTime;
	} // ctor
} // VbolCaptureInfo
