/*
 * Defines integer codes for the kinds of replication objects and maps them to the object-type
 * words used in SQL. The codes run from 0 to 45 with no repeats: three group kinds, the standalone
 * object kinds, and families of repgroup, mastergroup and template variants. getStringType merges
 * every variant of an object kind into one word, so a caller gets the same text whatever context
 * the object appears in.
 */
package oracle.sysman.vto.vtol.repmgr;

public class VtolTypeConstants {
    /**
     * Codes 0 to 2 stand for groups rather than objects and have no word in getStringType.
     */
    public static final int MASTERGROUP = 0;
    public static final int SNAPSHOTGROUP = 1;
    public static final int REFRESHGROUP = 2;
    /**
     * Codes 3 to 13 are the standalone object kinds; SNAPSHOTLOG (13) is the only one among them
     * with no mapping.
     */
    public static final int TABLE = 3;
    public static final int VIEW = 4;
    public static final int INDEX = 5;
    public static final int SYNONYM = 6;
    public static final int PACKAGE = 7;
    public static final int PACKAGE_BODY = 8;
    public static final int FUNCTION = 9;
    public static final int PROCEDURE = 10;
    public static final int TRIGGER = 11;
    public static final int SNAPSHOT = 12;
    public static final int SNAPSHOTLOG = 13;
    /**
     * The repgroup family (14 to 23) repeats TABLE through SNAPSHOT in the same order, so each
     * code here is the standalone code plus 11, for example REPGROUP_VIEW = VIEW + 11 = 15.
     */
    public static final int REPGROUP_TABLE = 14;
    public static final int REPGROUP_VIEW = 15;
    public static final int REPGROUP_INDEX = 16;
    public static final int REPGROUP_SYNONYM = 17;
    public static final int REPGROUP_PACKAGE = 18;
    public static final int REPGROUP_PACKAGE_BODY = 19;
    public static final int REPGROUP_FUNCTION = 20;
    public static final int REPGROUP_PROCEDURE = 21;
    public static final int REPGROUP_TRIGGER = 22;
    public static final int REPGROUP_SNAPSHOT = 23;
    /**
     * The mastergroup family (24 to 33) follows the same order, ten above the matching repgroup
     * code; for example MASTERGROUP_TRIGGER = 22 + 10 = 32.
     */
    public static final int MASTERGROUP_TABLE = 24;
    public static final int MASTERGROUP_VIEW = 25;
    public static final int MASTERGROUP_INDEX = 26;
    public static final int MASTERGROUP_SYNONYM = 27;
    public static final int MASTERGROUP_PACKAGE = 28;
    public static final int MASTERGROUP_PACKAGE_BODY = 29;
    public static final int MASTERGROUP_FUNCTION = 30;
    public static final int MASTERGROUP_PROCEDURE = 31;
    public static final int MASTERGROUP_TRIGGER = 32;
    public static final int MASTERGROUP_SNAPSHOT = 33;
    /**
     * The template family (34 to 45) has the same ten kinds plus TEMPLATE_SEQUENCE and
     * TEMPLATE_DEFAULT, which exist only as template codes.
     */
    public static final int TEMPLATE_TABLE = 34;
    public static final int TEMPLATE_VIEW = 35;
    public static final int TEMPLATE_INDEX = 36;
    public static final int TEMPLATE_SYNONYM = 37;
    public static final int TEMPLATE_PACKAGE = 38;
    public static final int TEMPLATE_PACKAGE_BODY = 39;
    public static final int TEMPLATE_FUNCTION = 40;
    public static final int TEMPLATE_PROCEDURE = 41;
    public static final int TEMPLATE_TRIGGER = 42;
    public static final int TEMPLATE_SNAPSHOT = 43;
    public static final int TEMPLATE_SEQUENCE = 44;
    public static final int TEMPLATE_DEFAULT = 45;

    /**
     * Uses grouped case labels so that all four variants of a kind share one result; for example,
     * MASTERGROUP_PACKAGE_BODY (29) and TEMPLATE_PACKAGE_BODY (39) both give "PACKAGE BODY", the
     * only result that contains a space.
     */
    public static String getStringType(int type) {
        String returnString = "";

        switch (type) {
            case TABLE: 
            case REPGROUP_TABLE: 
            case MASTERGROUP_TABLE: 
            case TEMPLATE_TABLE: 
                returnString = "TABLE";
                break;
            case VIEW: 
            case REPGROUP_VIEW: 
            case MASTERGROUP_VIEW: 
            case TEMPLATE_VIEW: 
                returnString = "VIEW";
                break;
            case INDEX: 
            case REPGROUP_INDEX: 
            case MASTERGROUP_INDEX: 
            case TEMPLATE_INDEX: 
                returnString = "INDEX";
                break;
            case SYNONYM: 
            case REPGROUP_SYNONYM: 
            case MASTERGROUP_SYNONYM: 
            case TEMPLATE_SYNONYM: 
                returnString = "SYNONYM";
                break;
            case PACKAGE: 
            case REPGROUP_PACKAGE: 
            case MASTERGROUP_PACKAGE: 
            case TEMPLATE_PACKAGE: 
                returnString = "PACKAGE";
                break;
            case PACKAGE_BODY: 
            case REPGROUP_PACKAGE_BODY: 
            case MASTERGROUP_PACKAGE_BODY: 
            case TEMPLATE_PACKAGE_BODY: 
                returnString = "PACKAGE BODY";
                break;
            case FUNCTION: 
            case REPGROUP_FUNCTION: 
            case MASTERGROUP_FUNCTION: 
            case TEMPLATE_FUNCTION: 
                returnString = "FUNCTION";
                break;
            case PROCEDURE: 
            case REPGROUP_PROCEDURE: 
            case MASTERGROUP_PROCEDURE: 
            case TEMPLATE_PROCEDURE: 
                returnString = "PROCEDURE";
                break;
            case TRIGGER: 
            case REPGROUP_TRIGGER: 
            case MASTERGROUP_TRIGGER: 
            case TEMPLATE_TRIGGER: 
                returnString = "TRIGGER";
                break;
            // All snapshot variants map to SNAPSHOT.
            case SNAPSHOT: 
            case REPGROUP_SNAPSHOT: 
            case MASTERGROUP_SNAPSHOT: 
            case TEMPLATE_SNAPSHOT: 
                returnString = "SNAPSHOT";
                break;
            case TEMPLATE_SEQUENCE: 
                returnString = "SEQUENCE";
                break;
            case TEMPLATE_DEFAULT: 
                returnString = "DEFAULT";
                break;
            // Reached by MASTERGROUP, SNAPSHOTGROUP, REFRESHGROUP, SNAPSHOTLOG
            // and any unknown value. Callers receive an empty string, and a
            // line is printed to standard output.
            default: 
                returnString = "";
                System.out.println("returning BLANK - type =" + type);
        }

        return returnString;
    }
}
