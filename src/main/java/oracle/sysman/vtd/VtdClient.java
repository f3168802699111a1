package oracle.sysman.vtd;

import java.io.FileOutputStream;

/**
 * Interface that a Client must implement in order to receive callbacks
 * from a command i.e. view.
 */

public interface VtdClient {

	/**
	 * Report a row of data, consisting of an array of data elements that
	 * represent the variables observed.
	 *
	 * @param aRow row containing variable number/value pairs
	 * @param resultsetSequence a sequence number associated with a result set
	 *  that uniquely identifies the rows that are returned from an execute call.
	 */
	void OnVarData(VtdDataRow aRow, int resultsetSequence);

	/**
	 * Report a list of labels.
	 * @param aLabelList The list of labels for the attributes of the collection.
	 */
	void OnVarLabel(VtdLabelList aLabelList);
    
    /**
     * Report the end of a set of rows associated with a result set.
     * @param resultsetSequence a sequence number associated with a result set
     *  that uniquely identifies the rows that are returned from an execute call.
	 * @param rc set to the return code for command
     */
	void OnEndVarData(int resultsetSequence, long rc);

	/**
	 * Report the end of a result set.
	 */
	void OnEndOfStream();

	/**
	 * Report an error.
	 * @param status The VtdException with the error information.
	 */
	void OnError(VtdException status);

	/**
	 * Report that a collection interval has been exceeded.
	 * @param timeStamp The time stamp at which the collection was performed.
	 */
	void OnIntervalExceeded(int timeStamp);
    
    /**
     * Resource count stored for the client; the interface puts no limit on its range, so each
     * implementation decides what zero or a negative value means.
     */
    void setResourceCount(int resCount);
    
    int getResourceCount();
    
    /**
     * The stream is passed in through setFileStream; the interface has no callback to close it, so
     * whoever sets it is responsible for closing it.
     */
    FileOutputStream getFileStream();
    
    void setFileStream(FileOutputStream fd);
    
	/**
	 * Report bad data received from a service.
	 * @param ex bad data specific exception, contains description of bad data.
	 */
	void OnBadData(VtdBadDataException ex);

	/**
	 * Report any callback status (error, warning, information).
	 * @param status The callback status.
	 */
	void OnCallbackStatus(VtdCallbackStatus status);
}
