/*
 * Integer IDs for the commands of the Targets tree; VthCommandHandler listens for and dispatches
 * only ADD_DB_CONNECTION, DELETE_DB_CONNECTION, EDIT_CREDENTIAL and CREATE.
 */
package oracle.sysman.vth;

/**
*  Command IDs used by the Targets tree.
*/


public final class VthCommandID 
{
    public static final int ADD_DB_CONNECTION 	  = 16000;
    public static final int DELETE_DB_CONNECTION  = 16001;
    public static final int DOWNLOAD_DB_CONNECTION  = 16002;
    public static final int EDIT_CREDENTIAL		  = 16010;
    public static final int CREATE                = 16020;
    public static final int GOTO_ORACLE	      = 16050;
    public static final int GENERATE_REPORT       = 16051;

}
