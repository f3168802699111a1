/*
 * Shared character codes for audit operations and operation types, each set having 'X' for not
 * applicable, plus two integer constants DB_8I and DB_9I.
 */
package oracle.sysman.vt.audmgr.common;

public interface CONSTANTS
{
    public static final char AUDIT_OPERATION = 'A';
    public static final char NO_AUDIT_OPERATION = 'N';
    public static final char NA_OPERATION = 'X';//NA mean = Not Applicable

    public static final char OBJECT_OPERATION_TYPE = 'O';
    public static final char STMNT_PRIV_OPERATION_TYPE = 'S';
    public static final char NA_OPERATION_TYPE = 'X';

    public static final int DB_8I = 80000;
    public static final int DB_9I = 90000;
}
