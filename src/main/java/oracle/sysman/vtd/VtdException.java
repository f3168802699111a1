package oracle.sysman.vtd;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
   This class is the basis for an exception method implementation of
   error processing in the VTD.
     
   The exception object can be loaded with a <b>VtdError</b>
   object or a single String representing the error.
*/
public class VtdException extends Exception {

    /** Constructor for VtdException.
        @param error the error that contains a detect error message
        @param first boolean value true if this is the first error detected
     */
    public VtdException(VtdError error, boolean first) {
	// The message is fixed here from the error's text; toString reads the VtdError live, so later
	// changes to it show only there.
	super(error.toString());
	m_error = error;
	m_first = first;
	// Every exception is traced when it is built, whether or not it is later shown.
	Vtd.TRACE("VtdException.<init>: " + error.toString());
    }
    /**
       Creates an exception for a single error message.
    */
    public VtdException(String message) {
	// Level 0, and marked as the first error.
	this(new VtdError(0, message), true);
    }
    /**
       Returns a boolean value representing whether the exception object is the
       first to get detected in a cascading failure.  This allows
       clients to deal only with the first error if they choose.
    */
    public boolean isFirst() {
	return m_first;
    }
    /**
       Gets the actual error message as a vtderror object.
       @see VtdError
    */
    public VtdError getError() {
	return m_error;
    }
    /**
       Gets the error text as a printable string.
    */
    public String toString() {
	return m_error.toString();
    }

    /**
     * This API allows invokers creates a dialog box to display the
     * error messages returned from the VTD.
     * @param frame The owner frame of the dialog box.

     *<pre>
     * @param reason <br>
     *                Definition:    (Optional) A short description for when the 
     *                               dialog box is called or what had caused the 
     *                               error. 
     *                Syntax:        String
     *                Default:       NULL
     *</pre>
     */
    public void messageBox(Frame frame, String reason) {

	// Throws ClassCastException unless frame is a BufferedFrame.
	messageBox((BufferedFrame)frame, reason);
    }

    /**
     * This API allows invokers creates a dialog box to display the
     * error messages returned from the VTD.
     * @param frame The owner frame of the dialog box.

     *<pre>
     * @param reason <br>
     *                Definition:    (Optional) A short description for when the 
     *                               dialog box is called or what had caused the 
     *                               error. 
     *                Syntax:        String
     *                Default:       NULL
     *</pre>
     */
    public void messageBox(BufferedFrame frame, String reason) {

	// dont display more than one message box for cascading failures!
	if(!isFirst())
	    return; 

	// The reason comes first and the error text second, formatted through catalog message 0041.
	Object args[] = new Object[2];
	args[0] = reason;
	args[1] = toString();
	VtdMessageBox mb = new VtdMessageBox(frame,
					     VtdMsgStr.getMessage("0041",args),
					     false, Vtd.MBOK | Vtd.EXCLAMATIONICON);
    }
    /**
     * True if this is the first error detected, false otherwise.
     * This attribute is intended for use during processing of cascading 
     * failures. 
     */
    private boolean    m_first;

    private VtdError   m_error;
}
