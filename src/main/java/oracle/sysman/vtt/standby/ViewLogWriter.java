package oracle.sysman.vtt.standby;

/**
 * ViewLogWriter interface definition.
 * 
 */
public interface ViewLogWriter {
	
	/**
	 * this method is called when a new record is to be appended to the target object (a window)
	 * @param text
	 */
	public void writeToLog(String text);
	
	/**
	 * this method is called when the real time viewing has started.
	 */
	public void onStart();
	
	/**
	 * this method is called when the real time viewing has completed.
	 */
	public void onCompletion();
	
	/**
	 * this method is called when the real time viewing has failed.
	 */
	public void onFailure();
	
};
