package oracle.sysman.vtd;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Wire message: a 6-byte header (type, payload length, request id) followed by parameters, each a
 * 2-byte type, a 2-byte value length and the value bytes.
 */
public class VtdMessage
{
	// members/attributes

	int					m_type;
	int					m_length;
	int					m_requestid;
	VtdBufferHolder	m_buffer;
	int					m_threadId;
	VtdRequest			m_request;		// the request/function to which this message is associated to
	Vector				m_params;
	int					m_paramCount;
	String				m_charEncoding;

	/**
	 * Three 2-byte header fields, written at offsets 0, 2 and 4; the header length field counts
	 * only the bytes after these six.
	 */
	public final static int MESSAGE_HEADER_SIZE = 6;

	// constructors/initializers

	/*
	 * Used to build an outgoing message to which parameters are then added.
	 */
	public VtdMessage(int iType, int iRequestId, String charEncoding)
	{
		// Outgoing form. m_params stays null here because parameters are written straight into the
		// buffer.
		setType(iType);
		setLength(5); // the header occupies bytes 0-5; m_length holds the index of the last written byte until Send()
		setRequestId(iRequestId);
		setCharacterEncoding(charEncoding);

		m_paramCount = 0;
		m_buffer = new VtdBufferHolder();

		if (getCharacterEncoding() == null)
		{
			if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.<init>: WARNING! no character encoding specified to generate message");
			setCharacterEncoding("8859_1");
		}
	}

	/**
	 * Incoming form. iLength is the number of bytes decodeMessage walks through in abData.
	 */
	public VtdMessage(
		int iType,
		int iLength,
		VtdRequest request,
		int iRequestId,
		byte[] abData,
		String charEncoding)
	{
		setType(iType);
		setLength(iLength);

		setRequestId(iRequestId);
		setRequest(request);
		setCharacterEncoding(charEncoding);

		m_buffer = new VtdBufferHolder(abData);
		m_params = new Vector();

		// Falls back to 8859_1 before decodeMessage runs, so the message has an encoding when its
		// parameters are created.
		if (getCharacterEncoding() == null)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdMessage.<init> : WARNING USING DEFAULT ENCODING to DECODE MESSAGE");
			setCharacterEncoding("8859_1");
		}

		decodeMessage(); // post construction decoding of incoming  message

		/*
		 * Message segments are handed to the request, which collects them; other messages are associated directly with the request.
		 * We detect if the current message is a message segment if its first parameter is of type 1191 (message segment).
		*/
		if (getParameters().size() > 0 && ((VtdMessageParam) getParameters().elementAt(0)).getType() == 1191)
		{
			// extract the segment number and # of total segments
			VtdMessageParam param = ((VtdMessageParam) getParameters().elementAt(0));
			int iSegment = param.N2Data(0);
			int iSegmentCount = param.N2Data(1);

			// Removed before the message reaches the request, so a combined message holds only
			// payload parameters. A segment without a request is attached to nothing.
			getParameters().removeElementAt(0); // remove the segment parameter, keeping only the payload parameters

			if (request != null)
				request.addMessageSegment(iSegment, iSegmentCount, this);
			else
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdMessage.<init> : ERROR!!! message segment with no associated request!");
		}
		else
		{
			if (request != null)
				request.setMessage(this); // associate request with the message
		}
	}

	/**
	 * Only the thread id is set; buffer, parameter list and header fields keep their defaults
	 * (null or 0).
	 */
	public VtdMessage(int iThreadId)
	{
		setThreadId(iThreadId);
	}

	/* Combines multiple message segments into one message by concatenating all of the parameters
	 * included in the segment-messages, keyed by segment number starting at 0.
	*/
	protected VtdMessage(Hashtable hSegments)
	{
		m_buffer = null;
		m_params = new Vector();
		int iLength = 0;
		boolean bHeaderSet = false;
		// Only keys 0 to size-1 are read. With segments {0, 2}, size is 2: key 1 is logged as
		// missing and key 2 is never reached.
		for (int i = 0; i < hSegments.size(); i++)
		{
			VtdMessage msg = (VtdMessage) hSegments.get(new Integer(i));

			if (msg == null)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdMessage.<init> : ERROR!!! missing message segment " + i);
				continue;
			}

			iLength = iLength + msg.getLength();
			// Type, request id, request and encoding come from the first segment present; later
			// segments only add parameters and length.
			if (!bHeaderSet)
			{
				bHeaderSet = true;
				setType( msg.getType());
				setRequestId( msg.getRequestId());
				setRequest( msg.getRequest());
				setCharacterEncoding( msg.getCharacterEncoding());
			}
			// concatenate parameters ...
			Enumeration e = msg.getParameters().elements();
			while (e.hasMoreElements())
				m_params.addElement(e.nextElement());
		}

		// The sum of the segment lengths. m_buffer stays null, so the combined message has no raw
		// bytes.
		setLength( iLength);
	}

	// accessors

	public byte[] getBuffer()
	{
		return m_buffer.getBytes();
	}

	public byte getBufferByte(int i)
	{
		return m_buffer.getByte( i);
	}
	public Vector getParameters()
	{
		return m_params;
	}

	// misc

	private void decodeMessage()
	{
		int iVpnum1 = 0, iVpnum2, iByteCount = 0, iParamCount = 0;

		byte[] abBuffer = m_buffer.getBytes();
		int iBufferLength = (abBuffer == null) ? 0 : abBuffer.length;

		// Walks 4-byte parameter headers plus values. On a malformed header it stops and keeps the
		// parameters decoded so far.
		while (iByteCount < m_length)
		{
			// Both 2-byte fields of the parameter header must lie inside the buffer.
			if (iByteCount < 0 || iByteCount > iBufferLength - 4)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdMessage.Decode : ERROR!!! parameter header exceeds message data at offset " + iByteCount);
				break;
			}

			iVpnum1    = m_buffer.getVpNum(iByteCount); // parameter type
			iVpnum2    = m_buffer.getVpNum(iByteCount + 2); // parameter value length

			iByteCount = iByteCount + 4; // to accomodate two vpnums

			// The value is checked against the buffer size, not m_length.
			if (iVpnum2 < 0 || iVpnum2 > iBufferLength - iByteCount)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdMessage.Decode : ERROR!!! parameter length " + iVpnum2 + " exceeds message data at offset " + iByteCount);
				break;
			}

			if (Vtd.MSGDEBUG)
				Vtd.MSGTRACE("VtdMessage.Decode P(" + iParamCount + ") [" + iVpnum1 + "," + iVpnum2 + "]");

			VtdMessageParam mparam = new VtdMessageParam(this, iVpnum1, iVpnum2, iByteCount);
			m_params.addElement(mparam);
			iByteCount = iByteCount + iVpnum2; // accomodate the value of the newly decoded parameter
			iParamCount++;
		}

	}

	/*
	 * Gets the current character encoding scheme the variables in this message are being encoded into
	 */
	public String getCharacterEncoding()
	{
		return m_charEncoding;
	}

	protected void setCharacterEncoding(String charEnc)
	{
		m_charEncoding = charEnc;
	}

	void setType(int iType)
	{
		m_type = iType;
	}

	public int getType()
	{
		return m_type;
	}

	public String getTypeString()
	{
		return VtdMessageTable.getMessageTypeString(m_type);
	}

	void setRequestId(int iReqId)
	{
		m_requestid = iReqId;
	}

	public int getRequestId()
	{
		return m_requestid;
	}

	protected VtdRequest getRequest() { return m_request; }

	protected void setRequest(VtdRequest request){ m_request = request; }

	void setLength(int iLength)
	{
		m_length = iLength;
	}

	public int getLength()
	{
		return m_length;
	}

	public void AddParam(int iParamType, String s)
	{
		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdMessage.AddParam [" + iParamType + "] = " + s);

		AddParam(iParamType, s, false);
	}

	public int getThreadId()
	{
		return m_threadId;
	}
	public void setThreadId(int iTid)
	{
		m_threadId = iTid;
	}

	/*
	 * Will write out binary data that is already in the wire format
	 * e.g. if you already have VtdBufferHolder.setVpNum(int, ...) filled in bytes, you can
	 * use this method to take this data and send it directly to the server
	 *
	 * @param iParamType the pnum
	 * @param abData the bytes associated with the newly created param
	 */
	public void AddRawParam(int iParamType, byte[] abData)
	{
		int iParamLength = abData.length;
		
		// allocate room and write out pnum and param value size data
		addParamHeader(iParamType, iParamLength);

		// copy the raw data the user provided
		m_buffer.copyBytes( abData, m_length + 1, iParamLength); 
		// Like every writer below, this keeps m_length on the last written byte, so the next write
		// starts at m_length + 1.
		m_length = m_length + iParamLength;
	}
	/* 
	 * Encodes the string into bytes, either in Latin-1 or in the message's character encoding,
	 * and appends it as a parameter. A null string is written as an empty parameter.
	 */
	private void AddParam (int iParamType, String s, boolean bForceLatin1Encoding)
	{
		try
		{
			byte [] ab = null;
			int iParamLength = 0;

			// A null string becomes a parameter with value length 0 and no value bytes.
			if (s != null)
			{
				if (bForceLatin1Encoding)
				{
					/* Set ENCODING to 8859_1 regardless of the message encoding (used for numerical values) */
					ab = s.getBytes("8859_1");
				}
				else
					ab = s.getBytes(m_charEncoding);

				iParamLength = ab.length;
			}

			// The header is written only after encoding succeeds, so an unknown encoding leaves
			// the buffer unchanged before the program exits.
			addParamHeader( iParamType, iParamLength);

			if (s != null)
			{
				m_buffer.copyBytes( ab, m_length + 1, iParamLength); // copy the string param into the internal buffer
				m_length = m_length + iParamLength;
			}

		}
		catch (UnsupportedEncodingException e)
		{
			Object[] msgArgs = new Object[1];
			msgArgs[0] = m_charEncoding;
			Vtd.MessageBox((BufferedFrame) null, VtdMsgStr.formatMessage("10000", msgArgs), Vtd.MBABORT | Vtd.ERRORICON);
			VtdConsole.exit(0);
		}
	}

	/*
	 * Numerical data is exchanged as decimal text. For example value 2 will be 
	 * sent over the wire as '50'
	 */
	public void AddParam( int iParamType, int i)
	{
		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdMessage.AddParam [" + iParamType + "] = " + i);
		// Always Latin-1, whatever the message encoding: -12 is sent as the 3 bytes '-', '1', '2'.
		AddParam(iParamType, new String((new Integer(i)).toString()), true);
	}

	public void AddParam( int iParamType, double db)
	{
		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdMessage.AddParam [" + iParamType + "] = " + db);
		AddParam(iParamType, new String((new Double(db)).toString()), true);
	}

	/**
	 * bDummy only selects this overload. The value goes out as one 2-byte vpnum, not as text; the
	 * toString/parseInt round trip gives back i.
	 */
	public void AddParam( int iParamType, int i, boolean bDummy)
	{
		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdMessage.AddParam [" + iParamType + "] = " + i + " <VPNUM>");

		// allocate room and write out pnum and param value size data
		addParamHeader(iParamType, 2);

		// number formatting
		int iRadix = 10;
		String s = new String((new Integer(i)).toString());
		m_buffer.setVpNum( new Integer( Integer.parseInt( s, iRadix)).intValue(), m_length + 1);

		// increment the length
		m_length = m_length + 2;
	}

	/**
	 * Sent as the text "1" or "0", one byte each.
	 */
	public void AddParam( int iParamType, boolean bValue)
	{
		// Boolean values are transferred as decimal text as well -
		// for example 'false' will appear as '48' and 'true' as '49'
		if (bValue)
			AddParam(iParamType, 1); // true
		else
			AddParam(iParamType, 0); // false
	}

	/*
	 *
	 * Generates an option-specific parameter.
	 * @param Vector vOptions a list of VtdDataItems, containing the typed data for each option
	 */
	void AddOptions(Vector vOptions)
	{
		if (vOptions == null)
		{
			return;
		}

		Enumeration e = vOptions.elements();
		while (e.hasMoreElements())
		{
			VtdDataItem item = (VtdDataItem) e.nextElement();

			switch (item.getType())
			{
				case 0 : // int option
					AddParam( 1033, item.getInt().intValue());
					break;
				case 1 : // float option
					AddParam( 1034, item.getFloat().doubleValue());
					break;
				case 2 : // string option
					AddParam( 1035, item.getString());
					break;
			}
		}
	}

	/**
	 * Will generate a valid VPNUM parameter header ...
	 * 
	 * @param int iParamType the parameter type (PNUM)
	 * @param int iParamLength the length of the parameter value
	 */
	private void addParamHeader( int iParamType, int iParamLength)
	{
		// increment # of params written out
		m_paramCount++;

		// allocate memory for parameter header
		m_buffer.checkAllocation( m_length + MESSAGE_HEADER_SIZE + iParamLength);

		// write out the parameter type and length (bytes needed to write parameter value)

		m_buffer.setVpNum( iParamType, m_length + 1);
		m_length = m_length + 2;

		m_buffer.setVpNum( iParamLength, m_length + 1);
		m_length = m_length + 2;
	}

	public byte[] getBinHeader()
	{
		byte [] ab = new byte[MESSAGE_HEADER_SIZE];

		// Each field is split into base-100 digits: type 1191 gives 11 and 91, length 250 gives 2
		// and 50.
		ab[0] = (byte) (m_type / 100);
		ab[1] = (byte) (m_type % 100);
		ab[2] = (byte) (m_length / 100);
		ab[3] = (byte) (m_length % 100);
		ab[4] = (byte) (m_requestid / 100);
		ab[5] = (byte) (m_requestid % 100);

		return ab;
	}

	private void setHeader()
	{
		m_buffer.setVpNum( m_type, 0);
		// Uses m_length as it stands; the caller adds the terminating byte first.
		m_buffer.setVpNum( m_length - MESSAGE_HEADER_SIZE, 2);
		m_buffer.setVpNum( m_requestid, 4);
	}

	/*
	 * Writes the message to the given stream; like Send(VtdSvrInterface), the length is incremented here.
	*/
	public VtdError Send(DataOutputStream socketOut)
	{
		m_length++; // terminate the message
		setHeader();
		VtdError err = null;
		try
		{
			socketOut.write(m_buffer.getBytes(), 0, m_length);
		}
		catch (IOException e)
		{
			if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.Send - IOException ...");
			err = new VtdError();
			err.setErrorText(e.toString());
		}
		return err;
	}

	public VtdError Send(VtdSvrInterface svrInterface)
	throws VtdException
	{
		return Send(svrInterface, false);
	}

	public VtdError Send(VtdSvrInterface svrInterface, boolean bIgnoreError)
	throws VtdException
	{
		// Turns the last-byte index into a byte count. One int parameter of value 2: 5 + 4 + 1 =
		// 10, then 11 bytes sent, header length 5. Every call adds one.
		m_length++; // terminate the message

		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdMessage.Send [" + m_type + "," + m_length + "," + m_requestid + "] # param = " + m_paramCount);

		// The check comes after the increment and before anything is written; nothing is sent when
		// it throws.
		if (m_paramCount >= Vtd.VP_MAX_MESSAGE_PARAM_COUNT)
		{
			Object[] msgArgs = new Object[2];
			msgArgs[0] = new Integer(m_paramCount);
			msgArgs[1] = new Integer(Vtd.VP_MAX_MESSAGE_PARAM_COUNT);
			throw new VtdException(VtdMsgStr.formatMessage("10017", msgArgs));
		}

		VtdError err = null;

		m_buffer.setVpNum( m_type, 0);
		m_buffer.setVpNum( m_length - MESSAGE_HEADER_SIZE, 2);
		m_buffer.setVpNum( m_requestid, 4);

		try
		{
			svrInterface.m_socketOut.write(m_buffer.getBytes(), 0, m_length);
		}
		catch (IOException e)
		{
			if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.Send : IOException ...");
			// With bIgnoreError, a failed write returns null, the same as success.
			if (!bIgnoreError)
			{
				err = new VtdError();
				err.setErrorText(e.toString());
			}
		}

		return err;
	}


	public int iGetParameter(int iParamType)
	{
		int i = 0;
		VtdInteger vtdInteger = new VtdInteger(0);
		GetParameter(iParamType, vtdInteger);
		i = vtdInteger.get();
		return i;
	}

	/** 
	 * Will search for a parameter in this message and return a handle to its raw
	 * byte data if found ...
	 */
	public byte [] GetParameterRaw(int iParamType) 
	{
		// The first parameter of the requested type wins; this holds for all the lookups below.
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				return mParam.getRaw(); 
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameterRaw - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return null;
	}

	public int GetParameter(int iParamType, VtdInteger vtdInteger)
	{
		// If the type is not found, the holder is not changed. So iGetParameter, getIntParam and
		// the other wrappers return their starting values 0, "" or 0.0.
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdInteger.set( mParam.IData());
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}

	public int getIntParam(int iParamType) 
	{
		VtdInteger vtdInteger = new VtdInteger(0);
		GetParameter(iParamType, vtdInteger);
		return vtdInteger.get();
	}

	public String getStringParam(int iParamType) 
	{
		VtdString vtdString = new VtdString("");
		GetParameter(iParamType, vtdString);
		return vtdString.get();
	}

	public double getDoubleParam(int iParamType) 
	{
		VtdDouble vtdDouble = new VtdDouble(0.0);
		GetParameter(iParamType, vtdDouble);
		return vtdDouble.get();
	}
	
	/**
	 * b only selects this overload; it reads element 0 through IData(0) instead of IData().
	 */
	public int GetParameter( boolean b, int iParamType, VtdInteger vtdInteger)
	{
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdInteger.set( mParam.IData(0)); // array offset 0
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}	

	public String sGetParameter(int iParamType)
	{
		String s = "";
		VtdString vtdString = new VtdString("");
		GetParameter(iParamType, vtdString);
		s = vtdString.get();
		return s;
	}

	public int GetParameter(int iParamType, VtdString vtdString)
	{
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdString.set( mParam.SData());
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}

	public int GetParameter(int iParamType, VtdDouble vtdDouble)
	{
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdDouble.set(  mParam.DData());
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}

	/**
	 * b only selects this overload; it reads element 0 through DData(0).
	 */
	public int GetParameter( boolean b, int iParamType, VtdDouble vtdDouble)
	{
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdDouble.set( mParam.DData( 0)); // array offset 0
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}

	/**
	 * The trailing boolean selects reading through NData() instead of IData().
	 */
	public int GetParameter( int iParamType, VtdInteger vtdInteger, boolean b)
	{
		Enumeration enuParam = getParameters().elements();

		while (enuParam.hasMoreElements())
		{
			VtdMessageParam mParam = (VtdMessageParam) enuParam.nextElement();
			if (mParam.getType() == iParamType)
			{
				vtdInteger.set( mParam.NData());
				return Vtd.VP_STAT_SUCCESS;
			}
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND (" + iParamType + ")");

		return Vtd.VP_STAT_PARAM_NOT_FOUND;
	}
}
