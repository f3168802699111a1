package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * VdaeEventFilterComponent - one condition of the filter of an event handler template: the
 * criterion (the template's entry: eventname, node, owner, severity, targetname, targettype) and
 * the value an event notification must match. A wildcard value matches every notification.
 */
abstract class VdaeEventFilterComponent
{
  /** The value that matches everything. */
  static final String WILDCARD = "*";

  protected String criterion;
  protected String value;

  VdaeEventFilterComponent(String criterion, String value)
  {
    this.criterion = criterion;
    this.value = (value == null) ? WILDCARD : value.trim();
  }

  static boolean isWildcard(String value)
  {
    return value == null || value.trim().length() == 0 || value.trim().equals(WILDCARD);
  }

  /**
   * Whether the notification meets the condition.
   */
  protected abstract boolean applyCriterion(EventNotification n);

  public String toString()
  {
    return criterion + " = " + value;
  }
}
