/*
 * Empty public class with only a no-argument constructor and no state.
 */
package oracle.sysman.vt.audmgr.help;

public class AudmgrDoc {
    public AudmgrDoc() {
    }
}
