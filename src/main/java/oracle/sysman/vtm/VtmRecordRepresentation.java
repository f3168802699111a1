package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

/**
 * Holds recording data and can add a recording. addRecording may throw VtdException or any other
 * Exception.
 */
public interface VtmRecordRepresentation {


    /*----------------------------------------------------------------------*/
    /*                           Public Member Functions                    */
    /*----------------------------------------------------------------------*/

    public VtmRecordingBaseData getRecordingData();


    /**
     *
     * Method to Add a Recording 
     * @param recording_data object which contains Recording Details
     *
     * @exception VtdException
     * @exception Exception
     */

    public void addRecording(VtmRecordingBaseData recording_data)
	throws VtdException, Exception;
}
