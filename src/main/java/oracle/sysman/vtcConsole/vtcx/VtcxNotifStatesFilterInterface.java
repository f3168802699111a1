/*
 * Declares a setter and getter for an integer notification filter value.
 */
package oracle.sysman.vtcConsole.vtcx;

public interface VtcxNotifStatesFilterInterface 
{
  public void setNotificationFilter(int notificationFilter);
  public int getNotificationFilter();
}
