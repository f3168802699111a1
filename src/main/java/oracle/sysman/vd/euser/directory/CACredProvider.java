/*
 * Declares two calls: one returns a password string, the other accepts a status message.
 */
package oracle.sysman.vd.euser.directory;

public interface CACredProvider {
  String getPasswordString();
  void setStatusMsg(String msg);
}
