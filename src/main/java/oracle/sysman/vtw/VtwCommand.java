package oracle.sysman.vtw;

/**
 * Command identifiers used by the VTW window.
 */
public class VtwCommand
{
  public static final int EXECUTE		    = 15000;	// simply executes the contents of the SQL*Plus input panel
  public static final int SHOW_HISTORY	= 15001;	// Open the history window
  public static final int STOP		      = 15002;	// stop the current operation
  public static final int CUT			      = 15003;
  public static final int COPY			    = 15004;
  public static final int PASTE			    = 15005;
  public static final int SELECTALL		  = 15006;
  public static final int CLEARALL		  = 15007;
  public static final int RUNSCRIPT		  = 15008;
  public static final int SPOOL			    = 15009;

  // Open and save commands
  public static final int SAVE_OUTPUT_AS 	= 15010;
  public static final int SAVE_INPUT_AS 	= 15011;
  public static final int OPEN			      = 15012;
  public static final int PREV_COMMAND  	= 15013;
  public static final int NEXT_COMMAND  	= 15014;
}
