package oracle.sysman.emSDK.client.omsClient;

/**
 * Notification - what the management server tells a client of: a job, event, target or
 * security change.
 */
public abstract class Notification
{
  public static final int JOB = 1;
  public static final int EVENT = 2;
  public static final int TARGET = 3;
  public static final int SECURITY = 4;

  public abstract int getNotificationType();
}
